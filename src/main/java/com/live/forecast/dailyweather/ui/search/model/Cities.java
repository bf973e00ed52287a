/*
 * Holds a city's name, country and coordinates, starting as empty strings and 0.0 rather than
 * null.
 */
package com.live.forecast.dailyweather.ui.search.model;

public class Cities {

    public String country = "";
    public double lat = 0.0d;
    public double lng = 0.0d;
    public String name = "";
}
