// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which the registry does not serve.
// Only the members this project calls; every ad load answers "no fill".
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
