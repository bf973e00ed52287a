/*
 * A process-wide wrapper around UMP ConsentInformation. gatherConsentRechecktoShow first refreshes
 * the consent status. Only when that succeeds does it ask UMP to load and show the form if
 * required. A failed refresh and the form result end in the same listener, so the caller gets one
 * callback either way. canRequestAds reads the status the last refresh left.
 */
package com.core.adslib.sdk.openbeta;

import android.app.Activity;
import android.content.Context;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Gathers ad consent through the User Messaging Platform: updates the consent information and
 * shows the consent form when it is required.
 */
public class GoogleMobileAdsConsentManager {
    private static volatile GoogleMobileAdsConsentManager instance;
    private final ConsentInformation consentInformation;

    private GoogleMobileAdsConsentManager(Context context) {
        // Read once, from the context of the first getInstance call.
        this.consentInformation = UserMessagingPlatform.getConsentInformation(context);
    }

    /**
     * Double-checked locking on the volatile field creates one instance. Contexts passed to later
     * calls are ignored.
     */
    public static GoogleMobileAdsConsentManager getInstance(Context context) {
        if (instance == null) {
            synchronized (GoogleMobileAdsConsentManager.class) {
                if (instance == null) {
                    instance = new GoogleMobileAdsConsentManager(context);
                }
            }
        }
        return instance;
    }

    public boolean canRequestAds() {
        return consentInformation.canRequestAds();
    }

    /**
     * Updates the consent information for appId, then shows the form if consent is required. The
     * listener hears once, with the form error or null.
     */
    public void gatherConsentRechecktoShow(Activity activity, String appId, OnConsentGatheringCompleteListener listener) {
        ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                .setAdMobAppId(appId)
                .build();
        // On success the form step runs next. On error the update error goes straight to the
        // listener and no form is shown.
        consentInformation.requestConsentInfoUpdate(activity, params,
                () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, listener::consentGatheringComplete),
                listener::consentGatheringComplete);
    }

    public interface OnConsentGatheringCompleteListener {
        void consentGatheringComplete(FormError error);
    }
}
