/*
 * Stand-in for com.lxj.xpopup.core.AttachPopupView (XPopup, not served by a registry): a popup
 * placed under the view in popupInfo.atView, moved down by popupInfo.offsetY.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

public abstract class AttachPopupView extends BasePopupView {

    public AttachPopupView(@NonNull Context context) {
        super(context);
    }

    /** Widest the popup may be in pixels; 0 lets the content decide. */
    public int getMaxWidth() {
        return 0;
    }

    @Override
    protected void applyWindowLayout(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.TOP | Gravity.START;
        params.width = getMaxWidth() > 0 ? getMaxWidth() : WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        View anchor = popupInfo != null ? popupInfo.atView : null;
        if (anchor != null) {
            int[] location = new int[2];
            anchor.getLocationOnScreen(location);
            params.x = location[0];
            params.y = location[1] + anchor.getHeight() + popupInfo.offsetY;
        }
        window.setAttributes(params);
    }
}
