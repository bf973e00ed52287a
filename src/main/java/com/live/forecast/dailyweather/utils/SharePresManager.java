/*
 * Stores two first-run flags as booleans in one private preferences file, through static helpers.
 * init must run before any getter or setter, because preferences stays null until then and every
 * call reads it.
 */
package com.live.forecast.dailyweather.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * App-wide flags in SharedPreferences; init(Context) is called once by the application.
 */
public class SharePresManager {
    private static final String PREFS_NAME = "SharePresManager";
    private static final String KEY_FIRST_OPEN_APP = "KEY_FIRST_OPEN_APP";
    private static final String KEY_SHOW_REQUEST_SCREEN = "KEY_SHOW_REQUEST_SCREEN";
    private static SharedPreferences preferences;

    public static void init(Context context) {
        // The application context is used so the static reference never holds on to an activity.
        preferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    // True until the main screen has been reached once.
    public static boolean isFirstOpenApp() {
        return getBooleanSPR(KEY_FIRST_OPEN_APP, true);
    }

    public static void setFirstOpenApp(boolean value) {
        saveBoolean(KEY_FIRST_OPEN_APP, value);
    }

    // True until the first-run preview screen has been shown.
    public static boolean isShowRequestScreen() {
        return getBooleanSPR(KEY_SHOW_REQUEST_SCREEN, true);
    }

    public static void setShowRequestScreen(boolean value) {
        saveBoolean(KEY_SHOW_REQUEST_SCREEN, value);
    }

    /**
     * An absent key yields defaultValue, which is why both flags read as true on a fresh install.
     */
    public static boolean getBooleanSPR(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public static void saveBoolean(String key, boolean value) {
        // apply writes to disk in the background; readers see the new value in memory at once.
        preferences.edit().putBoolean(key, value).apply();
    }
}
