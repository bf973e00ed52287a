/*
 * Plain holder of a pollutant's display name and its index value.
 */
package com.example.weather_sdk.core.model.aqi;

/**
 * One pollutant of an AirQualityBean, e.g. "Particulate Matter 2.5", with its own index.
 */
public class Pollutants {

    public String name;
    public double plumeLabsIndex;

    public Pollutants() {
    }
}
