/*
 * Sends a click on a radar screen control to the RadarActivity bridge method picked by the index
 * given in onClickViews. Indices 0 to 7 each have their own case. Any other value, including the 8
 * used for the wildfire button, falls through to the fires toggle.
 */
package com.live.forecast.dailyweather.ui.radar;

import android.view.View;

public final class RadarClickListener implements android.view.View.OnClickListener {
    public final RadarActivity activity;
    public final int index;

    public RadarClickListener(RadarActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }


    @Override
    public final void onClick(View view) {
        // No bounds check is made, so an unexpected index toggles fires rather than failing.
        switch (index) {
            case 0:
                RadarActivity.openBottomSheet(activity, view);
                return;
            case 1:
                RadarActivity.moveToCurrentLocation(activity, view);
                return;
            case 2:
                RadarActivity.finishActivity(activity, view);
                return;
            case 3:
                RadarActivity.openLocationSearch(activity, view);
                return;
            case 4:
                RadarActivity.openSettingsDialog(activity, view);
                return;
            case 5:
                RadarActivity.toggleLiveRadar(activity, view);
                return;
            case 6:
                RadarActivity.onClickStorm(activity, view);
                return;
            case 7:
                RadarActivity.onClickEarthquakes(activity, view);
                return;
            default:
                RadarActivity.onClickFires(activity, view);
        }
    }
}
