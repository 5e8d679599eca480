/*
 * Holds typed references to the address list screen's views (a title, a RecyclerView inside a
 * SmartRefreshLayout and an included toolbar binding) together with the AddressViewModel variable
 * that a concrete subclass binds.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvabex.app.ui.setting.AddressViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class AddressListBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final RecyclerView addressList;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final AbstractViewBinding toolbar;
    @Bindable
    protected AddressViewModel viewModel;

    /**
     * The container FrameLayout is received but not stored. A subclass must pass the views in
     * exactly this parameter order.
     */
    protected AddressListBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, TextView titleText, RecyclerView addressList, SmartRefreshLayout refreshLayout, AbstractViewBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.addressList = addressList;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }

}
