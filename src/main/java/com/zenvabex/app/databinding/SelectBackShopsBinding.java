/*
 * Abstract binding base for a shop-selection layout that exposes an empty-state text view, an
 * icon, a RecyclerView of shops, a title and an included toolbar binding, plus a bindable
 * SelectBackShopsViewModel slot.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvabex.app.ui.mine.orders.ordersdetail.SelectBackShopsViewModel;

public abstract class SelectBackShopsBinding extends ViewDataBinding {
    @NonNull
    public final TextView emptyText;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final RecyclerView shopList;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final AbstractViewBinding toolbar;

    @Bindable
    protected SelectBackShopsViewModel mViewModel;

    protected SelectBackShopsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout container, TextView emptyText, ImageView iconView, TextView textView,
        RecyclerView shopList, AbstractViewBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyText = emptyText;
        this.iconView = iconView;
        this.shopList = shopList;
        // The textView constructor argument becomes titleText, so concrete subclasses must pass
        // the title view in that position.
        this.titleText = textView;
        this.toolbar = toolbar;
    }
}
