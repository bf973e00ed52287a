/*
 * Runs the first-run and notification flows of the city preview screen under Robolectric. Each
 * test sets up the device's network country, saved places or a last GPS fix, then starts the
 * preview, either directly or through the splash screen. It then taps a card or Skip and checks
 * which screen starts next and what was saved. nextStart reads started screens from the
 * application's queue and drops starts of other screens along the way. One test replaces RxJava's
 * computation scheduler, so tearDown must reset the plugins for the tests that follow.
 */
package com.live.forecast.dailyweather.ui.preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.weather_sdk.avn.helper.AddressHelper;
import com.example.weather_sdk.avn.titles.AmoEngine;
import com.live.forecast.dailyweather.R;
import com.live.forecast.dailyweather.StandIn;
import com.live.forecast.dailyweather.ui.main.MainActivity;
import com.live.forecast.dailyweather.ui.request.RequestPermissionActivity;
import com.live.forecast.dailyweather.ui.splash.SplashActivity;
import com.live.forecast.dailyweather.utils.SharePresManager;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

@RunWith(RobolectricTestRunner.class)
public class PreviewLocationActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @After
    public void tearDown() {
        // RxJavaPlugins is global state; without this reset, the TestScheduler installed by one
        // test would go on driving timed work in later tests.
        RxJavaPlugins.reset();
    }

    /**
     * Waits until the preview list holds at least one card, then idles the main looper 100 ms so
     * that bound cards can be read.
     */
    private static PreviewLocationActivity start(Intent intent) {
        PreviewLocationActivity preview = Robolectric.buildActivity(PreviewLocationActivity.class, intent).setup().get();
        RecyclerView list = preview.findViewById(R.id.rec_location_preview);
        StandIn.awaitTrue(() -> list.getAdapter().getItemCount() > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return preview;
    }

    /** The next start of this screen (other starts before it are passed over). */
    private static Intent nextStart(Class<?> screen) {
        Intent[] found = new Intent[1];
        StandIn.awaitTrue(() -> {
            // Each pass takes started intents off the queue until one names the screen. Intents
            // that do not match, or have no component, are consumed and lost. found[0] survives
            // between passes, so once a match is found no more intents are taken.
            for (Intent next; found[0] == null && (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null && screen.getName().equals(next.getComponent().getClassName())) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /**
     * Throws for a position that is not laid out, because the holder is then null, so only visible
     * cards can be asked for.
     */
    private static View card(PreviewLocationActivity preview, int position) {
        RecyclerView list = preview.findViewById(R.id.rec_location_preview);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View card, int id) {
        return ((TextView) card.findViewById(id)).getText().toString();
    }

    @Test
    public void firstRunShowsTheCitiesOfTheDeviceCountryWithTheirWeatherAndSavesThePick() {
        // With the country "fr" the list holds two cards, Paris first; the wait on card 0's high
        // temperature makes sure its weather has arrived before the checks.
        shadowOf(standIn.context.getSystemService(TelephonyManager.class)).setNetworkCountryIso("fr");
        PreviewLocationActivity preview = start(new Intent());
        View paris = card(preview, 0);
        StandIn.awaitTrue(() -> !text(paris, R.id.txt_temperature_high).isEmpty());

        assertEquals(2, ((RecyclerView) preview.findViewById(R.id.rec_location_preview)).getAdapter().getItemCount());
        assertEquals("Paris, France", text(paris, R.id.txt_location));
        // Picking a city must lead to the permission screen and save the city as an address.
        paris.performClick();
        nextStart(RequestPermissionActivity.class);

        assertTrue(AddressHelper.isAddressExist(standIn.context, "Paris, France"));
    }

    @Test
    public void withNoCityOfTheDeviceCountryItOffersThreeOthersAndSkipSavesNothing() {
        // With no network country set, cards 0 and 2 must be London and Tokyo.
        PreviewLocationActivity preview = start(new Intent());
        assertEquals("London, United Kingdom", text(card(preview, 0), R.id.txt_location));
        assertEquals("Tokyo, Japan", text(card(preview, 2), R.id.txt_location));

        // Skip also leads to the permission screen but leaves the address list empty.
        preview.findViewById(R.id.btn_skip_screen).performClick();
        nextStart(RequestPermissionActivity.class);

        assertTrue(AddressHelper.getAddressList(standIn.context).isEmpty());
    }

    @Test
    public void aNotificationTapOpensThePreviewWithTheCurrentPlaceAndAPickOpensMainOnIt() {
        // the place detected earlier by GPS
        shadowOf((Application) standIn.context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(48.85);
        location.setLongitude(2.35);
        shadowOf(standIn.context.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
        boolean[] detected = new boolean[1];
        // The callback sets the flag once the engine has detected the place, so a current place
        // near Paris exists before the splash starts.
        AmoEngine.getInstance().detectCurrentLocationAfter(() -> detected[0] = true);
        StandIn.awaitTrue(() -> detected[0]);
        // Marks the app as opened before, so the splash does not take the first-run path.
        SharePresManager.setFirstOpenApp(false);
        TestScheduler clock = new TestScheduler();
        // Timers on the computation scheduler now run only when this TestScheduler is advanced.
        // Ten one-second steps, each followed by a main-looper idle so that work posted back to
        // the main thread runs, carry the splash through its timed steps to the start of the
        // preview.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);

        Robolectric.buildActivity(SplashActivity.class,
                new Intent().putExtra("KEY_OPEN_PREVIEW_FROM_NOTIFICATION", true)).setup().get();
        for (int second = 0; second < 10; second++) {
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Intent toPreview = nextStart(PreviewLocationActivity.class);
        PreviewLocationActivity preview = start(toPreview);
        // Opened from a notification, the preview hides Skip and shows the current place, Paris,
        // as card 0. Card 1 is London, whose id must reach MainActivity under
        // KEY_ADDRESS_ID_PREVIEW.
        assertEquals(View.GONE, preview.findViewById(R.id.btn_skip_screen).getVisibility());
        assertEquals("Paris, France", text(card(preview, 0), R.id.txt_location));
        card(preview, 1).performClick();
        Intent toMain = nextStart(MainActivity.class);

        String id = toMain.getStringExtra("KEY_ADDRESS_ID_PREVIEW");
        assertEquals("London, United Kingdom", AmoEngine.getInstance().getAddressById(standIn.context, id).addressName);
    }

    @Test
    public void aNotificationPickOfACitySavedBeforeOpensMainOnTheSavedOne() {
        shadowOf(standIn.context.getSystemService(TelephonyManager.class)).setNetworkCountryIso("jp");
        // Paris and Tokyo are saved beforehand, and the country "jp" must put Tokyo on the card at
        // position 1.
        standIn.saveAddress("paris", "Paris, France", 48.8566, 2.3522, 1, true);
        standIn.saveAddress("tokyo", "Tokyo, Japan", 35.6762, 139.6503, 9, false);
        SharePresManager.setFirstOpenApp(false);

        PreviewLocationActivity preview = start(new Intent().putExtra("KEY_OPEN_PREVIEW_FROM_NOTIFICATION", true));
        View tokyo = card(preview, 1);
        assertEquals("Tokyo, Japan", text(tokyo, R.id.txt_location));
        tokyo.performClick();

        // Main gets the saved Tokyo's own id, and the list still holds two addresses, so the pick
        // added no duplicate.
        assertEquals("tokyo", nextStart(MainActivity.class).getStringExtra("KEY_ADDRESS_ID_PREVIEW"));
        assertEquals(2, AddressHelper.getAddressList(standIn.context).size());
    }
}
