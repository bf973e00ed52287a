/*
 * Passes observed updates into HomeFragment: type 0 treats the new value as a WeatherBean for
 * getCurrentWeather, and every other type treats it as an AddressBean for onAddressChanged.
 */
package com.live.forecast.dailyweather.ui.home;

import androidx.lifecycle.Observer;

import com.example.weather_sdk.core.model.address.AddressBean;
import com.example.weather_sdk.core.model.weather.WeatherBean;

public final class DataObserver implements Observer {
    public final int type;
    public final HomeFragment fragment;

    public DataObserver(HomeFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // The cast has to match the type chosen at construction; a value of the other class throws
        // ClassCastException here.
        switch (this.type) {
            case 0:
                this.fragment.getCurrentWeather(((WeatherBean) obj));
                return;
            default:
                HomeFragment.onAddressChanged(this.fragment, ((AddressBean) obj));
        }
    }
}
