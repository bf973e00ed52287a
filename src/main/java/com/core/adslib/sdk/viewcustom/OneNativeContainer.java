/*
 * A plain FrameLayout with the constructors needed for code and XML inflation. Its type marks a
 * large native slot and adds no behaviour.
 */
package com.core.adslib.sdk.viewcustom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The slot a large native ad is placed in.
 */
public class OneNativeContainer extends FrameLayout {
    public OneNativeContainer(Context context) {
        super(context);
    }

    public OneNativeContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
