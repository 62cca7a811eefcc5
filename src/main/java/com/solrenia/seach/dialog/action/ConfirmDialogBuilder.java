/*
 * Builds an AppCompatDialog in a fixed theme style with a confirm button and a cancel button. Each
 * button calls its method on an optional ConfirmListener and then closes the dialog.
 */
package com.solrenia.seach.dialog.action;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.game.recycle.bin.restore.data.R;

import dialogbuilder.BaseDialogBuilder;

import listener.ConfirmListener;

import np.NPFog;

public class ConfirmDialogBuilder extends BaseDialogBuilder<AppCompatDialog> implements View.OnClickListener {

    public ConfirmListener confirmListener;

    public ConfirmDialogBuilder(@NonNull Context context) {
        super(context,R.style.sm);
    }

    @Override
    public int getLayoutId() {
        return R.layout.cp;
    }

    @Override
    public void initViews() {
        contentView.findViewById(NPFog.d(2127510091)).setOnClickListener(this);
        contentView.findViewById(NPFog.d(2127510084)).setOnClickListener(this);
    }

    @NonNull
    @Override
    public AppCompatDialog createDialog() {
        return new AppCompatDialog(context, themeResId);
    }

    /**
     * Returns this so that the listener can be set within a chain of builder calls.
     */
    public ConfirmDialogBuilder setConfirmListener(ConfirmListener listener) {
        this.confirmListener = listener;
        return this;
    }

    @Override
    public void onClick(View v) {
        // Confirm and cancel map to separate listener methods. Any other id calls neither but
        // still reaches dismiss().
        if (v.getId() == R.id.fi) {
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
        } else if (v.getId() == R.id.ff) {
            if (confirmListener != null) {
               confirmListener.onCancel();
            }
        }
        dialog.dismiss();
    }
}
