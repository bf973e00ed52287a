/*
 * Forwards LiveData changes to MainActivity, casting the value by type code: 0 expects a
 * WeatherBean and any other code a String. An observer attached to LiveData of another type fails
 * with ClassCastException on the first change.
 */
package com.live.forecast.dailyweather.ui.main;

import androidx.lifecycle.Observer;

import com.example.weather_sdk.core.model.weather.WeatherBean;

public final class MainObserver implements Observer {
    public final int type;
    public final MainActivity mainActivity;

    public MainObserver(MainActivity mainActivity, int i) {
        this.type = i;
        this.mainActivity = mainActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                MainActivity.showFsiDialog(this.mainActivity, (WeatherBean) obj);
                return;
            default:
                MainActivity.applyTimeZone(this.mainActivity, (String) obj);
                return;
        }
    }
}
