/*
 * Reacts to broadcasts by measuring the time since first install and firing one-shot notification
 * work as set thresholds pass. On ACTION_TIME_TICK, the work is fired only in portrait
 * orientation, with no activity counted by BaseApplication, and while its remind flag holds. Each
 * threshold (10, 20, 30 and 40 minutes, 1 day, 3 days) has its own Preferences switch. The switch
 * is cleared before a typed job is handed to WorkHelper, so each job fires at most once. A
 * separate 7-day check logs a Firebase event once and ignores the other conditions.
 */
package com.live.forecast.dailyweather.notifications.helper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.util.Log;

import com.core.adslib.sdk.FirebaseTracking;
import com.live.forecast.dailyweather.BaseApplication;
import com.live.forecast.dailyweather.notifications.worker.WorkHelper;
import com.live.forecast.dailyweather.utils.Preferences;

public class TimeTickerReceiver extends BroadcastReceiver {

    /**
     * Check interval: 10 minutes, in milliseconds
     */
    public static final int CHECK_TIME_SPACE = 10 * 60 * 1000;

    /**
     * Check time 10 minutes
     */
    public static final int CHECK_TIME_MIN = 10;
    /**
     * ONE_DAY, ONE_HOUR and ONE_MIN are in seconds; every threshold multiplies by 1000L to get
     * milliseconds.
     */
    public static int ONE_DAY = 24 * 60 * 60;
    public static int ONE_HOUR = 60 * 60;
    private static int ONE_MIN = 60;
    /**
     * This is set on every broadcast so scheduleWorkWithType can reach a Context without taking
     * one as a parameter.
     */
    private Context mContext;

    @Override
    public void onReceive(final Context context, Intent intent) {
        mContext = context;
        if (intent == null) {
            return;
        }
        if (intent.getAction() == null) {
            return;
        }

        // If the lookup fails, getAppFirstInstallTime returns -1 and this difference becomes the
        // current time plus one millisecond, which passes every threshold below.
        long installedDuration = System.currentTimeMillis() - getAppFirstInstallTime(context);

        //check in background
        if (intent.getAction().equals(Intent.ACTION_TIME_TICK) && context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT
                && BaseApplication.getInstance().getActivityCount() == 0
                && installedDuration >= ONE_MIN * CHECK_TIME_MIN * 1000L
                && Preferences.get10MInstallSwitch(context)
                && BaseApplication.getInstance().ismRemindActivityIsNotShow()) {

            // The 10-minute threshold is 60 * 10 * 1000L = 600,000 ms. Clearing the switch first
            // makes later ticks skip this block. Blocks are not exclusive, so the first qualifying
            // tick after, say, 45 minutes runs all four minute-based blocks whose switches are
            // still on.
            Preferences.set10MInstallSwitch(context, false);

            // UV index
            scheduleWorkWithType("WORK_UV_INDEX");

        }

        //check in background
        if (intent.getAction().equals(Intent.ACTION_TIME_TICK) && context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT
                && BaseApplication.getInstance().getActivityCount() == 0
                && installedDuration >= ONE_MIN * CHECK_TIME_MIN * 2 * 1000L
                && Preferences.get20MInstallSwitch(context)
                && BaseApplication.getInstance().ismRemindActivityIsNotShow()) {

            // The 20-minute threshold is 60 * 10 * 2 * 1000L = 1,200,000 ms.
            Preferences.set20MInstallSwitch(context, false);

            // pollen
            scheduleWorkWithType("WORK_POLLEN");

        }
        //check in background
        if (intent.getAction().equals(Intent.ACTION_TIME_TICK) && context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT
                && BaseApplication.getInstance().getActivityCount() == 0
                && installedDuration >= ONE_MIN * CHECK_TIME_MIN * 3 * 1000L
                && Preferences.get30MInstallSwitch(context)
                && BaseApplication.getInstance().ismRemindActivityIsNotShow()) {

            // The 30-minute threshold is 60 * 10 * 3 * 1000L = 1,800,000 ms.
            Preferences.set30MInstallSwitch(context, false);

            // precipitation
            scheduleWorkWithType("WORK_PRECIPITATION");

        }

        //check in background
        if (intent.getAction().equals(Intent.ACTION_TIME_TICK) && context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT
                && BaseApplication.getInstance().getActivityCount() == 0
                && installedDuration >= ONE_MIN * CHECK_TIME_MIN * 4 * 1000L
                && Preferences.get40MInstallSwitch(context)
                && BaseApplication.getInstance().ismRemindActivityIsNotShow()) {

            // The 40-minute threshold is 60 * 10 * 4 * 1000L = 2,400,000 ms.
            Preferences.set40MInstallSwitch(context, false);

            // temperature
            scheduleWorkWithType("WORK_TEMPERATURE");

        }


        //check in background
        if (intent.getAction().equals(Intent.ACTION_TIME_TICK) && context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT
                && BaseApplication.getInstance().getActivityCount() == 0
                && installedDuration >= ONE_DAY * 1000L
                && Preferences.get24HInstallSwitch(context)
                && BaseApplication.getInstance().ismRemindActivityIsNotShow()) {

            // The one-day threshold is 86,400 * 1000L = 86,400,000 ms.
            Preferences.set24HInstallSwitch(context, false);

            // tomorrow-forecast
            scheduleWorkWithType("WORK_TOMORROW_FORECAST");
        }

        //check in background
        if (intent.getAction().equals(Intent.ACTION_TIME_TICK) && context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT
                && BaseApplication.getInstance().getActivityCount() == 0
                && installedDuration >= ONE_DAY * 3 * 1000L
                && Preferences.get3DInstallSwitch(context)
                && BaseApplication.getInstance().ismRemindActivityIsNotShow()) {

            // The three-day threshold is 86,400 * 3 * 1000L = 259,200,000 ms.
            Preferences.set3DInstallSwitch(context, false);

            // day-forecast
            scheduleWorkWithType("WORK_DAY_FORECAST");
        }

        //check in background
        if (Preferences.get7DInstallSwitch(context) && installedDuration > ONE_DAY * 7 * 1000L) {
            // track 7day



            Preferences.set7DInstallSwitch(context, false);
            // This block runs for any non-null action. It has no orientation or activity check and
            // uses a strict greater-than against 604,800,000 ms.
            FirebaseTracking.logEventFirebase(context, "user_activiy_7day");
        }
    }

    /**
     * This relies on mContext set by onReceive, so it must only be called from within a broadcast.
     */
    private void scheduleWorkWithType(String type) {
        WorkHelper.scheduleUpdateCurrentNotification(mContext, type);
    }

    /**
     * @param context context used to look up the package info
     * @return first install time in milliseconds, or -1 if the package is not found
     */
    public long getAppFirstInstallTime(Context context) {
        // firstInstallTime is epoch milliseconds from the package manager for this app's own
        // package.
        try {
            PackageInfo appInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return appInfo.firstInstallTime;
        } catch (PackageManager.NameNotFoundException exception) {
            Log.e("Exception", "getAppFirstInstallTime: " + exception.getMessage());
            return -1;
        }
    }

}
