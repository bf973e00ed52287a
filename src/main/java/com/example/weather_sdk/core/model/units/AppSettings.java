/*
 * Holds five unit strings and six notification flags in public fields; any new default for a unit
 * must be one of the AppSettingsFields getType() strings exactly.
 */
package com.example.weather_sdk.core.model.units;

/**
 * The user's display units (the getType() strings of AppSettingsFields) and notification switches.
 * The initial values are the defaults of a fresh install: the units the weather data is kept in
 * (°C, km, mph, inches, mbar), so nothing is converted until the user picks other units, and the
 * notification work that MainActivity schedules from the first start turned on; the full-screen
 * reminder and its audio start off, as MainActivity asks for the reminder once with its own dialog.
 */
public class AppSettings {

    /**
     * Each unit string is a display label, such as "°C", not an enum name.
     */
    public String temperature = "°C";
    public String distance = "km";
    public String windSpeed = "mph";
    public String precipitation = "in";
    public String pressure = "mBar";

    public boolean isDailyTemperature = true;
    public boolean isDailyRain = true;
    public boolean isWeatherNews = true;
    public boolean isOngoingNotification = true;
    /**
     * Neither field has an initializer, so both start false by Java's default.
     */
    public boolean isFSINotification;
    public boolean isAutoAudio;

    public AppSettings() {
    }
}
