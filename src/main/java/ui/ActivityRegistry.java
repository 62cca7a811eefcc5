/*
 * A process-wide singleton that maps each scan id to its open Activity, shared by every screen
 * that uses it.
 */
package ui;

import android.app.Activity;
import android.util.SparseArray;

/**
 * Open list screens by scan id, so a detail screen can reach the presenter of the screen that
 * opened it. A screen registers in onCreate and unregisters in onDestroy.
 */
public final class ActivityRegistry {
    private static final ActivityRegistry INSTANCE = new ActivityRegistry();

    /**
     * SparseArray is not thread-safe, so every access goes through a synchronized method. Its
     * references are strong, so an Activity stays reachable until it is unregistered.
     */
    private final SparseArray<Activity> activities = new SparseArray<>();

    private ActivityRegistry() {
    }

    public static ActivityRegistry getInstance() {
        return INSTANCE;
    }

    /**
     * A later screen with the same id replaces the earlier one.
     */
    public synchronized void register(int id, Activity activity) {
        activities.put(id, activity);
    }

    public synchronized void unregister(int id) {
        activities.remove(id);
    }

    /**
     * Returns null when no screen is registered under id.
     */
    public synchronized Activity getActivity(int id) {
        return activities.get(id);
    }
}
