/*
 * Two load paths share the same AdLoader setup. initNativeGoogleAds draws the ad into a container
 * at once and keeps it in the instance field, which the observed lifecycle's onDestroy frees.
 * initNativeGoogleAdsCache instead stores the ad in a static map keyed by NativeType, which
 * outlives any screen. getNativeView later removes a cached ad and renders it through
 * createNativeView, so each cached ad is handed out once. ConstantAds.destroyAds empties the whole
 * cache through destroyCachedAds. Clicks on either path go through NativeAdListener, which sets
 * the shared click flag and counts the click.
 */
package com.core.adslib.sdk;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.core.adslib.sdk.nonecopy.AdsTestUtils;
import com.google.android.adslib.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.EnumMap;
import java.util.Map;

/**
 * Loads AdMob native ads: either straight into a screen's container, drawn with the layout the
 * screen names, or ahead of time into a cache (one ad per cache type) that a screen takes later.
 * A screen's own ad is destroyed with the lifecycle passed in.
 */
public class OnePublisherNativeAdUtils implements DefaultLifecycleObserver {
    private static final String TAG = "OnePublisherNative";
    /**
     * Set when the user taps a native ad, so the screen can tell on its return that it was left
     * for the ad.
     */
    public static boolean isClickAdsNative = false;
    /**
     * Static, so a cached ad survives the screen that loaded it. The EnumMap holds at most one ad
     * per NativeType.
     */
    private static final Map<NativeType, NativeAd> cachedAds = new EnumMap<>(NativeType.class);

    /**
     * The ad now drawn in this instance's container. Each successful load replaces it, and
     * onDestroy frees it.
     */
    private NativeAd nativeAd;

    /**
     * Observes no lifecycle. This suits cache loading, where ads live in the static map instead of
     * in nativeAd.
     */
    public OnePublisherNativeAdUtils() {
    }

    /**
     * The activity argument is not kept. Only the lifecycle is observed, and its onDestroy frees
     * nativeAd.
     */
    public OnePublisherNativeAdUtils(Activity activity, Lifecycle lifecycle) {
        lifecycle.addObserver(this);
    }

    /**
     * Takes the cached ad of this type and draws it with layoutRes; null when none is cached.
     */
    public View getNativeView(Context context, NativeType type, int layoutRes) {
        // remove instead of get, so the slot empties and the next initNativeGoogleAdsCache for
        // this type loads a fresh ad. Nothing in this class destroys the returned ad afterwards.
        NativeAd ad = cachedAds.remove(type);
        if (ad == null) {
            return null;
        }
        return createNativeView(context, ad, layoutRes);
    }

    /**
     * Loads one ad into the container. The container is hidden when the load fails, offline and
     * for purchasers.
     */
    public void initNativeGoogleAds(Activity activity, String adId, FrameLayout container, int layoutRes, NativeType type) {
        // A null activity or container returns without a request and without changing any view.
        if (activity == null || container == null) {
            return;
        }
        // For purchasers or when offline, the container is hidden so the layout keeps no empty
        // space, and no request is made.
        if (AdsTestUtils.isInAppPurchase(activity) || !NetworkUtil.isNetworkConnect(activity)) {
            container.setVisibility(View.GONE);
            return;
        }
        AdLoader adLoader = new AdLoader.Builder(activity, adId)
                .forNativeAd(ad -> {
                    // The activity may be destroyed before the ad arrives. The ad is then freed at
                    // once instead of being drawn into a dead screen.
                    if (activity.isDestroyed()) {
                        ad.destroy();
                        return;
                    }
                    // A repeated call on one instance replaces the shown ad. The old one is
                    // destroyed first, so one ad per instance stays alive.
                    if (nativeAd != null) {
                        nativeAd.destroy();
                    }
                    nativeAd = ad;
                    container.setVisibility(View.VISIBLE);
                    AdManager.addMyViewToContainer(container, createNativeView(activity, ad, layoutRes));
                })
                .withAdListener(new NativeAdListener(activity, type) {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // super logs the failure before the container is hidden.
                        super.onAdFailedToLoad(loadAdError);
                        container.setVisibility(View.GONE);
                    }
                })
                .build();
        adLoader.loadAd(AdsTestUtils.getDefaultAdRequest(activity));
    }

    /**
     * Loads an ad into the cache of this type, unless one is already waiting there.
     */
    public void initNativeGoogleAdsCache(Activity activity, String adId, NativeType type) {
        // An ad already waiting for this type blocks a second request, so screens asking
        // repeatedly cost one load. A load in flight is not tracked. Two calls before the first ad
        // arrives both send a request, and the later ad replaces the earlier one.
        if (activity == null || cachedAds.containsKey(type)) {
            return;
        }
        // For purchasers or when offline, the cache stays empty and getNativeView returns null for
        // this type.
        if (AdsTestUtils.isInAppPurchase(activity) || !NetworkUtil.isNetworkConnect(activity)) {
            return;
        }
        AdLoader adLoader = new AdLoader.Builder(activity, adId)
                .forNativeAd(ad -> {
                    // put returns the ad it displaced, which is destroyed so one ad per type stays
                    // alive.
                    NativeAd old = cachedAds.put(type, ad);
                    if (old != null) {
                        old.destroy();
                    }
                })
                .withAdListener(new NativeAdListener(activity, type))
                .build();
        adLoader.loadAd(AdsTestUtils.getDefaultAdRequest(activity));
    }

    /**
     * Package-private, called from ConstantAds.destroyAds. Ads already handed out by getNativeView
     * are no longer in the map and are not touched.
     */
    static void destroyCachedAds() {
        for (NativeAd ad : cachedAds.values()) {
            ad.destroy();
        }
        cachedAds.clear();
    }

    /**
     * Inflates layoutRes into an ad view and fills the asset views the layout has (headline,
     * body, call to action).
     */
    private static View createNativeView(Context context, NativeAd ad, int layoutRes) {
        NativeAdView adView = new NativeAdView(context);
        // attachToRoot is true, so the layout sits inside the NativeAdView and the findViewById
        // calls below search it.
        LayoutInflater.from(context).inflate(layoutRes, adView, true);
        TextView headline = adView.findViewById(R.id.ad_headline);
        // Each asset view is optional. A layout without ad_headline simply shows no headline, and
        // the same holds for body and call to action.
        if (headline != null) {
            headline.setText(ad.getHeadline());
            adView.setHeadlineView(headline);
        }
        TextView body = adView.findViewById(R.id.ad_body);
        if (body != null) {
            body.setText(ad.getBody());
            adView.setBodyView(body);
        }
        TextView callToAction = adView.findViewById(R.id.ad_call_to_action);
        if (callToAction != null) {
            callToAction.setText(ad.getCallToAction());
            adView.setCallToActionView(callToAction);
        }
        // The registered asset views are bound when setNativeAd runs, so it comes after all of
        // them.
        adView.setNativeAd(ad);
        return adView;
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
        // Only the container ad is freed here. Cached ads belong to the static map and outlive
        // this screen.
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
    }

    /**
     * Logs the load result and counts a tap towards the ad click cap.
     */
    private static class NativeAdListener extends AdListener {
        /**
         * Passed to AdsTestUtils.updateClickAds on every click. type only labels the failure log.
         */
        private final Activity activity;
        private final NativeType type;

        NativeAdListener(Activity activity, NativeType type) {
            this.activity = activity;
            this.type = type;
        }

        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            AdsTestUtils.logs(TAG, type + " onAdFailedToLoad " + loadAdError.getCode() + " " + loadAdError.getMessage());
        }

        @Override
        public void onAdClicked() {
            // Set before the click is counted. Nothing in this class clears it again.
            isClickAdsNative = true;
            AdsTestUtils.updateClickAds(activity);
        }
    }
}
