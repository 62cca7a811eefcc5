/*
 * Uses Calendar.getInstance, so the day is cut in the device's default time zone: a time of
 * 15:30:12.500 becomes 00:00:00.000 of the same day.
 */
package lb;

import java.util.Calendar;

/**
 * Day arithmetic on times in milliseconds.
 */
public final class DateUtils {

    private DateUtils() {
    }

    /**
     * Midnight (local time) at the start of the day that holds the given time.
     */
    public static long getDayStart(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
