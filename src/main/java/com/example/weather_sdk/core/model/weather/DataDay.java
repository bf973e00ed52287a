/*
 * Plain holder of one day's forecast; beyond what DataHour carries, it adds sun and moon times,
 * minimum and maximum temperatures, precipitation, and the day's outlook list.
 */
package com.example.weather_sdk.core.model.weather;

import java.util.ArrayList;
import java.util.List;

/**
 * One forecast day: temperatures in °C, precipitationIntensity in inches, windSpeed in mph; time
 * and the sun and moon times in epoch seconds; the pollen outlooks of the day.
 */
public class DataDay {

    /**
     * These four times are doubles holding epoch seconds: cast to long and multiply by 1000 before
     * passing them to TimeUtils.
     */
    public double sunriseSun;
    public double sunsetSun;
    public double sunriseMoon;
    public double sunsetMoon;
    public double precipitationIntensity;
    public double pressure;
    public double dewPoint;
    public double cloudCover;
    public double temperatureMin;
    public double temperatureMax;
    public double apparentTemperatureMin;
    public double apparentTemperatureMax;
    public double moonPhase;
    public double windSpeed;
    public double windBearing;
    public double humidity;
    public int icon;
    public int rainProbability;
    public int uvIndex;
    public int aqi;
    public String summary;
    public String precipitationType;
    public long time;
    /**
     * Starts empty; a day without outlooks keeps an empty list.
     */
    public List<OutlookBean> outLooks = new ArrayList<>();

    public DataDay() {
    }
}
