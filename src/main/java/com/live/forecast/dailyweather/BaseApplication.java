/*
 * Runs once per process: attachBaseContext swaps in the locale context, then onCreate runs the
 * parent setup, stores the singleton, wires the splash class, preferences and engine, and
 * registers itself for activity callbacks and the tick receiver. The static getters read that
 * singleton, so they work only after onCreate has run. The activity callbacks keep two pieces of
 * state, a started-activity count and a flag for the reminder window, which other code reads
 * through the getters.
 */
package com.live.forecast.dailyweather;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.core.adslib.sdk.openbeta.BaseOpenApplication;
import com.example.weather_sdk.avn.titles.AmoEngine;
import com.live.forecast.dailyweather.lan.LocaleHelper;
import com.live.forecast.dailyweather.notifications.helper.TimeTickerReceiver;
import com.live.forecast.dailyweather.notifsi.NotificationFSIActivity;
import com.live.forecast.dailyweather.ui.splash.SplashActivity;
import com.live.forecast.dailyweather.utils.SharePresManager;

/**
 * The application: applies the saved language, sets up the app-open ads with the splash screen,
 * the app's flags and the weather engine, counts the started activities so notifications know when
 * no screen is shown, and listens for the minute tick that schedules the onboarding notifications
 * (a manifest receiver never gets ACTION_TIME_TICK).
 */
public class BaseApplication extends BaseOpenApplication implements Application.ActivityLifecycleCallbacks {
    /**
     * Set once in onCreate and null before that, so getInstance, getAppContext and
     * isAppInForeground must not be called earlier.
     */
    private static BaseApplication instance;

    // Started and not yet stopped activities; 0 means no screen of the app is shown.
    private int activityCount = 0;

    // False while the weather reminder window (NotificationFSIActivity) exists.
    private boolean mRemindActivityIsNotShow = true;

    public static BaseApplication getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    /**
     * The count is built from start and stop pairs, so moving from one screen to another keeps it
     * above 0: the new activity starts (1 to 2) before the old one stops (2 to 1).
     */
    public static boolean isAppInForeground() {
        return instance.activityCount > 0;
    }

    public int getActivityCount() {
        return activityCount;
    }

    public boolean ismRemindActivityIsNotShow() {
        return mRemindActivityIsNotShow;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleHelper.setLocale(base));
    }

    @Override
    public void onCreate() {
        // Sets AppContext and creates the AppOpenManager first.
        super.onCreate();
        // Stored before the preference, SDK and receiver setup below, so anything they reach
        // through getInstance already sees it.
        instance = this;
        BaseOpenApplication.getAppOpenManager().setSplashActivityName(SplashActivity.class);
        SharePresManager.init(this);
        AmoEngine.getInstance().initAmoSdk(this);
        // Registered in onCreate so the counter sees every activity, the first one included.
        registerActivityLifecycleCallbacks(this);
        // ACTION_TIME_TICK is a protected system broadcast: no other app can send it.
        ContextCompat.registerReceiver(this, new TimeTickerReceiver(), new IntentFilter(Intent.ACTION_TIME_TICK), ContextCompat.RECEIVER_EXPORTED);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        if (activity instanceof NotificationFSIActivity) {
            mRemindActivityIsNotShow = false;
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        activityCount++;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        activityCount--;
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // The flag is reset only when the window is destroyed, not when it stops, so it stays
        // false while the reminder sits in the background.
        if (activity instanceof NotificationFSIActivity) {
            mRemindActivityIsNotShow = true;
        }
    }
}
