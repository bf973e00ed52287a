/*
 * Reveals a secondary view under or beside a main view by dragging. The constructor reads the drag
 * edge, mode and thresholds and builds a ViewDragHelper. onFinishInflate picks the two children by
 * order. Each onLayout rebuilds the closed and open rectangles for both children, and the drag
 * callback uses them to clamp the main view and pick its settle target. Touches go through
 * onInterceptTouchEvent and onTouchEvent to the helper, which also tells the parent list to stop
 * intercepting once the finger moves along the drag axis. onViewReleased stores the chosen state
 * in open, and computeScroll drives the settle animation frame by frame.
 */
package com.live.forecast.dailyweather.ui.customviews.swipeitem;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import com.live.forecast.dailyweather.R;

/**
 * A row with two children: the secondary view (first child, e.g. a delete button) and the main
 * view (second child, drawn on top). Dragging the main view away from dragEdge reveals the
 * secondary view; on release the row settles open or closed. In "normal" mode the secondary view
 * stays put under the main view, in "same_level" mode it slides in beside it.
 */
public class SwipeRevealLayout extends ViewGroup {

    /**
     * Values of the dragEdge attribute. They are only ever compared with == or in a switch, never
     * combined as flags.
     */
    private static final int DRAG_EDGE_LEFT = 1;
    private static final int DRAG_EDGE_RIGHT = 2;
    private static final int DRAG_EDGE_TOP = 4;
    private static final int DRAG_EDGE_BOTTOM = 8;

    /**
     * Any other mode value, including the default 0, is normal mode: the secondary view stays
     * fixed under the main view.
     */
    private static final int MODE_SAME_LEVEL = 1;

    private final int dragEdge;
    private final int mode;
    /** px per second */
    private final int minFlingVelocity;
    /**
     * Distance in px along the drag axis before the parent is asked to stop intercepting; the
     * default is 1dp.
     */
    private final int minDistRequestDisallowParent;
    private final ViewDragHelper dragHelper;

    /**
     * Set in onFinishInflate from child order; layout, measuring and every drag callback read both
     * views.
     */
    private View mainView;
    private View secondaryView;
    /**
     * Rebuilt on every onLayout. The drag clamps keep the main view between mainClosed and
     * mainOpen, and onViewReleased settles it on one of them.
     */
    private final Rect mainClosed = new Rect();
    private final Rect mainOpen = new Rect();
    private final Rect secondaryClosed = new Rect();
    private final Rect secondaryOpen = new Rect();

    private boolean lockDrag;
    /**
     * The settle target chosen by the last release. It is set as soon as the finger lifts, so a
     * layout pass during settling already places the children at that target.
     */
    private boolean open;
    /**
     * Coordinates of the last ACTION_DOWN, relative to this view, used to measure how far the
     * finger has moved along the drag axis.
     */
    private float downX;
    private float downY;

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SwipeRevealLayout);
        // The default right edge means the main view slides left to reveal the secondary view at
        // the right.
        dragEdge = a.getInt(R.styleable.SwipeRevealLayout_dragEdge, DRAG_EDGE_RIGHT);
        mode = a.getInt(R.styleable.SwipeRevealLayout_mode, 0);
        // flingVelocity is given in dp per second
        minFlingVelocity = (int) (a.getInt(R.styleable.SwipeRevealLayout_flingVelocity, 300) * density);
        minDistRequestDisallowParent = a.getDimensionPixelSize(
                R.styleable.SwipeRevealLayout_minDistRequestDisallowParent, (int) density);
        a.recycle();
        // A sensitivity of 1.0 keeps ViewDragHelper's normal touch slop.
        dragHelper = ViewDragHelper.create(this, 1.0f, dragCallback);
    }

    /**
     * A locked row can't be dragged open.
     */
    public void setLockDrag(boolean lock) {
        lockDrag = lock;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The first child is drawn first, so the second child, the main view, covers it.
        secondaryView = getChildAt(0);
        mainView = getChildAt(1);
    }

    private boolean isHorizontal() {
        return dragEdge == DRAG_EDGE_LEFT || dragEdge == DRAG_EDGE_RIGHT;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // First pass: measure every child against the parent's spec and take the largest width and
        // height, plus padding, resolved against the spec.
        int maxWidth = 0;
        int maxHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            maxWidth = Math.max(maxWidth, child.getMeasuredWidth());
            maxHeight = Math.max(maxHeight, child.getMeasuredHeight());
        }
        int width = resolveSize(maxWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(maxHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        // Children that match the parent take its final size (the parent may wrap its content).
        int innerWidth = width - getPaddingLeft() - getPaddingRight();
        int innerHeight = height - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = child.getLayoutParams();
            // Only match-parent children are measured again, with exact specs; a dimension that
            // isn't match-parent keeps its first measured size.
            if (lp.width == LayoutParams.MATCH_PARENT || lp.height == LayoutParams.MATCH_PARENT) {
                int w = lp.width == LayoutParams.MATCH_PARENT ? innerWidth : child.getMeasuredWidth();
                int h = lp.height == LayoutParams.MATCH_PARENT ? innerHeight : child.getMeasuredHeight();
                child.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        // Right and bottom are in this view's own coordinates, because children are laid out
        // relative to their parent.
        int right = r - l - getPaddingRight();
        int bottom = b - t - getPaddingBottom();
        int secondaryWidth = secondaryView.getMeasuredWidth();
        int secondaryHeight = secondaryView.getMeasuredHeight();

        // Closed, the main view sits at the top-left of the padded area at its measured size.
        mainClosed.set(left, top, left + mainView.getMeasuredWidth(), top + mainView.getMeasuredHeight());
        boolean sameLevel = mode == MODE_SAME_LEVEL;
        int dx = 0;
        int dy = 0;
        // Example, right edge in normal mode, width 400, no padding, secondary width 100:
        // secondaryClosed spans 300..400, dx = -100, so mainOpen spans -100..300 and uncovers it.
        // In same-level mode secondaryClosed is 400..500, off the right side, and secondaryOpen
        // moves to 300..400.
        switch (dragEdge) {
            case DRAG_EDGE_LEFT:
                secondaryClosed.set(sameLevel ? left - secondaryWidth : left, top,
                        sameLevel ? left : left + secondaryWidth, top + secondaryHeight);
                // From the left edge the main view opens by moving right by the secondary view's
                // width; the top and bottom edges do the same vertically.
                dx = secondaryWidth;
                break;
            case DRAG_EDGE_TOP:
                secondaryClosed.set(left, sameLevel ? top - secondaryHeight : top,
                        left + secondaryWidth, sameLevel ? top : top + secondaryHeight);
                dy = secondaryHeight;
                break;
            case DRAG_EDGE_BOTTOM:
                secondaryClosed.set(left, sameLevel ? bottom : bottom - secondaryHeight,
                        left + secondaryWidth, sameLevel ? bottom + secondaryHeight : bottom);
                dy = -secondaryHeight;
                break;
            default:
                secondaryClosed.set(sameLevel ? right : right - secondaryWidth, top,
                        sameLevel ? right + secondaryWidth : right, top + secondaryHeight);
                dx = -secondaryWidth;
                break;
        }
        // Opening shifts the main view by the secondary view's size along the drag axis. The
        // secondary view moves with it only in same-level mode; in normal mode its open and closed
        // rectangles are the same.
        mainOpen.set(mainClosed);
        mainOpen.offset(dx, dy);
        secondaryOpen.set(secondaryClosed);
        if (sameLevel) {
            secondaryOpen.offset(dx, dy);
        }

        // A new layout pass keeps the row where the last drag left it.
        Rect main = open ? mainOpen : mainClosed;
        Rect secondary = open ? secondaryOpen : secondaryClosed;
        secondaryView.layout(secondary.left, secondary.top, secondary.right, secondary.bottom);
        mainView.layout(main.left, main.top, main.right, main.bottom);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (lockDrag) {
            return false;
        }
        // Runs on every event that reaches the intercept check, including ACTION_DOWN, so the
        // start point is recorded even when a child ends up handling the gesture.
        requestDisallowParentOnDrag(ev);
        // The helper takes over once a drag on the main view passes the touch slop; until then
        // children keep the events.
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        requestDisallowParentOnDrag(event);
        // lockDrag is not checked here. While the row is locked, tryCaptureView refuses capture,
        // so the row still consumes the events but never moves.
        dragHelper.processTouchEvent(event);
        return true;
    }

    /**
     * Once the finger has moved minDistRequestDisallowParent along the drag axis, the parent
     * (the location list) must not take the gesture for its own scrolling.
     */
    private void requestDisallowParentOnDrag(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && getParent() != null) {
            // Only movement along the drag axis counts. A horizontal row ignores vertical motion,
            // so the list can still scroll.
            float distance = isHorizontal() ? Math.abs(event.getX() - downX) : Math.abs(event.getY() - downY);
            if (distance >= minDistRequestDisallowParent) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
    }

    @Override
    public void computeScroll() {
        // continueSettling moves the settling view one step. Posting another invalidate makes
        // computeScroll run again until the settle ends.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private final ViewDragHelper.Callback dragCallback = new ViewDragHelper.Callback() {

        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            // Only the main view can be dragged, and never while the row is locked.
            return !lockDrag && child == mainView;
        }

        @Override
        public int getViewHorizontalDragRange(@NonNull View child) {
            // A nonzero range on just one axis lets the helper capture drags on that axis only.
            return isHorizontal() ? secondaryView.getWidth() : 0;
        }

        @Override
        public int getViewVerticalDragRange(@NonNull View child) {
            return isHorizontal() ? 0 : secondaryView.getHeight();
        }

        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            if (!isHorizontal()) {
                // Returning the current position pins the view on the axis that isn't dragged.
                return child.getLeft();
            }
            // Example: closed left 0 and open left -100 give the range -100..0, so a requested
            // left of -150 becomes -100.
            int min = Math.min(mainClosed.left, mainOpen.left);
            int max = Math.max(mainClosed.left, mainOpen.left);
            return Math.max(min, Math.min(max, left));
        }

        @Override
        public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
            if (isHorizontal()) {
                return child.getTop();
            }
            int min = Math.min(mainClosed.top, mainOpen.top);
            int max = Math.max(mainClosed.top, mainOpen.top);
            return Math.max(min, Math.min(max, top));
        }

        @Override
        public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
            // In same-level mode the secondary view moves by the same delta, so it stays flush
            // against the main view. In normal mode it stays under it.
            if (mode == MODE_SAME_LEVEL) {
                secondaryView.offsetLeftAndRight(dx);
                secondaryView.offsetTopAndBottom(dy);
            }
            ViewCompat.postInvalidateOnAnimation(SwipeRevealLayout.this);
        }

        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            boolean horizontal = isHorizontal();
            // Velocity and distance towards the open position.
            float velocity = horizontal ? xvel : yvel;
            // Opening from the right or bottom moves towards smaller coordinates, so the sign is
            // flipped; a positive velocity then always means towards open.
            if (dragEdge == DRAG_EDGE_RIGHT || dragEdge == DRAG_EDGE_BOTTOM) {
                velocity = -velocity;
            }
            // How far the main view has moved from closed, which is how much of the secondary view
            // shows.
            int revealed = horizontal ? Math.abs(releasedChild.getLeft() - mainClosed.left)
                    : Math.abs(releasedChild.getTop() - mainClosed.top);
            int secondarySize = horizontal ? secondaryView.getWidth() : secondaryView.getHeight();

            boolean toOpen;
            // Example with a minimum of 600 px/s: a flipped velocity of -800 closes the row
            // whatever the distance. A velocity of 200 with 60 of 100 px revealed opens it, since
            // 60 >= 100 / 2. Integer division makes a 101 px secondary view need only 50 px.
            if (velocity > minFlingVelocity) {
                toOpen = true;
            } else if (velocity < -minFlingVelocity) {
                toOpen = false;
            } else {
                toOpen = revealed >= secondarySize / 2;
            }
            Rect target = toOpen ? mainOpen : mainClosed;
            open = toOpen;
            // Starts the settle animation towards the target; computeScroll moves it frame by
            // frame.
            dragHelper.settleCapturedViewAt(target.left, target.top);
            ViewCompat.postInvalidateOnAnimation(SwipeRevealLayout.this);
        }
    };
}
