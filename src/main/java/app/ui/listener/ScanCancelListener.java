package app.ui.listener;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.solrenia.seach.activity.ScanActivity;

/**
 * 扫描页对话框监听器
 * 
 * 点击后交给扫描页处理对话框
 */
public final class ScanCancelListener implements SweetAlertDialog.OnSweetClickListener {
    @Override
    public final void onClick(SweetAlertDialog sDialog) {
        // Holds no activity; it only cancels the dialog, as ScanActivity's cancel button does.
        sDialog.cancel();
    }
}
