/*
 * Holds the views of a screen where a SmartRefreshLayout wraps a RecyclerView next to an included
 * sub-binding, and exposes a bindable ConsultHistoryViewModel. A concrete subclass passes in views
 * it has already found in the inflated layout, and the constructor keeps them in final fields.
 */
package com.zenvabex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvabex.app.ui.mine.orders.consult.ConsultHistoryViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ConsultHistoryBinding3 extends ViewDataBinding {

    @Bindable
    protected ConsultHistoryViewModel viewModel;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AbstractViewBinding includedLayout;

    /**
     * _localFieldCount goes unchanged to ViewDataBinding, which sizes its tracking of observed
     * fields from it.
     */
    protected ConsultHistoryBinding3(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView recyclerView, AbstractViewBinding includedLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.includedLayout = includedLayout;
    }
}
