/*
 * Periodic WorkManager job for the UV-index notification. Unlike the other alert jobs, doWork
 * cancels the current UV notification itself before queuing the next run and requesting weather
 * for the current address. So the old notification is gone even when no new data arrives. On a
 * successful load, the anonymous callback passes the data to setWeatherForNotification, which
 * builds a notification tagged "WORK_UV_INDEX" and pushes it without cancelling again.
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
import com.live.forecast.dailyweather.notifications.base.NotificationCustomUvIndex;
import com.live.forecast.dailyweather.notifications.helper.NotificationHelper;

public class NotificationUVIWork extends Worker {

    /**
     * WorkManager's context, used for the cancel, scheduling, building and posting calls. The
     * engine calls use getApplicationContext.
     */
    private final Context mContext;
    private Notification notification;

    public NotificationUVIWork(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        mContext = context;
    }

    @Override
    @NonNull
    public Result doWork() {
        try {

            Log.d("ZZZZ", "doWork: UVI");
            // Cancelling here, before the fetch, clears the previous UV notification on every run
            // that gets this far, whether or not data loads.
            NotificationHelper.cancelNotificationUVI(mContext);
            // Queued before the request, so a throw from the request does not stop the repeat.
            WorkHelper.scheduleUVINotificationRepeat(mContext);
            // Captured by the anonymous callback, so it must be a final local.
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

            // Returned once the request call comes back, regardless of what the callback receives.
            // Failure needs an exception inside the try.
            return Result.success();
        } catch (Exception e) {
            return Result.failure();
        }
    }

    public void setWeatherForNotification(WeatherBean weatherBean, AppSettings appSettings) {
        // No cancel here, because doWork already cancelled the UV notification at the start of the
        // run.
        notification = new NotificationCustomUvIndex(mContext, "WORK_UV_INDEX").notification(weatherBean, appSettings);
        NotificationHelper.pushNotification(mContext, notification, "WORK_UV_INDEX");
    }
}
