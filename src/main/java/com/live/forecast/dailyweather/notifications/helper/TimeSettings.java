/*
 * Keeps the morning and afternoon notification times as "HH:mm"-style strings in a private
 * SharedPreferences file named by PREFS_NAME. The constructor reads any stored values over the
 * defaults. Each setter updates its field and then writes both fields back.
 */
package com.live.forecast.dailyweather.notifications.helper;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.Serializable;

public class TimeSettings implements Serializable {
    private static final String PREFS_NAME = "TimeSettingsPrefs";
    private static final String KEY_TIME_NOTI_FSI_MORNING = "KEY_TIME_NOTI_FSI_MORNING";
    private static final String KEY_TIME_NOTI_FSI_AFTERNOON = "KEY_TIME_NOTI_FSI_AFTERNOON";

    private final SharedPreferences sharedPreferences;
    /**
     * These defaults are also passed to getString in loadSettings, so a key that was never saved
     * leaves the same value in place.
     */
    private String timeFsiMorning = "06:00";
    private String timeFsiAfternoon = "18:00";

    public TimeSettings(Context context) {
        sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        loadSettings();
    }

    private void loadSettings() {
        timeFsiMorning = sharedPreferences.getString(KEY_TIME_NOTI_FSI_MORNING, "06:00");
        timeFsiAfternoon = sharedPreferences.getString(KEY_TIME_NOTI_FSI_AFTERNOON, "18:00");
    }

    private void saveSettings() {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(KEY_TIME_NOTI_FSI_MORNING, timeFsiMorning);
        editor.putString(KEY_TIME_NOTI_FSI_AFTERNOON, timeFsiAfternoon);
        // apply() writes in the background, but the field was already set by the setter, so the
        // getters return the new value right away.
        editor.apply();
    }

    public String getTimeFsiAfternoon() {
        return timeFsiAfternoon;
    }

    public String getTimeFsiMorning() {
        return timeFsiMorning;
    }

    /**
     * The value is stored as given with no format check, so any string, including null, is what
     * later readers will get.
     */
    public void setTimeFsiAfternoon(String value) {
        this.timeFsiAfternoon = value;
        saveSettings();
    }

    public void setTimeFsiMorning(String value) {
        this.timeFsiMorning = value;
        saveSettings();
    }
}
