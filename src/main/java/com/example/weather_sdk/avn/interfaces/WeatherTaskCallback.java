/*
 * Receives a weather load's progress state and either its WeatherBean or a failure message.
 */
package com.example.weather_sdk.avn.interfaces;

import com.example.weather_sdk.core.model.weather.WeatherBean;

public interface WeatherTaskCallback {

    void showProgress();

    void hideProgress();

    void onWeatherDataLoaded(WeatherBean weatherBean);

    void onWeatherDataFail(String msg);
}
