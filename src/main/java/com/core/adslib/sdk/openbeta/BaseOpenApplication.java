/*
 * onCreate sets AppContext first and then builds the single AppOpenManager, so the context is in
 * place before the manager exists.
 */
package com.core.adslib.sdk.openbeta;

import android.app.Activity;
import android.app.Application;

/**
 * Application base of an app using the ads library: sets AppContext and owns the app-open ad
 * manager. The app's own Application extends it and tells the manager its splash screen
 * (setSplashActivityName).
 */
public class BaseOpenApplication extends Application {
    /**
     * Static, so getAppOpenManager works without an Application reference.
     */
    private static AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        AppContext.init(this);
        appOpenManager = new AppOpenManager(this);
    }

    /**
     * Null until onCreate has run.
     */
    public static AppOpenManager getAppOpenManager() {
        return appOpenManager;
    }

    public void loadAd(Activity activity) {
        appOpenManager.loadAd(activity);
    }
}
