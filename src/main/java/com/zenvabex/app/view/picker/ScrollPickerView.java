/*
 * Keeps the wheel as a selected index plus a pixel offset, and both finger moves and animation
 * steps go through moveBy. moveBy folds whole rows into the index and clamps the wheel at both
 * ends. On release the wheel either flings through the Scroller, scrolls a tapped row to the
 * centre, or settles on the nearest row. computeScroll feeds the Scroller's positions into moveBy
 * and, once an animation ends centred, tells the listener the position. setData and
 * setSelectedPosition stop any animation and reset the offset without notifying.
 */
package com.zenvabex.app.view.picker;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel picker: shows VISIBLE_ITEMS rows with the selected one in the middle, scrolls
 * and flings with the finger, and always comes to rest on a row. The listener hears of a new
 * selection when the wheel stops on it. Subclasses draw one item in its row.
 */
public abstract class ScrollPickerView<T> extends View {

    public interface OnSelectedListener {
        void onSelected(ScrollPickerView scrollPickerView, int position);
    }

    private static final int VISIBLE_ITEMS = 5;

    /**
     * getData hands out this list itself, so changes made through it skip the position clamping
     * done in setData.
     */
    private final List<T> data = new ArrayList<>();
    private final Scroller scroller;
    private final int touchSlop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    private VelocityTracker velocityTracker;
    private OnSelectedListener onSelectedListener;

    private int selectedPosition;
    /** Offset of the wheel in px: 0 shows selectedPosition centred, positive moves rows down. */
    private float offset;
    /**
     * lastY is the finger's y at the previous event, downY its y at ACTION_DOWN, and lastScrollerY
     * the last Scroller value read, so only deltas reach moveBy.
     */
    private float lastY;
    private float downY;
    private boolean dragging;
    private int lastScrollerY;

    public ScrollPickerView(Context context) {
        this(context, null);
    }

    public ScrollPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        scroller.forceFinished(true);
        offset = 0;
        // A selection still in range is kept; otherwise it moves to the last item, or to 0 for an
        // empty list. Selection 7 with 3 new items becomes 2.
        if (selectedPosition >= data.size()) {
            selectedPosition = Math.max(0, data.size() - 1);
        }
        invalidate();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int position) {
        // With no data the position resets to 0 and nothing is redrawn.
        if (data.isEmpty()) {
            selectedPosition = 0;
            return;
        }
        scroller.forceFinished(true);
        offset = 0;
        // Out-of-range positions clamp, so -2 becomes 0 and 10 with 5 items becomes 4.
        selectedPosition = Math.max(0, Math.min(data.size() - 1, position));
        invalidate();
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        this.onSelectedListener = listener;
    }

    protected int getItemHeight() {
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Each row is a fifth of the padded height, at least 1 px so that divisions by it never
        // divide by zero. A height of 250 gives 50.
        return Math.max(1, height / VISIBLE_ITEMS);
    }

    /**
     * Draws item at position in the row whose centre is at y. fraction is 0 for the selected row
     * and grows to 1 towards the edge of the wheel.
     */
    public abstract void drawItem(Canvas canvas, List<T> data, int position, float fraction, float centerX, float centerY);

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data.isEmpty()) {
            return;
        }
        int itemHeight = getItemHeight();
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        // Looks at three rows each side of the centre, widened by the number of whole rows the
        // offset spans, and skips rows outside the list.
        int half = VISIBLE_ITEMS / 2 + 1;
        int shift = Math.round(offset / itemHeight);
        for (int i = -half - Math.abs(shift); i <= half + Math.abs(shift); i++) {
            int position = selectedPosition + i;
            if (position < 0 || position >= data.size()) {
                continue;
            }
            float y = centerY + i * itemHeight + offset;
            // distance is measured in half-wheel heights. With rows of 50 the half-wheel is 125
            // px, so a row 150 px away (1.2) still draws with fraction 1 and one 175 px away is
            // skipped.
            float distance = Math.abs(y - centerY) / (itemHeight * (VISIBLE_ITEMS / 2f));
            if (distance > 1.2f) {
                continue;
            }
            drawItem(canvas, data, position, Math.min(1f, distance), centerX, y);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data.isEmpty()) {
            // An empty picker keeps the default touch handling.
            return super.onTouchEvent(event);
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                lastY = event.getY();
                downY = lastY;
                dragging = false;
                if (getParent() != null) {
                    // Keeps a scrolling parent from taking over the gesture.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves within the touch slop count as a tap. lastY follows every event, so once
                // dragging starts the slop distance itself is not applied.
                if (!dragging && Math.abs(event.getY() - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    moveBy(event.getY() - lastY);
                }
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Velocity is in px per second, capped at the system maximum.
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                float velocity = velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                if (dragging && Math.abs(velocity) > minFlingVelocity) {
                    lastScrollerY = 0;
                    // The fling bounds are wide, so in practice the list ends, enforced in moveBy,
                    // stop it.
                    scroller.fling(0, 0, 0, (int) velocity, 0, 0, -100000, 100000);
                    postInvalidateOnAnimation();
                } else if (!dragging && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    // rows is the tap's distance from the centre in rows. With height 250, rows of
                    // 50 and a tap at y 30, (30 - 125) / 50 = -1.9 rounds to -2, so the wheel
                    // moves 100 px down and the row two above becomes selected.
                    int rows = Math.round((event.getY() - getHeight() / 2f) / getItemHeight());
                    scrollToRest(-rows * getItemHeight());
                } else {
                    // Slow drags and cancels settle on the nearest row.
                    scrollToRest(0);
                }
                dragging = false;
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public void computeScroll() {
        // The Scroller reports y from 0, and only the change since the last frame goes to moveBy,
        // which has already folded earlier steps into the index.
        if (scroller.computeScrollOffset()) {
            int y = scroller.getCurrY();
            moveBy(y - lastScrollerY);
            lastScrollerY = y;
            if (scroller.isFinished()) {
                onScrollStopped();
            } else {
                postInvalidateOnAnimation();
            }
        }
    }

    /** Moves the wheel by dy px, folding whole rows into selectedPosition and stopping at the ends. */
    private void moveBy(float dy) {
        int itemHeight = getItemHeight();
        offset += dy;
        // Keeps the offset within half a row. With rows of 50, an offset of 60 becomes 10 and the
        // selection moves one row up; neither loop runs past either end.
        while (offset > itemHeight / 2f && selectedPosition > 0) {
            offset -= itemHeight;
            selectedPosition--;
        }
        while (offset < -itemHeight / 2f && selectedPosition < data.size() - 1) {
            offset += itemHeight;
            selectedPosition++;
        }
        // At the first row the wheel pulls down by at most half a row. A fling that reaches this
        // limit is stopped, and the isFinished check in computeScroll then settles it back.
        if (selectedPosition == 0 && offset > 0) {
            offset = Math.min(offset, itemHeight / 2f);
            if (!scroller.isFinished() && offset >= itemHeight / 2f) {
                scroller.forceFinished(true);
            }
        }
        if (selectedPosition == data.size() - 1 && offset < 0) {
            offset = Math.max(offset, -itemHeight / 2f);
            if (!scroller.isFinished() && offset <= -itemHeight / 2f) {
                scroller.forceFinished(true);
            }
        }
        invalidate();
    }

    private void onScrollStopped() {
        // An animation ending off centre means a fling stopped between rows, so one more short
        // scroll centres it before anyone is notified.
        if (offset != 0) {
            scrollToRest(0);
        } else {
            notifySelected();
        }
    }

    /** Animates to rest extra px further (a whole number of rows) with the current row centred. */
    private void scrollToRest(int extra) {
        // The offset is rounded to whole px so the 200 ms scroll lands it at about 0. An offset of
        // -18 with extra 0 scrolls 18 px down.
        int distance = Math.round(-offset) + extra;
        if (distance == 0) {
            offset = 0;
            invalidate();
            notifySelected();
            return;
        }
        lastScrollerY = 0;
        scroller.startScroll(0, 0, 0, distance, 200);
        postInvalidateOnAnimation();
    }

    private void notifySelected() {
        // Nothing is reported while the wheel sits a pixel or more off centre, and a leftover
        // sub-pixel offset is cleared. The listener fires on each stop, even when the position did
        // not change.
        if (Math.abs(offset) >= 1f) {
            return;
        }
        offset = 0;
        if (onSelectedListener != null) {
            onSelectedListener.onSelected(this, selectedPosition);
        }
    }
}
