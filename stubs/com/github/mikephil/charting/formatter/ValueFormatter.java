/*
 * Stand-in for the MPAndroidChart library (com.github.mikephil.charting), own code: only what the app calls.
 */
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

import java.text.DecimalFormat;

/**
 * Turns a value into the text a chart draws: axis labels go through getAxisLabel, which by default
 * gives getFormattedValue (whole numbers without decimals, others with one).
 */
public abstract class ValueFormatter {
    public String getFormattedValue(float value) {
        // The library's default gives String.valueOf(value), such as 1.0, where this gives 1.
        return new DecimalFormat("#.#").format(value);
    }

    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }
}
