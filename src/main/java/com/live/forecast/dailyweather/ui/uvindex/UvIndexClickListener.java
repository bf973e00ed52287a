/*
 * Forwards a view click to UvIndexDetailActivity, choosing the handler from the action id fixed at
 * construction: 0 closes the screen and any other id opens the radar.
 */
package com.live.forecast.dailyweather.ui.uvindex;

import android.view.View;

public final class UvIndexClickListener implements View.OnClickListener{
    private final int actionId;
    private final UvIndexDetailActivity activity;

    public UvIndexClickListener(UvIndexDetailActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId){
            case 0:{
                this.activity.onBackClick(view);
                break;
            }
            default:{
                this.activity.onRadarClick(view);
                break;
            }
        }

    }
}
