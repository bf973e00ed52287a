/*
 * The request kinds; AmoRequest carries one as its final type field.
 */
package com.example.weather_sdk.avn.titles;

/**
 * What a request asks the weather server for.
 */
public enum EndpointType {
    LOCATION_ACCURATE_ADDRESS,
    WEATHER_CURRENT,
    WEATHER_DAILY,
    WEATHER_HOURLY,
    WEATHER_OUTLOOK,
    WEATHER_AT_DAY,
    WEATHER_AQI,
    WEATHER_AQI_FORECAST
}
