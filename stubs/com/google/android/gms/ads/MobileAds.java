// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which the registry does not serve.
// Only the members this project calls; every ad load answers "no fill".
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    public static final String ERROR_DOMAIN = "com.google.android.gms.ads";

    private static volatile RequestConfiguration requestConfiguration;
    private static volatile boolean appMuted;
    private static volatile float appVolume = 1.0f;

    private MobileAds() {
    }

    public static void initialize(Context context) {
        initialize(context, null);
    }

    /** No adapter to start here: the listener hears on the main thread that none is waiting. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (listener != null) {
            // This answers at once with a status that has no adapters, where the SDK answers only
            // after starting itself and its mediation adapters.
            new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(new InitializationStatus() {
            }));
        }
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }

    public static void setAppMuted(boolean muted) {
        appMuted = muted;
    }

    public static void setAppVolume(float volume) {
        appVolume = volume;
    }
}
