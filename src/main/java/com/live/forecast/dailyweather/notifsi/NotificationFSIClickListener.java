/*
 * Routes a view click to one of four static handlers on NotificationFSIActivity, chosen by the
 * index fixed at construction, so one listener class can serve several buttons.
 */
package com.live.forecast.dailyweather.notifsi;

import android.view.View;

/** Dispatches NotificationFSIActivity click callbacks by index. */
public final class NotificationFSIClickListener implements View.OnClickListener {

    public final int index;
    public final NotificationFSIActivity activity;

    public NotificationFSIClickListener(NotificationFSIActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                NotificationFSIActivity.onCloseClick(activity, view);
                break;
            case 1:
                NotificationFSIActivity.onTtsClick(activity, view);
                break;
            case 2:
                NotificationFSIActivity.onMainClick(activity, view);
                break;
            // Index 3 and any other unmatched value, including negatives, reach the settings
            // handler.
            default:
                NotificationFSIActivity.onSettingsClick(activity, view);
                break;
        }
    }
}
