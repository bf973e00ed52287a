/*
 * Receives progress changes for a radar layer and its RadarBean data.
 */
package com.example.weather_sdk.avn.interfaces;

import com.example.weather_sdk.core.model.radar.RadarBean;

public interface RadarLayerCallback {

    void showProgress();

    void hideProgress();

    void setDataRadarBean(RadarBean radarBean);
}
