/*
 * Builds a single-layout ongoing weather notification. One RemoteViews gets the current summary,
 * the status icon, today's min/max pair, the current temperature, the address through
 * getCityCountryName and the unit label. Today's min and max come from index 0 of the daily list.
 * The small icon is the Fahrenheit or Celsius image at a level from getTemperatureLevel.
 */
package com.live.forecast.dailyweather.notifications.base;

import android.app.Notification;
import android.content.Context;
import android.widget.RemoteViews;

import com.example.weather_sdk.core.communication.fields.AppSettingsFields;
import com.example.weather_sdk.core.model.units.AppSettings;
import com.example.weather_sdk.core.model.weather.WeatherBean;
import com.example.weather_sdk.core.utils.WeatherUtils;
import com.live.forecast.dailyweather.R;
import com.live.forecast.dailyweather.utils.Utils;

public class NotificationOnGoingRow2 extends BaseNotification {

    public NotificationOnGoingRow2(Context context, String channelId) {
        super(context, channelId);
    }

    @Override
    public Notification notification(WeatherBean weatherBean, AppSettings settings) {
        int temperature = WeatherUtils.getTemperatureWithAppSettings(weatherBean.currentBean.temperature, settings);
        int temperatureMax = WeatherUtils.getTemperatureWithAppSettings(weatherBean.dailyBean.dataDays.get(0).temperatureMax, settings);
        int temperatureMin = WeatherUtils.getTemperatureWithAppSettings(weatherBean.dailyBean.dataDays.get(0).temperatureMin, settings);
        double precipIntensity = weatherBean.currentBean.precipitationIntensity;

        RemoteViews customContentView = new RemoteViews(context.getPackageName(), R.layout.layout_custom_ongoing_notification_1);

        customContentView.setTextViewText(R.id.tv_status_notification, weatherBean.currentBean.summary);
        customContentView.setImageViewResource(R.id.iv_status_on_going_notification, Utils.getIconStatusWeather(WeatherUtils.getWeatherStatus(weatherBean.currentBean.icon)));
        // Min and max share one text with degree signs and no unit letter, e.g. 12 and 20 give
        // "12°/20°".
        customContentView.setTextViewText(R.id.tv_min_max_temperature_notification, temperatureMin + "°" + "/" + temperatureMax + "°");
        customContentView.setTextViewText(R.id.tv_temperature_on_going_notification, "" + temperature);
        customContentView.setTextViewText(R.id.tv_address_on_going_notification, WeatherUtils.getCityCountryName(weatherBean.addressName));
        customContentView.setTextViewText(R.id.tv_temperature_type_notification, "" + settings.temperature);

        // Case-insensitive match against the Fahrenheit type; every other label falls back to the
        // Celsius image.
        int icon = settings.temperature.equalsIgnoreCase(AppSettingsFields.Temperature.TEMPERATURE_F.getType()) ? R.drawable.temp_image_f : R.drawable.temp_image_c;

        int imageLevel = getTemperatureLevel(settings, temperature);

        // The same view goes to both setContent and setCustomContentView, so each content slot
        // uses this one layout.
        builder
                .setSmallIcon(icon, imageLevel)
                .setContent(customContentView)
                .setCustomContentView(customContentView);
        return builder.build();
    }


}
