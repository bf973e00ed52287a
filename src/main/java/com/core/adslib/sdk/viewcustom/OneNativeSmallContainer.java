/*
 * A plain FrameLayout with the constructors needed for code and XML inflation. Its type marks a
 * small native slot and adds no behaviour.
 */
package com.core.adslib.sdk.viewcustom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The slot a small native ad is placed in (list rows).
 */
public class OneNativeSmallContainer extends FrameLayout {
    public OneNativeSmallContainer(Context context) {
        super(context);
    }

    public OneNativeSmallContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
