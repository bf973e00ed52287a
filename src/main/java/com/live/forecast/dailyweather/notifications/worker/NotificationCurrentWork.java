/*
 * Refreshes one notification whose type comes from the input key
 * "NOTIFICATION_CURRENT_CHANNEL_ID". Without the key, the work fails. Otherwise it cancels that
 * type's notification, reads settings and the current address, and requests weather
 * asynchronously. The callback passes the type to setWeatherForNotification, which picks the
 * matching builder, cancels that notification again and pushes the result if it is non-null. The
 * type strings here match those TimeTickerReceiver passes to WorkHelper.
 */
package com.live.forecast.dailyweather.notifications.worker;

import android.app.Notification;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.example.weather_sdk.avn.interfaces.WeatherTaskCallback;
import com.example.weather_sdk.avn.titles.AmoEngine;
import com.example.weather_sdk.core.model.address.AddressBean;
import com.example.weather_sdk.core.model.units.AppSettings;
import com.example.weather_sdk.core.model.weather.WeatherBean;
import com.live.forecast.dailyweather.notifications.base.NotificationAlertChangeOfRain;
import com.live.forecast.dailyweather.notifications.base.NotificationAlertPollen;
import com.live.forecast.dailyweather.notifications.base.NotificationAlertPrecipitation;
import com.live.forecast.dailyweather.notifications.base.NotificationAlertTemperature;
import com.live.forecast.dailyweather.notifications.base.NotificationCustomUvIndex;
import com.live.forecast.dailyweather.notifications.base.NotificationDayForecast;
import com.live.forecast.dailyweather.notifications.base.NotificationOnGoingRow;
import com.live.forecast.dailyweather.notifications.base.NotificationTomorrowForecast;
import com.live.forecast.dailyweather.notifications.helper.NotificationHelper;
import com.live.forecast.dailyweather.notifications.helper.NotificationKeys;

public class NotificationCurrentWork extends Worker {
    private final Context mContext;

    public NotificationCurrentWork(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        mContext = context;
    }

    @NonNull
    @Override
    public Result doWork() {
        try {
            Log.d("ZZZZ","doWork: current 000");
            final String channelId = getInputData().getString("NOTIFICATION_CURRENT_CHANNEL_ID");
            Log.d("ZZZZ","doWork: current" + channelId);
            // A missing type ends the work before anything is cancelled or fetched.
            if (channelId == null) {
                return Result.failure();
            }

            // This first cancel by type removes the old notification even if the later fetch fails
            // and nothing replaces it.
            NotificationHelper.cancelNotificationWithType(mContext,channelId);
            final AppSettings appSettings = AmoEngine.getInstance().getAppSettings(getApplicationContext());
            final AddressBean addressBean = AmoEngine.getInstance().getCurrentAddress(getApplicationContext());
            AmoEngine.getInstance().getWeatherDataWithAddress(addressBean, new WeatherTaskCallback() {
                @Override
                public void showProgress() {
                    // Empty implementation
                }

                @Override
                public void hideProgress() {
                    // Empty implementation
                }

                @Override
                public void onWeatherDataFail(String message) {
                    // Empty implementation
                }

                @Override
                public void onWeatherDataLoaded(WeatherBean weatherBean) {
                    setWeatherForNotification(weatherBean, appSettings, channelId);
                }
            });

            // Success means only that the request was issued; posting happens later in the
            // callback.
            return Result.success();
        }catch (Exception e) {
            return Result.failure();
        }
    }


    /**
     * The switch compares strings by equals. type is never null here because doWork rejects a null
     * channelId before registering the callback.
     */
    public void setWeatherForNotification(final WeatherBean weatherBean, final AppSettings appSettings, final String type) {

        switch (type) {
            case "WORK_TOMORROW_FORECAST":
                // If the builder returns null, the earlier notification has still been cancelled,
                // so nothing of this type remains shown.
                Notification notification = new NotificationTomorrowForecast(mContext, type).notification(weatherBean,appSettings);
                NotificationHelper.cancelNotificationTomorrowForecast(mContext);
                if(notification != null) {
                    NotificationHelper.pushNotification(mContext, notification, type);
                }
                break;
            case "WORK_ON_GOING":
                Notification onGoingNotification = new NotificationOnGoingRow(mContext, type).notification(weatherBean,appSettings);
                // NOTIFICATION_ONGOING_ID is cancelled directly here instead of through a
                // NotificationHelper method.
                NotificationManagerCompat.from(mContext).cancel(NotificationKeys.NOTIFICATION_ONGOING_ID);
                if(onGoingNotification != null) {
                    NotificationHelper.pushNotification(mContext, onGoingNotification, type);
                }
                break;
            case "WORK_UV_INDEX":
                // For example, "WORK_UV_INDEX" builds with NotificationCustomUvIndex, cancels
                // through cancelNotificationUVI and pushes under the same type string.
                Notification uvIndexNotification = new NotificationCustomUvIndex(mContext, type).notification(weatherBean,appSettings);
                NotificationHelper.cancelNotificationUVI(mContext);
                if(uvIndexNotification != null) {
                    NotificationHelper.pushNotification(mContext, uvIndexNotification, type);
                }
                break;
            case "WORK_POLLEN":
                Notification pollenNotification = new NotificationAlertPollen(mContext, type).notification(weatherBean,appSettings);
                NotificationHelper.cancelNotificationPollen(mContext);
                if(pollenNotification != null) {
                    NotificationHelper.pushNotification(mContext, pollenNotification, type);
                }
                break;
            case "WORK_TEMPERATURE":
                Notification temperatureNotification = new NotificationAlertTemperature(mContext, type).notification(weatherBean,appSettings);
                NotificationHelper.cancelNotificationTemperature(mContext);
                if(temperatureNotification != null) {
                    NotificationHelper.pushNotification(mContext, temperatureNotification, type);
                }
                break;
            case "WORK_PRECIPITATION":
                Notification precipitationNotification = new NotificationAlertPrecipitation(mContext, type).notification(weatherBean,appSettings);
                NotificationHelper.cancelNotificationPrecipitation(mContext);
                if(precipitationNotification != null) {
                    NotificationHelper.pushNotification(mContext, precipitationNotification, type);
                }
                break;
            case "WORK_CHANGE_OF_RAIN":
                // Unlike NotificationChangeOfRainWork, there is no rain-probability threshold
                // here; any non-null notification is posted.
                Notification changeOfRainNotification = new NotificationAlertChangeOfRain(mContext, type).notification(weatherBean,appSettings);
                NotificationHelper.cancelNotificationChangeOfRain(mContext);
                if(changeOfRainNotification != null) {
                    NotificationHelper.pushNotification(mContext, changeOfRainNotification, type);
                }
                break;
            case "WORK_DAY_FORECAST":
                // Unlike NotificationDayForecastWork, this path does not schedule the next
                // day-forecast run.
                Notification dayForecastNotification = new NotificationDayForecast(mContext, type).notification(weatherBean,appSettings);
                NotificationHelper.cancelNotificationDayForecast(mContext);
                if(dayForecastNotification != null) {
                    NotificationHelper.pushNotification(mContext, dayForecastNotification, type);
                }
                break;
            // Unknown types fall back to the ongoing-row notification, cancelling
            // NOTIFICATION_ONGOING_ID as "WORK_ON_GOING" does.
            default:
                // The incoming type is passed through unchanged. For example, "WORK_AQI_INDEX" has
                // no case and ends up as an ongoing-row notification pushed under that string.
                Notification fallbackOnGoingNotification = new NotificationOnGoingRow(mContext, type).notification(weatherBean,appSettings);
                NotificationManagerCompat.from(mContext).cancel(NotificationKeys.NOTIFICATION_ONGOING_ID);
                if(fallbackOnGoingNotification != null) {
                    NotificationHelper.pushNotification(mContext, fallbackOnGoingNotification, type);
                }
                break;

        }

    }

}
