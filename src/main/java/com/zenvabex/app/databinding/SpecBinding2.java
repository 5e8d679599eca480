/*
 * Abstract binding with no exposed views, only a bindable Spec. Its constructor does nothing
 * beyond the base ViewDataBinding setup.
 */
package com.zenvabex.app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.model.Spec;

public abstract class SpecBinding2 extends ViewDataBinding  {

    @Bindable
    protected Spec spec;


    protected SpecBinding2(Object _bindingComponent, View _root, int _localFieldCount
        ) {
            super(_bindingComponent, _root, _localFieldCount);
    }

}
