/*
 * Wraps one private SharedPreferences file with typed store and get pairs for ints, longs and
 * strings. getUapps parses the JSON string under "uapps" into AppInfo with Gson on every call.
 * Writes use apply, so memory updates at once and the disk write happens in the background.
 */
package com.core.support.baselib;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

/**
 * The ads library's own key-value store (click counters, reset times, consent, install time) and
 * the stored AppInfo.
 */
public class AppPrefs {
    private static final String PREFS_NAME = "adslib_prefs";
    private static final String KEY_UAPPS = "uapps";
    private final SharedPreferences preferences;

    private AppPrefs(Context context) {
        // Uses the application context, so an activity passed in is not held by the preferences.
        preferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * A view of the store; Android keeps one SharedPreferences object per file, so every view sees
     * the same data.
     */
    public static AppPrefs getInstance(Context context) {
        // A new wrapper on every call, which is cheap since it holds only the shared preferences
        // object.
        return new AppPrefs(context);
    }

    /**
     * The stored AppInfo, or null when none is stored or it can't be read.
     */
    public AppInfo getUapps() {
        String json = preferences.getString(KEY_UAPPS, null);
        if (json == null) {
            return null;
        }
        try {
            // Parsed again on each call, so a changed stored string shows up on the next read.
            return new Gson().fromJson(json, AppInfo.class);
        } catch (JsonSyntaxException e) {
            // Malformed JSON reads as no settings instead of reaching the caller as an exception.
            return null;
        }
    }

    public void storeInt(String key, int value) {
        // apply returns before the disk write, yet a read right after it already sees the new
        // value.
        preferences.edit().putInt(key, value).apply();
    }

    public int getIntData(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public void storeLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public long getLongData(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    public void storeString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public String getStringData(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }
}
