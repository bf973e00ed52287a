/*
 * Stand-in for the Google Maps API of Play services (com.google.android.gms.maps), own code: the real map is drawn
 * by the Play services host app, which these machines lack, so its getMapAsync would never answer. This one keeps
 * the camera, tile overlays and markers it is given and draws no map; only the members the code calls.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

/**
 * A camera move, made by CameraUpdateFactory and applied by GoogleMap.
 */
public final class CameraUpdate {
    private final LatLng mTarget;
    private final float mZoom;

    CameraUpdate(LatLng target, float zoom) {
        mTarget = target;
        mZoom = zoom;
    }

    CameraPosition apply() {
        return CameraPosition.fromLatLngZoom(mTarget, mZoom);
    }
}
