/*
 * Builds the notification that shows one location's current weather. It reads the current
 * conditions and the first daily entry, converts temperatures through the app settings, and fills
 * two RemoteViews layouts: a compact one and an expanded one. Only the expanded layout gets a
 * strip of up to five hourly rows. Both layouts get an "updated" time shown at the location's
 * offset. The inherited builder then gets a small icon from getSmallIcon and the layouts, and is
 * built.
 */
package com.live.forecast.dailyweather.notifications.base;

import android.app.Notification;
import android.content.Context;
import android.os.Build;
import android.widget.RemoteViews;

import com.example.weather_sdk.core.communication.fields.WeatherStatus;
import com.example.weather_sdk.core.model.units.AppSettings;
import com.example.weather_sdk.core.model.weather.DataHour;
import com.example.weather_sdk.core.model.weather.WeatherBean;
import com.example.weather_sdk.core.utils.TimeUtils;
import com.example.weather_sdk.core.utils.WeatherUtils;
import com.google.android.gms.common.util.CollectionUtils;
import com.live.forecast.dailyweather.R;
import com.live.forecast.dailyweather.utils.Utils;

import java.util.List;

public class NotificationTomorrowForecast extends BaseNotification {
    /**
     * Passes the context to the base constructor and also stores it in the inherited mContext
     * field.
     */
    public NotificationTomorrowForecast(Context mContext, String channelId) {
        super(mContext, channelId);
        this.mContext = mContext;
    }

    @Override
    public Notification notification(WeatherBean weatherResponse, AppSettings setting) {

        RemoteViews notificationViewsMini = new
                RemoteViews(getPackageName(), R.layout.notification_alert_tomorrow_forecast_mini);
        RemoteViews notificationViewLarge = new
                RemoteViews(getPackageName(), R.layout.notification_alert_tomorrow_forecast);

        int currentWeatherTemp = WeatherUtils.getTemperatureWithAppSettings(weatherResponse.currentBean.temperature, setting);
        // Max and min both come from the first daily entry, index 0, and are converted with the
        // same settings as the current temperature.
        int maxTemp = WeatherUtils.getTemperatureWithAppSettings(weatherResponse.dailyBean.dataDays.get(0).temperatureMax, setting);
        int minTemp = WeatherUtils.getTemperatureWithAppSettings(weatherResponse.dailyBean.dataDays.get(0).temperatureMin, setting);

        WeatherStatus weatherStatus = WeatherUtils.getWeatherStatus(weatherResponse.currentBean.icon);

        notificationViewsMini.setTextViewText(R.id.tv_current_status, weatherResponse.currentBean.summary);
        // Integer plus String concatenation appends the setting's temperature string straight
        // after the number, with no space.
        notificationViewsMini.setTextViewText(R.id.tv_current_temp, currentWeatherTemp + setting.temperature);
        notificationViewsMini.setTextViewText(R.id.tv_current_location, weatherResponse.addressName);
        // Min comes before max, so min 12 and max 20 give "12", the suffix, "/", "20", the suffix.
        notificationViewsMini.setTextViewText(R.id.tv_current_temp_min_max, minTemp + setting.temperature + "/" + maxTemp + setting.temperature);
        notificationViewsMini.setImageViewResource(R.id.img_status_today, Utils.getIconStatusWeather(weatherStatus));


        notificationViewLarge.setTextViewText(R.id.tv_current_status, weatherResponse.currentBean.summary);
        notificationViewLarge.setTextViewText(R.id.tv_current_temp, currentWeatherTemp + setting.temperature);
        notificationViewLarge.setTextViewText(R.id.tv_current_location, weatherResponse.addressName);
        notificationViewLarge.setTextViewText(R.id.tv_current_temp_min_max, minTemp + setting.temperature + "/" + maxTemp + setting.temperature);
        notificationViewLarge.setImageViewResource(R.id.img_status_today, Utils.getIconStatusWeather(weatherStatus));

        // Clears any children the layout declares in the container, so it holds only the rows
        // added below.
        notificationViewLarge.removeAllViews(R.id.noti_linear_hourly);

        // CollectionUtils.isEmpty treats a null list as empty, but a null hourlyBean would still
        // throw here.
        List<DataHour> dataHourly = weatherResponse.hourlyBean.dataHours;

        if (!CollectionUtils.isEmpty(dataHourly)) {
            // At most five entries are read, so a shorter list shows only the items it holds.
            for (int i = 0; i < Math.min(5, dataHourly.size()); i++) {
                DataHour hourly = dataHourly.get(i);
                // A null entry is skipped but still uses up one of the five places, so fewer than
                // five rows can appear.
                if (hourly != null) {
                    RemoteViews remoteViews = new RemoteViews(getContext().getPackageName(), R.layout.item_hourly_noti);
                    // The stored time is in seconds and is multiplied by 1000 for milliseconds.
                    // The offset is multiplied by 3,600,000, so an offset of 7 shifts the time by
                    // 25,200,000 ms before formatting as HH:mm.
                    remoteViews.setTextViewText(R.id.tv_time_hourly, TimeUtils.getDateTimeByOffSet(hourly.time * 1000L, weatherResponse.offset * 60 * 60 * 1000, "HH:mm"));
                    remoteViews.setImageViewResource(R.id.img_weather_status, Utils.getIconStatusWeather(WeatherUtils.getWeatherStatus(hourly.icon)));
                    int temp = WeatherUtils.getTemperatureWithAppSettings(hourly.temperature, setting);
                    // Hourly rows show only a degree sign, unlike the header values, which use the
                    // setting's suffix.
                    remoteViews.setTextViewText(R.id.txt_hourly_temp, temp + "\u00b0");
                    remoteViews.setTextViewText(R.id.tv_hourly_change_of_rain, hourly.rainProbability + "%");
                    notificationViewLarge.addView(R.id.noti_linear_hourly, remoteViews);
                }
            }
        }

        // The updated time is always set, shown in the location's local time using its offset.
        notificationViewsMini.setTextViewText(R.id.tv_current_time, getContext().getString(R.string.lbl_updated) + ": " + TimeUtils.getDateTimeByOffSet(System.currentTimeMillis(), weatherResponse.offset * 60 * 60 * 1000, "HH:mm"));
        notificationViewLarge.setTextViewText(R.id.tv_current_time, getContext().getString(R.string.lbl_updated) + ": " + TimeUtils.getDateTimeByOffSet(System.currentTimeMillis(), weatherResponse.offset * 60 * 60 * 1000, "HH:mm"));

        // The small icon depends on the converted current temperature.
        builder.setSmallIcon(getSmallIcon(currentWeatherTemp));

        // From Android 12 (S), the compact layout is the collapsed view and the large one the
        // expanded view. Older versions get only the large layout through setContent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            builder.setCustomContentView(notificationViewsMini);
            builder.setCustomBigContentView(notificationViewLarge);
        } else {
            builder.setContent(notificationViewLarge);
        }

        return builder.build();
    }
}
