/*
 * Holds the views of a shop history list, a RecyclerView inside a SmartRefreshLayout plus an
 * empty-state image, and the HistoryShopsViewModel a subclass binds to them.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvabex.app.ui.message.qiyu.HistoryShopsViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class HistoryShopsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView emptyImage;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * Protected and bindable, so the concrete subclass sets it and reports the change.
     */
    @Bindable
    protected HistoryShopsViewModel viewModel;

    /**
     * Keeps all three passed views as fields after ViewDataBinding takes the component, root and
     * local field count.
     */
    protected HistoryShopsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView emptyImage, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyImage = emptyImage;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
