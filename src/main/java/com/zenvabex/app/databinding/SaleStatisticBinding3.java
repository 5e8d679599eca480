/*
 * Exposes four TextViews of a sales-statistic row (date, rate, number and total) and holds two
 * bindable inputs: a SaleStatisticDesc and a sale count.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.model.SaleStatisticDesc;

public abstract class SaleStatisticBinding3 extends ViewDataBinding {

    @Bindable
    protected SaleStatisticDesc saleDesc;

    /**
     * This is a boxed Integer, so it is null until a count is set. Any expression that unboxes it
     * must handle that case.
     */
    @Bindable
    protected Integer saleCount;


    // views
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView rateText;
    @NonNull
    public final TextView numText;
    @NonNull
    public final TextView saleAllText;

    /**
     * Views are stored in the same order they are passed. All four share the TextView type, so
     * argument order alone decides which field gets which view.
     */
    protected SaleStatisticBinding3(Object _bindingComponent, View _root, int _localFieldCount
                                 , android.widget.TextView dateText, android.widget.TextView rateText, android.widget.TextView numText, android.widget.TextView saleAllText
        ) {
            super(_bindingComponent, _root, _localFieldCount);
            this.dateText = dateText;
            this.rateText = rateText;
            this.numText = numText;
            this.saleAllText = saleAllText;
    }

}
