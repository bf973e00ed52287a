/*
 * Process-wide static counters, one per interstitial trigger. Callers change them directly, and
 * destroyAds resets them together with the native ad cache.
 */
package com.core.adslib.sdk;

/**
 * Counters shared by every AdManager: each interstitial kind shows on every n-th call, n from the
 * ad config.
 */
public class ConstantAds {
    public static int countDiscard = 0;
    public static int countPreviewPhoto = 0;
    public static int countSaveCamera = 0;
    public static int countEditor = 0;

    /**
     * On leaving the app: drops the cached native ads and starts the counters over.
     */
    public static void destroyAds() {
        // The cached native ads are destroyed first, then every counter goes back to 0.
        OnePublisherNativeAdUtils.destroyCachedAds();
        countDiscard = 0;
        countPreviewPhoto = 0;
        countSaveCamera = 0;
        countEditor = 0;
    }
}
