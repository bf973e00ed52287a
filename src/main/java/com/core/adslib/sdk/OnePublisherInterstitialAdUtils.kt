/*
 * Loads, shows and reloads one interstitial ad for a single activity, reporting each stage to
 * FirebaseTracking and paid events to AllAdsRevenueTracking. After construction, init must be
 * called to set the ad unit id and start the first load; showInterstitialAds or
 * alwaysShowInterstitials then show the loaded ad or tell the listener to continue at once. Three
 * flags track load and show progress: the load callback sets them, and the full-screen callback
 * clears them after any show attempt so one loaded ad is shown at most once. The last-show time
 * and the showing flag live in AppOpenManager, which ties this class's time gate to ads shown
 * elsewhere.
 */
package com.core.adslib.sdk

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.core.adslib.sdk.nonecopy.AdsTestUtils
import com.core.adslib.sdk.openbeta.AppContext
import com.core.adslib.sdk.openbeta.AppOpenManager
import com.google.android.adslib.R
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Registers itself as an observer of lifecycle at construction; lifecycle defaults to the
 * activity's own.
 */
class OnePublisherInterstitialAdUtils(
    val activity: AppCompatActivity,
    val lifecycle: Lifecycle = activity.lifecycle,
    val trackingName: String
) : DefaultLifecycleObserver {

    companion object {
        const val TAG = "OnePublisherInterstitialAdUtils"
    }

    private var isAppInBackground = false
    /**
     * Empty until init runs; every load request and revenue report reads it.
     */
    private var popupId: String = ""
    /**
     * isAdsLoading is true from the start of a load until its callback; isAdsLoaded is true from
     * onAdLoaded until any full-screen callback clears it.
     */
    private var isAdsLoading = false
    private var isAdsLoaded = false

    private var isShowedAds = false

    /**
     * The reference stays set after a show, so readiness is judged by isAdsLoaded rather than by
     * null.
     */
    private var publisherInterstitialAd: InterstitialAd? = null
    private var onAdsListener: OnAdsPopupListener? = null

    init {
        lifecycle.addObserver(this)
    }

    /**
     * Both checks are needed: after a show the old ad is still referenced, but isAdsLoaded is
     * false, so it is not shown again.
     */
    private fun canShowInterstitialAd(): Boolean {
        return publisherInterstitialAd != null && isAdsLoaded
    }

    private fun isAllowShowAdsInApp(): Boolean {
        // Example: a delay setting of 30 allows a show only when more than 30000 ms have passed
        // since the last recorded show; exactly 30000 ms is not enough.
        val isAllowShowAds =
            (System.currentTimeMillis() - AppOpenManager.getLastTimeShowAds()) >
                    (AdsTestUtils.getAdstime_delay(AppContext.get().getContext()) * 1000)

        return isAllowShowAds
    }

    private fun loadInterstitialAd() {
        // Without a network it returns before changing any flag, so the previous state stays.
        if (!NetworkUtil.isNetworkConnect(activity)) return
        AppOpenManager.setIsIntertialAdsShowing(false)

        isAdsLoading = true
        isAdsLoaded = false

        InterstitialAd.load(
            activity,
            popupId,
            AdsTestUtils.getDefaultAdRequest(AppContext.get().getContext()),
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)

                    FirebaseTracking.logEventFirebase(
                        activity,
                        trackingName + "_ADS_FailedToLoad"
                    )

                    // A failed load leaves the old reference in place, but canShowInterstitialAd
                    // stays false.
                    isAdsLoading = false
                    isAdsLoaded = false
                    AdsTestUtils.logs(
                        TAG,
                        "onAdFailedToLoad: " + loadAdError.code + " msg: " + loadAdError.message
                    )
                }

                override fun onAdLoaded(adManagerInterstitialAd: InterstitialAd) {
                    super.onAdLoaded(adManagerInterstitialAd)

                    isAdsLoading = false
                    isAdsLoaded = true
                    AdsTestUtils.logs(TAG, "onAdLoaded: ")

                    FirebaseTracking.logEventFirebase(
                        activity,
                        trackingName + "_ADS_LOADED"
                    )

                    publisherInterstitialAd = adManagerInterstitialAd
                    // The content callback is attached as soon as the ad arrives, before any show
                    // can happen.
                    publisherInterstitialAd!!.fullScreenContentCallback =
                        fullScreenContentCallback

                    publisherInterstitialAd!!.onPaidEventListener =
                        OnPaidEventListener { adValue ->

                            AllAdsRevenueTracking.setRevenueAdmobEvent(
                                activity, publisherInterstitialAd!!.getResponseInfo()
                                    .loadedAdapterResponseInfo, adValue,
                                "INTERSTITIAL",
                                popupId
                            )

                        }
                }
            }
        )
    }

    /**
     * One shared callback for every ad loaded by this instance; each of its three paths clears
     * isAdsLoaded.
     */
    private val fullScreenContentCallback: FullScreenContentCallback =
        object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent()
                isShowedAds = false
                isAdsLoading = false
                isAdsLoaded = false
                AdsTestUtils.logs(TAG, "AdDismissed")

                FirebaseTracking.logEventFirebase(
                    activity,
                    trackingName + "_ADS_CLOSE"
                )

                AppOpenManager.setIsIntertialAdsShowing(false)
                // Recording the time again on dismissal makes the next time gate count from when
                // the ad closed, not when it opened.
                AppOpenManager.setLastTimeShowAds(System.currentTimeMillis())

                onAdsListener?.onAdsClose()
                // This class does not reload here; the listener decides, usually by calling
                // reloadAds.
                onAdsListener?.onReloadPopupAds()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                super.onAdFailedToShowFullScreenContent(adError)
                isShowedAds = false
                isAdsLoading = false
                isAdsLoaded = false

                AdsTestUtils.logs(TAG, "AdFailedToShow")

                FirebaseTracking.logEventFirebase(
                    activity,
                    trackingName + "_ADS_FailedToShow"
                )

                onAdsListener?.onAdsClose()
                // No last-show time is recorded on a failed show, so the time gate is unchanged.
                onAdsListener?.onReloadPopupAds()
            }

            override fun onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent()
                isShowedAds = true
                isAdsLoading = false
                isAdsLoaded = false

                AdsTestUtils.logs(TAG, "AdShowed")

                FirebaseTracking.logEventFirebase(
                    activity,
                    trackingName + "_ADS_DISPLAYED"
                )

                AppOpenManager.setIsIntertialAdsShowing(true)
                // AppOpenManager's flag stays true until dismissal, onCreate or the next load
                // clears it.
                AppOpenManager.setLastTimeShowAds(System.currentTimeMillis())

                onAdsListener?.onAdOpened()
            }
        }

    /**
     * Launches in a fresh Main-thread scope and returns the Job; callers ignore it, so the show
     * happens after this returns.
     */
    private fun showAds() = CoroutineScope(Dispatchers.Main).launch {

        if (activity is BaseAppAdsActivity) {

            // Count down once per second on the loading screen before showing the ad
            val totalMillisAllow = AdsTestUtils.getAdsshow_delay(activity)
            // Rounds up to whole seconds plus one: 2500 ms gives 2 + 1 = 3 ticks, 3000 ms gives 4,
            // and 1000 ms or less gives 1.
            val totalSecAllow = if (totalMillisAllow <= 1000) 1 else (totalMillisAllow / 1000).toInt() + 1

            for (i: Int in 0 until totalSecAllow) {
                // With 3 ticks the label counts 3, 2, 1, one second apart, so the ad appears after
                // about 3 seconds.
                activity.showLoadingAds(
                    activity.getString(R.string.msg_loading_ad) + " ( ${(totalSecAllow - i)} )"
                )
                delay(1000)
            }

            activity.hideLoadingAds()

            publisherInterstitialAd?.show(activity)

        } else {
            publisherInterstitialAd?.show(activity)
        }
    }

    /**
     * Same as showInterstitialAds but without the time gate.
     */
    fun alwaysShowInterstitials(adsListener: OnAdsPopupListener) {
        if (AdsTestUtils.isInAppPurchase(activity)) {
            adsListener.onAdsClose()
            return
        }

        if (canShowInterstitialAd()) {
            onAdsListener = adsListener
            showAds()
        } else {
            reloadAds()
            // The listener is told the ad closed right away so the caller can continue while a new
            // ad loads.
            adsListener.onAdsClose()
        }
    }

    fun init(popInAppId: String) {
        // popupId is stored even when an in-app purchase blocks loading, so later reloads still
        // have an id.
        this.popupId = popInAppId
        if (AdsTestUtils.isInAppPurchase(activity)) {
            return
        }

        loadInterstitialAd()
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        AdsTestUtils.logs(TAG, "onAdCreate")
        isAppInBackground = false
        // Clears the shared showing flag when the activity is created.
        AppOpenManager.setIsIntertialAdsShowing(false)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        AdsTestUtils.logs(TAG, "onAdDestroy")
        isAppInBackground = true
        // Dropping the reference makes canShowInterstitialAd false for the rest of this instance.
        publisherInterstitialAd = null
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        AdsTestUtils.logs(TAG, "onAdPause")
        isAppInBackground = true
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        AdsTestUtils.logs(TAG, "onAdResume")
        isAppInBackground = false
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        AdsTestUtils.logs(TAG, "onAdStart")
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        AdsTestUtils.logs(TAG, "onAdStop")
    }

    fun reloadAds() {
        // The load is skipped only when both flags are true at once; loading = true with loaded =
        // false still reloads.
        if (!isAdsLoading || !isAdsLoaded) {
            AdsTestUtils.logs(TAG, "reloadAds: ")
            loadInterstitialAd()
        }
    }

    fun showInterstitialAds(adsListener: OnAdsPopupListener) {
        if (AdsTestUtils.isInAppPurchase(activity)) {
            adsListener.onAdsClose()
            return
        }

        // The time gate is checked before readiness, so an ad that is blocked by the gate is
        // neither shown nor reloaded.
        if (isAllowShowAdsInApp()) {
            if (canShowInterstitialAd()) {
                onAdsListener = adsListener
                showAds()
            } else {
                reloadAds()
                adsListener.onAdsClose()
            }
        } else {
            adsListener.onAdsClose()
        }
    }
}
