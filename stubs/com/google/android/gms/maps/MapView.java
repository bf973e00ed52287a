/*
 * Stand-in for the Google Maps API of Play services (com.google.android.gms.maps), own code: the real map is drawn
 * by the Play services host app, which these machines lack, so its getMapAsync would never answer. This one keeps
 * the camera, tile overlays and markers it is given and draws no map; only the members the code calls.
 */
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The view that holds a map. onCreate makes the map; getMapAsync hands it over on the main looper,
 * to callbacks asked for before onCreate as soon as it exists.
 */
public class MapView extends FrameLayout {
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final List<OnMapReadyCallback> mWaiting = new ArrayList<>();
    private GoogleMap mMap;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onCreate(Bundle savedInstanceState) {
        // This ignores savedInstanceState and builds a fresh map on every call, where the real
        // view restores its saved map state from the bundle.
        mMap = new GoogleMap();
        for (OnMapReadyCallback callback : mWaiting) {
            answer(callback);
        }
        mWaiting.clear();
    }

    /** Nothing is drawn here, so there is no rendering to resume. */
    public void onResume() {
    }

    /** Nothing is drawn here, so there is no rendering to stop. */
    public void onStop() {
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        if (mMap == null) {
            mWaiting.add(callback);
        } else {
            answer(callback);
        }
    }

    private void answer(OnMapReadyCallback callback) {
        GoogleMap map = mMap;
        mMainHandler.post(() -> callback.onMapReady(map));
    }
}
