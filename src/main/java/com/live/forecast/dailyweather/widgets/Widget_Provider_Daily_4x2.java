/*
 * Fills the 4x2 daily widget. It shows the location name, summary, current temperature and today's
 * low/high, plus a status icon and a background image, both chosen from the same weather status.
 * It attaches a list backed by WidgetDailyService and tells AppWidgetManager to reload that list
 * on every update. Refresh taps return to this provider as WIDGET_REFRESH, and taps on
 * ll_widget_daily open MainActivity.
 */
package com.live.forecast.dailyweather.widgets;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.RemoteViews;

import com.example.weather_sdk.avn.titles.AmoEngine;
import com.example.weather_sdk.core.communication.fields.AppSettingsFields;
import com.example.weather_sdk.core.communication.fields.WeatherStatus;
import com.example.weather_sdk.core.model.address.AddressBean;
import com.example.weather_sdk.core.model.units.AppSettings;
import com.example.weather_sdk.core.model.weather.WeatherBean;
import com.example.weather_sdk.core.utils.UnitUtils;
import com.example.weather_sdk.core.utils.WeatherUtils;
import com.live.forecast.dailyweather.R;
import com.live.forecast.dailyweather.utils.Utils;
import com.live.forecast.dailyweather.widgets.helper.WidgetDailyService;

public class Widget_Provider_Daily_4x2 extends BaseAppWidget {

    @Override
    public int getLayoutId() {
        return R.layout.widget_provider_daily_4x2;
    }

    @SuppressLint("ResourceType")
    @Override
    public void updateWidget(Context context, RemoteViews views, AppSettings appSettings) {
        try {
            AddressBean address = AmoEngine.getInstance().getCurrentAddress(context);

            // A null address makes this line throw; the stack trace is printed and the base still
            // pushes the views.
            WeatherBean weatherBean = AmoEngine.getInstance().getWeatherWithAddressId(context, address.id);

            views.setTextViewText(R.id.tv_address_name_widget, address.addressName);
            views.setTextViewText(R.id.tv_weather_status_widget, weatherBean.currentBean.summary);

            if (appSettings.temperature.equalsIgnoreCase(AppSettingsFields.Temperature.TEMPERATURE_C.getType())) {
                views.setTextViewText(R.id.tv_temperature_widget, Math.round(weatherBean.currentBean.temperature) + "°");
                // The first daily entry supplies today's bounds, e.g. 14.4 and 25.5 become
                // "14/26°"; the non-C branch converts each bound before rounding.
                views.setTextViewText(R.id.tv_temperature_min_max, Math.round(weatherBean.dailyBean.dataDays.get(0).temperatureMin) + "/" + Math.round(weatherBean.dailyBean.dataDays.get(0).temperatureMax) + "°");
            } else {
                views.setTextViewText(R.id.tv_temperature_widget, Math.round(UnitUtils.convertCtoF(weatherBean.currentBean.temperature)) + "°");
                views.setTextViewText(R.id.tv_temperature_min_max, Math.round(UnitUtils.convertCtoF(weatherBean.dailyBean.dataDays.get(0).temperatureMin)) + "/" + Math.round(UnitUtils.convertCtoF(weatherBean.dailyBean.dataDays.get(0).temperatureMax)) + "°");
            }


            // Computed once, so the icon and the background always match.
            WeatherStatus weatherStatus = WeatherUtils.getWeatherStatus(weatherBean.currentBean.icon);
            views.setImageViewResource(R.id.iv_status_widget, Utils.getIconStatusWeather(weatherStatus));
            views.setImageViewResource(R.id.bg_widget_daily, Utils.getBgStatusMiniWeather(weatherStatus));


            Intent listAdapterIntent = new Intent(context, WidgetDailyService.class);
            // The widget id travels under this extra key for the service to read.
            listAdapterIntent.putExtra("android.appwidget.action.APPWIDGET_BIND", appWidgetId);
            // Extras are ignored when intents are matched, so encoding the intent, extras
            // included, into its data URI gives each widget id its own adapter binding.
            listAdapterIntent.setData(Uri.parse(listAdapterIntent.toUri(Intent.URI_INTENT_SCHEME)));
            views.setRemoteAdapter(R.id.list_daily_widget, listAdapterIntent);
            views.setEmptyView(R.id.list_daily_widget, R.layout.widget_empty_view);

            // Makes the list reload its rows for this widget each time the widget updates, not
            // only when the adapter is first bound.
            AppWidgetManager.getInstance(context).notifyAppWidgetViewDataChanged(appWidgetId, R.id.list_daily_widget);

            PendingIntent intentRefresh = getPendingSelfIntent(context, appWidgetId, "WIDGET_REFRESH", address.id);
            views.setOnClickPendingIntent(R.id.iv_update_data_widget, intentRefresh);

            // The open-app tap is bound to ll_widget_daily, not view_widget as in the info
            // widgets.
            startActivityWithPendingIntent(context, appWidgetId, R.id.ll_widget_daily, views);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
