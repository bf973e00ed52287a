/*
 * Posts a fresh air-quality notification for the current address. The next AQI run is rescheduled
 * first; then the engine's settings and address are read and an asynchronous air-quality request
 * is made. The callback fills a NotificationCustomAqiIndex with the result, builds the
 * notification, cancels the previous one and pushes the new one. doWork reports success once the
 * request is issued, without waiting for the callback.
 */
package com.live.forecast.dailyweather.notifications.worker;

import android.app.Notification;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.example.weather_sdk.avn.interfaces.AirQualityCallback;
import com.example.weather_sdk.avn.titles.AmoEngine;
import com.example.weather_sdk.core.model.address.AddressBean;
import com.example.weather_sdk.core.model.aqi.AirQualityBean;
import com.example.weather_sdk.core.model.units.AppSettings;
import com.live.forecast.dailyweather.notifications.base.NotificationCustomAqiIndex;
import com.live.forecast.dailyweather.notifications.helper.NotificationHelper;

public class NotificationAQIWork extends Worker {
    private final Context mContext;
    private Notification notification;

    public NotificationAQIWork(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        mContext = context;
    }

    @NonNull
    @Override
    public Result doWork() {
        try {


            Log.d("ZZZZ","doWork: AQI");
            // Rescheduling comes before any fetch, so the next run stays queued even if a later
            // step throws and this run returns failure.
            WorkHelper.scheduleAQINotificationRepeat(mContext);

            final AppSettings appSettings = AmoEngine.getInstance().getAppSettings(getApplicationContext());
            final AddressBean addressBean = AmoEngine
                    .getInstance()
                    .getCurrentAddress(getApplicationContext());
            NotificationCustomAqiIndex index = new NotificationCustomAqiIndex(mContext, "WORK_AQI_INDEX");
            AmoEngine.getInstance().getAirQualityCurrent(addressBean, new AirQualityCallback() {
                @Override
                public <T> void onAirQualityLoaded(T airQualityBean) {
                    final AirQualityBean aqi = (AirQualityBean) airQualityBean;
                    // A null result returns early before any cancel, so the previous AQI
                    // notification stays shown.
                    if (aqi == null) {
                        return;
                    }

                    index.setAirQualityBean(aqi);
                    // Null is passed for the weather argument because the AQI data was handed to
                    // the builder through setAirQualityBean just above.
                    notification = index.notification(null, appSettings);
                    // Cancelling before pushing leaves only one AQI notification on screen.
                    NotificationHelper.cancelNotificationAQI(mContext);
                    NotificationHelper.pushNotification(mContext, notification, "WORK_AQI_INDEX");
                }

                @Override
                public void showProgress() {

                }

                @Override
                public void hideProgress() {

                }

                // Fetch failures are ignored here; nothing is cancelled or posted, and doWork has
                // already returned success.
                @Override
                public void onAirQualityFail(String msg) {

                }
            });

            return Result.success();
        }catch (Exception e) {
            // Only exceptions thrown while setting up the request reach here; errors inside the
            // later callback do not change the result.
            return Result.failure();
        }
    }
}
