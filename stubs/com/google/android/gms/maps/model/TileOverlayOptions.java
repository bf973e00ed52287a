/*
 * Stand-in for the Google Maps API of Play services (com.google.android.gms.maps), own code: the real map is drawn
 * by the Play services host app, which these machines lack, so its getMapAsync would never answer. This one keeps
 * the camera, tile overlays and markers it is given and draws no map; only the members the code calls.
 */
package com.google.android.gms.maps.model;

/**
 * What a tile overlay is made with: its tile provider, whether it shows (yes by default) and its
 * transparency (0 opaque, 1 invisible; 0 by default).
 */
public final class TileOverlayOptions {
    private TileProvider mTileProvider;
    private boolean mVisible = true;
    private float mTransparency;

    public TileOverlayOptions tileProvider(TileProvider tileProvider) {
        mTileProvider = tileProvider;
        return this;
    }

    public TileOverlayOptions visible(boolean visible) {
        mVisible = visible;
        return this;
    }

    public TileOverlayOptions transparency(float transparency) {
        mTransparency = transparency;
        return this;
    }

    public TileProvider getTileProvider() {
        return mTileProvider;
    }

    public boolean isVisible() {
        return mVisible;
    }

    public float getTransparency() {
        return mTransparency;
    }
}
