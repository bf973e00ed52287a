/*
 * Forwards clicks on the location screen to MyLocationActivity's static handlers by type code.
 * Code 0 is back; every other code, including the search card's 1, opens search.
 */
package com.live.forecast.dailyweather.ui.mylocation;

import android.view.View;

public final class MyLocationClickListener implements View.OnClickListener {
    public final int type;
    public final MyLocationActivity activity;

    public MyLocationClickListener(MyLocationActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                MyLocationActivity.handleBackClick(this.activity, view);
                return;
            default:
                MyLocationActivity.handleSearchClick(this.activity, view);
                return;
        }
    }
}
