// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which the registry does not serve.
// Only the members this project calls; every ad load answers "no fill".
package com.google.android.gms.ads;

import android.content.Context;
import android.util.DisplayMetrics;

/** A banner size in dp. */
public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /**
     * A banner as wide as asked, anchored at the screen edge: 15 % of the portrait screen height,
     * kept between 50 and 90 dp.
     */
    public static AdSize getPortraitAnchoredAdaptiveBannerAdSize(Context context, int width) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int portraitHeightDp = Math.round(Math.max(metrics.widthPixels, metrics.heightPixels) / metrics.density);
        int height = Math.max(50, Math.min(90, Math.round(portraitHeightDp * 0.15f)));
        return new AdSize(width, height);
    }
}
