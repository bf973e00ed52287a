/*
 * Builds a UV index notification from the current conditions in weatherBean. The integer uvIndex
 * is mapped to a UVILevel, and Utils supplies that level's label and advice text. The small layout
 * shows the address and a one-line summary. The large layout shows the index, level label, address
 * and advice separately, and the builder receives the views according to Android version.
 */
package com.live.forecast.dailyweather.notifications.base;

import android.app.Notification;
import android.content.Context;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;

import com.example.weather_sdk.core.communication.fields.UVILevel;
import com.example.weather_sdk.core.model.units.AppSettings;
import com.example.weather_sdk.core.model.weather.WeatherBean;
import com.example.weather_sdk.core.utils.WeatherUtils;
import com.live.forecast.dailyweather.R;
import com.live.forecast.dailyweather.utils.Utils;

public class NotificationCustomUvIndex extends BaseNotification {
    public NotificationCustomUvIndex(@NonNull Context context, String channelId) {
        super(context, channelId);
        this.mContext = context;
    }

    @Override
    public Notification notification(WeatherBean weatherBean, AppSettings appSettings) {
        RemoteViews remoteViewsMini = new RemoteViews(getPackageName(), R.layout.notification_alert_uvi_mini);
        RemoteViews remoteViewsLarge = new RemoteViews(getPackageName(), R.layout.notification_alert_uvi);

        // The same uvIndex value drives both the level lookup and the number displayed, so the two
        // always agree.
        UVILevel uviLevel = WeatherUtils.getUVILevel(mContext, weatherBean.currentBean.uvIndex);
        int uvIndex = weatherBean.currentBean.uvIndex;

        // For an index of 7 this gives the UV label, " = 7 - ", then the level label; it appears
        // only in the small layout.
        String description = getContext().getString(R.string.lbl_uv) + " = " + uvIndex + " - " + Utils.getUVILevel(mContext, uviLevel);

        remoteViewsMini.setTextViewText(R.id.tv_address_uvi, weatherBean.addressName);
        remoteViewsMini.setTextViewText(R.id.tv_description_uvi, description);
        remoteViewsLarge.setTextViewText(R.id.tv_index_uvi_notification, "" + uvIndex);
        remoteViewsLarge.setTextViewText(R.id.tv_status_uvi_notification, Utils.getUVILevel(mContext, uviLevel));
        remoteViewsLarge.setTextViewText(R.id.tv_address_uvi_notification, weatherBean.addressName);
        remoteViewsLarge.setTextViewText(R.id.tv_des_uvi_notification, Utils.getUVIContent(mContext, uviLevel));

        builder.setSmallIcon(R.mipmap.ic_launcher);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            builder.setCustomContentView(remoteViewsMini);
            builder.setCustomBigContentView(remoteViewsLarge);
        } else {
            builder.setContent(remoteViewsLarge);
        }

        return builder.build();
    }
}
