/*
 * Fills the 4x2 info layout for the current address. Besides the location name, temperature and
 * icon, it shows the summary text, today's low/high from the first daily entry, a time line and a
 * weekday-date line. Refresh and root taps are wired as in the other widgets, and BaseAppWidget
 * pushes the views after updateWidget returns.
 */
package com.live.forecast.dailyweather.widgets;

import android.app.PendingIntent;
import android.content.Context;
import android.widget.RemoteViews;

import com.example.weather_sdk.avn.titles.AmoEngine;
import com.example.weather_sdk.core.communication.fields.AppSettingsFields;
import com.example.weather_sdk.core.model.address.AddressBean;
import com.example.weather_sdk.core.model.units.AppSettings;
import com.example.weather_sdk.core.model.weather.WeatherBean;
import com.example.weather_sdk.core.utils.TimeUtils;
import com.example.weather_sdk.core.utils.UnitUtils;
import com.example.weather_sdk.core.utils.WeatherUtils;
import com.live.forecast.dailyweather.R;
import com.live.forecast.dailyweather.utils.Utils;

public class Widget_Info_SS_4x2 extends BaseAppWidget {

    @Override
    public int getLayoutId() {
        return R.layout.widget_info_ss_4x2;
    }

    @Override
    public void updateWidget(Context context, RemoteViews views, AppSettings appSettings) {
        try {
            AddressBean address = AmoEngine.getInstance().getCurrentAddress(context);
            WeatherBean weatherBean = AmoEngine.getInstance().getWeatherWithAddressId(context, address.id);

            views.setTextViewText(R.id.tv_address_name_widget, address.addressName);
            // The current conditions summary is shown unchanged.
            views.setTextViewText(R.id.tv_weather_status, weatherBean.currentBean.summary);

            if (appSettings.temperature.equalsIgnoreCase(AppSettingsFields.Temperature.TEMPERATURE_C.getType())) {
                views.setTextViewText(R.id.tv_temperature_widget, Math.round(weatherBean.currentBean.temperature) + "°");
                // Index 0 of the daily list is taken as today; an empty list throws and the catch
                // stops filling. Lows and highs of 14.4 and 25.5 show as "14/26°", since
                // Math.round rounds halves up.
                views.setTextViewText(R.id.tv_min_max_temp, Math.round(weatherBean.dailyBean.dataDays.get(0).temperatureMin) + "/" + Math.round(weatherBean.dailyBean.dataDays.get(0).temperatureMax) + "°");
            } else {
                views.setTextViewText(R.id.tv_temperature_widget, Math.round(UnitUtils.convertCtoF(weatherBean.currentBean.temperature)) + "°");
                // In the non-C branch, each bound is converted separately before rounding.
                views.setTextViewText(R.id.tv_min_max_temp, Math.round(UnitUtils.convertCtoF(weatherBean.dailyBean.dataDays.get(0).temperatureMin)) + "/" + Math.round(UnitUtils.convertCtoF(weatherBean.dailyBean.dataDays.get(0).temperatureMax)) + "°");
            }


            views.setImageViewResource(R.id.iv_status_weather_widget, Utils.getIconStatusWeather(WeatherUtils.getWeatherStatus(weatherBean.currentBean.icon)));
            // The time view gets getCurrentDateWidget's output for the weather's offset, the same
            // call the smaller widgets use for their date line.
            views.setTextViewText(R.id.tv_time_hour_widget, TimeUtils.getCurrentDateWidget(context, WeatherUtils.getOffset(weatherBean)));
            // updatedTime is shifted by the location's offset and formatted with "EE,dd/MM",
            // giving an abbreviated weekday, day and month.
            views.setTextViewText(R.id.tv_time_date_widget, TimeUtils.getDateTimeByOffSet(weatherBean.updatedTime, WeatherUtils.getOffset(weatherBean), "EE,dd/MM"));



            PendingIntent intentRefresh = getPendingSelfIntent(context, appWidgetId, "WIDGET_REFRESH", address.id);
            views.setOnClickPendingIntent(R.id.iv_update_data_widget, intentRefresh);

            startActivityWithPendingIntent(context, appWidgetId, R.id.view_widget, views);
        } catch (Exception e) {
        }
    }
}
