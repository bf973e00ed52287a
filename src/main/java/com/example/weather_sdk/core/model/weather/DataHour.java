/*
 * One hour's values; uvIndex is a double here but an int in CurrentBean and DataDay, so code that
 * moves values between them must convert.
 */
package com.example.weather_sdk.core.model.weather;

/**
 * One forecast hour: temperatures in °C, windSpeed in mph, time in epoch seconds.
 */
public class DataHour {

    public String summary;
    public int icon;
    public int rainProbability;
    /**
     * Multiply by 1000 before passing it to TimeUtils.
     */
    public long time;
    public double pressure;
    public double temperature;
    public double apparentTemperature;
    public double cloudCover;
    public double visibility;
    public double uvIndex;
    public double humidity;
    public double windSpeed;
    public double windBearing;
    public double dewPoint;

    public DataHour() {
    }
}
