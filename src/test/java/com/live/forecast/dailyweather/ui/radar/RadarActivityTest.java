/*
 * Drives RadarActivity under Robolectric against WeatherServer, whose clock is pinned in setUp and
 * restored in tearDown so its frame and storm lists repeat. Each test opens the screen through
 * open, which waits until the map holds one tile overlay per server frame. The tests then act
 * through clicks, window taps, the bottom sheet or the settings dialog, and check the outcome
 * against the server's own JSON read through serverGet. Map contents are read by reflection from
 * GoogleMap's private overlay and marker lists. frameCount carries the frame count from open into
 * the wrap-around arithmetic of the playback checks.
 */
package com.live.forecast.dailyweather.ui.radar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.weather_sdk.avn.helper.AddressHelper;
import com.example.weather_sdk.avn.interfaces.WeatherTaskCallback;
import com.example.weather_sdk.avn.map.AmoMapView;
import com.example.weather_sdk.avn.task.ApiUtils;
import com.example.weather_sdk.avn.titles.AmoEngine;
import com.example.weather_sdk.core.communication.fields.LayerType;
import com.example.weather_sdk.core.model.address.AddressBean;
import com.example.weather_sdk.core.model.weather.WeatherBean;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.TileOverlay;
import com.live.forecast.dailyweather.R;
import com.live.forecast.dailyweather.StandIn;
import com.live.forecast.dailyweather.ui.mylocation.MyLocationActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;
import java.time.Instant;
import java.util.List;

import weatherserver.WeatherServer;

@RunWith(RobolectricTestRunner.class)
public class RadarActivityTest {
    /**
     * Supplies the context used for intents, saved addresses and settings, and awaitTrue for
     * waiting on asynchronous loads.
     */
    @Rule
    public final StandIn standIn = new StandIn();
    /**
     * Saved as the current address in setUp under id a1, the id most tests pass to getStartIntent;
     * its coordinates are where the camera is expected to centre.
     */
    private final AddressBean paris = address("a1", "Paris", 48.85, 2.35);
    /**
     * Set by each call to open from the server's frame list and used for frame-index wrap-around;
     * a second open, as in the location-change test, overwrites it.
     */
    private int frameCount;

    /**
     * Builds an AddressBean with only id, name and coordinates set, enough for saving it and for
     * the camera checks.
     */
    private static AddressBean address(String id, String name, double latitude, double longitude) {
        AddressBean address = new AddressBean();
        address.id = id;
        address.addressName = name;
        address.latitude = latitude;
        address.longitude = longitude;
        return address;
    }

    /** A day of the North Atlantic storm season, fixed so the server's frames and storms stay put. */
    @Before
    public void setUp() {
        // The clock field is static, so every server response in the test is computed at this one
        // instant; the frames and storms are fetched once by the screen and again by serverGet,
        // and the two must agree.
        WeatherServer.clock = () -> Instant.parse("2026-09-20T12:00:00Z").toEpochMilli();
        // Saves Paris so the id a1 given to getStartIntent refers to a stored address.
        AddressHelper.saveCurrentAddress(standIn.context, paris);
    }

    @After
    public void tearDown() {
        // Restores the real clock because the static field would otherwise stay pinned for
        // whatever runs next in the same process.
        WeatherServer.clock = System::currentTimeMillis;
    }

    private JSONArray serverGet(String path, String key) throws Exception {
        // Reads the same endpoints the screen reads, so the expectations come from the server's
        // data rather than from fixed numbers.
        String json = ApiUtils.get(path);
        // A null key means the response is a bare JSON array, as for earthquakes and wildfires;
        // otherwise the array is taken from the named field, such as frames or advisoryInfo.
        return key == null ? new JSONArray(json) : new JSONObject(json).getJSONArray(key);
    }

    /** The stand-in map keeps what is on it in private lists; the real API has no getter for them. */
    @SuppressWarnings("unchecked")
    private static <T> List<T> onMap(GoogleMap map, String field) throws Exception {
        // getDeclaredField throws NoSuchFieldException if the field is renamed; the returned value
        // is the map's own list object, so a list fetched once keeps showing later additions and
        // removals for as long as the map holds that same object.
        Field f = GoogleMap.class.getDeclaredField(field);
        f.setAccessible(true);
        return (List<T>) f.get(map);
    }

    private static AmoMapView mapView(RadarActivity activity) {
        // The map_view container holds the map view as its first child; the cast fails if anything
        // else comes first.
        return (AmoMapView) ((ViewGroup) activity.findViewById(R.id.map_view)).getChildAt(0);
    }

    private static List<TileOverlay> frames(RadarActivity activity) throws Exception {
        // One TileOverlay per radar frame, which is why the progress value serves as an index into
        // this list.
        return onMap(mapView(activity).getMap(), "mTileOverlays");
    }

    private static int progress(RadarActivity activity) {
        // The bar's value is the index of the frame on show; open waits until its maximum is the
        // last frame index.
        return ((ProgressBar) activity.findViewById(R.id.progressBar)).getProgress();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Same lookup against the activity's own views rather than a given row or dialog view.
     */
    private static String text(RadarActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Starts the screen as the app does and waits until the layer's frames are on the map. */
    private RadarActivity open(Intent intent) throws Exception {
        // setup() takes the activity through create, start, resume and visible, so the screen has
        // begun loading before the waits below.
        RadarActivity activity = Robolectric.buildActivity(RadarActivity.class, intent).setup().get();
        // Counted after the screen is built; with the clock pinned, this is the same frame list
        // the screen received.
        frameCount = serverGet("radar?layer=radar_forecast", "frames").length();
        // Ready means three things together: the map exists, the bar spans indices 0 to frameCount
        // − 1 (for 12 frames, a maximum of 11), and the loading view progress_bar_data has gone.
        StandIn.awaitTrue(() -> mapView(activity).getMap() != null
                && ((ProgressBar) activity.findViewById(R.id.progressBar)).getMax() == frameCount - 1
                && activity.findViewById(R.id.progress_bar_data).getVisibility() == View.GONE);
        // One overlay per frame shows that every frame reached the map, not only that loading
        // finished.
        assertEquals(frameCount, frames(activity).size());
        return activity;
    }

    /** The shown text view that holds the word. */
    private static TextView word(View view, String word) {
        // contentEquals compares the characters whatever CharSequence type holds them, and isShown
        // rules out views hidden by themselves or by any ancestor.
        if (view instanceof TextView && view.isShown() && word.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        // Searches depth-first in child order, so the first shown match wins; a view that is not a
        // ViewGroup skips the loop, and null comes back when nothing matches, which makes tapOn
        // fail at once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = word(((ViewGroup) view).getChildAt(i), word);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A finger's tap on the middle of the view, dispatched from the window's root as the screen's touches are. */
    private static void tapOn(View view) {
        int[] at = new int[2];
        // Window coordinates are the ones the root view dispatches by, so the tap lands on
        // whatever view is hit at that point, which may be a button around the word rather than
        // the text view itself.
        view.getLocationInWindow(at);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // A down then an up at the same spot form a tap; for a view at (100, 40) sized 60 ×
            // 20, both events fall at (130, 50).
            view.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action,
                    at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f, 0));
        }
        // The click from a tap is posted to the main looper on the up event, so the looper must
        // run before any result is checked.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private BottomSheetRadarFragment openSheet(RadarActivity activity) {
        // The click shows the bottom sheet through a fragment transaction that only runs once the
        // main looper idles.
        activity.findViewById(R.id.open_option).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Index 0 takes the sheet to be the only fragment the activity holds at this point.
        return (BottomSheetRadarFragment) activity.getSupportFragmentManager().getFragments().get(0);
    }

    @Test
    public void openedForASavedAddressShowsTheRadarFramesOverTheAddress() throws Exception {
        // The address-id intent opens the default radar layer with the camera exactly on the saved
        // coordinates.
        RadarActivity activity = open(RadarActivity.getStartIntent(standIn.context, "a1"));

        assertEquals("Radar", text(activity, R.id.tv_title_radar));
        // The chosen layer is kept by the AmoEngine singleton, which is where the tests read it
        // back.
        assertEquals("radar_forecast", AmoEngine.getInstance().getLayerTypeRadar());
        LatLng target = mapView(activity).getMap().getCameraPosition().target;
        assertEquals(paris.latitude, target.latitude, 0);
        assertEquals(paris.longitude, target.longitude, 0);
        // the frame of now shows, and the progress stands on it
        assertTrue(frames(activity).get(progress(activity)).isVisible());
    }

    @Test
    public void uvDetailOpensTheUvLayer() throws Exception {
        // Opens by layer name instead of by address id, and the title follows the layer.
        RadarActivity activity = open(RadarActivity.getStartIntentRadar(standIn.context, LayerType.UV_FORECAST.getName()));

        assertEquals("UV index", text(activity, R.id.tv_title_radar));
        assertEquals("uv_forecast", AmoEngine.getInstance().getLayerTypeRadar());
    }

    /** The hurricane card's type names no layer: the radar layer shows. */
    @Test
    public void hurricaneCardFallsBackToTheRadarLayer() throws Exception {
        // Built by hand with a RADAR_TYPE extra that names no layer, to show that an unknown type
        // falls back to radar_forecast.
        RadarActivity activity = open(new Intent(standIn.context, RadarActivity.class).putExtra("RADAR_TYPE", "Hurricane"));

        assertEquals("Radar", text(activity, R.id.tv_title_radar));
        assertEquals("radar_forecast", AmoEngine.getInstance().getLayerTypeRadar());
    }

    @Test
    public void layerChosenInTheSheetReplacesTheFramesAndIsSaved() throws Exception {
        RadarActivity activity = open(RadarActivity.getStartIntent(standIn.context, "a1"));
        BottomSheetRadarFragment sheet = openSheet(activity);
        // The rows live in the sheet's dialog, not in the activity's view tree, so they are found
        // through getDialog().
        RecyclerView rows = sheet.getDialog().findViewById(R.id.rec_layer_radar);
        // The second row is expected to be Temperature; the next assertion fails first if the row
        // order changes.
        View temperature = rows.getChildAt(1);
        assertEquals("Temperature", text(temperature, R.id.txt_layer_radar));

        // Keeping one old overlay lets the wait below tell a real replacement from a new list that
        // happens to have the same size.
        TileOverlay radarFrame = frames(activity).get(0);

        temperature.findViewById(R.id.btn_layer_radar).performClick();
        // The expected count comes from the server's temperature frames at the pinned time.
        int count = serverGet("radar?layer=temp_forecast", "frames").length();
        StandIn.awaitTrue(() -> {
            // frames declares Exception, so the check turns any failure into an AssertionError.
            try {
                return frames(activity).size() == count && !frames(activity).contains(radarFrame);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });

        // Choosing a layer also closes the sheet.
        assertFalse(sheet.isAdded());
        assertEquals("Temperature", text(activity, R.id.tv_title_radar));
        // The new layer is expected in AmoEngine afterwards, which is what the test name calls
        // saved.
        assertEquals("temp_forecast", AmoEngine.getInstance().getLayerTypeRadar());
    }

    @Test
    public void playAdvancesTheProgressAndPauseGoesBackToNow() throws Exception {
        RadarActivity activity = open(RadarActivity.getStartIntent(standIn.context, "a1"));
        // The index of the current-time frame, taken before play starts.
        int now = progress(activity);

        activity.findViewById(R.id.playButton).performClick();
        // Runs 1.1 s of posted playback steps in virtual time; the modulo below wraps past the
        // last frame, so with 12 frames and now at 11 the index after two steps is 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        // two frames at the medium pace
        assertEquals((now + 2) % frameCount, progress(activity));
        // The frame on show follows the progress index.
        assertTrue(frames(activity).get(progress(activity)).isVisible());
        // While playing, the time label shows a clock time such as 14:30 instead of Now.
        assertTrue(text(activity, R.id.tv_time_radar).matches("\\d\\d:\\d\\d"));

        activity.findViewById(R.id.playButton).performClick();
        // Pausing resets both the progress and the label to the current-time frame rather than
        // leaving them where play stopped.
        assertEquals(now, progress(activity));
        assertEquals("Now", text(activity, R.id.tv_time_radar));
    }

    @Test
    public void stormSwitchInTheSheetMarksTheServersStormsOverTheRadar() throws Exception {
        RadarActivity activity = open(RadarActivity.getStartIntent(standIn.context, "a1"));
        BottomSheetRadarFragment sheet = openSheet(activity);
        View tabSwitch = sheet.getDialog().findViewById(R.id.switch_tab_radar);
        // The tab switch is held pressed during its click, as under a finger, and released
        // afterwards; the storm switch is expected to be shown only after this change.
        tabSwitch.setPressed(true);
        tabSwitch.performClick();
        tabSwitch.setPressed(false);
        View stormSwitch = sheet.getDialog().findViewById(R.id.btn_switch_hurricane);
        assertTrue(stormSwitch.isShown());

        stormSwitch.performClick();
        // Fetched after the click; with the clock pinned, this matches the list the screen
        // received.
        JSONArray storms = serverGet("storms", "advisoryInfo");
        // Taken once before the wait; as the map's own list, it fills in as the markers arrive.
        List<Marker> markers = onMap(mapView(activity).getMap(), "mMarkers");
        StandIn.awaitTrue(() -> markers.size() == storms.length());

        assertTrue(storms.length() > 0);
        for (int i = 0; i < storms.length(); i++) {
            // Markers are expected in the server's order, each titled with its storm's name.
            assertEquals(storms.getJSONObject(i).getString("name"), markers.get(i).getTitle());
        }
        assertTrue(activity.isStorm);
        // Storm markers are added over the radar: the frame overlays stay, and the earthquakes
        // button is left enabled.
        assertEquals(frameCount, frames(activity).size());
        assertTrue(activity.findViewById(R.id.tv_earthquakes).isEnabled());
    }

    /** Each overlay button clears the map; the radar frames go back on it whether the overlay turns on or off. */
    @Test
    public void overlayButtonsSwapOverlaysAndKeepTheRadar() throws Exception {
        RadarActivity activity = open(RadarActivity.getStartIntent(standIn.context, "a1"));
        List<Marker> markers = onMap(mapView(activity).getMap(), "mMarkers");

        activity.findViewById(R.id.tv_earthquakes).performClick();
        int quakes = serverGet("earthquakes", null).length();
        // Each wait also requires the next button to be enabled, so the next click does not land
        // while the previous overlay is still loading.
        StandIn.awaitTrue(() -> markers.size() == quakes && activity.findViewById(R.id.tv_wind_fire).isEnabled());
        activity.findViewById(R.id.tv_wind_fire).performClick();
        int fires = serverGet("wildfires", null).length();
        StandIn.awaitTrue(() -> markers.size() == fires && activity.findViewById(R.id.tv_hurricane).isEnabled());
        // Turning wildfires on clears the earthquake state and its markers; the wildfire markers
        // carry no title.
        assertTrue(activity.isFire);
        assertFalse(activity.isEarthQuake);
        assertEquals(null, markers.get(0).getTitle());

        // A second tap turns wildfires off: all markers go, and the radar frames are back with the
        // current frame visible.
        activity.findViewById(R.id.tv_wind_fire).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFire);
        assertEquals(0, markers.size());
        assertEquals(frameCount, frames(activity).size());
        assertTrue(frames(activity).get(progress(activity)).isVisible());
    }

    @Test
    public void locationButtonMovesBackToTheAddress() throws Exception {
        RadarActivity activity = open(RadarActivity.getStartIntent(standIn.context, "a1"));
        GoogleMap map = mapView(activity).getMap();
        // Moves the camera away first so that a return to Paris can only come from the button.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(0, 0), 2f));

        activity.findViewById(R.id.btn_current_location).performClick();

        assertEquals(paris.latitude, map.getCameraPosition().target.latitude, 0);
        assertEquals(paris.longitude, map.getCameraPosition().target.longitude, 0);
    }

    @Test
    public void iconButtonsShowTheirWordsAndATapOnAWordReachesTheButton() throws Exception {
        RadarActivity activity = open(RadarActivity.getStartIntent(standIn.context, "a1"));
        // The decor view is the window's root, so the word search and the taps cover the whole
        // screen.
        View screen = activity.getWindow().getDecorView();
        GoogleMap map = mapView(activity).getMap();
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(0, 0), 2f));

        // Each word is the label shown with an icon button, and tapping it must have the button's
        // effect.
        tapOn(word(screen, "Me"));
        assertEquals(paris.latitude, map.getCameraPosition().target.latitude, 0);

        tapOn(word(screen, "Settings"));
        // The settings button opens DialogSettingsRadar as the activity's first fragment.
        assertTrue(activity.getSupportFragmentManager().getFragments().get(0) instanceof DialogSettingsRadar);

        int now = progress(activity);
        tapOn(word(screen, "Play"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        // The same two-step advance the play button gives at the default pace.
        assertEquals((now + 2) % frameCount, progress(activity));

        tapOn(word(screen, "Back"));
        assertTrue(activity.isFinishing());
    }

    /** Radar → MyLocation (from Radar) → a row → a new radar for that address. */
    @Test
    public void changeLocationOpensTheRadarOfTheChosenAddress() throws Exception {
        AddressBean oslo = address("b1", "Oslo", 59.91, 10.75);
        // A second address, so MyLocation has two rows to choose from.
        AddressHelper.saveNewAddress(standIn.context, oslo);
        // MyLocation lists the addresses whose weather is kept
        for (AddressBean address : new AddressBean[]{paris, oslo}) {
            // A one-element array lets the anonymous callback set a flag that the lambda below can
            // read.
            boolean[] loaded = {false};
            // Loads and keeps each address's weather one after the other; hideProgress is the
            // signal waited on.
            AmoEngine.getInstance().getWeatherDataWithAddress(address, new WeatherTaskCallback() {
                public void showProgress() {
                }

                public void hideProgress() {
                    loaded[0] = true;
                }

                public void onWeatherDataLoaded(WeatherBean weatherBean) {
                }

                public void onWeatherDataFail(String msg) {
                }
            });
            StandIn.awaitTrue(() -> loaded[0]);
        }
        RadarActivity radar = open(RadarActivity.getStartIntent(standIn.context, "a1"));

        radar.findViewById(R.id.layout_search_location).performClick();
        // Robolectric records the started intent without launching it, so the test builds
        // MyLocationActivity itself from that intent.
        Intent toMyLocation = shadowOf(radar).getNextStartedActivity();
        assertEquals(MyLocationActivity.class.getName(), toMyLocation.getComponent().getClassName());
        // The TO_MY_LOCATION extra marks MyLocation as opened from the radar, and the row click
        // below then starts a RadarActivity.
        assertEquals("Radar", toMyLocation.getStringExtra(MyLocationActivity.TO_MY_LOCATION));
        MyLocationActivity myLocation = Robolectric.buildActivity(MyLocationActivity.class, toMyLocation).setup().get();
        RecyclerView rows = myLocation.findViewById(R.id.rec_location);
        // One row per address whose weather was loaded above; row 1 is expected to be Oslo, as the
        // b1 check confirms.
        StandIn.awaitTrue(() -> rows.getChildCount() == 2);
        rows.getChildAt(1).findViewById(R.id.bg_status).performClick();

        Intent toRadar = shadowOf(myLocation).getNextStartedActivity();
        assertEquals(RadarActivity.class.getName(), toRadar.getComponent().getClassName());
        assertEquals("b1", toRadar.getStringExtra("KEY_ADDRESS_ID"));
        // Opening again through open recounts frameCount for the new activity.
        RadarActivity osloRadar = open(toRadar);
        assertEquals(oslo.latitude, mapView(osloRadar).getMap().getCameraPosition().target.latitude, 0);
    }

    @Test
    public void settingsApplyStyleAndSpeedAndReopenOnThem() throws Exception {
        RadarActivity activity = open(RadarActivity.getStartIntent(standIn.context, "a1"));
        activity.findViewById(R.id.btn_settings_radar).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogSettingsRadar dialog = (DialogSettingsRadar) activity.getSupportFragmentManager().getFragments().get(0);
        // Before any change, the dialog marks the dark map style and medium speed as chosen.
        assertTrue(dialog.getDialog().findViewById(R.id.ic_check_dark).isShown());
        assertTrue(dialog.getDialog().findViewById(R.id.ic_check_speed_medium).isShown());

        dialog.getDialog().findViewById(R.id.btn_maptype_light).performClick();
        dialog.getDialog().findViewById(R.id.btn_autospeed_fast).performClick();
        // The choices take effect only on apply, which also closes the dialog.
        dialog.getDialog().findViewById(R.id.btn_apply_option_map).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isAdded());
        // Style 0 is what getMapStyle reports after light is chosen.
        assertEquals(0, mapView(activity).getMapStyle());

        // At the fast pace, the progress moves four frames in the same 1.1 s in which medium moved
        // two.
        int now = progress(activity);
        activity.findViewById(R.id.playButton).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        // four frames at the fast pace
        assertEquals((now + 4) % frameCount, progress(activity));

        activity.findViewById(R.id.btn_settings_radar).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogSettingsRadar again = (DialogSettingsRadar) activity.getSupportFragmentManager().getFragments().get(0);
        // Reopening shows the applied choices checked and the others not, so the choices outlast
        // the dialog.
        assertTrue(again.getDialog().findViewById(R.id.ic_check_light).isShown());
        assertFalse(again.getDialog().findViewById(R.id.ic_check_standard).isShown());
        assertFalse(again.getDialog().findViewById(R.id.ic_check_dark).isShown());
        assertTrue(again.getDialog().findViewById(R.id.ic_check_speed_fast).isShown());
    }
}
