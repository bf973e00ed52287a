// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which the registry does not serve.
// Only the members this project calls; every ad load answers "no fill".
package com.google.android.gms.ads.initialization;

/** The start-up state of the mediation adapters; this stand-in has none. */
public interface InitializationStatus {
}
