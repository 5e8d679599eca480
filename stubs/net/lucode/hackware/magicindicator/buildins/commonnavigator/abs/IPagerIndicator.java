// Stand-in for MagicIndicator (not served): a small working replacement written from the app's calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

/**
 * The marker under the current title of a CommonNavigator; implementations must be Views. It is
 * laid over the whole navigator.
 */
public interface IPagerIndicator {

    /** The titles' bounds, first to last, in the indicator's coordinates. */
    void onTitleBoundsChanged(List<Rect> titleBounds);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
}
