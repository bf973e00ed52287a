/*
 * Opens the full-screen reminder activity over a locked screen for one saved address, then checks
 * what the reminder does with the forecast it shows. The @Before step saves the address as
 * current, locks the keyguard, starts the activity through the full Robolectric lifecycle and
 * waits for a temperature, so every test begins from a filled-in screen. The tests then press the
 * speak button, pause and resume the activity, and tap the settings icon. They read the results
 * back from the views, the TextToSpeech shadow and the next started intent.
 */
package com.live.forecast.dailyweather.notifsi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.example.weather_sdk.avn.helper.AddressHelper;
import com.example.weather_sdk.core.model.address.AddressBean;
import com.live.forecast.dailyweather.R;
import com.live.forecast.dailyweather.StandIn;
import com.live.forecast.dailyweather.ui.splash.SplashActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;

@RunWith(RobolectricTestRunner.class)
public class NotificationFSIActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    private ActivityController<NotificationFSIActivity> controller;
    private NotificationFSIActivity activity;

    @Before
    public void openReminderOverTheLockScreen() {
        Context context = standIn.context;
        AddressBean address = new AddressBean();
        // The id doubles as the location key: the "lat,lon" pair of the coordinates set below. The
        // offset of 2 matches the GMT+2 zone.
        address.id = "46.4825,30.7233";
        address.addressName = "Odesa, Ukraine";
        address.locationKey = address.id;
        address.latitude = 46.4825;
        address.longitude = 30.7233;
        address.offset = 2;
        address.timeZone = "GMT+2";
        AddressHelper.saveCurrentAddress(context, address);
        // the full-screen intent opens the reminder only while the screen is locked
        shadowOf(context.getSystemService(KeyguardManager.class)).setKeyguardLocked(true);

        Intent intent = new Intent(context, NotificationFSIActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // setup() runs create, start and resume, so the activity has already begun loading when
        // the controller returns. The controller is kept for the pause-and-resume test.
        controller = Robolectric.buildActivity(NotificationFSIActivity.class, intent).setup();
        activity = controller.get();
        // Waiting for a non-empty temperature makes sure the forecast views are filled before any
        // test reads them or taps speak.
        StandIn.awaitTrue(() -> text(activity, R.id.tv_temp).length() > 0);
    }

    @Test
    public void speaksTheForecastItShows() {
        activity.findViewById(R.id.tv_tts).performClick();

        // speech starts 2 s after the tap
        ShadowTextToSpeech speech = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        String spoken = StandIn.await(speech::getLastSpokenText);
        // The range view holds low and high joined by " ~ ", so index 0 is the low and index 1 the
        // high. The expected sentence is built from what the screen shows, so it holds whatever
        // the server returned.
        String[] lowHigh = text(activity, R.id.tv_temp_range).split(" ~ ");
        assertEquals("Weather in Odesa, Ukraine: " + text(activity, R.id.tv_temp_desc) + ". Low " + lowHigh[0]
                + ", high " + lowHigh[1] + ", wind " + text(activity, R.id.tv_wind_speed_value).trim()
                + text(activity, R.id.tv_wind_speed_unit) + ". It is " + text(activity, R.id.tv_temp)
                + text(activity, R.id.tv_temp_unit) + " now.", spoken);
    }

    @Test
    public void speaksOnATapAfterTheScreenWasPausedAndResumed() {
        // Pausing and resuming before the tap checks that the speech engine survives onPause and
        // onResume. It must still speak, and isShutdown must stay false.
        controller.pause().resume();
        activity.findViewById(R.id.tv_tts).performClick();

        ShadowTextToSpeech speech = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        StandIn.await(speech::getLastSpokenText);
        assertFalse(speech.isShutdown());
    }

    @Test
    public void settingsOpensTheSettingsTabThroughSplash() {
        activity.findViewById(R.id.iv_settings).performClick();

        // The tap must go through SplashActivity with an extra naming the settings view, rather
        // than opening settings directly, and it must finish the reminder.
        Intent splash = shadowOf(activity).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        assertEquals("VIEW_TO_SETTINGS", splash.getStringExtra("COME_FROM_NOTI_FSI"));
        assertTrue(activity.isFinishing());
    }

    private static String text(NotificationFSIActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
