/*
 * Builds an air-quality notification from the AirQualityBean supplied by the base class. It sorts
 * the pollutants by index, highest first, and shows up to six of them in the large layout beside
 * the overall index, its level text and the current address name. The small layout carries only
 * the address and a single air-quality line. The level comes from WeatherUtils.getAQILevel on the
 * overall index truncated to int, and the same level feeds both the small and the large status
 * text.
 */
package com.live.forecast.dailyweather.notifications.base;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.content.Context;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;

import com.example.weather_sdk.avn.titles.AmoEngine;
import com.example.weather_sdk.core.communication.fields.AQILevel;
import com.example.weather_sdk.core.model.address.AddressBean;
import com.example.weather_sdk.core.model.aqi.AirQualityBean;
import com.example.weather_sdk.core.model.aqi.Pollutants;
import com.example.weather_sdk.core.model.units.AppSettings;
import com.example.weather_sdk.core.model.weather.WeatherBean;
import com.example.weather_sdk.core.utils.WeatherUtils;
import com.live.forecast.dailyweather.R;
import com.live.forecast.dailyweather.utils.Utils;

import java.util.List;

public class NotificationCustomAqiIndex extends BaseNotification {

    /**
     * The comparator notification uses to order pollutants with the largest plumeLabsIndex first;
     * it only delegates.
     */
    public static int comparePollutantsByIndex(Pollutants pollutant1, Pollutants pollutant2) {
        return compareByPlumeLabsIndexDescending(pollutant1, pollutant2);
    }

    /**
     * Casts both indices to int before comparing, so fractional parts are dropped: 42.9 and 42.1
     * compare as equal. The arguments are swapped in Integer.compare to get descending order, so
     * 80 sorts before 35.
     */
    private static int compareByPlumeLabsIndexDescending(Pollutants pollutant1, Pollutants pollutant2) {
        return Integer.compare((int) pollutant2.plumeLabsIndex, (int) pollutant1.plumeLabsIndex);
    }

    public NotificationCustomAqiIndex(@NonNull Context context, String channelId) {
        super(context, channelId);
        this.mContext = context;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public Notification notification(WeatherBean weatherBean, AppSettings appSettings) {
        AirQualityBean airQualityBean = getAirQualityBean();
        // The address name shown in both layouts comes from the engine's current address, looked
        // up with mContext.
        AddressBean addressBean = AmoEngine.getInstance().getCurrentAddress(mContext);
        // Sorts the returned pollutants list in place, so anything else holding that list sees the
        // new order. List.sort is stable, so pollutants whose truncated indices are equal keep
        // their previous relative order.
        airQualityBean.pollutants.sort(NotificationCustomAqiIndex::comparePollutantsByIndex);
        RemoteViews remoteViewsMini = new RemoteViews(getPackageName(), R.layout.notification_alert_aqi_mini);
        RemoteViews remoteViewsLarge = new RemoteViews(getPackageName(), R.layout.notification_alert_aqi);

        AQILevel aqiLevel = WeatherUtils.getAQILevel(mContext, (int) airQualityBean.overallPlumeLabsIndex);

        int overallPlumeLabsIndex = (int) airQualityBean.overallPlumeLabsIndex;

        // Caps the rows at six because the large layout has six fixed slots; when there are fewer
        // pollutants, the remaining slots stay as the layout defines them. Each case fills slot
        // i+1: i = 0 writes tv_aqi_type1, txt_aqi_index1 and iv_color_index1, and its color image
        // is chosen from that pollutant's truncated index.
        for (int i = 0; i < Math.min(airQualityBean.pollutants.size(), 6); i++) {
            Pollutants pollutant = airQualityBean.pollutants.get(i);
            int index = (int) pollutant.plumeLabsIndex;
            switch (i) {
                case 0:
                    remoteViewsLarge.setTextViewText(R.id.tv_aqi_type1, Utils.getPollutantsName(mContext, pollutant.name));
                    remoteViewsLarge.setTextViewText(R.id.txt_aqi_index1, "" + index);
                    remoteViewsLarge.setImageViewResource(R.id.iv_color_index1, Utils.getAirQualityImageColor(mContext, index));
                    break;
                case 1:
                    remoteViewsLarge.setTextViewText(R.id.tv_aqi_type2, Utils.getPollutantsName(mContext, pollutant.name));
                    remoteViewsLarge.setTextViewText(R.id.txt_aqi_index2, "" + index);
                    remoteViewsLarge.setImageViewResource(R.id.iv_color_index2, Utils.getAirQualityImageColor(mContext, index));
                    break;
                case 2:
                    remoteViewsLarge.setTextViewText(R.id.tv_aqi_type3, Utils.getPollutantsName(mContext, pollutant.name));
                    remoteViewsLarge.setTextViewText(R.id.txt_aqi_index3, "" + index);
                    remoteViewsLarge.setImageViewResource(R.id.iv_color_index3, Utils.getAirQualityImageColor(mContext, index));
                    break;
                case 3:
                    remoteViewsLarge.setTextViewText(R.id.tv_aqi_type4, Utils.getPollutantsName(mContext, pollutant.name));
                    remoteViewsLarge.setTextViewText(R.id.txt_aqi_index4, "" + index);
                    remoteViewsLarge.setImageViewResource(R.id.iv_color_index4, Utils.getAirQualityImageColor(mContext, index));
                    break;
                case 4:
                    remoteViewsLarge.setTextViewText(R.id.tv_aqi_type5, Utils.getPollutantsName(mContext, pollutant.name));
                    remoteViewsLarge.setTextViewText(R.id.txt_aqi_index5, "" + index);
                    remoteViewsLarge.setImageViewResource(R.id.iv_color_index5, Utils.getAirQualityImageColor(mContext, index));
                    break;
                case 5:
                    remoteViewsLarge.setTextViewText(R.id.tv_aqi_type6, Utils.getPollutantsName(mContext, pollutant.name));
                    remoteViewsLarge.setTextViewText(R.id.txt_aqi_index6, "" + index);
                    remoteViewsLarge.setImageViewResource(R.id.iv_color_index6, Utils.getAirQualityImageColor(mContext, index));
                    break;
            }
        }

        // The same level text goes into the small line, shaped as the air-quality label, a dash,
        // then the level text, and into the large status field.
        String description = Utils.getAirQualityText(mContext, aqiLevel);
        String descriptionMini =getContext().getString(R.string.lbl_air_quality) + " - " + description;
        remoteViewsMini.setTextViewText(R.id.tv_address_aqi, addressBean.addressName);
        remoteViewsMini.setTextViewText(R.id.tv_description_aqi, descriptionMini);
        // The large layout shows the overall index truncated to int, the same value used for the
        // level lookup, so the number and the status always agree.
        remoteViewsLarge.setTextViewText(R.id.tv_index_aqi, "" + overallPlumeLabsIndex);
        remoteViewsLarge.setTextViewText(R.id.tv_status_aqi, Utils.getAirQualityText(mContext, aqiLevel));
        remoteViewsLarge.setTextViewText(R.id.tv_address_aqi, addressBean.addressName);

        builder.setSmallIcon(R.mipmap.ic_launcher);
        // Same split as the other notifications: Android 12 and later get separate collapsed and
        // expanded views, while older versions get only the large layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            builder.setCustomContentView(remoteViewsMini);
            builder.setCustomBigContentView(remoteViewsLarge);
        } else {
            builder.setContent(remoteViewsLarge);
        }


        return builder.build();
    }
}
