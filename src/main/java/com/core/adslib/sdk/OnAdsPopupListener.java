/*
 * Three callbacks that interstitial code calls back on the caller, who must implement all of them.
 */
package com.core.adslib.sdk;

/**
 * Told what became of an interstitial request; onAdsClose is where the caller's flow goes on.
 */
public interface OnAdsPopupListener {
    void onAdsClose();

    void onAdOpened();

    void onReloadPopupAds();
}
