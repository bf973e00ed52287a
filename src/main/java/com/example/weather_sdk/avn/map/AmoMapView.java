/*
 * Wraps a Google MapView that the host must drive through onCreate, onResume and onStop, then hand
 * back through init once getMapAsync has delivered the map. addLayerAmp removes the old overlays,
 * saves the layer through AmoEngine and asks it for frames. Its callback then adds one tile
 * overlay per frame and shows the frame for now. mFrames, mTileOverlays and mFrameIndex are shared
 * by loading, playing and showing, and overlay i always belongs to frame i. While playing, a
 * main-thread Handler reposts stepFrame every mFrameStepMs.
 */
package com.example.weather_sdk.avn.map;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.example.weather_sdk.R;
import com.example.weather_sdk.avn.interfaces.RadarLayerCallback;
import com.example.weather_sdk.avn.interfaces.RadarListener;
import com.example.weather_sdk.avn.titles.AmoEngine;
import com.example.weather_sdk.core.model.address.AddressBean;
import com.example.weather_sdk.core.model.radar.RadarBean;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.TileOverlay;
import com.google.android.gms.maps.model.TileOverlayOptions;
import com.google.android.gms.maps.model.UrlTileProvider;

import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The radar map: a Google map with one tile overlay per frame of the chosen radar layer, of which
 * one shows at a time. Playing steps through the frames; paused, the map shows the frame of now.
 * Progress, time and play state go to the RadarListener.
 */
public class AmoMapView extends FrameLayout {

    // The pace a new map plays at, until the radar settings give another
    private static final long FRAME_STEP_MS = 500;
    private static final float LOCATION_ZOOM = 7f;
    /**
     * Tile width and height in pixels passed to each UrlTileProvider.
     */
    private static final int TILE_SIZE = 256;

    private final MapView mMapView;
    /**
     * Bound to the main looper, so stepFrame runs on the UI thread, where Google Maps overlays
     * must be changed.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * A single Runnable instance, so removeCallbacks in stopRadarLive matches and cancels what was
     * posted; a new lambda per post would not match.
     */
    private final Runnable mStepFrame = this::stepFrame;
    private Activity mActivity;
    private RadarListener mRadarListener;
    private GoogleMap mMap;
    private RadarLayerCallback mLayerLoading;
    private List<RadarBean.Frame> mFrames = new ArrayList<>();
    /**
     * Overlay i shows frame i; removeFrameOverlays removes the overlays from the map and clears
     * the list, while refreshOverlay only clears it.
     */
    final List<TileOverlay> mTileOverlays = new ArrayList<>();
    /**
     * Set before addFrameOverlays runs, so the overlay for this index is created visible and the
     * others hidden.
     */
    private int mFrameIndex;
    private boolean mPlaying;
    private long mFrameStepMs = FRAME_STEP_MS;
    private int mMapStyle;

    public AmoMapView(Context context) {
        super(context);
        // Inflating with attachToRoot true makes the layout a child of this view, so findViewById
        // on the next line can find the MapView.
        LayoutInflater.from(context).inflate(R.layout.view_amo_mapview, this, true);
        mMapView = findViewById(R.id.mvGoogleMapView);
    }

    public AmoMapView setCurrentActivity(Activity activity) {
        mActivity = activity;
        return this;
    }

    public void setRadarListener(RadarListener radarListener) {
        mRadarListener = radarListener;
    }

    /**
     * MapView needs the host's lifecycle forwarded; only onCreate, onResume and onStop are passed
     * on here.
     */
    public void onCreate(Bundle savedInstanceState) {
        mMapView.onCreate(savedInstanceState);
    }

    public void onResume() {
        mMapView.onResume();
    }

    public void onStop() {
        mMapView.onStop();
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        mMapView.getMapAsync(callback);
    }

    /**
     * Takes the ready map; frames loaded before it go on it now.
     */
    public void init(GoogleMap googleMap) {
        // Frames that arrived while mMap was null were skipped by addFrameOverlays, so they are
        // added here.
        mMap = googleMap;
        addFrameOverlays();
    }

    /**
     * A raw JSON style, or 0 for the map's own style.
     */
    public void setMapStyle(int rawRes) {
        mMapStyle = rawRes;
        // mMap must already be set through init, or this throws NullPointerException. mActivity
        // must be set through setCurrentActivity first, since it is the context the raw style is
        // read with. Passing 0 sends null, which restores the map's default look.
        mMap.setMapStyle(rawRes == 0 ? null : MapStyleOptions.loadRawResourceStyle(mActivity, rawRes));
    }

    public int getMapStyle() {
        return mMapStyle;
    }

    /**
     * How long each frame shows while playing.
     */
    public void setFrameStep(long frameStepMs) {
        // Only later posts use the new value; a step already posted keeps its old delay.
        mFrameStepMs = frameStepMs;
    }

    public long getFrameStep() {
        return mFrameStepMs;
    }

    public void moveToLocation(AddressBean address) {
        // Needs the map from init; before that mMap is null and this throws NullPointerException.
        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(address.latitude, address.longitude),
                LOCATION_ZOOM));
    }

    /**
     * Replaces the shown layer: the layer becomes the saved one and its frames are loaded. (The
     * type is named in full: View.LayerType would shadow an import.)
     */
    public void addLayerAmp(com.example.weather_sdk.core.communication.fields.LayerType layerType) {
        // The old overlays come off before anything else, so the map shows nothing while the new
        // layer loads. A running play loop keeps posting but skips its steps while mFrames is
        // empty.
        removeFrameOverlays();
        // A new list replaces the old one instead of clearing it, because the old one may be the
        // frames list of the previous RadarBean, and clear would change that bean.
        mFrames = new ArrayList<>();
        // A new callback object per call; its identity is what setDataRadarBean checks to ignore
        // answers for a layer that has since been replaced.
        mLayerLoading = new RadarLayerCallback() {
            @Override
            public void showProgress() {
                // mRadarListener must be set before addLayerAmp, as these calls do not check it
                // for null.
                mRadarListener.setStateLoadingData(true);
            }

            @Override
            public void hideProgress() {
                mRadarListener.setStateLoadingData(false);
            }

            @Override
            public void setDataRadarBean(RadarBean radarBean) {
                // A layer added while this one loaded has replaced it
                if (this != mLayerLoading) {
                    return;
                }
                mFrames = radarBean.frames;
                // With no frames nothing is added and the progress maximum keeps its old value.
                if (mFrames.isEmpty()) {
                    return;
                }
                // The index is set before the overlays are built, so the right overlay is created
                // visible. showFrame then also reports its progress and time.
                mFrameIndex = getFrameIndexNow();
                // The progress bar runs over indexes: 12 frames give a maximum of 11.
                mRadarListener.setMaxProgress(mFrames.size() - 1);
                addFrameOverlays();
                showFrame(mFrameIndex);
            }
        };
        // The layer is saved before loading starts, so the choice persists even if the load never
        // answers.
        AmoEngine.getInstance().saveLayerTypeRadar(layerType.getName());
        AmoEngine.getInstance().getRadarTileData(this, mLayerLoading);
    }

    /**
     * Plays the frames when paused, pauses when playing.
     */
    public void setStateLiveRadar() {
        if (mPlaying) {
            stopRadarLive();
        } else {
            // The first step comes after one full mFrameStepMs, not at once, so the current frame
            // stays up for that long.
            mPlaying = true;
            mRadarListener.onStateRadarListener(true);
            mHandler.postDelayed(mStepFrame, mFrameStepMs);
        }
    }

    /**
     * Stops playing and goes back to the frame of now.
     */
    public void stopRadarLive() {
        // Removal runs even when not playing, to cancel any step still queued; the listener hears
        // about it only when the state actually changes.
        mHandler.removeCallbacks(mStepFrame);
        if (mPlaying) {
            mPlaying = false;
            if (!mFrames.isEmpty()) {
                // Returns to the frame for now, the same one addLayerAmp shows after loading.
                showFrame(getFrameIndexNow());
            }
            mRadarListener.onStateRadarListener(false);
        }
    }

    public GoogleMap getMap() {
        return mMap;
    }

    /**
     * Puts the frames back on the map after GoogleMap.clear() took them off.
     */
    public void refreshOverlay() {
        // GoogleMap.clear() has already taken the overlays off the map, so the list is only
        // emptied. Calling this while the old overlays are still on the map leaves them there,
        // untracked, under the new ones.
        mTileOverlays.clear();
        addFrameOverlays();
    }

    private void addFrameOverlays() {
        // Returns early while there is no map or no frames; init and setDataRadarBean call it
        // again once both are present.
        if (mMap == null || mFrames.isEmpty()) {
            return;
        }
        for (int i = 0; i < mFrames.size(); i++) {
            // Copied into a local so each anonymous provider keeps its own frame's URL; the loop
            // index itself cannot be captured because it changes.
            String url = mFrames.get(i).url;
            mTileOverlays.add(mMap.addTileOverlay(new TileOverlayOptions()
                    .tileProvider(new UrlTileProvider(TILE_SIZE, TILE_SIZE) {
                        @Override
                        public URL getTileUrl(int x, int y, int zoom) {
                            try {
                                // Fills the template: for zoom 5, x 10 and y 12, "{z}/{x}/{y}"
                                // becomes "5/10/12". A malformed result returns null, which
                                // UrlTileProvider takes as no tile for that spot.
                                return new URL(url.replace("{z}", String.valueOf(zoom))
                                        .replace("{x}", String.valueOf(x)).replace("{y}", String.valueOf(y)));
                            } catch (MalformedURLException e) {
                                return null;
                            }
                        }
                    })
                    .visible(i == mFrameIndex)));
        }
    }

    private void removeFrameOverlays() {
        for (TileOverlay overlay : mTileOverlays) {
            overlay.remove();
        }
        mTileOverlays.clear();
    }

    private void stepFrame() {
        if (!mFrames.isEmpty()) {
            // Wraps around to the first frame: with 12 frames, index 11 steps to (11 + 1) % 12 =
            // 0.
            showFrame((mFrameIndex + 1) % mFrames.size());
        }
        // Reposts even with no frames, so the loop runs until stopRadarLive removes it.
        mHandler.postDelayed(mStepFrame, mFrameStepMs);
    }

    private void showFrame(int index) {
        mFrameIndex = index;
        for (int i = 0; i < mTileOverlays.size(); i++) {
            // Exactly one overlay is made visible, the one at index; if the overlays have not been
            // built yet, none shows, but progress is still reported.
            mTileOverlays.get(i).setVisible(i == index);
        }
        // Frame times are seconds, so they are multiplied by 1000 for Date. HH:mm uses the
        // device's locale and time zone.
        mRadarListener.onUpdateProgress(index, new SimpleDateFormat("HH:mm", Locale.getDefault())
                .format(new Date(mFrames.get(index).time * 1000)));
    }

    /**
     * The last frame that is not in the future (the first when all are).
     */
    private int getFrameIndexNow() {
        // Seconds, to compare with frame times.
        long now = System.currentTimeMillis() / 1000;
        int index = 0;
        // Keeps the highest index whose time is not past now: with times 100, 200 and 300 and now
        // at 250 the result is 1, and with now at 50 it stays 0.
        for (int i = 0; i < mFrames.size(); i++) {
            if (mFrames.get(i).time <= now) {
                index = i;
            }
        }
        return index;
    }
}
