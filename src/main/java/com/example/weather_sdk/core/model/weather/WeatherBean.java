/*
 * Bundles the three forecast parts with the same address fields that AddressBean has, so one
 * object carries what a screen needs; address_id names the address the weather belongs to.
 */
package com.example.weather_sdk.core.model.weather;

/**
 * The weather of one address: current conditions, daily and hourly forecasts, and the address
 * details stamped on it when it is saved. updatedTime is epoch millis, offset the UTC offset in
 * hours.
 */
public class WeatherBean {

    public CurrentBean currentBean;
    public DailyBean dailyBean;
    public HourlyBean hourlyBean;
    public long updatedTime;
    public int offset;
    public double latitude;
    public double longitude;
    public boolean isCurrentLocation;
    public String timeZone;
    public String addressName;
    public String address_id;

    public WeatherBean() {
    }
}
