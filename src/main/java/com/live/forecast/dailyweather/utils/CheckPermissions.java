/*
 * Wraps the notification and location permission checks and the requests that follow them, behind
 * one lazily created shared instance. The checks answer at once. The requests hand off to system
 * settings or to the runtime permission dialog, and their outcomes come back to the calling
 * activity under the two request codes declared here.
 */
package com.live.forecast.dailyweather.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

public class CheckPermissions {
    // MainActivity.onActivityResult treats this code as the return from notification settings.
    public static final int REQUEST_NOTIFICATION_SETTINGS = 1002;
    // SearchLocationActivity.onRequestPermissionsResult handles this code.
    public static final int REQUEST_LOCATION_PERMISSION = 1004;
    private static CheckPermissions instance;

    /**
     * Creates the instance on first call and returns the same one afterwards; the class holds no
     * other state.
     */
    public static CheckPermissions getInstant() {
        if (instance == null) {
            instance = new CheckPermissions();
        }
        return instance;
    }

    public boolean checkEnablePushNotification(Context context) {
        // Reads the app-wide notification switch as the system reports it, not any single channel.
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public void requestPushNotificationOn(Context context) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        // Only an Activity can start settings for a result and get it back under
        // REQUEST_NOTIFICATION_SETTINGS; any other context needs FLAG_ACTIVITY_NEW_TASK to launch
        // an activity from outside a task.
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, REQUEST_NOTIFICATION_SETTINGS);
        } else {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    // Either precise or approximate location is enough.
    public boolean checkAccessLocationPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    public void requestLocationPermission(Context context) {
        // The context must be an Activity or the cast throws; both permissions are asked together
        // so the user may grant either one, which checkAccessLocationPermission accepts.
        ActivityCompat.requestPermissions((Activity) context,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                REQUEST_LOCATION_PERMISSION);
    }
}
