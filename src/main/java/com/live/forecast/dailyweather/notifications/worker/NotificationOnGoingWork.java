/*
 * Fetches weather for the engine's current address and, in the callback, builds an ongoing-row
 * notification and hands it to NotificationHelper.pushOnGoingNotification. Nothing is rescheduled
 * here, and doWork returns success as soon as the request is issued.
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
import com.example.weather_sdk.core.model.address.AddressBean;
import com.example.weather_sdk.core.model.units.AppSettings;
import com.example.weather_sdk.core.model.weather.WeatherBean;
import com.live.forecast.dailyweather.notifications.base.NotificationOnGoingRow;
import com.live.forecast.dailyweather.notifications.helper.NotificationHelper;

public class NotificationOnGoingWork extends Worker {
    private final Context mContext;
    /**
     * This holds the notification built in the callback; doWork never reads it.
     */
    private Notification notification;

    public NotificationOnGoingWork(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        mContext = context;
    }


    @NonNull
    @Override
    public Result doWork() {
        try {
            Log.d("NotificationOnGoingWork :: ", "doWork");
            final AppSettings appSettings = AmoEngine.getInstance().getAppSettings(getApplicationContext());
            final AddressBean addressBean = AmoEngine
                    .getInstance()
                    .getCurrentAddress(getApplicationContext());
            AmoEngine.getInstance().getWeatherDataWithAddress(addressBean, new WeatherTaskCallback() {
                @Override
                public void showProgress() {

                }

                @Override
                public void hideProgress() {

                }

                // A failed fetch is ignored, so whatever ongoing notification is already shown
                // stays as it was.
                @Override
                public void onWeatherDataFail(String msg) {

                }

                @Override
                public void onWeatherDataLoaded(WeatherBean weatherBean) {
                    setWeatherForNotification(weatherBean, appSettings);

                }
            });

            return Result.success();
        }catch (Exception e) {
            return Result.failure();
        }
    }

    public void setWeatherForNotification(final WeatherBean weatherBean, final AppSettings appSettings) {
        Log.d("NotificationOnGoingWork :: ", "setWeatherForNotification");
        final NotificationOnGoingRow onGoingRow = new NotificationOnGoingRow(mContext, "WORK_ON_GOING");
        notification = onGoingRow.notification(weatherBean,appSettings);
        // Unlike the "WORK_ON_GOING" case in NotificationCurrentWork, which cancels
        // NOTIFICATION_ONGOING_ID and uses pushNotification, this path uses
        // pushOnGoingNotification and cancels nothing first.
        NotificationHelper.pushOnGoingNotification(mContext, notification, "WORK_ON_GOING");
    }
}
