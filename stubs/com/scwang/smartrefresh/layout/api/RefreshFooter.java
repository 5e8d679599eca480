// Stand-in for SmartRefreshLayout 1.1 (not served): a small working replacement written from the app's calls.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * The view shown at the bottom of a SmartRefreshLayout while it loads more.
 */
public interface RefreshFooter {

    /** The view that SmartRefreshLayout adds below its content. */
    View getView();

    /**
     * SpinnerStyle.Translate pushes the content up by the footer's height while loading; null
     * lays the footer over the bottom of the content.
     */
    SpinnerStyle getSpinnerStyle();
}
