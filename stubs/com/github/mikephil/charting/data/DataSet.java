/*
 * Stand-in for the MPAndroidChart library (com.github.mikephil.charting), own code: only what the app calls.
 */
package com.github.mikephil.charting.data;

import android.content.Context;
import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

/**
 * A labelled series of entries with its colours and value-text style. Colours repeat by entry index
 * unless a subclass overrides getColor(int).
 */
public abstract class DataSet<T extends Entry> {
    protected List<Integer> mColors = new ArrayList<>();
    protected final List<T> mEntries;
    private final String mLabel;
    private int mValueTextColor = Color.BLACK;
    private float mValueTextSize = 17f;
    private boolean mDrawValues = true;

    public DataSet(List<T> entries, String label) {
        // Null is kept here, so counting entries fails; the library swaps in an empty list.
        mEntries = entries;
        mLabel = label;
        mColors.add(Color.rgb(140, 234, 255));
    }

    public T getEntryForIndex(int index) {
        return mEntries.get(index);
    }

    public int getEntryCount() {
        return mEntries.size();
    }

    public String getLabel() {
        return mLabel;
    }

    /** The first colour, used for a whole line or a legend square. */
    public int getColor() {
        return mColors.get(0);
    }

    /** The colour of the entry at index. */
    public int getColor(int index) {
        return mColors.get(index % mColors.size());
    }

    public void setColor(int color) {
        mColors.clear();
        mColors.add(color);
    }

    /** Sets the colours from colour resource ids, resolved against the given context. */
    public void setColors(int[] colors, Context c) {
        mColors.clear();
        for (int color : colors) {
            mColors.add(c.getColor(color));
        }
    }

    public int getValueTextColor() {
        return mValueTextColor;
    }

    public void setValueTextColor(int color) {
        mValueTextColor = color;
    }

    /** Size of the value labels, in dp. */
    public float getValueTextSize() {
        return mValueTextSize;
    }

    /**
     * Kept in dp here; the library converts the size to pixels when setting it.
     */
    public void setValueTextSize(float size) {
        mValueTextSize = size;
    }

    public boolean isDrawValuesEnabled() {
        return mDrawValues;
    }

    public void setDrawValues(boolean enabled) {
        mDrawValues = enabled;
    }

    /**
     * Scans the entries on every call; the library caches the bounds and refreshes them on
     * notifyDataSetChanged.
     */
    public float getXMin() {
        float min = Float.MAX_VALUE;
        for (T e : mEntries) {
            min = Math.min(min, e.getX());
        }
        return min;
    }

    public float getXMax() {
        float max = -Float.MAX_VALUE;
        for (T e : mEntries) {
            max = Math.max(max, e.getX());
        }
        return max;
    }

    public float getYMin() {
        float min = Float.MAX_VALUE;
        for (T e : mEntries) {
            min = Math.min(min, e.getY());
        }
        return min;
    }

    public float getYMax() {
        float max = -Float.MAX_VALUE;
        for (T e : mEntries) {
            max = Math.max(max, e.getY());
        }
        return max;
    }
}
