/*
 * Drives the saved-places screen under Robolectric with three places whose weather is already
 * loaded: Paris as the current place, and Lyon and Berlin as saved ones. Each test starts the
 * screen with a TO_MY_LOCATION extra that names its caller, waits for the list to fill, then reads
 * rows, taps them or swipes them with real touch events. setUp must run first so that the rows
 * have weather to bind. The lyon field keeps the generated id, so it can be matched against the
 * result intent or the next started screen.
 */
package com.live.forecast.dailyweather.ui.mylocation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.weather_sdk.avn.helper.AddressHelper;
import com.example.weather_sdk.avn.interfaces.WeatherTaskCallback;
import com.example.weather_sdk.avn.titles.AmoEngine;
import com.example.weather_sdk.avn.task.DataUtils;
import com.example.weather_sdk.core.model.address.AddressBean;
import com.example.weather_sdk.core.model.weather.CurrentBean;
import com.example.weather_sdk.core.model.weather.DailyBean;
import com.example.weather_sdk.core.model.weather.DataDay;
import com.example.weather_sdk.core.model.weather.WeatherBean;
import com.live.forecast.dailyweather.R;
import com.live.forecast.dailyweather.StandIn;
import com.live.forecast.dailyweather.ui.radar.RadarActivity;
import com.live.forecast.dailyweather.ui.search.SearchLocationActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MyLocationActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    /**
     * Filled in setUp and read by the tests that compare the id returned or passed on after Lyon's
     * row is picked.
     */
    private AddressBean lyon;

    /** A place with its weather loaded, as the app keeps it once it has shown the place. */
    private static AddressBean withWeather(String name, String key) {
        AddressBean address = new AddressBean();
        address.addressName = name;
        address.locationKey = key;
        // The key holds "latitude,longitude", so "48.8566,2.3522" gives latitude 48.8566 and
        // longitude 2.3522; a key without a comma throws here.
        address.latitude = Double.parseDouble(key.split(",")[0]);
        address.longitude = Double.parseDouble(key.split(",")[1]);
        // A one-element array, because the anonymous callback can only change captured state
        // through an object it holds.
        boolean[] loaded = new boolean[1];
        AmoEngine.getInstance().getWeatherDataWithAddress(address, new WeatherTaskCallback() {
            @Override
            public void showProgress() {
            }

            @Override
            public void hideProgress() {
            }

            @Override
            public void onWeatherDataLoaded(WeatherBean weatherBean) {
                // Only a successful load sets the flag; a failure leaves it false, so the check
                // below is never met by a failed load.
                loaded[0] = true;
            }

            @Override
            public void onWeatherDataFail(String errorMessage) {
            }
        });
        // The place is returned only after the check sees its weather loaded, so the screen finds
        // the weather ready.
        StandIn.awaitTrue(() -> loaded[0]);
        return address;
    }

    @Before
    public void setUp() {
        // Paris is stored as the current place, then Lyon and Berlin as saved ones, in that order;
        // the tests rely on this when they expect Paris at row 0 and Lyon at row 1.
        AddressBean paris = withWeather("Paris, France", "48.8566,2.3522");
        paris.isCurrentAddress = true;
        AddressHelper.saveCurrentAddress(standIn.context, paris);
        lyon = withWeather("Lyon, France", "45.7640,4.8357");
        AddressHelper.saveNewAddress(standIn.context, lyon);
        AddressHelper.saveNewAddress(standIn.context, withWeather("Berlin, Germany", "52.5200,13.4050"));
    }

    /**
     * setup() takes the activity through create, start and resume; the helper then waits for at
     * least one row and idles the main looper 100 ms so that binding and layout posted there run
     * before rows are read.
     */
    private static MyLocationActivity start(String from) {
        MyLocationActivity activity = Robolectric.buildActivity(MyLocationActivity.class,
                new Intent().putExtra(MyLocationActivity.TO_MY_LOCATION, from)).setup().get();
        RecyclerView list = activity.findViewById(R.id.rec_location);
        StandIn.awaitTrue(() -> list.getAdapter().getItemCount() > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return activity;
    }

    /**
     * findViewHolderForAdapterPosition gives null for a row that is not laid out, so this throws
     * unless the position is on screen.
     */
    private static View row(Activity activity, int position) {
        return ((RecyclerView) activity.findViewById(R.id.rec_location)).findViewHolderForAdapterPosition(position).itemView;
    }

    /** Drags the row's card slowly to the left by the width of the delete area, lets go and lets it settle. */
    private static void swipeLeft(View row) {
        View swipe = row.findViewById(R.id.swipe_reveal_layout);
        float y = swipe.getHeight() / 2f;
        // The drag starts 10 px inside the right edge at half height and ends one delete-area
        // width further left; with a width of 400 and a delete area of 120, the finger goes from
        // 390 to 270.
        float from = swipe.getWidth() - 10;
        float to = from - row.findViewById(R.id.delete_layout).getWidth();
        long t = SystemClock.uptimeMillis();
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, y, 0));
        // Four moves, 200 ms apart, each cover a quarter of the distance, so in the example above
        // they land at 360, 330, 300 and 270.
        for (int step = 1; step <= 4; step++) {
            swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + step * 200, MotionEvent.ACTION_MOVE, from + (to - from) * step / 4, y, 0));
        }
        // The finger lifts at 1000 ms, at the point where the last move left it.
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, to, y, 0));
        // Idling one second and then calling computeScroll lets any settle animation finish, so
        // the card's left edge can be read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        swipe.computeScroll();
    }

    @Test
    public void theCurrentPlaceComesFirstWithTheSavedOnesAndAPickGoesBackToMain() {
        MyLocationActivity activity = start("Main");
        // Three rows: the current place plus the two saved ones.
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.rec_location)).getAdapter().getItemCount());
        assertEquals("Paris, France", ((TextView) row(activity, 0).findViewById(R.id.txt_location)).getText());
        // A non-empty high temperature on a saved row shows that its loaded weather was bound.
        assertFalse(((TextView) row(activity, 1).findViewById(R.id.txt_temperature_high)).getText().toString().isEmpty());

        // Picked from Main, Lyon's row must finish the screen with RESULT_OK and put Lyon's id
        // under KEY_ADDRESS_ID.
        row(activity, 1).findViewById(R.id.bg_status).performClick();
        StandIn.awaitTrue(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(lyon.id, shadowOf(activity).getResultIntent().getStringExtra("KEY_ADDRESS_ID"));
    }

    @Test
    public void afterTheCurrentLocationFindsASavedPlaceTheListShowsItWithItsWeather() {
        LocationManager locationManager = standIn.context.getSystemService(LocationManager.class);
        // Location turned on, a last known GPS fix near Lyon and the fine-location permission
        // together let the search screen's current-location button resolve to Lyon.
        shadowOf(locationManager).setLocationEnabled(true);
        Location inLyon = new Location(LocationManager.GPS_PROVIDER);
        inLyon.setLatitude(45.76);
        inLyon.setLongitude(4.84);
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, inLyon);
        shadowOf((Application) standIn.context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        SearchLocationActivity search = Robolectric.buildActivity(SearchLocationActivity.class).setup().get();
        // Announces a connectivity change to the running search screen before its button is
        // pressed.
        standIn.context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));

        search.findViewById(R.id.btn_current_location).performClick();
        // Both parts must hold: the current place becomes Lyon and a toast has shown. The toast
        // must be lbl_exist_address, because Lyon is already saved.
        StandIn.awaitTrue(() -> "Lyon, France".equals(AddressHelper.getCurrentAddress(standIn.context).addressName)
                && ShadowToast.shownToastCount() > 0);
        assertEquals(standIn.context.getString(R.string.lbl_exist_address), ShadowToast.getTextOfLatestToast());

        MyLocationActivity activity = start("Main");
        // Still three rows: Lyon is listed once, first and with its weather.
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.rec_location)).getAdapter().getItemCount());
        assertEquals("Lyon, France", ((TextView) row(activity, 0).findViewById(R.id.txt_location)).getText());
        assertFalse(((TextView) row(activity, 0).findViewById(R.id.txt_temperature_high)).getText().toString().isEmpty());
    }

    @Test
    public void aSavedPlaceIsDeletedBySwipeWhileTheCurrentOneDoesNotOpen() {
        MyLocationActivity activity = start("Main");
        // Row 0 is the current place, so its card must stay at left 0 after the swipe, while a
        // saved row's card moves left and reveals the delete area.
        View current = row(activity, 0);
        swipeLeft(current);
        assertEquals(0, current.findViewById(R.id.cardLocation).getLeft());

        View saved = row(activity, 1);
        swipeLeft(saved);
        assertTrue(saved.findViewById(R.id.cardLocation).getLeft() < 0);
        // Tapping the revealed delete area removes only Lyon; Berlin and the current place stay,
        // leaving two rows.
        saved.findViewById(R.id.delete_layout).performClick();

        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.rec_location)).getAdapter().getItemCount());
        assertFalse(AddressHelper.isAddressExist(standIn.context, "Lyon, France"));
        assertTrue(AddressHelper.isAddressExist(standIn.context, "Berlin, Germany"));
        assertNotNull(AddressHelper.getCurrentAddress(standIn.context));
    }

    @Test
    public void aSavedPlaceShownInARecycledRowCanStillBeSwipedOpen() {
        // Nine more places, each with an empty weather that holds one day, make the list long
        // enough to scroll, so rows leave the screen and their views are reused for other places.
        for (int i = 0; i < 9; i++) {
            AddressBean place = new AddressBean();
            place.id = "place" + i;
            place.addressName = "Place " + i;
            WeatherBean weather = new WeatherBean();
            weather.currentBean = new CurrentBean();
            weather.dailyBean = new DailyBean();
            weather.dailyBean.dataDays.add(new DataDay());
            DataUtils.saveWeatherEntity(standIn.context, place.id, weather);
            AddressHelper.saveNewAddress(standIn.context, place);
        }
        MyLocationActivity activity = start("Main");
        RecyclerView list = activity.findViewById(R.id.rec_location);
        // Each pass scrolls down a third of the list height, idles 100 ms, then swipes every row
        // past position 0 whose card is still closed, leaving opened cards alone. The loop ends
        // when the list can no longer scroll down.
        do {
            list.scrollBy(0, list.getHeight() / 3);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                View card = row.findViewById(R.id.cardLocation);
                if (list.getChildAdapterPosition(row) > 0 && card.getLeft() == 0) {
                    swipeLeft(row);
                    // The failure message names the adapter position of the row that stayed
                    // closed.
                    assertTrue("row " + list.getChildAdapterPosition(row), card.getLeft() < 0);
                }
            }
        } while (list.canScrollVertically(1));
    }

    @Test
    public void openedFromTheRadarAPickOpensTheRadarOnThePlace() {
        MyLocationActivity activity = start("Radar");

        // When opened from Radar, a pick must start RadarActivity with Lyon's id instead of
        // finishing with a result.
        row(activity, 1).findViewById(R.id.bg_status).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();

        assertEquals(RadarActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(lyon.id, next.getStringExtra("KEY_ADDRESS_ID"));
    }
}
