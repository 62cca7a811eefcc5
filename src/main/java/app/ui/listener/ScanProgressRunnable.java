package app.ui.listener;

import com.solrenia.seach.activity.ScanActivity;

/**
 * 扫描进度百分比更新任务
 * 
 * 执行时把进度交给扫描页
 */
public final class ScanProgressRunnable implements Runnable {
    public final ScanActivity activity;
    /**
     * Fixed at construction, so each posted runnable delivers the progress from when it was
     * created, not the latest.
     */
    public final int progress;

    /**
     * 构造方法
     * 
     * @param activity 扫描页 Activity 实例
     * @param progress 当前百分比进度
     */
    public ScanProgressRunnable(ScanActivity activity, int progress) {
        this.activity = activity;
        this.progress = progress;
    }

    @Override
    public final void run() {
        activity.setDialogProgress(progress);
    }
}
