// Stand-in for MagicIndicator (not served): a small working replacement written from the app's calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * One tab title of a CommonNavigator; implementations must be Views.
 */
public interface IPagerTitleView {

    /**
     * How selected this title is: 1 for the current page, 0 for the others, and in between while
     * the pager scrolls from one page to the next.
     */
    void onSelectionChanged(float selectedFraction);
}
