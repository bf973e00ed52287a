/*
 * Draws an arc gauge. The constructor reads the arc's angles, sizes and colours from XML
 * attributes once. setMax and setProgress change the only mutable state and request a redraw.
 * onDraw fits the largest circle into the padded area and draws the full track, then the progress
 * arc over it, then the pointer at the progress end. The class defines no touch handling, so
 * progress changes only from code or XML.
 */
package com.live.forecast.dailyweather.ui.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.live.forecast.dailyweather.R;

/**
 * The sun and moon arcs of the home screen: a track arc from start_angle to end_angle (degrees,
 * clockwise from 3 o'clock), the part of it covered by progress / max in the progress colour, and
 * a pointer (pointerIcon, or a dot) at the end of the progress.
 */
public class CircularSeekBar extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();

    private final float startAngle;
    /**
     * Always in (0, 360]; the progress sweep is a fraction of it.
     */
    private final float totalSweep;
    private final float pointerRadius;
    private final Drawable pointerIcon;

    private float max;
    private float progress;

    public CircularSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircularSeekBar);
        startAngle = a.getFloat(R.styleable.CircularSeekBar_start_angle, 180f);
        float endAngle = a.getFloat(R.styleable.CircularSeekBar_end_angle, 360f);
        max = a.getFloat(R.styleable.CircularSeekBar_max, 100f);
        progress = a.getFloat(R.styleable.CircularSeekBar_progress, 0f);
        // The default sizes are 2dp and 6dp, converted to pixels with the screen density.
        float strokeWidth = a.getDimension(R.styleable.CircularSeekBar_circle_stroke_width, 2f * density);
        pointerRadius = a.getDimension(R.styleable.CircularSeekBar_pointer_radius, 6f * density);
        pointerIcon = a.getDrawable(R.styleable.CircularSeekBar_pointerIcon);
        int trackColor = a.getColor(R.styleable.CircularSeekBar_circle_color,
                ContextCompat.getColor(context, R.color.color_neutral07));
        int progressColor = a.getColor(R.styleable.CircularSeekBar_circle_progress_color,
                ContextCompat.getColor(context, R.color.color_premium02));
        // Without its own attribute, the pointer takes the progress colour.
        int pointerColor = a.getColor(R.styleable.CircularSeekBar_pointer_color, progressColor);
        // The TypedArray must not be read after recycle, so every attribute is read above it.
        a.recycle();

        // An end angle equal to the start angle (mod 360) means a full circle.
        float sweep = ((endAngle - startAngle) % 360f + 360f) % 360f;
        // Java's % keeps the sign of the left operand, hence adding 360 and taking % again. Start
        // 180 and end 0 gives -180, then 180; start 90 and end 90 gives 0, so totalSweep becomes
        // 360.
        totalSweep = sweep == 0f ? 360f : sweep;

        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(strokeWidth);
        trackPaint.setColor(trackColor);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setColor(progressColor);
        pointerPaint.setStyle(Paint.Style.FILL);
        pointerPaint.setColor(pointerColor);
    }

    public void setMax(float max) {
        this.max = max;
        invalidate();
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The arc keeps room for the pointer so the pointer is never clipped at the view's edges.
        float pointerHalf = pointerIcon != null
                ? Math.max(pointerIcon.getIntrinsicWidth(), pointerIcon.getIntrinsicHeight()) / 2f
                : pointerRadius;
        // With a 4px stroke, a 12px pointer radius and a 200x120 view without padding, inset is 12
        // and radius is 60 - 12 = 48.
        float inset = Math.max(trackPaint.getStrokeWidth() / 2f, pointerHalf);
        float contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        float radius = Math.min(contentWidth, contentHeight) / 2f - inset;
        // A view too small to hold the arc and pointer draws nothing at all.
        if (radius <= 0f) {
            return;
        }
        float cx = getPaddingLeft() + contentWidth / 2f;
        float cy = getPaddingTop() + contentHeight / 2f;
        arcRect.set(cx - radius, cy - radius, cx + radius, cy + radius);

        // Clamped to 0..1, so progress outside 0..max stops at the arc's ends, and a max of 0 or
        // less pins the pointer at the start. Progress 30 of 60 over a 180-degree sweep starting
        // at 180 gives 90 degrees, ending at 270, the top.
        float fraction = max > 0f ? Math.max(0f, Math.min(1f, progress / max)) : 0f;
        float progressSweep = totalSweep * fraction;
        canvas.drawArc(arcRect, startAngle, totalSweep, false, trackPaint);
        canvas.drawArc(arcRect, startAngle, progressSweep, false, progressPaint);

        double angle = Math.toRadians(startAngle + progressSweep);
        float px = cx + (float) (radius * Math.cos(angle));
        // With y growing downward, cos and sin of the same angle that drawArc uses place the
        // pointer exactly at the arc's end.
        float py = cy + (float) (radius * Math.sin(angle));
        if (pointerIcon != null) {
            // Integer halves centre the icon on the point; an odd intrinsic size draws one pixel
            // smaller.
            int halfWidth = pointerIcon.getIntrinsicWidth() / 2;
            int halfHeight = pointerIcon.getIntrinsicHeight() / 2;
            pointerIcon.setBounds((int) px - halfWidth, (int) py - halfHeight, (int) px + halfWidth, (int) py + halfHeight);
            pointerIcon.draw(canvas);
        } else {
            canvas.drawCircle(px, py, pointerRadius, pointerPaint);
        }
    }
}
