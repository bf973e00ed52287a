/*
 * Bar data set that colours each bar by the value band it falls in rather than by its position in
 * the colour list.
 */
package com.live.forecast.dailyweather.ui.airquality;

import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

public class BarDataAirQualitySet extends BarDataSet
{
    public BarDataAirQualitySet(List<BarEntry> yVals, String label) {
        super(yVals, label);
    }

    @Override
    public int getColor(int index) {
        // Bounds are inclusive upper limits: 50 takes colour 0, 120 colour 2, 301 colour 5; the
        // colour list needs at least six entries.
        if (getEntryForIndex(index).getY() <= 50) {
            return mColors.get(0);
        } else if (getEntryForIndex(index).getY() <= 100) {
            return mColors.get(1);
        } else if (getEntryForIndex(index).getY() <= 150) {
            return mColors.get(2);
        } else if (getEntryForIndex(index).getY() <= 200) {
            return mColors.get(3);
        } else if (getEntryForIndex(index).getY() <= 300) {
            return mColors.get(4);
        } else return mColors.get(5);
    }
}
