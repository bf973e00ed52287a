/*
 * A process-wide state machine for one splash interstitial. It stays IDLE until the splash first
 * polls interstitialSplashLoadedOrFail, and is LOADING while the request runs. It becomes DONE
 * once an ad or a failure comes back, and USED after onShowSplash takes the answer. The splash
 * polls until true, then calls onShowSplash once, which shows the ad or sends the caller on
 * through AdCallback. The state never goes back, so a later splash in the same process polls false
 * and gets no ad.
 */
package com.core.adslib.sdk.openbeta;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.core.adslib.sdk.AllAdsRevenueTracking;
import com.core.adslib.sdk.FirebaseTracking;
import com.core.adslib.sdk.NetworkUtil;
import com.core.adslib.sdk.admob.AdCallback;
import com.core.adslib.sdk.nonecopy.AdsTestUtils;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * The splash interstitial, the fallback when the app-open ad fails. It is loaded once per process
 * when the splash first asks for it, and used once: shown if it loaded, otherwise the splash is
 * told to go on.
 */
public class InterSplashManager {
    private static final String TAG = "InterSplashManager";
    private static final int STATE_IDLE = 0;
    private static final int STATE_LOADING = 1;
    private static final int STATE_DONE = 2;
    private static final int STATE_USED = 3;
    private static volatile InterSplashManager instance;

    /**
     * Moves forward only: IDLE to LOADING to DONE to USED, or IDLE straight to DONE when offline
     * or purchased.
     */
    private int state = STATE_IDLE;
    private InterstitialAd interstitialAd;
    /**
     * True from the moment the ad shows until it is dismissed or fails to show.
     */
    private boolean interSplashShowed = false;

    public static InterSplashManager getInstance() {
        if (instance == null) {
            synchronized (InterSplashManager.class) {
                if (instance == null) {
                    instance = new InterSplashManager();
                }
            }
        }
        return instance;
    }

    /**
     * True once the load has answered (an ad or a failure) and the answer is not used yet. The
     * first call starts the load.
     */
    public boolean interstitialSplashLoadedOrFail() {
        // The first poll starts the load, reading the context from AppContext, so AppContext.init
        // must already have run.
        if (state == STATE_IDLE) {
            load(AppContext.get().getContext());
        }
        // LOADING and USED both read false, so the answer is handed out once.
        return state == STATE_DONE;
    }

    /**
     * Shows the loaded ad and calls onAdClosed when it is dismissed; with no ad, or when it fails
     * to show, calls onNextAction.
     */
    public void onShowSplash(AppCompatActivity activity, AdCallback callback) {
        // Before DONE, or on a second call, this returns without calling the callback.
        if (state != STATE_DONE) {
            return;
        }
        // Marked USED before anything else, so a repeated call while the ad shows stops at the
        // guard above.
        state = STATE_USED;
        InterstitialAd ad = interstitialAd;
        interstitialAd = null;
        // A failed load leaves interstitialAd null, so a failure and a purchase both go straight
        // to onNextAction.
        if (ad == null || AdsTestUtils.isInAppPurchase(activity)) {
            callback.onNextAction();
            return;
        }
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                interSplashShowed = true;
                AppOpenManager.setIsIntertialSplashShowing(true);
                AppOpenManager.setLastTimeShowAds(System.currentTimeMillis());
                FirebaseTracking.logEventFirebase(activity, "INTER_SPLASH_AdShowed");
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                interSplashShowed = false;
                AppOpenManager.setLastTimeShowAds(System.currentTimeMillis());
                callback.onAdClosed();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                interSplashShowed = false;
                AdsTestUtils.logs(TAG, "onAdFailedToShow " + adError.getMessage());
                callback.onNextAction();
            }
        });
        // Revenue is logged under element 0 of getPopOpenAds, the same unit id the load used.
        ad.setOnPaidEventListener(adValue -> AllAdsRevenueTracking.setRevenueAdmobEvent(activity,
                ad.getResponseInfo().getLoadedAdapterResponseInfo(), adValue, "INTERSTITIAL_SPLASH",
                AdsTestUtils.getPopOpenAds(activity)[0]));
        ad.show(activity);
    }

    /**
     * True while the splash interstitial is on screen.
     */
    public boolean getInterSplashShowed() {
        return interSplashShowed;
    }

    private void load(Context context) {
        // Offline or purchased skips the request and goes straight to DONE with no ad, so the
        // first poll already returns true.
        if (!NetworkUtil.isNetworkConnect(context) || AdsTestUtils.isInAppPurchase(context)) {
            state = STATE_DONE;
            return;
        }
        state = STATE_LOADING;
        InterstitialAd.load(context, AdsTestUtils.getPopOpenAds(context)[0], AdsTestUtils.getDefaultAdRequest(context),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd ad) {
                        // The ad is stored before the state changes, so a poll that sees DONE also
                        // finds the ad.
                        interstitialAd = ad;
                        state = STATE_DONE;
                        FirebaseTracking.logEventFirebase(context, "INTER_SPLASH_AdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // A failure also ends in DONE with a null ad, which onShowSplash turns
                        // into onNextAction.
                        state = STATE_DONE;
                        FirebaseTracking.logEventFirebase(context, "INTER_SPLASH_AdFailedToLoad");
                        AdsTestUtils.logs(TAG, "onAdFailedToLoad " + loadAdError.getCode() + " " + loadAdError.getMessage());
                    }
                });
    }
}
