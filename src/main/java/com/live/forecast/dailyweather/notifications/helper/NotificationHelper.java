/*
 * Maps work names to fixed notification ids, posts and cancels notifications, and schedules
 * notification workers from the settings. pushNotification creates the channel, resolves the id,
 * and keeps at most three ids in activeNotifications, cancelling the oldest when a fourth arrives.
 * The ongoing notification is posted under its own id outside that list. The cancel helpers act on
 * the same id constants, getAppComeFromNotification turns a work name into a source tag, and
 * startNotificationWork asks WorkHelper to schedule each kind that the settings enable.
 */
package com.live.forecast.dailyweather.notifications.helper;

import static com.live.forecast.dailyweather.notifications.helper.NotificationKeys.NOTIFICATION_LOCK_AFTERNOON_ID;
import static com.live.forecast.dailyweather.notifications.helper.NotificationKeys.NOTIFICATION_LOCK_MORNING_ID;
import static com.live.forecast.dailyweather.notifications.helper.NotificationKeys.NOTIFICATION_ONGOING_ID;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationManagerCompat;

import com.example.weather_sdk.core.model.units.AppSettings;
import com.live.forecast.dailyweather.BaseApplication;
import com.live.forecast.dailyweather.R;
import com.live.forecast.dailyweather.notifications.helper.NotificationKeys.WorkName;
import com.live.forecast.dailyweather.notifications.worker.WorkHelper;

import java.util.ArrayList;
import java.util.List;

public class NotificationHelper {
    /**
     * Mutable static id read and written through getNotifyNew and setNotifyNew; its value is
     * shared process-wide.
     */
    private static int NOTIFY_NEW = 1122;

    /**
     * Ids 1123 to 1131 are distinct from each other and from 1111, 2222 and 8999 in
     * NotificationKeys, so posting one type replaces only its own notification.
     */
    private static final int NOTIFY_AQI = 1124;
    private static final int NOTIFY_UV = 1123;
    private static final int NOTIFY_ADD_LOCATION = 1125;
    private static final int NOTIFY_CHANGE_OF_RAIN = 1126;
    private static final int NOTIFY_TEMPERATURE = 1127;
    private static final int NOTIFY_POLLEN = 1128;
    private static final int NOTIFY_PRECIPITATION = 1129;
    private static final int NOTIFY_DAY_FORECAST = 1130;
    private static final int NOTIFY_TOMORROW_FORECAST = 1131;

    /**
     * Ids posted through pushNotification, oldest first. The list lives only in process memory, so
     * after a restart it starts empty and holds no record of notifications still on screen.
     */
    private static final List<Integer> activeNotifications = new ArrayList<>();

    public static void pushNotification(Context context, Notification notification, String channelId) {
        if (context != null && notification != null) {
            int notifyId = getNotifyId(channelId);
            Log.d("ZZZZ", "pushNotification: " + notifyId);
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                int importance;
                // Importance is DEFAULT while the app is in the foreground and HIGH otherwise. An
                // existing channel keeps the importance it was first created with, so the first
                // call for a channel id decides it.
                if (BaseApplication.isAppInForeground()) {
                    importance = NotificationManager.IMPORTANCE_DEFAULT;
                } else {
                    importance = NotificationManager.IMPORTANCE_HIGH;
                }
                NotificationChannel notificationChannel = new NotificationChannel(channelId, context.getString(R.string.app_name), importance);
                manager.createNotificationChannel(notificationChannel);
            }

            // Integer.valueOf makes this remove by value; passing the int directly would remove by
            // index.
            activeNotifications.remove(Integer.valueOf(notifyId));
            // With [1126, 1127, 1130] held, pushing 1124 cancels 1126 and gives [1127, 1130,
            // 1124]. Pushing 1127 again first drops it to [1130, 1124], so nothing is cancelled
            // and it ends up last.
            if (activeNotifications != null && activeNotifications.size() >= 3) {
                cancelNotification(context, activeNotifications.get(0));
                activeNotifications.remove(0);
            }

            // A reposted id is moved to the end, so each type takes up at most one of the three
            // slots.
            activeNotifications.add(notifyId);
            manager.notify(notifyId, notification);
        }
    }

    /**
     * Always posts under NOTIFICATION_ONGOING_ID and is not added to activeNotifications, so the
     * three-item limit never cancels it.
     */
    public static void pushOnGoingNotification(Context context, Notification notification, String channelId) {
        if (context != null && notification != null) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                int importance;
                if (BaseApplication.isAppInForeground()) {
                    importance = NotificationManager.IMPORTANCE_DEFAULT;
                } else {
                    importance = NotificationManager.IMPORTANCE_HIGH;
                }
                NotificationChannel notificationChannel = new NotificationChannel(channelId, context.getString(R.string.app_name), importance);
                manager.createNotificationChannel(notificationChannel);
            }
            manager.notify(NOTIFICATION_ONGOING_ID, notification);
        }
    }

    /**
     * A null channelId throws, because Java's string switch calls hashCode on it.
     */
    private static int getNotifyId(String channelId) {
        switch (channelId) {
            case WorkName.WORK_AQI_INDEX: //aqi index
                return NOTIFY_AQI;

            case WorkName.WORK_UV_INDEX: //uv index
                return NOTIFY_UV;

            case WorkName.WORK_ADD_LOCATION:
                return NOTIFY_ADD_LOCATION;

            case WorkName.WORK_CHANGE_OF_RAIN: //change of rain
                return NOTIFY_CHANGE_OF_RAIN;

            case WorkName.WORK_TEMPERATURE: //daily temperature
                return NOTIFY_TEMPERATURE;

            case WorkName.WORK_POLLEN: //pollen
                return NOTIFY_POLLEN;

            case WorkName.WORK_PRECIPITATION: //precipitation
                return NOTIFY_PRECIPITATION;

            case WorkName.WORK_DAY_FORECAST: //day forecast
                return NOTIFY_DAY_FORECAST;

            case WorkName.WORK_TOMORROW_FORECAST: //tomorrow forecast
                return NOTIFY_TOMORROW_FORECAST;

            case WorkName.WORK_ON_GOING: //on going
                return NOTIFICATION_ONGOING_ID;

            case WorkName.WORK_NOTI_LOCK_MORNING: //noti lock morning
                return NOTIFICATION_LOCK_MORNING_ID;

            case WorkName.WORK_NOTI_LOCK_AFTERNOON: //noti lock afternoon
                return NOTIFICATION_LOCK_AFTERNOON_ID;

            default:
                // Unknown channels get the current time in milliseconds cast to int. The cast
                // keeps the low 32 bits, so the id can be negative and differs from call to call;
                // such notifications stack instead of replacing each other.
                return (int) System.currentTimeMillis();
        }
    }

    public static int getNotifyNew() {
        return NOTIFY_NEW;
    }

    public static void setNotifyNew(int notifyNew) {
        NOTIFY_NEW = notifyNew;
    }

    /**
     * Only cancels the notification; the caller must keep activeNotifications in step, as
     * pushNotification does.
     */
    public static void cancelNotification(Context context, int notifyId) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancel(notifyId);
        }
    }

    /**
     * Only eight work names cancel anything; add-location, ongoing, the lock names and unknown
     * names do nothing, and null throws.
     */
    public static void cancelNotificationWithType(Context mContext, String workName) {
        switch (workName) {
            case WorkName.WORK_AQI_INDEX: //aqi index
                NotificationManagerCompat.from(mContext).cancel(NOTIFY_AQI);
                break;

            case WorkName.WORK_UV_INDEX: //uv index
                NotificationManagerCompat.from(mContext).cancel(NOTIFY_UV);
                break;

            case WorkName.WORK_CHANGE_OF_RAIN: //change of rain
                NotificationManagerCompat.from(mContext).cancel(NOTIFY_CHANGE_OF_RAIN);
                break;

            case WorkName.WORK_TEMPERATURE: //daily temperature
                NotificationManagerCompat.from(mContext).cancel(NOTIFY_TEMPERATURE);
                break;

            case WorkName.WORK_POLLEN: //pollen
                NotificationManagerCompat.from(mContext).cancel(NOTIFY_POLLEN);
                break;

            case WorkName.WORK_PRECIPITATION: //precipitation
                NotificationManagerCompat.from(mContext).cancel(NOTIFY_PRECIPITATION);
                break;

            case WorkName.WORK_DAY_FORECAST: //day forecast
                NotificationManagerCompat.from(mContext).cancel(NOTIFY_DAY_FORECAST);
                break;

            case WorkName.WORK_TOMORROW_FORECAST: //tomorrow forecast
                NotificationManagerCompat.from(mContext).cancel(NOTIFY_TOMORROW_FORECAST);
                break;
        }
    }

    public static void cancelNotificationAQI(Context mContext) {
        NotificationManagerCompat.from(mContext).cancel(NOTIFY_AQI);
    }

    public static void cancelNotificationUVI(Context mContext) {
        NotificationManagerCompat.from(mContext).cancel(NOTIFY_UV);
    }

    public static void cancelNotificationAddLocation(Context mContext) {
        NotificationManagerCompat.from(mContext).cancel(NOTIFY_ADD_LOCATION);
    }

    public static void cancelNotificationChangeOfRain(Context mContext) {
        NotificationManagerCompat.from(mContext).cancel(NOTIFY_CHANGE_OF_RAIN);
    }

    public static void cancelNotificationTemperature(Context mContext) {
        NotificationManagerCompat.from(mContext).cancel(NOTIFY_TEMPERATURE);
    }

    public static void cancelNotificationPollen(Context mContext) {
        NotificationManagerCompat.from(mContext).cancel(NOTIFY_POLLEN);
    }

    public static void cancelNotificationPrecipitation(Context mContext) {
        NotificationManagerCompat.from(mContext).cancel(NOTIFY_PRECIPITATION);
    }

    public static void cancelNotificationDayForecast(Context mContext) {
        NotificationManagerCompat.from(mContext).cancel(NOTIFY_DAY_FORECAST);
    }

    public static void cancelNotificationTomorrowForecast(Context mContext) {
        NotificationManagerCompat.from(mContext).cancel(NOTIFY_TOMORROW_FORECAST);
    }

    /**
     * Cancels the morning lock notification by the shared NotificationKeys id.
     */
    public static void cancelNotificationFSIMorning(Context mContext) {
        NotificationManagerCompat.from(mContext).cancel(NOTIFICATION_LOCK_MORNING_ID);
    }

    public static void cancelNotificationFSIAfternoon(Context mContext) {
        NotificationManagerCompat.from(mContext).cancel(NOTIFICATION_LOCK_AFTERNOON_ID);

    }

    /**
     * Cancels seven weather types plus the ongoing notification, but not AQI, add-location or the
     * lock notifications. activeNotifications is not updated, so a later eviction may cancel an id
     * that is already gone, which has no effect.
     */
    public static void cancelNotificationCurrent(Context mContext) {
        NotificationManagerCompat.from(mContext).cancel(NOTIFY_TEMPERATURE);
        NotificationManagerCompat.from(mContext).cancel(NOTIFY_PRECIPITATION);
        NotificationManagerCompat.from(mContext).cancel(NOTIFY_CHANGE_OF_RAIN);
        NotificationManagerCompat.from(mContext).cancel(NOTIFY_UV);
        NotificationManagerCompat.from(mContext).cancel(NOTIFY_POLLEN);
        NotificationManagerCompat.from(mContext).cancel(NOTIFY_DAY_FORECAST);
        NotificationManagerCompat.from(mContext).cancel(NOTIFY_TOMORROW_FORECAST);
        NotificationManagerCompat.from(mContext).cancel(NOTIFICATION_ONGOING_ID);
    }

    /**
     * Returns a source tag for the work name, "app_come_from_other" for any unknown name; a null
     * name throws.
     */
    public static String getAppComeFromNotification(String workName) {
        switch (workName) {
            case WorkName.WORK_AQI_INDEX: //aqi index
                return "app_come_from_aqi";

            case WorkName.WORK_UV_INDEX: //uv index
                return "app_come_from_uvi";

            case WorkName.WORK_ADD_LOCATION:
                return "app_come_from_add_location";

            case WorkName.WORK_CHANGE_OF_RAIN: //change of rain
                return "app_come_from_change_of_rain";

            case WorkName.WORK_TEMPERATURE: //daily temperature
                return "app_come_from_temperature";

            case WorkName.WORK_POLLEN: //pollen
                return "app_come_from_pollen";

            case WorkName.WORK_PRECIPITATION: //precipitation
                return "app_come_from_precipitation";

            case WorkName.WORK_DAY_FORECAST: //day forecast
                return "app_come_from_day_forecast";

            case WorkName.WORK_TOMORROW_FORECAST: //tomorrow forecast
                return "app_come_from_tomorrow_forecast";

            case WorkName.WORK_ON_GOING: //on going
                return "app_come_from_on_going";

            case WorkName.WORK_NOTI_LOCK_MORNING: //noti lock morning
                return "app_come_from_noti_lock_morning";

            case WorkName.WORK_NOTI_LOCK_AFTERNOON: //noti lock afternoon
                return "app_come_from_noti_lock_afternoon";

            default:
                return "app_come_from_other";
        }
    }

    /**
     * settings must be non-null. TimeSettings is created even when FSI is off. The weather-news
     * flag schedules both the day and the tomorrow forecast, and the FSI flag schedules morning
     * and afternoon at the times TimeSettings gives.
     */
    public static void startNotificationWork(Context context, AppSettings settings) {
        TimeSettings timeSettings = new TimeSettings(context);

        if (settings.isDailyTemperature) WorkHelper.scheduleTemperatureNotification(context);
        if (settings.isDailyRain) WorkHelper.scheduleChangeOfRainNotification(context);
        if (settings.isWeatherNews) {
            WorkHelper.scheduleDayForecastNotification(context);
            WorkHelper.scheduleTomorrowForecastNotification(context);
        }
        if (settings.isOngoingNotification) WorkHelper.workUpdateOnGoingNotification(context);
        if (settings.isFSINotification) {
            WorkHelper.scheduleFSINotificationMorning(context, timeSettings.getTimeFsiMorning());
            WorkHelper.scheduleFSINotificationAfternoon(context, timeSettings.getTimeFsiAfternoon());
        }
    }
}
