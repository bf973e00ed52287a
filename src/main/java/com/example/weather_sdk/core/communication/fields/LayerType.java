/*
 * Pairs each radar layer with a snake_case key, which here is always the constant's own name in
 * lower case.
 */
package com.example.weather_sdk.core.communication.fields;

/**
 * The radar layers; getName() is the key the app passes between screens and stores as the chosen
 * layer.
 */
public enum LayerType {
    RADAR_FORECAST("radar_forecast"),
    TEMP_FORECAST("temp_forecast"),
    WIND_SPEED_FORECAST("wind_speed_forecast"),
    PRECIPITATION_RATE("precipitation_rate"),
    UV_FORECAST("uv_forecast"),
    CLOUDS_FORECAST("clouds_forecast"),
    WAVES("waves"),
    DEWPOINT_FORECAST("dewpoint_forecast"),
    AQI_PM10("aqi_pm10");

    private final String name;

    LayerType(String name) {
        this.name = name;
    }

    /**
     * Returns the stored key, e.g. "radar_forecast"; name() would give the upper-case constant
     * name instead.
     */
    public String getName() {
        return name;
    }
}
