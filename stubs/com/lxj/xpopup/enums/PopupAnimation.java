/*
 * Stand-in for the XPopup library's popup animations (not served by a registry). Only the animation the app uses.
 */
package com.lxj.xpopup.enums;

import android.view.View;

public enum PopupAnimation {
    /** Grows from 80% to full size around the centre while fading in. */
    ScaleAlphaFromCenter;

    /**
     * Runs this animation on the popup's content view.
     */
    public void animateIn(View view, long duration) {
        view.setAlpha(0f);
        view.setScaleX(0.8f);
        view.setScaleY(0.8f);
        view.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(duration).start();
    }
}
