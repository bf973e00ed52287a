/*
 * Runs AdManager in a Robolectric activity with a home popup set up from an empty unit id, and
 * checks that showing it with no ad loaded still closes straight away. Shared static ad state is
 * reset first, because the counter it checks lives in ConstantAds across tests.
 */
package com.core.adslib.sdk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;

import com.core.adslib.sdk.openbeta.BaseOpenApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseOpenApplication.class)
public class AdManagerTest {

    @Test
    public void homePopupWithNoFillClosesSoTheNavigationGoesOn() {
        // Counters left by earlier tests would otherwise shift the countEditor expectation of 1.
        ConstantAds.destroyAds();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // a device always has one; the ad request's test-device id is derived from it
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        AdManager adManager = new AdManager(activity, activity.getLifecycle(), "Test");
        adManager.initPopupHome("");
        // Idling the main looper lets any queued load work from initPopupHome settle before the
        // show call.
        shadowOf(Looper.getMainLooper()).idle();

        List<String> events = new ArrayList<>();
        // The listener records callbacks in order, so the one-element list below proves close
        // fired once, with no open and no reload.
        adManager.showPopupHome(new OnAdsPopupListener() {
            @Override
            public void onAdsClose() {
                events.add("close");
            }

            @Override
            public void onAdOpened() {
                events.add("opened");
            }

            @Override
            public void onReloadPopupAds() {
                events.add("reload");
            }
        });

        assertEquals(List.of("close"), events);
        // the interstitial branch was taken (not an early exit): it advances the home counter
        assertEquals(1, ConstantAds.countEditor);
    }
}
