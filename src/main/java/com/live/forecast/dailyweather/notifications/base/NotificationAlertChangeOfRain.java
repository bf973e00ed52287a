/*
 * Builds the chance-of-rain notification from today's forecast and the current conditions.
 * notification() takes today's intensity, converted with the user's precipitation setting, and
 * today's rain probability from the first daily entry. It picks a description from the current
 * precipitation type through precipitationFromPrecipType, fills a collapsed and an expanded
 * layout, and builds on the builder the base class prepared.
 */
package com.live.forecast.dailyweather.notifications.base;

import android.app.Notification;
import android.content.Context;
import android.os.Build;
import android.widget.RemoteViews;

import com.example.weather_sdk.core.communication.fields.PrecipitationType;
import com.example.weather_sdk.core.model.units.AppSettings;
import com.example.weather_sdk.core.model.weather.DataDay;
import com.example.weather_sdk.core.model.weather.WeatherBean;
import com.example.weather_sdk.core.utils.WeatherUtils;
import com.live.forecast.dailyweather.R;

public class NotificationAlertChangeOfRain extends BaseNotification {

    public NotificationAlertChangeOfRain(Context mContext, String channelId) {
        super(mContext, channelId);
    }

    /**
     * RAIN, SNOW and SLEET get their own strings, and every other constant falls back to the rain
     * text. A null type throws NullPointerException, as any switch on a null enum does.
     */
    public static String precipitationFromPrecipType(Context context, PrecipitationType precipitationType) {
        String titleNotification;
        switch (precipitationType) {
            case RAIN:
                titleNotification = context.getString(R.string.daily_noti_rain_today);
                break;
            case SNOW:
                titleNotification = context.getString(R.string.daily_noti_snow_today);
                break;
            case SLEET:
                titleNotification = context.getString(R.string.daily_noti_mix_rain_and_snow_today);
                break;
            default: {
                titleNotification = context.getString(R.string.daily_noti_rain_today);
            }
        }
        return titleNotification;
    }


    @Override
    public Notification notification(WeatherBean weatherBean, AppSettings appSettings) {
        // Index 0 is treated as today; an empty list throws IndexOutOfBoundsException.
        DataDay today = weatherBean.dailyBean.dataDays.get(0);

        double precipe = WeatherUtils.getPrecipitationWithAppSettings(today.precipitationIntensity, appSettings);
        int chanceRain = today.rainProbability;
        // The type comes from the current conditions, while the amount and probability come from
        // today's forecast entry.
        PrecipitationType precipitationType = WeatherUtils.getPrecipitationType(getContext(), weatherBean.currentBean.precipitationType);
        String description = NotificationAlertChangeOfRain.precipitationFromPrecipType(getContext(), precipitationType);
        String title = getContext().getString(R.string.lbl_change_of_rain);

        RemoteViews viewNotificationCollapsed = new RemoteViews(getPackageName(), R.layout.notification_alert_rain_mini);
        RemoteViews viewNotificationExpanded = new RemoteViews(getPackageName(), R.layout.notification_alert_rain);

        viewNotificationCollapsed.setTextViewText(R.id.tv_title_rain, getContext().getString(R.string.lbl_change_of_rain));
        viewNotificationCollapsed.setTextViewText(R.id.tv_description_rain, description);
        // A probability of 40 shows as "40%". The amount is the raw double, so 2.5 shows as "2.5",
        // then a space and the unit setting.
        viewNotificationCollapsed.setTextViewText(R.id.tv_index_change_rain, chanceRain + "%");
        viewNotificationCollapsed.setTextViewText(R.id.tv_index_precipitation, precipe + " " + appSettings.precipitation);

        // The expanded view folds the probability into its title, as "<title> - 40%", and shows no
        // amount.
        viewNotificationExpanded.setTextViewText(R.id.tv_title_rain, getContext().getString(R.string.lbl_change_of_rain) + " - " + chanceRain + "%");
        viewNotificationExpanded.setTextViewText(R.id.tv_description_rain, description);

        builder.setSmallIcon(R.drawable.ic_alert_noti);
        // From API 31 the collapsed and expanded layouts are given separately. Older versions get
        // only the expanded layout, as the single content view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            builder.setCustomContentView(viewNotificationCollapsed);
            builder.setCustomBigContentView(viewNotificationExpanded);
        } else {
            builder.setContent(viewNotificationExpanded);
        }
        Notification notification = builder.build();
        // Set after build() because the base builder turned auto-cancel off. This makes a tap
        // dismiss this notification.
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        return notification;

    }

}
