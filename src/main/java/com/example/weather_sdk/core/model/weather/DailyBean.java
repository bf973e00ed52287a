/*
 * dataDays starts empty; each entry is one day, so the list's length is the number of forecast
 * days.
 */
package com.example.weather_sdk.core.model.weather;

import java.util.ArrayList;
import java.util.List;

/**
 * The daily forecast: the headline and one DataDay per day.
 */
public class DailyBean {

    public String summary;
    public String category;
    public List<DataDay> dataDays = new ArrayList<>();

    public DailyBean() {
    }
}
