/*
 * Receives a storm load's progress state and either its StormBean or a failure message.
 */
package com.example.weather_sdk.avn.interfaces;

import com.example.weather_sdk.core.model.storm.StormBean;

public interface StormTaskCallback {

    void showProgress();

    void hideProgress();

    void onStormLoaded(StormBean stormBean);

    void onStormLoadFail(String msg);
}
