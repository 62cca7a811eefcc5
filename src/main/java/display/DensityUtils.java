/*
 * Forwards to SizeUtils.dp2px, which scales by the display density and rounds to whole pixels.
 */
package display;

import com.blankj.utilcode.util.SizeUtils;

/**
 * dp to pixel conversion with the screen's density.
 */
public final class DensityUtils {

    private DensityUtils() {
    }

    public static int dp2px(float dp) {
        return SizeUtils.dp2px(dp);
    }
}
