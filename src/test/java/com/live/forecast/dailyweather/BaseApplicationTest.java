/*
 * Sends ACTION_TIME_TICK to the application and checks how the onboarding switches in Preferences
 * change. The outcome depends on whether any activity is on screen. Idling the main looper after
 * each broadcast delivers it to its receivers before the assertions run.
 */
package com.live.forecast.dailyweather;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.live.forecast.dailyweather.utils.Preferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BaseApplicationTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // What WorkManager's default initializer does at process start (library manifests are not
        // merged here); its instance is static, so an earlier test may have made it already.
        if (!WorkManager.isInitialized()) {
            WorkManager.initialize(context, new Configuration.Builder().build());
        }
    }

    @Test
    public void minuteTickWithNoScreenShownSchedulesTheOnboardingNotifications() {
        context.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        // Without this idle, no receiver would have run by the time of the assertions.
        shadowOf(Looper.getMainLooper()).idle();

        // each switch is cleared when its notification is scheduled
        assertFalse(Preferences.get10MInstallSwitch(context));
        assertFalse(Preferences.get3DInstallSwitch(context));
    }

    @Test
    public void minuteTickWhileAScreenIsShownSchedulesNothing() {
        // A resumed bare Activity is enough to count as a screen being shown.
        Robolectric.buildActivity(Activity.class).setup();
        context.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        shadowOf(Looper.getMainLooper()).idle();

        // get10MInstallSwitch stays true here, so it starts true and is cleared only when its
        // notification is scheduled.
        assertTrue(Preferences.get10MInstallSwitch(context));
    }
}
