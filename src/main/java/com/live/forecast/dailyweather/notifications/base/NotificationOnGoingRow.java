/*
 * Builds the persistent weather notification. Its small and large layouts get the same current
 * summary, temperature with unit suffix, address, today's min/max and status icon, plus an updated
 * HH:mm time in the location's local time. The status-bar icon comes from the inherited
 * getSmallIcon for the converted current temperature. After the views are attached according to
 * Android version, the builder is marked ongoing before build().
 */
package com.live.forecast.dailyweather.notifications.base;

import android.app.Notification;
import android.content.Context;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;

import com.example.weather_sdk.core.communication.fields.WeatherStatus;
import com.example.weather_sdk.core.model.units.AppSettings;
import com.example.weather_sdk.core.model.weather.WeatherBean;
import com.example.weather_sdk.core.utils.TimeUtils;
import com.example.weather_sdk.core.utils.WeatherUtils;
import com.live.forecast.dailyweather.R;
import com.live.forecast.dailyweather.utils.Utils;

public class NotificationOnGoingRow extends BaseNotification {

    public NotificationOnGoingRow(@NonNull Context context, String channelId) {
        super(context, channelId);
        this.mContext = context;
    }


    @Override
    public Notification notification(WeatherBean weatherBean, AppSettings appSettings) {
        RemoteViews remoteViewsMini = new RemoteViews(getPackageName(), R.layout.layout_custom_ongoing_notification_1_normal);
        RemoteViews remoteViewsLarge = new RemoteViews(getPackageName(), R.layout.layout_custom_ongoing_notification_1);

        int smallIcon;
        int temperature = WeatherUtils.getTemperatureWithAppSettings(weatherBean.currentBean.temperature, appSettings);
        // Requires at least one entry in dataDays, because index 0 supplies today's min and max.
        int max = WeatherUtils.getTemperatureWithAppSettings(weatherBean.dailyBean.dataDays.get(0).temperatureMax, appSettings);
        int min = WeatherUtils.getTemperatureWithAppSettings(weatherBean.dailyBean.dataDays.get(0).temperatureMin, appSettings);
        WeatherStatus weatherStatus = WeatherUtils.getWeatherStatus(weatherBean.currentBean.icon);

        smallIcon = getSmallIcon(temperature);

        // Both layouts use the same view ids, so each value is written to both in the same order;
        // a change to one block has to be mirrored in the other.
        remoteViewsMini.setTextViewText(R.id.tv_status_notification, weatherBean.currentBean.summary);
        remoteViewsMini.setTextViewText(R.id.tv_temperature_on_going_notification, temperature + appSettings.temperature);
        remoteViewsMini.setTextViewText(R.id.tv_address_on_going_notification, weatherBean.addressName);
        remoteViewsMini.setTextViewText(R.id.tv_min_max_temperature_notification, min + appSettings.temperature + "/" + max + appSettings.temperature);
        remoteViewsMini.setImageViewResource(R.id.iv_status_on_going_notification, Utils.getIconStatusWeather(weatherStatus));


        remoteViewsLarge.setTextViewText(R.id.tv_status_notification, weatherBean.currentBean.summary);
        remoteViewsLarge.setTextViewText(R.id.tv_temperature_on_going_notification, temperature + appSettings.temperature);
        remoteViewsLarge.setTextViewText(R.id.tv_address_on_going_notification, weatherBean.addressName);
        remoteViewsLarge.setTextViewText(R.id.tv_min_max_temperature_notification, min + appSettings.temperature + "/" + max + appSettings.temperature);
        remoteViewsLarge.setImageViewResource(R.id.iv_status_on_going_notification, Utils.getIconStatusWeather(weatherStatus));

        // Offset is in hours; the update time is always set, in the location's local time.
        int offsetInMillis = weatherBean.offset * 60 * 60 * 1000;
        // Combines the device's current time with the location offset; an offset of 2 adds
        // 7,200,000 ms, so the label shows when the notification was built in that location's
        // time.
        remoteViewsMini.setTextViewText(R.id.tv_date_on_going_notification, getContext().getString(R.string.lbl_updated) + ": " + TimeUtils.getDateTimeByOffSet(System.currentTimeMillis(), offsetInMillis, "HH:mm"));
        remoteViewsLarge.setTextViewText(R.id.tv_date_on_going_notification, getContext().getString(R.string.lbl_updated) + ": " + TimeUtils.getDateTimeByOffSet(System.currentTimeMillis(), offsetInMillis, "HH:mm"));

        builder.setSmallIcon(smallIcon);
        // Android 12 and later get separate collapsed and expanded views; older versions get only
        // the large layout through setContent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            builder.setCustomContentView(remoteViewsMini);
            builder.setCustomBigContentView(remoteViewsLarge);
        } else {
            builder.setContent(remoteViewsLarge);
        }
        // Set after the content views and before build(), so the built Notification carries the
        // ongoing flag.
        builder.setOngoing(true);

        return builder.build();
    }
}
