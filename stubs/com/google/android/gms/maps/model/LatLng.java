/*
 * Stand-in for the Google Maps API of Play services (com.google.android.gms.maps), own code: the real map is drawn
 * by the Play services host app, which these machines lack, so its getMapAsync would never answer. This one keeps
 * the camera, tile overlays and markers it is given and draws no map; only the members the code calls.
 */
package com.google.android.gms.maps.model;

/**
 * A point on the earth, in degrees.
 */
public final class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        // Unlike the Maps API, this neither clamps latitude nor wraps longitude.
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public String toString() {
        return "lat/lng: (" + latitude + "," + longitude + ")";
    }
}
