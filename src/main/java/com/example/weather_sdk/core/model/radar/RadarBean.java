package com.example.weather_sdk.core.model.radar;

/**
 * The radar tile data handed to RadarLayerCallback.setDataRadarBean.
 */
public class RadarBean {

    public RadarBean() {
    }
}
