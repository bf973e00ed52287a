/*
 * Shows one Google Mobile Ads banner inside a container the caller supplies, and ties it to an
 * activity's lifecycle. Each public init method records the container and picks a size. It returns
 * early when AdsTestUtils reports an in-app purchase; otherwise it initializes MobileAds and hands
 * off to loadBanner or loadBannerCollapsible. Those build a fresh AdView in the shared
 * publisherAdView field, attach a listener that moves the view into the container once it has
 * loaded, and attach paid-event revenue tracking. They then request an ad only while NetworkUtil
 * reports a connection. The lifecycle callbacks resume, pause and destroy whichever AdView the
 * field holds at that moment.
 */
package com.core.adslib.sdk;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.core.adslib.sdk.nonecopy.AdsTestUtils;
import com.google.android.adslib.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;

import java.util.Objects;

/**
 * The constructor registers this object as a lifecycle observer, so one instance follows one
 * activity. It references only the most recent AdView, because every init call replaces the
 * previous one in publisherAdView.
 */
public class OnePublisherBannerAdUtils implements DefaultLifecycleObserver {
    private final Activity activity;
    /**
     * Not final, so the constructor can append the activity's simple class name and give each
     * screen its own log tag.
     */
    private String TAG = "OnePublisherBanner ";
    private AdView publisherAdView;
    /**
     * This is the last container passed to an init method, stored even when that init returns
     * early; onResume uses it to hide the ad area.
     */
    private ViewGroup frameLayoutAds;


    public OnePublisherBannerAdUtils(Activity activity, Lifecycle lifecycle) {
        this.activity = activity;
        this.TAG += activity.getClass().getSimpleName();
        // Registering here means the lifecycle callbacks can run before any banner exists, which
        // is why each of them null-checks publisherAdView.
        lifecycle.addObserver(this);
    }



    /**
     * Computes the width in dp for an anchored adaptive banner by dividing the container width in
     * pixels by the screen density and truncating. For example, a 1080 px container at density
     * 2.75 gives 392.7, cast to 392 dp, and the SDK picks the banner height for that width.
     */
    private AdSize getAdSize(Activity activity, ViewGroup container) {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = container.getWidth();

        // If the ad hasn't been laid out, default to the full screen width
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        int adWidth = (int) (adWidthPixels / density);

        return AdSize.getPortraitAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }


    /**
     * Tags the revenue as "BANNER" and reads adapter info from the view now in publisherAdView;
     * requireNonNull throws NullPointerException if that view has no response info.
     */
    private void trackBannerRevenue(Activity activity, String bannerAdId, AdValue adValue) {
        AllAdsRevenueTracking.setRevenueAdmobEvent(
                activity,
                Objects.requireNonNull(publisherAdView.getResponseInfo()).getLoadedAdapterResponseInfo(),
                adValue,
                "BANNER",
                bannerAdId
        );
    }

    /**
     * Same as trackBannerRevenue but tagged "BANNER_COLLAPSIBLE"; only loadBannerCollapsible wires
     * it as a paid-event listener.
     */
    private void trackBannerCollapsibleRevenue(Activity activity, String bannerAdId, AdValue adValue) {
        AllAdsRevenueTracking.setRevenueAdmobEvent(
                activity,
                Objects.requireNonNull(publisherAdView.getResponseInfo()).getLoadedAdapterResponseInfo(),
                adValue,
                "BANNER_COLLAPSIBLE",
                bannerAdId
        );
    }

    /**
     * Returns silently on a null activity, container or unit id, or after a purchase; otherwise it
     * replaces publisherAdView with a new AdView. The view is fully configured before the network
     * check, so with no connection the field still holds an unloaded view that the lifecycle
     * callbacks will resume, pause and destroy.
     */
    private void loadBanner(Activity context, ViewGroup adContainerView, String BANNER_ADS_ID, AdSize adSize) {
        if (context == null || adContainerView == null) return;
        if (BANNER_ADS_ID == null) return;
        if (AdsTestUtils.isInAppPurchase(context)) {
            return;
        }
        AdsTestUtils.logs("loadBanner");
        // Create an ad.
        publisherAdView = new AdView(context);
        publisherAdView.setAdUnitId(BANNER_ADS_ID);
        publisherAdView.setAdListener(new AdListener() {
            // Sets the container height to the ad's height converted from dp to pixels, and
            // returns when the view or its size is null. It reads the view through
            // getPublisherAdView, so it sizes against whatever the field holds when the callback
            // runs.
            private void updateHeightAdView() {
                if (getPublisherAdView(OnePublisherBannerAdUtils.this) == null) {
                    return;
                }
                if (getPublisherAdView(OnePublisherBannerAdUtils.this).getAdSize() == null) {
                    return;
                }
                int heightAdDp = getPublisherAdView(OnePublisherBannerAdUtils.this).getAdSize().getHeight();
                int heightAdPx = dpToPx(heightAdDp, context);
                adContainerView.getLayoutParams().height = heightAdPx;
            }

            // Rounds to the nearest pixel: 50 dp at density 2.75 is 137.5, which rounds to 138 px.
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
                // A failed load hides the whole container so the surrounding layout reclaims the
                // space; nothing in this class makes it visible again.
                if (adContainerView != null) {
                    adContainerView.setVisibility(View.GONE);
                }
                AdsTestUtils.logs(getTag(OnePublisherBannerAdUtils.this), "onAdFailedToLoad " + loadAdError.getMessage());
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // The view is attached only on success, so the container never shows an empty
                // AdView; removeAllViews first clears any earlier banner or placeholder.
                adContainerView.removeAllViews();
                adContainerView.addView(getPublisherAdView(OnePublisherBannerAdUtils.this));
                AdsTestUtils.logs(getTag(OnePublisherBannerAdUtils.this), "onAdLoaded " + BANNER_ADS_ID);
            }
        });
        publisherAdView.setBackgroundResource(R.drawable.bg_banner_ads);
        publisherAdView.setAdSize(adSize);
        // Each paid event carries the unit id passed to this method into the revenue record.
        publisherAdView.setOnPaidEventListener(adValue -> trackBannerRevenue(context, BANNER_ADS_ID, adValue));
        // Without a connection the method stops after setup, and no retry is scheduled here.
        if (!NetworkUtil.isNetworkConnect(context)) return;
        if (!publisherAdView.isLoading()) {
            publisherAdView.loadAd(AdsTestUtils.getDefaultAdRequest(context));
        }
    }

    /**
     * Follows the same flow as loadBanner with a few differences. A fixed unit id replaces
     * BANNER_ADS_ID when isIsAdsTest is true, the request comes from getCollapseBannerAdRequest,
     * and revenue is tagged as collapsible. A load failure only logs, leaving the container's
     * visibility unchanged.
     */
    private void loadBannerCollapsible(Activity context, ViewGroup adContainerView, String BANNER_ADS_ID, AdSize adSize, boolean isAllowReload) {
        if (context == null || adContainerView == null) return;
        if (BANNER_ADS_ID == null) return;
        if (AdsTestUtils.isInAppPurchase(context)) {
            return;
        }
        AdsTestUtils.logs("loadBanner");
        // Create an ad.
        publisherAdView = new AdView(context);
        // The BANNER_ADS_ID passed in is still used for the log line and the revenue record even
        // when the fixed id is set here.
        if (AdsTestUtils.isIsAdsTest()) {
            publisherAdView.setAdUnitId("ca-app-pub-3940256099942544/2014213617");
        } else {
            publisherAdView.setAdUnitId(BANNER_ADS_ID);
        }
        publisherAdView.setAdListener(new AdListener() {
            private void updateHeightAdView() {
                if (getPublisherAdView(OnePublisherBannerAdUtils.this) == null) {
                    return;
                }
                if (getPublisherAdView(OnePublisherBannerAdUtils.this).getAdSize() == null) {
                    return;
                }
                int heightAdDp = getPublisherAdView(OnePublisherBannerAdUtils.this).getAdSize().getHeight();
                int heightAdPx = dpToPx(heightAdDp, context);
                adContainerView.getLayoutParams().height = heightAdPx;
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
                AdsTestUtils.logs(getTag(OnePublisherBannerAdUtils.this), "onAdFailedToLoad " + loadAdError.getMessage());
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                try {
                    // Detaching first is needed because ViewGroup.addView throws
                    // IllegalStateException for a child that already has a parent; the catch logs
                    // instead of crashing if the parent is not a ViewGroup.
                    if (getPublisherAdView(OnePublisherBannerAdUtils.this).getParent() != null) {
                        ViewGroup parentView = (ViewGroup) getPublisherAdView(OnePublisherBannerAdUtils.this).getParent();
                        // Remove the AdView from its parent.
                        parentView.removeView(getPublisherAdView(OnePublisherBannerAdUtils.this));
                    }
                } catch (Exception e) {
                    Log.e(getTag(OnePublisherBannerAdUtils.this), "onAdLoaded: ", e);
                }
                adContainerView.removeAllViews();
                adContainerView.addView(getPublisherAdView(OnePublisherBannerAdUtils.this));
                AdsTestUtils.logs(getTag(OnePublisherBannerAdUtils.this), "onAdLoaded " + BANNER_ADS_ID);

            }
        });
        publisherAdView.setBackgroundResource(R.drawable.bg_banner_ads);
        publisherAdView.setAdSize(adSize);
        publisherAdView.setOnPaidEventListener(adValue -> trackBannerCollapsibleRevenue(context, BANNER_ADS_ID, adValue));
        if (!NetworkUtil.isNetworkConnect(context)) return;
        if (!publisherAdView.isLoading()) {
            // isAllowReload is only forwarded to AdsTestUtils, which decides how it shapes the
            // request.
            AdRequest adRequest = AdsTestUtils.getCollapseBannerAdRequest(context, isAllowReload);
            // Start loading the ad in the background.
            publisherAdView.loadAd(adRequest);
        }
    }

    /**
     * Loads the fixed AdSize.BANNER size; the adaptive width from getAdSize is used only by
     * initBannerCollapsible.
     */
    public void initBannerAdaptive(ViewGroup adContainerView, String BANNER_ADS_ID) {
        // Stored before the guards, so onResume can hide this container even when no banner was
        // created.
        frameLayoutAds = adContainerView;
        if (activity == null) return;
        if (adContainerView == null) return;
        if (AdsTestUtils.isInAppPurchase(activity)) {
            return;
        }
        // Runs on every init call, before the load request is built.
        MobileAds.initialize(activity);
        loadBanner(activity, adContainerView, BANNER_ADS_ID, AdSize.BANNER);
    }



    /**
     * Loads a medium rectangle through loadBanner, with the same guards as the other init methods.
     */
    public void initBannerRect(ViewGroup adContainerView, String BANNER_ADS_ID) {
        frameLayoutAds = adContainerView;
        if (activity == null) return;
        if (adContainerView == null) return;
        if (AdsTestUtils.isInAppPurchase(activity)) {
            return;
        }
        MobileAds.initialize(activity);
        loadBanner(activity, adContainerView, BANNER_ADS_ID, AdSize.MEDIUM_RECTANGLE);
    }

    /**
     * Matches initBannerRect: both load AdSize.MEDIUM_RECTANGLE through loadBanner.
     */
    public void initBannerExit(ViewGroup adContainerView, String BANNER_ADS_ID) {
        frameLayoutAds = adContainerView;
        if (activity == null) return;
        if (adContainerView == null) return;
        if (AdsTestUtils.isInAppPurchase(activity)) {
            return;
        }
        MobileAds.initialize(activity);
        loadBanner(activity, adContainerView, BANNER_ADS_ID, AdSize.MEDIUM_RECTANGLE);
    }

    /**
     * The only entry point that computes an adaptive width; if the container has not been laid out
     * yet (width 0), getAdSize falls back to the full screen width.
     */
    public void initBannerCollapsible(ViewGroup adContainerView, String BANNER_ADS_ID, boolean isAllowReload){
        frameLayoutAds = adContainerView;
        if(activity == null) return;
        if(adContainerView == null) return;
        if (AdsTestUtils.isInAppPurchase(activity)) {
            return;
        }
        MobileAds.initialize(activity);
        loadBannerCollapsible(activity,adContainerView,BANNER_ADS_ID,getAdSize(activity,adContainerView),isAllowReload);
    }






    /**
     * The anonymous listeners use these static accessors, which return the field's value at call
     * time; it is null before any load.
     */
    public static AdView getPublisherAdView(OnePublisherBannerAdUtils onePublisherBannerAdUtils) {
        return onePublisherBannerAdUtils.publisherAdView;
    }

    public static String getTag(OnePublisherBannerAdUtils onePublisherBannerAdUtils) {
        return onePublisherBannerAdUtils.TAG;
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
        AdsTestUtils.logs(TAG, "onAdCreate");
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
        AdsTestUtils.logs(TAG, "onAdResume");
        // If AdsTestUtils now reports an in-app purchase, the container is hidden on return, while
        // the AdView itself is still resumed below.
        if (frameLayoutAds != null && AdsTestUtils.isInAppPurchase(activity)) {
            frameLayoutAds.setVisibility(View.GONE);
        }
        if (publisherAdView != null) {
            publisherAdView.resume();
        }
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);
        AdsTestUtils.logs(TAG, "onAdPause");
        if (publisherAdView != null) {
            publisherAdView.pause();
        }
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
        AdsTestUtils.logs(TAG, "onAdDestroy");
        // Destroys only the view currently in publisherAdView; the field itself is not cleared.
        if (publisherAdView != null) {
            publisherAdView.destroy();
        }
    }
}
