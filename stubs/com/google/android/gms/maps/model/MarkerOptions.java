/*
 * Stand-in for the Google Maps API of Play services (com.google.android.gms.maps), own code: the real map is drawn
 * by the Play services host app, which these machines lack, so its getMapAsync would never answer. This one keeps
 * the camera, tile overlays and markers it is given and draws no map; only the members the code calls.
 */
package com.google.android.gms.maps.model;

/**
 * What a marker is made with: its position, title and icon.
 */
public final class MarkerOptions {
    private LatLng mPosition;
    private String mTitle;
    private BitmapDescriptor mIcon;

    public MarkerOptions position(LatLng position) {
        mPosition = position;
        return this;
    }

    public MarkerOptions title(String title) {
        mTitle = title;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        mIcon = icon;
        return this;
    }

    public LatLng getPosition() {
        return mPosition;
    }

    public String getTitle() {
        return mTitle;
    }

    public BitmapDescriptor getIcon() {
        return mIcon;
    }
}
