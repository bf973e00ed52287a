/*
 * Sends a click to AirQualityDetailActivity's back handler for index 0 and to its radar handler
 * otherwise, so one class serves both buttons.
 */
package com.live.forecast.dailyweather.ui.airquality;

import android.view.View;

/** Back / radar click listener for AirQualityDetailActivity. */
public final class AirQualityClickListener implements View.OnClickListener {

    public final int index;
    public final AirQualityDetailActivity activity;

    public AirQualityClickListener(AirQualityDetailActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                AirQualityDetailActivity.handleBackClick(activity, view);
                break;
            // Any index other than 0, not only 1, opens the radar screen.
            default:
                AirQualityDetailActivity.handleRadarClick(activity, view);
                break;
        }
    }
}
