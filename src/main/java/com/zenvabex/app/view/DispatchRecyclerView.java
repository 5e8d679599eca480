/*
 * Shares one touch stream between the list and a separately registered view. A gesture that starts
 * above the list's top padding, as shifted by scrolling, is sent to that view as well as to the
 * list. If the gesture moves more than 20 px horizontally, the view claims it and the list stops
 * receiving it. Vertical motion hands the gesture back to the list alone. Until dispatchView is
 * called, every event goes straight to the list. The callback hears true for each forwarded event
 * and false for each event passed on to the list.
 */
package com.zenvabex.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class DispatchRecyclerView extends RecyclerView {
    private View dispatchedView;
    private float dispatchEventX, dispatchEventY;
    /**
     * Null while the current gesture is undecided, TRUE once the dispatched view has claimed it,
     * and FALSE once it is left to the list. It is reset on UP or CANCEL.
     */
    private Boolean isDispatchEvent;
    private DispatchCallback callback;

    public DispatchRecyclerView(@NonNull Context context) {
        super(context);
    }

    public DispatchRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DispatchRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (dispatchedView != null && ((isInDispatchRegion(ev) && isDispatchEvent == null) || isDispatchEvent == Boolean.TRUE)) {
            dispatchedView.dispatchTouchEvent(ev);
            if (callback != null) callback.onDispatch(true);
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                dispatchEventX = ev.getX();
                dispatchEventY = ev.getY();
            } else if (isDispatchEvent == null && ev.getAction() == MotionEvent.ACTION_MOVE) {
                // Both checks run, so when X and Y each pass 20 px on the same event, the vertical
                // one wins and the gesture stays with the list.
                if (Math.abs(dispatchEventX - ev.getX()) > 20) isDispatchEvent = Boolean.TRUE;
                if (Math.abs(dispatchEventY - ev.getY()) > 20) {
                    isDispatchEvent = Boolean.FALSE;
                }
            } else if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
                isDispatchEvent = null;
            }
            // Returning here skips super, so the list neither scrolls nor sees the rest of a
            // claimed gesture.
            if (isDispatchEvent == Boolean.TRUE) return true;
        }
        // Reset on UP or CANCEL even for events that were not forwarded, so each gesture starts undecided.
        if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) isDispatchEvent = null;
        if (callback != null) callback.onDispatch(false);
        return super.dispatchTouchEvent(ev);
    }

    public void dispatchView(View view, DispatchCallback callback) {
        this.dispatchedView = view;
        this.callback = callback;
    }

    /**
     * True when the touch lies above the top padding as shifted by scrolling. With 600 px of
     * padding scrolled by 200 px, touches with y below 400 count.
     */
    public boolean isInDispatchRegion(MotionEvent ev) {
        int computeVerticalScrollOffset = computeVerticalScrollOffset();
        return getPaddingTop() - computeVerticalScrollOffset > ev.getY();
    }

    public interface DispatchCallback {
        void onDispatch(boolean disallow);
    }
}
