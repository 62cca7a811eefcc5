/*
 * Builds and shows an AppMessageDialog with the given message and OK and Cancel buttons, passing
 * the listener straight through to the builder.
 */
package com.solrenia.seach.util;

import android.content.Context;

import androidx.annotation.StringRes;

import callback.DialogButtonListener;

import com.solrenia.seach.dialog.AppMessageDialog;

/**
 * Asks the user to confirm an action: a message with OK and Cancel, answered through the
 * listener. Either button then closes the dialog.
 */
public final class ConfirmDialogHelper {
    private ConfirmDialogHelper() {
    }

    public static void show(Context context, @StringRes int messageRes, DialogButtonListener listener) {
        new AppMessageDialog.Builder(context)
                .setMessageTextRes(messageRes)
                .setPrimaryTextRes(android.R.string.ok)
                .setSecondaryTextRes(android.R.string.cancel)
                .setButtonListener(listener)
                .show();
    }
}
