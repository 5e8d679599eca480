/*
 * Holds two TextViews, todayText and totalText, and the SaleStatisticAll value a subclass binds
 * into them.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.model.SaleStatisticAll;

public abstract class SaleStatisticBinding extends ViewDataBinding {
    @NonNull
    public final TextView todayText;
    @NonNull
    public final TextView totalText;
    /**
     * Bindable data variable; it is null until a subclass assigns it.
     */
    @Bindable
    protected SaleStatisticAll statistic;

    /**
     * Both text views are kept as fields after the ViewDataBinding constructor runs.
     */
    protected SaleStatisticBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView todayText, TextView totalText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.todayText = todayText;
        this.totalText = totalText;
    }
}
