/*
 * Stateless dialog click listener that cancels whichever SweetAlertDialog was clicked, so one
 * instance can serve any dialog.
 */
package app.ui.listener;

import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * 对话框点击事件监听器
 * 
 * 点击后关闭对话框
 */
public final class CancelDialogListener implements SweetAlertDialog.OnSweetClickListener {
    @Override
    public final void onClick(SweetAlertDialog sDialog) {
        // 取消弹窗
        sDialog.cancel();
    }
}
