/*
 * Key-value settings wrapper over one private SharedPreferences file. getInstance creates a new
 * wrapper on each call, but Android returns the same preferences object for the same name, so
 * every wrapper sees the writes of the others.
 */
package com.elnora.ydh.agents.utils.simple;

import android.content.Context;
import android.content.SharedPreferences;

import com.elnora.ydh.agents.app.AppKeys;

/**
 * The app's settings, kept in the SharedPreferences named AppKeys.CONFIG_NAME. Only AppKeys' constant
 * strings are read here, so AppKeys is not loaded: AppApplication calls this before it sets its instance.
 */
public class PreferenceHelper {

    private final SharedPreferences preferences;

    private PreferenceHelper(Context context) {
        preferences = context.getSharedPreferences(AppKeys.CONFIG_NAME, Context.MODE_PRIVATE);
    }

    public static PreferenceHelper getInstance(Context context) {
        return new PreferenceHelper(context);
    }

    public void put(String key, boolean value) {
        // apply() updates memory at once and writes to disk in the background, so a following read
        // sees the value, but a crash straight afterwards may lose it.
        preferences.edit().putBoolean(key, value).apply();
    }

    public void put(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        // Returns defaultValue when the key is missing.
        return preferences.getBoolean(key, defaultValue);
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }
}
