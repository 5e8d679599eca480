// Stand-in for MagicIndicator (not served): a small working replacement written from the app's calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of equally wide titles from the adapter with the adapter's indicator laid under them.
 * Title colors and the indicator follow the pager's scrolling.
 */
public class CommonNavigator extends FrameLayout implements IPagerNavigator {

    private final LinearLayout titleContainer;
    private final FrameLayout indicatorContainer;
    private final List<IPagerTitleView> titles = new ArrayList<>();
    private IPagerIndicator indicator;
    private int scrollPosition;
    private float scrollOffset;
    private int scrollOffsetPixels;

    public CommonNavigator(Context context) {
        super(context);
        indicatorContainer = new FrameLayout(context);
        addView(indicatorContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        titleContainer = new LinearLayout(context);
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(titleContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Builds the titles and the indicator from adapter. */
    public void setAdapter(CommonNavigatorAdapter adapter) {
        titleContainer.removeAllViews();
        indicatorContainer.removeAllViews();
        titles.clear();
        indicator = null;
        if (adapter == null) {
            return;
        }
        Context context = getContext();
        for (int i = 0; i < adapter.getCount(); i++) {
            IPagerTitleView title = adapter.getTitleView(context, i);
            titles.add(title);
            // The titles always share the width equally here. The library's CommonNavigator does
            // this only in adjust mode; by default it lays the titles out at their own widths
            // inside a horizontal scroll view.
            titleContainer.addView((View) title,
                    new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
        }
        indicator = adapter.getIndicator(context);
        if (indicator != null) {
            indicatorContainer.addView((View) indicator,
                    new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        showScroll();
        requestLayout();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        scrollPosition = position;
        scrollOffset = positionOffset;
        scrollOffsetPixels = positionOffsetPixels;
        showScroll();
    }

    @Override
    public void onPageSelected(int position) {
        // The scroll events that follow a selection move the titles there.
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (indicator == null) {
            return;
        }
        List<Rect> bounds = new ArrayList<>(titles.size());
        int offsetX = titleContainer.getLeft() - indicatorContainer.getLeft();
        int offsetY = titleContainer.getTop() - indicatorContainer.getTop();
        for (IPagerTitleView title : titles) {
            View view = (View) title;
            bounds.add(new Rect(view.getLeft() + offsetX, view.getTop() + offsetY,
                    view.getRight() + offsetX, view.getBottom() + offsetY));
        }
        indicator.onTitleBoundsChanged(bounds);
        indicator.onPageScrolled(scrollPosition, scrollOffset, scrollOffsetPixels);
    }

    private void showScroll() {
        for (int i = 0; i < titles.size(); i++) {
            float fraction = 0f;
            if (i == scrollPosition) {
                fraction = 1f - scrollOffset;
            } else if (i == scrollPosition + 1) {
                fraction = scrollOffset;
            }
            titles.get(i).onSelectionChanged(fraction);
        }
        if (indicator != null) {
            indicator.onPageScrolled(scrollPosition, scrollOffset, scrollOffsetPixels);
        }
    }
}
