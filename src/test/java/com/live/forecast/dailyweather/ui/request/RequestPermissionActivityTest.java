/*
 * Drives RequestPermissionActivity under Robolectric through the three outcomes of clicking
 * my_locations: permission granted with location on, permission granted with location off, and
 * permission refused. Each test sets up the shadow LocationManager and any granted permissions
 * before building the activity, then clicks the button. It then reads the next started screen
 * through nextScreen, which passes over intents that carry no component. The two granted cases
 * expect MainActivity plus a current address named Paris, France in AddressHelper. The refusal
 * case expects SearchLocationActivity with a source_activity extra.
 */
package com.live.forecast.dailyweather.ui.request;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;

import com.example.weather_sdk.avn.helper.AddressHelper;
import com.live.forecast.dailyweather.R;
import com.live.forecast.dailyweather.StandIn;
import com.live.forecast.dailyweather.ui.main.MainActivity;
import com.live.forecast.dailyweather.ui.search.SearchLocationActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class RequestPermissionActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    /**
     * Field initializers run in declaration order, so this depends on standIn being declared above
     * it. Every test in the class shadows this same manager.
     */
    private final LocationManager locationManager = standIn.context.getSystemService(LocationManager.class);

    /** The device's last fix by this provider (Paris). */
    private void lastFix(String provider) {
        Location location = new Location(provider);
        location.setLatitude(48.85);
        location.setLongitude(2.35);
        // Only the named provider gets a fix, so each test chooses which provider the activity can
        // read a location from.
        shadowOf(locationManager).setLastKnownLocation(provider, location);
    }

    /** The next screen of the app that the activity starts (system screens are passed over). */
    private static Intent nextScreen(Activity activity) {
        Intent next = StandIn.await(() -> {
            Intent started = shadowOf(activity).peekNextStartedActivity();
            // An intent with no component names no class of this app, such as a settings action.
            // It is removed from the queue and reported as null, so the wait moves past it.
            if (started != null && started.getComponent() == null) {
                shadowOf(activity).getNextStartedActivity();
                return null;
            }
            return started;
        });
        // peekNextStartedActivity left the found intent queued, so this removes it and a later
        // read does not return it again.
        shadowOf(activity).getNextStartedActivity();
        return next;
    }

    private void grantLocation() {
        // Both permissions are granted at the application level, so the activity's checks see them
        // as already held.
        shadowOf((Application) standIn.context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @Test
    public void myLocationDetectsThePlaceLoadsItsWeatherAndOpensMain() {
        grantLocation();
        // Location on plus a GPS fix is the direct path, so no settings screen is expected before
        // Main opens.
        shadowOf(locationManager).setLocationEnabled(true);
        lastFix(LocationManager.GPS_PROVIDER);
        // setup() runs create, start, resume and visible, so my_locations exists and is attached
        // before the click.
        RequestPermissionActivity activity = Robolectric.buildActivity(RequestPermissionActivity.class).setup().get();

        activity.findViewById(R.id.my_locations).performClick();
        Intent next = nextScreen(activity);

        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The saved name proves that the fix at 48.85, 2.35 was turned into a place and stored as
        // current, not only that Main opened.
        assertEquals("Paris, France", AddressHelper.getCurrentAddress(standIn.context).addressName);
    }

    @Test
    public void withLocationOffItOpensTheSettingsAndThenFallsBackToTheNetworkFix() {
        grantLocation();
        // With location off, the activity is expected to send the user to the location settings
        // screen first.
        shadowOf(locationManager).setLocationEnabled(false);
        // Only a network fix exists here, so reaching Paris shows that the fallback read the
        // network provider.
        lastFix(LocationManager.NETWORK_PROVIDER);
        RequestPermissionActivity activity = Robolectric.buildActivity(RequestPermissionActivity.class).setup().get();

        activity.findViewById(R.id.my_locations).performClick();
        // Runs the posted main-thread work so the settings request has been queued before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        // Other for-result starts may be queued ahead of the settings intent; they are skipped
        // until the location-source action turns up.
        while (!Settings.ACTION_LOCATION_SOURCE_SETTINGS.equals(settings.intent.getAction())) {
            settings = shadowOf(activity).getNextStartedActivityForResult();
        }
        // A cancelled result, as when the user backs out of settings, must still lead on to the
        // network fix.
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        Intent next = nextScreen(activity);

        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Paris, France", AddressHelper.getCurrentAddress(standIn.context).addressName);
    }

    @Test
    public void refusingLocationOpensTheSearchForTheFirstCity() {
        RequestPermissionActivity activity = Robolectric.buildActivity(RequestPermissionActivity.class).setup().get();
        // No permission was granted, so the click is expected to issue a permission request rather
        // than look up a location.
        activity.findViewById(R.id.my_locations).performClick();
        // The request code is read back from the shadow, so the refusal answers the exact request
        // that the activity made.
        activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});

        Intent next = nextScreen(activity);

        assertEquals(SearchLocationActivity.class.getName(), next.getComponent().getClassName());
        // SearchLocationActivityTest sends the same source_activity value to reach the search
        // screen's first-run path.
        assertEquals("PREVIEW_ACTIVITY", next.getStringExtra("source_activity"));
    }
}
