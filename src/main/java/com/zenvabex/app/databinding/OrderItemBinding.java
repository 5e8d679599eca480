/*
 * Binds one Order to a row of an order list. setOrder stores the order and marks bit 1,
 * invalidateAll marks bit 2, and executeBindings copies state text, time, price, income, income
 * tip, the refund-shop icon and the express divider and label into the views. Nothing is observed,
 * so the row changes only when a new order is set or everything is invalidated.
 */
package com.zenvabex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvabex.app.binding.BindingAdapters;
import com.zenvabex.app.model.Order;
import com.zenvabex.app.util.AppUtils;
import com.chongmuniao.BR;
import com.chongmuniao.R;

import java.util.Date;

public class OrderItemBinding extends BaseOrderItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView stateTextView;
    @NonNull
    private final TextView incomeTipView;
    /**
     * Bit 1 means the order changed; bit 2 means full invalidation.
     */
    private long dirtyFlags = -1L;

    public OrderItemBinding(@Nullable DataBindingComponent diBinding, @NonNull View root) {
        // Collects 12 views: the tagged ones, plus the two found by id through viewsWithIds in
        // slots 10 and 11.
        this(diBinding, root, mapBindings(diBinding, root, 12, includedLayouts, viewsWithIds));
    }

    private OrderItemBinding(DataBindingComponent diBinding, View root, Object[] bindings) {
        // The base class is told 0 observed fields. Slots 10 and 11 came from the id lookup, so
        // unlike the others their tags are not cleared below.
        super(diBinding, root, 0, (View) bindings[8], (TextView) bindings[9], (TextView) bindings[6],
                (LinearLayout) bindings[11], (ImageView) bindings[7], (TextView) bindings[4],
                (RecyclerView) bindings[3], (TextView) bindings[1], (View) bindings[10]);
        this.expressDivider.setTag(null);
        this.expressLabel.setTag(null);
        this.incomeView.setTag(null);
        this.refundShopIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.stateTextView = (TextView) bindings[2];
        this.stateTextView.setTag(null);
        this.incomeTipView = (TextView) bindings[5];
        this.incomeTipView.setTag(null);
        this.priceView.setTag(null);
        this.itemList.setTag(null);
        this.timeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The order arrives under the variable id named viewModel; any other id returns false.
        if (BR.viewModel == variableId) {
            setOrder((Order)variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOrder(@Nullable Order order) {
        this.order = order;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        super.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String stateText = null;
        String incomeTipText = null;
        Date time = null;
        String price = null;
        double incomeValue = 0.0;
        boolean showExpress = false;
        boolean hasRefundShop = false;
        String formattedPrice = null;
        String income = null;
        Order order = this.order;
        // With no order, every value keeps its default: the price text comes from formatting null,
        // and income shows the formatted 0.0.
        if ((dirtyFlags & 3L) != 0L) {
            if (order != null) {
                stateText = order.getStateText();
                time = order.time;
                price = order.price;
                incomeValue = order.income;
                incomeTipText = order.getIncomeTipText();
                hasRefundShop = order.hasRefundShop();
                showExpress = order.showExpress;
            }

            formattedPrice = AppUtils.formatDecimalString(price);
            // The income label is a fixed prefix followed by formatDecimal of the value and a unit
            // suffix; for example, 12.5 is passed in as formatDecimal(12.5).
            income = "预估收益:" + String.format("%s元", AppUtils.formatDecimal(incomeValue));
        }

        if ((dirtyFlags & 3L) != 0L) {
            BindingAdapters.bindVisible(this.expressDivider, showExpress);
            BindingAdapters.bindVisible(this.expressLabel, showExpress);
            TextViewBindingAdapter.setText(this.incomeView, income);
            BindingAdapters.bindVisible(this.refundShopIcon, hasRefundShop);
            TextViewBindingAdapter.setText(this.stateTextView, stateText);
            TextViewBindingAdapter.setText(this.incomeTipView, incomeTipText);
            TextViewBindingAdapter.setText(this.priceView, formattedPrice);
            // time may be null when no order is set; the pattern runs from year to seconds.
            BindingAdapters.bindTextTime(this.timeView, time, "yyyy-MM-dd HH:mm:ss");
        }

        if ((dirtyFlags & 2L) != 0L) {
            // Item animation is switched off only on full invalidation, not on each setOrder.
            BindingAdapters.bindItemAnimation(this.itemList, Boolean.FALSE);
        }

    }

    static {
        // top_divider and income_box are found by id rather than by tag, and are placed in slots
        // 10 and 11.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.top_divider, 10);
        viewsWithIds.put(R.id.income_box, 11);
    }
}
