/*
 * Plain holder with public fields and a no-argument constructor; because offset is in hours,
 * multiply it by 3 600 000 before handing it to TimeUtils, which takes milliseconds.
 */
package com.example.weather_sdk.core.model.address;

/**
 * A place the app shows weather for: a saved address or the detected current location. offset is
 * the UTC offset in hours; created is when the place was made, in epoch millis.
 */
public class AddressBean {

    public String id;
    public String addressName;
    public String locationKey;
    public String timeZone;
    public String countryCode;
    public String matchingName;
    public double latitude;
    public double longitude;
    public int offset;
    public boolean isCurrentAddress;
    public long created;

    public AddressBean() {
    }
}
