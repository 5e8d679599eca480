// Stand-in for PagerBottomTabStrip (not served): a small working replacement written from the app's calls.
package me.majiajie.pagerbottomtabstrip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The bottom tab bar: a horizontal row that holds the tabs (BaseTabItem views) added to it.
 * The app so far only declares it in a layout, so it has nothing beyond the row itself.
 */
public class PageNavigationView extends LinearLayout {

    public PageNavigationView(Context context) {
        this(context, null);
    }

    public PageNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }
}
