// Stand-in for SmartRefreshLayout 1.1 (not served): a small working replacement written from the app's calls.
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

/**
 * A round white badge with a spinning progress circle that drops in over the top of the content.
 */
public class MaterialHeader extends FrameLayout implements RefreshHeader {

    public MaterialHeader(Context context) {
        this(context, null);
    }

    public MaterialHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        int badgeSize = (int) (40 * density);
        int padding = (int) (8 * density);

        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(0xFFFFFFFF);

        ProgressBar spinner = new ProgressBar(context);
        spinner.setIndeterminate(true);
        spinner.setBackground(circle);
        spinner.setPadding(padding, padding, padding, padding);
        spinner.setElevation(4 * density);
        addView(spinner, new LayoutParams(badgeSize, badgeSize, Gravity.CENTER));
        setPadding(0, padding, 0, padding);
        setClipToPadding(false);
    }

    @Override
    public View getView() {
        return this;
    }
}
