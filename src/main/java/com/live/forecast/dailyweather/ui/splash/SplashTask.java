/*
 * Runnable that calls back into SplashActivity. Action 0 loads the ad on the UI thread after the
 * SDK is ready; any other value initializes the Mobile Ads SDK on the thread that
 * initializeMobileAdsSdk starts.
 */
package com.live.forecast.dailyweather.ui.splash;

public final class SplashTask implements Runnable {
    // 0 loads the ad, any other value initializes the Mobile Ads SDK
    public final int action;
    public final SplashActivity activity;

    public SplashTask(SplashActivity splashActivity, int action) {
        this.action = action;
        this.activity = splashActivity;
    }

    public final void run() {
        switch (this.action) {
            case 0:
                SplashActivity.loadAdFromActivity(this.activity);
                return;
            default:
                SplashActivity.initializeMobileAds(this.activity);
                return;
        }
    }
}
