/*
 * Gives screens one lazily built, non-cancelable dialog holding a single text view. showLoadingAds
 * builds it or updates its text, and hideLoadingAds dismisses it.
 */
package com.core.adslib.sdk;

import android.app.Dialog;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A screen that can cover itself with a "loading ad" message while an interstitial is about to
 * show.
 */
public class BaseAppAdsActivity extends AppCompatActivity {
    /**
     * Both fields stay null until the first showLoadingAds and are then reused, so the text can
     * change without a second dialog.
     */
    private Dialog loadingAdsDialog;
    private TextView loadingAdsText;

    /**
     * Shows the message, or updates it when already shown. A finishing screen shows nothing.
     */
    public void showLoadingAds(String message) {
        // No dialog is attached to a screen that is already going away.
        if (isFinishing()) {
            return;
        }
        if (loadingAdsDialog == null) {
            loadingAdsText = new TextView(this);
            // Converts 24 dp to pixels: at density 3.0 this is 72 px on each side.
            int padding = Math.round(24 * getResources().getDisplayMetrics().density);
            loadingAdsText.setPadding(padding, padding, padding, padding);
            loadingAdsText.setGravity(Gravity.CENTER);
            loadingAdsDialog = new Dialog(this);
            // Back and outside taps do nothing, so only hideLoadingAds removes the message.
            loadingAdsDialog.setCancelable(false);
            loadingAdsDialog.setContentView(loadingAdsText);
        }
        loadingAdsText.setText(message);
        if (!loadingAdsDialog.isShowing()) {
            loadingAdsDialog.show();
        }
    }

    /**
     * Does nothing when the dialog was never built or is already hidden, so callers may call it
     * unconditionally.
     */
    public void hideLoadingAds() {
        if (loadingAdsDialog != null && loadingAdsDialog.isShowing()) {
            loadingAdsDialog.dismiss();
        }
    }
}
