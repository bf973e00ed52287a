/*
 * Builds and posts a high-priority weather notification for either a morning or an afternoon slot
 * from a WeatherBean. The slot flag picks the channel id, title and notification id, and posting
 * one slot cancels the other slot's notification. On Android O and later the channel is created
 * before posting. The tap target is NotificationFSIActivity when the application reports zero
 * activities, the setting is on and the screen is locked, and MainActivity otherwise. With the
 * setting on, the intent is attached as a full-screen intent, otherwise as a plain content intent.
 */
package com.live.forecast.dailyweather.notifsi;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.example.weather_sdk.core.communication.fields.WeatherStatus;
import com.example.weather_sdk.core.model.units.AppSettings;
import com.example.weather_sdk.core.model.weather.CurrentBean;
import com.example.weather_sdk.core.model.weather.WeatherBean;
import com.example.weather_sdk.core.utils.WeatherUtils;
import com.live.forecast.dailyweather.BaseApplication;
import com.live.forecast.dailyweather.R;
import com.live.forecast.dailyweather.notifications.helper.NotificationHelper;
import com.live.forecast.dailyweather.notifications.helper.NotificationKeys;
import com.live.forecast.dailyweather.ui.main.MainActivity;
import com.live.forecast.dailyweather.utils.Utils;

public class NotificationFSI {

    /**
     * Volatile so that double-checked locking in getInstance never hands another thread a partly
     * constructed instance.
     */
    private static volatile NotificationFSI singleton;

    public static NotificationFSI getInstance() {
        // The outer check skips locking once the instance exists; the inner check under the lock
        // stops two racing threads from each creating one.
        if (singleton == null) {
            synchronized (NotificationFSI.class) {
                if (singleton == null) {
                    singleton = new NotificationFSI();
                }
            }
        }
        return singleton;
    }

    public void pushNotificationFSI(Context context, WeatherBean dataWeather, AppSettings appSettings, boolean isFsiMorning) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        String channelId = isFsiMorning ? "WORK_NOTI_LOCK_MORNING" : "WORK_NOTI_LOCK_AFTERNOON";
        String title = isFsiMorning ? context.getString(R.string.plus_good_morning) : context.getString(R.string.plus_good_afternoon);
        int notificationId = isFsiMorning ? NotificationKeys.NOTIFICATION_LOCK_MORNING_ID : NotificationKeys.NOTIFICATION_LOCK_AFTERNOON_ID;

        // Cancel existing notifications based on the time of day
        if (notificationManager != null) {
            // Only the opposite slot's id is cancelled; the current slot's notification is
            // replaced later by notify with the same id.
            if (isFsiMorning) {
                notificationManager.cancel(NotificationKeys.NOTIFICATION_LOCK_AFTERNOON_ID);
            } else {
                notificationManager.cancel(NotificationKeys.NOTIFICATION_LOCK_MORNING_ID);
            }
        }

        // Channels exist only from API 26; calling this again with an existing channel id does not
        // create a duplicate channel.
        if (notificationManager != null && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = CompatUtils.createNotificationChannel(channelId, NotificationHelper.getAppComeFromNotification(channelId));
            notificationManager.createNotificationChannel(notificationChannel);
        }

        // dataWeather and its currentBean must be non-null, otherwise this throws before anything
        // is posted.
        CurrentBean currentBean = dataWeather.currentBean;

        String temperature = WeatherUtils.getTemperatureWithAppSettings(currentBean.temperature, appSettings) + appSettings.temperature;
        WeatherStatus weatherStatus = WeatherUtils.getWeatherStatus(currentBean.icon);
        String emojiStatus = WeatherUtils.getEmojiWeatherStatus(weatherStatus);
        // The sentence takes the shape "<currently> 25°C <and> <summary><emoji> <in> <address>.
        // <see more>", with each bracketed word taken from string resources or the bean.
        String content = context.getString(R.string.plus_currently) + " " + temperature + " "
                + context.getString(R.string.plus_and) + " " + currentBean.summary + emojiStatus + " "
                + context.getString(R.string.plus_in) + " " + dataWeather.addressName + ". "
                + context.getString(R.string.lbl_see_more);

        int iconStatus = Utils.getIconStatusWeather(weatherStatus);
        Intent intent =
                BaseApplication.getInstance().getActivityCount() == 0 && appSettings.isFSINotification
                        && Utils.isScreenLocked(context) ?
                new Intent(context, NotificationFSIActivity.class) : new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The request code is always 0 with FLAG_UPDATE_CURRENT, so both slots share one
        // PendingIntent whose extras and target are replaced on every post.
        PendingIntent fullScreenPendingIntent = PendingIntent
                .getActivity(context, 0,
                        intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        // Auto-cancel is off, so tapping leaves the notification in place, and only-alert-once
        // keeps re-posts under the same id from sounding again.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(iconStatus)
                .setContentTitle(title)
                .setContentText(content)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(content))
                .setCategory(Notification.CATEGORY_CALL)
                .setOnlyAlertOnce(true)
                .setBadgeIconType(NotificationCompat.BADGE_ICON_LARGE)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(false);

        // Only one of the two intents is set, so with the setting on the notification carries no
        // separate content intent.
        if (appSettings.isFSINotification){
            notificationBuilder.setFullScreenIntent(fullScreenPendingIntent, true);
        } else {
            notificationBuilder.setContentIntent(fullScreenPendingIntent);
        }

        if (notificationManager != null) {
            // Reusing the slot id replaces any earlier notification of the same slot instead of
            // stacking a new one.
            notificationManager.notify(notificationId, notificationBuilder.build());
        }
    }
}
