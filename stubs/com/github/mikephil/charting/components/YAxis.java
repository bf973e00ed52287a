/*
 * Stand-in for the MPAndroidChart library (com.github.mikephil.charting), own code: only what the app calls.
 */
package com.github.mikephil.charting.components;

/**
 * A vertical axis, on the left or the right of the chart; the data is scaled to the left one.
 */
public class YAxis extends AxisBase {
}
