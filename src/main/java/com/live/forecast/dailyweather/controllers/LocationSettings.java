/*
 * Start with checkCurrentLocationSettings; when the service is off it opens the system settings
 * screen, and the host activity must pass its onActivityResult calls here so the listener gets
 * doConnectGPS or disConnectGPS.
 */
package com.live.forecast.dailyweather.controllers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import androidx.core.location.LocationManagerCompat;

/**
 * Makes sure the device's location service is on: reports doConnectGPS when it is, otherwise opens
 * the system location settings and reports the outcome when the user comes back.
 */
public class LocationSettings {
    /**
     * Tags the settings request so onActivityResult can pick out its own result among the host's
     * other results.
     */
    public static final int REQUEST_LOCATION_SETTINGS = 1006;
    private final Activity activity;
    private final OnLocationSettingsListener listener;

    public LocationSettings(Activity activity, OnLocationSettingsListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void checkCurrentLocationSettings() {
        if (isLocationEnabled(activity)) {
            listener.doConnectGPS();
        } else {
            activity.startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), REQUEST_LOCATION_SETTINGS);
        }
    }

    public void onActivityResult(int requestCode, int resultCode) {
        if (requestCode != REQUEST_LOCATION_SETTINGS) {
            return;
        }
        // resultCode is not read; instead the service state is checked again, because the user may
        // or may not have switched it on.
        if (isLocationEnabled(activity)) {
            listener.doConnectGPS();
        } else {
            listener.disConnectGPS();
        }
    }

    public boolean isLocationEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // A missing LocationManager counts as off.
        return locationManager != null && LocationManagerCompat.isLocationEnabled(locationManager);
    }
}
