/*
 * Forwards a tap on one row of the home 24-hour list to HourlyHomeHolder.dispatchItemClick,
 * together with the holder, position and hour captured at construction.
 */
package com.live.forecast.dailyweather.ui.airquality.adapter;

import android.view.View;

import com.example.weather_sdk.core.model.weather.DataHour;
import com.live.forecast.dailyweather.ui.hourly.adapter.HourlyHomeAdapter;

/**
 * Click on one hour of the home screen's 24-hour list; it carries the row's position and hour.
 */
public final class HourlyHolderClickListener implements View.OnClickListener {

    public final HourlyHomeAdapter.HourlyHomeHolder holder;
    /**
     * Fixed when the listener is made, so a row that moves before the tap still reports this
     * position.
     */
    public final int pos;
    public final DataHour datum;

    public HourlyHolderClickListener(HourlyHomeAdapter.HourlyHomeHolder holder, int pos, DataHour datum) {
        this.holder = holder;
        this.pos = pos;
        this.datum = datum;
    }

    @Override
    public void onClick(View v) {
        HourlyHomeAdapter.HourlyHomeHolder.dispatchItemClick(holder, pos, datum, v);
    }
}
