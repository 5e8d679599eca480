// Stand-in for SmartRefreshLayout 1.1 (not served): a small working replacement written from the app's calls.
package com.scwang.smartrefresh.layout.constant;

/**
 * How a footer sits next to the content while it is shown.
 */
public enum SpinnerStyle {
    /** The content moves up by the footer's height, so the footer does not cover it. */
    Translate
}
