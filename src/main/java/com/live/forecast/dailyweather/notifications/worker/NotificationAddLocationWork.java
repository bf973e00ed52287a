/*
 * Replaces the add-location notification: any shown one is cancelled, then the
 * NotificationAddLocation singleton posts a new one. An exception from either call makes the work
 * report failure.
 */
package com.live.forecast.dailyweather.notifications.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.live.forecast.dailyweather.notifications.helper.NotificationAddLocation;
import com.live.forecast.dailyweather.notifications.helper.NotificationHelper;

public class NotificationAddLocationWork extends Worker {
    private final Context mContext;

    public NotificationAddLocationWork(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        mContext = context;
    }


    @NonNull
    @Override
    public Result doWork() {
        try {
            // Cancelling first keeps a rerun from stacking a second add-location notification.
            NotificationHelper.cancelNotificationAddLocation(mContext);
            NotificationAddLocation.getInstance().pushAddLocationNotification(mContext);
            return Result.success();
        }catch (Exception e) {
            return Result.failure();
        }
    }
}
