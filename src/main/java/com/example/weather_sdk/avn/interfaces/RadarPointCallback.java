/*
 * Told when to show or hide progress for radar points.
 */
package com.example.weather_sdk.avn.interfaces;

public interface RadarPointCallback {

    void showProgress();

    void hideProgress();
}
