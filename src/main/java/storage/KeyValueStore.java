/*
 * Typed get and put over one SharedPreferences file. put maps each value type to a stored type,
 * and get converts the stored value back using the type of its default. A key should therefore be
 * read with a default of the same kind it was written with.
 */
package storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The app's key/value preferences, kept in one SharedPreferences file of the application context,
 * so values survive restarts. The type of the default picks how a value is read back: a Date is
 * kept as its time in ms, a Map as a JSON object of strings.
 */
public final class KeyValueStore {

    private KeyValueStore() {
    }

    /**
     * The file name matches the default preferences file used by PreferenceManager, so both see
     * the same values. The file is fetched anew from the application context on every call.
     */
    public static SharedPreferences prefs() {
        Context context = Utils.getApp();
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    /**
     * Stores a Boolean, Integer, Long, Float, Double (as float), String, Date or Map value. A null
     * value removes the key.
     */
    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = prefs().edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float || value instanceof Double) {
            // A Double loses precision: 0.1 is stored as a float and read back with a Double
            // default as 0.10000000149011612.
            editor.putFloat(key, ((Number) value).floatValue());
        } else if (value instanceof Date) {
            editor.putLong(key, ((Date) value).getTime());
        } else if (value instanceof Map) {
            editor.putString(key, new JSONObject((Map<?, ?>) value).toString());
        } else {
            editor.putString(key, value.toString());
        }
        // apply updates memory at once and writes to disk asynchronously, so a following get
        // already sees the value.
        editor.apply();
    }

    /**
     * Returns the stored value in the type of defValue, or defValue when the key is missing.
     */
    @SuppressWarnings("unchecked")
    public static <T> T get(String key, T defValue) {
        // getAll returns every stored entry, so the key can be looked up without knowing its
        // stored type.
        Object value = prefs().getAll().get(key);
        if (value == null) {
            return defValue;
        }
        if (defValue instanceof Date && value instanceof Number) {
            return (T) new Date(((Number) value).longValue());
        }
        if (defValue instanceof Map && value instanceof String) {
            return (T) toMap((String) value);
        }
        // Narrowing conversions don't check range: a stored long 5000000000 read with an Integer
        // default gives 705032704.
        if (defValue instanceof Number && value instanceof Number) {
            Number number = (Number) value;
            if (defValue instanceof Integer) return (T) Integer.valueOf(number.intValue());
            if (defValue instanceof Long) return (T) Long.valueOf(number.longValue());
            if (defValue instanceof Float) return (T) Float.valueOf(number.floatValue());
            if (defValue instanceof Double) return (T) Double.valueOf(number.doubleValue());
        }
        // Any other pairing returns the stored value as it is, e.g. a String or a Boolean.
        return (T) value;
    }

    /**
     * Each JSON value is read as a string, so {"a":1} gives a="1"; malformed JSON is logged and
     * gives an empty map.
     */
    private static Map<String, String> toMap(String json) {
        Map<String, String> map = new HashMap<>();
        try {
            JSONObject object = new JSONObject(json);
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String name = keys.next();
                map.put(name, object.getString(name));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return map;
    }
}
