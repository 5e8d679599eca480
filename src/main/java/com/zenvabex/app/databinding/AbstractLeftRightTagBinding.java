/*
 * Base binding for a row with left, right and total texts and a RecyclerView of tags. It has two
 * bindable inputs, a LeftRightTagViewModel and a LeftRightCopy. Only the view model has an
 * abstract setter at this level, so each subclass decides how setting it marks the binding dirty.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvabex.app.model.mine.LeftRightCopy;
import com.zenvabex.app.ui.mine.orders.ordersdetail.LeftRightTagViewModel;

public abstract class AbstractLeftRightTagBinding extends ViewDataBinding {
    @NonNull
    public final TextView leftText;
    
    @NonNull
    public final TextView rightText;
    
    @NonNull
    public final RecyclerView tagList;
    
    @NonNull
    public final TextView totalText;

    protected AbstractLeftRightTagBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView leftText, TextView rightText, RecyclerView tagList, TextView totalText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftText = leftText;
        this.rightText = rightText;
        this.tagList = tagList;
        this.totalText = totalText;
    }

    /**
     * Declared abstract so that code holding this base type can set the view model without knowing
     * the subclass.
     */
    public abstract void setViewModel(@Nullable LeftRightTagViewModel viewModel);

    @Bindable
    protected LeftRightTagViewModel viewModel;

    /**
     * Bindable like viewModel, but no setter is declared for it at this level.
     */
    @Bindable
    protected LeftRightCopy copy;

}
