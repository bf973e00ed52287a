/*
 * Receives a weather result as a WeatherBean, or an error message.
 */
package com.example.weather_sdk.avn.interfaces;

import com.example.weather_sdk.core.model.weather.WeatherBean;

public interface GetWeatherResult {

    void onGetWeatherSuccess(WeatherBean weatherBean);

    void onGetWeatherError(String msg);
}
