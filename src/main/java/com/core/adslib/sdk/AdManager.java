/*
 * Decides, for one Activity, whether each banner, native, interstitial and rewarded ad placement
 * may load or show, and hands the work to a helper object. Most instance methods return early on a
 * null activity or a recorded in-app purchase, then read a per-placement switch from the int array
 * returned by AdsTestUtils.getFlagAds and pass the first ID of the matching ID array to a new
 * helper. Interstitials take two steps: an init method stores the helper in a field, and for the
 * detail and home popups it also records the flag in popupType or popupHomeType; later reload and
 * show calls depend on what that init left behind. The popup show methods share static counters in
 * ConstantAds and the last-show time from AppOpenManager. Each of their early exits calls
 * onAdsClose, so the caller's continuation runs whether or not an ad appears.
 */
package com.core.adslib.sdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import com.core.adslib.sdk.nonecopy.AdsTestUtils;
import com.core.adslib.sdk.openbeta.AppContext;
import com.core.adslib.sdk.openbeta.AppOpenManager;
import com.core.adslib.sdk.viewcustom.OneBannerContainer;

public class AdManager {
    /**
     * May be null. Nearly every method checks it first; null means do nothing, or for the popup
     * show methods, an immediate onAdsClose.
     */
    private final Activity mActivity;
    /**
     * Passed unchanged into every helper this class constructs.
     */
    private final Lifecycle mLifecycle;
    private OneRewardAdsUtils oneRewardAdsUtils;
    /**
     * Built by initPopupDetailInApp and shared by reloadAds and the in-app popup show methods. It
     * stays null until that init runs with flag 11 set to 1, 3 or 4, and the show methods then
     * fall back to onAdsClose.
     */
    private OnePublisherInterstitialAdUtils onePublisherInterstitialAdUtils;//AD Popup
    /**
     * Built only by initPopupOpenDiscard when flag 7 is 1. It is used by reloadAdsOpenDiscard and
     * showPopupOpenWithCacheFANTypeDiscard.
     */
    private OnePublisherInterstitialAdUtils onePublisherInterOpenAdUtils;//AD Popup
    /**
     * Built by initPopupHome when flag 8 is 1, 3 or 4. It is shown by showPopupHome and reloaded
     * by reloadPopupHome.
     */
    private OnePublisherInterstitialAdUtils popupHomeAdUtils;//Popup home

    //Flag ad
    private int popupType, popupHomeType;
    /**
     * Forwarded to each interstitial helper constructor.
     */
    private final String trackingName;

    public AdManager(Activity mActivity, Lifecycle lifecycle, String trackingName) {
        this.mActivity = mActivity;
        this.mLifecycle = lifecycle;
        this.trackingName = trackingName;
        // Runs on every construction, so it always comes before any ad method of this instance.
        AdsTestUtils.checkTimeResetIfNeed(mActivity);
    }

    /**
     * Static so callers can reuse it without an AdManager. A null container or a null view leaves
     * everything as it was.
     */
    public static void addMyViewToContainer(ViewGroup mViewContainer, View viewNativeAds) {
        try {
            if (mViewContainer != null) {
                if (viewNativeAds == null) {
                    return;
                }

                // Android refuses to add a view that already has a parent. This empties the old
                // parent entirely, not just this view, so any siblings there are removed too.
                if (viewNativeAds.getParent() != null) {
                    ((ViewGroup) viewNativeAds.getParent()).removeAllViews();
                }
                // Clearing first makes the container hold only this ad. A second call with another
                // view replaces the first one.
                mViewContainer.removeAllViews();

                mViewContainer.addView(viewNativeAds);
            }
        } catch (Exception e) {
            // Any exception is only logged. Depending on where it was thrown, the container can
            // end up empty.
            Log.e("Exception", "addMyViewToContainer" + e.getMessage());
        }
    }

    /**
     * Gated only by the flag array; there is no purchase or click check here. NATIVE_CACHE_1 reads
     * index 4, and any other type reads index 6, for example NATIVE_NORMAL reads 6.
     * initNativeCache uses the same mapping, so a placement's preload and show are switched
     * together.
     */
    public static void showNativeAdCache(Context context, NativeType type, FrameLayout frnative, int layoutRes, int flag) {
        int flagIndex = 0;
        if (type == NativeType.NATIVE_CACHE_1) {
            flagIndex = 4;
        } else {
            flagIndex = 6;
        }

        if (AdsTestUtils.getFlagAds(context)[flagIndex] == 1) {
            // Built with the no-argument constructor, unlike the other helpers, which take the
            // activity and lifecycle. If getNativeView returns null, addMyViewToContainer leaves
            // frnative unchanged.
            OnePublisherNativeAdUtils nativeAdUtils = new OnePublisherNativeAdUtils();
            addMyViewToContainer(frnative, nativeAdUtils.getNativeView(context, type, layoutRes));
        }
    }

    /**
     * Uses flag index 2 and the first exit banner ID. A fresh helper is created on each call and
     * not kept in a field.
     */
    public void initBannerExit(ViewGroup bannerContainer) {
        if (mActivity == null) {
            return;
        }

        if (AdsTestUtils.isInAppPurchase(mActivity)) {
            return;
        }
        int check = AdsTestUtils.getFlagAds(mActivity)[2];

        if (check == 1) {
            OnePublisherBannerAdUtils onePublisherBannerAdUtils = new OnePublisherBannerAdUtils(mActivity, mLifecycle);
            onePublisherBannerAdUtils.initBannerAdaptive(bannerContainer, AdsTestUtils.getBannerExitAds(mActivity)[0]);
        }
    }

    /**
     * Uses flag index 0. It also requires isCheckCountClickAvaiable to pass, and puts the adaptive
     * banner into bannerContainer.
     */
    public void initBannerHome(OneBannerContainer bannerContainer, ViewGroup collapsibleBannerContainer) {
        if (mActivity == null) {
            return;
        }

        if (AdsTestUtils.isInAppPurchase(mActivity)) {
            return;
        }

        int check = AdsTestUtils.getFlagAds(mActivity)[0];

        // The flag is read above but only used after this check. A false result ends the call
        // silently, with no callback.
        if (!AdsTestUtils.isCheckCountClickAvaiable(mActivity)) {
            return;
        }

        if (check == 1)
        {
        OnePublisherBannerAdUtils onePublisherBannerAdUtils = new OnePublisherBannerAdUtils(mActivity, mLifecycle);
        onePublisherBannerAdUtils.initBannerAdaptive(bannerContainer, AdsTestUtils.getBannerHomeAds(mActivity)[0]);
        }
    }

    /**
     * Shares flag index 0 and the first home banner ID with initBannerHome, but skips the
     * click-count check. isTop is passed straight to initBannerCollapsible.
     */
    public void initBannerHomeCollapsible(ViewGroup bannerContainer, boolean isTop) {
        if (mActivity == null) {
            return;
        }

        if (AdsTestUtils.isInAppPurchase(mActivity)) {
            return;
        }

        int check = AdsTestUtils.getFlagAds(mActivity)[0];

        if (check == 1)
        {
            OnePublisherBannerAdUtils onePublisherBannerAdUtils = new OnePublisherBannerAdUtils(mActivity, mLifecycle);
            onePublisherBannerAdUtils.initBannerCollapsible(bannerContainer, AdsTestUtils.getBannerHomeAds(mActivity)[0], isTop);
        }
    }

    /**
     * Uses flag index 1 and the first "other" banner ID. The adaptive banner is placed in the
     * second argument, collapsibleBannerContainer.
     */
    public void initBannerOther(OneBannerContainer bannerContainer, ViewGroup collapsibleBannerContainer) {
        if (mActivity == null) {
            return;
        }

        if (AdsTestUtils.isInAppPurchase(mActivity)) {
            return;
        }
        int check = AdsTestUtils.getFlagAds(mActivity)[1];

        if (check == 1) {
            OnePublisherBannerAdUtils onePublisherBannerAdUtils = new OnePublisherBannerAdUtils(mActivity, mLifecycle);
            onePublisherBannerAdUtils.initBannerAdaptive(collapsibleBannerContainer, AdsTestUtils.getBannerOtherAds(mActivity)[0]);
        }
    }

    /**
     * Flag index 4 controls the bottom-home native ad. layoutRes is passed through as the layout
     * selector.
     */
    public void initNativeBottomHome(FrameLayout frnative, int layoutRes) {
        if (mActivity == null) {
            return;
        }

        if (AdsTestUtils.isInAppPurchase(mActivity)) {
            return;
        }

        // Index 4 is also the switch that initNativeCache and showNativeAdCache use for
        // NATIVE_CACHE_1, so setting it to 0 disables both placements.
        int status = AdsTestUtils.getFlagAds(mActivity)[4];

        // A false result here suppresses the native ad with no callback.
        if (!AdsTestUtils.isCheckCountClickAvaiable(mActivity)) {
            return;
        }


        if (status == 1) {
            OnePublisherNativeAdUtils onePublisherNativeAdUtils = new OnePublisherNativeAdUtils(mActivity, mLifecycle);
            onePublisherNativeAdUtils.initNativeGoogleAds(mActivity, AdsTestUtils.getNativeBottomHomeAds(mActivity)[0], frnative, layoutRes, NativeType.NATIVE_NORMAL);
        }
    }

    //NativeCache
    public void initNativeCache(NativeType typeAds) {
        if (mActivity == null) {
            return;
        }

        if (AdsTestUtils.isInAppPurchase(mActivity)) {
            return;
        }

        // Mirrors showNativeAdCache: NATIVE_CACHE_1 maps to 4 and any other type maps to 6. The
        // initial 0 is always overwritten.
        int flagIndex = 0;
        if (typeAds == NativeType.NATIVE_CACHE_1)
            flagIndex = 4;
        else
            flagIndex = 6;

        int status = AdsTestUtils.getFlagAds(mActivity)[flagIndex];

        if (status == 1) {
            // The ID list follows the same split as the flag index: bottom-home IDs for
            // NATIVE_CACHE_1, the "other" IDs for any other type.
            String[] nativeAdIds = null;
            if (typeAds == NativeType.NATIVE_CACHE_1)
                nativeAdIds = AdsTestUtils.getNativeBottomHomeAds(mActivity);
            else
                nativeAdIds = AdsTestUtils.getNativeOtherAds(mActivity);

            OnePublisherNativeAdUtils onePublisherNativeAdUtils = new OnePublisherNativeAdUtils(mActivity, mLifecycle);
            // Only starts a cached load and attaches nothing to a view; showNativeAdCache later
            // places the result. No click-count check applies on this path.
            onePublisherNativeAdUtils.initNativeGoogleAdsCache(mActivity, nativeAdIds[0], typeAds);
        }
    }

    public void initNativeExitHome(FrameLayout frnative, int layoutRes) {
        if (mActivity == null) {
            return;
        }

        if (AdsTestUtils.isInAppPurchase(mActivity)) {
            return;
        }

        // Flag index 5 with the first exit native ID.
        int status = AdsTestUtils.getFlagAds(mActivity)[5];

        if (!AdsTestUtils.isCheckCountClickAvaiable(mActivity)) {
            return;
        }

        if (status == 1) {
            OnePublisherNativeAdUtils onePublisherNativeAdUtils = new OnePublisherNativeAdUtils(mActivity, mLifecycle);
            onePublisherNativeAdUtils.initNativeGoogleAds(mActivity, AdsTestUtils.getNativeExitAds(mActivity)[0], frnative, layoutRes, NativeType.NATIVE_NORMAL);
        }
    }

    public void initNativeOnboarding(FrameLayout frnative, int layoutRes) {
        if (mActivity == null) {
            return;
        }

        if (AdsTestUtils.isInAppPurchase(mActivity)) {
            return;
        }

        // Flag index 12 with the first onboarding native ID.
        int status = AdsTestUtils.getFlagAds(mActivity)[12];

        if (!AdsTestUtils.isCheckCountClickAvaiable(mActivity)) {
            return;
        }

        if (status == 1) {
            OnePublisherNativeAdUtils onePublisherNativeAdUtils = new OnePublisherNativeAdUtils(mActivity, mLifecycle);
            onePublisherNativeAdUtils.initNativeGoogleAds(mActivity, AdsTestUtils.getNativeOnboardingAds(mActivity)[0], frnative, layoutRes, NativeType.NATIVE_NORMAL);
        }
    }

    public void initNativeOther(FrameLayout frnative, int layoutRes) {
        if (mActivity == null) {
            return;
        }

        if (AdsTestUtils.isInAppPurchase(mActivity)) {
            return;
        }


        // Index 6 is also the switch for cache types other than NATIVE_CACHE_1.
        int check = AdsTestUtils.getFlagAds(mActivity)[6];

        if (!AdsTestUtils.isCheckCountClickAvaiable(mActivity)) {
            return;
        }

        if (check == 1) {
            OnePublisherNativeAdUtils onePublisherNativeAdUtils = new OnePublisherNativeAdUtils(mActivity, mLifecycle);
            onePublisherNativeAdUtils.initNativeGoogleAds(mActivity, AdsTestUtils.getNativeOtherAds(mActivity)[0], frnative, layoutRes, NativeType.NATIVE_NORMAL);
        }
    }

    public void initNativeTopHome(FrameLayout frnative, int layoutRes) {
        if (mActivity == null) {
            return;
        }

        if (AdsTestUtils.isInAppPurchase(mActivity)) {
            return;
        }

        // Flag index 3 with the first top-home native ID.
        int status = AdsTestUtils.getFlagAds(mActivity)[3];

        if (!AdsTestUtils.isCheckCountClickAvaiable(mActivity)) {
            return;
        }

        if (status == 1) {
            OnePublisherNativeAdUtils onePublisherNativeAdUtils = new OnePublisherNativeAdUtils(mActivity, mLifecycle);
            onePublisherNativeAdUtils.initNativeGoogleAds(mActivity, AdsTestUtils.getNativeTopHomeAds(mActivity)[0], frnative, layoutRes, NativeType.NATIVE_NORMAL);
        }
    }

    public void initPopupDetailInApp(String idAd) {
        if (mActivity == null) {
            return;
        }
        // The default is looked up even when the caller passes its own ID.
        String defaultID = AdsTestUtils.getPopInAppDetailAds(mActivity)[0];
        // A null or empty idAd falls back to the default. For example, "" becomes the first detail
        // ID, while a non-empty value is used as given.
        String id = (idAd != null && !idAd.isEmpty()) ? idAd : defaultID;

        // Stored in the field so that reloadAds and the in-app show methods later test the value
        // from the latest init. Before any init it is the int default 0, which makes all of them
        // take their onAdsClose or no-op path.
        popupType = AdsTestUtils.getFlagAds(mActivity)[11];


        // Values 1, 3 and 4 create and start the helper. The show methods only display when
        // popupType is exactly 1.
        if (popupType == 1 || popupType == 3 || popupType == 4) {
            // The cast throws ClassCastException unless the activity is an AppCompatActivity. Each
            // call replaces the previously stored helper.
            onePublisherInterstitialAdUtils = new OnePublisherInterstitialAdUtils((AppCompatActivity) mActivity, mLifecycle, trackingName);
            onePublisherInterstitialAdUtils.init(id);

            if (AdsTestUtils.isInAppPurchase(mActivity)) {
                return;
            }

        }
    }


    public void initPopupHome(String idAd) {
        if (mActivity == null) {
            return;
        }
        // Same fallback rule as initPopupDetailInApp, but the default comes from getPopInAppAds.
        String defaultID = AdsTestUtils.getPopInAppAds(mActivity)[0];
        String id = (idAd != null && !idAd.isEmpty()) ? idAd : defaultID;

        // Kept in popupHomeType for showPopupHome, which displays only for 1 or 3.
        popupHomeType = AdsTestUtils.getFlagAds(mActivity)[8];

        if (popupHomeType == 1 || popupHomeType == 3 || popupHomeType == 4) {
            popupHomeAdUtils = new OnePublisherInterstitialAdUtils((AppCompatActivity) mActivity, mLifecycle, trackingName);
            popupHomeAdUtils.init(id);

            if (AdsTestUtils.isInAppPurchase(mActivity)) {
                return;
            }

        }
    }


    public void initPopupOpenDiscard(String idAd) {
        if (mActivity == null) {
            return;
        }

        // Same null-or-empty fallback, using the first open popup ID.
        String defaultID = AdsTestUtils.getPopOpenAds(mActivity)[0];
        String id = (idAd != null && !idAd.isEmpty()) ? idAd : defaultID;

        // Only 1 enables this popup. The value is not stored; the reload and show methods read
        // index 7 again on each call.
        int check = AdsTestUtils.getFlagAds(mActivity)[7];

        if (check == 1) {
            onePublisherInterOpenAdUtils = new OnePublisherInterstitialAdUtils((AppCompatActivity) mActivity, mLifecycle, trackingName);
            onePublisherInterOpenAdUtils.init(id);

            if (AdsTestUtils.isInAppPurchase(mActivity)) {
                return;
            }
        }
    }

    /**
     * Unlike the other init methods, there is no null check on mActivity. Each call replaces
     * oneRewardAdsUtils, which showRewardAds requires to be non-null.
     */
    public void initRewardAds() {
        if (AdsTestUtils.isInAppPurchase(mActivity)) {
            return;
        }

        oneRewardAdsUtils = new OneRewardAdsUtils(mActivity, mLifecycle);
        oneRewardAdsUtils.init();
    }


    public void reloadAds() {
        if (mActivity == null) {
            return;
        }

        if (AdsTestUtils.isInAppPurchase(mActivity)) {
            return;
        }

        // Decides using popupType as the latest initPopupDetailInApp left it, not a fresh flag
        // read. It does nothing if that init never created the helper.
        if (popupType == 1 || popupType == 3 || popupType == 4) {
            if (onePublisherInterstitialAdUtils == null) {
                return;
            }
            onePublisherInterstitialAdUtils.reloadAds();
        }

    }


    public void reloadAdsOpenDiscard() {
        if (mActivity == null) {
            return;
        }

        if (AdsTestUtils.isInAppPurchase(mActivity)) {
            return;
        }

        // Reads the flag fresh. If it was 0 at init time and 1 now, the null helper check below
        // makes this a no-op.
        int check = AdsTestUtils.getFlagAds(mActivity)[7];
        if (check == 1) {
            if (onePublisherInterOpenAdUtils == null) {
                return;
            }

            onePublisherInterOpenAdUtils.reloadAds();
        }
    }
    public void reloadPopupHome() {
        if (mActivity == null) {
            return;
        }

        if (AdsTestUtils.isInAppPurchase(mActivity)) {
            return;
        }

        // Reloads only when flag 8 reads exactly 1 now. With 3 or 4, initPopupHome still builds
        // the helper, but this returns without touching it.
        if (AdsTestUtils.getFlagAds(mActivity)[8] == 1) {
            if (popupHomeAdUtils == null) {
                return;
            }

            popupHomeAdUtils.reloadAds();
        }
    }

    /**
     * The gates run in this order: activity, purchase, zero count, click check, count rotation,
     * delay, click check, popupType. Each failure calls onAdsClose exactly once; a pass hands the
     * listener to showInterstitialAds.
     */
    public void showPopInAppDiscard(OnAdsPopupListener adCloseListener) {
        if (mActivity == null) {
            adCloseListener.onAdsClose();
            return;
        }

        if (AdsTestUtils.isInAppPurchase(mActivity)) {
            adCloseListener.onAdsClose();
            return;
        }

        // A count of 0 turns this placement off. It also returns before the modulo below, so that
        // modulo never divides by zero on this path.
        int count = AdsTestUtils.getCount_discard(mActivity);
        if (count == 0) {
            adCloseListener.onAdsClose();
            return;
        }

        if (!AdsTestUtils.isCheckCountClickAvaiable(mActivity)) {
            adCloseListener.onAdsClose();
            return;
        }

        // With count 3, countDiscard values 0, 3, 6 pass and 1, 2, 4 do not. countDiscard is
        // static and shared with showPopupOpenWithCacheFANTypeDiscard.
        boolean isShowAdWithCount = ConstantAds.countDiscard % AdsTestUtils.getCount_discard(mActivity) == 0;
        // The elapsed milliseconds since the last recorded show must reach the delay in seconds
        // times 1000. For example, a delay of 30 needs 30000 ms, so a show 20 s ago blocks. The
        // 1000L makes the product a long.
        boolean isShowAdWithDelay = (System.currentTimeMillis() - AppOpenManager.getLastTimeShowAds()) >= AdsTestUtils.getAdstime_delay(AppContext.get().getContext()) * 1000L;
        AdsTestUtils.logs("AdManager", "isShowAdWithCount " + isShowAdWithCount + ", isShowAdWithDelay " + isShowAdWithDelay);
        // The counter only advances on calls that fail the count gate. The count gate runs before
        // the delay gate, so a delay block leaves the counter on its multiple and the next call
        // retries.
        if (!isShowAdWithCount) {
            ConstantAds.countDiscard++;
            adCloseListener.onAdsClose();
            return;
        }

        if (!isShowAdWithDelay) {
            adCloseListener.onAdsClose();
            return;
        }

        if (!AdsTestUtils.isCheckCountClickAvaiable(mActivity)) {
            adCloseListener.onAdsClose();
            return;
        }

        // Only popupType 1 displays. On this path the counter is not advanced, so while it sits on
        // a multiple the count gate keeps passing and only the delay and flags decide.
        if (popupType == 1) {
            if (onePublisherInterstitialAdUtils == null) {
                adCloseListener.onAdsClose();
                return;
            }
            onePublisherInterstitialAdUtils.showInterstitialAds(adCloseListener);
        } else {
            adCloseListener.onAdsClose();
        }
    }


    public void showPopInAppPreviewBack(OnAdsPopupListener adCloseListener) {
        if (mActivity == null) {
            adCloseListener.onAdsClose();
            return;
        }

        if (AdsTestUtils.isInAppPurchase(mActivity)) {
            adCloseListener.onAdsClose();
            return;
        }

        // Uses count_preview_back and the static countPreviewPhoto, which is shared with
        // showPopupInAppWithCacheFAN(OnAdsPopupListener). A count of 0 disables the placement and
        // guards the modulo.
        int count = AdsTestUtils.getCount_preview_back(mActivity);
        if (count == 0) {
            adCloseListener.onAdsClose();
            return;
        }
        if (!AdsTestUtils.isCheckCountClickAvaiable(mActivity)) {
            adCloseListener.onAdsClose();
            return;
        }

        // With count 2, countPreviewPhoto values 0, 2, 4 pass. A failing value is advanced by one
        // and the call closes.
        boolean isShowAdWithCount = ConstantAds.countPreviewPhoto % AdsTestUtils.getCount_preview_back(mActivity) == 0;
        boolean isShowAdWithDelay = (System.currentTimeMillis() - AppOpenManager.getLastTimeShowAds()) >= AdsTestUtils.getAdstime_delay(AppContext.get().getContext()) * 1000L;
        AdsTestUtils.logs("AdManager", "isShowAdWithCount " + isShowAdWithCount + ", isShowAdWithDelay " + isShowAdWithDelay);
        if (!isShowAdWithCount) {
            ConstantAds.countPreviewPhoto++;
            adCloseListener.onAdsClose();
            return;
        }

        if (!isShowAdWithDelay) {
            adCloseListener.onAdsClose();
            return;
        }

        if (!AdsTestUtils.isCheckCountClickAvaiable(mActivity)) {
            adCloseListener.onAdsClose();
            return;
        }

        // Same popupType 1 rule and helper as the discard popup. The counter is not advanced after
        // a show here.
        if (popupType == 1) {
            if (onePublisherInterstitialAdUtils == null) {
                adCloseListener.onAdsClose();
                return;
            }
            onePublisherInterstitialAdUtils.showInterstitialAds(adCloseListener);
        } else {
            adCloseListener.onAdsClose();
        }
    }


    public void showPopInAppPreviewCamera(OnAdsPopupListener adCloseListener) {
        if (mActivity == null) {
            adCloseListener.onAdsClose();
            return;
        }

        if (AdsTestUtils.isInAppPurchase(mActivity)) {
            adCloseListener.onAdsClose();
            return;
        }

        // Uses count_preview_camera and the static countSaveCamera, which is shared with
        // showPopupInAppWithCacheFANTypeCameraBack. Calls to either method move the same rotation.
        int count = AdsTestUtils.getCount_preview_camera(mActivity);
        if (count == 0) {
            adCloseListener.onAdsClose();
            return;
        }

        if (!AdsTestUtils.isCheckCountClickAvaiable(mActivity)) {
            adCloseListener.onAdsClose();
            return;
        }

        // The zero-count return above keeps this modulo from dividing by zero.
        boolean isShowAdWithCount = ConstantAds.countSaveCamera % AdsTestUtils.getCount_preview_camera(mActivity) == 0;
        boolean isShowAdWithDelay = (System.currentTimeMillis() - AppOpenManager.getLastTimeShowAds()) >= AdsTestUtils.getAdstime_delay(AppContext.get().getContext()) * 1000L;
        AdsTestUtils.logs("AdManager", "isShowAdWithCount " + isShowAdWithCount + ", isShowAdWithDelay " + isShowAdWithDelay);
        if (!isShowAdWithCount) {
            ConstantAds.countSaveCamera++;
            adCloseListener.onAdsClose();
            return;
        }

        if (!isShowAdWithDelay) {
            adCloseListener.onAdsClose();
            return;
        }

        if (!AdsTestUtils.isCheckCountClickAvaiable(mActivity)) {
            adCloseListener.onAdsClose();
            return;
        }

        // Displays only for popupType 1 and leaves countSaveCamera unchanged on a show.
        if (popupType == 1) {
            if (onePublisherInterstitialAdUtils == null) {
                adCloseListener.onAdsClose();
                return;
            }
            onePublisherInterstitialAdUtils.showInterstitialAds(adCloseListener);
        } else {
            adCloseListener.onAdsClose();
        }
    }

    public void showPopupHome(OnAdsPopupListener adCloseListener) {
        if (mActivity == null) {
            adCloseListener.onAdsClose();
            return;
        }

        if (AdsTestUtils.isInAppPurchase(mActivity)) {
            adCloseListener.onAdsClose();
            return;
        }

        // Gated by count_editor with the static countEditor. Unlike the in-app popups, it uses the
        // home helper and popupHomeType.
        int count = AdsTestUtils.getCount_editor(mActivity);
        if (count == 0) {
            adCloseListener.onAdsClose();
            return;
        }

        if (!AdsTestUtils.isCheckCountClickAvaiable(mActivity)) {
            adCloseListener.onAdsClose();
            return;
        }

        // With count 3, countEditor 0 passes and shows, then becomes 1. Values 1 and 2 are each
        // skipped and advanced, and 3 passes again, giving one attempt per three calls.
        boolean isShowAdWithCount = ConstantAds.countEditor % AdsTestUtils.getCount_editor(mActivity) == 0;
        boolean isShowAdWithDelay = (System.currentTimeMillis() - AppOpenManager.getLastTimeShowAds()) >= AdsTestUtils.getAdstime_delay(AppContext.get().getContext()) * 1000L;
        AdsTestUtils.logs("AdManager", "isShowAdWithCount " + isShowAdWithCount + ", isShowAdWithDelay " + isShowAdWithDelay);
        if (!isShowAdWithCount) {
            ConstantAds.countEditor++;
            adCloseListener.onAdsClose();
            return;
        }

        if (!isShowAdWithDelay) {
            adCloseListener.onAdsClose();
            return;
        }

        if (!AdsTestUtils.isCheckCountClickAvaiable(mActivity)) {
            adCloseListener.onAdsClose();
            return;
        }

        // 1 and 3 display, while 4 was enough for initPopupHome to build the helper but falls to
        // onAdsClose here.
        if (popupHomeType == 1 || popupHomeType == 3) {
            if (popupHomeAdUtils == null) {
                adCloseListener.onAdsClose();
                return;
            }
            popupHomeAdUtils.showInterstitialAds(adCloseListener);
            // Advancing after the show starts the next rotation. Without it, the next call would
            // pass the count gate again.
            ConstantAds.countEditor++;
        } else {
            adCloseListener.onAdsClose();
        }
    }


    /**
     * Skips the count and delay gates entirely. Both caller-supplied booleans must be true, then
     * the click check and popupType 1 decide.
     */
    public void showPopupInAppWithCacheFAN(boolean check1, boolean check2, OnAdsPopupListener adCloseListener) {
        if (mActivity == null) {
            adCloseListener.onAdsClose();
            return;
        }

        if (AdsTestUtils.isInAppPurchase(mActivity)) {
            adCloseListener.onAdsClose();
            return;
        }

        if (!check1 || !check2) {
            adCloseListener.onAdsClose();
            return;
        }

        if (!AdsTestUtils.isCheckCountClickAvaiable(mActivity)) {
            adCloseListener.onAdsClose();
            return;
        }

        if (popupType == 1) {
            if (onePublisherInterstitialAdUtils == null) {
                adCloseListener.onAdsClose();
                return;
            }
            onePublisherInterstitialAdUtils.showInterstitialAds(adCloseListener);
        } else {
            adCloseListener.onAdsClose();
        }
    }


    public void showPopupInAppWithCacheFANTypeCameraBack(OnAdsPopupListener adCloseListener) {
        if (mActivity == null) {
            adCloseListener.onAdsClose();
            return;
        }

        if (AdsTestUtils.isInAppPurchase(mActivity)) {
            adCloseListener.onAdsClose();
            return;
        }

        // Same gates and shared countSaveCamera as showPopInAppPreviewCamera.
        int count = AdsTestUtils.getCount_preview_camera(mActivity);
        if (count == 0) {
            adCloseListener.onAdsClose();
            return;
        }

        if (!AdsTestUtils.isCheckCountClickAvaiable(mActivity)) {
            adCloseListener.onAdsClose();
            return;
        }

        // The earlier zero-count return keeps this modulo safe. With count 2, countSaveCamera
        // values 0, 2, 4 pass.
        boolean isShowAdWithCount = ConstantAds.countSaveCamera % AdsTestUtils.getCount_preview_camera(mActivity) == 0;
        boolean isShowAdWithDelay = (System.currentTimeMillis() - AppOpenManager.getLastTimeShowAds()) >= AdsTestUtils.getAdstime_delay(AppContext.get().getContext()) * 1000L;
        AdsTestUtils.logs("AdManager", "isShowAdWithCount " + isShowAdWithCount + ", isShowAdWithDelay " + isShowAdWithDelay);
        if (!isShowAdWithCount) {
            ConstantAds.countSaveCamera++;
            adCloseListener.onAdsClose();
            return;
        }

        if (!isShowAdWithDelay) {
            adCloseListener.onAdsClose();
            return;
        }

        if (!AdsTestUtils.isCheckCountClickAvaiable(mActivity)) {
            adCloseListener.onAdsClose();
            return;
        }

        if (popupType == 1) {
            if (onePublisherInterstitialAdUtils == null) {
                adCloseListener.onAdsClose();
                return;
            }
            onePublisherInterstitialAdUtils.showInterstitialAds(adCloseListener);
            // Unlike showPopInAppPreviewCamera, this advances the shared counter after a show, so
            // the very next camera call of either method is skipped.
            ConstantAds.countSaveCamera++;
        } else {
            adCloseListener.onAdsClose();
        }
    }


    public void showPopupOpenWithCacheFANTypeDiscard(OnAdsPopupListener adCloseListener) {
        if (mActivity == null) {
            adCloseListener.onAdsClose();
            return;
        }

        if (AdsTestUtils.isInAppPurchase(mActivity)) {
            adCloseListener.onAdsClose();
            return;
        }

        // Shares count_discard and countDiscard with showPopInAppDiscard, but displays through the
        // open popup helper.
        int count = AdsTestUtils.getCount_discard(mActivity);
        if (count == 0) {
            adCloseListener.onAdsClose();
            return;
        }

        if (!AdsTestUtils.isCheckCountClickAvaiable(mActivity)) {
            adCloseListener.onAdsClose();
            return;
        }

        // With count 3 and countDiscard at 3, the count gate passes. If the delay also passes, the
        // ad shows and the counter becomes 4, so the calls at 4 and 5 are skipped.
        boolean isShowAdWithCount = ConstantAds.countDiscard % AdsTestUtils.getCount_discard(mActivity) == 0;
        boolean isShowAdWithDelay = (System.currentTimeMillis() - AppOpenManager.getLastTimeShowAds()) >= AdsTestUtils.getAdstime_delay(AppContext.get().getContext()) * 1000L;
        AdsTestUtils.logs("AdManager", "isShowAdWithCount " + isShowAdWithCount + ", isShowAdWithDelay " + isShowAdWithDelay);
        if (!isShowAdWithCount) {
            ConstantAds.countDiscard++;
            adCloseListener.onAdsClose();
            return;
        }

        if (!isShowAdWithDelay) {
            adCloseListener.onAdsClose();
            return;
        }

        if (!AdsTestUtils.isCheckCountClickAvaiable(mActivity)) {
            adCloseListener.onAdsClose();
            return;
        }

        // Reads flag 7 fresh rather than using a stored type. A 1 here with no helper built by
        // initPopupOpenDiscard still ends in onAdsClose.
        if (AdsTestUtils.getFlagAds(mActivity)[7] == 1) {
            if (onePublisherInterOpenAdUtils == null) {
                adCloseListener.onAdsClose();
                return;
            }
            onePublisherInterOpenAdUtils.showInterstitialAds(adCloseListener);
            ConstantAds.countDiscard++;
        } else {
            adCloseListener.onAdsClose();
        }
    }


    /**
     * A purchase short-circuits to onUnlockFeatures without loading anything. initRewardAds must
     * have run first, or onRewardedVideoAdLoadedFail is called.
     */
    public void showRewardAds(RewardedVideoListener adCloseListener) {
        if (AdsTestUtils.isInAppPurchase(mActivity)) {
            adCloseListener.onUnlockFeatures();
            return;
        }
        if (oneRewardAdsUtils == null || mActivity == null) {
            adCloseListener.onRewardedVideoAdLoadedFail();
            return;
        }
        oneRewardAdsUtils.loadAndShowNow(adCloseListener);
    }

    /**
     * Same gates as showPopInAppPreviewBack, sharing count_preview_back and countPreviewPhoto with
     * it.
     */
    public void showPopupInAppWithCacheFAN(OnAdsPopupListener adCloseListener) {
        if (mActivity == null) {
            adCloseListener.onAdsClose();
            return;
        }

        if (AdsTestUtils.isInAppPurchase(mActivity)) {
            adCloseListener.onAdsClose();
            return;
        }

        int count = AdsTestUtils.getCount_preview_back(mActivity);
        if (count == 0) {
            adCloseListener.onAdsClose();
            return;
        }

        if (!AdsTestUtils.isCheckCountClickAvaiable(mActivity)) {
            adCloseListener.onAdsClose();
            return;
        }

        // The zero-count return above guards this modulo. With count 2, countPreviewPhoto 0 passes
        // and 1 is skipped and advanced to 2.
        boolean isShowAdWithCount = ConstantAds.countPreviewPhoto % AdsTestUtils.getCount_preview_back(mActivity) == 0;
        boolean isShowAdWithDelay = (System.currentTimeMillis() - AppOpenManager.getLastTimeShowAds()) >= AdsTestUtils.getAdstime_delay(AppContext.get().getContext()) * 1000L;
        AdsTestUtils.logs("AdManager", "isShowAdWithCount " + isShowAdWithCount + ", isShowAdWithDelay " + isShowAdWithDelay);
        if (!isShowAdWithCount) {
            ConstantAds.countPreviewPhoto++;
            adCloseListener.onAdsClose();
            return;
        }

        if (!isShowAdWithDelay) {
            adCloseListener.onAdsClose();
            return;
        }

        if (!AdsTestUtils.isCheckCountClickAvaiable(mActivity)) {
            adCloseListener.onAdsClose();
            return;
        }

        if (popupType == 1) {
            if (onePublisherInterstitialAdUtils == null) {
                adCloseListener.onAdsClose();
                return;
            }
            onePublisherInterstitialAdUtils.showInterstitialAds(adCloseListener);
            // Advancing after the show means the next call with count 2 fails the count gate once
            // before another show can be attempted.
            ConstantAds.countPreviewPhoto++;
        } else {
            adCloseListener.onAdsClose();
        }
    }
}
