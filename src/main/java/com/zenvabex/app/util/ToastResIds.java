/*
 * Holds two fixed int resource identifiers, assigned once in a static initializer.
 */
package com.zenvabex.app.util;

public final class ToastResIds {
    public static final int toastLayoutRes;
    public static final int toastTextRes;

    static {
        toastLayoutRes = 2131820836;
        toastTextRes = 2131820837;
    }

}
