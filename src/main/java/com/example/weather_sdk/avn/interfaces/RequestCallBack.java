package com.example.weather_sdk.avn.interfaces;

import com.example.weather_sdk.avn.titles.EndpointType;

/**
 * The answer of one request: its endpoint type and the response body, or an error message.
 */
public interface RequestCallBack {

    void onSuccess(EndpointType type, String json);

    void onFailure(EndpointType type, String json);
}
