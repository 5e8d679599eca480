// Stand-in for PagerBottomTabStrip (not served): a small working replacement written from the app's calls.
package me.majiajie.pagerbottomtabstrip.listener;

/**
 * Told when a tab becomes selected (with the previously selected index) or is tapped again.
 */
public interface OnTabItemSelectedListener {

    void onSelected(int index, int old);

    void onRepeat(int index);
}
