/*
 * Adds spacing only around grid tiles of view type 2 and clears offsets for every other type.
 * Column and row come from the adapter's data position, so extra items counted in the layout
 * position do not shift the pattern. The first column gets 5 dp on its right and other columns 5
 * dp on their left; in a two-column grid this leaves 10 dp between neighbours. Tiles after data
 * position 1 also get a 10 dp top gap.
 */
package com.zenvabex.app.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvabex.app.binding.BaseRecyclerAdapter;
import com.zenvabex.app.util.AppUtils;

public class MainHomeTileDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.left = 0;
        outRect.right = 0;
        outRect.top = 0;
        outRect.bottom = 0;
        // The casts require a grid layout and this adapter type; a null of either leaves all
        // offsets at zero.
        GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
        if (layoutManager == null) return;
        BaseRecyclerAdapter adapter = (BaseRecyclerAdapter) parent.getAdapter();
        if (adapter == null) return;
        int layoutPosition = parent.getChildLayoutPosition(view);
        int itemViewType = adapter.getItemViewType(layoutPosition);
        if (itemViewType == 2) {
            layoutPosition = adapter.toDataPosition(layoutPosition);
            if (layoutPosition > 1) outRect.top = AppUtils.dp2pxInt(parent.getContext(), 10);
            // With a span count of 2, data position 3 gives span index 1, so it gets 5 dp on the
            // left and 10 dp on top.
            int spanIndex = layoutPosition % layoutManager.getSpanCount();
            if (spanIndex == 0) {
                outRect.right = AppUtils.dp2pxInt(parent.getContext(), 5);
            } else {
                outRect.left = AppUtils.dp2pxInt(parent.getContext(), 5);
            }
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }
}
