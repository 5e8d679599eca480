/*
 * Static check that reports any Selectable as not disabled, ignoring its argument.
 */
package com.zenvabex.app.model;

public final class SelectableHelper {

    public static boolean disabledByDefault(Selectable selectable) {
        return false;
    }
}
