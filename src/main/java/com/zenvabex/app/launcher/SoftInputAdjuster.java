/*
 * Resizes an activity's content view to the part of the window left visible when the soft keyboard
 * is up. attach registers a global layout listener on the content frame's first child. The first
 * layout pass records that child's full height. Each later pass compares the visible window frame
 * with the root height, and sets the child's layout height either to the visible height or back to
 * the full height.
 */
package com.zenvabex.app.launcher;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class SoftInputAdjuster {

    private int fullHeight;
    private int lastVisibleHeight;
    private boolean firstLayout = true;
    private FrameLayout.LayoutParams contentLayoutParams;
    private View contentView;

    private SoftInputAdjuster(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        contentView = content.getChildAt(0);
        // The anonymous listener holds this instance, so the object stays alive even though attach
        // keeps no reference to it.
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (firstLayout) {
                    fullHeight = contentView.getHeight();
                    firstLayout = false;
                }
                adjustLayout();
            }
        });
        contentLayoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    public static void attach(Activity activity) {
        new SoftInputAdjuster(activity);
    }

    private int getVisibleHeight() {
        Rect rect = new Rect();
        contentView.getWindowVisibleDisplayFrame(rect);
        return rect.bottom - rect.top;
    }

    private void adjustLayout() {
        int currentVisibleHeight = getVisibleHeight();
        // lastVisibleHeight starts at 0, so the first pass always adjusts. Later passes do nothing
        // until the visible height changes.
        if (currentVisibleHeight != lastVisibleHeight) {
            int screenHeight = contentView.getRootView().getHeight();
            int heightDifference = screenHeight - currentVisibleHeight;
            // A hidden share above a quarter of the root is treated as the keyboard. With a 2000
            // px root and 1200 px visible, 800 > 500, so the height becomes 1200. With 1900
            // visible only 100 is hidden, so the full height is restored.
            if (heightDifference > (screenHeight / 4)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    contentLayoutParams.height = screenHeight - heightDifference;
                } else {
                    contentLayoutParams.height = screenHeight - heightDifference;
                }
            } else {
                contentLayoutParams.height = fullHeight;
            }
            contentView.requestLayout();
            lastVisibleHeight = currentVisibleHeight;
        }
    }
}
