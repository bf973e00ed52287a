/*
 * Builds a daily-forecast notification. Both layouts show the current summary, temperature, icon
 * and today's min/max; the large layout also gets up to five day rows added to a container. Header
 * temperatures pass through WeatherUtils with the user's settings and carry the unit string from
 * appSettings.temperature as a suffix. Both layouts show an updated time in the location's local
 * time, and the status-bar icon comes from the inherited getSmallIcon for the current temperature.
 */
package com.live.forecast.dailyweather.notifications.base;

import android.app.Notification;
import android.content.Context;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;

import com.example.weather_sdk.core.communication.fields.AppSettingsFields;
import com.example.weather_sdk.core.communication.fields.WeatherStatus;
import com.example.weather_sdk.core.model.units.AppSettings;
import com.example.weather_sdk.core.model.weather.DataDay;
import com.example.weather_sdk.core.model.weather.WeatherBean;
import com.example.weather_sdk.core.utils.TimeUtils;
import com.example.weather_sdk.core.utils.UnitUtils;
import com.example.weather_sdk.core.utils.WeatherUtils;
import com.google.android.gms.common.util.CollectionUtils;
import com.live.forecast.dailyweather.R;
import com.live.forecast.dailyweather.utils.Utils;

import java.util.List;

public class NotificationDayForecast extends BaseNotification {

    public NotificationDayForecast(@NonNull Context context, String channelId) {
        super(context, channelId);
        this.mContext = context;
    }

    @Override
    public Notification notification(WeatherBean weatherBean, AppSettings appSettings) {
        RemoteViews remoteViewsMini = new RemoteViews(getPackageName(), R.layout.notification_alert_day_forecast_mini);
        RemoteViews remoteViewsLarge = new RemoteViews(getPackageName(), R.layout.notification_alert_day_forecast);

        int smallIcon;
        int temperature = WeatherUtils.getTemperatureWithAppSettings(weatherBean.currentBean.temperature, appSettings);
        // Today's min and max come from dataDays index 0, so the list must be non-empty here, even
        // though the row loop below checks for emptiness.
        int max = WeatherUtils.getTemperatureWithAppSettings(weatherBean.dailyBean.dataDays.get(0).temperatureMax, appSettings);
        int min = WeatherUtils.getTemperatureWithAppSettings(weatherBean.dailyBean.dataDays.get(0).temperatureMin, appSettings);
        WeatherStatus weatherStatus = WeatherUtils.getWeatherStatus(weatherBean.currentBean.icon);

        // getSmallIcon receives the converted current temperature, so its input is in the user's
        // unit rather than the raw value.
        smallIcon = getSmallIcon(temperature);

        remoteViewsMini.setTextViewText(R.id.tv_current_status, weatherBean.currentBean.summary);
        // Appends the unit string straight after the int with no separator, and min/max follow the
        // form min, unit, slash, max, unit.
        remoteViewsMini.setTextViewText(R.id.tv_current_temp, temperature + appSettings.temperature);
        remoteViewsMini.setTextViewText(R.id.tv_current_location, weatherBean.addressName);
        remoteViewsMini.setTextViewText(R.id.tv_current_temp_min_max, min + appSettings.temperature + "/" + max + appSettings.temperature);
        remoteViewsMini.setImageViewResource(R.id.img_status_today, Utils.getIconStatusWeather(weatherStatus));

        remoteViewsLarge.setTextViewText(R.id.tv_current_status, weatherBean.currentBean.summary);
        remoteViewsLarge.setTextViewText(R.id.tv_current_temp, temperature + appSettings.temperature);
        remoteViewsLarge.setTextViewText(R.id.tv_current_location, weatherBean.addressName);
        remoteViewsLarge.setTextViewText(R.id.tv_current_temp_min_max, min + appSettings.temperature + "/" + max + appSettings.temperature);
        remoteViewsLarge.setImageViewResource(R.id.img_status_today, Utils.getIconStatusWeather(weatherStatus));

        // Clears any child views the layout already places in the row container, so only the rows
        // added below appear.
        remoteViewsLarge.removeAllViews(R.id.notification_linear);
        List<DataDay> dataDaysValid = weatherBean.dailyBean.dataDays;
        if (!CollectionUtils.isEmpty(dataDaysValid)) {
            // Reads up to five entries once the list is non-empty; a list shorter than five
            // yields fewer rows, and only null entries are skipped.
            for (int i = 0; i < Math.min(5, dataDaysValid.size()); i++) {
                DataDay item = dataDaysValid.get(i);
                if (item != null) {
                    RemoteViews remoteViewItem = new RemoteViews(getContext().getPackageName(), R.layout.item_daily_noti);
                    // item.time is in seconds and is scaled to milliseconds. The offset is in
                    // hours and is scaled to milliseconds too, so 7 hours becomes 25,200,000 ms
                    // before the date is formatted as MM/dd.
                    remoteViewItem.setTextViewText(R.id.tv_time_daily, TimeUtils.getDateTimeByOffSet(item.time * 1000L, weatherBean.offset * 60 * 60 * 1000, "MM/dd"));
                    remoteViewItem.setImageViewResource(R.id.img_weather_status, Utils.getIconStatusWeather(WeatherUtils.getWeatherStatus(item.icon)));
                    // Row temperatures bypass WeatherUtils: raw values are rounded when the
                    // setting is Celsius and passed through convertCtoF otherwise, so the raw
                    // daily values are treated as Celsius. For example, 21.6 shows as 22. Only a
                    // degree sign follows each pair, not the unit string.
                    if (appSettings.temperature.equalsIgnoreCase(AppSettingsFields.Temperature.TEMPERATURE_C.getType())) {
                        remoteViewItem.setTextViewText(R.id.txt_daily_min_max_temp, Math.round(item.temperatureMin) + "/" + Math.round(item.temperatureMax) + "°");
                    } else {
                        remoteViewItem.setTextViewText(R.id.txt_daily_min_max_temp, Math.round(UnitUtils.convertCtoF(item.temperatureMin)) + "/" + Math.round(UnitUtils.convertCtoF(item.temperatureMax)) + "°");
                    }
                    // rainProbability is shown as stored, followed by a percent sign.
                    remoteViewItem.setTextViewText(R.id.tv_daily_change_of_rain, item.rainProbability + "%");
                    remoteViewsLarge.addView(R.id.notification_linear, remoteViewItem);
                }
            }
        }

        // The updated time is always set, shown in the location's local time using its offset.
        int offsetInMillis = weatherBean.offset * 60 * 60 * 1000;
        // Formats the device's current clock, not a time from the weather data, so the label shows
        // when this notification was built.
        remoteViewsMini.setTextViewText(R.id.tv_current_time, getContext().getString(R.string.lbl_updated) + ": " + TimeUtils.getDateTimeByOffSet(System.currentTimeMillis(), offsetInMillis, "HH:mm"));
        remoteViewsLarge.setTextViewText(R.id.tv_current_time, getContext().getString(R.string.lbl_updated) + ": " + TimeUtils.getDateTimeByOffSet(System.currentTimeMillis(), offsetInMillis, "HH:mm"));
        // The icon computed earlier is applied only now, after all view text is written; nothing
        // in between depends on it.
        builder.setSmallIcon(smallIcon);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            builder.setCustomContentView(remoteViewsMini);
            builder.setCustomBigContentView(remoteViewsLarge);
        } else {
            builder.setContent(remoteViewsLarge);
        }


        return builder.build();
    }
}
