/*
 * Adds the mutability bit a PendingIntent needs to caller-supplied flags, leaving the other bits
 * untouched.
 */
package t9;

import android.app.PendingIntent;
import android.os.Build;

/**
 * Adds the mutability flag that PendingIntents need: FLAG_MUTABLE from API 31 when the intent is
 * filled in later (e.g. by RemoteViews), FLAG_IMMUTABLE (API 23+) otherwise.
 */
public final class PendingIntentFlags {
    private PendingIntentFlags() {
    }

    /**
     * Example: FLAG_UPDATE_CURRENT with mutable false on API 23 or newer returns
     * FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE, while mutable true below API 31 returns the flags
     * unchanged.
     */
    public static int withMutability(int flags, boolean mutable) {
        if (mutable) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                return flags | PendingIntent.FLAG_MUTABLE;
            }
            return flags;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return flags | PendingIntent.FLAG_IMMUTABLE;
        }
        return flags;
    }
}
