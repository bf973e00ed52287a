/*
 * Supplies the rows of a widget's daily forecast list through Android's RemoteViewsFactory
 * contract. onCreate and onDataSetChanged both call loadDataDaily, which reads the current
 * address, the app settings and that address's stored weather from the AmoEngine singleton into
 * fields. getViewAt then builds one row per position from those fields: a weekday name shifted by
 * the weather's hour offset, a status icon, and min/max temperatures shown in Celsius or converted
 * to Fahrenheit. getViewAt relies on a load having set mAppUnit first.
 */
package com.live.forecast.dailyweather.widgets.helper;

import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.example.weather_sdk.avn.titles.AmoEngine;
import com.example.weather_sdk.core.communication.fields.AppSettingsFields;
import com.example.weather_sdk.core.communication.fields.WeatherStatus;
import com.example.weather_sdk.core.model.address.AddressBean;
import com.example.weather_sdk.core.model.units.AppSettings;
import com.example.weather_sdk.core.model.weather.DataDay;
import com.example.weather_sdk.core.model.weather.WeatherBean;
import com.example.weather_sdk.core.utils.TimeUtils;
import com.example.weather_sdk.core.utils.UnitUtils;
import com.example.weather_sdk.core.utils.WeatherUtils;
import com.google.android.gms.common.util.CollectionUtils;
import com.live.forecast.dailyweather.R;
import com.live.forecast.dailyweather.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class WidgetDailyFactory implements RemoteViewsService.RemoteViewsFactory {

    /**
     * Row count that getCount reports, so getViewAt is asked for positions 0 through MAX_ITEM - 1
     * of the loaded day list.
     */
    public static final int MAX_ITEM = 5;
    private Context mContext;
    private List<DataDay> listDailyWeather = new ArrayList<>();
    private WeatherBean mWeather;
    private RemoteViews remoteViews;

    /**
     * Hour offset of the loaded weather in milliseconds, e.g. offset 7 gives 7 * 60 * 60 * 1000 =
     * 25,200,000; stays 0 until weather loads.
     */
    private int offsetInMillis = 0;
    private AppSettings mAppUnit;

    public WidgetDailyFactory(Context context, Intent intent) {
        this.mContext = context;
    }

    @Override
    public void onCreate() {
        loadDataDaily();
    }

    @Override
    public void onDataSetChanged() {
        loadDataDaily();
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public int getCount() {
        // Always reports MAX_ITEM rows, whether or not that many days were loaded.
        return MAX_ITEM;
    }

    /**
     * Returns the last row built by getViewAt, or null before any row exists, in which case the
     * host shows its default loading view.
     */
    @Override
    public RemoteViews getLoadingView() {
        return remoteViews;
    }

    @Override
    public RemoteViews getViewAt(int position) {
        remoteViews = new RemoteViews(mContext.getPackageName(), R.layout.item_daily_widget);
        // With no days loaded the row keeps the layout's own text and image, but still gets the
        // click fill-in below.
        if (!CollectionUtils.isEmpty(listDailyWeather)) {
            DataDay dataDay = listDailyWeather.get(position);
            if (dataDay != null) {
                // time is multiplied by 1000 to give milliseconds before the offset is applied and
                // the "EEE" pattern formats a short weekday name.
                remoteViews.setTextViewText(R.id.tv_time_daily, TimeUtils.getDateTimeByOffSet(dataDay.time * 1000L, offsetInMillis, "EEE"));
                WeatherStatus status = WeatherUtils.getWeatherStatus(dataDay.icon);
                remoteViews.setImageViewResource(R.id.img_weather_status, Utils.getIconStatusWeather(status));
                // Stored values are shown as-is when the setting matches the Celsius type and
                // otherwise go through convertCtoF, so they are taken as Celsius; e.g. min 12.4
                // and max 20.6 render as "12/21°".
                if (mAppUnit.temperature.equalsIgnoreCase(AppSettingsFields.Temperature.TEMPERATURE_C.getType())) {
                    remoteViews.setTextViewText(R.id.txt_daily_min_max_temp, Math.round(dataDay.temperatureMin) + "/" + Math.round(dataDay.temperatureMax) + "°");
                } else {
                    remoteViews.setTextViewText(R.id.txt_daily_min_max_temp, Math.round(UnitUtils.convertCtoF(dataDay.temperatureMin)) + "/" + Math.round(UnitUtils.convertCtoF(dataDay.temperatureMax)) + "°");
                }
            }
        }
        // The empty fill-in intent is merged with the list's click template, if one is set, so a
        // tap on any row fires that template.
        Intent intent = new Intent();
        remoteViews.setOnClickFillInIntent(R.id.item_daily_widget,intent);
        return remoteViews;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, which is what hasStableIds promises.
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    /**
     * Runs from onCreate and again from onDataSetChanged, so the rows follow the stored weather.
     */
    private void loadDataDaily() {
        // Any exception, such as one from a missing address, is swallowed and the fields keep
        // whatever values were already assigned.
        try {
            AddressBean addressBean = AmoEngine.getInstance().getCurrentAddress(mContext);
            mAppUnit = AmoEngine.getInstance().getAppSettings(mContext);
            mWeather = AmoEngine.getInstance().getWeatherWithAddressId(mContext, addressBean.id);
            if (mWeather != null) {
                offsetInMillis = mWeather.offset * 60 * 60 * 1000;
                listDailyWeather = mWeather.dailyBean.dataDays;
            }
        } catch (Exception e) {

        }


    }
}
