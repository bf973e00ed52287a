/*
 * Stand-in for the Google Maps API of Play services (com.google.android.gms.maps), own code: the real map is drawn
 * by the Play services host app, which these machines lack, so its getMapAsync would never answer. This one keeps
 * the camera, tile overlays and markers it is given and draws no map; only the members the code calls.
 */
package com.google.android.gms.maps.model;

import java.util.List;

/**
 * A marker on a map (a storm, a wildfire, an earthquake).
 */
public final class Marker {
    private final List<Marker> mMapMarkers;
    private final LatLng mPosition;
    private final String mTitle;

    /** Made by GoogleMap.addMarker, which passes its list of markers. */
    public Marker(List<Marker> mapMarkers, MarkerOptions options) {
        mMapMarkers = mapMarkers;
        mPosition = options.getPosition();
        // The options' icon is dropped here, where the real marker draws it.
        mTitle = options.getTitle();
    }

    /** Takes the marker off its map. */
    public void remove() {
        mMapMarkers.remove(this);
    }

    public LatLng getPosition() {
        return mPosition;
    }

    public String getTitle() {
        return mTitle;
    }
}
