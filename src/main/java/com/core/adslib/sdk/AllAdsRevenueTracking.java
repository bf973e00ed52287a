/*
 * Writes one debug log line per paid ad event, giving the format, ad unit, serving network and
 * value in whole currency units. Nothing is stored or sent anywhere else.
 */
package com.core.adslib.sdk;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdapterResponseInfo;

/**
 * Revenue of each paid ad event (banner, interstitial, app open). No analytics service is part of
 * the project: the event is logged.
 */
public class AllAdsRevenueTracking {
    private static final String TAG = "AllAdsRevenueTracking";

    public static void setRevenueAdmobEvent(Context context, AdapterResponseInfo adapterResponseInfo, AdValue adValue,
                                            String format, String adUnitId) {
        // A null adapter response logs as "unknown" instead of throwing. adValue has no such check
        // and must not be null.
        String source = adapterResponseInfo == null ? "unknown" : adapterResponseInfo.getAdSourceName();
        // Dividing by the double 1_000_000.0 keeps the fraction, so 1_500_000 micros logs as 1.5.
        // An int divisor would log 1.
        Log.d(TAG, "ad_revenue format=" + format + " unit=" + adUnitId + " source=" + source
                + " value=" + adValue.getValueMicros() / 1_000_000.0 + " " + adValue.getCurrencyCode());
    }
}
