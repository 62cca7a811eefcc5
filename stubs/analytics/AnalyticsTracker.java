/*
 * The single instance is created eagerly, and every logEvent variant ignores its arguments.
 */
package analytics;

import android.os.Bundle;

/**
 * Stand-in for the app's analytics client (event logging to the analytics service). No service
 * runs here: events are dropped and nothing reads them.
 */
public class AnalyticsTracker {

    private static final AnalyticsTracker INSTANCE = new AnalyticsTracker();

    public static AnalyticsTracker getInstance() {
        return INSTANCE;
    }

    public void logEvent(String event) {
    }

    public void logEvent(String event, String value) {
    }

    public void logBundleEvent(String event, Bundle params) {
    }
}
