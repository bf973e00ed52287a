/*
 * Keeps at most one loaded RewardedAd and one waiting listener per screen. loadAndShowNow shows a
 * ready ad, or parks the listener in pendingListener and starts a load. The load callback then
 * shows the ad to that listener or reports the failure to it. isLoading keeps one request in
 * flight at a time. While the ad is on screen, the AppOpenManager flag and time are updated.
 * onDestroy drops the ad, the listener and the activity.
 */
package com.core.adslib.sdk;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.core.adslib.sdk.nonecopy.AdsTestUtils;
import com.core.adslib.sdk.openbeta.AppOpenManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * One rewarded ad for a screen: init preloads it, loadAndShowNow shows it (loading it first when
 * none is ready) and unlocks the feature once the user earns the reward.
 */
public class OneRewardAdsUtils implements DefaultLifecycleObserver {
    private static final String TAG = "OneRewardAdsUtils";
    /**
     * Set to null in onDestroy. loadRewardedAd and the load callback test it, so nothing loads or
     * shows after that.
     */
    private Activity activity;
    private RewardedAd rewardedAd;
    /**
     * True from the request until either load callback runs. A loadRewardedAd call in between
     * returns without sending a request.
     */
    private boolean isLoading = false;
    /** Waits for the load in flight, to be shown the ad (or told it failed). */
    private RewardedVideoListener pendingListener;

    public OneRewardAdsUtils(Activity activity, Lifecycle lifecycle) {
        this.activity = activity;
        lifecycle.addObserver(this);
    }

    public void init() {
        loadRewardedAd();
    }

    /**
     * Shows a ready ad straight away. Otherwise the listener waits for a load, or hears of the
     * failure at once when offline.
     */
    public void loadAndShowNow(RewardedVideoListener listener) {
        if (rewardedAd != null) {
            showRewardedAd(listener);
            return;
        }
        // Set before the network check so the load callback can find it. A later call replaces an
        // earlier waiting listener, which then hears nothing.
        pendingListener = listener;
        // Offline fails at once, since loadRewardedAd would not start a load and the listener
        // would otherwise wait with no answer.
        if (!NetworkUtil.isNetworkConnect(activity)) {
            pendingListener = null;
            listener.onRewardedVideoAdLoadedFail();
            return;
        }
        // If a load is already in flight, for example from init, no new request is made and that
        // load's result goes to this listener.
        loadRewardedAd();
    }

    private void loadRewardedAd() {
        // A null activity (after onDestroy) or no network returns without a request. Offline from
        // init therefore just leaves no ad.
        if (isLoading || activity == null || !NetworkUtil.isNetworkConnect(activity)) {
            return;
        }
        // Set before the request so a call arriving before the callback starts no second load.
        isLoading = true;
        RewardedAd.load(activity, AdsTestUtils.getRewardAdsId(activity), AdsTestUtils.getDefaultAdRequest(activity),
                new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull RewardedAd ad) {
                        isLoading = false;
                        rewardedAd = ad;
                        // The listener is taken and cleared before showing, so each waiting
                        // listener is answered once.
                        RewardedVideoListener listener = pendingListener;
                        pendingListener = null;
                        // With no listener waiting, as after a plain init preload, the ad is kept
                        // for the next loadAndShowNow.
                        if (listener != null && activity != null) {
                            showRewardedAd(listener);
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        isLoading = false;
                        rewardedAd = null;
                        AdsTestUtils.logs(TAG, "onAdFailedToLoad " + loadAdError.getCode() + " " + loadAdError.getMessage());
                        RewardedVideoListener listener = pendingListener;
                        pendingListener = null;
                        if (listener != null) {
                            listener.onRewardedVideoAdLoadedFail();
                        }
                    }
                });
    }

    /**
     * An ad is shown once: it is dropped here, and the next init or show loads a new one.
     */
    private void showRewardedAd(RewardedVideoListener listener) {
        // The ad is cleared before it shows, so a later loadAndShowNow loads a new ad instead of
        // reusing this one.
        RewardedAd ad = rewardedAd;
        rewardedAd = null;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                // Marks a full-screen ad as showing and records the time in AppOpenManager's
                // shared state.
                AppOpenManager.setIsIntertialAdsShowing(true);
                AppOpenManager.setLastTimeShowAds(System.currentTimeMillis());
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                AppOpenManager.setIsIntertialAdsShowing(false);
                // The time is recorded again on dismissal, so the stored time is when the ad left
                // the screen.
                AppOpenManager.setLastTimeShowAds(System.currentTimeMillis());
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                // A show failure reaches the listener as a load failure, because the listener has
                // no separate callback for it.
                listener.onRewardedVideoAdLoadedFail();
            }
        });
        // Earning the reward unlocks the feature. Dismissing without earning it calls nothing on
        // the listener.
        ad.show(activity, rewardItem -> {
            AdsTestUtils.logs(TAG, "onUserEarnedReward " + rewardItem.getAmount() + " " + rewardItem.getType());
            listener.onUnlockFeatures();
        });
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
        // With activity null, a load that finishes later skips the show and loadRewardedAd refuses
        // new requests.
        rewardedAd = null;
        pendingListener = null;
        activity = null;
    }
}
