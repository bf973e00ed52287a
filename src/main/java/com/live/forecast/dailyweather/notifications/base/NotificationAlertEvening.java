/*
 * Builds a next-day precipitation alert, or returns null when it is too weak. Index 1 of the daily
 * list is read, so the list needs at least two days. That day's precipitationIntensity is scaled
 * by 100 into a whole-number percent, and anything below 30 is suppressed.
 */
package com.live.forecast.dailyweather.notifications.base;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.example.weather_sdk.core.communication.fields.PrecipitationType;
import com.example.weather_sdk.core.model.units.AppSettings;
import com.example.weather_sdk.core.model.weather.WeatherBean;
import com.example.weather_sdk.core.utils.WeatherUtils;
import com.live.forecast.dailyweather.R;

public class NotificationAlertEvening extends BaseNotification {
    public NotificationAlertEvening(Context context, String channelId) {
        super(context, channelId);
    }

    @Override
    public Notification notification(WeatherBean weatherBean, AppSettings settings) {

        String type = weatherBean.dailyBean.dataDays.get(1).precipitationType;
        String summary = weatherBean.dailyBean.dataDays.get(1).summary;
        // The cast truncates: 0.299 gives 29 and returns null, while 0.35 gives 35 and builds the
        // alert.
        int percent = (int) (weatherBean.dailyBean.dataDays.get(1).precipitationIntensity*100);

        if (percent < 30){
            // Callers must expect a null Notification here rather than an empty one.
            return null;
        }

        PrecipitationType precipitationType = WeatherUtils.getPrecipitationType(context, type);
        // Concatenation renders the PrecipitationType through its toString(), followed by ". ".
        String content = precipitationType + ". ";
        String title = context.getString(R.string.plus_daily_noti_tomorrow_label) + ": " + summary;
        Notification notification = builder
                .setContentTitle(title)
                .setContentText(content)
                .setSmallIcon(com.example.weather_sdk.R.drawable.ic_large_rain)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(content))
                .setShowWhen(true)
                .build();
        // Auto-cancel removes it on tap; unlike the morning and afternoon alerts, its timestamp is
        // shown.
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        return notification;
    }
}
