/*
 * Serves the ad and app settings as constants: each getter returns a fixed value or a new array,
 * and loadConfig completes at once through its callback. The getters need no call to loadConfig
 * first and can be called in any order. The only changing state is the in-memory purchase flag,
 * written by setInAppPurchase and read by getInAppPurchase, which lasts only as long as the
 * process.
 */
package com.core.support.baselib;

import android.app.Activity;
import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

/**
 * The ad config the library reads. No config server is named in the project, so every value is a
 * default kept here, and loadConfig answers from them. AdsTestUtils reads them (except the purchase
 * check, which it always reads) only once setIsAdsTest(false) is called; until then it uses its own
 * test values.
 */
public class LoggerSync {
    // Ad unit ids, one array per slot: Google's public sample units (the ones AdsTestUtils uses in test mode)
    private static final String NATIVE_ID = "ca-app-pub-3940256099942544/2247696110";
    /**
     * Every banner getter returns this one unit, as the interstitial, rewarded and app-open
     * getters return theirs, so changing one constant moves all the slots of that kind at once.
     */
    private static final String BANNER_ID = "ca-app-pub-3940256099942544/6300978111";
    private static final String INTERSTITIAL_ID = "ca-app-pub-3940256099942544/1033173712";
    private static final String REWARDED_ID = "ca-app-pub-3940256099942544/5224354917";
    private static final String APP_OPEN_ID = "ca-app-pub-3940256099942544/9257395921";

    /**
     * On/off per ad slot, by index (0 home banner ... 12 onboarding native; 14 entries as in test
     * mode): all on, so every ad path runs.
     */
    private static final int FLAG_ADS_COUNT = 14;
    /** Show an interstitial on every n-th call of its screen action (discard, preview back, camera, home). */
    private static final int COUNT_DISCARD = 1;
    /**
     * With n = 2 an ad comes on one call in two; with 1, as for discard and camera, it comes on
     * every call.
     */
    private static final int COUNT_PREVIEW_BACK = 2;
    private static final int COUNT_PREVIEW_CAMERA = 1;
    private static final int COUNT_EDITOR = 2;
    /** Seconds between app-open ads on return to the app. */
    private static final int TIMEDELAY_APPOPEN_RESUME = 30;
    /** Splash countdown in seconds (AppOpenManager keeps it within 3-15). */
    private static final int SPLASH_DELAY = 3;
    /** 1 splash interstitial, 2 app-open ad, 3 both. */
    private static final int SHOW_FULL_OPEN_TYPE = 3;
    /** App-open ad on return: 1 on any screen, 2 on the main screen only. */
    private static final int CHECK_APPOPEN_RESUME = 1;
    private static final int IS_NORMAL_POPINAPP = 0;
    /** Minutes a loaded app-open ad stays usable. */
    private static final int TIMEDELAY_APP_OPEN_ADS = 4 * 60;
    /** Loads of the app-open ad before the splash shows one (0: from the first). */
    private static final int IS_SHOWFIRST_OPENBETA = 0;
    /** Ad clicks allowed per reset window. */
    private static final int COUNT_CLICK_ADS = 5;
    private static final int RM_COUNT_SHOW_POPUP_DETAIL = 0;
    private static final int RM_COUNT_SHOW_POPUP_RADAR = 0;
    private static final int RM_COUNT_SHOW_POPUP_SEARCH = 1;
    /** Seconds between two interstitials. */
    private static final int ADSTIME_DELAY = 30;
    /** 0: closing the full-screen notification goes to the main screen. */
    private static final int RM_TYPE_DATA_SOURCE = 0;
    /** Config refresh interval, in tens of minutes. */
    private static final long TIME_RELOAD_API = 3;
    /** Milliseconds: splash ad delay, loading countdown before an interstitial, config waits. */
    private static final long ADSSPLASH_DELAY = 700;
    private static final long ADSSHOW_DELAY = 1000;
    private static final long TIMEDELAY_FIREBASE = 3000;
    /** The splash treats the config as failed at tick TIMEDELAY_MYSERVER / 100 of its 100 ticks. */
    private static final long TIMEDELAY_MYSERVER = 2000;
    private static final long TIMEDELAY_OPENBETA = 2000;
    /** Minutes after which the ad click counters reset. */
    private static final long TIME_RESET_CLICK_ADS = 10;

    /** A purchase check: false unless a test sets it; nothing stores it. */
    private static volatile boolean inAppPurchase = false;

    /**
     * Each id getter builds a new one-element array per call, so a caller that changes its array
     * does not change what the next caller gets.
     */
    public static String[] getAdmob_native_setting5(Context context) {
        return new String[]{NATIVE_ID};
    }

    public static String[] getAdmob_new12(Context context) {
        return new String[]{NATIVE_ID};
    }

    public static String[] getAdmob_native_other6(Context context) {
        return new String[]{NATIVE_ID};
    }

    public static String[] getAdmob_native_tophome3(Context context) {
        return new String[]{NATIVE_ID};
    }

    public static String[] getAdmob_native_bottomhome4(Context context) {
        return new String[]{NATIVE_ID};
    }

    public static String[] getAdmob_banner_home0(Context context) {
        return new String[]{BANNER_ID};
    }

    public static String[] getadmob_banner_other1(Context context) {
        return new String[]{BANNER_ID};
    }

    public static String[] getAdmob_banner_exit2(Context context) {
        return new String[]{BANNER_ID};
    }

    public static String[] getAdmob_popup_exit9(Context context) {
        return new String[]{INTERSTITIAL_ID};
    }

    public static String[] getAdmob_popup_detail11(Context context) {
        return new String[]{INTERSTITIAL_ID};
    }

    public static String[] getAdmob_popup_inapp8(Context context) {
        return new String[]{INTERSTITIAL_ID};
    }

    public static String[] getAdmob_popup_openapp7(Context context) {
        return new String[]{INTERSTITIAL_ID};
    }

    public static String[] getAdmob_reward10(Context context) {
        return new String[]{REWARDED_ID};
    }

    public static String[] getAdmobAppOpenBeta(Context context) {
        return new String[]{APP_OPEN_ID};
    }

    /**
     * Builds a new array of FLAG_ADS_COUNT ones on every call, so valid indexes run from 0 to 13.
     * A caller may change its copy without affecting later calls, and an index of 14 or more
     * throws ArrayIndexOutOfBoundsException.
     */
    public static int[] getFlag_ads_10(Context context) {
        int[] flags = new int[FLAG_ADS_COUNT];
        Arrays.fill(flags, 1);
        return flags;
    }

    public static int getCount_discard(Context context) {
        return COUNT_DISCARD;
    }

    public static int getCount_preview_back(Context context) {
        return COUNT_PREVIEW_BACK;
    }

    public static int getCount_preview_camera(Context context) {
        return COUNT_PREVIEW_CAMERA;
    }

    public static int getCount_editor(Context context) {
        return COUNT_EDITOR;
    }

    public static int getTimedelay_appopen_resume(Context context) {
        return TIMEDELAY_APPOPEN_RESUME;
    }

    public static int getSplash_delay(Context context) {
        return SPLASH_DELAY;
    }

    public static int getShowFullOpenType(Context context) {
        return SHOW_FULL_OPEN_TYPE;
    }

    public static int getCheck_appopen_resume(Context context) {
        return CHECK_APPOPEN_RESUME;
    }

    public static int getIsNormalPopinapp(Context context) {
        return IS_NORMAL_POPINAPP;
    }

    /**
     * Returns 4 * 60 = 240 minutes, that is, four hours.
     */
    public static int getTimedelay_app_open_ads(Context context) {
        return TIMEDELAY_APP_OPEN_ADS;
    }

    public static int getIs_showfirst_openbeta(Context context) {
        return IS_SHOWFIRST_OPENBETA;
    }

    public static int getCount_click_ads(Context context) {
        return COUNT_CLICK_ADS;
    }

    public static int getRm_count_show_popup_detail(Context context) {
        return RM_COUNT_SHOW_POPUP_DETAIL;
    }

    public static int getRm_count_show_popup_radar(Context context) {
        return RM_COUNT_SHOW_POPUP_RADAR;
    }

    public static int getRm_count_show_popup_search(Context context) {
        return RM_COUNT_SHOW_POPUP_SEARCH;
    }

    public static int getAdstime_delay(Context context) {
        return ADSTIME_DELAY;
    }

    public static int getRm_type_data_source(Context context) {
        return RM_TYPE_DATA_SOURCE;
    }

    /**
     * Returns 3 tens of minutes, that is, 30 minutes.
     */
    public static long getTime_reload_api(Context context) {
        return TIME_RELOAD_API;
    }

    public static long getAdssplash_delay(Context context) {
        return ADSSPLASH_DELAY;
    }

    public static long getAdsshow_delay(Context context) {
        return ADSSHOW_DELAY;
    }

    public static long getTimedelay_firebase(Context context) {
        return TIMEDELAY_FIREBASE;
    }

    /**
     * Returns 2000 ms; for the splash this is 2000 / 100 = tick 20 of its 100.
     */
    public static long getTimedelay_myserver(Context context) {
        return TIMEDELAY_MYSERVER;
    }

    public static long getTimedelay_openbeta(Context context) {
        return TIMEDELAY_OPENBETA;
    }

    public static long getTime_reset_click_ads(Context context) {
        return TIME_RESET_CLICK_ADS;
    }

    /**
     * The day the click counters belong to, as yyyyMMdd. With no server, the device's date.
     */
    public static String getTime_server_current(Context context) {
        // A new SimpleDateFormat is built on every call because the class is not thread-safe and
        // so cannot be shared. Locale.US keeps the digits ASCII whatever the device language. The
        // device's default time zone decides the day, so the value changes at local midnight. The
        // result is always eight digits, so two values compare in day order as plain strings.
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
    }

    public static boolean getInAppPurchase(Context context) {
        return inAppPurchase;
    }

    /**
     * The field is volatile, so a value set on one thread is seen by getInAppPurchase on any other
     * thread.
     */
    public static void setInAppPurchase(Context context, boolean isIap) {
        inAppPurchase = isIap;
    }

    /** No update prompt, no forced update; the exit dialog and its ad are on. */
    public static boolean getIs_show_ui_update(Context context) {
        return false;
    }

    public static boolean getIs_show_exit_dlg(Context context) {
        return true;
    }

    public static boolean getIsforceupdate(Context context) {
        return false;
    }

    public static boolean getIs_show_exit_ads(Context context) {
        return true;
    }

    /**
     * Answers from the defaults above: there is no server to ask.
     */
    public static void loadConfig(Activity activity, RequestCallback callback) {
        // Calls onSuccessMessage on the caller's thread before returning and never calls
        // onErrorMessage, so any code placed after loadConfig runs after the callback. A null
        // callback throws NullPointerException.
        callback.onSuccessMessage();
    }
}
