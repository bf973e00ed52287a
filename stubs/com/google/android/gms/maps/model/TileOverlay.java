/*
 * Stand-in for the Google Maps API of Play services (com.google.android.gms.maps), own code: the real map is drawn
 * by the Play services host app, which these machines lack, so its getMapAsync would never answer. This one keeps
 * the camera, tile overlays and markers it is given and draws no map; only the members the code calls.
 */
package com.google.android.gms.maps.model;

import java.util.List;

/**
 * A layer of tiles on a map (one radar frame, say), shown or hidden, more or less transparent.
 */
public final class TileOverlay {
    private final List<TileOverlay> mMapOverlays;
    private boolean mVisible;
    private float mTransparency;

    /** Made by GoogleMap.addTileOverlay, which passes its list of overlays. */
    public TileOverlay(List<TileOverlay> mapOverlays, TileOverlayOptions options) {
        mMapOverlays = mapOverlays;
        mVisible = options.isVisible();
        mTransparency = options.getTransparency();
    }

    /** Takes the overlay off its map. */
    public void remove() {
        mMapOverlays.remove(this);
    }

    public boolean isVisible() {
        return mVisible;
    }

    public void setVisible(boolean visible) {
        mVisible = visible;
    }

    public float getTransparency() {
        return mTransparency;
    }

    public void setTransparency(float transparency) {
        mTransparency = transparency;
    }
}
