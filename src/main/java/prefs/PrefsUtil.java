/*
 * Static wrappers that read and write string preferences through KeyValueStore.
 */
package prefs;

import storage.KeyValueStore;

/**
 * String access to the app's preferences (the same store as KeyValueStore).
 */
public final class PrefsUtil {

    private PrefsUtil() {
    }

    public static String getString(String key, String defValue) {
        return KeyValueStore.get(key, defValue);
    }

    /**
     * A null value removes the key, so a later getString returns its default.
     */
    public static void putString(String key, String value) {
        KeyValueStore.put(key, value);
    }
}
