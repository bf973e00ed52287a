/*
 * Background WorkManager job that asks AmoEngine to fetch weather for the current address and,
 * when data arrives, refreshes the app's widgets through WeatherUtils. Result.success is returned
 * once getWeatherDataWithAddress returns, whether or not onWeatherDataLoaded has run by then. The
 * progress and failure callbacks do nothing.
 */
package com.live.forecast.dailyweather.widgets.helper;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.example.weather_sdk.avn.interfaces.WeatherTaskCallback;
import com.example.weather_sdk.avn.titles.AmoEngine;
import com.example.weather_sdk.core.model.address.AddressBean;
import com.example.weather_sdk.core.model.weather.WeatherBean;
import com.example.weather_sdk.core.utils.WeatherUtils;

public class WidgetWork extends Worker
{
    public WidgetWork(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        try {

            AddressBean addressBean = AmoEngine.getInstance().getCurrentAddress(getApplicationContext());
            AmoEngine.getInstance().getWeatherDataWithAddress(addressBean, new WeatherTaskCallback() {
                @Override
                public void showProgress() {

                }

                @Override
                public void onWeatherDataFail(String msg) {

                }

                @Override
                public void onWeatherDataLoaded(WeatherBean weatherBean) {
                    // Only this callback triggers a widget refresh; a failed fetch leaves the
                    // widgets as they were.
                    WeatherUtils.refreshWidgets(getApplicationContext());
                }

                @Override
                public void hideProgress() {

                }
            });
            return Result.success();
        } catch (Exception e) {
            return Result.failure();
        }
    }
}
