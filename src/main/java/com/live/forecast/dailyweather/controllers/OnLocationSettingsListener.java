/*
 * The callback pair for LocationSettings: location service on, or still off.
 */
package com.live.forecast.dailyweather.controllers;

public interface OnLocationSettingsListener {
    void doConnectGPS();

    void disConnectGPS();
}
