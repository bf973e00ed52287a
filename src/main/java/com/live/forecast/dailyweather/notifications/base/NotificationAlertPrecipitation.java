/*
 * Builds the precipitation notification for the current address. notification() reads today's
 * intensity, converted with the user's precipitation setting, and today's rain probability from
 * the first daily entry. It takes the description from the current precipitation type and the
 * address name from AmoEngine, fills collapsed and expanded layouts, and builds on the base
 * builder. precipitationFromPrecipType returns the same strings as the one in
 * NotificationAlertChangeOfRain.
 */
package com.live.forecast.dailyweather.notifications.base;

import android.app.Notification;
import android.content.Context;
import android.os.Build;
import android.widget.RemoteViews;

import com.example.weather_sdk.avn.titles.AmoEngine;
import com.example.weather_sdk.core.communication.fields.PrecipitationType;
import com.example.weather_sdk.core.model.address.AddressBean;
import com.example.weather_sdk.core.model.units.AppSettings;
import com.example.weather_sdk.core.model.weather.DataDay;
import com.example.weather_sdk.core.model.weather.WeatherBean;
import com.example.weather_sdk.core.utils.WeatherUtils;
import com.live.forecast.dailyweather.R;

public class NotificationAlertPrecipitation extends BaseNotification {


    public NotificationAlertPrecipitation(Context mContext, String channelId) {
        super(mContext, channelId);
    }


    /**
     * Any type other than RAIN, SNOW or SLEET maps to the rain text, and null throws
     * NullPointerException.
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
        // Index 0 is taken as today; an empty list throws IndexOutOfBoundsException.
        DataDay today = weatherBean.dailyBean.dataDays.get(0);
        double precipe = WeatherUtils.getPrecipitationWithAppSettings(today.precipitationIntensity, appSettings);
        int chanceRain = today.rainProbability;

        // The address is read on every build, so the notification shows whatever address is
        // current at that moment.
        AddressBean addressBean = AmoEngine.getInstance().getCurrentAddress(mContext);

        PrecipitationType precipitationType = WeatherUtils.getPrecipitationType(getContext(), weatherBean.currentBean.precipitationType);
        String description = NotificationAlertPrecipitation.precipitationFromPrecipType(getContext(), precipitationType);


        RemoteViews viewNotificationCollapsed = new RemoteViews(getPackageName(), R.layout.notification_alert_precipitation_mini);
        RemoteViews viewNotificationExpanded = new RemoteViews(getPackageName(), R.layout.notification_alert_precipitation);


        viewNotificationCollapsed.setTextViewText(R.id.tv_address_precipitation, addressBean.addressName);
        viewNotificationCollapsed.setTextViewText(R.id.tv_description_precipitation, description);
        // The amount is the raw double with no rounding, so 0.8 gives "0.8 " followed by the unit
        // setting.
        viewNotificationCollapsed.setTextViewText(R.id.tv_index_precipitation, precipe + " " + appSettings.precipitation);
        // A probability of 40 reads as the chance label, then ": 40 %", with a space before the
        // percent sign, unlike the chance-of-rain notification.
        viewNotificationCollapsed.setTextViewText(R.id.tv_index_change_rain, getContext().getString(R.string.lbl_change_of_rain) + ": " + chanceRain + " %");


        viewNotificationExpanded.setTextViewText(R.id.tv_title_precipitation, getContext().getString(R.string.lbl_precipitation));
        viewNotificationExpanded.setTextViewText(R.id.tv_address_precipitation, addressBean.addressName);
        viewNotificationExpanded.setTextViewText(R.id.tv_index_precipitation, precipe + " " + appSettings.precipitation);
        // Only ": 40 %" is written here; this code puts no label into that expanded field.
        viewNotificationExpanded.setTextViewText(R.id.tv_index_change_rain, ": " + chanceRain + " %");
        viewNotificationExpanded.setTextViewText(R.id.tv_description_precipitation, description);


        builder.setSmallIcon(R.drawable.ic_alert_noti);
        // From API 31 both layouts are set; older versions show only the expanded one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            builder.setCustomContentView(viewNotificationCollapsed);
            builder.setCustomBigContentView(viewNotificationExpanded);
        } else {
            builder.setContent(viewNotificationExpanded);
        }
        // No FLAG_AUTO_CANCEL is added, so the base builder's auto-cancel setting of off still
        // applies.
        return builder.build();
    }
}
