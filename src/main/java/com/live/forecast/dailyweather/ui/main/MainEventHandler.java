/*
 * Serves MainActivity as its navigation-bar item listener, its location update delegate and an
 * activity-result callback, forwarding each call to a static MainActivity method. The type code
 * set at construction decides which method a location update or a result reaches. Results are cast
 * according to that code, so an instance registered where the payload type does not match its code
 * would throw a ClassCastException.
 */
package com.live.forecast.dailyweather.ui.main;

import android.view.MenuItem;

import androidx.activity.result.ActivityResultCallback;

import com.example.weather_sdk.avn.interfaces.LocationDelegate;
import com.google.android.material.navigation.NavigationBarView;

import java.util.Map;

public final class MainEventHandler implements NavigationBarView.OnItemSelectedListener, LocationDelegate, ActivityResultCallback {
    public final int type;
    public final MainActivity mainActivity;

    public MainEventHandler(MainActivity mainActivity, int i) {
        this.type = i;
        this.mainActivity = mainActivity;
    }

    @Override
    public final void updateReceived() {
        // Codes 1 and 4 each have their own handler. Every other code, including 2, takes the
        // refresh path.
        switch (this.type) {
            case 1:
                MainActivity.updateFromGps(this.mainActivity);
                return;
            case 4:
                MainActivity.cancelJobAndUpdate(this.mainActivity);
                return;
            default:
                MainActivity.refreshCurrentLocation(this.mainActivity);
                return;
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.type) {
            case 2:
                // Code 2 expects a Boolean result. Any other code casts the result to Map, so a
                // mismatched payload throws ClassCastException here.
                MainActivity.onNotificationResult(this.mainActivity, (Boolean) obj);
                return;
            default:
                MainActivity.onLocationPermissionResult(this.mainActivity, (Map) obj);
                return;
        }
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        // The type code is ignored here. The returned boolean tells the navigation bar whether to
        // show the item as selected.
        return MainActivity.onNavItemSelected(this.mainActivity, menuItem);
    }
}
