/*
 * Holds typed references to the views of a back-pay application screen, plus a bindable slot for
 * its view model, so screen code can reach the amount input, item and image lists and the
 * empty-state include without looking views up by id. The class is abstract. The protected
 * constructor first builds the base ViewDataBinding, then stores each exposed view once in a final
 * field.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvabex.app.ui.mine.orders.backpay.ApplyBackPayViewModel;

public abstract class ApplyBackPayBinding extends ViewDataBinding {

    @Bindable
    protected ApplyBackPayViewModel viewModel;


    // views
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView submitText;
    @NonNull
    public final android.widget.TextView reasonText;
    @NonNull
    public final android.widget.TextView priceText;
    @NonNull
    public final EditText amountInput;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final RecyclerView imageList;
    /**
     * The empty-state layout is held as its own binding, so its views are reached through this
     * object rather than through fields here.
     */
    @NonNull
    public final AbstractViewBinding includeEmpty;

    /**
     * Views are matched by position, not by name. Swapping two arguments of the same type, such as
     * the two RecyclerViews, still compiles but wires the wrong view.
     */
    protected ApplyBackPayBinding(Object _bindingComponent, View _root, int _localFieldCount
                                 , androidx.constraintlayout.widget.ConstraintLayout contentLayout, android.widget.ImageView amountImage, android.widget.TextView amountText, android.widget.TextView titleText, android.widget.TextView dividerView, androidx.recyclerview.widget.RecyclerView itemList
, android.widget.EditText amountInput, android.widget.TextView textView10, android.widget.ImageView reasonImage, android.widget.TextView submitText, android.widget.TextView reasonText, android.widget.ImageView priceImage, android.widget.TextView priceText, AbstractViewBinding includeEmpty
, androidx.constraintlayout.widget.ConstraintLayout emptyLayout, androidx.recyclerview.widget.RecyclerView imageList, android.widget.TextView uploadText
        ) {
            super(_bindingComponent, _root, _localFieldCount);
            this.titleText = titleText;
            this.itemList = itemList;
            this.amountInput = amountInput;
            this.submitText = submitText;
            this.reasonText = reasonText;
            this.priceText = priceText;
            this.includeEmpty = includeEmpty;
            this.imageList = imageList;
    }

}
