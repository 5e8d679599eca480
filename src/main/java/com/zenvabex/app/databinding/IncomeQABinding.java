/*
 * Abstract binding base for an IncomeQA dialog layout that holds only a bindable
 * IncomeQAViewModel. It keeps no view references and passes the component, root and field count to
 * ViewDataBinding.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.ui.store.dialog.IncomeQAViewModel;

public abstract class IncomeQABinding extends ViewDataBinding {
    @Bindable
    protected IncomeQAViewModel mViewModel;

    protected IncomeQABinding(Object _bindingComponent, View _root, int _localFieldCount, TextView c2b) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
