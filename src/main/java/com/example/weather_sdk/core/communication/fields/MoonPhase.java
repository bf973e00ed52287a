/*
 * Enumerates nine moon phase values that other code maps to display text and icons.
 */
package com.example.weather_sdk.core.communication.fields;

public enum MoonPhase {
    NEW_MOON, WAXING_CRESCENT, FIRST_QUARTER, WAXING_GIBBOUS, WANING_GIBBOUS, FULL_MOON, THIRD_QUARTER, WANING_CRESCENT, DARK_MOON
}
