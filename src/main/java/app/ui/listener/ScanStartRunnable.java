/*
 * Runnable that calls showAd on the ScanActivity it was built with, each time it runs.
 */
package app.ui.listener;

import com.solrenia.seach.activity.ScanActivity;

/**
 * 扫描页任务
 * 
 * 执行时调用扫描页的对应处理方法
 */
public final class ScanStartRunnable implements Runnable {
    public final ScanActivity activity;

    /**
     * 构造方法
     * 
     * @param activity 扫描页 Activity 实例
     */
    public ScanStartRunnable(ScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.showAd();
    }
}
