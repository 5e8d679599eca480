/*
 * Base binding with no view fields, holding one bindable String title for subclasses to set; the
 * title starts out null.
 */
package com.zenvabex.app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding2 extends ViewDataBinding {

    @Bindable
    protected String title;

    protected TitleBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
