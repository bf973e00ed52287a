/*
 * Holds the AdMob app id that GDPRConsentManager passes with each consent request.
 */
package com.core.adslib.sdk.nonecopy;

public class AdsIdConstants {
    /** Google's public sample AdMob app id. */
    public static String Admob_APP_ID = "ca-app-pub-3940256099942544~3347511713";
}
