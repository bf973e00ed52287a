/*
 * Builds the pollen notification for the current address. notification() sorts today's outlooks by
 * category value, highest first. It shows the top entry's level and name, the current wind speed
 * in the user's unit, and the address name from AmoEngine. The collapsed and expanded layouts are
 * filled separately and handed to the base builder.
 */
package com.live.forecast.dailyweather.notifications.base;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.content.Context;
import android.os.Build;
import android.widget.RemoteViews;

import com.example.weather_sdk.avn.titles.AmoEngine;
import com.example.weather_sdk.core.model.address.AddressBean;
import com.example.weather_sdk.core.model.units.AppSettings;
import com.example.weather_sdk.core.model.weather.OutlookBean;
import com.example.weather_sdk.core.model.weather.WeatherBean;
import com.example.weather_sdk.core.utils.WeatherUtils;
import com.live.forecast.dailyweather.R;
import com.live.forecast.dailyweather.utils.Utils;

import java.util.List;

public class NotificationAlertPollen extends BaseNotification {

    public NotificationAlertPollen(Context mContext, String channelId) {
        super(mContext, channelId);
        this.mContext = mContext;
    }


    /**
     * Sorts in descending order. For categories 2 and 4, this gives Integer.compare(4, 2) = 1, so
     * the 4 sorts first. Integer.compare avoids the overflow that subtracting the two values could
     * cause.
     */
    public static int compareOutlooks(OutlookBean o1, OutlookBean o2) {
        return compareCategoryDescending(o1, o2);
    }

    private static int compareCategoryDescending(OutlookBean o1, OutlookBean o2) {
        return Integer.compare(o2.categoryValue, o1.categoryValue);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public Notification notification(WeatherBean weatherBean, AppSettings appSettings) {
        AddressBean addressBean = AmoEngine.getInstance().getCurrentAddress(this.mContext);


        // The list belongs to weatherBean and is sorted in place, so later readers of the same
        // bean see it in this order. An empty list makes the get(0) below throw.
        List<OutlookBean> allergy = weatherBean.dailyBean.dataDays.get(0).outLooks;
        allergy.sort(NotificationAlertPollen::compareOutlooks);

        OutlookBean allergyBean = allergy.get(0);
        double windSpeed = WeatherUtils.getWindSpeedWithAppSettings(weatherBean.currentBean.windSpeed, appSettings);
        // The speed is rounded to a whole number, so 12.6 shows as 13, followed by the unit
        // setting and preceded by the wind label.
        String wind = "" + getContext().getString(R.string.lbl_wind) + ": " + (int) Math.round(windSpeed) + " " + appSettings.windSpeed;


        RemoteViews viewNotificationCollapsed = new RemoteViews(getPackageName(), R.layout.notification_alert_pollen_mini);
        RemoteViews viewNotificationExpanded = new RemoteViews(getPackageName(), R.layout.notification_alert_pollen);


        // The collapsed address gets a fixed character prefix; the expanded address does not.
        viewNotificationCollapsed.setTextViewText(R.id.tv_address_pollen, "\ud83d\udccd" + addressBean.addressName);
        viewNotificationCollapsed.setTextViewText(R.id.tv_wind_index_pollen, wind);
        viewNotificationCollapsed.setTextViewText(R.id.tv_status_pollen, Utils.getAllergyLevel(mContext, allergyBean.categoryValue));
        viewNotificationCollapsed.setTextViewText(R.id.tv_type_pollen, getContext().getString(Utils.getAllergyName(mContext, allergyBean.name)));


        viewNotificationExpanded.setTextViewText(R.id.tv_wind_index_pollen, wind);
        viewNotificationExpanded.setTextViewText(R.id.tv_status_pollen_notification, Utils.getAllergyLevel(mContext, allergyBean.categoryValue));
        viewNotificationExpanded.setTextViewText(R.id.tv_address_pollen_notification, addressBean.addressName);
        // Only the expanded view gets an icon, and only the collapsed view shows the allergy name.
        viewNotificationExpanded.setImageViewResource(R.id.img_status_pollen_notification, Utils.getAllergyIconNoti(this.mContext, allergyBean.name));


        // This notification uses the launcher icon, unlike the two alert subclasses. No
        // auto-cancel flag is added, so a tap leaves it in place, as the base builder set.
        builder.setSmallIcon(R.mipmap.ic_launcher);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            builder.setCustomContentView(viewNotificationCollapsed);
            builder.setCustomBigContentView(viewNotificationExpanded);
        } else {
            builder.setContent(viewNotificationExpanded);
        }
        return builder.build();
    }
}
