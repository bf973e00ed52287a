/*
 * Exercises MainActivity as the app opens it for a returning user. setUp fixes the server clock,
 * clears the first-open flag and saves London, found through the server's location search, as both
 * a saved and the current address. Each test then starts Main, sometimes with an address extra or
 * with the network, notifications or permissions set on the Robolectric shadows, and checks one
 * outcome. The outcomes covered are reloading, the exit dialog, the address shown, scheduled work,
 * the settings each dialog offers, the full-screen reminder offer and navigation. tearDown
 * restores the real clock because WeatherServer.clock is static.
 */
package com.live.forecast.dailyweather.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.example.weather_sdk.avn.helper.AddressHelper;
import com.example.weather_sdk.avn.task.ApiUtils;
import com.example.weather_sdk.avn.task.DataUtils;
import com.example.weather_sdk.core.model.address.AddressBean;
import com.example.weather_sdk.core.model.weather.WeatherBean;
import com.example.weather_sdk.core.utils.WeatherUtils;
import com.google.gson.JsonParser;
import com.live.forecast.dailyweather.R;
import com.live.forecast.dailyweather.StandIn;
import com.live.forecast.dailyweather.dialog.ExitAppDialog;
import com.live.forecast.dailyweather.notifsi.DialogFsiPermission;
import com.live.forecast.dailyweather.ui.daily.DailyForecastFragment;
import com.live.forecast.dailyweather.ui.radar.RadarActivity;
import com.live.forecast.dailyweather.utils.SharePresManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.Instant;
import java.util.concurrent.TimeUnit;

import weatherserver.WeatherServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();
    private AddressBean london;

    @Before
    public void setUp() throws Exception {
        WeatherServer.clock = () -> Instant.parse("2026-06-10T04:00:00Z").toEpochMilli();
        SharePresManager.setFirstOpenApp(false);
        london = city("London");
        AddressHelper.saveNewAddress(standIn.context, london);
        AddressHelper.saveCurrentAddress(standIn.context, london);
    }

    @After
    public void tearDown() {
        WeatherServer.clock = System::currentTimeMillis;
    }

    private static AddressBean city(String name) throws Exception {
        // Takes the first result of the server's location search and gives it a fresh id, because
        // the tests save and look up addresses by id.
        AddressBean address = WeatherUtils.toList(ApiUtils.get("locations/search?q=" + name), AddressBean.class).get(0);
        address.id = WeatherUtils.getRandomId();
        return address;
    }

    /** The stand-in server's current temperature of the address, in °C as Home shows it by default. */
    private static String serverTemperature(AddressBean address) throws Exception {
        double celsius = JsonParser.parseString(ApiUtils.get("weather/current?key=" + address.locationKey)).getAsJsonArray()
                .get(0).getAsJsonObject().getAsJsonObject("Temperature").getAsJsonObject("Metric").get("Value").getAsDouble();
        // Rounds to a whole degree and adds a degree sign. For example, 17.6 gives "18°".
        return Math.round(celsius) + "°";
    }

    private MainActivity startMain(Intent intent) {
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** The runtime prompts Main asks for answered "allow" already. */
    private void grantPermissions() {
        // Only the tests that call this run with both permissions granted; the others start Main
        // without them.
        shadowOf((Application) standIn.context).grantPermissions(
                Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    private MainActivity startMain() {
        return startMain(new Intent(standIn.context, MainActivity.class));
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void refreshLoadsTheWeatherAgain() throws Exception {
        MainActivity main = startMain();
        String before = serverTemperature(london);
        // The first load must show the server's temperature at the fixed clock before the stored
        // weather is aged.
        StandIn.awaitTrue(() -> text(main, R.id.txt_current_temperature).equals(before));
        // half an hour later (the stored weather is kept that long) the server's weather has changed
        WeatherBean stored = DataUtils.getWeatherEntity(standIn.context, london.id);
        // Ageing the stored weather by 31 minutes puts it past the half-hour it is kept, so
        // onRefresh asks the server again instead of reusing it.
        stored.updatedTime -= TimeUnit.MINUTES.toMillis(31);
        DataUtils.saveWeatherEntity(standIn.context, london.id, stored);
        WeatherServer.clock = () -> Instant.parse("2026-06-10T14:00:00Z").toEpochMilli();
        String after = serverTemperature(london);
        // Moving the clock must change the server's temperature; otherwise the test could pass
        // without any reload.
        assertNotEquals(before, after);

        main.onRefresh();

        StandIn.awaitTrue(() -> text(main, R.id.txt_current_temperature).equals(after));
    }

    @Test
    public void backOpensTheExitDialogWhoseExitFinishesTheApp() {
        MainActivity main = startMain();

        main.getOnBackPressedDispatcher().onBackPressed();
        // Back must show ExitAppDialog and leave Main running until the dialog's exit button is
        // tapped.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ExitAppDialog && dialog.isShowing());
        assertFalse(main.isFinishing());

        dialog.findViewById(R.id.btn_exit_app).performClick();
        // The finish happens through work posted on the main looper, so 300 ms are idled before
        // isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(main.isFinishing());
    }

    @Test
    public void opensOnTheAddressItIsGiven() throws Exception {
        AddressBean paris = city("Paris");
        AddressHelper.saveNewAddress(standIn.context, paris);

        // Paris is saved but London stays current, and the extra names the address Main must show.
        MainActivity main = startMain(new Intent(standIn.context, MainActivity.class).putExtra("KEY_ADDRESS_ID_PREVIEW", paris.id));
        StandIn.awaitTrue(() -> text(main, R.id.txt_current_temperature).length() > 0);
        // Two more seconds of idle let any later load settle, so the check would catch a switch
        // back to the current address.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertEquals(paris.addressName, text(main, R.id.txt_location));
        assertEquals(serverTemperature(paris), text(main, R.id.txt_current_temperature));
    }

    @Test
    public void eachLoadArmsTheNotificationWork() throws Exception {
        MainActivity main = startMain();
        StandIn.awaitTrue(() -> text(main, R.id.txt_current_temperature).length() > 0);

        // The first load must leave unique work named WORK_TEMPERATURE enqueued. get(0) fails if
        // no such work exists.
        assertEquals(WorkInfo.State.ENQUEUED, WorkManager.getInstance(standIn.context)
                .getWorkInfosForUniqueWork("WORK_TEMPERATURE").get().get(0).getState());
    }

    @Test
    public void offlineStartOffersTheNetworkSettings() {
        // A null active network makes the device look offline at start.
        shadowOf((ConnectivityManager) standIn.context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        grantPermissions();
        MainActivity main = startMain();

        // Other dialogs may be shown as well, so the first AlertDialog is picked. Its positive
        // button must start Wi-Fi settings for a result with request code 1003.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AlertDialog).findFirst().get();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling runs the work the button posts before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();

        ShadowActivity.IntentForResult settings = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_WIFI_SETTINGS, settings.intent.getAction());
        assertEquals(1003, settings.requestCode);
    }

    @Test
    public void notificationsOffOfferTheirSettingsOnce() {
        shadowOf(standIn.context.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        grantPermissions();
        MainActivity main = startMain();

        NotificationPermissionDialog sheet = (NotificationPermissionDialog) main.getSupportFragmentManager()
                .findFragmentByTag("11NotificationPermissionDialog");
        sheet.getDialog().findViewById(R.id.btn_continue).performClick();

        ShadowActivity.IntentForResult settings = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.intent.getAction());
        assertEquals(1002, settings.requestCode);
        // After Continue the flag must be stored as false. Reading it with a default of true makes
        // the check fail if it was never written.
        assertFalse(SharePresManager.getBooleanSPR("IS_FIRST_SHOW_DIALOG_NOTIFICATION", true));
    }

    @Test
    public void loadedWeatherOffersTheFullScreenReminderWhoseYesTurnsItOn() {
        grantPermissions();
        startMain();

        // The offer appears only after the weather has loaded, so the test waits until it is the
        // latest dialog. It must name the current address.
        StandIn.awaitTrue(() -> ShadowDialog.getLatestDialog() instanceof DialogFsiPermission);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(london.addressName, ((TextView) dialog.findViewById(R.id.tv_location)).getText().toString());
        dialog.findViewById(R.id.btn_yes).performClick();

        // Yes must switch the full-screen notification setting on in the app settings.
        assertTrue(DataUtils.getAppSettings(standIn.context).isFSINotification);
    }

    @Test
    public void tabsAndRadarGoOnAfterTheHomeInterstitial() {
        MainActivity main = startMain();
        StandIn.awaitTrue(() -> text(main, R.id.txt_current_temperature).length() > 0);

        main.findViewById(R.id.navigation_daily).performClick();
        // Idling lets the fragment transaction run before fcv_main is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fcv_main) instanceof DailyForecastFragment);

        main.findViewById(R.id.btn_radar).performClick();
        Intent radar = shadowOf(main).getNextStartedActivity();
        assertEquals(RadarActivity.class.getName(), radar.getComponent().getClassName());
        // The radar intent must carry the current address id.
        assertEquals(london.id, radar.getStringExtra("KEY_ADDRESS_ID"));
    }
}
