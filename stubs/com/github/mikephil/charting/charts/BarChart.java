/*
 * Stand-in for the MPAndroidChart library (com.github.mikephil.charting), own code: only what the app calls.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

/**
 * Draws each entry as a bar from 0 to its value, centred on its x slot, in the colour its data set
 * gives for that entry's index.
 */
public class BarChart extends BarLineChartBase<BarData> {
    /** Width of a bar, as a share of one x slot. */
    private static final float BAR_WIDTH = 0.85f;

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float getXPadding() {
        // Here the range always gets half a bar of room at each end; the library's BarChart adds
        // it only after setFitBars(true).
        return BAR_WIDTH / 2f;
    }

    @Override
    protected void drawData(Canvas canvas) {
        mPaint.setStyle(Paint.Style.FILL);
        for (BarDataSet set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float y = e.getY() * mPhaseY;
                mPaint.setColor(set.getColor(i));
                canvas.drawRect(xPixel(e.getX() - BAR_WIDTH / 2f), yPixel(Math.max(y, 0f)),
                        xPixel(e.getX() + BAR_WIDTH / 2f), yPixel(Math.min(y, 0f)), mPaint);
            }
        }
    }
}
