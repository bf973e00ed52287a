/*
 * Stand-in for the Google Maps API of Play services (com.google.android.gms.maps), own code: the real map is drawn
 * by the Play services host app, which these machines lack, so its getMapAsync would never answer. This one keeps
 * the camera, tile overlays and markers it is given and draws no map; only the members the code calls.
 */
package com.google.android.gms.maps.model;

/**
 * Where the camera looks: the point at the centre of the map and the zoom level.
 */
public final class CameraPosition {
    public final LatLng target;
    public final float zoom;

    private CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    public static CameraPosition fromLatLngZoom(LatLng target, float zoom) {
        return new CameraPosition(target, zoom);
    }
}
