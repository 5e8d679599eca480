/*
 * Does for the pager what the list version does: a gesture starting above a fixed height, while
 * the registered view is visible, is also sent to that view. A horizontal move over 20 px lets the
 * view claim the gesture so the pager stops receiving it. A vertical move over 20 px gives the
 * gesture back to the pager alone. The height defaults to 0, so both setDispatchHeight and
 * dispatchView are needed before a touch at y of 0 or more is forwarded. There is no callback.
 */
package com.zenvabex.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.zenvabex.app.util.Logger;

public class DispatchViewPager extends SlideViewPager {
    private View dispatchedView;
    private float dispatchEventX, dispatchEventY;
    /**
     * Null while undecided, TRUE once the registered view owns the gesture, and FALSE once the
     * pager does.
     */
    private Boolean isDispatchEvent;
    private int dispatchHeight;

    public DispatchViewPager(Context context) {
        this(context, null);
    }

    public DispatchViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (dispatchedView != null && dispatchedView.getVisibility() == View.VISIBLE && ((dispatchHeight > ev.getY() && isDispatchEvent == null) || isDispatchEvent == Boolean.TRUE)) {
            dispatchedView.dispatchTouchEvent(ev);
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                dispatchEventX = ev.getX();
                dispatchEventY = ev.getY();
            } else if (isDispatchEvent == null && ev.getAction() == MotionEvent.ACTION_MOVE) {
                // Horizontal movement is tested first, so when both axes pass 20 px on the same
                // event, the registered view takes the gesture.
                if (Math.abs(dispatchEventX - ev.getX()) > 20) isDispatchEvent = Boolean.TRUE;
                else if (Math.abs(dispatchEventY - ev.getY()) > 20) {
                    isDispatchEvent = Boolean.FALSE;
                }
                Logger.debug("dispatch", MotionEvent.actionToString(ev.getAction()) + ", " + dispatchEventX + ", " + ev.getX());
            } else if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) isDispatchEvent = null;
            // Skipping super keeps the pager from paging during a gesture the registered view has
            // claimed.
            if (isDispatchEvent == Boolean.TRUE) return true;
        }
        // Clear the decision on every UP or CANCEL so the next gesture is judged again.
        if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) isDispatchEvent = null;
        return super.dispatchTouchEvent(ev);
    }

    public void dispatchView(View view) {
        this.dispatchedView = view;
    }


    public void setDispatchHeight(int dispatchHeight) {
        this.dispatchHeight = dispatchHeight;
    }
}
