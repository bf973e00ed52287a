/*
 * Plain holder of one storm advisory; until filled, the numbers are 0 and the strings null, as
 * Java's field defaults give.
 */
package com.example.weather_sdk.core.model.storm;

/**
 * One active storm: its name, its kind, its category code ("1".."5", as Utils.getResIconStormTypeCode
 * reads it) and its position.
 */
public class AdvisoryInfo {

    public String name;
    public String type;
    public String typeCode;
    public double latitude;
    public double longitude;

    public AdvisoryInfo() {
    }
}
