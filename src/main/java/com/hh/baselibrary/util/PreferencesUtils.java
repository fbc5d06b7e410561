/*
 * Wraps one named private SharedPreferences file. Reads use fixed defaults, "" for strings and 0
 * for longs, and writes go through apply().
 */
package com.hh.baselibrary.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.hh.baselibrary.BaseLibConfig;

/**
 * The SharedPreferences file of the given name, read through BaseLibConfig.context.
 */
public class PreferencesUtils {
    private final SharedPreferences preferences;

    /**
     * Needs BaseLibConfig.context to be set first, as App.onCreate does.
     */
    private PreferencesUtils(String name) {
        preferences = BaseLibConfig.context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * Makes a new wrapper on every call. The platform returns the same SharedPreferences object
     * for a given name, so these wrappers share their data.
     */
    public static PreferencesUtils getInstance(String name) {
        return new PreferencesUtils(name);
    }

    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public void putString(String key, String value) {
        // apply() updates memory at once and writes to disk in the background, so a read right
        // after this sees the new value.
        preferences.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public long getLong(String key) {
        return preferences.getLong(key, 0);
    }

    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }
}
