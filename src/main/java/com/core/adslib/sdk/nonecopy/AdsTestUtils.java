/*
 * Central static helper for the ad layer: one class-wide flag, isAdsTest, switches every getter
 * between fixed built-in values and the remote or stored values read through LoggerSync and
 * AppInfo. Request builders combine that flag with the stored content rating to produce AdMob
 * requests. Click and show counters live in AppPrefs under the private keys below and are reset by
 * a time window or by a change in the server time string. The static timeClick is shared by
 * checkTimeResetIfNeed and the two update methods, so their call order decides whether a click is
 * counted.
 */
package com.core.adslib.sdk.nonecopy;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.ViewGroup;

import com.core.adslib.sdk.openbeta.AppContext;
import com.core.adslib.sdk.openbeta.AppOpenManager;
import com.core.adslib.sdk.openbeta.InterSplashManager;
import com.core.support.baselib.LoggerSync;
import com.core.support.baselib.AppPrefs;
import com.core.support.baselib.AppInfo;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.adslib.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * All members are static, so the flag and the click timestamp below are process-wide and shared by
 * every caller.
 */
public class AdsTestUtils {

    private static final String PREFES_getCount_click_ads = "count_click_local";
    private static final String PREFES_getTime_reset_click_local = "time_reset_click_local";
    private static final String PREFES_getTime_server_local = "time_server_local";
    private static final String PREFES_getCount_click_open_beta = "count_click_openbeta";
    private static final String PREFES_getCount_show_Open_Beta = "count_show_openbeta";
    private static final String PREFES_FoceShowOpenBetaByApp = "FoceShowOpenBetaByApp";
    private static final String PREFES_rateAppDisable = "RateAppDisable";
    private static final String PREFES_rateAppConsent = "CheckUserConsent";
    private static final String PREFES_installAppTime = "NewUserInstallApp";
    /**
     * Wall-clock millis of the last checkTimeResetIfNeed call; it starts at 0, so the first update
     * call after process start always passes the 2500 ms check.
     */
    private static long timeClick = 0;
    /**
     * Starts true, so every getter returns its built-in value until setIsAdsTest(false) is called;
     * logging through the logs helpers is also on only while this is true.
     */
    private static boolean isAdsTest = true;

    public static boolean isIsAdsTest() {
        return isAdsTest;
    }

    public static void setIsAdsTest(boolean isAdsTest) {
        AdsTestUtils.isAdsTest = isAdsTest;
    }

    /**
     * Logs at error level only in test mode, so nothing from these helpers reaches logcat once
     * test mode is off.
     */
    public static void logs(String message) {
        if (isAdsTest) {
            Log.e("AdsUtils", message);
        }
    }

    public static void logs(String tag, String message) {
        if (isAdsTest) {
            Log.e(tag, message);
        }
    }

    public static void logsi(String tag, String message) {
        if (isAdsTest) {
            Log.i(tag, message);
        }
    }

    /**
     * In test mode the hashed device id is registered as a test device before the request is
     * built. When the stored rating contains "MA" the AdMob extras bundle is empty, so no
     * max_ad_content_rating is sent. Otherwise the rating is sent, "T" when nothing is stored.
     */
    public static AdRequest getDefaultAdRequest(Context context) {
        // MobileAds.setRequestConfiguration is global, so this also affects requests built
        // anywhere else after this call.
        if (AdsTestUtils.isAdsTest) {
            RequestConfiguration configuration = new RequestConfiguration.Builder()
                    .setTestDeviceIds(AdsTestUtils.getTestDevice(context)).build();
            MobileAds.setRequestConfiguration(configuration);
        }

        Bundle extras = new Bundle();
        String max_ad_content_rating = getAdmob_fil(context);
        extras.putString("max_ad_content_rating", max_ad_content_rating);
        // Example: a stored rating of "MA" leaves the prepared extras unused and sends an empty
        // bundle; "T" or "PG" goes through the else branch with the key set.
        if (max_ad_content_rating.contains("MA")) {
            return new AdRequest.Builder()
                    .addNetworkExtrasBundle(AdMobAdapter.class, new Bundle())
                    .build();
        } else {
            return new AdRequest.Builder()
                    .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                    .build();
        }
    }

    /**
     * Builds a collapsible banner request with the same test-device and rating rules as
     * getDefaultAdRequest. The difference is that the collapsible extras are always sent, and the
     * rating key is added only when it does not contain "MA".
     */
    public static AdRequest getCollapseBannerAdRequest(Context context, boolean isCollapseTop) {
        if (AdsTestUtils.isAdsTest) {
            RequestConfiguration configuration = new RequestConfiguration.Builder()
                    .setTestDeviceIds(AdsTestUtils.getTestDevice(context)).build();
            MobileAds.setRequestConfiguration(configuration);
        }
        Bundle extras = new Bundle();
        String max_ad_content_rating = getAdmob_fil(context);

        // The flag picks which edge the collapsible banner anchors to; false gives "bottom".
        if (isCollapseTop) {
            extras.putString("collapsible", "top");
        } else {
            extras.putString("collapsible", "bottom");
        }

        // A fresh random UUID on every call, so each request built here carries a distinct
        // collapsible_request_id.
        extras.putString("collapsible_request_id", UUID.randomUUID().toString());

        // The "MA" branch still sends the collapsible extras but omits max_ad_content_rating,
        // unlike getDefaultAdRequest, which sends an empty bundle in that case.
        if (max_ad_content_rating.contains("MA")) {
            return new AdRequest.Builder()
                    .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                    .build();
        } else {
            extras.putString("max_ad_content_rating", max_ad_content_rating);
            return new AdRequest.Builder()
                    .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                    .build();
        }
    }

    /**
     * Returns a one-element immutable list; callers cannot add further ids to it.
     */
    public static List<String> getTestDevice(Context context) {
        // Hashes the device's ANDROID_ID with md5 and upper-cases the hex, because that is the
        // form setTestDeviceIds is given here. If md5 fails it returns "", and the single id is
        // then empty.
        String deviceId = md5(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID)).toUpperCase();
        return Collections.singletonList(deviceId);
    }

    /**
     * The getters from here on share one pattern: in test mode they return a fixed literal,
     * otherwise they delegate to the matching LoggerSync getter.
     */
    public static long getTime_reload_api(Context context) {
        return isAdsTest ? 10 : LoggerSync.getTime_reload_api(context);
    }

    /**
     * Ad unit getters return arrays: a single fixed ID in test mode, otherwise the whole remote
     * array, whose length and order are set by LoggerSync.
     */
    public static String[] getNativeExitAds(Context context) {
        return isAdsTest ? new String[]{"ca-app-pub-3940256099942544/1044960115"} : LoggerSync.getAdmob_native_setting5(context);
    }
    public static String[] getNativeOnboardingAds(Context context) {
        return isAdsTest ? new String[]{"ca-app-pub-3940256099942544/1044960115"} : LoggerSync.getAdmob_new12(context);
    }

    public static String[] getNativeOtherAds(Context context) {
        return isAdsTest ? new String[]{"ca-app-pub-3940256099942544/1044960115"} : LoggerSync.getAdmob_native_other6(context);
    }

    public static String[] getNativeTopHomeAds(Context context) {
        return isAdsTest ? new String[]{"ca-app-pub-3940256099942544/1044960115"} : LoggerSync.getAdmob_native_tophome3(context);
    }

    public static String[] getNativeSplashAds(Context context) {
        return isAdsTest ? new String[]{"ca-app-pub-3940256099942544/1044960115"} : LoggerSync.getAdmob_native_bottomhome4(context);
    }

    public static String[] getNativeBottomHomeAds(Context context) {
        return isAdsTest ? new String[]{"ca-app-pub-3940256099942544/2247696110"} : LoggerSync.getAdmob_native_bottomhome4(context);
    }

    public static String[] getBannerHomeAds(Context context) {
        return isAdsTest ? new String[]{"ca-app-pub-3940256099942544/6300978111"} : LoggerSync.getAdmob_banner_home0(context);
    }

    public static String[] getBannerOtherAds(Context context) {
        return isAdsTest ? new String[]{"ca-app-pub-3940256099942544/6300978111"} : LoggerSync.getadmob_banner_other1(context);
    }

    public static String[] getBannerExitAds(Context context) {
        return isAdsTest ? new String[]{"ca-app-pub-3940256099942544/6300978111"} : LoggerSync.getAdmob_banner_exit2(context);
    }

    public static String[] getPopInAppExitAds(Context context) {
        return isAdsTest ? new String[]{"ca-app-pub-3940256099942544/8691691433"} : LoggerSync.getAdmob_popup_exit9(context);
    }

    public static String[] getPopInAppDetailAds(Context context) {
        return isAdsTest ? new String[]{"ca-app-pub-3940256099942544/1033173712"} : LoggerSync.getAdmob_popup_detail11(context);
    }

    public static String[] getPopInAppAds(Context context) {
        return isAdsTest ? new String[]{"ca-app-pub-3940256099942544/1033173712"} : LoggerSync.getAdmob_popup_inapp8(context);
    }


    public static String[] getPopOpenAds(Context context) {
        return isAdsTest ? new String[]{"ca-app-pub-3940256099942544/1033173712"} : LoggerSync.getAdmob_popup_openapp7(context);
    }

    /**
     * Unlike the array getters, this returns only element 0 of the remote reward array, so that
     * array must have at least one element when test mode is off.
     */
    public static String getRewardAdsId(Context context) {
        return isAdsTest ? "ca-app-pub-3940256099942544/5224354917" : LoggerSync.getAdmob_reward10(context)[0];
    }

    public static String[] getAdmobAppOpenBeta(Context context) {
        return isAdsTest ? new String[]{"ca-app-pub-3940256099942544/9257395921"} : LoggerSync.getAdmobAppOpenBeta(context);
    }

    /**
     * Not gated by the test flag, so the purchase state comes from LoggerSync in both modes;
     * setInAppPurchase writes it through the same class.
     */
    public static boolean isInAppPurchase(Context context) {
        return LoggerSync.getInAppPurchase(context);
    }

    public static boolean getIs_show_ui_update(Context context) {
        return isAdsTest ? false : LoggerSync.getIs_show_ui_update(context);
    }


    public static boolean getIs_show_exit_dlg(Context context) {
        return isIsAdsTest() ? true : LoggerSync.getIs_show_exit_dlg(context);
    }

    /**
     * Test mode returns 14 ones, so every getOther_* method below picks its non-empty value. The
     * remote array must be long enough for the highest index read, 11.
     */
    public static int[] getFlagAds(Context context) {
        return isAdsTest ? new int[]{1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1} : LoggerSync.getFlag_ads_10(context);
    }

    /**
     * Each getOther_* getter reads one flag by fixed index. A 0 yields a one-element array holding
     * an empty string; any other value yields the fixed string. Index 5 is not read by any getter
     * here.
     */
    public static String[] getOther_banner_home0(Context context) {
        return getFlagAds(context)[0] == 0 ? new String[]{""} : new String[]{"c25809a66be99999"};
    }

    public static String[] getOther_banner_other1(Context context) {
        return getFlagAds(context)[1] == 0 ? new String[]{""} : new String[]{"c25809a66be99999"};
    }

    public static String[] getOther_banner_exit2(Context context) {
        return getFlagAds(context)[2] == 0 ? new String[]{""} : new String[]{"c25809a66be99999"};
    }

    public static String[] getOther_native_tophome3(Context context) {
        return getFlagAds(context)[3] == 0 ? new String[]{""} : new String[]{"c258o1o66be99999"};
    }

    public static String[] getOther_native_bottomhome4(Context context) {
        return getFlagAds(context)[4] == 0 ? new String[]{""} : new String[]{"c25809a66be99999"};
    }

    /**
     * Uses index 6; indices 3 and 4 belong to the two native getters above.
     */
    public static String[] getOther_native_other6(Context context) {
        return getFlagAds(context)[6] == 0 ? new String[]{""} : new String[]{"c25809a66be99999"};
    }

    public static String[] getOther_popup_openapp7(Context context) {
        return getFlagAds(context)[7] == 0 ? new String[]{""} : new String[]{"c25809a66be99999"};
    }

    public static String[] getOther_popup_inapp8(Context context) {
        return getFlagAds(context)[8] == 0 ? new String[]{""} : new String[]{"c25809a66be99999"};
    }

    public static String[] getOther_popup_exit9(Context context) {
        return getFlagAds(context)[9] == 0 ? new String[]{""} : new String[]{"c25809a66be99999"};
    }

    public static String[] getOther_reward10(Context context) {
        return getFlagAds(context)[10] == 0 ? new String[]{""} : new String[]{"c25809a66be99999"};
    }

    public static String[] getOther_popup_detail11(Context context) {
        return getFlagAds(context)[11] == 0 ? new String[]{""} : new String[]{"c25809a66be99999"};
    }

    /**
     * Counts and delays below follow the same test-literal or remote split; units come from
     * LoggerSync and are not converted here.
     */
    public static int getCount_discard(Context context) {
        return isAdsTest ? 1 : LoggerSync.getCount_discard(context);
    }

    public static int getCount_preview_back(Context context) {
        return isAdsTest ? 2 : LoggerSync.getCount_preview_back(context);
    }

    public static int getCount_preview_camera(Context context) {
        return isAdsTest ? 1 : LoggerSync.getCount_preview_camera(context);
    }

    public static int getCount_editor(Context context) {
        return isAdsTest ? 2 : LoggerSync.getCount_editor(context);
    }

    public static int getTimedelay_appopen_resume(Context context) {
        return isAdsTest ? 2 : LoggerSync.getTimedelay_appopen_resume(context);
    }

    public static long getAdssplash_delay(Context context) {
        return isAdsTest ? 700 : LoggerSync.getAdssplash_delay(context);
    }

    public static long getAdsshow_delay(Context context) {
        return isAdsTest ? 1000 : LoggerSync.getAdsshow_delay(context);
    }

    public static long getTimedelay_firebase(Context context) {
        return isAdsTest ? 3000 : LoggerSync.getTimedelay_firebase(context);
    }

    public static long getTimedelay_myserver(Context context) {
        return isAdsTest ? 2000 : LoggerSync.getTimedelay_myserver(context);
    }

    public static long getTimedelay_openbeta(Context context) {
        return isAdsTest ? 2000 : LoggerSync.getTimedelay_openbeta(context);
    }

    public static int getSplash_delay(Context context) {
        return isAdsTest ? 9 : LoggerSync.getSplash_delay(context);
    }

    /**
     * Type 3 in test mode makes both getAllCaseShowInterSplash and getAllCaseShowOpenBeta true,
     * while getCaseShowOnlyOpenBeta stays false.
     */
    public static int getShowFullOpenType(Context context) {
        return isAdsTest ? 3 : LoggerSync.getShowFullOpenType(context);
    }

    public static int getCheck_appopen_resume(Context context) {
        return isAdsTest ? 1 : LoggerSync.getCheck_appopen_resume(context);
    }

    public static int getIsNormalPopinapp(Context context) {
        return isAdsTest ? 0 : LoggerSync.getIsNormalPopinapp(context);
    }

    public static String getTime_server_current(Context context) {
        return isAdsTest ? "20210225" : LoggerSync.getTime_server_current(context);
    }

    public static long getTime_reset_click_ads(Context context) {
        return isAdsTest ? 10 : LoggerSync.getTime_reset_click_ads(context);
    }

    /**
     * True for show type 1 or 3. It reads the type twice through the global AppContext, so
     * AppContext must be set before this is called.
     */
    public static boolean getAllCaseShowInterSplash() {
        return getShowFullOpenType(AppContext.get().getContext()) == 1 || getShowFullOpenType(AppContext.get().getContext()) == 3;
    }

    /**
     * True for show type 2 or 3; type 3 overlaps with getAllCaseShowInterSplash, so both can be
     * true at once.
     */
    public static boolean getAllCaseShowOpenBeta() {
        return getShowFullOpenType(AppContext.get().getContext()) == 2 || getShowFullOpenType(AppContext.get().getContext()) == 3;
    }


    /**
     * True only for type 2, the one case where the open-beta path applies without the inter splash
     * path.
     */
    public static boolean getCaseShowOnlyOpenBeta() {
        return getShowFullOpenType(AppContext.get().getContext()) == 2;
    }

    public static boolean getIsforceupdate(Context context) {
        return isAdsTest ? false : LoggerSync.getIsforceupdate(context);
    }

    /**
     * In test mode this returns 4 * 60 = 240.
     */
    public static int getTimedelay_app_open_ads(Context context) {
        return isAdsTest ? 4 * 60 : LoggerSync.getTimedelay_app_open_ads(context);
    }

    public static int getIs_showfirst_openbeta(Context context) {
        return isAdsTest ? 0 : LoggerSync.getIs_showfirst_openbeta(context);
    }

    /**
     * The limit compared against the stored open-beta click counter in updateClickOpenBeta.
     * Outside test mode it is read from the same LoggerSync value as getCount_click_ads.
     */
    public static int getCount_click_openbeta(Context context) {
        return isAdsTest ? 5 : LoggerSync.getCount_click_ads(context);
    }

    /**
     * The stored open-beta click counter defaults to 0 when no value has been stored yet; it is
     * written only by setCountClickOpenBeta.
     */
    private static int getCountClickOpenBeta(Context context) {
        return AppPrefs.getInstance(context).getIntData(PREFES_getCount_click_open_beta, 0);
    }

    public static int getCount_click_ads(Context context) {
        return isAdsTest ? 5 : LoggerSync.getCount_click_ads(context);
    }

    private static int getCountClickLocal(Context context) {
        return AppPrefs.getInstance(context).getIntData(PREFES_getCount_click_ads, 0);
    }

    private static void setCountClickLocal(Context context, int count) {
        AppPrefs.getInstance(context).storeInt(PREFES_getCount_click_ads, count);
    }

    private static void setCountClickOpenBeta(Context context, int count) {
        AppPrefs.getInstance(context).storeInt(PREFES_getCount_click_open_beta, count);
    }

    /**
     * The show counter is public and is never reset by checkTimeResetIfNeed, unlike the two click
     * counters.
     */
    public static int getCountShowOpenBeta(Context context) {
        return AppPrefs.getInstance(context).getIntData(PREFES_getCount_show_Open_Beta, 0);
    }

    public static void setCountShowOpenBeta(Context context, int count) {
        AppPrefs.getInstance(context).storeInt(PREFES_getCount_show_Open_Beta, count);
    }

    /**
     * True in test mode, otherwise true only when stored config exists with a non-null pack id and
     * isservices equal to 1.
     */
    public static boolean isForceShowConsent(Context context) {
        if (AdsTestUtils.isAdsTest) {
            return true;
        }
        // A null config or a null pack id falls through to false.
        AppInfo cf = AppPrefs.getInstance(context).getUapps();
        if (cf != null && cf.getPackId() != null) {
            if (cf.getIsservices() == 1) {
                return true;
            }
        }

        return false;
    }

    /**
     * Any shortcut value above 0 counts as enabled.
     */
    public static boolean isUsingApplovinNetwork(Context context) {
        // Returns false when getUapps returns null.
        AppInfo cf = AppPrefs.getInstance(context).getUapps();
        return cf != null && cf.getShortcut() > 0;
    }

    /**
     * Stored as an int, 1 for disabled and 0 otherwise; a missing key reads as 0, so rating stays
     * enabled by default.
     */
    public static boolean isRateAppDisable(Context context) {
        return AppPrefs.getInstance(context).getIntData(PREFES_rateAppDisable, 0) == 1;
    }

    public static void setRateAppDisable(Context context, boolean isDisable) {
        AppPrefs.getInstance(context).storeInt(PREFES_rateAppDisable, isDisable ? 1 : 0);
    }

    /**
     * Defaults to 1, so this returns true until setFoceShowOpenBetaByApp(false) stores 0.
     */
    public static boolean isFoceShowOpenBetaByApp(Context context) {
        return AppPrefs.getInstance(context).getIntData(PREFES_FoceShowOpenBetaByApp, 1) == 1;
    }

    public static void setFoceShowOpenBetaByApp(Context context, boolean isShow) {
        AppPrefs.getInstance(context).storeInt(PREFES_FoceShowOpenBetaByApp, isShow ? 1 : 0);
    }

    /**
     * Overwrites the stored value unconditionally; initNewUserInstallApp is the write-once path.
     */
    public static void setNewUserInstallApp(Context context, long currentTime) {
        AppPrefs.getInstance(context).storeLong(PREFES_installAppTime, currentTime);
    }

    // stores the install time in seconds only once
    public static void initNewUserInstallApp(Context context) {
        // Only a missing or non-positive value is replaced, so later launches keep the first
        // stored time. The value is seconds since the epoch.
        if (AppPrefs.getInstance(context).getLongData(PREFES_installAppTime, 0) <= 0) {
            setNewUserInstallApp(context, System.currentTimeMillis() / 1000);
        }
    }

    /**
     * Returns whole minutes elapsed since the stored install time. If initNewUserInstallApp was
     * never called, the stored value is 0 and the result is minutes since the epoch.
     */
    public static long getNewUserInstallApp(Context context) {
        long timeInstall = AppPrefs.getInstance(context).getLongData(PREFES_installAppTime, 0);
        long time = System.currentTimeMillis() / 1000;
        // Example: install 1000 s, now 4600 s gives (4600 - 1000) / 60 = 60; integer division
        // drops partial minutes, so 3659 s also gives 60.
        long CheckTime = (time - timeInstall) / 60;
        logs("CheckTime: " + CheckTime + " timeInstall: " + timeInstall);
        return CheckTime;
    }



    /**
     * Threshold from the stored config, defaulting to 1 when config is absent, non-positive, or
     * reading it throws.
     */
    public static int getTimeAfterInstall(Context context) {
        int timeafterintall = 1;
        try {
            AppInfo cf = AppPrefs.getInstance(context).getUapps();
            if (cf != null && cf.getTimeafterintall() > 0) {
                timeafterintall = cf.getTimeafterintall();
            }
        } catch (Exception ignored) {
        }
        return timeafterintall;
    }

    /**
     * Returns 0 when a positive pop-show time is configured. Otherwise it returns 2 once more
     * minutes have passed since install than the threshold from getTimeAfterInstall, and 1 before
     * that. dateInstall is read only for the log line.
     */
    public static int getCheckCaseShowPopupCDO(Context context) {
        long dateInstall = AppPrefs.getInstance(context).getLongData(AdsTestUtils.PREFES_installAppTime, 0);
        long installApp = getNewUserInstallApp(context);
        long timeInstall = getTimeAfterInstall(context);

        logs( "dateInstall: " + dateInstall + " installApp: " + installApp + " timeInstall: " + timeInstall);
        // Example with no pop-show time and a threshold of 1: 0 or 1 minutes since install gives
        // 1, and 2 minutes gives 2.
        if (getTimePopShow(context) == 0) {
            if (installApp > timeInstall) {
                return 2;
            } else {
                return 1;
            }
        } else {
            return 0;
        }
    }

    /**
     * With stored config and a pack id this returns the remote count; without config it returns 0.
     */
    public static int isShowOnBoarding(Context context) {
        AppInfo cf = AppPrefs.getInstance(context).getUapps();
        if (cf != null && cf.getPackId() != null) {
            return LoggerSync.getRm_count_show_popup_detail(context);
        }
        return 0;
    }

    public static int isShowInterLanguage(Context context) {
        AppInfo cf = AppPrefs.getInstance(context).getUapps();
        if (cf != null && cf.getPackId() != null) {
            return LoggerSync.getRm_count_show_popup_radar(context);
        }
        return 0;
    }

    /**
     * Same check as the two methods above, but the default without config is 1 instead of 0.
     */
    public static int isShowChooseLanguage(Context context) {
        AppInfo cf = AppPrefs.getInstance(context).getUapps();
        if (cf != null && cf.getPackId() != null) {
            return LoggerSync.getRm_count_show_popup_search(context);
        }
        return 1;
    }

    /**
     * Returns the config's isservices value, the same field isForceShowConsent tests against 1;
     * without config it returns 2.
     */
    public static int checkCountShowLanguageNews(Context context) {
        AppInfo cf = AppPrefs.getInstance(context).getUapps();
        if (cf != null && cf.getPackId() != null) {
            return cf.getIsservices();
        }
        return 2;
    }

    /**
     * The last reset time is stored in wall-clock milliseconds, the same unit checkTimeResetIfNeed
     * subtracts it from.
     */
    private static void setTimeResetClickLocal(Context context, long currentTime) {
        AppPrefs.getInstance(context).storeLong(PREFES_getTime_reset_click_local, currentTime);
    }

    private static void setTimeLocalString(Context context, String time) {
        AppPrefs.getInstance(context).storeString(PREFES_getTime_server_local, time);
    }

    private static long getTimeResetClickLocal(Context context) {
        return AppPrefs.getInstance(context).getLongData(PREFES_getTime_reset_click_local, 0);
    }

    /**
     * The default is a fixed string, so comparison with the server time string fails until
     * setTimeLocalString has stored a value equal to the current server string.
     */
    private static String getTimeLocalString(Context context) {
        return AppPrefs.getInstance(context).getStringData(PREFES_getTime_server_local, "20200101");
    }

    /**
     * A View can have only one parent, so an AdView still attached elsewhere is detached first;
     * otherwise addView throws IllegalStateException. Null arguments do nothing, and exceptions
     * are logged rather than thrown.
     */
    public static void addMyViewToContainer(ViewGroup viewGroup, AdView adView) {
        try {
            if (viewGroup != null && adView != null) {
                // The parent is cast to ViewGroup, so a parent of another type would throw and
                // land in the catch.
                if (adView.getParent() != null) {
                    ((ViewGroup) adView.getParent()).removeView(adView);
                }
                viewGroup.addView(adView);
            }
        } catch (Exception e) {
            Log.e("Exception", e.getMessage());
        }
    }

    /**
     * Resets both click counters and stamps a new reset time when the reset window has passed
     * since the last stamp, or when the server time string differs from the stored one. It also
     * sets timeClick to now on every call, which restarts the 2500 ms gate in the update methods.
     */
    public static void checkTimeResetIfNeed(Context context) {
        timeClick = System.currentTimeMillis();
        long oldTimeClick = getTimeResetClickLocal(context);
        // The window is converted from minutes to milliseconds. Example in test mode: 10 * 60 *
        // 1000 = 600000, so a last reset 700000 ms ago gives 100000 > 0 and triggers a reset.
        long timeDelay = timeClick - oldTimeClick - getTime_reset_click_ads(context) * 60 * 1000;
        String timeClickServer = getTime_server_current(context);
        String timeClickLocal = getTimeLocalString(context);
        // Exact string comparison, so any change in the server value, or the first run when the
        // stored default differs, counts as a new period.
        boolean isSameDay = timeClickServer.contentEquals(timeClickLocal);

        // The show counter is not touched here, only the two click counters.
        if (timeDelay > 0 || !isSameDay) {
            // hetj luc reset va cap nhat time
            setTimeResetClickLocal(context, System.currentTimeMillis());
            setCountClickLocal(context, 0);
            setCountClickOpenBeta(context, 0);
            setTimeLocalString(context, getTime_server_current(context));
            logs("checkTimeResetIfNeed");
        }
    }

    /**
     * Null context is treated as unavailable. Otherwise it is true while the stored click count is
     * below the limit. Example with limit 5: counts 0 to 4 are allowed and 5 is not.
     */
    public static boolean isCheckCountClickAvaiable(Context context) {
        if (context == null) {
            return false;
        }
        return getCountClickLocal(context) < getCount_click_ads(context);
    }

    /**
     * Counts an ad click. A call is ignored unless more than 2500 ms have passed since the last
     * checkTimeResetIfNeed, which this method itself runs first, so rapid repeat clicks count
     * once.
     */
    public static void updateClickAds(Context context) {
        // Because checkTimeResetIfNeed sets timeClick, the gate measures time since the previous
        // counted or reset-checked call, not since the previous click.
        if (System.currentTimeMillis() - timeClick > 2500) {
            if (context != null) {
                checkTimeResetIfNeed(context);
                int old_count = getCountClickLocal(context);
                logs("onAdClicked", " >> " + old_count);
                // At or above the limit the count stays as is, and the reset stamp and stored
                // server string are moved to now. The window therefore restarts from the latest
                // blocked click.
                if (old_count >= getCount_click_ads(context)) {
                    setTimeResetClickLocal(context, System.currentTimeMillis());
                    setTimeLocalString(context, getTime_server_current(context));
                } else {
                    setCountClickLocal(context, old_count + 1);
                }
            }
        }
    }

    /**
     * Same flow as updateClickAds, but against the open-beta counter and limit. It shares the same
     * timeClick gate, so an ad click and an open-beta click within 2500 ms of each other count
     * only the first.
     */
    public static void updateClickOpenBeta(Context context) {
        if (System.currentTimeMillis() - timeClick > 2500) {
            if (context != null) {
                checkTimeResetIfNeed(context);
                int old_count_ob = getCountClickOpenBeta(context);
                logs("onAdOpenClicked", " >> " + old_count_ob);
                // Reaching the limit pushes the shared reset stamp forward, which also delays the
                // reset of the ad click counter.
                if (old_count_ob >= getCount_click_openbeta(context)) {
                    setTimeResetClickLocal(context, System.currentTimeMillis());
                    setTimeLocalString(context, getTime_server_current(context));
                } else {
                    setCountClickOpenBeta(context, old_count_ob + 1);
                }
            }
        }
    }


    /**
     * True while an app-open ad is showing or once the inter splash manager reports it has shown;
     * both checks read state owned by those singletons.
     */
    public static boolean checkIsShowAppOpenorInterSplash() {
        return AppOpenManager.isIsShowingAds() || InterSplashManager.getInstance().getInterSplashShowed();
    }

    /**
     * Wraps two localized strings with the "<n/>" and "<n>" markers used by the rating text; this
     * variant ends with ".<n>" after the second string.
     */
    public static String getMsgRateAppGood(Context context) {
        return "<n/>"
                + context.getString(R.string.lbl_des_good)
                + ". <n><n/>"
                + context.getString(R.string.lbl_des_good_2)
                + ".<n>";
    }

    public static String getMsgRateAppNormal(Context context) {
        return "<n/>"
                + context.getString(R.string.lbl_des_normal)
                + ". <n><n/>"
                + context.getString(R.string.lbl_des_normal_2)
                + "<n>";
    }

    /**
     * Unlike the two builders above, nothing is appended after the second string.
     */
    public static String getMsgRateAppNotGood(Context context) {
        return "<n/>"
                + context.getString(R.string.lbl_des_not_good)
                + ". <n><n/>"
                + context.getString(R.string.lbl_des_not_good_2);
    }

    /**
     * Compares threads by identity, so it is true only on the thread that owns the main Looper.
     */
    public static boolean runningOnMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    /**
     * Test mode returns 0. Otherwise it returns the stored value when positive, and 0 for a
     * missing config, a non-positive value, or a thrown exception.
     */
    public static int getIsmyads(Context context) {
        if (isAdsTest) {
            return 0;
        }
        try {
            AppInfo cf = AppPrefs.getInstance(context).getUapps();
            if (cf != null) {
                if (cf.getIsmyads() > 0) {
                    return cf.getIsmyads();
                }
            }
        } catch (Exception ignored) {
        }
        return 0;
    }

    /**
     * Test mode returns true, so the exit ad path is always enabled while testing.
     */
    public static boolean getIs_show_exit_ads(Context context) {
        return isIsAdsTest() ? true : LoggerSync.getIs_show_exit_ads(context);
    }

    /**
     * Returns the stored rating string or "T" when none is stored. The request builders check
     * whether it contains "MA".
     */
    public static String getAdmob_fil(Context context) {
        try {
            AppInfo cf = AppPrefs.getInstance(context).getUapps();
            if (cf != null) {
                if (cf.getAdmob_fil() != null) {
                    return cf.getAdmob_fil();
                }
            }
        } catch (Exception ignored) {
        }
        return "T";
    }

    /**
     * Stored as 1 or 0 under its own key; checkUserConsent reads it back, and a missing value
     * reads as no consent.
     */
    public static void setUserConsent(Context context, boolean isConsent) {
        AppPrefs.getInstance(context).storeInt(PREFES_rateAppConsent, isConsent ? 1 : 0);
    }

    public static boolean checkUserConsent(Context context) {
        return AppPrefs.getInstance(context).getIntData(PREFES_rateAppConsent, 0) == 1;
    }

    /**
     * 0 means no pop-show time is configured; only positive stored values are returned, and
     * exceptions also yield 0.
     */
    public static int getTimePopShow(Context context) {
        int timePopShow = 0;
        try {
            AppInfo cf = AppPrefs.getInstance(context).getUapps();
            if (cf != null) {
                if (cf.getTimepopshow() > 0) {
                    timePopShow = cf.getTimepopshow();
                }
            }
        } catch (Exception ignored) {
        }
        return timePopShow;
    }

    /**
     * True in test mode or when the config's debug value is positive; otherwise, or on an
     * exception, false.
     */
    public static boolean isOnApplovinOpenSplash(Context context) {
        if (isAdsTest) {
            return true;
        }
        try {
            AppInfo cf = AppPrefs.getInstance(context).getUapps();
            if (cf != null) {
                if (cf.getDebug() > 0) {
                    return true;
                }
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    /**
     * The country comes from the mobile network, not the locale, via
     * TelephonyManager.getNetworkCountryIso, and is upper-cased before matching the fixed
     * two-letter list.
     */
    public static boolean isNetworkCountryInEU(Context context) {
        final List<String> EU_COUNTRY_CODES = Arrays.asList("AT", "BE", "BG", "CY", "CZ", "DE", "DK", "EE", "ES", "FI", "FR", "GR", "HR", "HU", "IE", "IT", "LT", "LU", "LV", "MT", "NL", "PL", "PT", "RO", "SE", "SI", "SK", "UK");
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String networkCountry = tm.getNetworkCountryIso();
        // Devices with no network country get an empty string, which matches no entry, so the
        // result is false.
        return EU_COUNTRY_CODES.contains(networkCountry.toUpperCase());
    }

    /**
     * True in test mode, when config or a pack id is missing, or when the config exit type is 0;
     * any other exit type gives false.
     */
    public static boolean isClickAdsGotoMain(Context context) {
        if (AdsTestUtils.isAdsTest) {
            return true;
        }
        AppInfo cf = AppPrefs.getInstance(context).getUapps();
        if (cf != null && cf.getPackId() != null) {
            Log.d("ZZZZZ", "isShowIapUserFbServer: " + cf.getExittype());
            return cf.getExittype() == 0;
        }
        return true;
    }

    /**
     * Test mode returns false here, the opposite of isClickAdsGotoMain.
     */
    public static boolean isClickCloseFsiGoToMain(Context context) {
        // check remote cau config. 0 > goto main Ads | other; back to app
        if (AdsTestUtils.isAdsTest) {
            return false;
        }
        AppInfo cf = AppPrefs.getInstance(context).getUapps();
        if (cf != null && cf.getPackId() != null) {
            return LoggerSync.getRm_type_data_source(context) == 0;
        }
        return true;
    }

    /**
     * Reads the remote value twice, once for the debug log and once for the return.
     */
    public static int getAdstime_delay(Context ctx) {
        if (isAdsTest) return 5;
        Log.d("ZZZZZ", "getAdstime_delay: " + LoggerSync.getAdstime_delay(ctx));
        return LoggerSync.getAdstime_delay(ctx);
    }

    /**
     * Returns the lowercase hex MD5 of the string's default-charset bytes, two digits per byte, 32
     * characters in all; getTestDevice upper-cases it.
     */
    public static String md5(final String s) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(s.getBytes());
            byte digestBytes[] = digest.digest();
            StringBuilder hexString = new StringBuilder();
            for (byte digestByte : digestBytes) {
                // Masking with 0xFF turns a negative byte into 0 to 255 before hex conversion.
                // Example: byte -1 becomes ff, and byte 10 becomes "a", which the loop pads to
                // "0a".
                StringBuilder hexByte = new StringBuilder(Integer.toHexString(0xFF & digestByte));
                while (hexByte.length() < 2) hexByte.insert(0, "0");
                hexString.append(hexByte);
            }
            return hexString.toString();

        } catch (NoSuchAlgorithmException e) {
            logs("NoSuchAlgorithmException", e.getMessage());
        }
        // Reached only when MD5 is unavailable; callers then get an empty string.
        return "";
    }

    /**
     * getPackageGids throws NameNotFoundException for a package that is not installed, which is
     * how a missing package maps to false.
     */
    public static boolean isPackageInstalled(String packagename, PackageManager mPackageManager) {
        try {
            mPackageManager.getPackageGids(packagename);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Checks all four fixed package names without stopping early, logging each one found, and
     * returns true if any is installed. Any exception gives false.
     */
    public static boolean isFacebookAppInstalled(PackageManager mPackageManager) {
        boolean isOk = false;
        try {
            if (isPackageInstalled("com.facebook.katana", mPackageManager)) {
                logs("isFacebookApp", "com.facebook.katana");
                isOk = true;
            }
            if (isPackageInstalled("com.facebook.mlite", mPackageManager)) {
                logs("isFacebookApp", "com.facebook.mlite");
                isOk = true;
            }
            if (isPackageInstalled("com.facebook.orca", mPackageManager)) {
                logs("isFacebookApp", "com.facebook.orca");
                isOk = true;
            }
            if (isPackageInstalled("com.facebook.lite", mPackageManager)) {
                logs("isFacebookApp", "com.facebook.lite");
                isOk = true;
            }

            return isOk;
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * Writes through LoggerSync, the same store isInAppPurchase reads, so the value persists
     * across calls in both test and normal mode.
     */
    public static void setInAppPurchase(Context context, boolean isIap) {
        LoggerSync.setInAppPurchase(context, isIap);
    }

}
