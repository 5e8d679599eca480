package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.model.SaleStatisticDesc;

/**
 * Binds a SaleStatisticDesc and a count into four texts. saleCount is a boxed Integer, so it is
 * null until it is set. All four views are kept.
 */
public abstract class SaleStatisticBinding3 extends ViewDataBinding {

    @Bindable
    protected SaleStatisticDesc saleDesc;

    @Bindable
    protected Integer saleCount;


    // views
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView rateText;
    @NonNull
    public final TextView totalText;
    @NonNull
    public final TextView dateText;

    protected SaleStatisticBinding3(Object _bindingComponent, View _root, int _localFieldCount
                                 , android.widget.TextView countText, android.widget.TextView rateText, android.widget.TextView totalText, android.widget.TextView dateText
        ) {
            super(_bindingComponent, _root, _localFieldCount);
            this.countText = countText;
            this.rateText = rateText;
            this.totalText = totalText;
            this.dateText = dateText;
    }

}
