package events;

/**
 * Stand-in for the AppsFlyer attribution events. No service runs here: events are dropped and
 * nothing reads them.
 */
public final class AppEvents {

    private AppEvents() {
    }

    /**
     * Builds one AppsFlyer event; send drops it.
     */
    public static class AppsFlyerEventBuilder {
        public void send() {
        }
    }
}
