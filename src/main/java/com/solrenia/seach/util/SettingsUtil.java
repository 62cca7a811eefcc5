/*
 * Decides whether reminders should be held back. It checks the app's own switch first, read from
 * KeyValueStore with on as the default, and then checks whether the system still lets the app post
 * notifications.
 */
package com.solrenia.seach.util;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import storage.KeyValueStore;

/**
 * Reads the user's settings.
 */
public final class SettingsUtil {
    /** The settings switch for reminder notifications; on when never stored. */
    public static final String KEY_SHOW_NOTIFY = "show_notify";

    private SettingsUtil() {
    }

    /**
     * True when the user turned notifications off in the app's settings or in the system.
     */
    public static boolean isNotificationDisabled(Context context) {
        // A false stored value decides the answer at once, so the system is only asked while the
        // app's switch is on.
        if (!KeyValueStore.get(KEY_SHOW_NOTIFY, Boolean.TRUE)) {
            return true;
        }
        return !NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
