/*
 * Runs as a WorkManager job that shows the morning full-screen weather notification. doWork first
 * schedules the next morning run, then cancels the current morning notification, then requests
 * weather for the current address. When data arrives, NotificationFSI pushes the notification with
 * true as its last argument, where the afternoon worker passes false. doWork returns success once
 * the request is made, before the callback fires, so a later fetch failure cannot change the
 * result.
 */
package com.live.forecast.dailyweather.notifsi;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.example.weather_sdk.avn.interfaces.WeatherTaskCallback;
import com.example.weather_sdk.avn.titles.AmoEngine;
import com.example.weather_sdk.core.model.address.AddressBean;
import com.example.weather_sdk.core.model.units.AppSettings;
import com.example.weather_sdk.core.model.weather.WeatherBean;
import com.live.forecast.dailyweather.notifications.helper.NotificationHelper;
import com.live.forecast.dailyweather.notifications.worker.WorkHelper;

public class NotificationFsiMorningWork extends Worker {
    private final Context mContext;

    public NotificationFsiMorningWork(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
        mContext = context;
    }


    @NonNull
    @Override
    public Result doWork() {
        try {
            // Rescheduling comes first, so the next run is already queued even if a later step
            // throws and the job returns failure.
            WorkHelper.scheduleFSINotificationMorningRepeat(mContext);
            NotificationHelper.cancelNotificationFSIMorning(mContext);
            setWeatherForNotificationMorning();

            return Result.success();
        } catch (Exception e) {
            return Result.failure();
        }
    }

    public void setWeatherForNotificationMorning() {
        final AppSettings appSettings = AmoEngine.getInstance().getAppSettings(getApplicationContext());
        AddressBean currentAddress = AmoEngine.getInstance().getCurrentAddress(getApplicationContext());
        // Results arrive through the callback: only a loaded bean leads to a notification, and a
        // failure posts nothing and logs nothing.
        AmoEngine.getInstance().getWeatherDataWithAddress(currentAddress, new WeatherTaskCallback() {
            @Override
            public void showProgress() {
            }

            @Override
            public void onWeatherDataLoaded(WeatherBean weatherBean) {
                NotificationFSI.getInstance().pushNotificationFSI(mContext, weatherBean, appSettings, true);
            }

            @Override
            public void onWeatherDataFail(String message) {

            }

            @Override
            public void hideProgress() {

            }
        });
    }
}
