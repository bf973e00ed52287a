/*
 * The list starts empty, so "no storms" is an empty list, not null.
 */
package com.example.weather_sdk.core.model.storm;

import java.util.ArrayList;
import java.util.List;

/**
 * The active storms, one advisory each.
 */
public class StormBean {

    public List<AdvisoryInfo> advisoryInfo = new ArrayList<>();

    public StormBean() {
    }
}
