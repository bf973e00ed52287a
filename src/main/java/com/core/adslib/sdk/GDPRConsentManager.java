/*
 * Runs consent gathering only when the device is on an EU network or the config forces it. It uses
 * the shared GoogleMobileAdsConsentManager and stores its canRequestAds answer as the user's
 * consent.
 */
package com.core.adslib.sdk;

import android.app.Activity;
import android.app.Application;

import com.core.adslib.sdk.nonecopy.AdsIdConstants;
import com.core.adslib.sdk.nonecopy.AdsTestUtils;
import com.core.adslib.sdk.openbeta.GoogleMobileAdsConsentManager;

/**
 * Asks for ad consent from the main screen where it is needed (an EU network, or the config forces
 * it) and records whether ads may be requested.
 */
public class GDPRConsentManager {

    public void checkConsentAndShowDlg(Application application, Activity activity) {
        // When both checks are false, no form is shown and nothing is stored, so any previously
        // stored consent stays.
        if (!AdsTestUtils.isNetworkCountryInEU(application) && !AdsTestUtils.isForceShowConsent(application)) {
            return;
        }
        GoogleMobileAdsConsentManager consentManager = GoogleMobileAdsConsentManager.getInstance(application);
        consentManager.gatherConsentRechecktoShow(activity, AdsIdConstants.Admob_APP_ID, formError -> {
            if (formError != null) {
                AdsTestUtils.logs("GDPRConsentManager", formError.getErrorCode() + ": " + formError.getMessage());
            }
            // Runs whether or not the form reported an error, so the stored flag always takes the
            // consent information's current answer.
            AdsTestUtils.setUserConsent(application, consentManager.canRequestAds());
        });
    }
}
