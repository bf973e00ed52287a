package com.example.weather_sdk.avn.interfaces;

/**
 * onAirQualityLoaded gets an AirQualityBean for the current air quality and a
 * List&lt;AirQualityBean&gt; for the forecast.
 */
public interface AirQualityCallback {

    void showProgress();

    void hideProgress();

    <T> void onAirQualityLoaded(T data);

    void onAirQualityFail(String msg);
}
