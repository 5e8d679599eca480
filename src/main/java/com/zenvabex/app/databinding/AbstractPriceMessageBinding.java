package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvabex.app.model.message.PriceMessage;

/**
 * Row binding for one PriceMessage, with a nested RecyclerView plus time and title texts.
 * priceMessage stays null until the subclass setter runs.
 */
public abstract class AbstractPriceMessageBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    
    @NonNull
    public final TextView timeText;
    
    @NonNull
    public final TextView titleText;

    protected AbstractPriceMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TextView timeText, TextView titleText, View bottomDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.timeText = timeText;
        this.titleText = titleText;
    }

    @Bindable
    protected PriceMessage priceMessage;

}
