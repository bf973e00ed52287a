// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which the registry does not serve.
// Only the members this project calls; every ad load answers "no fill".
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.nativead.NativeAd;

/** Loads native ads; the network never has one here, so only the AdListener hears back. */
public class AdLoader {
    private final String adUnitId;
    private final AdListener adListener;

    private AdLoader(Builder builder) {
        this.adUnitId = builder.adUnitId;
        this.adListener = builder.adListener;
    }

    /** Answers on the main thread, as the SDK does. */
    public void loadAd(AdRequest adRequest) {
        // Never requests an ad: every call fails with no fill, and the native ad listener is never
        // called, unlike the SDK.
        new Handler(Looper.getMainLooper()).post(() -> {
            Log.d("AdLoader", adUnitId + ": no fill");
            if (adListener != null) {
                adListener.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", MobileAds.ERROR_DOMAIN));
            }
        });
    }

    public static class Builder {
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener onNativeAdLoadedListener;
        private AdListener adListener;

        /**
         * The context is ignored here.
         */
        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener onNativeAdLoadedListener) {
            this.onNativeAdLoadedListener = onNativeAdLoadedListener;
            return this;
        }

        public Builder withAdListener(AdListener adListener) {
            this.adListener = adListener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
