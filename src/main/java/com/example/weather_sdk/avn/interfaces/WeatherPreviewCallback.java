/*
 * Receives a weather preview's progress state and either its DailyInfo or a failure message.
 */
package com.example.weather_sdk.avn.interfaces;

import com.example.weather_sdk.core.model.weather.DailyInfo;

public interface WeatherPreviewCallback {

    void showProgress();

    void hideProgress();

    void onDailyInfoLoaded(DailyInfo dailyInfo);

    void onDailyInfoFail(String msg);
}
