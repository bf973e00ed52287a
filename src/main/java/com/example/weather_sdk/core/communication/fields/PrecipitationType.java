/*
 * The three kinds of precipitation a forecast can name.
 */
package com.example.weather_sdk.core.communication.fields;

public enum PrecipitationType {
    RAIN, SNOW, SLEET
}
