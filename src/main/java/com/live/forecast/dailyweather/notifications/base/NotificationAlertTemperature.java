/*
 * Builds a temperature-change alert by comparing today's forecast high with tomorrow's, both
 * converted to the user's unit by WeatherUtils. notification returns null when the two highs
 * differ by less than 3 degrees, so callers must treat null as nothing to post. Otherwise it
 * writes one title and one message into a small and a large custom layout. It then hands both
 * layouts to the inherited builder, picking the layout pair by Android version before building.
 */
package com.live.forecast.dailyweather.notifications.base;

import android.app.Notification;
import android.content.Context;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;

import com.example.weather_sdk.core.model.units.AppSettings;
import com.example.weather_sdk.core.model.weather.DataDay;
import com.example.weather_sdk.core.model.weather.WeatherBean;
import com.example.weather_sdk.core.utils.WeatherUtils;
import com.live.forecast.dailyweather.R;

import java.util.List;

public class NotificationAlertTemperature extends BaseNotification {
    public NotificationAlertTemperature(@NonNull Context context, String channelId) {
        super(context, channelId);
        this.mContext = context;
    }

    @Override
    public Notification notification(WeatherBean weatherBean, AppSettings appSettings) {
        List<DataDay> dataDays = weatherBean.dailyBean.dataDays;
        // Requires dataDays to hold at least two entries: index 0 is read as today and index 1 as
        // tomorrow.
        double temperatureToday = WeatherUtils.getTemperatureWithAppSettings(dataDays.get(0).temperatureMax, appSettings);
        double temperatureTomorrowMin = WeatherUtils.getTemperatureWithAppSettings(weatherBean.dailyBean.dataDays.get(1).temperatureMin, appSettings);
        double temperatureTomorrowMax = WeatherUtils.getTemperatureWithAppSettings(weatherBean.dailyBean.dataDays.get(1).temperatureMax, appSettings);
        // Example: a high of 20 today and 24 tomorrow gives a delta of 4, so the warmer flag is
        // set. A high of 22 tomorrow gives 2, and the method returns null. Both inequalities are
        // strict, so at most one flag can be true, and equal highs set neither.
        double deltaTemperature = Math.round(Math.abs(temperatureTomorrowMax - temperatureToday));
        boolean isTemperature3Cooler = temperatureToday > temperatureTomorrowMax && deltaTemperature >= 3;
        boolean isTemperature3Warmer = temperatureToday < temperatureTomorrowMax && deltaTemperature >= 3;

        if (!isTemperature3Cooler && !isTemperature3Warmer) return null;

        String description = "";
        // The warmer message shows tomorrow's high, while the cooler one below shows tomorrow's
        // low, yet both report the gap between the two highs. Placeholders %1$s to %4$s are filled
        // by plain text replacement in the two joined strings, with temperatures truncated to int.
        if (isTemperature3Warmer)
            description = (getContext().getString(R.string.speak_highest_temperature_is) + " " + getContext().getString(R.string.tem_change_notification_message)).replace("%1$s", "" + (int) temperatureTomorrowMax)
                .replace("%2$s", weatherBean.addressName)
                .replace("%3$s", "" + (int) deltaTemperature)
                .replace("%4$s", getContext().getString(R.string.tem_change_notification_warmer));

        if (isTemperature3Cooler) description = (getContext().getString(R.string.speak_lowest_temperature_is) + " " + getContext().getString(R.string.tem_change_notification_message)).replace("%1$s", "" + (int) temperatureTomorrowMin)
            .replace("%2$s", weatherBean.addressName)
            .replace("%3$s", "" + (int) deltaTemperature)
            .replace("%4$s", getContext().getString(R.string.tem_change_notification_cooler));

        RemoteViews remoteViewsMini = new RemoteViews(getPackageName(), R.layout.notification_alert_temperature_mini);
        RemoteViews remoteViewsLarge = new RemoteViews(getPackageName(), R.layout.notification_alert_temperature);

        remoteViewsMini.setTextViewText(R.id.tv_title_temperature, getContext().getString(R.string.temperture_change_notification_settings_row_label));
        remoteViewsMini.setTextViewText(R.id.tv_description_temperature, description);

        remoteViewsLarge.setTextViewText(R.id.tv_title_temperature, getContext().getString(R.string.temperture_change_notification_settings_row_label));
        remoteViewsLarge.setTextViewText(R.id.tv_description_temperature, description);

        builder.setSmallIcon(R.drawable.ic_alert_noti);
        // From Android 12 (API level S) the collapsed and expanded custom views are set
        // separately; earlier versions get only the large layout through setContent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            builder.setCustomContentView(remoteViewsMini);
            builder.setCustomBigContentView(remoteViewsLarge);
        } else {
            builder.setContent(remoteViewsLarge);
        }
        return builder.build();
    }
}
