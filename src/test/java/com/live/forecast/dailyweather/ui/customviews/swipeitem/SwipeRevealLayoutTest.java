/*
 * Lays out a SwipeRevealLayout by hand with a delete view under a main view, drives it with raw
 * touch events and checks where the two children end up. row builds and measures the 400 by 100
 * layout. swipeLeft plays a slow 60 px drag and lets the drag settle. The tests then compare the
 * child positions for an unlocked row and a locked row.
 */
package com.live.forecast.dailyweather.ui.customviews.swipeitem;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup.LayoutParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SwipeRevealLayoutTest {

    /** A 400 x 100 row: a 100 px wide delete view under the main view (default drag edge: right). */
    private View[] row(SwipeRevealLayout layout) {
        View delete = new View(RuntimeEnvironment.getApplication());
        View main = new View(RuntimeEnvironment.getApplication());
        layout.addView(delete, new LayoutParams(100, LayoutParams.MATCH_PARENT));
        layout.addView(main, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Calling onFinishInflate by hand lets the layout pick up children added in code, as it
        // would after inflation. measure and layout must follow so the children get real bounds.
        layout.onFinishInflate();
        layout.measure(MeasureSpec.makeMeasureSpec(400, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY));
        layout.layout(0, 0, 400, 100);
        return new View[]{delete, main};
    }

    /** Drags from x=300 to x=240 slowly and lets go, then lets the row settle. */
    private void swipeLeft(SwipeRevealLayout layout) {
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 50, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_MOVE, 270, 50, 0));
        // The moves are spaced 500 ms apart to keep the fling speed low, so the result depends on
        // distance alone: 60 px is past half of the 100 px delete view.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_MOVE, 240, 50, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 1500, MotionEvent.ACTION_UP, 240, 50, 0));
        // Idling the looper and then calling computeScroll lets the settle animation reach its end
        // before the positions are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        layout.computeScroll();
    }

    @Test
    public void swipingPastHalfTheDeleteViewOpensTheRowOnIt() {
        SwipeRevealLayout layout = new SwipeRevealLayout(RuntimeEnvironment.getApplication(), null);
        View[] views = row(layout);

        swipeLeft(layout);

        assertEquals(300, views[0].getLeft());
        // Open means the main view is shifted left by the full delete width, 0 − 100 = −100, and
        // the delete view sits at 400 − 100 = 300.
        assertEquals(-100, views[1].getLeft());
    }

    @Test
    public void aLockedRowDoesNotMove() {
        SwipeRevealLayout layout = new SwipeRevealLayout(RuntimeEnvironment.getApplication(), null);
        View[] views = row(layout);
        layout.setLockDrag(true);

        swipeLeft(layout);

        // With setLockDrag(true), the same drag leaves the main view at 0.
        assertEquals(0, views[1].getLeft());
    }
}
