package app.ui.listener;

import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * 扫描页对话框监听器
 * 
 * 点击后取消对话框
 */
public final class ScanCancelListener implements SweetAlertDialog.OnSweetClickListener {
    @Override
    public final void onClick(SweetAlertDialog sDialog) {
        // Holds no activity; it only cancels the dialog, as ScanActivity's cancel button does.
        sDialog.cancel();
    }
}
