/*
 * The weather conditions a forecast can be classed as, by day and by night.
 */
package com.example.weather_sdk.core.communication.fields;

public enum WeatherStatus {
    CLEAR_DAY, CLEAR_NIGHT, FOG, CLOUDY, RAIN, PARTLY_CLOUD_DAY, PARTLY_CLOUD_NIGHT, WIND, SLEET, SNOW, STORM
}
