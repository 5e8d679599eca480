/*
 * Abstract binding base for a sales-statistics screen that exposes a SmartRefreshLayout, a
 * RecyclerView for sale rows, the title and subtitle text views and an included toolbar binding,
 * with a bindable SaleStatisticViewModel. Subclasses hand their views to the constructor, which
 * passes the component, root and field count to ViewDataBinding before storing the five views it
 * exposes.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvabex.app.ui.store.SaleStatisticViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class SaleStatisticBinding4 extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView saleList;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final AbstractViewBinding toolbar;

    @Bindable
    protected SaleStatisticViewModel mViewModel;

    protected SaleStatisticBinding4(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText,
        View view, TextView subtitleText, RecyclerView saleList, SmartRefreshLayout refreshLayout,
        FrameLayout frameView, AbstractViewBinding toolbar, View view2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.saleList = saleList;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }
}
