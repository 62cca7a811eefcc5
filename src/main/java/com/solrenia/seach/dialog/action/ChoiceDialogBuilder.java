/*
 * Builds a plain AppCompatDialog with a yes view and a no view. Their clicks are reported,
 * together with the dialog itself, to an optional ChoiceCallback.
 */
package com.solrenia.seach.dialog.action;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import callback.ChoiceCallback;

import com.game.recycle.bin.restore.data.R;

import dialogbuilder.BaseDialogBuilder;

import np.NPFog;

public class ChoiceDialogBuilder extends BaseDialogBuilder<AppCompatDialog> implements View.OnClickListener {

    public ChoiceCallback choiceListener;

    public ChoiceDialogBuilder(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.cu;
    }

    @Override
    public void initViews() {
        TextView yesView = contentView.findViewById(NPFog.d(2127510107));
        TextView noView = contentView.findViewById(NPFog.d(2127510091));

        yesView.setOnClickListener(this);
        noView.setOnClickListener(this);
    }

    @NonNull
    @Override
    public AppCompatDialog createDialog() {
        return new AppCompatDialog(context, themeResId);
    }

    /**
     * Must be set before the user clicks. With a null listener, clicks only close the dialog.
     */
    public void setChoiceListener(ChoiceCallback listener) {
        this.choiceListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.fv) {
            if (choiceListener != null) {
                // The dialog is passed along so the callback can act on it, and the callback runs
                // before the dismiss() below.
                choiceListener.onConfirm(dialog);
            }
        } else if (v.getId() == R.id.ff) {
            if (choiceListener != null) {
                choiceListener.onCancel(dialog);
            }
        }
        // Any click closes the dialog, including when no listener is set.
        dialog.dismiss();
    }
}
