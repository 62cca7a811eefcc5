/*
 * Stand-in for the XPopup library's popup options (its PopupInfo; not served by a registry). The
 * app names this one object several ways (wa.b_2, popupInfo, info, options): all point here.
 */
package popupconfig;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;

public class PopupOptions {
    /** Whether the back key closes the popup. */
    public Boolean dismissOnBackPressed = Boolean.TRUE;
    /** Whether a touch outside the popup closes it. */
    public Boolean dismissOnTouchOutside = Boolean.TRUE;
    /** Whether the screen behind the popup is dimmed. */
    public Boolean hasShadowBg = Boolean.TRUE;
    /** The view an attached popup is placed under. */
    public View atView;
    /** The animation the popup is shown with; null shows it without one. */
    public PopupAnimation popupAnimation;
    /** Length of the show animation in milliseconds. */
    public int animationDuration = 300;
    /** Vertical offset in pixels of an attached popup from its anchor. */
    public int offsetY;
}
