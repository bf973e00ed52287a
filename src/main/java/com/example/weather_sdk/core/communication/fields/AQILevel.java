/*
 * Six air quality levels declared from GOOD to HAZARDOUS, so ordinal follows that order.
 */
package com.example.weather_sdk.core.communication.fields;

public enum AQILevel {
    GOOD, MODERATED, UNHEALTHY, UNHEALTHY_HIGH, VERY_UNHEALTHY, HAZARDOUS
}
