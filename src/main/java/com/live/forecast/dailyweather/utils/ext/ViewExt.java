/*
 * Static shorthands for the three visibility states: GONE frees the view's layout space, while
 * INVISIBLE keeps it.
 */
package com.live.forecast.dailyweather.utils.ext;

import android.view.View;

public class ViewExt {

    public static void goneView(View view) {
        view.setVisibility(View.GONE);
    }

    public static void visibleView(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void invisibleView(View view) {
        view.setVisibility(View.INVISIBLE);
    }
}
