/*
 * Five UV index levels, in rising order from LOW to EXTREME.
 */
package com.example.weather_sdk.core.communication.fields;

public enum UVILevel {
    LOW, MODERATED, HIGH, VERY_HIGH, EXTREME
}
