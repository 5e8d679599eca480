/*
 * Binds a Region model onto a layout that exposes no views as fields. The constructor only
 * forwards the base arguments.
 */
package com.zenvabex.app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.model.Region;

public abstract class RegionBinding2 extends ViewDataBinding {

    @Bindable
    protected Region region;

    protected RegionBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
