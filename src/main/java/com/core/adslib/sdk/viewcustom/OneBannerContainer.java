/*
 * A plain FrameLayout with the constructors needed for code and XML inflation. Its type marks a
 * banner slot and adds no behaviour.
 */
package com.core.adslib.sdk.viewcustom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The slot a banner ad is placed in.
 */
public class OneBannerContainer extends FrameLayout {
    public OneBannerContainer(Context context) {
        super(context);
    }

    public OneBannerContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
