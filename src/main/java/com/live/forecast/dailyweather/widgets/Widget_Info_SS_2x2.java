/*
 * Fills the 2x2 info widget with the location name, current temperature, weather icon and date
 * line from the current address's stored weather. It also sets refresh taps to go back to this
 * provider as WIDGET_REFRESH and root taps to open MainActivity. BaseAppWidget calls updateWidget
 * with views from getLayoutId and pushes them afterwards.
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

public class Widget_Info_SS_2x2 extends BaseAppWidget {

    @Override
    public int getLayoutId() {
        return R.layout.widget_info_ss_2x2;
    }

    @Override
    public void updateWidget(Context context, RemoteViews views, AppSettings appSettings) {
        try {
            AddressBean address = AmoEngine.getInstance().getCurrentAddress(context);
            // Weather is looked up by the address id; a null address or missing weather throws,
            // and the empty catch leaves the views partly filled before the base pushes them.
            WeatherBean weatherBean = AmoEngine.getInstance().getWeatherWithAddressId(context, address.id);

            views.setTextViewText(R.id.tv_address_name_widget, address.addressName);

            // The stored value is treated as Celsius and converted only when the setting is not C;
            // 21.6 is rounded to "22°".
            if (appSettings.temperature.equalsIgnoreCase(AppSettingsFields.Temperature.TEMPERATURE_C.getType())) {
                views.setTextViewText(R.id.tv_temperature_widget, Math.round(weatherBean.currentBean.temperature) + "°");
            } else {
                views.setTextViewText(R.id.tv_temperature_widget, Math.round(UnitUtils.convertCtoF(weatherBean.currentBean.temperature)) + "°");
            }

            views.setImageViewResource(R.id.iv_status_weather_widget, Utils.getIconStatusWeather(WeatherUtils.getWeatherStatus(weatherBean.currentBean.icon)));
            views.setTextViewText(R.id.tv_time_date_widget, TimeUtils.getCurrentDateWidget(context, WeatherUtils.getOffset(weatherBean)));

            // appWidgetId was set by onUpdate to the id being filled, so the refresh broadcast
            // names this widget.
            PendingIntent intentRefresh = getPendingSelfIntent(context, appWidgetId, "WIDGET_REFRESH", address.id);
            views.setOnClickPendingIntent(R.id.iv_update_data_widget, intentRefresh);

            startActivityWithPendingIntent(context, appWidgetId, R.id.view_widget, views);
        } catch (Exception e) {

        }
    }
}
