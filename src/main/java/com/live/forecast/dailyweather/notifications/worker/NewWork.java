/*
 * Background job that reschedules work, loads weather for the current address through the weather
 * engine, and posts the result through NotificationNewManager when data arrives. doWork returns
 * success once the load has been started. Only an exception thrown while scheduling, reading the
 * settings or address, or starting the load gives failure. A failed load posts nothing.
 */
package com.live.forecast.dailyweather.notifications.worker;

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
import com.live.forecast.dailyweather.notifications.helper.NotificationNewManager;

public class NewWork extends Worker {

    private Context mContext;
    private String TAG_NAME = "";

    public NewWork(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        this.mContext = context;
    }

    @NonNull
    @Override
    public Result doWork() {
        try {
            // Switched to the application context, which setWeatherForNews later passes to the
            // notification code.
            mContext = getApplicationContext();
            // Scheduling comes first, so it still happens even if a later step throws.
            WorkHelper.scheduleNewRepeatWork(mContext);
            // Settings are read once here and captured by the callback, so the notification uses
            // the values from when the job ran.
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
                    Log.d("NotificationNewManager ::", "onWeatherDataLoaded :: " + weatherBean.addressName);
                    setWeatherForNews(weatherBean, appSettings);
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
     * Hands the loaded weather to the shared notification manager. The load callback calls it, and
     * it can also be called directly.
     */
    public void setWeatherForNews(WeatherBean weatherBean, AppSettings appSettings) {
        NotificationNewManager.getInstance().pushNewNotification(mContext, weatherBean, appSettings);
    }
}
