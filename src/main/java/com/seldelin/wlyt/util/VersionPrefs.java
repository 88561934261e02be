/*
 * Stores version strings under keys chosen by the caller, in a private SharedPreferences file
 * named version, through a lazily created singleton.
 */
package com.seldelin.wlyt.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.seldelin.wlyt.App;

/**
 * Remembers the version the guide pages were last shown for. A missing key reads as "".
 */
public class VersionPrefs {

    private static VersionPrefs instance;

    /**
     * synchronized, so two threads cannot each create an instance.
     */
    public static synchronized VersionPrefs getInstance() {
        if (instance == null) {
            instance = new VersionPrefs();
        }
        return instance;
    }

    public String getVersion(String key) {
        return prefs().getString(key, "");
    }

    public void putVersion(String key, String value) {
        // apply writes to disk in the background, and getVersion sees the new value at once.
        prefs().edit().putString(key, value).apply();
    }

    /**
     * Looked up on each call, so the file always belongs to the current application context.
     */
    private SharedPreferences prefs() {
        return App.getAppContext().getSharedPreferences("version", Context.MODE_PRIVATE);
    }
}
