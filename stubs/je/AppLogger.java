package je;

/**
 * Stand-in for the crash/analytics SDK's event logger. No service runs here: events are dropped
 * and nothing reads them.
 */
public final class AppLogger {

    private AppLogger() {
    }

    public static void logEvent(String event) {
    }
}
