/*
 * Base binding for the screen backed by SysMessageViewModel. A SmartRefreshLayout, a RecyclerView
 * and the included title bar are kept as public final fields, and there is a bindable view model.
 */
package com.zenvabex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvabex.app.ui.message.SysMessageViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class AbstractSysMessageBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    
    @NonNull
    public final RecyclerView recyclerView;
    
    @NonNull
    public final AbstractViewBinding titleBar;

    /**
     * ViewDataBinding receives the component, root and local field count, and the three views are
     * stored here.
     */
    protected AbstractSysMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView recyclerView, AbstractViewBinding titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }

    /**
     * The view model is null until a subclass assigns it.
     */
    @Bindable
    protected SysMessageViewModel viewModel;

}
