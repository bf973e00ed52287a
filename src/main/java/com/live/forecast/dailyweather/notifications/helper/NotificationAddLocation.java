/*
 * Posts a single prompt notification, id 202, that opens SplashActivity.
 * pushAddLocationNotification first cancels all of the app's notifications. It then builds the
 * launching PendingIntent, creates compact and expanded layouts, and has initIntent wire their
 * check-now buttons. notify wires each layout's root to the same intent, creates the channel on
 * Android 8 and later, and posts with a full-screen intent. The singleton holds no state between
 * calls.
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

import com.live.forecast.dailyweather.R;
import com.live.forecast.dailyweather.ui.splash.SplashActivity;

public class NotificationAddLocation {
    /**
     * The same id must be used to create the channel and to build the notification, or the
     * notification is posted to a channel that does not exist.
     */
    private static final String CHANNEL_ID = "12321";
    private static final String NOTI_PUSH_CHANNEL = "noti_push_channel";
    /**
     * Request code for the main PendingIntent, which keeps it separate from the code-1 intents
     * made in initIntent.
     */
    private static final int PUSH_NEW_REQUEST_CODE = 123456;

    /**
     * volatile makes a fully built instance visible to threads that read it outside the lock.
     */
    private static volatile NotificationAddLocation singleton;

    /**
     * Double-checked locking: the outer check avoids locking once the instance exists, and the
     * inner check stops two threads that both saw null from each creating one.
     */
    public static NotificationAddLocation getInstance() {
        if (singleton == null) {
            synchronized (NotificationAddLocation.class) {
                if (singleton == null) {
                    singleton = new NotificationAddLocation();
                }
            }
        }
        return singleton;
    }

    /**
     * Both buttons get PendingIntents with request code 1 and an equal intent, so the system
     * treats them as the same PendingIntent.
     */
    private void initIntent(Context mContext, RemoteViews contentView, RemoteViews views) {
        Intent intentShow = new Intent(mContext, SplashActivity.class);
        intentShow.putExtra("NOTIFY_ID", 202);
        PendingIntent pendingInten;
        // Android 12 and later require a mutability flag on every PendingIntent, so immutable is
        // used there. Older versions use FLAG_UPDATE_CURRENT, so an existing match has its extras
        // replaced.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingInten = PendingIntent.getActivities(mContext, 1, new Intent[]{intentShow}, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingInten = PendingIntent.getActivities(mContext, 1, new Intent[]{intentShow}, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        contentView.setOnClickPendingIntent(R.id.btn_check_now_noti, pendingInten);

        PendingIntent pendingIntenNew;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntenNew = PendingIntent.getActivities(mContext, 1, new Intent[]{intentShow}, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntenNew = PendingIntent.getActivities(mContext, 1, new Intent[]{intentShow}, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        views.setOnClickPendingIntent(R.id.btn_check_now_noti, pendingIntenNew);
    }

    /**
     * The layout root's click and the full-screen intent share mPendingIntent. Re-creating an
     * existing channel does not change its importance.
     */
    @SuppressLint("MissingPermission")
    private void notify(Context mContext, NotificationManagerCompat manager, RemoteViews contentView, RemoteViews customContentView, PendingIntent mPendingIntent) {
        contentView.setOnClickPendingIntent(R.id.add_location_noti_layout, mPendingIntent);
        customContentView.setOnClickPendingIntent(R.id.add_location_noti_layout, mPendingIntent);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, NOTI_PUSH_CHANNEL, NotificationManagerCompat.IMPORTANCE_HIGH);
            if (manager != null) {
                manager.createNotificationChannel(channel);
            }
        }

        Notification notification = new NotificationCompat.Builder(mContext, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setCustomContentView(contentView)
                .setCustomBigContentView(customContentView)
                .setFullScreenIntent(mPendingIntent, true)
                .build();

        if (manager != null) {
            // A fixed id of 202 means each post replaces the previous one instead of stacking.
            manager.notify(202, notification);
        }
    }

    /**
     * A null context returns silently without posting anything.
     */
    public void pushAddLocationNotification(Context mContext) {
        if (mContext == null) {
            return;
        }
        Log.d("ZZZZ", "pushAddLocationNoti");
        Intent intent = new Intent(mContext, SplashActivity.class);
        // Together these flags start the splash screen in a fresh task, clearing the activities
        // already in that task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("NOTIFY_ID", 202);
        NotificationManagerCompat manager = NotificationManagerCompat.from(mContext);
        if (manager != null) {
            // Removes every notification the app has showing before this one is posted.
            manager.cancelAll();
        }
        PendingIntent mPendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            mPendingIntent = PendingIntent.getActivity(mContext, PUSH_NEW_REQUEST_CODE, intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            mPendingIntent = PendingIntent.getActivity(mContext, PUSH_NEW_REQUEST_CODE, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        RemoteViews contentView = new RemoteViews(mContext.getPackageName(), R.layout.notification_add_location_mini);
        RemoteViews views = new RemoteViews(mContext.getPackageName(), R.layout.notification_add_location);

        // The buttons are wired first; notify then wires the layout roots and builds, so all click
        // targets are set before the notification is built.
        initIntent(mContext, contentView, views);

        notify(mContext, manager, contentView, views, mPendingIntent);
    }
}
