/*
 * Makes programmatic smooth scrolls in a linear list stop with the target item centred in the
 * list, not merely brought into view. smoothScrollToPosition swaps in a private scroller that
 * aligns centres and moves four times slower than the default.
 */
package com.zenvabex.app.view;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class CenterLayoutManager extends LinearLayoutManager {

    public CenterLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        RecyclerView.SmoothScroller smoothScroller = new CenterSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    private static class CenterSmoothScroller extends LinearSmoothScroller {

        CenterSmoothScroller(Context context) {
            super(context);
        }

        /**
         * Returns the distance that puts the view's centre on the box centre. For a box from 0 to
         * 1000 and a view from 1200 to 1400, this gives 500 - 1300 = -800. snapPreference is
         * ignored.
         */
        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // 使目标视图的中心与容器的中心对齐
            return boxStart + (boxEnd - boxStart) / 2 - (viewStart + (viewEnd - viewStart) / 2);
        }

        /**
         * The base value is milliseconds per pixel, so multiplying by 4 makes the scroll take four
         * times as long.
         */
        @Override
        protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            float speed = super.calculateSpeedPerPixel(displayMetrics);
            return speed * 4f;
        }

    }
}
