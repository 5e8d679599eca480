/*
 * Base binding for a pull-to-refresh list: a SmartRefreshLayout and a RecyclerView, both kept as
 * public final fields. No bindable variable is declared at this level.
 */
package com.zenvabex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class AbstractRefreshListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Only the two views are stored; the component, root and local field count go to
     * ViewDataBinding.
     */
    protected AbstractRefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

}
