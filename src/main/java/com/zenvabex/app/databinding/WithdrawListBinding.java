/*
 * Holds the views of a list screen: a RecyclerView inside a SmartRefreshLayout and an included
 * sub-binding, plus a bindable WithdrawListViewModel. A subclass constructor passes the views in,
 * and they are kept in final fields.
 */
package com.zenvabex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvabex.app.ui.store.WithdrawListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class WithdrawListBinding extends ViewDataBinding {

    @Bindable
    protected WithdrawListViewModel viewModel;
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final AbstractViewBinding includedLayout;

    /**
     * The parameter order differs from ConsultHistoryBinding3: recyclerView comes before
     * refreshLayout, and callers must match it.
     */
    protected WithdrawListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, AbstractViewBinding includedLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.includedLayout = includedLayout;
    }
}
