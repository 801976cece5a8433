package com.melnovio.mod.data.storage.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * Static key/value store kept in shared preferences. Each value is stored as Gson JSON together
 * with its class name, so get(key) hands back an object of the type that was put.
 */
public class StorageLocal {
    private static final String PREFS = "StorageLocal";
    private static final String TYPE_SUFFIX = "#type";
    private static final Gson gson = new Gson();
    /**
     * Null until init(context).build() runs; put and get before that throw NullPointerException.
     */
    private static SharedPreferences prefs;

    public static Builder init(Context context) {
        return new Builder(context.getApplicationContext());
    }

    public static class Builder {
        private final Context context;

        Builder(Context context) {
            this.context = context;
        }

        public void build() {
            prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        }
    }

    /** A null value removes the key. */
    public static void put(String key, Object value) {
        if (value == null) {
            // The value and its type entry are removed together, so a later get returns null.
            prefs.edit().remove(key).remove(key + TYPE_SUFFIX).apply();
            return;
        }
        prefs.edit()
                .putString(key, gson.toJson(value))
                .putString(key + TYPE_SUFFIX, value.getClass().getName())
                .apply();
    }

    /** The stored object, or null when the key is absent or its type cannot be read back. */
    public static Object get(String key) {
        String json = prefs.getString(key, null);
        String type = prefs.getString(key + TYPE_SUFFIX, null);
        if (json == null || type == null) {
            return null;
        }
        try {
            // Only a missing class becomes null; a JSON parse error still propagates.
            return gson.fromJson(json, Class.forName(type));
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(String key, T defaultValue) {
        Object value = get(key);
        // Unchecked cast: a stored value of a type other than T fails only where the caller uses
        // it.
        return value == null ? defaultValue : (T) value;
    }
}
