/*
 * Exposes the views of a catalog list screen, a RecyclerView inside a pull-to-refresh
 * SmartRefreshLayout, an empty-state container, a back image and an included title bar binding,
 * together with the CatalogListViewModel a subclass binds into them.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvabex.app.ui.shop.CatalogListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class CatalogListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final FrameLayout emptyLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView titleText;
    /**
     * Binding of an included title bar layout, so that layout's own views are reached through this
     * field rather than directly.
     */
    @NonNull
    public final AbstractViewBinding titleBar;
    @Bindable
    protected CatalogListViewModel viewModel;

    /**
     * ViewDataBinding receives the component, root view and local field count; each stored field
     * takes the argument of the same name.
     */
    protected CatalogListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backImage, FrameLayout emptyLayout, ImageView moreImage, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView titleText, TextView subtitleText, AbstractViewBinding titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        this.titleBar = titleBar;
    }
}
