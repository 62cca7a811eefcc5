/*
 * Builds an AppCompatDialog that shows one message string, and either of its two buttons simply
 * closes the dialog.
 */
package com.solrenia.seach.dialog.action;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.game.recycle.bin.restore.data.R;

import dialogbuilder.BaseDialogBuilder;

import np.NPFog;

public class MessageDialogBuilder extends BaseDialogBuilder<AppCompatDialog> implements View.OnClickListener {

    public TextView messageView;

    public MessageDialogBuilder(@NonNull Context context) {
        super(context,R.style.h0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.cq;
    }

    @Override
    public void initViews() {
        contentView.findViewById(NPFog.d(2127510081)).setOnClickListener(this);
        contentView.findViewById(NPFog.d(2127510085)).setOnClickListener(this);
        messageView = contentView.findViewById(NPFog.d(2127511487));
    }

    @NonNull
    @Override
    public AppCompatDialog createDialog() {
        return new AppCompatDialog(context, themeResId);
    }

    /**
     * A resId of 0 leaves the current text unchanged. messageView is assigned in initViews, so
     * initViews must have run before this is called. Returns this for chaining.
     */
    public MessageDialogBuilder setMessage(int resId) {
        if (resId == 0) {
            return this;
        }
        messageView.setText(context.getString(resId));
        return this;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
