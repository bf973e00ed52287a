/*
 * Holds a country's code and name, both starting as empty strings rather than null.
 */
package com.live.forecast.dailyweather.ui.search.model;

public class Countries {
    public String code = "";
    public String name = "";
}
