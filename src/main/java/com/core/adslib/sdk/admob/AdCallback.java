/*
 * Both methods are empty, so a caller overrides only the outcome it handles.
 */
package com.core.adslib.sdk.admob;

/**
 * Told how a full-screen ad ended: closed by the user, or skipped (none to show) so the caller goes
 * to its next step.
 */
public class AdCallback {
    public void onAdClosed() {
    }

    public void onNextAction() {
    }
}
