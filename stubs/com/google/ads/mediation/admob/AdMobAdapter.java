// Stand-in for the Google Mobile Ads SDK's AdMob mediation adapter, which the registry does not serve.
// Only what this project uses: the class names the extras bundle of an ad request.
package com.google.ads.mediation.admob;

/**
 * Has no members here, unlike the SDK's adapter.
 */
public final class AdMobAdapter {
    private AdMobAdapter() {
    }
}
