/*
 * dataHours starts empty and keeps the hours in the order they are added.
 */
package com.example.weather_sdk.core.model.weather;

import java.util.ArrayList;
import java.util.List;

/**
 * The hourly forecast, one DataHour per hour.
 */
public class HourlyBean {

    public List<DataHour> dataHours = new ArrayList<>();

    public HourlyBean() {
    }
}
