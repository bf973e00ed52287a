/*
 * Stand-in for the MPAndroidChart library (com.github.mikephil.charting), own code: only what the app calls.
 */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Range, label spacing, label text and lines of an axis. Without a set minimum or maximum the chart
 * takes the bound from its data.
 */
public abstract class AxisBase extends ComponentBase {
    private float mAxisMinimum;
    private float mAxisMaximum;
    private boolean mCustomAxisMin;
    private boolean mCustomAxisMax;
    private float mGranularity;
    private int mLabelCount = 6;
    private boolean mCenterAxisLabels;
    private boolean mDrawGridLines = true;
    private boolean mDrawLabels = true;
    private boolean mDrawAxisLine = true;
    private ValueFormatter mValueFormatter = new ValueFormatter() {
    };

    public float getAxisMinimum() {
        return mAxisMinimum;
    }

    public void setAxisMinimum(float min) {
        mAxisMinimum = min;
        mCustomAxisMin = true;
    }

    public boolean isAxisMinCustom() {
        return mCustomAxisMin;
    }

    public float getAxisMaximum() {
        return mAxisMaximum;
    }

    public void setAxisMaximum(float max) {
        mAxisMaximum = max;
        mCustomAxisMax = true;
    }

    public boolean isAxisMaxCustom() {
        return mCustomAxisMax;
    }

    /** Smallest step between two labels; 0 leaves the step free. */
    public float getGranularity() {
        return mGranularity;
    }

    /**
     * Stored as given; the library also switches on its granularity check in this setter, and its
     * default is 1 rather than 0.
     */
    public void setGranularity(float granularity) {
        mGranularity = granularity;
    }

    /** How many labels the axis spreads over its range (fewer when the granularity forbids). */
    public int getLabelCount() {
        return mLabelCount;
    }

    /**
     * Not clamped here; the library limits the count to 2 through 25.
     */
    public void setLabelCount(int count) {
        mLabelCount = count;
    }

    /** Labels sit half a step after their value, between the slots, instead of on it. */
    public boolean isCenterAxisLabelsEnabled() {
        return mCenterAxisLabels;
    }

    public void setCenterAxisLabels(boolean enabled) {
        mCenterAxisLabels = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return mDrawGridLines;
    }

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return mDrawLabels;
    }

    public void setDrawLabels(boolean enabled) {
        mDrawLabels = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return mDrawAxisLine;
    }

    public void setDrawAxisLine(boolean enabled) {
        mDrawAxisLine = enabled;
    }

    public ValueFormatter getValueFormatter() {
        return mValueFormatter;
    }

    /**
     * Null is stored as is; the library falls back to its default formatter.
     */
    public void setValueFormatter(ValueFormatter formatter) {
        mValueFormatter = formatter;
    }
}
