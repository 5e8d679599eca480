/*
 * Holds typed references to one order row (its number, time, status, a goods RecyclerView and a
 * total) with the Order model that a concrete subclass binds.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvabex.app.model.Order;

public abstract class OrderBinding extends ViewDataBinding {

    @NonNull
    public final TextView orderNo;
    @NonNull
    public final TextView orderTime;
    @NonNull
    public final TextView orderStatus;
    @NonNull
    public final RecyclerView goodsList;
    @NonNull
    public final TextView totalText;
    @Bindable
    protected Order order;

    /**
     * Of the eleven views received, only five are kept. The message and express buttons, the shop
     * name, ssn and both dividers are not stored, so code holding this type cannot reach them
     * through it.
     */
    protected OrderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView ssn, View messageBtn, TextView orderNo, TextView orderTime, TextView orderStatus, TextView shopName, RecyclerView goodsList, TextView expressBtn, TextView totalText, TextView divider, View divider2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orderNo = orderNo;
        this.orderTime = orderTime;
        this.orderStatus = orderStatus;
        this.goodsList = goodsList;
        this.totalText = totalText;
    }

}
