/*
 * Exercises SearchLocationActivity under Robolectric in five cases: searching and picking a city,
 * refusing a city already saved, searching the bundled cities offline, picking a nearby place on
 * first run, and the current-location permission flow. start builds the activity and sends the
 * connectivity broadcast. row waits until a RecyclerView holds a given position and returns that
 * item's view. search opens the search field, sets the query and returns the first result row.
 * Outcomes are checked through the result code, the next started intent, the latest toast and the
 * addresses AddressHelper has stored.
 */
package com.live.forecast.dailyweather.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.example.weather_sdk.avn.helper.AddressHelper;
import com.example.weather_sdk.core.model.address.AddressBean;
import com.live.forecast.dailyweather.R;
import com.live.forecast.dailyweather.StandIn;
import com.live.forecast.dailyweather.ui.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SearchLocationActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    /**
     * Every test builds through this helper so that the activity has received a connectivity
     * broadcast before any query.
     */
    private SearchLocationActivity start(Intent intent) {
        SearchLocationActivity activity = Robolectric.buildActivity(SearchLocationActivity.class, intent).setup().get();
        // the connectivity broadcast the system sends to a new receiver
        standIn.context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        return activity;
    }

    private static View row(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        // Waits until position is a valid index; position 0 needs at least one item.
        StandIn.awaitTrue(() -> list.getAdapter().getItemCount() > position);
        // A rising item count does not mean the rows are laid out yet; 100 ms of main-looper time
        // lets the list bind a holder for the position.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static View search(SearchLocationActivity activity, String text) {
        activity.findViewById(R.id.card_search_location).performClick();
        ((SearchView) activity.findViewById(R.id.search_view)).setQuery(text, false);
        return row(activity, R.id.rec_search_location, 0);
    }

    private static String city(View row) {
        // Search rows and popular rows both use txt_popular_city, so one reader serves both lists.
        return ((TextView) row.findViewById(R.id.txt_popular_city)).getText().toString();
    }

    @Test
    public void aSearchListsTheCityAndPickingItSavesItAndReturns() {
        SearchLocationActivity activity = start(new Intent());
        View lyon = search(activity, "Lyon");
        assertEquals("Lyon, France", city(lyon));

        lyon.performClick();
        // Picking a row finishes the activity after asynchronous work, so the result is read only
        // once isFinishing turns true.
        StandIn.awaitTrue(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The lookup uses the same Lyon, France string that the row displayed.
        assertTrue(AddressHelper.isAddressExist(standIn.context, "Lyon, France"));
    }

    @Test
    public void aCityAlreadySavedIsRefused() {
        AddressBean saved = new AddressBean();
        // Only addressName is set, so the duplicate check must decide on the name alone for the
        // refusal to happen.
        saved.addressName = "Lyon, France";
        AddressHelper.saveNewAddress(standIn.context, saved);
        SearchLocationActivity activity = start(new Intent());

        search(activity, "Lyon").performClick();
        // Runs the posted toast and any finish request before the assertions read them.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(standIn.context.getString(R.string.lbl_exist_address), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // Still exactly one saved address, so the refused pick stored nothing.
        assertEquals(1, AddressHelper.getAddressList(standIn.context).size());
    }

    @Test
    public void offlineTheSearchGoesThroughTheBundledCities() {
        // Stopping standIn.server and clearing the active network together put the activity on its
        // offline path.
        standIn.server.stop();
        shadowOf(standIn.context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        SearchLocationActivity activity = start(new Intent());
        row(activity, R.id.rec_location_popular, 0); // the bundled cities have loaded

        // The partial query lyo must match Lyon, France from the bundled names.
        assertEquals("Lyon, France", city(search(activity, "lyo")));
    }

    @Test
    public void onFirstRunANearbyPlaceBecomesTheCurrentOneAndMainOpensOnIt() {
        AddressBean paris = new AddressBean();
        paris.addressName = "Paris, France";
        paris.latitude = 48.85;
        paris.longitude = 2.35;
        // The surrounding-locations list is expected to be built around this saved current place.
        AddressHelper.saveCurrentAddress(standIn.context, paris);
        SearchLocationActivity activity = start(new Intent().putExtra("source_activity", "PREVIEW_ACTIVITY"));
        // The first popular row is expected to be Washington, United States; row also waits here
        // for the popular list to load.
        assertEquals("Washington, United States", city(row(activity, R.id.rec_location_popular, 0)));
        View nearest = row(activity, R.id.recycler_surrounding_locations, 0);

        // The click goes to card_abc inside the row, not to the row itself.
        nearest.findViewById(R.id.card_abc).performClick();
        // Peeking only waits for the start; the next line takes the intent off the queue.
        StandIn.await(() -> shadowOf(activity).peekNextStartedActivity());
        Intent next = shadowOf(activity).getNextStartedActivity();

        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        AddressBean current = AddressHelper.getCurrentAddress(standIn.context);
        // The expected name is read from the clicked row, so the test holds whichever place comes
        // first.
        assertEquals(((TextView) nearest.findViewById(R.id.tv_tag_surrounding_location)).getText(), current.addressName);
        // Main receives the chosen address through this extra, whose value must equal the id of
        // the new current address.
        assertEquals(current.id, next.getStringExtra("KEY_ADDRESS_ID_PREVIEW"));
    }

    @Test
    public void currentLocationAsksForThePermissionThenDetectsThePlaceAndReturns() {
        LocationManager locationManager = standIn.context.getSystemService(LocationManager.class);
        shadowOf(locationManager).setLocationEnabled(true);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(48.85);
        location.setLongitude(2.35);
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
        SearchLocationActivity activity = start(new Intent());

        activity.findViewById(R.id.btn_current_location).performClick();
        // The click must ask with request code 1004, and the result below passes the same literal
        // back.
        assertEquals(1004, shadowOf(activity).getLastRequestedPermission().requestCode);
        // Granting before delivering the result makes any later permission check agree with the
        // GRANTED answer.
        shadowOf((Application) standIn.context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        activity.onRequestPermissionsResult(1004, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_GRANTED});
        StandIn.awaitTrue(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The GPS fix at 48.85, 2.35 must end up stored as the current address Paris, France.
        assertEquals("Paris, France", AddressHelper.getCurrentAddress(standIn.context).addressName);
    }
}
