/*
 * A JUnit rule whose before() and after() wrap each test with a running WeatherServer and the
 * system property that points the app at it. before() also puts WorkManager in test mode so the
 * test driver can release work. saveAddress writes places in the server's key format. await and
 * awaitTrue poll a value while draining the main looper.
 */
package com.live.forecast.dailyweather;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.provider.Settings;

import androidx.work.testing.WorkManagerTestInitHelper;

import com.example.weather_sdk.avn.helper.AddressHelper;
import com.example.weather_sdk.core.model.address.AddressBean;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import weatherserver.WeatherServer;

/**
 * Test rule: the stand-in weather server on a free port with the app pointed at it, a test WorkManager, and the
 * device id the ads library's test mode reads. await* run the main looper while background work finishes.
 */
public class StandIn extends ExternalResource {
    public final Context context = RuntimeEnvironment.getApplication();
    public WeatherServer server;

    @Override
    protected void before() {
        // Port 0 is passed here; tests read the bound port from server.port().
        server = WeatherServer.start(0);
        System.setProperty("weather.server.url", "http://localhost:" + server.port() + "/");
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "robolectric");
        // Makes WorkManager.getInstance usable in tests and lets
        // WorkManagerTestInitHelper.getTestDriver release delayed work.
        WorkManagerTestInitHelper.initializeTestWorkManager(context);
    }

    @Override
    protected void after() {
        // Stops the server, then clears the property, undoing before().
        server.stop();
        System.clearProperty("weather.server.url");
    }

    /** Saves the place (keyed as the server keys it) to the address list, and as the current address if asked. */
    public AddressBean saveAddress(String id, String name, double lat, double lon, int offset, boolean current) {
        AddressBean address = new AddressBean();
        address.id = id;
        address.addressName = name;
        // Locale.US keeps the decimal separator a dot; 46.48251 and 30.72333 give
        // "46.4825,30.7233".
        address.locationKey = String.format(Locale.US, "%.4f,%.4f", lat, lon);
        address.latitude = lat;
        address.longitude = lon;
        address.offset = offset;
        AddressHelper.saveNewAddress(context, address);
        // The address is always added to the list; current=true also makes it the current address.
        if (current) {
            AddressHelper.saveCurrentAddress(context, address);
        }
        return address;
    }

    /** Runs the main looper until the value is there (at most 20 s). */
    public static <T> T await(Supplier<T> value) {
        // The deadline is 20000 ms of real time; the looper is idled, not moved forward in time.
        long deadline = System.currentTimeMillis() + 20000;
        while (value.get() == null) {
            // Once the deadline passes, the test fails instead of looping forever.
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // The supplier is called once more for the result, so it must keep returning the value
        // once it has one.
        return value.get();
    }

    public static void awaitTrue(BooleanSupplier condition) {
        // False maps to null so await keeps polling; true ends the wait.
        await(() -> condition.getAsBoolean() ? Boolean.TRUE : null);
    }
}
