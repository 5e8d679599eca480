// Stand-in for MagicIndicator (not served): a small working replacement written from the app's calls.
package net.lucode.hackware.magicindicator.abs;

/**
 * The view inside a MagicIndicator that follows the pager (CommonNavigator). MagicIndicator
 * forwards the pager's page events to it.
 */
public interface IPagerNavigator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
