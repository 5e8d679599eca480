/*
 * A bare ViewDataBinding base with no fields or variables; its constructor forwards the component,
 * root and local field count.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractSimpleTextBinding extends ViewDataBinding {
    protected AbstractSimpleTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView text2) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
