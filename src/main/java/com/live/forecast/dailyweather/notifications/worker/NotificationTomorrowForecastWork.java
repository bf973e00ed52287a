/*
 * WorkManager job behind the tomorrow-forecast notification. doWork logs the run and queues the
 * next tomorrow-forecast run before anything else. It then captures the app settings and requests
 * weather for the current address. When the engine's callback reports loaded data,
 * setWeatherForNotification builds a notification tagged "WORK_TOMORROW_FORECAST", cancels the
 * earlier one and pushes the new one. Load failures reach an empty hook, so that run posts
 * nothing.
 */
package com.live.forecast.dailyweather.notifications.worker;

import android.app.Notification;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.example.weather_sdk.avn.interfaces.WeatherTaskCallback;
import com.example.weather_sdk.avn.titles.AmoEngine;
import com.example.weather_sdk.core.model.units.AppSettings;
import com.example.weather_sdk.core.model.weather.WeatherBean;
import com.live.forecast.dailyweather.notifications.base.NotificationTomorrowForecast;
import com.live.forecast.dailyweather.notifications.helper.NotificationHelper;

public class NotificationTomorrowForecastWork extends Worker {
    /**
     * Context passed in by WorkManager, used for scheduling and the notification helpers. Engine
     * lookups use getApplicationContext.
     */
    private final Context mContext;
    /**
     * Last notification built by setWeatherForNotification, the only place it is set or read.
     */
    private Notification notification;


    public NotificationTomorrowForecastWork(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        this.mContext = context;
    }

    @NonNull
    @Override
    public Result doWork() {
        try {
            Log.d("ZZZZ", "doWork:NotificationTomorrowForecastWork ");
            // Scheduling happens before the fetch, so a throw from the fetch still leaves
            // tomorrow's run queued.
            WorkHelper.scheduleTomorrowForecastNotificationRepeat(mContext);
            // Read once and captured by the callback, which needs a final local.
            final AppSettings appSettings = AmoEngine.getInstance().getAppSettings(getApplicationContext());
            AmoEngine.getInstance().getWeatherDataWithAddress(AmoEngine.getInstance().getCurrentAddress(getApplicationContext()), new WeatherTaskCallback() {
                @Override
                public void showProgress() {

                }

                @Override
                public void hideProgress() {

                }

                @Override
                public void onWeatherDataFail(String message) {

                }

                @Override
                public void onWeatherDataLoaded(WeatherBean weahterBean) {
                    setWeatherForNotification(weahterBean, appSettings);
                }
            });

            // The job counts as successful once the request has been issued, independent of the
            // callback's outcome.
            return Result.success();
        } catch (Exception e) {
            return Result.failure();
        }
    }

    public void setWeatherForNotification(WeatherBean weatherBean, AppSettings appSettings) {
        notification = new NotificationTomorrowForecast(mContext, "WORK_TOMORROW_FORECAST").notification(weatherBean, appSettings);

        // The cancel runs before the push, so the new forecast notification replaces the earlier
        // one instead of being cleared.
        NotificationHelper.cancelNotificationTomorrowForecast(mContext);
        NotificationHelper.pushNotification(mContext, notification, "WORK_TOMORROW_FORECAST");


    }
}
