/*
 * Runs each notification worker synchronously through TestWorkerBuilder against WeatherServer. It
 * then compares the notification's RemoteViews with the weather the SDK stored for the same
 * address, so expected values come from fetched data rather than literals. Each test sets the
 * current address through at(), which also freezes the server clock; resetClock undoes that after
 * every test. The last tests cover scheduling: the minute tick enqueues the UV work, and
 * startNotificationWork enqueues the kinds switched on by default.
 */
package com.live.forecast.dailyweather.notifications.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.testing.WorkManagerTestInitHelper;
import androidx.work.testing.TestWorkerBuilder;

import com.example.weather_sdk.avn.helper.AddressHelper;
import com.example.weather_sdk.avn.interfaces.AirQualityCallback;
import com.example.weather_sdk.avn.interfaces.WeatherTaskCallback;
import com.example.weather_sdk.avn.task.DataUtils;
import com.example.weather_sdk.avn.titles.AmoEngine;
import com.example.weather_sdk.core.model.address.AddressBean;
import com.example.weather_sdk.core.model.aqi.AirQualityBean;
import com.example.weather_sdk.core.model.weather.DataDay;
import com.example.weather_sdk.core.model.weather.OutlookBean;
import com.example.weather_sdk.core.model.weather.WeatherBean;
import com.live.forecast.dailyweather.R;
import com.live.forecast.dailyweather.StandIn;
import com.live.forecast.dailyweather.notifications.helper.NotificationHelper;
import com.live.forecast.dailyweather.notifsi.NotificationFSIActivity;
import com.live.forecast.dailyweather.notifsi.NotificationFsiMorningWork;
import com.live.forecast.dailyweather.ui.splash.SplashActivity;
import com.live.forecast.dailyweather.utils.Utils;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import weatherserver.WeatherServer;

/**
 * Each notification worker fetches the weather of the current address from the stand-in server and posts its
 * notification. The server's clock is fixed, so each city's day is known: Odesa has a 61 % chance of rain and
 * tomorrow's high 4 °C above today's; Frankfurt has a 19 % chance and tomorrow's high 2 °C above today's.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationWorkTest {
    @Rule
    public final StandIn standIn = new StandIn();
    /**
     * The rule's application context, the same context the workers receive.
     */
    private final Context context = standIn.context;
    /**
     * Robolectric's shadow of this manager records every posted notification by its id.
     */
    private final NotificationManager manager = context.getSystemService(NotificationManager.class);
    /**
     * Set by at(); weather() and the direct SDK loads read it.
     */
    private AddressBean address;

    @After
    public void resetClock() {
        WeatherServer.clock = System::currentTimeMillis;
    }

    private void at(String name, String key, double lat, double lon, int offset) {
        // A fixed instant, so every run sees the same forecast day for each city.
        WeatherServer.clock = () -> 1750000000000L; // 2025-06-15 15:06 UTC
        address = new AddressBean();
        address.id = key;
        address.addressName = name;
        // The key is latitude and longitude in the "%.4f,%.4f" form that StandIn.saveAddress
        // builds for the server.
        address.locationKey = key;
        address.latitude = lat;
        address.longitude = lon;
        address.offset = offset;
        // Offset 2 gives "GMT+2", for example, and offset 0 gives "GMT+0".
        address.timeZone = "GMT+" + offset;
        // Saved only as the current address; unlike StandIn.saveAddress, it is not added to the
        // address list.
        AddressHelper.saveCurrentAddress(context, address);
    }

    private void atOdesa() {
        at("Odesa, Ukraine", "46.4825,30.7233", 46.4825, 30.7233, 2);
    }

    private void atFrankfurt() {
        at("Frankfurt, Germany", "50.1109,8.6821", 50.1109, 8.6821, 1);
    }

    /** Runs the worker as WorkManager would and waits for its notification. */
    private Notification run(Class<? extends Worker> worker, int notificationId) {
        // Using Runnable::run as the executor makes the worker's background executor run on the
        // calling thread.
        Worker work = TestWorkerBuilder.from(context, worker, Runnable::run).build();
        // doWork must report success; the notification may still be posted after it returns, hence
        // the await.
        assertTrue(work.doWork() instanceof Worker.Result.Success);
        return StandIn.await(() -> shadowOf(manager).getNotification(notificationId));
    }

    /** The weather the worker fetched, as the SDK stored it for the address. */
    private WeatherBean weather() {
        // Reads what the worker's fetch stored, so each assertion compares against the same data
        // rather than a second fetch.
        return AmoEngine.getInstance().getWeatherWithAddressId(context, address.id);
    }

    private static View shown(RemoteViews views, Context context) {
        // Inflates the RemoteViews into a throwaway FrameLayout parent so their ids can be looked
        // up.
        return views.apply(context, new FrameLayout(context));
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private String celsius(double temperature) {
        // Math.round rounds half up: 21.5 gives "22°C" and -0.4 gives "0°C".
        return Math.round(temperature) + "°C";
    }

    @Test
    public void ongoingWorkPostsTheCurrentTemperatureOpeningSplash() {
        atOdesa();
        // 8999 is the id the ongoing worker posts under.
        Notification notification = run(NotificationOnGoingWork.class, 8999);

        View mini = shown(notification.contentView, context);
        assertEquals(celsius(weather().currentBean.temperature), text(mini, R.id.tv_temperature_on_going_notification));
        assertEquals("Odesa, Ukraine", text(mini, R.id.tv_address_on_going_notification));
        // The notification must carry the ongoing flag.
        assertTrue((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        // The tap goes through a PendingIntent; the shadow exposes the Intent it wraps.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
        assertTrue(tap.getBooleanExtra("KEY_OPEN_PREVIEW_FROM_NOTIFICATION", false));
    }

    @Test
    public void temperatureWorkPostsTomorrowsWarmerHigh() {
        atOdesa();
        Notification notification = run(NotificationTemperatureWork.class, 1127);

        // In dataDays, index 1 is tomorrow and index 0 is today.
        DataDay tomorrow = weather().dailyBean.dataDays.get(1);
        String description = text(shown(notification.bigContentView, context), R.id.tv_description_temperature);
        // The description must contain tomorrow's rounded high; a high of 27.6, for example, must
        // appear as 28.
        assertTrue(description, description.contains(String.valueOf(Math.round(tomorrow.temperatureMax))));
        assertTrue(description, description.contains("Odesa, Ukraine"));
    }

    @Test
    public void changeOfRainWorkPostsTodaysChance() {
        atOdesa();
        Notification notification = run(NotificationChangeOfRainWork.class, 1126);

        int chance = weather().dailyBean.dataDays.get(0).rainProbability;
        // Today's chance is shown with a percent sign; a chance of 61 appears as "61%".
        assertEquals(chance + "%", text(shown(notification.contentView, context), R.id.tv_index_change_rain));
    }

    @Test
    public void workersBelowTheirThresholdsPostNothing() {
        atFrankfurt();
        // a first load stores the weather, so the workers' loads answer from it before the looper idles
        AtomicReference<WeatherBean> loaded = new AtomicReference<>();
        AmoEngine.getInstance().getWeatherDataWithAddress(address, new WeatherTaskCallback() {
            @Override
            public void onWeatherDataLoaded(WeatherBean weatherBean) {
                loaded.set(weatherBean);
            }

            @Override
            public void onWeatherDataFail(String msg) {
            }

            @Override
            public void showProgress() {
            }

            @Override
            public void hideProgress() {
            }
        });
        // Confirms that the frozen day really is below 30 %, so the rain worker's threshold is not
        // met.
        assertTrue(StandIn.await(loaded::get).dailyBean.dataDays.get(0).rainProbability < 30);

        // The workers' results are not checked; only the absence of any posted notification
        // matters.
        TestWorkerBuilder.from(context, NotificationTemperatureWork.class, Runnable::run).build().doWork();
        TestWorkerBuilder.from(context, NotificationChangeOfRainWork.class, Runnable::run).build().doWork();
        // Lets pending main-looper callbacks run before counting.
        shadowOf(Looper.getMainLooper()).idle();

        // size() counts every notification the shadow holds, so zero means neither worker posted
        // anything.
        assertEquals(0, shadowOf(manager).size());
    }

    @Test
    public void aqiWorkPostsTheOverallIndex() {
        atOdesa();
        Notification notification = run(NotificationAQIWork.class, 1124);

        AtomicReference<AirQualityBean> fetched = new AtomicReference<>();
        // Fetches air quality directly after the worker ran, to compare it with what the worker
        // showed.
        AmoEngine.getInstance().getAirQualityCurrent(address, new AirQualityCallback() {
            @Override
            public <T> void onAirQualityLoaded(T airQualityBean) {
                fetched.set((AirQualityBean) airQualityBean);
            }

            @Override
            public void onAirQualityFail(String msg) {
            }

            @Override
            public void showProgress() {
            }

            @Override
            public void hideProgress() {
            }
        });
        // The cast truncates; an index of 42.7, for example, is expected as "42".
        int index = (int) StandIn.await(fetched::get).overallPlumeLabsIndex;
        assertEquals(String.valueOf(index), text(shown(notification.bigContentView, context), R.id.tv_index_aqi));
    }

    @Test
    public void uvWorkPostsTheCurrentUvIndex() {
        atOdesa();
        Notification notification = run(NotificationUVIWork.class, 1123);

        assertEquals(String.valueOf(weather().currentBean.uvIndex),
                text(shown(notification.bigContentView, context), R.id.tv_index_uvi_notification));
    }

    @Test
    public void pollenWorkPostsTheWorstAllergenOfToday() {
        atOdesa();
        Notification notification = run(NotificationPollenWork.class, 1128);

        int worst = 0;
        // The worst allergen is the highest categoryValue among today's outlooks; an empty list
        // leaves 0.
        for (OutlookBean outlook : weather().dailyBean.dataDays.get(0).outLooks) {
            worst = Math.max(worst, outlook.categoryValue);
        }
        assertEquals(Utils.getAllergyLevel(context, worst),
                text(shown(notification.bigContentView, context), R.id.tv_status_pollen_notification));
    }

    @Test
    public void dayForecastWorkPostsTheCurrentTemperatureAndFiveDays() {
        atOdesa();
        Notification notification = run(NotificationDayForecastWork.class, 1130);

        View large = shown(notification.bigContentView, context);
        assertEquals(celsius(weather().currentBean.temperature), text(large, R.id.tv_current_temp));
        // The expanded layout must hold one child per day, five in all.
        assertEquals(5, ((ViewGroup) large.findViewById(R.id.notification_linear)).getChildCount());
    }

    @Test
    public void tomorrowForecastWorkPostsTheCurrentTemperatureAndFiveHours() {
        atOdesa();
        Notification notification = run(NotificationTomorrowForecastWork.class, 1131);

        View large = shown(notification.bigContentView, context);
        assertEquals(celsius(weather().currentBean.temperature), text(large, R.id.tv_current_temp));
        // The expanded layout must hold one child per hour, five in all.
        assertEquals(5, ((ViewGroup) large.findViewById(R.id.noti_linear_hourly)).getChildCount());
    }

    @Test
    public void tomorrowForecastAtAPlaceOnGreenwichTimeShowsWhenItWasUpdated() {
        // Offset 0, so at() stores the timeZone "GMT+0".
        at("London, United Kingdom", "51.5074,-0.1278", 51.5074, -0.1278, 0);
        Notification notification = run(NotificationTomorrowForecastWork.class, 1131);

        String updated = text(shown(notification.bigContentView, context), R.id.tv_current_time);
        // Expects the localized lbl_updated label, a colon and a two-digit hour and minute, such
        // as ": 09:30".
        assertTrue(updated, updated.matches(context.getString(R.string.lbl_updated) + ": \\d\\d:\\d\\d"));
    }

    @Test
    public void aRepostedKindKeepsItsNotificationWhenAFourthKindArrives() {
        atOdesa();
        // UVI is posted twice, with AQI between the two posts and a third kind after them. Once
        // four posts have happened, the UV notification must still be present.
        run(NotificationUVIWork.class, 1123);
        run(NotificationAQIWork.class, 1124);
        run(NotificationUVIWork.class, 1123);
        run(NotificationChangeOfRainWork.class, 1126);

        assertNotNull(shadowOf(manager).getNotification(1123));
    }

    @Test
    public void fsiMorningWorkPostsTheReminderThatOpensTheFullScreenCardOverTheLockScreen() {
        atOdesa();
        // The full-screen reminder stays off unless this status is switched on.
        DataUtils.changeStatusFsiNotification(context, true);
        // The keyguard is locked, so the reminder is posted while the lock screen is up.
        shadowOf(context.getSystemService(KeyguardManager.class)).setKeyguardLocked(true);
        Notification notification = run(NotificationFsiMorningWork.class, 1111);

        String content = notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
        // The text must contain the rounded temperature followed by a space.
        assertTrue(content, content.contains(celsius(weather().currentBean.temperature) + " "));
        assertEquals(NotificationFSIActivity.class.getName(),
                shadowOf(notification.fullScreenIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void minuteTickAfterInstallPostsTheUvNotification() throws Exception {
        atOdesa();
        context.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        shadowOf(Looper.getMainLooper()).idle();

        // The first work tagged WORK_UV_INDEX, enqueued by the tick handling with an initial
        // delay.
        WorkInfo work = WorkManager.getInstance(context).getWorkInfosByTag("WORK_UV_INDEX").get().get(0);
        // Marks the delay as met, so the test driver runs the work now instead of waiting.
        WorkManagerTestInitHelper.getTestDriver(context).setInitialDelayMet(work.getId());
        Notification notification = StandIn.await(() -> shadowOf(manager).getNotification(1123));
        assertEquals(String.valueOf(weather().currentBean.uvIndex),
                text(shown(notification.bigContentView, context), R.id.tv_index_uvi_notification));
    }

    @Test
    public void weatherLoadSchedulesTheKindsSwitchedOn() throws Exception {
        // Uses the stored app settings as a fresh install has them, so only the kinds switched on
        // by default are scheduled.
        NotificationHelper.startNotificationWork(context, AmoEngine.getInstance().getAppSettings(context));

        WorkManager workManager = WorkManager.getInstance(context);
        for (String kind : new String[]{"WORK_TEMPERATURE", "WORK_CHANGE_OF_RAIN", "WORK_DAY_FORECAST",
                "WORK_TOMORROW_FORECAST", "WORK_ON_GOING"}) {
            // Each kind is unique work under its own name and must be waiting in ENQUEUED.
            assertEquals(kind, WorkInfo.State.ENQUEUED, workManager.getWorkInfosForUniqueWork(kind).get().get(0).getState());
        }
        // the full-screen reminder starts off
        assertTrue(workManager.getWorkInfosForUniqueWork("WORK_NOTI_LOCK_MORNING").get().isEmpty());
    }
}
