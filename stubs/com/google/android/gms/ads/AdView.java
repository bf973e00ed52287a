// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which the registry does not serve.
// Only the members this project calls; every ad load answers "no fill".
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.FrameLayout;

/** A banner view. It shows nothing: every load answers "no fill" to its AdListener. */
public class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;
    private OnPaidEventListener onPaidEventListener;
    private boolean loading;
    private boolean destroyed;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void setOnPaidEventListener(OnPaidEventListener onPaidEventListener) {
        this.onPaidEventListener = onPaidEventListener;
    }

    /** No ad is ever served, so there is no response to report. */
    public ResponseInfo getResponseInfo() {
        return null;
    }

    public boolean isLoading() {
        return loading;
    }

    /** Answers on the main thread, as the SDK does, unless the view was destroyed meanwhile. */
    public void loadAd(AdRequest adRequest) {
        if (adUnitId == null || adSize == null) {
            throw new IllegalStateException("The ad size and ad unit ID must be set before loadAd is called.");
        }
        loading = true;
        // Every load ends in a no-fill failure posted to the main looper, so onAdLoaded is never
        // called; the SDK instead requests an ad and can report success.
        new Handler(Looper.getMainLooper()).post(() -> {
            loading = false;
            Log.d("AdView", adUnitId + ": no fill");
            if (!destroyed && adListener != null) {
                adListener.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", MobileAds.ERROR_DOMAIN));
            }
        });
    }

    /**
     * Empty in this stub, where the SDK's pause halts the banner's extra processing until resume.
     */
    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        destroyed = true;
        adListener = null;
        onPaidEventListener = null;
    }
}
