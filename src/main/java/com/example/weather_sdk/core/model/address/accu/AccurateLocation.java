/*
 * Holds only the location key; Gson fills the public field by its name.
 */
package com.example.weather_sdk.core.model.address.accu;

/**
 * The answer of the location lookup by latitude and longitude, read by Gson.
 */
public class AccurateLocation {

    public String locationKey;

    public AccurateLocation() {
    }
}
