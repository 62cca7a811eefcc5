/*
 * Keeps one lazily made instance. start marks a session's beginning in elapsed real time and bumps
 * session_count in KeyValueStore. release adds the elapsed milliseconds to session_total_ms.
 */
package common;

import android.os.SystemClock;

import storage.KeyValueStore;

/**
 * The app's usage session, started when the main screen is created and released when it is
 * destroyed. Each start counts one session; each release adds the session's length to the total
 * kept in the preferences.
 */
public final class SessionManager {

    private static SessionManager instance;

    /** Elapsed-realtime start of the running session, or 0 when none runs. */
    public long startTime;

    private SessionManager() {
    }

    public static synchronized SessionManager getInstance() {
        if (instance == null) {
            instance = new SessionManager();
        }
        return instance;
    }

    public void start() {
        startTime = SystemClock.elapsedRealtime();
        KeyValueStore.put("session_count", KeyValueStore.get("session_count", 0) + 1);
    }

    public void release() {
        // A release without a start, or a second release, adds nothing.
        if (startTime == 0) {
            return;
        }
        // elapsedRealtime keeps counting through sleep and ignores wall-clock changes: a start at
        // 10,000 and a release at 70,000 add 60,000 ms.
        long length = SystemClock.elapsedRealtime() - startTime;
        KeyValueStore.put("session_total_ms", KeyValueStore.get("session_total_ms", 0L) + length);
        startTime = 0;
    }
}
