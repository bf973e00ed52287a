/*
 * Robolectric tests of where the splash screen sends the user. Each test launches SplashActivity
 * and runs its countdown by advancing a TestScheduler that RxJava hands out as its computation
 * scheduler, then reads which activity the splash started. setUp installs that scheduler before
 * every test and tearDown removes it afterwards. Tests that leave the first-open flag alone expect
 * the preview screen and a queued add-location reminder. Tests that call
 * SharePresManager.setFirstOpenApp(false) expect MainActivity, either on the settings tab for a
 * notification extra or showing an address whose weather was loaded and saved before launch.
 */
package com.live.forecast.dailyweather.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.example.weather_sdk.avn.helper.AddressHelper;
import com.example.weather_sdk.avn.interfaces.WeatherTaskCallback;
import com.example.weather_sdk.avn.task.ApiUtils;
import com.example.weather_sdk.avn.titles.AmoEngine;
import com.example.weather_sdk.core.model.address.AddressBean;
import com.example.weather_sdk.core.model.weather.WeatherBean;
import com.example.weather_sdk.core.utils.WeatherUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.live.forecast.dailyweather.R;
import com.live.forecast.dailyweather.StandIn;
import com.live.forecast.dailyweather.ui.main.MainActivity;
import com.live.forecast.dailyweather.ui.preview.PreviewLocationActivity;
import com.live.forecast.dailyweather.utils.SharePresManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();
    /**
     * Computation-scheduled timers move only when this clock is advanced, so the countdown runs as
     * far as each test drives it.
     */
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void setUp() {
        // The handler has to be in place before the activity is built, so that any computation
        // timer it creates runs on clock.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
    }

    @After
    public void tearDown() {
        // Clears the handler so later test classes get RxJava's normal schedulers again.
        RxJavaPlugins.reset();
    }

    /** Starts the splash with the intent and runs its countdown. */
    private SplashActivity launch(Intent intent) {
        // setup() takes the activity through create, start and resume, which is where its
        // countdown begins.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        // The loop advances ten seconds, one at a time, and idles the main looper after each step
        // so work posted from that tick runs before the next one. A countdown longer than ten
        // seconds would not finish here.
        for (int second = 0; second < 10; second++) {
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return splash;
    }

    /** Launches the splash from the launcher and runs its countdown; returns the screen it opened. */
    private Intent launch() {
        // getNextStartedActivity pops the oldest intent the splash started, or gives null if it
        // started none.
        return shadowOf(launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))).getNextStartedActivity();
    }

    @Test
    public void firstLaunchOpensThePreviewScreenWhenTheCountdownEnds() {
        Intent next = launch();
        assertEquals(PreviewLocationActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void firstLaunchArmsTheAddLocationReminderWhichPostsAfterItsDelay() throws Exception {
        Intent next = launch();
        assertEquals(PreviewLocationActivity.class.getName(), next.getComponent().getClassName());

        // get(0) expects one work item enqueued under this unique name. If none was enqueued, the
        // index fails and so does the test.
        WorkInfo reminder = WorkManager.getInstance(standIn.context).getWorkInfosForUniqueWork("WORK_ADD_LOCATION").get().get(0);
        // Marks the reminder's initial delay as elapsed, so the test driver runs it now instead of
        // waiting.
        WorkManagerTestInitHelper.getTestDriver(standIn.context).setInitialDelayMet(reminder.getId());
        // getNotification gives null until a notification with this id has been posted, so the
        // wait ends once the reminder has posted.
        StandIn.await(() -> shadowOf(standIn.context.getSystemService(NotificationManager.class)).getNotification(202));
    }

    @Test
    public void reminderSettingsOpensMainOnceOnTheSettingsTab() {
        // Clearing the first-open flag moves the splash off the preview route.
        SharePresManager.setFirstOpenApp(false);
        SplashActivity splash = launch(new Intent().putExtra("COME_FROM_NOTI_FSI", "VIEW_TO_SETTINGS"));

        Intent next = shadowOf(splash).getNextStartedActivity();
        // A second pop giving null proves that the splash started exactly one activity.
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Building MainActivity from the intent the splash fired carries over its extras, which
        // choose the selected tab.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        BottomNavigationView tabs = main.findViewById(R.id.nav_view);
        assertEquals(R.id.navigation_setting, tabs.getSelectedItemId());
    }

    @Test
    public void returningUserEndsOnMainShowingTheSavedAddress() throws Exception {
        SharePresManager.setFirstOpenApp(false);
        // Takes the first search result for Lisbon from the same API the app uses.
        AddressBean address = WeatherUtils.toList(ApiUtils.get("locations/search?q=Lisbon"), AddressBean.class).get(0);
        AtomicReference<WeatherBean> weather = new AtomicReference<>();
        // Only onWeatherDataLoaded records anything. A failed load leaves the reference null.
        AmoEngine.getInstance().getWeatherDataWithAddress(address, new WeatherTaskCallback() {
            public void showProgress() {
            }

            public void hideProgress() {
            }

            public void onWeatherDataLoaded(WeatherBean weatherBean) {
                weather.set(weatherBean);
            }

            public void onWeatherDataFail(String msg) {
            }
        });
        // Blocks until the callback has delivered weather for the address.
        StandIn.await(weather::get);
        // The address is saved both to the stored list and as the current address, so a returning
        // user has something to show.
        AddressHelper.saveNewAddress(standIn.context, address);
        AddressHelper.saveCurrentAddress(standIn.context, address);

        Intent next = launch();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        TextView name = main.findViewById(R.id.txt_location);
        // The location name is filled in after MainActivity's own load, so the check waits for
        // non-empty text before comparing.
        StandIn.awaitTrue(() -> name.getText().length() > 0);
        assertEquals(address.addressName, name.getText().toString());
    }
}
