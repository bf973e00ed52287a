/*
 * Plain holder of one reading; to show it in other units, pass the values through UnitUtils, e.g.
 * temperature 20 becomes 68 with convertCtoF (20 × 9 / 5 + 32), and multiply time by 1000 before
 * TimeUtils.
 */
package com.example.weather_sdk.core.model.weather;

/**
 * Current conditions: temperature, feelLike and dewPoint in °C, pressure in mbar, visibility in
 * km, windSpeed in mph; time in epoch seconds.
 */
public class CurrentBean {

    public String summary;
    public String precipitationType;
    public int icon;
    public int uvIndex;
    public long time;
    public double cloudCover;
    public double humidity;
    public double temperature;
    public double pressure;
    public double visibility;
    public double feelLike;
    public double dewPoint;
    public double windSpeed;
    public double windBearing;
    public double precipitationIntensity;

    public CurrentBean() {
    }
}
