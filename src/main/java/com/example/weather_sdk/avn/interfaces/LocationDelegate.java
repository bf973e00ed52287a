package com.example.weather_sdk.avn.interfaces;

/**
 * Called once a location detection has finished.
 */
public interface LocationDelegate {

    void updateReceived();
}
