/*
 * Shows the launch screen with a spinning radar icon and a progress bar, decides which screen
 * comes next, and leaves when the shared AppOpenManager reports the splash countdown finished or
 * an interstitial closes. onCreate picks the destination class and hands it to AppOpenManager.
 * initSplashView then registers the progress listener, either straight away or, in EU network
 * countries, only after consent gathering ends. The Mobile Ads SDK is started at most once, on a
 * background thread through SplashTask, and the ad load then runs back on the UI thread.
 * Navigation state is split between this activity's flags and AppOpenManager's static flags, and
 * onResume rechecks them to recover an exit skipped while the app was in the background.
 */
package com.live.forecast.dailyweather.ui.splash;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ProgressBar;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import com.core.adslib.sdk.admob.AdCallback;
import com.core.adslib.sdk.nonecopy.AdsIdConstants;
import com.core.adslib.sdk.nonecopy.AdsTestUtils;
import com.core.adslib.sdk.openbeta.AppOpenManager;
import com.core.adslib.sdk.openbeta.BaseOpenApplication;
import com.core.adslib.sdk.openbeta.GoogleMobileAdsConsentManager;
import com.core.adslib.sdk.openbeta.MySplashProgressListenner;
import com.example.weather_sdk.avn.titles.AmoEngine;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.ump.FormError;
import com.live.forecast.dailyweather.databinding.ActivitySplashBinding;
import com.live.forecast.dailyweather.lan.LocaleHelper;
import com.live.forecast.dailyweather.notifications.worker.WorkHelper;
import com.live.forecast.dailyweather.ui.main.MainActivity;
import com.live.forecast.dailyweather.ui.preview.PreviewLocationActivity;
import com.live.forecast.dailyweather.ui.request.RequestPermissionActivity;
import com.live.forecast.dailyweather.utils.SharePresManager;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

@SuppressLint({"CustomSplashScreen"})
public class SplashActivity extends AppCompatActivity {
    private static final String TAG = "11Splash";
    private ActivitySplashBinding binding;
    private Context mContext;
    private GoogleMobileAdsConsentManager googleMobileAdsConsentManager;
    // Set by directToMainActivity before any of its checks, so onResume and the back callback can
    // still finish or move on even when that first attempt did not navigate.
    private boolean isDirectedToMainActivity = false;
    // Both the consent callback and initSplashView can reach initializeMobileAdsSdk; getAndSet
    // lets only the first call start the init thread.
    private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);
    // Set when the countdown finishes while AppOpenManager reports the app taken to the
    // background; onResume then calls showMainActivity if an app-open ad is loaded.
    private boolean isFixSplashPending = false;
    boolean isCountdownSplashFinish = false;
    // Read from the intent extra only on launches after the first, and passed on to the next
    // screen by showMainActivity.
    boolean isOpenPreviewFromNoti = false;

    // Runs when consent gathering ends, with or without an error. The progress listener is
    // registered either way, but the SDK starts only if ads may be requested or the network
    // country is outside the EU.
    private void onConsentGathered(ProgressBar progressBar, FormError formError) {
        if (formError != null) {
            AdsTestUtils.logs(TAG, String.format("%s: %s", new Object[]{Integer.valueOf(formError.getErrorCode()), formError.getMessage()}));
        }
        setProcessingforSplash(progressBar);
        if (this.googleMobileAdsConsentManager.canRequestAds() || !AdsTestUtils.isNetworkCountryInEU(getApplicationContext())) {
            AdsTestUtils.logs("initializeMobileAdsSdk from step1");
            initializeMobileAdsSdk();
        }
        AdsTestUtils.logs("canRequestAds  from step1 " + this.googleMobileAdsConsentManager.canRequestAds());
    }

    private void animationIconRadar() {
        // Pivots at 0.5 of the view's own width and height, so the icon spins about its centre,
        // one full turn every 5000 ms, forever and at constant speed.
        RotateAnimation rotateAnimation = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(5000);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        this.binding.icRadarWeather.startAnimation(rotateAnimation);
    }

    // Only a non-empty COME_FROM_NOTI_FSI extra reroutes; a null or empty extra leaves the normal
    // splash flow running.
    private void handleAppComeFromNotificationFSI() {
        String comeFromNotiFsi = getIntent().getStringExtra("COME_FROM_NOTI_FSI");
        if (!TextUtils.isEmpty(comeFromNotiFsi)) {
            startActivity(MainActivity.getStartIntentFromNotificationFsi(this.mContext, comeFromNotiFsi));
            finish();
        }
    }

    // Resets AppOpenManager's splash data and the bar before the countdown begins.
    private void initSplashView(ProgressBar progressBar) {
        BaseOpenApplication.getAppOpenManager().clearDataBeforeInitSplash();
        progressBar.setProgress(0);
        this.googleMobileAdsConsentManager = GoogleMobileAdsConsentManager.getInstance(getApplicationContext());
        if (AdsTestUtils.isNetworkCountryInEU(getApplicationContext())) {
            // Callback invoked once consent gathering completes
            this.googleMobileAdsConsentManager.gatherConsentRechecktoShow(this, AdsIdConstants.Admob_APP_ID, formError -> onConsentGathered(progressBar, formError));
        } else {
            setProcessingforSplash(progressBar);
        }
        // Checked right after the gather starts, so consent that already allows ad requests starts
        // the SDK without waiting for the callback. The AtomicBoolean stops the callback from
        // starting it a second time.
        if (this.googleMobileAdsConsentManager.canRequestAds() || !AdsTestUtils.isNetworkCountryInEU(getApplicationContext())) {
            AdsTestUtils.logs("initializeMobileAdsSdk from step2");
            AdsTestUtils.logs(TAG, "canRequestAds 5 ");
            initializeMobileAdsSdk();
        }
    }

    private void initializeMobileAdsSdk() {
        if (this.isMobileAdsInitializeCalled.getAndSet(true)) {
            AdsTestUtils.logs("isMobileAdsInitializeCalled: ");
            return;
        }
        // Runs MobileAds.initialize off the UI thread through SplashTask action 1.
        new Thread(new SplashTask(this, 1)).start();
    }

    // These static bridges let SplashTask and the anonymous listeners reach private members and
    // fields.
    public static void loadAdFromActivity(SplashActivity splashActivity) {
        splashActivity.loadAdFromApplication();
    }

    public static void initializeMobileAds(SplashActivity splashActivity) {
        splashActivity.runMobileAdsInitialize();
    }

    private void loadAdFromApplication() {
        ((BaseOpenApplication) getApplication()).loadAd(this);
    }

    // Runs once the SDK reports initialization. It applies a request configuration with the listed
    // test device IDs, mutes ad audio, then posts the ad load (SplashTask action 0) to the UI
    // thread.
    private void onMobileAdsInitialized(InitializationStatus initializationStatus) {
        MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(Arrays.asList(new String[]{"58EF7E38CDD56F54909097D2572DD808", "A98487CD7D9FBB13C3F1799FB43D6988"})).build());
        MobileAds.setAppMuted(true);
        MobileAds.setAppVolume(0.0f);
        try {
            runOnUiThread(new SplashTask(this, 0));
        } catch (Exception e) {
            Log.e(TAG, "initializeMobileAdsSdk: ", e);
        }
    }

    private void runMobileAdsInitialize() {
        MobileAds.initialize(this, initializationStatus -> onMobileAdsInitialized(initializationStatus));
    }

    public static void handleConsentResult(SplashActivity splashActivity, ProgressBar progressBar, FormError formError) {
        splashActivity.onConsentGathered(progressBar, formError);
    }

    public static boolean isDirectedToMainActivity(SplashActivity splashActivity) {
        return splashActivity.isDirectedToMainActivity;
    }

    public static void setFixSplashPending(SplashActivity splashActivity, boolean isPending) {
        splashActivity.isFixSplashPending = isPending;
    }

    // Registers the callbacks through which AppOpenManager drives the countdown: start sets the
    // bar's range, updates advance it, and finish decides whether to navigate.
    private void setProcessingforSplash(ProgressBar progressBar) {
        BaseOpenApplication.getAppOpenManager().setProgressBarView(new MySplashProgressListenner() {
            public void onFinishProgress() {
                SplashActivity.this.isCountdownSplashFinish = true;
                AdsTestUtils.logs("SplashBaseActivity", "isCountdownSplashFinish canRequestAds: " + GoogleMobileAdsConsentManager.getInstance(SplashActivity.this.getApplicationContext()).canRequestAds());
                if (AdsTestUtils.isNetworkCountryInEU(SplashActivity.this.getApplicationContext())) {
                    // In EU network countries the screen leaves here only when consent allows ad
                    // requests and Main has not been opened yet. Otherwise it waits for the ad
                    // callback or onResume.
                    if (GoogleMobileAdsConsentManager.getInstance(SplashActivity.this.getApplicationContext()).canRequestAds() && GoogleMobileAdsConsentManager.getInstance(SplashActivity.this.getApplicationContext()).canRequestAds() && !AppOpenManager.isIsOpenMainActity()) {
                        AdsTestUtils.logs("SplashBaseActivity", "directToMainActivity");
                        SplashActivity.this.directToMainActivity();
                        SplashActivity.setFixSplashPending(SplashActivity.this, false);
                    }
                } else if (!AppOpenManager.isIsOpenMainActity()) {
                    SplashActivity.this.directToMainActivity();
                    SplashActivity.setFixSplashPending(SplashActivity.this, false);
                }
                // Marks the exit as pending while backgrounded, so onResume can retry
                // showMainActivity.
                if (AppOpenManager.isAppHasBeenTakenToBackground) {
                    SplashActivity.setFixSplashPending(SplashActivity.this, true);
                }
            }

            public void onStartProgess(int millisPerStep) {
                ProgressBar bar = progressBar;
                if (bar != null) {
                    // The bar's max becomes the value passed in, so later progress values use the
                    // same scale; the max of 100 set in onCreate is replaced here.
                    bar.setMax(millisPerStep);
                    bar.setProgress(0);
                }
            }

            public void onUpdateProgress(int progress) {
                ProgressBar bar = progressBar;
                if (bar != null) {
                    bar.setProgress(progress);
                }
                // From 90 upward the interstitial is requested on every update. Closing the ad and
                // onNextAction both navigate.
                if (progress >= 90) {
                    BaseOpenApplication.getAppOpenManager().showInterSplashWhenFinishProcess(SplashActivity.this, new AdCallback() {
                        public void onAdClosed() {
                            super.onAdClosed();
                            SplashActivity.this.directToMainActivity();
                        }

                        public void onNextAction() {
                            super.onNextAction();
                            SplashActivity.this.directToMainActivity();
                        }
                    });
                }
            }
        });
    }

    // Opens the class AppOpenManager returns and clears the task, so back cannot return to the
    // splash. If that class is null, nothing happens and the splash stays open.
    private void showMainActivity() {
        Class<?> mainActivitySkip = BaseOpenApplication.getAppOpenManager().getMainActivitySkip();
        if (mainActivitySkip != null) {
            Intent intent = new Intent(this, mainActivitySkip);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("KEY_OPEN_PREVIEW_FROM_NOTIFICATION", this.isOpenPreviewFromNoti);
            startActivity(intent);
            finish();
        }
    }

    // Wraps the base context with LocaleHelper so this screen uses the locale it returns.
    public void attachBaseContext(Context context) {
        super.attachBaseContext(LocaleHelper.setLocale(context));
    }

    // Records the request to leave first. It then navigates if the app is in the foreground and
    // either Main was already opened or no ad is showing. While an ad is showing it does nothing,
    // leaving the exit to the ad callback or onResume.
    public void directToMainActivity() {
        this.isDirectedToMainActivity = true;
        if (AppOpenManager.isAppIsInBackground() || AppOpenManager.isIsOpenMainActity()) {
            AdsTestUtils.logs("SplashBaseActivity", "Splash Dispose Error");
            if (!AppOpenManager.isAppIsInBackground()) {
                showMainActivity();
            }
        } else if (BaseOpenApplication.getAppOpenManager() == null || !AppOpenManager.isIsShowingAds()) {
            AdsTestUtils.logs("SplashBaseActivity", "AppOpen only 1 show open normal");
            if (!AppOpenManager.isAppIsInBackground()) {
                showMainActivity();
            }
        } else {
            AdsTestUtils.logs("SplashBaseActivity", "AppOpen isIsShowingAd TRUE");
        }
    }

    public void hideNavigationBar() {
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        // Lays content out behind the status bar, which was made transparent just above.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivitySplashBinding inflate = ActivitySplashBinding.inflate(getLayoutInflater());
        this.binding = inflate;
        setContentView(inflate.getRoot());
        hideNavigationBar();
        // A launcher MAIN intent that arrives while this activity is not the task root would start
        // a second splash. Finishing it leaves the existing task in front.
        if (!isTaskRoot() && getIntent().hasCategory("android.intent.category.LAUNCHER") && "android.intent.action.MAIN".equals(getIntent().getAction())) {
            finish();
            return;
        }
        this.mContext = getApplicationContext();
        // The countdown later resets this max in onStartProgess.
        this.binding.progressLoading.setMax(100);
        this.binding.progressLoading.setIndeterminate(false);
        animationIconRadar();
        AmoEngine.getInstance().initAmoSdk(getApplicationContext());
        // A non-empty extra opens MainActivity directly and finishes this screen, which routes no
        // further.
        handleAppComeFromNotificationFSI();
        // Stops setup if the notification path above has already finished this activity.
        if (isFinishing()) {
            return;
        }
        // On the first run the next screen is PreviewLocationActivity or
        // RequestPermissionActivity, depending on isShowRequestScreen. On later runs it is
        // MainActivity, or PreviewLocationActivity when the app was opened from a notification.
        if (SharePresManager.isFirstOpenApp()) {
            // Reminds a first run that stops short of Main to add a location; Main cancels it.
            WorkHelper.scheduleAddLocationWork(this.mContext);
            if (SharePresManager.isShowRequestScreen()) {
                BaseOpenApplication.getAppOpenManager().setMainActivityName(PreviewLocationActivity.class);
            } else {
                BaseOpenApplication.getAppOpenManager().setMainActivityName(RequestPermissionActivity.class);
            }
        } else {
            Intent intent = getIntent();
            if (intent != null) {
                boolean openedFromNotification = intent.getBooleanExtra("KEY_OPEN_PREVIEW_FROM_NOTIFICATION", false);
                this.isOpenPreviewFromNoti = openedFromNotification;
                // Also stored statically on AppOpenManager for code outside this activity.
                AppOpenManager.isOpenFromNotification = openedFromNotification;
            }
            if (this.isOpenPreviewFromNoti) {
                BaseOpenApplication.getAppOpenManager().setMainActivityName(PreviewLocationActivity.class);
            } else {
                BaseOpenApplication.getAppOpenManager().setMainActivityName(MainActivity.class);
            }
        }
        initSplashView(this.binding.progressLoading);
        // Back is ignored while the splash loads. It finishes the activity only once an ad is
        // showing or navigation has been requested.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            public void handleOnBackPressed() {
                if (AppOpenManager.isIsShowingAds() || SplashActivity.isDirectedToMainActivity(SplashActivity.this)) {
                    SplashActivity.this.finish();
                }
            }
        });
    }

    public void onDestroy() {
        super.onDestroy();
        AdsTestUtils.logs("SplashBaseActivity", "Splash onDestroy");
    }

    public void onPause() {
        super.onPause();
        // Marks the app as backgrounded, so a countdown that finishes meanwhile sets
        // isFixSplashPending.
        AppOpenManager.setIsAppHasBeenTakenToBackground(true);
    }

    // Retries an exit that may have been skipped while paused. If an ad is showing it waits.
    // Otherwise it navigates when Main was opened or an exit was requested. The exception is when
    // getAllCaseShowOpenBeta is true and an app-open ad is loaded; then only a pending exit
    // counts.
    public void onResume() {
        super.onResume();
        AdsTestUtils.logs("SplashBaseActivity", "Splash OnResume");
        AppOpenManager.setIsAppHasBeenTakenToBackground(false);
        if (BaseOpenApplication.getAppOpenManager() != null && AppOpenManager.isIsShowingAds()) {
            AdsTestUtils.logs("SplashBaseActivity isIsShowingAd");
        } else if (!AdsTestUtils.getAllCaseShowOpenBeta()) {
            if (AppOpenManager.isIsOpenMainActity() || this.isDirectedToMainActivity) {
                showMainActivity();
            }
        } else {
            AdsTestUtils.logs("SplashBaseActivity fail this case" + AppOpenManager.isIsAppOpenLoaded() + " >" + AppOpenManager.isIsOpenMainActity() + " >" + this.isDirectedToMainActivity);
            if (!AppOpenManager.isIsAppOpenLoaded()) {
                if (AppOpenManager.isIsOpenMainActity() || this.isDirectedToMainActivity) {
                    showMainActivity();
                }
            } else if (this.isFixSplashPending) {
                showMainActivity();
            }
        }
    }
}
