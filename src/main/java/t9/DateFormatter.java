/*
 * Thin wrappers over TimeUtils.millis2String that turn epoch milliseconds into text.
 */
package t9;

import com.blankj.utilcode.util.TimeUtils;

/**
 * Formats times in milliseconds with a date pattern such as "yyyy-MM-dd", in the default locale
 * and time zone.
 */
public final class DateFormatter {

    private DateFormatter() {
    }

    public static String format(long millis, String pattern) {
        return TimeUtils.millis2String(millis, pattern);
    }

    /**
     * The current time in the given pattern.
     */
    public static String formatNow(String pattern) {
        // Reads the wall clock, so the result follows the device's time setting.
        return format(System.currentTimeMillis(), pattern);
    }
}
