/*
 * Drives app open ads for the whole process: a single cached AppOpenAd is loaded, kept fresh for a
 * configured number of minutes, and shown either during the splash screen or when the app returns
 * to the foreground. Process lifecycle events from ProcessLifecycleOwner decide when a show is
 * attempted, while activity callbacks track which activity to show on and to navigate from. During
 * splash, setProgressBarView runs a 100-step countdown that unlocks handlerLoadOpenApp, which,
 * together with the server config callback, triggers one splash show attempt per session. When the
 * splash ad is dismissed, the main activity is started in a fresh task. Most state lives in static
 * flags exposed through public static getters and setters, and clearDataBeforeInitSplash resets it
 * before each splash run.
 */
package com.core.adslib.sdk.openbeta;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.core.adslib.sdk.AllAdsRevenueTracking;
import com.core.adslib.sdk.FirebaseTracking;
import com.core.adslib.sdk.admob.AdCallback;
import com.core.adslib.sdk.nonecopy.AdsTestUtils;
import com.core.support.baselib.LoggerSync;
import com.core.support.baselib.RequestCallback;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.appopen.AppOpenAd;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Prefetches App Open Ads.
 */
public class AppOpenManager implements DefaultLifecycleObserver, Application.ActivityLifecycleCallbacks {


    private static final String LOG_TAG = "AppOpenManager";
    private static volatile AppOpenManager INSTANCE;
    @NonNull
    CompositeDisposable disposableCountAppOpen;
    /**
     * Set to true when the ad fails to load or fails to show; showInterSplashWhenFinishProcess
     * tries the splash interstitial only once this is true.
     */
    public boolean checkShowInterWhenAppOpenFail = false;
    boolean testDevice = false;
    private boolean iap = false;
    /**
     * Stays false until the first splash countdown tick, so any earlier handlerLoadOpenApp call,
     * such as one from a fast config success, only records its load type and returns.
     */
    private boolean isCanShowOpenBeta = false;
    /**
     * The single cached ad. It is null when nothing is loaded and is cleared again on dismissal or
     * failure to show, which makes isAdCacheAvailable report false.
     */
    private AppOpenAd splashAdOpen = null;
    /**
     * Values of statusOpen; Type_Load_Fail (2) is also passed to handlerLoadOpenApp as a load
     * type.
     */
    private final int Type_Loading = 0;
    private final int Type_Load_Fail = 2;
    /**
     * Load type of the latest handlerLoadOpenApp call: 0 until set, 1 after a config success, and
     * 2 when the countdown reaches its config check without a successful config.
     */
    private static volatile int typeLoadApi;
    int statusOpen = -1;
    /**
     * Stops loadAd from starting a second request while one is in flight; clearLoadingAd resets it
     * in both load callbacks.
     */
    private boolean isLoadingAd = false;
    private static boolean isIntertialAdsShowing = false;
    private static boolean isIntertialSplashShowing = false;
    /**
     * Activity used to show the ad and to start the main activity. The activity callbacks update
     * it only while no app open ad is showing.
     */
    private Activity currentActivity;
    /**
     * True after a load success, false after a load failure, and reset to true by
     * clearDataBeforeInitSplash.
     */
    private static boolean isAppOpenLoaded = true;
    /**
     * True from just before show() until the ad is dismissed or fails to show. While it is set, a
     * second show is blocked and currentActivity is frozen.
     */
    private static boolean isAppOpenShowed = false;
    /**
     * Stamped on each ad impression.
     */
    private static long lastTimeShowAds = 0;
    /**
     * Reference time for the resume cooldown in checkTimeShowAppOpenAvaiable. It is stamped when
     * the process stops, when an ad is shown and when one is dismissed, and it is zeroed when the
     * splash starts.
     */
    public static long lastTimeShowPopOpenBeta = 0;
    /**
     * When scheduleLoadConfig last ran. It starts at 0, so the first isAllowRefeshConfig check
     * passes.
     */
    private static long lastTimeRefreshAPI = 0;
    /**
     * Lets the splash branch of onStart request the server config only once per splash session.
     */
    private static boolean isFirstOpenSplash = true;
    /**
     * Number of app open ads shown since the last reset. While it is zero, the resume cooldown is
     * skipped.
     */
    private static int countAppOpenShowed = 0;
    /**
     * True between a process pause or stop and the next start or resume; the show paths refuse to
     * show while it is set.
     */
    public static boolean isAppHasBeenTakenToBackground = false;
    public static boolean isCheckAppOpenOrInterSlashShowed;
    private final Application myApplication;

    @NonNull
    private Disposable disposableCountDown;
    /**
     * Splash and main activity classes, compared by simple name. They stay null until the builder
     * setters run; while null, the splash checks return false and no navigation happens.
     */
    private Class splashActivityStart;
    private Class mainActivitySkip;
    /**
     * Activities on which a resume ad is never shown, matched by simple name.
     */
    private final List<Class> listActivityNotShowAds;
    private String mAppOpenIdLoadedCurrent = "";
    /**
     * Start time of the pending config request, used to log how long the request took.
     */
    private long timeLoadMyServerConfig = 0;
    /**
     * Makes the body of handlerLoadOpenApp run at most once per splash session.
     */
    private static boolean isHandlerAdsOpen = false;
    /**
     * Set once the main activity has been started after a splash ad, so that navigation happens
     * only once.
     */
    public static boolean isOpenMainActity = false;
    public static boolean isOpenFromNotification = false;
    /**
     * Outcome of the latest server config request, read by the countdown at its config check tick.
     */
    private static volatile boolean isLoadConfigSuccess;

    /**
     * Registers for activity callbacks and process lifecycle events right away. Adding an observer
     * to ProcessLifecycleOwner must happen on the main thread, so construct this there.
     */
    public AppOpenManager(Application myApplication) {
        splashActivityStart = null;
        mainActivitySkip = null;
        listActivityNotShowAds = new ArrayList<>();
        this.myApplication = myApplication;
        this.myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public boolean isIap() {
        return iap;
    }

    public void stopCountDownAppOpen() {
        if (this.disposableCountAppOpen != null)
            this.disposableCountAppOpen.dispose();
    }

    /**
     * Resets the per-session flags so the next splash run can load config once, let
     * handlerLoadOpenApp run once, show once and start the main activity once. It also zeroes the
     * show count, which turns the resume cooldown off until the next show.
     */
    public void clearDataBeforeInitSplash() {
        isOpenMainActity = false;
        isFirstOpenSplash = true;

        isLoadConfigSuccess = false;

        setIsAppOpenShowed(false);
        isHandlerAdsOpen = false;

        setCountAppOpenShowed(0);
        isAppOpenLoaded = true;
    }


    /**
     * Clears only the interstitial showing flag; the cached app open ad is kept.
     */
    public static void clearAllAds() {
        setIsIntertialAdsShowing(false);
    }


    /**
     * Shows the cached ad on splash when it is fresh and not already showing. Returns true
     * whenever such an ad exists, even if currentActivity is null and nothing is shown. Returns
     * false for in-app purchase users or when the all-case switch is off.
     */
    private boolean checkCacheToShowOpenBeta() {
        if (AdsTestUtils.isInAppPurchase(AppContext.get().getContext())) return false;

        if (AdsTestUtils.getAllCaseShowOpenBeta()) {
            if (!isAppOpenShowed && isAdCacheAvailable()) {
                if (currentActivity != null)
                    showAdIfSplash_AppOpenandInterOpen(currentActivity);
                return true;
            }
        }
        return false;
    }

    /**
     * Enters the splash show path, which loads an ad first if none is cached; its caller ignores
     * the result.
     */
    private boolean checkAndShowOpenBeta() {
        if (AdsTestUtils.isInAppPurchase(AppContext.get().getContext())) return false;

        if (AdsTestUtils.getAllCaseShowOpenBeta()) {
            if (currentActivity != null) {
                showAdIfSplash_AppOpenandInterOpen(currentActivity);
            }
            return false;
        }
        return false;
    }


    /**
     * The first show always passes (count 0). After that, the time since the given timestamp must
     * reach the configured delay in seconds: with a delay of 30 and a timestamp 20,000 ms ago,
     * 20,000 < 30,000, so the show is refused.
     */
    private boolean checkTimeShowAppOpenAvaiable(long lastTimeShowPopOpenBeta) {
        if (getCountAppOpenShowed() <= 0) {
            return true;
        }

        long timeDelay = AdsTestUtils.getTimedelay_appopen_resume(AppContext.get().getContext());

        if ((System.currentTimeMillis() - lastTimeShowPopOpenBeta) >= (timeDelay * 1000L)) {
            return true;
        }
        return false;
    }


    /**
     * Acts only when the current activity is the splash activity, the interstitial switch is on,
     * the activity is an AppCompatActivity and InterSplashManager reports its ad loaded or failed.
     * In every other case nothing happens and the callback is not called.
     */
    private void checkToShowInterSplash(Activity activity, AdCallback callback) {
        if (!isSplashActivityName()) return;
        if (!AdsTestUtils.getAllCaseShowInterSplash()) return;

        if (activity instanceof AppCompatActivity) {
            if (isSplashActivityName()) {
                if (InterSplashManager.getInstance().interstitialSplashLoadedOrFail()) {
                    InterSplashManager.getInstance().onShowSplash((AppCompatActivity) activity, callback);
                    return;
                }
            }
        }
    }


    public Class getMainActivitySkip() {
        return mainActivitySkip;
    }

    /**
     * Requires currentActivity to be set. Names are compared by simple name, so classes with the
     * same simple name in different packages also match.
     */
    private boolean isActivityNotShowAds() {
        String activityName = currentActivity.getClass().getSimpleName();

        for (int index = 0; index < listActivityNotShowAds.size(); index++) {
            Class excludedClass = listActivityNotShowAds.get(index);
            if (TextUtils.equals(activityName, excludedClass.getSimpleName())) {
                AdsTestUtils.logs("AppOpenAds", "isActivityNotShowAds: true");
                return true;
            }
        }
        return false;
    }

    /**
     * True only when the current activity has the same simple name as the main activity class;
     * false if either is unset. Used by resume mode 2 in onStart.
     */
    private boolean isMainActivityCurrentToShowAds() {
        if (currentActivity == null) return false;
        String activityCurrentName = currentActivity.getClass().getSimpleName();

        if (getMainActivitySkip() == null) return false;
        if (TextUtils.equals(activityCurrentName, getMainActivitySkip().getSimpleName())) {
            return true;
        }

        return false;
    }

    private boolean isSplashActivityName() {
        if (currentActivity == null) return false;
        if (splashActivityStart == null) return false;
        String activityCurrentName = currentActivity.getClass().getSimpleName();
        if (TextUtils.equals(activityCurrentName, splashActivityStart.getSimpleName())) {
            return true;
        }
        return false;
    }

    /**
     * Suffix appended to the shown-ad event name, giving for example APPOPEN_AdShowed_SPL on the
     * splash and APPOPEN_AdShowed_RES elsewhere.
     */
    public String getNameTagShowAppOpen() {
        if (isSplashActivityName()) return "_SPL";

        return "_RES";
    }

    /**
     * The load type is stored before any check, so a call that arrives before the countdown
     * unlocks still sets the type reported later. Once unlocked, the first call marks the session
     * handled, logs the type (type 0 also logs the ismyads value) and tries to show the splash ad.
     */
    private void handlerLoadOpenApp(int loadType) {
        if (isHandlerAdsOpen) return;

        typeLoadApi = loadType;

        if (!isCanShowOpenBeta) return;

        isHandlerAdsOpen = true;

        String caseLogInfo = "LOAD_CONFIG_SUCCESS_WITH_TYPE" + typeLoadApi;

        MyTracking.logEventFirebase(caseLogInfo);

        if (typeLoadApi == 0) {
            MyTracking.logEventFirebase("CASE_LOAD_CONFIG_DEFAULT_0_CHECK_" + AdsTestUtils.getIsmyads(AppContext.get().getContext()));
        }

        AdsTestUtils.logs("LoadConfig", caseLogInfo);

        checkAndShowOpenBeta();
    }


    private void scheduleLoadConfig() {
        // The refresh timestamp is set before the activity check, so the refresh interval restarts
        // even when no request is sent.
        lastTimeRefreshAPI = System.currentTimeMillis();

        if (currentActivity == null) return;

        timeLoadMyServerConfig = System.currentTimeMillis();

        // On success the config flag is set and handlerLoadOpenApp runs with type 1. On error only
        // the flag is cleared, which leaves the countdown's config check to trigger type 2.
        LoggerSync.loadConfig(currentActivity, new RequestCallback() {
            @Override
            public void onSuccessMessage() {
                AdsTestUtils.logs("LoadConfig", "onSuccessMessage");


                MyTracking.logEventFirebase("TIME_LOAD_SERVER_CONFIG", String.valueOf(System.currentTimeMillis() - getTimeLoadMyServerConfig(AppOpenManager.this)));

                setIsLoadConfigSuccess(true);
                triggerLoadOpenAppType1(AppOpenManager.this);
            }

            @Override
            public void onErrorMessage() {
                AdsTestUtils.logs("LoadConfig", "onErrorMessage");
                setIsLoadConfigSuccess(false);
            }
        });
    }

    /**
     * The config value counts in units of ten minutes: a value of 3 needs more than 3 × 10 × 60 ×
     * 1000 = 1,800,000 ms since the last refresh.
     */
    public static boolean isAllowRefeshConfig() {
        return (System.currentTimeMillis() - lastTimeRefreshAPI) > AdsTestUtils.getTime_reload_api(AppContext.get().getContext()) * 10 * 60 * 1000L;
    }


    /**
     * LifecycleObserver methods
     */
    @Override
    public void onStop(@androidx.annotation.NonNull LifecycleOwner owner) {
        // Leaving the foreground stamps the cooldown reference, so the next resume ad waits the
        // configured delay from this moment.
        DefaultLifecycleObserver.super.onStop(owner);

        AdsTestUtils.logs("AppOpenManager", "onMoveToBackground Stop true");
        isAppHasBeenTakenToBackground = true;
        lastTimeShowPopOpenBeta = System.currentTimeMillis();
    }

    @Override
    public void onDestroy(@androidx.annotation.NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);

        System.out.println("onDestroy App");
        // Tears down the session: flags are reset, both countdowns are disposed and the
        // interstitial flag is cleared.
        clearDataBeforeInitSplash();
        stopCountDown();
        stopCountDownAppOpen();
        clearAllAds();
    }

    @Override
    public void onPause(@androidx.annotation.NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);
        AdsTestUtils.logs("AppOpenManager", "onMoveToBackground: Pause true");
        isAppHasBeenTakenToBackground = true;
    }

    @Override
    public void onResume(@androidx.annotation.NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
        AdsTestUtils.logs("AppOpenManager", "onMoveToBackground: Resume false");
        isAppHasBeenTakenToBackground = false;
    }

    @Override
    public void onStart(@androidx.annotation.NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
        AdsTestUtils.logs("AppOpenManager", "onMoveToBackground false: onStart");

        // On a splash start the cooldown reference is zeroed so the splash show isn't blocked.
        // checkCacheToShowOpenBeta is called inside the log message, so removing that log line
        // would also remove the attempt to show a cached ad.
        if (isSplashActivityName()) {
            AdsTestUtils.logs("AppOpenManager", "onStart from Splash");

            lastTimeShowPopOpenBeta = 0;
            AdsTestUtils.logs("AppOpenManager", "isCacheOpenBeta " + checkCacheToShowOpenBeta());

            // The config is requested only on the first splash start of a session;
            // clearDataBeforeInitSplash enables it again.
            if (isFirstOpenSplash) {
                scheduleLoadConfig();
                isFirstOpenSplash = false;
            }
        } else {
            // The process ON_START event arrives before ON_RESUME, so the flag left by the last
            // pause or stop is cleared here. Without this, the show below would be refused as
            // backgrounded.
            isAppHasBeenTakenToBackground = false;

            if (isAllowRefeshConfig()) {
                scheduleLoadConfig();
            }

            if (AdsTestUtils.isInAppPurchase(AppContext.get().getContext())) return;

            if (!isActivityNotShowAds()) {
                if (AdsTestUtils.getAllCaseShowOpenBeta()) {
                    // Resume mode comes from config: 1 shows on any allowed activity, 2 only when
                    // the current activity is the main activity, and any other value shows
                    // nothing. Both modes require that no interstitial is showing.
                    if (AdsTestUtils.getCheck_appopen_resume(AppContext.get().getContext()) == 1 && !isIsIntertialAdsShowing()) {
                        if (currentActivity != null)
                            showAdIfAvailable(currentActivity);
                    } else if (AdsTestUtils.getCheck_appopen_resume(AppContext.get().getContext()) == 2 && !isIsIntertialAdsShowing()) {
                        if (isMainActivityCurrentToShowAds()) {
                            if (currentActivity != null)
                                showAdIfAvailable(currentActivity);
                        }
                    }
                }

                AdsTestUtils.logs("AppOpenManager", "onStart != Splash, beta controlled, Ads showing= " + isIsIntertialAdsShowing());
            } else {
                AdsTestUtils.logs("AppOpenManager", "onStart != Splash, beta not show");
            }
        }

    }


    @Override
    public void onActivityResumed(@androidx.annotation.NonNull Activity activity) {
        // While an app open ad is showing, the ad's own activity resumes. Leaving currentActivity
        // unchanged keeps it on the app's activity, so navigation and later shows use that
        // activity.
        if (isIsShowingAds()) {

        } else {
            currentActivity = activity;
        }
        AdsTestUtils.logs("AppOpenManager", "onActivityResumed " + activity.getLocalClassName());
    }

    @Override
    public void onActivityDestroyed(@androidx.annotation.NonNull Activity activity) {
        // do nothing
    }

    @Override
    public void onActivityStarted(@androidx.annotation.NonNull Activity activity) {
        AdsTestUtils.logs(">> onActivityStarted: " + activity);
        if (isIsShowingAds()) {

        } else {
            currentActivity = activity;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        AdsTestUtils.logs("AppOpenManager", "onActivityPaused " + activity.getLocalClassName());

    }

    @Override
    public void onActivityStopped(Activity activity) {
        AdsTestUtils.logs("AppOpenManager", "onActivityStopped " + activity.getLocalClassName());
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, @androidx.annotation.NonNull Bundle outState) {
        AdsTestUtils.logs("AppOpenManager", "onActivitySaveInstanceState " + activity.getLocalClassName());
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        AdsTestUtils.logs("AppOpenManager", "onActivityCreated " + activity.getLocalClassName());
    }

    public static int getCountAppOpenShowed() {
        return countAppOpenShowed;
    }

    public static void setCountAppOpenShowed(int value) {
        countAppOpenShowed = value;
    }

    public static void setCountAppOpenShowedAuto() {
        ++countAppOpenShowed;
    }

    public static boolean isIsAppOpenLoaded() {
        return isAppOpenLoaded;
    }

    public static void setIsAppOpenLoaded(boolean value) {
        isAppOpenLoaded = value;
    }

    /**
     * These static helpers take the manager so the load and show callbacks can reach its instance
     * state.
     */
    public static boolean checkSplashActivityName(AppOpenManager manager) {
        return manager.isSplashActivityName();
    }

    /**
     * Called from the config success callback, passing load type 1.
     */
    public static void triggerLoadOpenAppType1(AppOpenManager manager) {
        manager.handlerLoadOpenApp(1);
    }

    public static void resetIsAppOpenShowed() {
        isAppOpenShowed = false;
    }

    public static void setAppOpenIdLoadedCurrent(AppOpenManager manager, String mOpenId) {
        manager.mAppOpenIdLoadedCurrent = mOpenId;
    }

    public static Activity getCurrentActivity(AppOpenManager manager) {
        return manager.currentActivity;
    }

    public static AppOpenAd getSplashAdOpen(AppOpenManager manager) {
        return manager.splashAdOpen;
    }

    public static void setSplashAdOpen(AppOpenManager manager, AppOpenAd splashAdOpen) {
        manager.splashAdOpen = splashAdOpen;
    }

    public static Application getMyApplication(AppOpenManager manager) {
        return manager.myApplication;
    }

    public static boolean isIsOpenMainActity() {
        return isOpenMainActity;
    }

    public static boolean isIsShowingAds() {
        return isAppOpenShowed;
    }

    public static boolean isIsIntertialSplashShowing() {
        return isIntertialSplashShowing;
    }

    public static boolean isAppIsInBackground() {
        return isAppHasBeenTakenToBackground;
    }


    public static boolean isIsIntertialAdsShowing() {
        return isIntertialAdsShowing;
    }

    public static long getLastTimeShowAds() {
        return lastTimeShowAds;
    }

    public static void setLastTimeShowAds(long time) {
        lastTimeShowAds = time;
    }


    public static void setIsIntertialAdsShowing(boolean value) {
        isIntertialAdsShowing = value;
    }

    public static void setIsIntertialSplashShowing(boolean value) {
        isIntertialSplashShowing = value;
    }

    public static void setIsAppHasBeenTakenToBackground(boolean value) {
        isAppHasBeenTakenToBackground = value;
    }

    public static void setIsAppOpenShowed(boolean value) {
        isAppOpenShowed = value;
    }

    public static void setIsLoadConfigSuccess(boolean value) {
        isLoadConfigSuccess = value;
    }


    /**
     * Request an ad
     */
    public void loadAd(Activity context) {
        // Do not load ad if there is an unused ad or one is already loading.
        statusOpen = Type_Loading;

        // Returns without a request when one is already in flight or a fresh ad is cached.
        // statusOpen is set to loading before this check, even when no request is made.
        if (this.isLoadingAd || isAdCacheAvailable()) {
            return;
        }

        // Set before the asynchronous request so that any call made during loading is ignored
        // until a callback clears it.
        this.isLoadingAd = true;


        // Only the first ad unit id from the config array is used; after a load it is recorded as
        // the id reported with revenue events.
        final String openid = AdsTestUtils.getAdmobAppOpenBeta(AppContext.get().getContext())[0];
        AdsTestUtils.logs("AppOpenManager", "loadAd: " + openid);
        AdRequest request = AdsTestUtils.getDefaultAdRequest(context);

        AppOpenAd.load(
                context,
                openid,
                request,
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@androidx.annotation.NonNull AppOpenAd ad) {
                        // Called when an app open ad has loaded.
                        splashAdOpen = ad;
                        isAppOpenLoaded = true;

                        // The load time stamped below is what isAdCacheAvailable measures
                        // freshness against.
                        clearLoadingAd(AppOpenManager.this);
                        setAppOpenIdLoadedCurrent(AppOpenManager.this, openid);
                        setLoadTime(AppOpenManager.this, (new Date()).getTime());

                        FirebaseTracking.logEventFirebase(getMyApplication(AppOpenManager.this), "APPOPEN_AdLoaded_H");
                        AdsTestUtils.logs("AppOpenManager", "onAppOpenAdLoaded_H");
                        AdsTestUtils.setUserConsent(getMyApplication(AppOpenManager.this), true);

                        if (AdsTestUtils.isIsAdsTest()) {
                            Toast.makeText(context, "onAdLoaded", Toast.LENGTH_SHORT).show();
                        }
                        // The content callback is attached to each newly loaded ad, before it can
                        // be shown.
                        getSplashAdOpen(AppOpenManager.this).setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Set the reference to null so isAdAvailable() returns false.
                                splashAdOpen = null;
                                // Clearing the showing flag lets the next show proceed and lets
                                // the activity callbacks track currentActivity again.
                                resetIsAppOpenShowed();

                                AdsTestUtils.logs("AppOpenManager", "onAdDismissedFullScreenContent.");
                                // Stamping the dismissal time makes the resume cooldown start when
                                // the user returns from the ad.
                                lastTimeShowPopOpenBeta = System.currentTimeMillis();
                                // A new ad is requested right away when the network country is
                                // outside the EU or the consent manager allows requests, so the
                                // cache is refilled for the next show.
                                if (
                                        !AdsTestUtils.isNetworkCountryInEU(getMyApplication(AppOpenManager.this))
                                                ||
                                                GoogleMobileAdsConsentManager.getInstance(getMyApplication(AppOpenManager.this)).canRequestAds()
                                ) {
                                    AdsTestUtils.logs("AppOpenManager", "canRequestAds 2 ");
                                    loadAd(context);
                                }
                                setIsIntertialSplashShowing(true);
                                // On the splash this starts the main activity; anywhere else
                                // showCallbackDismissAppOpen returns without acting.
                                showCallbackDismissAppOpen();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(@androidx.annotation.NonNull AdError adError) {
                                // Set the reference to null so isAdAvailable() returns false.
                                splashAdOpen = null;
                                resetIsAppOpenShowed();

                                FirebaseTracking.logEventFirebase(getMyApplication(AppOpenManager.this), "APPOPEN_AdFailedToShow");
                                AdsTestUtils.logs("AppOpenManager", "onAdFailedToShowFullScreenContent: " + adError.getMessage());

                                if (
                                        !AdsTestUtils.isNetworkCountryInEU(getMyApplication(AppOpenManager.this))
                                                ||
                                                GoogleMobileAdsConsentManager.getInstance(getMyApplication(AppOpenManager.this)).canRequestAds()
                                ) {
                                    AdsTestUtils.logs("AppOpenManager", "canRequestAds 3 ");
                                    loadAd(context);
                                }

                                // Lets showInterSplashWhenFinishProcess fall back to the splash
                                // interstitial.
                                checkShowInterWhenAppOpenFail = true;
                            }


                            @Override
                            public void onAdImpression() {
                                super.onAdImpression();
                                lastTimeShowAds = System.currentTimeMillis();
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Counting the show turns the resume cooldown on from now on.
                                setCountAppOpenShowedAuto();
                                AdsTestUtils.logs("AppOpenManager", "APPOPEN_AdShowed: " + "onAdShowedFullScreenContent.");
                                FirebaseTracking.logEventFirebase(getMyApplication(AppOpenManager.this), "APPOPEN_AdShowed" + getNameTagShowAppOpen());
                            }
                        });

                        // The persisted load counter decides when the splash may show an ad: with
                        // a first-open threshold of 2, the loads at counts 0 and 1 do not show it
                        // and the load at count 2 does. The counter is incremented on every
                        // successful load, on splash or not.
                        int countShowOpenBeta = AdsTestUtils.getCountShowOpenBeta(AppContext.get().getContext());

                        if (checkSplashActivityName(AppOpenManager.this)) {
                            int firstOpen = AdsTestUtils.getIs_showfirst_openbeta(AppContext.get().getContext());
                            AdsTestUtils.logs("AppOpenManager", "onAppOpenAdLoaded_H: countSplash = " + countShowOpenBeta + ", firstOpen: " + firstOpen);
                            if (countShowOpenBeta >= firstOpen) {
                                if (getCurrentActivity(AppOpenManager.this) != null) {
                                    if (isFixAppOpenDuplicate()) {
                                        showAdIfSplash_AppOpenandInterOpen(getCurrentActivity(AppOpenManager.this));
                                    }
                                }
                            }

                            countShowOpenBeta++;
                            AdsTestUtils.setCountShowOpenBeta(AppContext.get().getContext(), countShowOpenBeta);
                        } else {
                            countShowOpenBeta++;
                            AdsTestUtils.setCountShowOpenBeta(AppContext.get().getContext(), countShowOpenBeta);
                            AdsTestUtils.logs("AppOpenManager", "onAppOpenAdLoaded_H: !SplashScreen");
                        }


                    }


                    @Override
                    public void onAdFailedToLoad(@androidx.annotation.NonNull LoadAdError loadAdError) {
                        // Handle the error.
                        statusOpen = Type_Load_Fail;

                        // Clearing the loading flag lets the next loadAd call retry.
                        clearLoadingAd(AppOpenManager.this);
                        isAppOpenLoaded = false;
                        FirebaseTracking.logEventFirebase(getMyApplication(AppOpenManager.this), "APPOPEN_AdFailedToLoad_H");
                        AdsTestUtils.logs("AppOpenManager", "onAppOpenAdFailedToLoad_H");
                        if (AdsTestUtils.isIsAdsTest()) {
                            Toast.makeText(context, "onAppOpenAdFailedToLoad_H", Toast.LENGTH_SHORT).show();
                        }
                        checkShowInterWhenAppOpenFail = true;
                    }
                }
        );
    }

    public static void clearLoadingAd(AppOpenManager manager) {
        manager.isLoadingAd = false;
    }

    public static void setLoadTime(AppOpenManager manager, long time) {
        manager.loadTime = time;
    }

    public static long getTimeLoadMyServerConfig(AppOpenManager manager) {
        return manager.timeLoadMyServerConfig;
    }

    /**
     * Check if ad exists and can be shown.
     */
    public boolean isAdCacheAvailable() {

        // A cached ad counts only while it is fresh. A stale ad stays in splashAdOpen but is
        // reported unavailable, so loadAd requests a new one and onAdLoaded overwrites it.
        long timeDelay = AdsTestUtils.getTimedelay_app_open_ads(AppContext.get().getContext());

        if (splashAdOpen != null) {
            boolean isFresh = wasLoadTimeLessThanNMinutesAgo(timeDelay);
            AdsTestUtils.logs("AppOpenManager", "isAdAvailable " + isFresh);

            return isFresh;
        }
        return false;
    }

    /**
     * 0 until the first successful load.
     */
    private long loadTime = 0;

    /**
     * Check if ad was loaded less than n minutes ago.
     */
    private boolean wasLoadTimeLessThanNMinutesAgo(long numMinutes) {
        // The config value is in minutes: with 4 minutes the limit is 240,000 ms, so an ad loaded
        // 250,000 ms ago counts as stale.
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerMinute = 60000;
        long milisec = numMinutes * numMilliSecondsPerMinute;
        return dateDifference < milisec;
    }

    public void showAdIfAvailable(@androidx.annotation.NonNull final Activity activity) {
        // The cooldown is checked here and again inside the delegate. The no-op listener is passed
        // because the user stays on the current activity.
        if (!checkTimeShowAppOpenAvaiable(lastTimeShowPopOpenBeta)) {
            AdsTestUtils.logs("AppOpenManager", "TimeShowAppOpen MAX NotAvaiable.");
            return;
        }
        showAdIfAvailable(
                activity,
                () -> AdsTestUtils.logs("Empty because the user will go back to the activity that shows the ad")
        );
    }

    /**
     * Splash show path. The gates run in order: cooldown, show already in progress, cache
     * freshness. A missing ad triggers a load on currentActivity (outside the EU or with consent)
     * and the method returns, so the show happens later from onAdLoaded.
     */
    public void showAdIfSplash_AppOpenandInterOpen(@androidx.annotation.NonNull final Activity activity) {
        if (!checkTimeShowAppOpenAvaiable(lastTimeShowPopOpenBeta)) {
            AdsTestUtils.logs("AppOpenManager", "TimeShowAppOpen MAX NotAvaiable.");
            return;
        }

        // If the app open ad is already showing, do not show the ad again.
        if (isAppOpenShowed) {
            AdsTestUtils.logs("AppOpenManager", "The app open ad is already showing.");
            return;
        }

        // If the app open ad is not available yet, load the ad.
        if (!isAdCacheAvailable()) {
            AdsTestUtils.logs("AppOpenManager", "The app open ad is not ready yet.");
            if (
                    !AdsTestUtils.isNetworkCountryInEU(myApplication)
                            ||
                            GoogleMobileAdsConsentManager.getInstance(myApplication).canRequestAds()
            ) {
                AdsTestUtils.logs("AppOpenManager", "canRequestAds 1 ");
                loadAd(currentActivity);
            }

            return;
        }
        AdsTestUtils.logs("AppOpenManager", "Will show ad.");

        if (!checkTimeShowAppOpenAvaiable(lastTimeShowPopOpenBeta)) {
            AdsTestUtils.logs("AppOpenManager", "TimeShowAppOpen NotAvaiable.");
            return;
        }

        // Remaining gates: no in-app purchase, no show in progress, a current activity, the
        // all-case switch, the app in the foreground and the force-show switch.
        if (AdsTestUtils.isInAppPurchase(AppContext.get().getContext())) return;

        if (isAppOpenShowed) return;

        if (currentActivity == null) return;

        if (AdsTestUtils.getAllCaseShowOpenBeta()) {
            if (!isAppHasBeenTakenToBackground) {
                if (AdsTestUtils.isFoceShowOpenBetaByApp(AppContext.get().getContext())) {
                    if (currentActivity != null) {
                        if (isFixAppOpenDuplicate()) {
                            // The timestamp and showing flag are set before show() so that
                            // callbacks fired while the ad's activity opens already see a show in
                            // progress.
                            lastTimeShowPopOpenBeta = System.currentTimeMillis();
                            isAppOpenShowed = true;

                            splashAdOpen.show(currentActivity);
                            setIsIntertialSplashShowing(true);

                            // The revenue listener is attached after show(). It reads the shown ad
                            // held locally, so a later dismissal clearing splashAdOpen does not
                            // affect it.
                            final AppOpenAd shownAd = splashAdOpen;
                            // The lambda reads currentActivity when the paid event fires, not when
                            // the listener is attached.
                            shownAd.setOnPaidEventListener(adValue -> AllAdsRevenueTracking.setRevenueAdmobEvent(currentActivity,
                                    shownAd.getResponseInfo().getLoadedAdapterResponseInfo(), adValue, "APP_OPEN",
                                    mAppOpenIdLoadedCurrent));
                        }
                    }
                }
            } else {
                AdsTestUtils.logs("AppOpenManager", "Will not show ad By App have MoveToBackground");
            }

        }
    }

    /**
     * Shows the ad if one isn't already showing.
     */
    public void showAdIfAvailable(
            @androidx.annotation.NonNull final Activity activity,
            @androidx.annotation.NonNull OnShowAdCompleteListener onShowAdCompleteListener) {
        // If the app open ad is already showing, do not show the ad again.
        if (isAppOpenShowed) {
            AdsTestUtils.logs("AppOpenManager", "The app open ad is already showing.");
            return;
        }


        // If the app open ad is not available yet, invoke the callback then load the ad.
        if (!isAdCacheAvailable()) {
            AdsTestUtils.logs("AppOpenManager", "The app open ad is not ready yet.");
            // The listener is called only on this not-ready path; the other early returns and a
            // successful show do not call it.
            onShowAdCompleteListener.onShowAdComplete();
            if (
                    !AdsTestUtils.isNetworkCountryInEU(myApplication)
                            ||
                            GoogleMobileAdsConsentManager.getInstance(myApplication).canRequestAds()
            ) {
                AdsTestUtils.logs("AppOpenManager", "canRequestAds 1 ");
                // The load uses the activity passed in, while the show below uses currentActivity.
                loadAd(activity);
            }
            return;
        }
        AdsTestUtils.logs("AppOpenManager", "Will show ad.");

        if (!checkTimeShowAppOpenAvaiable(lastTimeShowPopOpenBeta)) {
            AdsTestUtils.logs("AppOpenManager", "TimeShowAppOpen NotAvaiable.");
            return;
        }

        if (AdsTestUtils.isInAppPurchase(AppContext.get().getContext())) return;

        if (isAppOpenShowed) return;

        if (currentActivity == null) return;

        if (AdsTestUtils.getAllCaseShowOpenBeta()) {
            if (!isAppHasBeenTakenToBackground) {
                if (AdsTestUtils.isFoceShowOpenBetaByApp(AppContext.get().getContext())) {
                    if (currentActivity != null) {
                        if (isFixAppOpenDuplicate()) {
                            lastTimeShowPopOpenBeta = System.currentTimeMillis();

                            // The showing flag is set before show() so that activity callbacks
                            // triggered by the ad's activity leave currentActivity unchanged.
                            isAppOpenShowed = true;
                            setIsIntertialSplashShowing(true);
                            splashAdOpen.show(currentActivity);

                            final AppOpenAd shownAd = splashAdOpen;
                            shownAd.setOnPaidEventListener(adValue -> AllAdsRevenueTracking.setRevenueAdmobEvent(currentActivity,
                                    shownAd.getResponseInfo().getLoadedAdapterResponseInfo(), adValue, "APP_OPEN",
                                    mAppOpenIdLoadedCurrent));
                        }
                    }
                }
            } else {
                AdsTestUtils.logs("AppOpenManager", "Will not show ad By App have MoveToBackground");
            }
        }
    }

    public void showCallbackDismissAppOpen() {
        // Navigation happens only from the splash activity, once per session, and only when a main
        // activity class is set; the notification flag travels as an intent extra.
        if (currentActivity == null) return;
        if (mainActivitySkip == null) return;
        if (!isSplashActivityName()) return;
        if (isOpenMainActity) return;

        isOpenMainActity = true;

        Intent intent = new Intent(currentActivity, mainActivitySkip);
        intent.putExtra("KEY_OPEN_PREVIEW_FROM_NOTIFICATION", isOpenFromNotification);
        // The activity starts in a new task that replaces the current one.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        currentActivity.startActivity(intent);
    }

    /**
     * The splash interstitial is tried only after the app open ad failed to load or failed to
     * show.
     */
    public void showInterSplashWhenFinishProcess(Activity activity, AdCallback callback) {
        if (checkShowInterWhenAppOpenFail && activity != null)
            checkToShowInterSplash(activity, callback);
    }

    public void stopCountDown() {
        if (this.disposableCountDown != null)
            this.disposableCountDown.dispose();
    }


    /**
     * Runs the splash countdown as 100 ticks spread over the configured splash delay, clamped to
     * 3–15 seconds. A delay of 8 gives 8 × 1000 / 100 = 80 ms per tick, about 8 s in total; a
     * delay of 20 is clamped to 15, giving 150 ms per tick.
     */
    public void setProgressBarView(MySplashProgressListenner listenner) {
        AppOpenManager manager = this;

        int times = 3;

        // Splash delay in seconds, kept between 3 and 15
        int splashDelay = AdsTestUtils.getSplash_delay(AppContext.get().getContext());
        if (splashDelay <= 3) {
            times = 3;
        } else if (splashDelay < 15) {
            times = splashDelay;
        } else {
            times = 15;
        }

        int totalSteps = 100;

        int finalTimes = times;

        if (listenner != null) {
            // The listener receives the tick period in milliseconds.
            listenner.onStartProgess(finalTimes * 1000 / totalSteps);
        }

        // The tick at which the config outcome is checked is the configured value divided by 100
        // with integer division: 3000 gives tick 30. Ticks run from 0 to 99, so a value of 10,000
        // or more never reaches the check.
        long configCheckTick = AdsTestUtils.getTimedelay_myserver(AppContext.get().getContext()) / totalSteps;

        // The disposable is kept so that stopCountDown can end the countdown; ticks are delivered
        // on the main thread for UI updates.
        disposableCountDown = Observable.intervalRange(0, totalSteps, 0, finalTimes * 1000 / totalSteps, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> {
                    if (listenner != null) {
                        listenner.onUpdateProgress(tick.intValue());
                    }

                    AdsTestUtils.logs("SplashActivity", "CountDown " + tick.intValue());

                    if (tick.intValue() == configCheckTick) {
                        {
                            AdsTestUtils.logs("SplashActivity", "start " + tick.intValue() + " ,times: " + finalTimes * 1000 / totalSteps);
                            // On success, the config callback has already called
                            // handlerLoadOpenApp with type 1. Otherwise type 2 is requested, but
                            // it takes effect only if no earlier call has handled the session, for
                            // example when the check tick is 0.
                            if (isLoadConfigSuccess) {
                                MyTracking.logEventFirebase("CASE_LOAD_CONFIG_TRUE");
                            } else {
                                MyTracking.logEventFirebase("CASE_LOAD_CONFIG_FALSE");
                                long startMillis = System.currentTimeMillis();

                                MyTracking.logEventFirebase("TIME_LOAD_FIREBASE_CONFIG", String.valueOf(System.currentTimeMillis() - startMillis));
                                manager.handlerLoadOpenApp(Type_Load_Fail);
                            }
                        }
                    }

                    // This runs on every tick, not only at configCheckTick. From the first tick on it
                    // allows handlerLoadOpenApp to proceed, and isHandlerAdsOpen keeps the body
                    // to a single run.
                    manager.isCanShowOpenBeta = true;
                    // typeLoadApi still holds 0 unless a config callback or configCheckTick has
                    // already set it. The first tick therefore usually handles type 0, and later
                    // calls return early once isHandlerAdsOpen is true.
                    manager.handlerLoadOpenApp(typeLoadApi);


                    // The last tick (99) stops the countdown and tells the listener the splash is
                    // finished.
                    if (tick.intValue() >= totalSteps - 1) {
                        AdsTestUtils.logs("SplashActivity", "finish  ALL");

                        manager.stopCountDown();

                        if (listenner != null) {
                            listenner.onFinishProgress();
                        }
                    }
                }, throwable -> {
                    // On an error the countdown stops and onFinishProgress is not called.
                    manager.stopCountDown();

                    AdsTestUtils.logs("AppOpenManager", "Throwable");
                });

    }


    public boolean isFixAppOpenDuplicate() {
        return true;
    }

    /**
     * Builder setters return this for chaining; a null class leaves the previous value in place.
     */
    public AppOpenManager setSplashActivityName(Class className) {
        if (className == null) return this;
        splashActivityStart = className;
        return this;
    }

    public AppOpenManager setMainActivityName(Class className) {
        if (className == null) return this;
        mainActivitySkip = className;
        return this;
    }

    /**
     * Classes are appended, so repeated calls accumulate and duplicates are kept.
     */
    public AppOpenManager setListActivityNotShowAds(Class... className) {
        if (className == null || className.length == 0) return this;
        listActivityNotShowAds.addAll(Arrays.asList(className));
        return this;
    }

    /**
     * The flag is only returned by isIap; the show gates check purchases through AdsTestUtils
     * instead.
     */
    public AppOpenManager setIap(boolean iapValue) {
        iap = iapValue;
        return this;
    }

    /**
     * The flag is only stored here; the private setTestDevice() is what pushes test device ids to
     * MobileAds.
     */
    public AppOpenManager setTestDevice(boolean testDevice) {
        this.testDevice = testDevice;
        return this;
    }

    /**
     * Applies the test device ids as the global MobileAds request configuration, which affects
     * requests made after this call.
     */
    private void setTestDevice() {
        RequestConfiguration configuration =
                new RequestConfiguration.Builder()
                        .setTestDeviceIds(AdsTestUtils.getTestDevice(myApplication))
                        .build();
        MobileAds.setRequestConfiguration(configuration);
    }
}
