/*
 * Stand-in for the MPAndroidChart library (com.github.mikephil.charting), own code: only what the app calls.
 */
package com.github.mikephil.charting.components;

/**
 * The horizontal axis, above or below the chart, with optionally rotated labels.
 */
public class XAxis extends AxisBase {
    /**
     * Only TOP and BOTTOM here; the library also has BOTH_SIDED, TOP_INSIDE and BOTTOM_INSIDE.
     */
    public enum XAxisPosition {
        TOP,
        BOTTOM
    }

    private XAxisPosition mPosition = XAxisPosition.TOP;
    private float mLabelRotationAngle;

    public XAxisPosition getPosition() {
        return mPosition;
    }

    public void setPosition(XAxisPosition position) {
        mPosition = position;
    }

    /** Rotation of the labels in degrees, clockwise. */
    public float getLabelRotationAngle() {
        return mLabelRotationAngle;
    }

    public void setLabelRotationAngle(float angle) {
        mLabelRotationAngle = angle;
    }
}
