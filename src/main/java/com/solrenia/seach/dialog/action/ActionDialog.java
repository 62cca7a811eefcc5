/*
 * Titleless two-button dialog: a click reports the choice to choiceListener, if any, and always
 * dismisses. cancelable and the click wiring are applied in onCreate, which the first show()
 * triggers, so later changes to cancelable are ignored.
 */
package com.solrenia.seach.dialog.action;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.game.recycle.bin.restore.data.R;

import listener.DialogButtonListener;

/**
 * Yes/no dialog (layout R.layout.cu: yes fv, no ff). Yes calls onPositiveClick and no calls
 * onNegativeClick; either then closes it. Set cancelable and choiceListener before show().
 */
public class ActionDialog extends AppCompatDialog implements View.OnClickListener {
    public boolean cancelable = true;
    public DialogButtonListener choiceListener;

    public ActionDialog(@NonNull Context context) {
        super(context);
        // Must come before setContentView in onCreate; a window feature requested after content is
        // set makes the call throw.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cu);
        setCancelable(cancelable);
        findViewById(R.id.fv).setOnClickListener(this);
        findViewById(R.id.ff).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (choiceListener != null) {
            if (v.getId() == R.id.fv) {
                choiceListener.onPositiveClick(this);
            } else if (v.getId() == R.id.ff) {
                choiceListener.onNegativeClick(this);
            }
        }
        // Runs after the callback, so the listener sees the dialog still showing.
        dismiss();
    }
}
