// Stand-in for ToastUtils 8.x (not served): a small working replacement written from the app's calls.
package com.hjq.toast.style;

/**
 * The look and placement of the toasts that ToastUtils shows. Sizes and offsets are in pixels.
 */
public interface IToastStyle {

    /** Gravity constants from android.view.Gravity. */
    int getGravity();

    int getXOffset();

    int getYOffset();

    /** Elevation. */
    int getZ();

    int getCornerRadius();

    int getBackgroundColor();

    int getTextColor();

    float getTextSize();

    int getMaxLines();

    int getPaddingStart();

    int getPaddingTop();

    int getPaddingEnd();

    int getPaddingBottom();
}
