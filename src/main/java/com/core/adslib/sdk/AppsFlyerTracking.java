/*
 * Logs a paid ad event at debug level under its own tag, in the same line format as
 * AllAdsRevenueTracking.
 */
package com.core.adslib.sdk;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdapterResponseInfo;

/**
 * Ad revenue for the attribution service. No attribution service is part of the project: the event
 * is logged.
 */
public class AppsFlyerTracking {
    private static final String TAG = "AppsFlyerTracking";

    /**
     * adUnitId comes before format here, the reverse of setRevenueAdmobEvent. Both are Strings, so
     * a swapped call still compiles.
     */
    public static void setAdRevenueAdmobAppsFlyer(Context context, AdapterResponseInfo adapterResponseInfo, AdValue adValue,
                                                  String adUnitId, String format) {
        String source = adapterResponseInfo == null ? "unknown" : adapterResponseInfo.getAdSourceName();
        Log.d(TAG, "ad_revenue format=" + format + " unit=" + adUnitId + " source=" + source
                + " value=" + adValue.getValueMicros() / 1_000_000.0 + " " + adValue.getCurrencyCode());
    }
}
