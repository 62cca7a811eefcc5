/*
 * Sets window and decor flags for the status bar. applySystemBars chooses between content laid out
 * below the bar and content drawn behind it. fitToolbar reads the same decor flag to decide
 * whether a top bar needs extra padding, so applySystemBars must run before fitToolbar.
 */
package statusbar;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.blankj.utilcode.util.BarUtils;

/**
 * Status bar set-up for the screens. A screen either fits below the status bar, or is drawn
 * behind a transparent one; then its top bar (toolbar or title view) is padded by the status bar
 * height through fitToolbar.
 */
public final class StatusBarHelper {
    /**
     * Together these let the layout extend under the status bar while the bar stays visible.
     */
    private static final int LAYOUT_BEHIND_STATUS_BAR =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;

    private StatusBarHelper() {
    }

    public static void setFullScreen(Activity activity, boolean fullScreen) {
        Window window = activity.getWindow();
        if (fullScreen) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * @param fitsSystemWindows true lays the content out below the status bar; false draws it
     *                          behind a transparent status bar
     * @param darkIcons         true gives dark status bar icons, for a light top bar
     */
    public static void applySystemBars(Activity activity, boolean fitsSystemWindows, boolean darkIcons) {
        Window window = activity.getWindow();
        View decorView = window.getDecorView();
        // Starts from the current flags, so system UI flags set elsewhere are kept.
        int flags = decorView.getSystemUiVisibility();
        if (fitsSystemWindows) {
            flags &= ~LAYOUT_BEHIND_STATUS_BAR;
        } else {
            flags |= LAYOUT_BEHIND_STATUS_BAR;
            // The window must draw the system bar backgrounds for setStatusBarColor to take
            // effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        if (darkIcons) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }

    /**
     * Pads the top bar by the status bar height when its window is drawn behind the status bar;
     * otherwise the bar already sits below it and is left as it is.
     */
    public static void fitToolbar(View bar) {
        // Checks the fullscreen-layout flag that applySystemBars sets when content is drawn behind
        // the bar.
        if ((bar.getRootView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) == 0) {
            return;
        }
        // Adds to the existing top padding, e.g. 8px plus a 72px status bar gives 80px; a second
        // call on the same bar adds the height again.
        bar.setPadding(bar.getPaddingLeft(), bar.getPaddingTop() + getStatusBarHeight(),
                bar.getPaddingRight(), bar.getPaddingBottom());
    }

    public static int getStatusBarHeight() {
        return BarUtils.getStatusBarHeight();
    }
}
