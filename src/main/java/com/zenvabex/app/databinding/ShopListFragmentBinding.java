/*
 * Holds typed references to the shop list fragment's views (an outer FrameLayout, an ImageView and
 * the shop RecyclerView inside a SmartRefreshLayout) with the ShopListViewModel that a concrete
 * subclass binds. The row binding ShopListItemBinding uses the same view model type.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvabex.app.ui.store.fragment.ShopListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ShopListFragmentBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ImageView emptyImage;
    @NonNull
    public final RecyclerView shopList;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @Bindable
    protected ShopListViewModel viewModel;

    /**
     * The placeholder LinearLayout is received but not stored, so it cannot be reached through
     * this type.
     */
    protected ShopListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, ImageView emptyImage, RecyclerView shopList, SmartRefreshLayout refreshLayout, LinearLayout placeholder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.emptyImage = emptyImage;
        this.shopList = shopList;
        this.refreshLayout = refreshLayout;
    }

}
