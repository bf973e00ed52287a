/*
 * Stand-in for the MPAndroidChart library (com.github.mikephil.charting), own code: only what the app calls.
 */
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * A chart with an x axis and two y axes. It lays out the plot area inside the axis labels, legend and
 * extra offsets, draws grid, axis lines and labels, lets the subclass draw the data scaled into the
 * plot area (data follows the left axis), draws the values, and handles pinch zoom and drag along x.
 */
public abstract class BarLineChartBase<T extends ChartData<? extends DataSet<? extends Entry>>> extends View {
    private static final float MIN_OFFSET_DP = 15f;
    private static final float LABEL_GAP_DP = 4f;

    protected T mData;
    /** Share of each y value drawn, run from 0 to 1 by animateY. */
    protected float mPhaseY = 1f;
    /** The plot area, in pixels. */
    protected final RectF mContent = new RectF();
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Every data set's values go through this one formatter, where the library uses each data
     * set's own value formatter.
     */
    private final ValueFormatter mValueFormatter = new ValueFormatter() {
    };

    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private final Legend mLegend = new Legend();
    private final Description mDescription = new Description();

    private boolean mTouchEnabled = true;
    private boolean mDragEnabled = true;
    private boolean mScaleEnabled = true;
    private boolean mDrawGridBackground;
    private int mMaxVisibleCount = 100;
    private float mExtraLeft;
    private float mExtraTop;
    private float mExtraRight;
    private float mExtraBottom;
    private ValueAnimator mAnimator;

    /** Whole x range of the axis, set on each draw. */
    private float mXStart;
    private float mXSpan = 1f;
    /** Zoom along x (1 shows the whole range) and where the visible window starts past mXStart. */
    private float mScaleX = 1f;
    private float mOffsetX;
    /** Widest x window in view (0: the whole range); the rest is reached by dragging. */
    private float mMaxVisibleX;
    private float mLastTouchX;
    private ScaleGestureDetector mScaleDetector;

    /** Visible x window and left-axis range, set on each draw. */
    private float mXMin;
    private float mXMax;
    private float mYMin;
    private float mYMax;

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Half a slot of room at each end of the x range when the axis has no bound of its own. */
    protected abstract float getXPadding();

    /** Draws the data sets into mContent (clipped to it) using xPixel and yPixel. */
    protected abstract void drawData(Canvas canvas);

    public T getData() {
        return mData;
    }

    public void setData(T data) {
        mData = data;
        invalidate();
    }

    /** The data is read afresh on each draw. */
    public void notifyDataSetChanged() {
        // Only invalidates here; the library's notifyDataSetChanged recomputes ranges, legend and
        // offsets and leaves the redraw to a later invalidate call.
        invalidate();
    }

    public void setVisibleXRangeMaximum(float range) {
        mMaxVisibleX = range;
        invalidate();
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public Description getDescription() {
        return mDescription;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    /** Values are written over the entries only while at most this many entries are in view. */
    public void setMaxVisibleValueCount(int count) {
        mMaxVisibleCount = count;
    }

    /** Room around the plot area, in dp, on top of what the labels need. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraLeft = left;
        mExtraTop = top;
        mExtraRight = right;
        mExtraBottom = bottom;
    }

    /** Grows the y values from 0 to their height over the given time. */
    public void animateY(int durationMillis) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofFloat(0f, 1f);
        mAnimator.setDuration(durationMillis);
        mAnimator.addUpdateListener(animation -> {
            mPhaseY = (float) animation.getAnimatedValue();
            invalidate();
        });
        mAnimator.start();
    }

    /** Pixel column of an x value in the visible window. */
    protected float xPixel(float x) {
        return mContent.left + (x - mXMin) / (mXMax - mXMin) * mContent.width();
    }

    /** Pixel row of a y value on the left axis. */
    protected float yPixel(float y) {
        return yPixel(y, mYMin, mYMax);
    }

    private float yPixel(float y, float min, float max) {
        return mContent.bottom - (y - min) / (max - min) * mContent.height();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getEntryCount() == 0) {
            return;
        }
        float d = getResources().getDisplayMetrics().density;

        mXStart = mXAxis.isAxisMinCustom() ? mXAxis.getAxisMinimum() : mData.getXMin() - getXPadding();
        float xEnd = mXAxis.isAxisMaxCustom() ? mXAxis.getAxisMaximum() : mData.getXMax() + getXPadding();
        mXSpan = xEnd > mXStart ? xEnd - mXStart : 1f;
        mScaleX = Math.max(mScaleX, minScaleX());
        mXMin = mXStart + mOffsetX;
        mXMax = mXMin + mXSpan / mScaleX;
        float[] left = yRange(mAxisLeft);
        float[] right = yRange(mAxisRight);
        mYMin = left[0];
        mYMax = left[1];

        float[] leftValues = labelValues(mAxisLeft, left[0], left[1]);
        float[] rightValues = labelValues(mAxisRight, right[0], right[1]);
        float[] xValues = labelValues(mXAxis, mXMin, mXMax);
        String[] leftTexts = labelTexts(mAxisLeft, leftValues);
        String[] rightTexts = labelTexts(mAxisRight, rightValues);
        String[] xTexts = labelTexts(mXAxis, xValues);

        // Plot area: the extra offsets plus the room the labels and legend need, at least 15dp a side
        float xLabelHeight = 0;
        if (showsLabels(mXAxis)) {
            setText(mXAxis.getTextColor(), mXAxis.getTextSize() * d);
            double angle = Math.toRadians(mXAxis.getLabelRotationAngle());
            xLabelHeight = (float) (Math.abs(Math.sin(angle)) * maxWidth(xTexts)
                    + Math.abs(Math.cos(angle)) * mTextPaint.getTextSize()) + LABEL_GAP_DP * d;
        }
        float legendHeight = showsLegend() ? (mLegend.getTextSize() + LABEL_GAP_DP) * d : 0;
        boolean xOnTop = mXAxis.getPosition() == XAxis.XAxisPosition.TOP;
        float min = MIN_OFFSET_DP * d;
        mContent.set(Math.max(min, mExtraLeft * d + yLabelWidth(mAxisLeft, leftTexts, d)),
                Math.max(min, mExtraTop * d + (xOnTop ? xLabelHeight : 0)),
                getWidth() - Math.max(min, mExtraRight * d + yLabelWidth(mAxisRight, rightTexts, d)),
                getHeight() - Math.max(min, mExtraBottom * d + (xOnTop ? 0 : xLabelHeight) + legendHeight));
        if (mContent.width() <= 0 || mContent.height() <= 0) {
            return;
        }

        if (mDrawGridBackground) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(mContent, mPaint);
        }
        drawLines(canvas, d, xValues, leftValues, rightValues, left, right);

        canvas.save();
        canvas.clipRect(mContent);
        drawData(canvas);
        canvas.restore();
        drawValues(canvas, d);

        drawYLabels(canvas, d, mAxisLeft, leftValues, leftTexts, left, true);
        drawYLabels(canvas, d, mAxisRight, rightValues, rightTexts, right, false);
        drawXLabels(canvas, d, xValues, xTexts, xOnTop);
        drawLegend(canvas, d);
        if (mDescription.isEnabled()) {
            setText(mDescription.getTextColor(), mDescription.getTextSize() * d);
            mTextPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(mDescription.getText(), mContent.right - 5 * d, mContent.bottom - 5 * d, mTextPaint);
        }
    }

    /** The axis' own bounds, or the data's (taking in 0) where it has none. */
    private float[] yRange(YAxis axis) {
        // An automatic range here gets no extra space, where the library's YAxis pads an automatic
        // range by spaceTop and spaceBottom, 10 percent each by default.
        float min = axis.isAxisMinCustom() ? axis.getAxisMinimum() : Math.min(0f, mData.getYMin());
        float max = axis.isAxisMaxCustom() ? axis.getAxisMaximum() : mData.getYMax();
        return new float[]{min, max > min ? max : min + 1f};
    }

    /**
     * Step between labels: the range over labelCount - 1 rounded to one significant digit (1.37 gives 1), raised to a
     * whole number of granularity steps.
     */
    private static float labelStep(AxisBase axis, float min, float max) {
        float step = (max - min) / Math.max(1, axis.getLabelCount() - 1);
        float magnitude = (float) Math.pow(10, Math.floor(Math.log10(step)));
        step = Math.max(1, Math.round(step / magnitude)) * magnitude;
        if (axis.getGranularity() > 0) {
            step = (float) Math.ceil(step / axis.getGranularity()) * axis.getGranularity();
        }
        return step;
    }

    private static float[] labelValues(AxisBase axis, float min, float max) {
        float step = labelStep(axis, min, max);
        float first = (float) Math.ceil(min / step) * step;
        int count = Math.max(0, (int) Math.floor((max - first) / step + 1e-4) + 1);
        float[] values = new float[count];
        for (int i = 0; i < count; i++) {
            values[i] = first + i * step;
        }
        return values;
    }

    private String[] labelTexts(AxisBase axis, float[] values) {
        String[] texts = new String[values.length];
        if (showsLabels(axis)) {
            for (int i = 0; i < values.length; i++) {
                texts[i] = axis.getValueFormatter().getAxisLabel(values[i], axis);
            }
        }
        return texts;
    }

    private static boolean showsLabels(AxisBase axis) {
        return axis.isEnabled() && axis.isDrawLabelsEnabled();
    }

    private boolean showsLegend() {
        if (!mLegend.isEnabled()) {
            return false;
        }
        for (DataSet<? extends Entry> set : mData.getDataSets()) {
            if (set.getLabel() != null && !set.getLabel().isEmpty()) {
                return true;
            }
        }
        return false;
    }

    private void setText(int color, float size) {
        mTextPaint.setColor(color);
        mTextPaint.setTextSize(size);
    }

    private float maxWidth(String[] texts) {
        float width = 0;
        for (String text : texts) {
            width = Math.max(width, mTextPaint.measureText(text));
        }
        return width;
    }

    private float yLabelWidth(YAxis axis, String[] texts, float d) {
        if (!showsLabels(axis)) {
            return 0;
        }
        setText(axis.getTextColor(), axis.getTextSize() * d);
        return maxWidth(texts) + 2 * LABEL_GAP_DP * d;
    }

    private void drawLines(Canvas canvas, float d, float[] xValues, float[] leftValues, float[] rightValues,
                           float[] left, float[] right) {
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.GRAY);
        mPaint.setStrokeWidth(d);
        if (mXAxis.isEnabled() && mXAxis.isDrawGridLinesEnabled()) {
            for (float x : xValues) {
                canvas.drawLine(xPixel(x), mContent.top, xPixel(x), mContent.bottom, mPaint);
            }
        }
        YAxis[] axes = {mAxisLeft, mAxisRight};
        float[][] values = {leftValues, rightValues};
        float[][] ranges = {left, right};
        for (int a = 0; a < 2; a++) {
            if (axes[a].isEnabled() && axes[a].isDrawGridLinesEnabled()) {
                for (float y : values[a]) {
                    float py = yPixel(y, ranges[a][0], ranges[a][1]);
                    canvas.drawLine(mContent.left, py, mContent.right, py, mPaint);
                }
            }
        }
        if (mXAxis.isEnabled() && mXAxis.isDrawAxisLineEnabled()) {
            float y = mXAxis.getPosition() == XAxis.XAxisPosition.TOP ? mContent.top : mContent.bottom;
            canvas.drawLine(mContent.left, y, mContent.right, y, mPaint);
        }
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawAxisLineEnabled()) {
            canvas.drawLine(mContent.left, mContent.top, mContent.left, mContent.bottom, mPaint);
        }
        if (mAxisRight.isEnabled() && mAxisRight.isDrawAxisLineEnabled()) {
            canvas.drawLine(mContent.right, mContent.top, mContent.right, mContent.bottom, mPaint);
        }
    }

    private void drawValues(Canvas canvas, float d) {
        if (mData.getEntryCount() > mMaxVisibleCount * mScaleX) {
            return;
        }
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        for (DataSet<? extends Entry> set : mData.getDataSets()) {
            if (!set.isDrawValuesEnabled()) {
                continue;
            }
            setText(set.getValueTextColor(), set.getValueTextSize() * d);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (e.getX() >= mXMin && e.getX() <= mXMax) {
                    canvas.drawText(mValueFormatter.getFormattedValue(e.getY()), xPixel(e.getX()),
                            yPixel(e.getY() * mPhaseY) - LABEL_GAP_DP * d, mTextPaint);
                }
            }
        }
    }

    private void drawYLabels(Canvas canvas, float d, YAxis axis, float[] values, String[] texts, float[] range,
                             boolean leftSide) {
        if (!showsLabels(axis)) {
            return;
        }
        setText(axis.getTextColor(), axis.getTextSize() * d);
        mTextPaint.setTextAlign(leftSide ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float x = leftSide ? mContent.left - LABEL_GAP_DP * d : mContent.right + LABEL_GAP_DP * d;
        for (int i = 0; i < values.length; i++) {
            canvas.drawText(texts[i], x, yPixel(values[i], range[0], range[1]) + mTextPaint.getTextSize() / 3, mTextPaint);
        }
    }

    private void drawXLabels(Canvas canvas, float d, float[] values, String[] texts, boolean onTop) {
        if (!showsLabels(mXAxis)) {
            return;
        }
        setText(mXAxis.getTextColor(), mXAxis.getTextSize() * d);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        float shift = mXAxis.isCenterAxisLabelsEnabled() ? labelStep(mXAxis, mXMin, mXMax) / 2 : 0;
        float y = onTop ? mContent.top - LABEL_GAP_DP * d : mContent.bottom + LABEL_GAP_DP * d + mTextPaint.getTextSize();
        for (int i = 0; i < values.length; i++) {
            float x = xPixel(values[i] + shift);
            if (x < mContent.left || x > mContent.right) {
                continue;
            }
            canvas.save();
            canvas.rotate(mXAxis.getLabelRotationAngle(), x, y);
            canvas.drawText(texts[i], x, y, mTextPaint);
            canvas.restore();
        }
    }

    private void drawLegend(Canvas canvas, float d) {
        if (!showsLegend()) {
            return;
        }
        setText(mLegend.getTextColor(), mLegend.getTextSize() * d);
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        mPaint.setStyle(Paint.Style.FILL);
        float form = 8 * d;
        float x = mContent.left;
        float y = getHeight() - LABEL_GAP_DP * d;
        for (DataSet<? extends Entry> set : mData.getDataSets()) {
            if (set.getLabel() == null || set.getLabel().isEmpty()) {
                continue;
            }
            mPaint.setColor(set.getColor());
            canvas.drawRect(x, y - form, x + form, y, mPaint);
            x += form + LABEL_GAP_DP * d;
            canvas.drawText(set.getLabel(), x, y, mTextPaint);
            x += mTextPaint.measureText(set.getLabel()) + 2 * LABEL_GAP_DP * d;
        }
    }

    /**
     * Only drag and pinch zoom along x are handled here. The library also scales and drags along
     * y, highlights a tapped entry and flings after a drag.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null) {
            return false;
        }
        if (mScaleEnabled) {
            if (mScaleDetector == null) {
                mScaleDetector = new ScaleGestureDetector(getContext(), new ScaleListener());
            }
            mScaleDetector.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastTouchX = event.getX();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Go on from the finger that stays down
                mLastTouchX = event.getX(event.getActionIndex() == 0 ? 1 : 0);
                break;
            case MotionEvent.ACTION_MOVE:
                if (mDragEnabled && event.getPointerCount() == 1 && mContent.width() > 0) {
                    mOffsetX -= (event.getX() - mLastTouchX) / mContent.width() * (mXSpan / mScaleX);
                    clampOffset();
                    invalidate();
                }
                mLastTouchX = event.getX();
                break;
            default:
                break;
        }
        return true;
    }

    /** Zoom at which the window is no wider than the visible maximum. */
    private float minScaleX() {
        return mMaxVisibleX > 0 ? Math.max(1f, mXSpan / mMaxVisibleX) : 1f;
    }

    private void clampOffset() {
        mOffsetX = Math.max(0f, Math.min(mOffsetX, mXSpan - mXSpan / mScaleX));
    }

    /** Zooms along x around the fingers; never out past the whole range. */
    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            if (mContent.width() <= 0) {
                return false;
            }
            float share = (detector.getFocusX() - mContent.left) / mContent.width();
            float focus = mOffsetX + share * mXSpan / mScaleX;
            mScaleX = Math.max(minScaleX(), mScaleX * detector.getScaleFactor());
            mOffsetX = focus - share * mXSpan / mScaleX;
            clampOffset();
            invalidate();
            return true;
        }
    }
}
