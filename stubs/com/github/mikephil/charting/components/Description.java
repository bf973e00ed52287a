/*
 * Stand-in for the MPAndroidChart library (com.github.mikephil.charting), own code: only what the app calls.
 */
package com.github.mikephil.charting.components;

/**
 * The small text in the lower right corner of the chart.
 */
public class Description extends ComponentBase {
    /**
     * Fixed here; the library's Description offers setText.
     */
    private final String mText = "Description Label";

    public Description() {
        setTextSize(8f);
    }

    public String getText() {
        return mText;
    }
}
