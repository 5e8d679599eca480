// Stand-in for ToastUtils 8.x (not served): a small working replacement written from the app's calls.
package com.hjq.toast.style;

import android.content.Context;
import android.util.TypedValue;

/**
 * Base for toast styles; gives subclasses unit conversion for the context they were made with.
 */
public abstract class BaseToastStyle implements IToastStyle {

    private final Context context;

    public BaseToastStyle(Context context) {
        this.context = context;
    }

    /** sp converted to pixels, rounded to the nearest pixel. */
    protected int sp2px(float spValue) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue,
                context.getResources().getDisplayMetrics()));
    }
}
