/*
 * Abstract binding base for a shop list screen that exposes a FrameLayout container, a
 * RecyclerView of shops, a SmartRefreshLayout, an empty-state text view and an included toolbar
 * binding, with a bindable SelectShopViewModel slot.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvabex.app.ui.shop.SelectShopViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class SelectShopBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView shopList;

    @NonNull
    public final AbstractViewBinding toolbar;

    @Bindable
    protected SelectShopViewModel mViewModel;

    protected SelectShopBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container,
        RecyclerView shopList, SmartRefreshLayout refreshLayout, TextView emptyText,
        AbstractViewBinding toolbar) {
        // The argument order differs from the field order: shopList comes second and emptyText
        // fourth, and concrete subclasses must follow this order.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.shopList = shopList;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
        this.toolbar = toolbar;
    }
}
