package com.example.weather_sdk.avn.interfaces;

/**
 * What the radar map view reports to its screen.
 */
public interface RadarListener {

    void onStateRadarListener(boolean isPlayRadar);

    void onUpdateProgress(int progress, String time);

    void setMaxProgress(int max);

    void setStateLoadingData(boolean isLoading);

    void temperatureWindowPressed();

    void wildfireWindowPressed();

    void stormWindowPressed();

    void earthquakeWindowPressed();
}
