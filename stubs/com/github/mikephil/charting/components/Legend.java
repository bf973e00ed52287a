/*
 * Stand-in for the MPAndroidChart library (com.github.mikephil.charting), own code: only what the app calls.
 */
package com.github.mikephil.charting.components;

/**
 * The row under the chart naming each labelled data set beside a square of its colour.
 */
public class Legend extends ComponentBase {
}
