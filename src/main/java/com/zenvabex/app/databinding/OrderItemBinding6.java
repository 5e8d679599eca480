/*
 * Binds one order row to an Order. setOrder stores the order and sets dirty bit 0x1, invalidateAll
 * sets bit 0x2, and executeBindings writes the order's id, time and three getter texts into
 * TextViews. The text writes go through BindingAdapters and the androidx TextViewBindingAdapter.
 * The bits in mDirtyFlags are shared by these methods under the object's lock and cleared when a
 * pass starts. Text views are rewritten on either bit, while the goods list animation setting is
 * applied only on a full refresh, which the constructor triggers once.
 */
package com.zenvabex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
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
import com.chongmuniao.BR;
import com.chongmuniao.R;

import java.util.Date;

public class OrderItemBinding6 extends OrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Six views with ids but no binding expression take slots 7 to 12 of the 13-slot array built
     * in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.order_no_label, 7);
        sViewsWithIds.put(R.id.time_label, 8);
        sViewsWithIds.put(R.id.top_divider, 9);
        sViewsWithIds.put(R.id.bottom_divider, 10);
        sViewsWithIds.put(R.id.accept, 11);
        sViewsWithIds.put(R.id.reject, 12);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView postStateView;

    public OrderItemBinding6(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private OrderItemBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the superclass constructor's parameter order; slot 3 is not passed
        // there because only this class binds it, as postStateView.
        super(bindingComponent, root, 0
            , (TextView) bindings[11]
            , (View) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[7]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[12]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (View) bindings[9]
            );
        this.orderNo.setTag(null);
        this.orderTime.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.postStateView = (TextView) bindings[3];
        this.postStateView.setTag(null);
        this.orderStatus.setTag(null);
        this.goodsList.setTag(null);
        this.totalText.setTag(null);
        setRootTag(root);
        // Called after every field is assigned, so the first pass sees all views and runs with bit
        // 0x2 set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only BR.viewModel is accepted, and its value must be an Order or null or the cast
            // throws ClassCastException; other ids return false.
            if (BR.viewModel == variableId) {
                setOrder((com.zenvabex.app.model.Order) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setOrder(@Nullable com.zenvabex.app.model.Order Order) {
        this.order = Order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means changes made inside an Order after setOrder never trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets a setOrder call made during this pass set 0x1
        // again for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvabex.app.model.Order order = this.order;
        java.lang.String postDetail = null;
        java.lang.String postStateText = null;
        Date time = null;
        java.lang.String orderText = null;
        java.lang.String orderId = null;


        if ((dirtyFlags & 0x3L) != 0) {



                // A null order leaves every text and the time null, and those nulls are written to
                // the views below.
                if (order != null) {
                    // read order.id
                    orderId = order.id;
                    // read order.checkDescriptionText
                    orderText = order.getCheckDescriptionText();
                    // read order.postStateText
                    postStateText = order.getPostStateText();
                    // read order.time
                    time = order.time;
                    // read order.postDetailStateText
                    postDetail = order.getPostDetailStateText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The targets follow the superclass field names, not their content: orderNo gets the
            // check description text, orderTime the post detail text, orderStatus the id and
            // totalText the order time.
            BindingAdapters.bindText(this.orderNo, orderText, 0);
            BindingAdapters.bindText(this.orderTime, postDetail, 0);
            TextViewBindingAdapter.setText(this.postStateView, postStateText);
            TextViewBindingAdapter.setText(this.orderStatus, orderId);
            // The time is formatted as year-month-day with 24-hour hours, minutes and seconds.
            BindingAdapters.bindTextTime(this.totalText, time, "yyyy-MM-dd HH:mm:ss");
        }
        // Example: the constructor's invalidateAll leaves the flags at 0x2, so this runs once; a
        // later setOrder sets only 0x1, 0x1 & 0x2 is 0, and the animation setting is not
        // reapplied.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.bindItemAnimation(this.goodsList, Boolean.FALSE);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
