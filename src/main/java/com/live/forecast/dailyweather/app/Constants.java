/*
 * String constants whose values equal their own names; LOCATION_DATA_EXTRA is the extra key
 * LocationCenter reads a Location from.
 */
package com.live.forecast.dailyweather.app;

public class Constants {

    public static final String DETECT_LOCATION_ON_MAIN = "DETECT_LOCATION_ON_MAIN";
    public static final String LOCATION_DATA_EXTRA = "LOCATION_DATA_EXTRA";
    public static final String ADDRESS_ID_PREVIEW = "ADDRESS_ID_PREVIEW";

}
