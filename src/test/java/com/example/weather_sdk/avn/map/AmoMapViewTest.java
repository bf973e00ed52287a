/*
 * Tests AmoMapView's radar layers against a local WeatherServer on a free port, with the map view
 * built the way RadarActivity.initMap builds it. setUp pins the server clock, points the SDK at
 * the server through a system property and waits for the map. addLayer then waits until the
 * listener has seen the frame count and the loading start and stop. Each test compares what ends
 * up on the map, read through reflection, with frames or storms the test fetches from the same
 * server.
 */
package com.example.weather_sdk.avn.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import com.example.weather_sdk.avn.interfaces.RadarListener;
import com.example.weather_sdk.avn.interfaces.RadarPointCallback;
import com.example.weather_sdk.avn.task.ApiUtils;
import com.example.weather_sdk.avn.titles.AmoEngine;
import com.example.weather_sdk.core.communication.fields.LayerType;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.TileOverlay;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import weatherserver.WeatherServer;

@RunWith(RobolectricTestRunner.class)
public class AmoMapViewTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private WeatherServer server;
    private AmoMapView mapView;
    /**
     * JUnit makes a new test object per test, so each test gets a fresh listener with empty lists.
     */
    private final Listener listener = new Listener();

    /** What the map view reports to its screen. */
    private static class Listener implements RadarListener {
        /**
         * Each play toggle appends, so the order of states is kept for the pause check.
         */
        final List<Boolean> playStates = new ArrayList<>();
        final List<Boolean> loadingStates = new ArrayList<>();
        /**
         * -1 marks "not yet reported"; addLayer waits for max to become zero or more.
         */
        int max = -1;
        int progress = -1;
        String time;

        public void onStateRadarListener(boolean isPlayRadar) {
            playStates.add(isPlayRadar);
        }

        public void onUpdateProgress(int progress, String time) {
            this.progress = progress;
            this.time = time;
        }

        public void setMaxProgress(int max) {
            this.max = max;
        }

        public void setStateLoadingData(boolean isLoading) {
            loadingStates.add(isLoading);
        }

        public void temperatureWindowPressed() {
        }

        public void wildfireWindowPressed() {
        }

        public void stormWindowPressed() {
        }

        public void earthquakeWindowPressed() {
        }
    }

    /** The map view as RadarActivity.initMap sets it up (dark style included), with its map ready. */
    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port; port() reports which one.
        server = WeatherServer.start(0);
        // the server's "now" stays put, so its frames stay the same between the map's and the test's requests
        long start = System.currentTimeMillis();
        WeatherServer.clock = () -> start;
        // Requests from the SDK, including the test's own ApiUtils.get calls, go to this server.
        System.setProperty("weather.server.url", "http://localhost:" + server.port() + "/");
        AmoEngine.getInstance().initAmoSdk(context);
        MapsInitializer.initialize(context);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        mapView = new AmoMapView(activity).setCurrentActivity(activity);
        mapView.setRadarListener(listener);
        // The view's onCreate runs before getMapAsync so the map can be created.
        mapView.onCreate(null);
        mapView.getMapAsync(googleMap -> {
            mapView.init(googleMap);
            mapView.setMapStyle(com.live.forecast.dailyweather.R.raw.map_dark);
        });
        // The getMapAsync callback arrives on the main looper, so await idles it until init has
        // stored the map.
        await(() -> mapView.getMap() != null);
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("weather.server.url");
        // Restores the real clock so the pinned one does not carry into other tests.
        WeatherServer.clock = System::currentTimeMillis;
    }

    /** Runs the main looper until the condition holds (at most 20 s). */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            // Fails the test instead of looping forever when the condition never holds.
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idle();
            // The short sleep gives work on other threads, such as the server's replies, time to
            // arrive.
            Thread.sleep(10);
        }
    }

    /** The stand-in map keeps what is on it in private lists; the real API has no getter for them. */
    @SuppressWarnings("unchecked")
    private static <T> List<T> onMap(GoogleMap map, String field) throws Exception {
        // Reads a private field by name, so the names passed in must match fields of the GoogleMap
        // class on the test classpath.
        Field f = GoogleMap.class.getDeclaredField(field);
        f.setAccessible(true);
        return (List<T>) f.get(map);
    }

    private int visibleFrame() {
        int visible = -1;
        // At most one overlay may be visible; the inner assertion catches a second, and -1 is
        // returned when none is.
        for (int i = 0; i < mapView.mTileOverlays.size(); i++) {
            if (mapView.mTileOverlays.get(i).isVisible()) {
                assertEquals("only one frame shows", -1, visible);
                visible = i;
            }
        }
        return visible;
    }

    private JSONArray addLayer(LayerType layerType) throws Exception {
        mapView.addLayerAmp(layerType);
        // Two loading states mean loading turned on and then off, and a max of zero or more means
        // the frame count has been reported.
        await(() -> listener.max >= 0 && listener.loadingStates.size() == 2);
        // Repeats the view's own request; the pinned server clock makes both get the same frames.
        return new JSONObject(ApiUtils.get("radar?layer=" + layerType.name())).getJSONArray("frames");
    }

    @Test
    public void addedLayerPutsOneOverlayPerFrameOnTheMapShowingNow() throws Exception {
        JSONArray frames = addLayer(LayerType.TEMP_FORECAST);

        assertEquals(frames.length(), onMap(mapView.getMap(), "mTileOverlays").size());
        assertEquals(frames.length() - 1, listener.max);
        int shown = visibleFrame();
        long shownTime = frames.getJSONObject(shown).getLong("time");
        long now = System.currentTimeMillis() / 1000;
        // The shown frame is the one whose time is at or before now and less than 600 s earlier,
        // e.g. a frame at 12:00 for a now of 12:07.
        assertTrue(shownTime <= now && now < shownTime + 600);
        assertEquals(shown, listener.progress);
        // The label is the frame time, in seconds times 1000, formatted HH:mm in the default
        // locale.
        assertEquals(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(shownTime * 1000)), listener.time);
        assertEquals(List.of(true, false), listener.loadingStates);
        // Adding a layer records its lowercase name as the engine's radar layer type.
        assertEquals("temp_forecast", AmoEngine.getInstance().getLayerTypeRadar());
    }

    @Test
    public void playingStepsThroughTheFramesAndPausingShowsNowAgain() throws Exception {
        JSONArray frames = addLayer(LayerType.RADAR_FORECAST);
        int now = visibleFrame();

        // The first call starts playback; two seconds of main-looper time let the animation move
        // off the now frame.
        mapView.setStateLiveRadar();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        int playing = visibleFrame();
        assertTrue(playing != now);
        assertEquals(playing, listener.progress);
        assertEquals(new SimpleDateFormat("HH:mm", Locale.getDefault())
                .format(new Date(frames.getJSONObject(playing).getLong("time") * 1000)), listener.time);

        // The second call pauses and returns to the now frame at once, with no idling needed.
        mapView.setStateLiveRadar();
        assertEquals(now, visibleFrame());
        assertEquals(now, listener.progress);
        assertEquals(List.of(true, false), listener.playStates);
        // After the pause, more elapsed time leaves the frame unchanged.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(now, visibleFrame());
    }

    /** As RadarActivity.onShowStorm: the map is cleared, the radar frames put back, the storms added. */
    @Test
    public void stormOverlayMarksTheServersStormsOverTheRadar() throws Exception {
        // the stand-in's storms follow the season: a day of the North Atlantic season
        WeatherServer.clock = () -> Instant.parse("2026-09-20T12:00:00Z").toEpochMilli();
        // The clock is set before addLayer, so radar frames and storms come from one pinned time.
        JSONArray frames = addLayer(LayerType.RADAR_FORECAST);
        GoogleMap map = mapView.getMap();
        // clear removes every overlay; refreshOverlay must put the frames back, as the overlay
        // count below checks.
        map.clear();
        mapView.refreshOverlay();
        boolean[] hidden = {false};
        AmoEngine.getInstance().addOnStormMap(mapView, new RadarPointCallback() {
            public void showProgress() {
            }

            public void hideProgress() {
                hidden[0] = true;
            }
        });
        // hideProgress marks the end of the storm load, which the storm callback signals.
        await(() -> hidden[0]);

        List<TileOverlay> overlays = onMap(map, "mTileOverlays");
        assertEquals(frames.length(), overlays.size());
        assertTrue(visibleFrame() >= 0);
        JSONArray storms = new JSONObject(ApiUtils.get("storms")).getJSONArray("advisoryInfo");
        List<Marker> markers = onMap(map, "mMarkers");
        assertTrue(storms.length() > 0);
        assertEquals(storms.length(), markers.size());
        // Markers follow the server's order, so each index pairs a storm with its marker, and
        // title, latitude and longitude must match exactly.
        for (int i = 0; i < storms.length(); i++) {
            assertEquals(storms.getJSONObject(i).getString("name"), markers.get(i).getTitle());
            assertEquals(storms.getJSONObject(i).getDouble("latitude"), markers.get(i).getPosition().latitude, 0);
            assertEquals(storms.getJSONObject(i).getDouble("longitude"), markers.get(i).getPosition().longitude, 0);
        }
    }
}
