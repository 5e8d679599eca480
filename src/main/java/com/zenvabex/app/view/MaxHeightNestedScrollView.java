/*
 * Caps the scroll view's height: it grows with its content up to maxHeight and scrolls beyond
 * that. The cap comes from the first attribute in AttrIds.singleAttrs or from setMaxHeight, and 0
 * means no cap.
 */
package com.zenvabex.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.zenvabex.app.AttrIds;

public class MaxHeightNestedScrollView extends NestedScrollView {
    private int maxHeight;

    public MaxHeightNestedScrollView(@NonNull Context context) {
        this(context, null);
    }

    public MaxHeightNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, AttrIds.singleAttrs);
        // A missing attribute gives 0, which leaves the parent's height spec unchanged.
        maxHeight = array.getDimensionPixelSize(0, 0);
        array.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The cap replaces the parent's height spec, even an exact one, with AT_MOST maxHeight.
        // For example, a 300 px cap with 500 px of content measures to 300 px.
        int drawHeightSpec = maxHeight > 0 ? MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST) : heightMeasureSpec;
        super.onMeasure(widthMeasureSpec, drawHeightSpec);
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        invalidate();
    }
}
