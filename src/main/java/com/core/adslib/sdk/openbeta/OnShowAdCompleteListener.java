/*
 * A single callback, with no result, for when an ad show has completed.
 */
package com.core.adslib.sdk.openbeta;

public interface OnShowAdCompleteListener {
    void onShowAdComplete();
}
