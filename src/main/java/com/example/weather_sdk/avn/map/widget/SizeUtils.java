/*
 * Converts dp to pixels using the display density of the given context's resources.
 */
package com.example.weather_sdk.avn.map.widget;

import android.content.Context;

public class SizeUtils {

    /**
     * Density-independent pixels to whole pixels, rounded to the nearest.
     */
    public static int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds: 10 dp at density 2.625 gives 26.25 + 0.5 = 26.75,
        // which the cast cuts to 26.
        return (int) (dpValue * scale + 0.5f);
    }
}
