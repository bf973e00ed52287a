package com.example.weather_sdk.avn.interfaces;

/**
 * onGetAqiResult gets an AirQualityBean for the current air quality and a
 * List&lt;AirQualityBean&gt; for the forecast.
 */
public interface GetAqiResult {

    <T> void onGetAqiResult(T data);

    void onGetAqiError(String msg);
}
