/*
 * Stand-in for the Google Maps API of Play services (com.google.android.gms.maps), own code: the real map is drawn
 * by the Play services host app, which these machines lack, so its getMapAsync would never answer. This one keeps
 * the camera, tile overlays and markers it is given and draws no map; only the members the code calls.
 */
package com.google.android.gms.maps;

import android.content.Context;

/**
 * Readies the factories that need a context: BitmapDescriptorFactory reads marker images through the
 * context given here.
 */
public final class MapsInitializer {
    private static Context sContext;

    private MapsInitializer() {
    }

    /**
     * This returns nothing and only keeps the application context, where the Maps SDK returns a
     * status code.
     */
    public static synchronized void initialize(Context context) {
        sContext = context.getApplicationContext();
    }

    /** The application context given to initialize, or null before it. */
    public static synchronized Context getContext() {
        return sContext;
    }
}
