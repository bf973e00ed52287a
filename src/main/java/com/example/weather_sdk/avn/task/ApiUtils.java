package com.example.weather_sdk.avn.task;

import com.example.weather_sdk.avn.interfaces.RequestCallBack;
import com.example.weather_sdk.avn.titles.AmoRequest;

/**
 * Placeholder until the HTTP client lands (issue 4): each request fails with "not implemented".
 */
public class ApiUtils {

    public static void getAddressFromAccurate(AmoRequest request, RequestCallBack callback) {
        callback.onFailure(request.type, "not implemented");
    }

    public static void getWeatherCurrent(AmoRequest request, RequestCallBack callback) {
        callback.onFailure(request.type, "not implemented");
    }

    public static void getWeatherDaily(AmoRequest request, RequestCallBack callback) {
        callback.onFailure(request.type, "not implemented");
    }

    public static void getWeatherHourly(AmoRequest request, RequestCallBack callback) {
        callback.onFailure(request.type, "not implemented");
    }

    public static void getWeatherOutlook(AmoRequest request, RequestCallBack callback) {
        callback.onFailure(request.type, "not implemented");
    }

    public static void getWeatherAtDay(AmoRequest request, RequestCallBack callback) {
        callback.onFailure(request.type, "not implemented");
    }

    public static void getAqiCurrent(AmoRequest request, RequestCallBack callback) {
        callback.onFailure(request.type, "not implemented");
    }

    public static void getAqiForecast(AmoRequest request, RequestCallBack callback) {
        callback.onFailure(request.type, "not implemented");
    }
}
