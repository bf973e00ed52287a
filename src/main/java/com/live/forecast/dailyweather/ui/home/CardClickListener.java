/*
 * Routes a click on a home-screen card to one of six static HomeFragment handlers, chosen by the
 * integer action fixed at construction, so one listener class can serve several cards.
 */
package com.live.forecast.dailyweather.ui.home;

import android.view.View;

public final class CardClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final int action;

    public CardClickListener(HomeFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Codes 0 to 4 pick their own handler, and any other value falls to the hourly-card
        // handler, so an unlisted code still runs a handler instead of doing nothing.
        switch (this.action) {
            case 0:
                HomeFragment.onUvCardClick(this.fragment, view);
                return;
            case 1:
                HomeFragment.onAllergyCardClick(this.fragment, view);
                return;
            case 2:
                HomeFragment.onAirQualityCardClick(this.fragment, view);
                return;
            case 3:
                HomeFragment.onHurricaneRadarClick(this.fragment, view);
                return;
            case 4:
                HomeFragment.onDailyCardClick(this.fragment, view);
                return;
            default:
                HomeFragment.onHourlyCardClick(this.fragment, view);
        }
    }
}
