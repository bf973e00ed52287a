/*
 * Builds an ongoing weather notification from two RemoteViews layouts, a collapsed one and an
 * expanded one. Both get the same fields: summary, current temperature, address, unit label,
 * today's min and max, a status icon and a date. Today's values come from index 0 of the daily
 * list, so it must not be empty. The small icon is a Fahrenheit or Celsius image drawn at a level
 * from getTemperatureLevel, so it can vary with the current temperature.
 */
package com.live.forecast.dailyweather.notifications.base;

import android.app.Notification;
import android.content.Context;
import android.widget.RemoteViews;

import com.example.weather_sdk.core.communication.fields.AppSettingsFields;
import com.example.weather_sdk.core.communication.fields.WeatherStatus;
import com.example.weather_sdk.core.model.units.AppSettings;
import com.example.weather_sdk.core.model.weather.WeatherBean;
import com.example.weather_sdk.core.utils.TimeUtils;
import com.example.weather_sdk.core.utils.WeatherUtils;
import com.live.forecast.dailyweather.R;
import com.live.forecast.dailyweather.utils.Utils;

public class NotificationOnGoingRow1 extends BaseNotification {

    public NotificationOnGoingRow1(Context context, String channelId) {
        super(context, channelId);
        this.context = context;
    }

    @Override
    public Notification notification(WeatherBean weatherBean, AppSettings settings) {
        RemoteViews customContentView = new RemoteViews(context.getPackageName(), R.layout.layout_custom_ongoing_notification_1_normal);
        RemoteViews customBigContentView = new RemoteViews(context.getPackageName(), R.layout.layout_custom_ongoing_notification_1);
        // Current, max and min all go through the same settings conversion, so the three share one
        // unit.
        int temperature = WeatherUtils.getTemperatureWithAppSettings(weatherBean.currentBean.temperature, settings);
        int temperatureMax = WeatherUtils.getTemperatureWithAppSettings(weatherBean.dailyBean.dataDays.get(0).temperatureMax, settings);
        int temperatureMin = WeatherUtils.getTemperatureWithAppSettings(weatherBean.dailyBean.dataDays.get(0).temperatureMin, settings);

        WeatherStatus weatherStatus = WeatherUtils.getWeatherStatus(weatherBean.currentBean.icon);

        customContentView.setTextViewText(R.id.tv_status_notification, weatherBean.currentBean.summary);
        customContentView.setTextViewText(R.id.tv_temperature_on_going_notification, "" + temperature);
        customContentView.setTextViewText(R.id.tv_address_on_going_notification, weatherBean.addressName);
        customContentView.setTextViewText(R.id.tv_temperature_type_notification, "" + settings.temperature);
        // Min and max carry the unit label directly, e.g. 12 becomes "12" plus the label; the
        // current temperature shows its label in a separate view.
        customContentView.setTextViewText(R.id.tv_temperature_min_ongoing_notification, temperatureMin + "" + settings.temperature);
        customContentView.setTextViewText(R.id.tv_temperature_max_ongoing_notification, temperatureMax + "" + settings.temperature);

        customContentView.setImageViewResource(R.id.iv_status_on_going_notification, Utils.getIconStatusWeather(weatherStatus));

        // The expanded layout repeats every field of the collapsed one, so whichever the system
        // shows has the same data.
        customBigContentView.setTextViewText(R.id.tv_status_notification, weatherBean.currentBean.summary);
        customBigContentView.setTextViewText(R.id.tv_temperature_on_going_notification, "" + temperature);
        customBigContentView.setTextViewText(R.id.tv_address_on_going_notification, weatherBean.addressName);
        customBigContentView.setTextViewText(R.id.tv_temperature_type_notification, "" + settings.temperature);
        customBigContentView.setTextViewText(R.id.tv_temperature_min_ongoing_notification, temperatureMin + "" + settings.temperature);
        customBigContentView.setTextViewText(R.id.tv_temperature_max_ongoing_notification, temperatureMax + "" + settings.temperature);
        customBigContentView.setImageViewResource(R.id.iv_status_on_going_notification, Utils.getIconStatusWeather(weatherStatus));

        // The date row is always set, in the location's local time.
        // Day time is in seconds; it is multiplied by 1000L so the product is a long.
        long longTime = weatherBean.dailyBean.dataDays.get(0).time * 1000L;
        // offset is in hours: an offset of 7 gives 7 * 60 * 60 * 1000 = 25 200 000 ms.
        int offsetMSeconds = weatherBean.offset * 60 * 60 * 1000;

        // The date comes from the day's own timestamp shifted by the location offset, not from the
        // device clock, formatted as weekday, day/month.
        customContentView.setTextViewText(R.id.tv_date_on_going_notification, TimeUtils.getDateTimeByOffSet(longTime, offsetMSeconds, "EEE, dd/MM"));
        customBigContentView.setTextViewText(R.id.tv_date_on_going_notification, TimeUtils.getDateTimeByOffSet(longTime, offsetMSeconds, "EEE, dd/MM"));

        // The label is compared case-insensitively with the Fahrenheit type; any other value
        // selects the Celsius image.
        int icon = settings.temperature.equalsIgnoreCase(AppSettingsFields.Temperature.TEMPERATURE_F.getType()) ? R.drawable.temp_image_f : R.drawable.temp_image_c;

        int imageLevel = getTemperatureLevel(settings, temperature);

        // The level picks the drawable state within the unit image; the two layouts become the
        // collapsed and expanded custom views.
        builder
                .setSmallIcon(icon, imageLevel)
                .setCustomContentView(customContentView)
                .setCustomBigContentView(customBigContentView);
        return builder.build();
    }

}
