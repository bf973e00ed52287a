/*
 * Builds the morning notification from a WeatherBean's current conditions. The temperature is
 * converted with the app settings. The icon string becomes a WeatherStatus that selects an emoji
 * and the small icon. The content sentence combines localized phrases with the summary and
 * address, and BigTextStyle shows all of it when expanded.
 */
package com.live.forecast.dailyweather.notifications.base;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.example.weather_sdk.core.communication.fields.WeatherStatus;
import com.example.weather_sdk.core.model.units.AppSettings;
import com.example.weather_sdk.core.model.weather.CurrentBean;
import com.example.weather_sdk.core.model.weather.WeatherBean;
import com.example.weather_sdk.core.utils.WeatherUtils;
import com.live.forecast.dailyweather.R;
import com.live.forecast.dailyweather.utils.Utils;

public class NotificationAlertMorning extends BaseNotification {
    public NotificationAlertMorning(Context context, String channelId) {
        super(context, channelId);
    }

    @Override
    public Notification notification(WeatherBean weatherBean, AppSettings settings) {
        CurrentBean currentBean = weatherBean.currentBean;
        // An int in the settings' unit. The unit label from settings.temperature follows it with
        // no space, e.g. 5 and label L give "5L".
        int temperature = WeatherUtils.getTemperatureWithAppSettings(currentBean.temperature, settings);
        WeatherStatus weatherStatus = WeatherUtils.getWeatherStatus(currentBean.icon);
        String tempType = settings.temperature;
        String emojiStatus = WeatherUtils.getEmojiWeatherStatus(weatherStatus);

        // Sequence: currently-phrase, temperature with unit, and-phrase, summary with the emoji
        // glued on, in-phrase, address, ". ", then the more-notification phrase.
        String content = context.getString(R.string.plus_currently) + " " + temperature + tempType + " " + context.getString(R.string.plus_and) + " " + currentBean.summary + emojiStatus +  " " + context.getString(R.string.plus_in) + " " + weatherBean.addressName + ". " + context.getString(R.string.plus_more_notification);
        String title = context.getString(R.string.plus_good_morning);

        int iconStatusWeather = Utils.getIconStatusWeather(weatherStatus);

        Notification notification = builder
                .setSmallIcon(iconStatusWeather)
                .setContentTitle(title)
                .setContentText(content)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(content))
                .setShowWhen(false)
                .build();
        // Tapping dismisses it; the timestamp stays hidden because of setShowWhen(false).
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        return notification;
    }
}
