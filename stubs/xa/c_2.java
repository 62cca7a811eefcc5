/*
 * Stand-in for the XPopup library's popup animations (its PopupAnimation, named xa.c_2 by the app;
 * not served by a registry). Only the animation the app uses.
 */
package xa;

import android.view.View;

public enum c_2 {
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
