/*
 * Builds and posts a custom-layout weather notification from one weather snapshot and the user's
 * unit settings. pushNewNotification is the only public entry point. After a null check it clears
 * the app's notifications, picks the simplified layout on MIUI or the full layout elsewhere, wires
 * the button taps in initIntent, fills the views with inflateView or inflateViewMiui, and hands
 * the result to notify. notify registers the channel and posts under id 101. The class keeps no
 * per-call state, so the single shared instance can serve any caller.
 */
package com.live.forecast.dailyweather.notifications.helper;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.example.weather_sdk.core.model.units.AppSettings;
import com.example.weather_sdk.core.model.weather.WeatherBean;
import com.example.weather_sdk.core.utils.TimeUtils;
import com.example.weather_sdk.core.utils.WeatherUtils;
import com.live.forecast.dailyweather.R;
import com.live.forecast.dailyweather.ui.main.MainActivity;
import com.live.forecast.dailyweather.ui.splash.SplashActivity;
import com.live.forecast.dailyweather.utils.DeviceUtil;
import com.live.forecast.dailyweather.utils.Utils;

public class NotificationNewManager {

    /**
     * Channel id used both by the channel registered in notify and by the builder. On Android 8.0+
     * these must match for the notification to be shown.
     */
    private static final String CHANNEL_ID = "10213";
    private static final String NOTI_PUSH_CHANNEL = "noti_push_channel";
    /**
     * Request code for the whole-notification tap intent. It differs from the code 1 that
     * initIntent uses for the button intents.
     */
    private static final int PUSH_NEW_REQUEST_CODE = 56214;

    /**
     * Lazily created instance. It is volatile so the double-checked locking in getInstance never
     * hands another thread a partly built object.
     */
    private static volatile NotificationNewManager singleton = null;

    /**
     * The outer null check skips the lock once the instance exists. The inner check, inside the
     * lock, stops two threads that both saw null from each creating one.
     */
    public static NotificationNewManager getInstance() {
        if (singleton == null) {
            synchronized (NotificationNewManager.class) {
                if (singleton == null) {
                    singleton = new NotificationNewManager();
                }
            }
        }
        return singleton;
    }

    /**
     * Fills the full layout, and does nothing if either argument is null, which leaves the
     * layout's default text. It reads currentBean and the first entry of dailyBean.dataDays
     * without checks, so both must be present.
     */
    private void inflateView(Context mContext,
                            RemoteViews remoteViews,
                            WeatherBean weatherBean, AppSettings mAppSettings) {
        if (null != weatherBean && null != mAppSettings) {
            // offset is treated as hours and converted to milliseconds, e.g. an offset of 7 gives
            // 7 * 3600000 = 25200000 ms. The leading space pads the shown text.
            remoteViews.setTextViewText(R.id.tv_date_time_news, " " + TimeUtils.getCurrentDate(mContext, weatherBean.offset * 60 * 60 * 1000));
            remoteViews.setTextViewText(R.id.tv_address_name_news, weatherBean.addressName);
            remoteViews.setTextViewText(R.id.tv_temperature_news, "" + WeatherUtils.getTemperatureWithAppSettings(weatherBean.currentBean.temperature, mAppSettings));
            remoteViews.setTextViewText(R.id.tv_temperature_type_news, mAppSettings.temperature);
            remoteViews.setTextViewText(R.id.tv_status_summary_news, weatherBean.currentBean.summary);

            double windSpeed = WeatherUtils.getWindSpeedWithAppSettings(weatherBean.currentBean.windSpeed, mAppSettings);
            // Rounded to the nearest whole unit, so 12.5 shows as 13 and 12.4 as 12, followed by
            // the unit name from the settings.
            long roundWindSpeed = Math.round(windSpeed);
            remoteViews.setTextViewText(R.id.tv_wind_speed_notification, mContext.getString(R.string.lbl_wind_speed) + ": " + roundWindSpeed + " " + mAppSettings.windSpeed);
            // Humidity is rounded and shown with a percent sign, e.g. 64.6 becomes "65 %".
            remoteViews.setTextViewText(R.id.tv_humidity_notification, mContext.getString(R.string.lbl_humidity) + ": " + Math.round(weatherBean.currentBean.humidity) + " %");
            // Index 0 of dataDays supplies the day summary, and the "more detail" label is
            // appended after it.
            remoteViews.setTextViewText(R.id.description_weather_notification, weatherBean.dailyBean.dataDays.get(0).summary + ". " + mContext.getString(R.string.lbl_more_detail));
            remoteViews.setTextViewText(R.id.title_notification_news, mContext.getString(R.string.lbl_today_weather_news));
            // The icon code is mapped first to a weather status and then to a drawable resource.
            remoteViews.setImageViewResource(R.id.iv_status_weather_news, Utils.getIconStatusWeather(WeatherUtils.getWeatherStatus(weatherBean.currentBean.icon)));
            // setString calls setTimeZone(String) by reflection on the view with this id when the
            // notification is drawn, so that view must have such a method. The zone comes from the
            // weather data, not from the device.
            remoteViews.setString(R.id.tv_time_hour_notification, "setTimeZone", weatherBean.timeZone);
        }
    }

    /**
     * Fills the simplified MIUI layout. It has no null checks of its own and relies on
     * pushNewNotification having checked both arguments. It sets no date, wind, humidity,
     * description or time-zone views.
     */
    private void inflateViewMiui(RemoteViews remoteViews,
                                WeatherBean weatherBean,
                                AppSettings mAppSettings) {
        remoteViews.setTextViewText(R.id.tv_address_name_news, WeatherUtils.getCityName(weatherBean.addressName));
        // Here the unit is appended to the temperature text as well as written to its own view.
        remoteViews.setTextViewText(R.id.tv_temperature_news, WeatherUtils.getTemperatureWithAppSettings(weatherBean.currentBean.temperature, mAppSettings) + " " + mAppSettings.temperature);
        remoteViews.setTextViewText(R.id.tv_temperature_type_news, mAppSettings.temperature);
        remoteViews.setTextViewText(R.id.tv_status_summary_news, weatherBean.currentBean.summary);
        remoteViews.setImageViewResource(R.id.iv_status_weather_news, Utils.getIconStatusWeather(WeatherUtils.getWeatherStatus(weatherBean.currentBean.icon)));
    }

    /**
     * Wires the two buttons: "more details" opens SplashActivity and "exit" opens MainActivity,
     * both carrying NOTIFY_ID 101. They share request code 1 but target different activities, so
     * the system keeps them as two separate PendingIntents.
     */
    private void initIntent(Context context, RemoteViews remoteViews) {
        Intent intent = new Intent(context, SplashActivity.class);
        intent.putExtra("NOTIFY_ID", 101);
        // On Android 12+ the intent is made immutable. Below that, FLAG_UPDATE_CURRENT replaces
        // the extras of any existing matching PendingIntent.
        PendingIntent pendingIntent = PendingIntent.getActivities(context, 1,
                new Intent[]{intent},
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE :
                        PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.btn_more_details_weather_news, pendingIntent);

        Intent intentMain = new Intent(context, MainActivity.class);
        intentMain.putExtra("NOTIFY_ID", 101);
        PendingIntent intentMainPD = PendingIntent.getActivities(context, 1,
                new Intent[]{intentMain},
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE :
                        PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.btn_exit_notification_news, intentMainPD);
    }

    /**
     * Sets the whole-layout tap, registers the channel on Android 8.0+, then posts. The
     * SuppressLint silences the lint check for the notification permission.
     */
    @SuppressLint("MissingPermission")
    private void notify(Context context,
                        NotificationManagerCompat notificationManagerCompat,
                        RemoteViews expandedView,
                        PendingIntent pendingIntent) {
        expandedView.setOnClickPendingIntent(R.id.new_notification_layout, pendingIntent);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists is allowed and keeps any importance the
            // user has changed, so repeating this on every post does not reset it.
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, NOTI_PUSH_CHANNEL, NotificationManagerCompat.IMPORTANCE_HIGH);
            if (notificationManagerCompat != null) {
                notificationManagerCompat.createNotificationChannel(notificationChannel);
            }
        }
        // Only the expanded view is custom, so the collapsed state uses the system default. The
        // full-screen intent with true asks the system to show it urgently, as a heads-up or by
        // launching the intent, depending on device state.
        Notification notification = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setCustomBigContentView(expandedView)
                .setFullScreenIntent(pendingIntent, true)
                .build();
        if (notificationManagerCompat != null) {
            // The fixed id 101 replaces any earlier notification posted under it, so only one of
            // these is shown at a time.
            notificationManagerCompat.notify(101, notification);
        }
    }

    /**
     * All three arguments must be non-null, otherwise nothing happens.
     */
    public void pushNewNotification(Context context,
                                    WeatherBean weatherBean,
                                    AppSettings mAppSettings) {
        if (context != null && weatherBean != null && mAppSettings != null) {
            Log.d("NotificationNewManager", "pushNewNotification");
            Intent intent = new Intent(context, SplashActivity.class);
            // NEW_TASK lets the activity start from a non-activity context, and CLEAR_TASK makes a
            // tap open SplashActivity in a fresh task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("NOTIFY_ID", 101);

            NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
            if (notificationManagerCompat != null) {
                // Removes every notification this app has showing, including ones from other
                // notification flows, before posting the new one.
                notificationManagerCompat.cancelAll();
            }
            PendingIntent pendingIntent = PendingIntent.getActivity(context, PUSH_NEW_REQUEST_CODE, intent,
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE :
                            PendingIntent.FLAG_UPDATE_CURRENT);

            int layoutId;
            boolean addWeather = true;

            // MIUI devices get the simplified layout
            if (DeviceUtil.isMiui(context)) {
                layoutId = R.layout.notification_new_window_simple;
                addWeather = false;
            } else {
                layoutId = R.layout.notification_new_window;
            }

            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), layoutId);
            // Button intents are attached before the views are filled. The whole-layout tap is
            // added later, in notify.
            initIntent(context, remoteViews);
            if (addWeather) {
                inflateView(context, remoteViews, weatherBean, mAppSettings);
            } else {
                inflateViewMiui(remoteViews, weatherBean, mAppSettings);
            }
            notify(context, notificationManagerCompat, remoteViews, pendingIntent);
        }
    }
}
