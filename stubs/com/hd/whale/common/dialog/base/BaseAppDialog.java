/*
 * Stand-in for com.hd.whale.common.dialog.base.BaseAppDialog (whale common library, not served by
 * a registry). A dialog without a title bar; subclasses and their builders set the content.
 */
package com.hd.whale.common.dialog.base;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

public class BaseAppDialog extends AppCompatDialog {

    public BaseAppDialog(Context context) {
        super(context);
    }

    public BaseAppDialog(Context context, int theme) {
        super(context, theme);
    }
}
