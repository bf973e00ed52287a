/*
 * Keeps a list of preloaded banner AdViews, reached through the static instance that newInstance
 * creates, so a screen can take a banner that was loaded earlier. Each initBannerAdaptive call
 * creates one AdView through addBannersAd. Unless a load is already under way, it also starts
 * loadBanner at count 0, and a successful load can chain to the view at index 1, with isLoadingAd
 * marking that chain. bannerHome hands out the first view. Lifecycle events reach the list only
 * for an activity registered through setActivity.
 */
package com.core.adslib.sdk;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.core.adslib.sdk.nonecopy.AdsTestUtils;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class OnePublisherBannerCacheAdUtils implements DefaultLifecycleObserver {

    /**
     * Public and mutable; newInstance fills it once, and later calls return the same object.
     */
    public static OnePublisherBannerCacheAdUtils instance;
    private AppCompatActivity activity;
    private String bannerAdId = "";
    /**
     * Typed as Object, so every reader checks or casts to AdView; index 0 holds the home banner,
     * and index 1 holds the one the chain loads second.
     */
    private final List<Object> bannerItems;
    /**
     * Set from the start of loadBanner until the chain ends through success, failure or no
     * network; initBannerAdaptive skips starting a load while it is true.
     */
    private boolean isLoadingAd = false;
    public static int maxCountReloadFalse = 3;
    /**
     * The highest count the onAdLoaded chain may reach: with the value 1, count 0 loads index 0,
     * count 1 loads index 1, and then the chain stops.
     */
    public static int maxCountReloadTrue = 1;

    public static AppCompatActivity getActivity(OnePublisherBannerCacheAdUtils utils) {
        return utils.activity;
    }

    public static void clearLoadingFlag(OnePublisherBannerCacheAdUtils utils) {
        utils.isLoadingAd = false;
    }

    /**
     * Static entry point that the listener uses to start the next load in the chain.
     */
    public static void reloadBanner(OnePublisherBannerCacheAdUtils utils, AppCompatActivity activity, int currentLoadCount) {
        utils.loadBanner(activity, currentLoadCount);
    }

    /**
     * Uses the full screen width because the views are created before any container exists; for
     * example, 1080 px at density 2.75 gives 392 dp.
     */
    private AdSize getAdSize(AppCompatActivity activity) {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        int adWidth = (int) (adWidthPixels / density);

        return AdSize.getPortraitAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }

    /**
     * Skips the event when the view has no response info; otherwise it reports with bannerAdId,
     * which holds ids[0] from the most recent addBannersAd call.
     */
    private void trackBannerRevenue(AdView adView, AdValue adValue) {
        if (adView.getResponseInfo() == null) return;
        AppsFlyerTracking.setAdRevenueAdmobAppsFlyer(
                activity, adView.getResponseInfo().getLoadedAdapterResponseInfo(), adValue, bannerAdId, "BannerAd"
        );
    }

    public static OnePublisherBannerCacheAdUtils newInstance() {
        if (instance == null) {
            instance = new OnePublisherBannerCacheAdUtils();
        }
        return instance;
    }

    /**
     * Public, so objects other than the shared instance can be created, each with its own list.
     */
    public OnePublisherBannerCacheAdUtils() {
        this.bannerItems = new ArrayList<>();
    }

    private void loadBanner(AppCompatActivity context, int currentLoadCount) {
        AdsTestUtils.logs("loadBanner  :: start =============" + currentLoadCount);
        // The flag is set before any of the early returns below. On the already-loaded return nothing
        // clears it, so later init calls skip loading until clearBannerItems runs.
        isLoadingAd = true;
        Object adItem;
        // Count 0 maps to index 0 and any higher count to index 1; List.get throws
        // IndexOutOfBoundsException when the list is shorter than that.
        if (currentLoadCount == 0) {
            adItem = this.bannerItems.get(0);
        } else {
            adItem = this.bannerItems.get(1);
        }
        if (!(adItem instanceof AdView)) {
            AdsTestUtils.logs("loadBanner  :: false");
        }
        AdView adView = (AdView) adItem;
        // A view that already has response info has been loaded before and is not requested again.
        if (adView != null && adView.getResponseInfo() != null) return;
        AdsTestUtils.logs("loadBanner  :: load =============");
        adView.setAdListener(new AdListener() {
            private void updateHeightAdView() {
                // The height goes into the AdView's own layout params, which exist only once the
                // view has been added to a parent.
                if (adView.getAdSize() == null) {
                    return;
                }
                int heightAdDp = adView.getAdSize().getHeight();
                int heightAdPx = dpToPx(heightAdDp, getActivity(OnePublisherBannerCacheAdUtils.this));
                adView.getLayoutParams().height = heightAdPx;
            }

            private int dpToPx(int dp, Context context) {
                float density = context.getResources().getDisplayMetrics().density;
                return Math.round((float) dp * density);
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
                updateHeightAdView();
            }

            @Override
            public void onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
                super.onAdClosed();
                updateHeightAdView();
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // A failure ends the chain and clears isLoadingAd.
                clearLoadingFlag(OnePublisherBannerCacheAdUtils.this);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                AdsTestUtils.logs("loadBanner  :: onAdLoaded " + currentLoadCount);
                // Example with two views: count 0 loads, and both 0 >= 1 and 1 >= 2 are false, so
                // index 1 is loaded; its callback then sees 1 >= 1 and clears the flag. With one
                // view, the size check 1 >= 1 ends the chain at once.
                if (currentLoadCount >= maxCountReloadTrue || currentLoadCount + 1 >= bannerItems.size()) {
                    clearLoadingFlag(OnePublisherBannerCacheAdUtils.this);
                } else {
                    {
                        reloadBanner(OnePublisherBannerCacheAdUtils.this, context, currentLoadCount + 1);
                    }
                }
            }
        });
        adView.setOnPaidEventListener(adValue -> OnePublisherBannerCacheAdUtils.this.trackBannerRevenue(adView, adValue));
        // The flag is cleared here because no callback will arrive to clear it when no request is
        // sent.
        if (!NetworkUtil.isNetworkConnect(activity)) {
            isLoadingAd = false;
            return;
        }
        if (!adView.isLoading()) {
            AdsTestUtils.logs("loadBanner  :: loadAd");
            // Every cached banner uses the collapsible request builder with isAllowReload set to
            // false.
            adView.loadAd(AdsTestUtils.getCollapseBannerAdRequest(activity, false));
        }
    }

    /**
     * Drops the references without destroying the views; onDestroy destroys them before calling
     * this.
     */
    public void clearBannerItems() {
        bannerItems.clear();
        isLoadingAd = false;
    }

    /**
     * The only place this object is added as a lifecycle observer.
     */
    public void setActivity(AppCompatActivity activity) {
        this.activity = activity;
        activity.getLifecycle().addObserver(this);
    }

    /**
     * Appends a new, unloaded AdView on every call, taking ids[0] from getBannerHomeAds as its
     * unit id; the fixed id replaces it when isIsAdsTest is true.
     */
    public void addBannersAd() {
        if (this.activity == null) return;
        String[] ids = AdsTestUtils.getBannerHomeAds(activity);
        this.bannerAdId = ids[0];
        AdSize adSize = getAdSize(activity);
        AdView adView = new AdView(activity);

        if (AdsTestUtils.isIsAdsTest()) {
            adView.setAdUnitId("ca-app-pub-3940256099942544/2014213617");
        } else {
            adView.setAdUnitId(bannerAdId);
        }
        adView.setAdSize(adSize);
        bannerItems.add(adView);
    }

    /**
     * Returns the view at index 0, whether loaded or not, or null when the list is empty; the
     * caller attaches it to a layout.
     */
    public AdView bannerHome() {
        if (CollectionUtils.isEmpty(bannerItems)) return null;
        return (AdView) bannerItems.get(0);
    }

    /**
     * isClearOldCache empties the list first, so the new view lands at index 0; otherwise it is
     * appended after the existing ones. Unlike setActivity, this method registers no lifecycle
     * observer.
     */
    public void initBannerAdaptive(AppCompatActivity activity, boolean isClearOldCache) {
        this.activity = activity;
        if (isClearOldCache) {
            clearBannerItems();
        }
        if (activity == null) return;
        if (AdsTestUtils.isInAppPurchase(this.activity)) {
            return;
        }
        addBannersAd();
        if (!isLoadingAd) {
            loadBanner(activity, 0);
        } else {
            AdsTestUtils.logs("initBannerAdaptive :: banner already loaded");
        }
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
        for (Object item : bannerItems) {
            if (item instanceof AdView) {
                ((AdView) item).resume();
            }
        }
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);
        for (Object item : bannerItems) {
            if (item instanceof AdView) {
                ((AdView) item).pause();
            }
        }
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
        // The views are destroyed and then removed from the list.
        for (Object item : bannerItems) {
            if (item instanceof AdView) {
                ((AdView) item).destroy();
            }
        }
        // The shared instance survives this, so the next initBannerAdaptive starts from an empty
        // list with the flag cleared.
        clearBannerItems();
    }
}
