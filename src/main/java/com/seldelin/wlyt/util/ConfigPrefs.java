/*
 * Wraps the private "config" SharedPreferences file with typed getters and setters. The instance
 * holds no data of its own, so every call goes through prefs() to the file; writes use apply,
 * which updates memory at once and saves to disk in the background.
 */
package com.seldelin.wlyt.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.seldelin.wlyt.App;

/**
 * The app's settings file. A missing key reads as "", false or 0.
 */
public class ConfigPrefs {

    private static ConfigPrefs instance;

    /**
     * Synchronized so two threads calling it first cannot create two instances.
     */
    public static synchronized ConfigPrefs getInstance() {
        if (instance == null) {
            instance = new ConfigPrefs();
        }
        return instance;
    }

    public String getString(String key) {
        return prefs().getString(key, "");
    }

    public void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return prefs().getBoolean(key, false);
    }

    public void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public int getInt(String key) {
        return prefs().getInt(key, 0);
    }

    public void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    /**
     * Looked up on each call, so the file always belongs to the current application context.
     */
    private SharedPreferences prefs() {
        return App.getAppContext().getSharedPreferences("config", Context.MODE_PRIVATE);
    }
}
