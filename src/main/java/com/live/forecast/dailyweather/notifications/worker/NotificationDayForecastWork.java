/*
 * Reschedules the next day-forecast run, then fetches weather for the engine's current address. In
 * the callback it builds a NotificationDayForecast, cancels the previous day-forecast notification
 * and pushes the new one. doWork returns success once the request is issued, before the callback
 * runs.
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
import com.live.forecast.dailyweather.notifications.base.NotificationDayForecast;
import com.live.forecast.dailyweather.notifications.helper.NotificationHelper;

public class NotificationDayForecastWork extends Worker {
    private final Context mContext;
    /**
     * This holds the last built notification; it is written from the weather callback, not from
     * doWork itself.
     */
    private Notification notification;

    public NotificationDayForecastWork(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        mContext = context;
    }


    @NonNull
    @Override
    public Result doWork() {
        try {
            // Rescheduling first keeps the next run queued even if reading settings or requesting
            // weather throws and this run reports failure.
            WorkHelper.scheduleDayForecastNotificationRepeat(mContext);

            // Show notification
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

                // A failed fetch is ignored, so the previous day-forecast notification stays shown
                // until a later run succeeds.
                @Override
                public void onWeatherDataFail(String msg) {

                }

                @Override
                public void onWeatherDataLoaded(WeatherBean weatherBean) {
                    setWeatherForNotification(weatherBean, appSettings);

                }
            });

            // An exception thrown inside the callback after this point does not change the
            // reported result.
            return Result.success();
        }catch (Exception e) {
            return Result.failure();
        }
    }

    /**
     * The method cancels, then pushes, so a single day-forecast notification is kept. The built
     * notification goes to pushNotification as is, without the null check NotificationCurrentWork
     * applies.
     */
    public void setWeatherForNotification(final WeatherBean weatherBean, final AppSettings appSettings) {
        final NotificationDayForecast notificationType = new NotificationDayForecast(mContext, "WORK_DAY_FORECAST");
        notification = notificationType.notification(weatherBean,appSettings);

        NotificationHelper.cancelNotificationDayForecast(mContext);
        NotificationHelper.pushNotification(mContext, notification, "WORK_DAY_FORECAST");
    }
}
