/*
 * Contract with two operations: accept a WeatherBean, AppSettings and an int id for a
 * notification, and stop itself.
 */
package com.live.forecast.dailyweather.notifications.base;

import com.example.weather_sdk.core.model.units.AppSettings;
import com.example.weather_sdk.core.model.weather.WeatherBean;

public interface NotificationMvp {
    void onStopSelf();
    void setWeatherForNotification(WeatherBean weatherBean, AppSettings settings, int id);

}
