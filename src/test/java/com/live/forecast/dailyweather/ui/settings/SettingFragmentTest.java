/*
 * Checks the Settings tab of MainActivity under Robolectric. openSettingsTab resets a static
 * view-model factory, gives the shadow LocationManager a network fix, marks the app as already
 * opened, builds MainActivity, waits for its MainViewModel to hold a WeatherBean, and switches to
 * the Settings tab. Tests click switches and rows, then answer dialogs through ShadowDialog and
 * ShadowAlertDialog. They check the stored AppSettings, the states of WorkManager unique work, the
 * text the views show, and the intents that MainActivity starts. The helpers idle the main looper
 * after each action, so posted work has run before anything is read.
 */
package com.live.forecast.dailyweather.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.example.weather_sdk.avn.task.DataUtils;
import com.example.weather_sdk.core.model.units.AppSettings;
import com.example.weather_sdk.core.model.weather.WeatherBean;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.live.forecast.dailyweather.R;
import com.live.forecast.dailyweather.StandIn;
import com.live.forecast.dailyweather.notifications.helper.TimeSettings;
import com.live.forecast.dailyweather.ui.main.MainActivity;
import com.live.forecast.dailyweather.ui.main.MainViewModel;
import com.live.forecast.dailyweather.ui.splash.SplashActivity;
import com.live.forecast.dailyweather.utils.SharePresManager;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.security.Permission;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class SettingFragmentTest {
    @Rule public final StandIn standIn = new StandIn();

    /**
     * Both fields are set afresh in openSettingsTab before each test; weather supplies the
     * temperature that the Fahrenheit test converts.
     */
    private MainActivity main;
    private WeatherBean weather;

    /** Main with the weather of a network location loaded, on the Settings tab. */
    @Before
    public void openSettingsTab() throws Exception {
        // AndroidViewModelFactory keeps the first Application it is given in a static; each test has its own.
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        // A null receiver addresses the static field itself.
        factory.set(null, null);
        Location paris = new Location(LocationManager.NETWORK_PROVIDER);
        paris.setLatitude(48.85);
        paris.setLongitude(2.35);
        // Only the network provider has a fix, so the weather Main loads is for that location.
        shadowOf((LocationManager) standIn.context.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.NETWORK_PROVIDER, paris);
        // Set before the activity is built, so MainActivity reads it during setup.
        SharePresManager.setFirstOpenApp(false);
        main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        MainViewModel viewModel = new ViewModelProvider(main).get(MainViewModel.class);
        // Blocks until the view model publishes a WeatherBean, so the tests start with weather
        // already loaded.
        weather = StandIn.await(() -> viewModel.getWeatherBeanLiveData().getValue());
        selectTab(R.id.navigation_setting);
        // Starts made while Main was opening are cleared, so each test's getNextStartedActivity
        // returns only what its own click started.
        shadowOf(main).clearNextStartedActivities();
    }

    private void selectTab(int id) {
        // Selecting through the BottomNavigationView runs the same listener that a user's tap on
        // the tab would.
        main.<BottomNavigationView>findViewById(R.id.nav_view).setSelectedItemId(id);
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(int id) {
        // performClick runs the listener even on a view that is not clickable, which is why tap
        // exists for the reminder rows.
        main.findViewById(id).performClick();
        idle();
    }

    /** A finger's tap, which (unlike performClick) reaches only a clickable view. */
    private static void tap(View view) {
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // The arguments are down time 0, event time 0, the action, x 1, y 1 and no meta state;
            // DOWN followed by UP forms one tap.
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1, 1, 0));
        }
        idle();
    }

    private void turnWeatherReminderOn() {
        click(R.id.btn_switch_noti_fsi);
        // The switch asks for confirmation in a dialog, and btn_yes accepts it.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        idle();
    }

    private List<WorkInfo.State> states(String uniqueWork) throws Exception {
        List<WorkInfo.State> states = new ArrayList<>();
        // get() blocks on the future. Every WorkInfo under the unique name is listed, so older
        // finished or cancelled entries may appear beside an enqueued one.
        for (WorkInfo info : WorkManager.getInstance(standIn.context).getWorkInfosForUniqueWork(uniqueWork).get()) {
            states.add(info.getState());
        }
        return states;
    }

    @Test
    public void fahrenheitChosenInUnitsShowsOnHome() {
        click(R.id.btn_unit_general);
        // The click only records the start of GeneralSettingActivity, so the screen is built here
        // from that intent.
        Intent units = shadowOf(main).getNextStartedActivity();
        GeneralSettingActivity unitsScreen = Robolectric.buildActivity(GeneralSettingActivity.class, units).setup().get();
        // The first child of switch_setting_temperature holds the unit buttons, and index 0 must
        // be the °F one.
        ViewGroup temperatureButtons = (ViewGroup) unitsScreen.<ViewGroup>findViewById(R.id.switch_setting_temperature).getChildAt(0);
        assertEquals("°F", ((TextView) temperatureButtons.getChildAt(0).findViewById(R.id.text_view)).getText().toString());
        temperatureButtons.getChildAt(0).performClick();
        unitsScreen.findViewById(R.id.close_Setting).performClick();
        // Closing must finish the units screen; the chosen unit is then read by the home tab.
        assertTrue(unitsScreen.isFinishing());

        selectTab(R.id.navigation_home);
        // Example: 20 °C gives 20 × 9 / 5 + 32 = 68, so the home tab must show 68°.
        long fahrenheit = Math.round(weather.currentBean.temperature * 9 / 5 + 32);
        // The view is looked up again on every poll and may be absent while the tab builds, so
        // null counts as not yet.
        StandIn.awaitTrue(() -> {
            TextView temperature = main.findViewById(R.id.txt_current_temperature);
            return temperature != null && temperature.getText().toString().equals(fahrenheit + "°");
        });
    }

    @Test
    public void notificationSwitchesCancelAndEnqueueTheirWork() throws Exception {
        int[] switches = {R.id.btn_switch_temp_change_noti, R.id.btn_switch_ongoing_noti, R.id.btn_switch_new_weathers, R.id.btn_rain_snow_alarm};
        // Four switches govern five unique works, so at least one switch owns more than one work.
        String[] works = {"WORK_TEMPERATURE", "WORK_ON_GOING", "WORK_DAY_FORECAST", "WORK_TOMORROW_FORECAST", "WORK_CHANGE_OF_RAIN"};
        for (int id : switches) {
            // All four start checked, so this first pass turns each of them off.
            assertTrue(((CompoundButton) main.findViewById(id)).isChecked());
            click(id);
        }
        AppSettings off = DataUtils.getAppSettings(standIn.context);
        assertFalse(off.isDailyTemperature || off.isOngoingNotification || off.isWeatherNews || off.isDailyRain);
        for (String work : works) {
            // The work name is the failure message, so a failed assertion names the work that
            // stayed enqueued.
            assertFalse(work, states(work).contains(WorkInfo.State.ENQUEUED));
        }

        // The second pass turns every switch back on.
        for (int id : switches) {
            click(id);
        }
        AppSettings on = DataUtils.getAppSettings(standIn.context);
        assertTrue(on.isDailyTemperature && on.isOngoingNotification && on.isWeatherNews && on.isDailyRain);
        for (String work : works) {
            assertTrue(work, states(work).contains(WorkInfo.State.ENQUEUED));
        }
    }

    @Test
    public void weatherReminderOnSchedulesBothTimesAndUnlocksAutoAudio() throws Exception {
        turnWeatherReminderOn();

        assertTrue(DataUtils.getAppSettings(standIn.context).isFSINotification);
        // Exactly one entry each, so turning the reminder on enqueues the morning and the
        // afternoon work once.
        assertEquals(List.of(WorkInfo.State.ENQUEUED), states("WORK_NOTI_LOCK_MORNING"));
        assertEquals(List.of(WorkInfo.State.ENQUEUED), states("WORK_NOTI_LOCK_AFTERNOON"));
        // Auto audio must be usable once the reminder is on, and its click must store isAutoAudio.
        assertTrue(main.findViewById(R.id.btn_auto_audio).isEnabled());
        click(R.id.btn_auto_audio);
        assertTrue(DataUtils.getAppSettings(standIn.context).isAutoAudio);
    }

    @Test
    public void weatherReminderRefusedStaysOff() throws Exception {
        click(R.id.btn_switch_noti_fsi);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_no).performClick();
        idle();

        assertFalse(((CompoundButton) main.findViewById(R.id.btn_switch_noti_fsi)).isChecked());
        assertFalse(DataUtils.getAppSettings(standIn.context).isFSINotification);
        // Refusing leaves no morning work at all, not even a cancelled entry.
        assertTrue(states("WORK_NOTI_LOCK_MORNING").isEmpty());
    }

    @Test
    public void withTheWeatherReminderOffItsTimeRowsDoNothing() throws Exception {
        ViewGroup reminder = main.findViewById(R.id.layout_weather_reminder);
        // tap rather than performClick, so a row that is not clickable while the reminder is off
        // receives nothing.
        tap(reminder.findViewById(R.id.cons_custom_time_morning));
        tap(reminder.findViewById(R.id.cons_custom_time_afternoon));

        // This passes for any latest alert dialog that is not a time picker, including when there
        // is none.
        assertFalse(ShadowAlertDialog.getLatestAlertDialog() instanceof TimePickerDialog);
        assertTrue(states("WORK_NOTI_LOCK_MORNING").isEmpty());
        assertTrue(states("WORK_NOTI_LOCK_AFTERNOON").isEmpty());
    }

    @Test
    public void pickedMorningTimeIsShownStoredAndScheduled() throws Exception {
        turnWeatherReminderOn();
        // Id of the morning request made when the reminder was turned on, kept for comparison
        // after the new time is picked.
        UUID atSixOClock = WorkManager.getInstance(standIn.context).getWorkInfosForUniqueWork("WORK_NOTI_LOCK_MORNING").get().get(0).getId();
        ViewGroup reminder = main.findViewById(R.id.layout_weather_reminder);
        tap(reminder.findViewById(R.id.cons_custom_time_morning));
        TimePickerDialog picker = (TimePickerDialog) ShadowAlertDialog.getLatestAlertDialog();
        // 7:05 must be shown and stored zero-padded as 07:05.
        picker.updateTime(7, 5);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();

        assertEquals("07:05", ((TextView) reminder.findViewById(R.id.textview_time_morning_noti)).getText().toString());
        assertEquals("07:05", new TimeSettings(standIn.context).getTimeFsiMorning());
        assertEquals(List.of(WorkInfo.State.ENQUEUED), states("WORK_NOTI_LOCK_MORNING"));
        // A different id shows the morning work was replaced by a new request; states still finds
        // one enqueued entry.
        assertNotEquals(atSixOClock, WorkManager.getInstance(standIn.context).getWorkInfosForUniqueWork("WORK_NOTI_LOCK_MORNING").get().get(0).getId());
    }

    @Test
    public void chosenLanguageIsStoredAndTheAppRestartsIntoSplash() {
        click(R.id.btn_change_language);
        Dialog languages = ShadowDialog.getLatestDialog();
        RecyclerView list = languages.findViewById(R.id.rv_country_dialog);
        // Position 3 must be Français; its text is checked after the click has been handled.
        list.getChildAt(3).performClick();
        idle();
        assertEquals("Français", ((TextView) list.getChildAt(3).findViewById(R.id.tv_item_country)).getText().toString());
        languages.findViewById(R.id.tv_ok).performClick();
        idle();

        // The code must be both stored under KEY_LANGUAGE_CODE and applied to the context's
        // configuration.
        assertEquals("fr", standIn.context.getSharedPreferences("LocaleHelper", Context.MODE_PRIVATE).getString("KEY_LANGUAGE_CODE", null));
        assertEquals("fr", standIn.context.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertFalse(languages.isShowing());

        // The restart runs 1 s later and ends the process after starting Splash: the exit is refused here so the
        // test JVM lives on.
        SecurityManager previous = System.getSecurityManager();
        // Both checkPermission overrides allow everything, so installing this manager refuses
        // nothing but the exit.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkPermission(Permission perm, Object context) {
            }

            @Override
            public void checkExit(int status) {
                // The exception carries the exit status and unwinds out of the looper into the
                // catch below.
                throw new SecurityException("exit " + status);
            }
        });
        try {
            // One second of looper time reaches the delayed restart; if the exit never happens,
            // fail ends the test.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            fail("the app did not end its process");
        } catch (SecurityException expected) {
            // the restart asked to end the process
        } finally {
            // Restored in finally, so later code runs under the previous manager even when fail
            // throws.
            System.setSecurityManager(previous);
        }
        // Splash was started before the exit attempt, so its intent is already queued.
        Intent restart = shadowOf(main).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP;
        // Masking with the three flags means any other flags the intent carries do not affect the
        // check.
        assertEquals(flags, restart.getFlags() & flags);
    }

    @Test
    public void rateAndFeedbackOpenTheStoreAndAMail() {
        click(R.id.btn_rate_app);
        Intent rate = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // The store intent must target this app's package name.
        assertEquals("market://details?id=com.live.forecast.dailyweather", rate.getDataString());

        click(R.id.btn_send_feedback);
        Intent feedback = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, feedback.getAction());
        // The data is only the mailto scheme, so the URI names no recipient.
        assertEquals("mailto:", feedback.getDataString());
    }
}
