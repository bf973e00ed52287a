/*
 * Bar data set that colors each bar by its value rather than its position: a y of 1 to 4 picks
 * colors 0 to 3, and any other value, such as 0, 5 or 2.5, picks color 4.
 */
package com.live.forecast.dailyweather.ui.alleryoutlook;

import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

public class MyBarDataSet extends BarDataSet {
    public MyBarDataSet(List<BarEntry> yVals, String label) {
        super(yVals, label);
    }

    @Override
    public int getColor(int index) {
        // Needs at least five colors set; the activity supplies exactly five.
        if (getEntryForIndex(index).getY() == 1)
            return mColors.get(0);
        else if (getEntryForIndex(index).getY() == 2)
            return mColors.get(1);
        else if (getEntryForIndex(index).getY() == 3)
            return mColors.get(2);
        else if (getEntryForIndex(index).getY() == 4)
            return mColors.get(3);
        else
            return mColors.get(4);
    }
}
