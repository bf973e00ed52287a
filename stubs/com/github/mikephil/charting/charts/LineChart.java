/*
 * Stand-in for the MPAndroidChart library (com.github.mikephil.charting), own code: only what the app calls.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

/**
 * Draws each data set as a line through its entries (straight, or a smooth cubic curve), with an
 * optional fill down to the bottom of the plot and optional circles on the entries.
 */
public class LineChart extends BarLineChartBase<LineData> {
    /** How far the curve's control points reach towards the neighbouring entries. */
    private static final float CUBIC_INTENSITY = 0.2f;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float getXPadding() {
        return 0f;
    }

    @Override
    protected void drawData(Canvas canvas) {
        // Fill paths are left closed at the plot's bottom edge here, while the library's default
        // fill formatter closes them at zero when the data spans zero.
        float d = getResources().getDisplayMetrics().density;
        for (LineDataSet set : mData.getDataSets()) {
            int n = set.getEntryCount();
            if (n == 0) {
                continue;
            }
            float[] xs = new float[n];
            float[] ys = new float[n];
            for (int i = 0; i < n; i++) {
                Entry e = set.getEntryForIndex(i);
                xs[i] = xPixel(e.getX());
                ys[i] = yPixel(e.getY() * mPhaseY);
            }
            Path line = new Path();
            line.moveTo(xs[0], ys[0]);
            for (int i = 1; i < n; i++) {
                if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                    int before = Math.max(i - 2, 0);
                    int next = Math.min(i + 1, n - 1);
                    line.cubicTo(xs[i - 1] + (xs[i] - xs[before]) * CUBIC_INTENSITY,
                            ys[i - 1] + (ys[i] - ys[before]) * CUBIC_INTENSITY,
                            xs[i] - (xs[next] - xs[i - 1]) * CUBIC_INTENSITY,
                            ys[i] - (ys[next] - ys[i - 1]) * CUBIC_INTENSITY,
                            xs[i], ys[i]);
                } else {
                    line.lineTo(xs[i], ys[i]);
                }
            }

            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(line);
                fill.lineTo(xs[n - 1], mContent.bottom);
                fill.lineTo(xs[0], mContent.bottom);
                fill.close();
                int save = canvas.saveLayerAlpha(mContent, set.getFillAlpha());
                Drawable drawable = set.getFillDrawable();
                if (drawable != null) {
                    canvas.clipPath(fill);
                    drawable.setBounds((int) mContent.left, (int) mContent.top, (int) mContent.right,
                            (int) mContent.bottom);
                    drawable.draw(canvas);
                } else {
                    mPaint.setStyle(Paint.Style.FILL);
                    mPaint.setColor(set.getColor());
                    canvas.drawPath(fill, mPaint);
                }
                canvas.restoreToCount(save);
            }

            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(d);
            mPaint.setColor(set.getColor());
            canvas.drawPath(line, mPaint);

            if (set.isDrawCirclesEnabled()) {
                mPaint.setStyle(Paint.Style.FILL);
                for (int i = 0; i < n; i++) {
                    mPaint.setColor(set.getColor(i));
                    // Circles are solid, 4 dp, in the entry colours here; the library draws them
                    // in the set's circle colours, 8 dp by default, with a hole.
                    canvas.drawCircle(xs[i], ys[i], 4 * d, mPaint);
                }
            }
        }
    }
}
