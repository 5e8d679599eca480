/*
 * Selection contract whose disabled() defaults to SelectableHelper.disabledByDefault.
 */
package com.zenvabex.app.model;

public interface Selectable {
    void setSelected(boolean selected);
    boolean selected();
    default boolean disabled() {
        return SelectableHelper.disabledByDefault(this);
    }
}
