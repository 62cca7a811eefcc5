/*
 * Stand-in for com.lxj.xpopup.impl.InputConfirmPopupView (XPopup, not served by a registry): a
 * centre popup with a text field. Only what the app calls: focusing the field with the keyboard.
 */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;

public class InputConfirmPopupView extends CenterPopupView {
    public EditText editText;

    public InputConfirmPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        // Returns 0 here, so only a bare text field is built in code, unlike XPopup, whose version
        // inflates a layout with title and confirm and cancel buttons.
        return 0;
    }

    @Override
    protected void initPopupContent() {
        editText = new EditText(getContext());
        setBackgroundColor(Color.WHITE);
        addView(editText);
    }

    /**
     * Focuses the popup's text field and opens the soft keyboard for it.
     */
    public static void focusInput(InputConfirmPopupView popupView) {
        if (popupView.editText == null) {
            return;
        }
        popupView.editText.requestFocus();
        InputMethodManager manager = (InputMethodManager) popupView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.showSoftInput(popupView.editText, InputMethodManager.SHOW_IMPLICIT);
    }
}
