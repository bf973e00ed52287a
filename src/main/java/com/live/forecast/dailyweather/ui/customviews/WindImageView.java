/*
 * An image view that adds no behaviour to AppCompatImageView; its one constructor, the one used
 * when inflating from a layout, passes context and attributes straight to the superclass.
 */
package com.live.forecast.dailyweather.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The wind card's turbine image; HomeFragment spins it with a rotate animation whose speed
 * follows the wind speed.
 */
public class WindImageView extends AppCompatImageView {

    public WindImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
