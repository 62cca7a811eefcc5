/*
 * Dialog click listener that hands the clicked SweetAlertDialog to stopAndExit on the ScanActivity
 * given at construction. That activity, not this class, decides how the dialog is handled.
 */
package app.ui.listener;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.solrenia.seach.activity.ScanActivity;

/**
 * 扫描页对话框监听器
 * 
 * 点击后交给扫描页处理对话框
 */
public final class ScanActivityCancelListener implements SweetAlertDialog.OnSweetClickListener {
    public final ScanActivity activity;

    /**
     * 构造方法
     * 
     * @param activity 扫描页 Activity 实例
     */
    public ScanActivityCancelListener(ScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(SweetAlertDialog sDialog) {
        activity.stopAndExit(sDialog);
    }
}
