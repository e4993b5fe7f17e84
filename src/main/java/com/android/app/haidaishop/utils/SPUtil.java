/*
 * Reads and writes one private preferences file of the App instance, choosing the typed getter or
 * setter from the runtime class of the value or default.
 */
package com.android.app.haidaishop.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.app.haidaishop.App;

/**
 * SharedPreferences by value type: get returns the stored value in the type of the default
 * (String, Integer, Long, Boolean, Float), put stores a value in its own type.
 */
public class SPUtil {
    private static final String FILE_NAME = "haidai_shop";

    private static SharedPreferences sp() {
        return App.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = sp().edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value == null) {
            editor.remove(key);
        } else {
            editor.putString(key, value.toString());
        }
        editor.apply();
    }

    public static Object get(String key, Object defaultValue) {
        SharedPreferences sp = sp();
        if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        }
        // Defaults of other types, null included, read a string; SharedPreferences throws
        // ClassCastException if the key holds another type, e.g. an int default on a key saved as
        // a String.
        return sp.getString(key, defaultValue == null ? null : defaultValue.toString());
    }
}
