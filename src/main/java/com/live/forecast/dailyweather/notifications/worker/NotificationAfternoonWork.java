/*
 * Afternoon job that schedules work, loads weather for the current address, and, when data
 * arrives, builds a notification with NotificationAlertAfternoon and posts it through
 * NotificationHelper. Both of those calls use the tag "WORK_AFTERNOON". Success is returned once
 * the load has been started. Only a thrown exception gives failure, and a failed load posts
 * nothing.
 */
package com.live.forecast.dailyweather.notifications.worker;

import android.app.Notification;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.example.weather_sdk.avn.interfaces.WeatherTaskCallback;
import com.example.weather_sdk.avn.titles.AmoEngine;
import com.example.weather_sdk.core.model.address.AddressBean;
import com.example.weather_sdk.core.model.units.AppSettings;
import com.example.weather_sdk.core.model.weather.WeatherBean;
import com.live.forecast.dailyweather.notifications.base.NotificationAlertAfternoon;
import com.live.forecast.dailyweather.notifications.helper.NotificationHelper;

public class NotificationAfternoonWork extends Worker {

    private Context mContext;
    /**
     * Holds the most recently built notification, replaced on each successful load.
     */
    private Notification notification;

    public NotificationAfternoonWork(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        this.mContext = context;
    }

    @NonNull
    @Override
    public Result doWork() {
        try {
            // Scheduling is done before the fetch, so it still happens if a later step throws.
            WorkHelper.scheduleDailyAfternoonRepeat(mContext);
            // Read once and captured by the callback, so the notification uses the settings from
            // when the job ran.
            AppSettings appSettings = AmoEngine.getInstance().getAppSettings(getApplicationContext());
            AddressBean cureentAddress = AmoEngine.getInstance().getCurrentAddress(getApplicationContext());
            AmoEngine.getInstance().getWeatherDataWithAddress(cureentAddress, new WeatherTaskCallback() {
                @Override
                public void showProgress() {

                }

                @Override
                public void hideProgress() {

                }

                @Override
                public void onWeatherDataLoaded(WeatherBean weatherBean) {
                    setWeatherForNotification(weatherBean, appSettings);
                }

                @Override
                public void onWeatherDataFail(String msgError) {

                }
            });
            return Result.success();
        } catch (Exception e) {
            return Result.failure();
        }
    }

    /**
     * The same tag string goes to the builder and to pushNotification, tying the built
     * notification to the posted one.
     */
    public void setWeatherForNotification(WeatherBean weatherBean, AppSettings appSettings) {
        notification = new NotificationAlertAfternoon(mContext, "WORK_AFTERNOON").notification(weatherBean, appSettings);
        NotificationHelper.pushNotification(mContext, notification, "WORK_AFTERNOON");
    }
}
