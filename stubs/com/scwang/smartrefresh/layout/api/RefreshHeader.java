// Stand-in for SmartRefreshLayout 1.1 (not served): a small working replacement written from the app's calls.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

/**
 * The view shown at the top of a SmartRefreshLayout while it is pulled down and refreshing.
 */
public interface RefreshHeader {

    /** The view that SmartRefreshLayout adds above its content. */
    View getView();
}
