/*
 * Stand-in for the Google Maps API of Play services (com.google.android.gms.maps), own code: the real map is drawn
 * by the Play services host app, which these machines lack, so its getMapAsync would never answer. This one keeps
 * the camera, tile overlays and markers it is given and draws no map; only the members the code calls.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.TileOverlay;
import com.google.android.gms.maps.model.TileOverlayOptions;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * A map: its camera and the tile overlays and markers on it. It starts over (0, 0) at the widest
 * zoom.
 */
public final class GoogleMap {
    private CameraPosition mCamera = CameraPosition.fromLatLngZoom(new LatLng(0, 0), 0f);
    private final List<TileOverlay> mTileOverlays = new ArrayList<>();
    private final List<Marker> mMarkers = new ArrayList<>();

    GoogleMap() {
    }

    public CameraPosition getCameraPosition() {
        return mCamera;
    }

    public void moveCamera(CameraUpdate update) {
        // The zoom is kept as given, where the real map clamps it to its minimum and maximum
        // levels, so getCameraPosition can differ after the same move.
        mCamera = update.apply();
    }

    /** Ends where the animation would: no frames are drawn in between. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public TileOverlay addTileOverlay(TileOverlayOptions options) {
        TileOverlay overlay = new TileOverlay(mTileOverlays, options);
        mTileOverlays.add(overlay);
        return overlay;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(mMarkers, options);
        mMarkers.add(marker);
        return marker;
    }

    /** Takes every tile overlay and marker off the map. */
    public void clear() {
        mTileOverlays.clear();
        mMarkers.clear();
    }

    /**
     * Says whether the style would take: true for a JSON style array or null (the default style),
     * false for any other text. No map picture is drawn here for the style to change.
     */
    public boolean setMapStyle(MapStyleOptions style) {
        if (style == null) {
            return true;
        }
        try {
            new JSONArray(style.getJson());
            return true;
        } catch (JSONException e) {
            return false;
        }
    }
}
