/*
 * The pollutant list starts empty rather than null, so an instance made with new has a list ready
 * to fill.
 */
package com.example.weather_sdk.core.model.aqi;

import java.util.ArrayList;
import java.util.List;

/**
 * Air quality at one time: the overall index (0..500) and one entry per pollutant.
 */
public class AirQualityBean {

    public double overallPlumeLabsIndex;
    public List<Pollutants> pollutants = new ArrayList<>();

    public AirQualityBean() {
    }
}
