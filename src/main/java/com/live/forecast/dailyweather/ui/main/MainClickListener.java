/*
 * Forwards view clicks to one of three MainActivity handlers, chosen by the integer type given
 * when the listener is built.
 */
package com.live.forecast.dailyweather.ui.main;

import android.view.View;

public final class MainClickListener implements View.OnClickListener {
    public final int type;
    public final MainActivity mainActivity;

    public MainClickListener(MainActivity mainActivity, int i) {
        this.type = i;
        this.mainActivity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        // Code 0 is the notification button and 1 is my-location. Every other value falls through
        // to the radar handler, so an unexpected code reaches radar rather than failing.
        switch (this.type) {
            case 0:
                MainActivity.onNotificationButtonClick(this.mainActivity, view);
                return;
            case 1:
                MainActivity.onMyLocationClick(this.mainActivity, view);
                return;
            default:
                MainActivity.onRadarButtonClick(this.mainActivity, view);
                return;
        }
    }
}
