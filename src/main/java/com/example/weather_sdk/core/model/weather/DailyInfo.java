/*
 * Plain holder for one day; isRain is a flag of its own and is not derived from summary or icon
 * here.
 */
package com.example.weather_sdk.core.model.weather;

/**
 * The one-day summary shown when previewing a place: temperatures in °C, time in epoch seconds.
 */
public class DailyInfo {

    public String summary;
    public int icon;
    public boolean isRain;
    public double temperatureMax;
    public double temperatureMin;
    public long time;

    public DailyInfo() {
    }
}
