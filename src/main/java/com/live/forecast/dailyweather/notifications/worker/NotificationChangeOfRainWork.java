/*
 * Fetches weather for the engine's current address and, in the callback, posts a change-of-rain
 * alert only when the first daily entry's rain probability is at least 30. Otherwise it leaves any
 * earlier alert untouched. doWork returns success as soon as the request is issued.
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
import com.live.forecast.dailyweather.notifications.base.NotificationAlertChangeOfRain;
import com.live.forecast.dailyweather.notifications.helper.NotificationHelper;

public class NotificationChangeOfRainWork extends Worker {
    private final Context mContext;
    private Notification notification;

    public NotificationChangeOfRainWork(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        mContext = context;
    }


    @NonNull
    @Override
    public Result doWork() {
        try {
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

                @Override
                public void onWeatherDataFail(String msg) {

                }

                // This callback runs after doWork may have already returned success, so exceptions
                // here do not turn the work into failure.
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

        final NotificationAlertChangeOfRain notificationType = new NotificationAlertChangeOfRain(mContext, "WORK_CHANGE_OF_RAIN");

        // The notification is built before the threshold test, so it is created even when it is
        // then discarded.
        notification = notificationType.notification(weatherBean,appSettings);
        // This needs at least one entry in dataDays. For example, rainProbability 25 returns with
        // no cancel or push, while 30 cancels the old alert and posts the new one.
        if (weatherBean.dailyBean.dataDays.get(0).rainProbability < 30) {
            return;
        }
        NotificationHelper.cancelNotificationChangeOfRain(mContext);
        NotificationHelper.pushNotification(mContext, notification, "WORK_CHANGE_OF_RAIN");

    }
}
