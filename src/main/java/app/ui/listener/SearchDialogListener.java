/*
 * Dialog click listener that passes its stored AbstractSearchActivity and the clicked dialog to
 * the static handleRestorePrice, so the handling logic lives in the activity class.
 */
package app.ui.listener;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.solrenia.seach.activity.AbstractSearchActivity;

/**
 * 搜索页面对话框监听器
 * 
 * 调用父Activity对应方法处理对话框点击
 */
public final class SearchDialogListener implements SweetAlertDialog.OnSweetClickListener {
    public final AbstractSearchActivity activity;

    /**
     * 构造方法
     * 
     * @param activity 父Activity实例
     */
    public SearchDialogListener(AbstractSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(SweetAlertDialog sDialog) {
        AbstractSearchActivity.handleRestorePrice(activity, sDialog);
    }
}
