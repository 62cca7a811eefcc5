/*
 * Stand-in for com.jaeger.library.StatusBarUtil (jaeger StatusBarUtil, not served by a registry).
 * Only the member that the app calls: setColor(activity, color), which tints the status bar.
 */
package com.jaeger.library;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarUtil {

    /**
     * Tints the status bar of the activity's window with the given colour.
     */
    public static void setColor(Activity activity, int color) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // The colour is set unchanged here, unlike StatusBarUtil, whose setColor first darkens it
        // by its default alpha.
        window.setStatusBarColor(color);
    }
}
