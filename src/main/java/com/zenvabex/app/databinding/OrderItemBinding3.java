/*
 * Binds one order row from an Order. Its post-state text, its id and its time (formatted with a
 * fixed date-time pattern) are written into three text views, and the item list's animation
 * setting is applied on invalidateAll passes. setOrder stores the order, sets bit 0x1 and requests
 * a rebind. executeBindings copies and clears the bits, refreshes the texts on 0x1 or 0x2, and
 * touches the list only on the invalidateAll bit 0x2.
 */
package com.zenvabex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chongmuniao.BR;
import com.chongmuniao.R;

public class OrderItemBinding3 extends com.zenvabex.app.databinding.OrderItemBinding2 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These four views have no binding expression and are found by id at indices 5 to 8.
        // Indices 1 to 4 come from binding tags.
        sViewsWithIds.put(R.id.order_no_label, 5);
        sViewsWithIds.put(R.id.time_label, 6);
        sViewsWithIds.put(R.id.top_divider, 7);
        sViewsWithIds.put(R.id.bottom_divider, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView orderPostState;

    public OrderItemBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 bound views, indices 0 to 8, with the ConstraintLayout at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private OrderItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // orderPostState is held in this class and receives order.getPostStateText() in
        // executeBindings.
        this.orderPostState = (android.widget.TextView) bindings[3];
        this.orderPostState.setTag(null);
        this.nameView.setTag(null);
        this.itemList.setTag(null);
        this.totalView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is in both mask 0x3 and mask 0x2, so one full pass writes the texts and
                // the list animation setting.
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
        // Only BR.viewModel is accepted. Any other id returns false.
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
        // Notifies under BR.viewModel, the id that setVariable maps to this setter.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderId = null;
        com.zenvabex.app.model.Order order = this.order;
        java.lang.String orderGetPostStateText = null;
        java.util.Date orderTime = null;
        java.lang.Boolean flagFalse = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null order leaves the id, state text and time null, and those nulls are then
                // written to the views.
                if (order != null) {
                    // read order.id
                    orderId = order.id;
                    // read order.getPostStateText()
                    orderGetPostStateText = order.getPostStateText();
                    // read order.time
                    orderTime = order.time;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderPostState, orderGetPostStateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, orderId);
            // The Date is passed with a pattern of a four-digit year and two-digit month, day,
            // hour, minute and second. The order id goes to nameView just above.
            com.zenvabex.app.binding.BindingAdapters.bindTextTime(this.totalView, orderTime, "yyyy-MM-dd HH:mm:ss");
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // flagFalse is a constant, so the item animation setting is applied only on
            // invalidateAll passes, never on order changes.
            com.zenvabex.app.binding.BindingAdapters.bindItemAnimation(this.itemList, flagFalse);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (it passes 0), so there is nothing to
        // handle here.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
