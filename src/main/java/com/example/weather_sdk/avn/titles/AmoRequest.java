/*
 * A mutable holder for one request. The constructor used decides whether the place is given by key
 * or by coordinates, and withAddress returns the same object so calls can be chained.
 */
package com.example.weather_sdk.avn.titles;

/**
 * One request to the weather server: its endpoint type and the place, given either by location
 * key or by latitude and longitude. isWithAddress asks for the address details with the answer.
 */
public class AmoRequest {

    public final EndpointType type;
    public String locationKey;
    public double latitude;
    public double longitude;
    public boolean isWithAddress;

    public AmoRequest(EndpointType type, String locationKey) {
        this.type = type;
        this.locationKey = locationKey;
    }

    /**
     * locationKey stays null here, and the other constructor leaves latitude and longitude at 0.0,
     * so a reader must know which form was built.
     */
    public AmoRequest(EndpointType type, double latitude, double longitude) {
        this.type = type;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public AmoRequest withAddress(boolean withAddress) {
        this.isWithAddress = withAddress;
        return this;
    }
}
