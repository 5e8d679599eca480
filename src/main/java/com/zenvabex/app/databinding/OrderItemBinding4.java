/*
 * Binds one Order to a row of text views. executeBindings copies the order's time, number, state
 * text, back tips and back state into their views. On a full invalidation only, it also applies
 * bindItemAnimation with false to backPayButton. Bit 0x2 marks a new order and 0x8 a full
 * invalidation; the text bindings test both together through the mask 0xa. Position and view model
 * are accepted but ignored. All flag access happens under the instance lock, and executeBindings
 * takes a snapshot of the flags and clears them before binding.
 */
package com.zenvabex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.model.mine.Order;
import com.zenvabex.app.ui.mine.orders.CommonOrdersViewModel;
import com.chongmuniao.BR;
import com.chongmuniao.R;

public class OrderItemBinding4 extends ItemMyOrdersBackPayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        includedLayouts = null;
        sViewsWithIds = new SparseIntArray();
        // Views without a binding expression are found by id and placed in slots 7 to 10, after
        // the root in slot 0 and the tagged views in slots 1 to 6. That gives the eleven-slot
        // array requested below.
        sViewsWithIds.put(R.id.topDividerView, 7);
        sViewsWithIds.put(R.id.backPayLineIv, 8);
        sViewsWithIds.put(R.id.backOrderNumTextTv, 9);
        sViewsWithIds.put(R.id.applyTimeTextTv, 10);
    }

    public OrderItemBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, sViewsWithIds));
    }

    private OrderItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                // 申请时间
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.view.View) bindings[7]
        );
        this.applyTimeText.setTag(null);
        this.orderNoText.setTag(null);
        this.orderStateText.setTag(null);
        this.backTipsText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backStateText.setTag(null);
        this.backPayButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Sets only the invalidation bit, which passes both the 0xa mask and the 0x8 mask.
                // So the first pass after construction binds every text view and also applies the
                // button animation.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Position and view model ids return true even though their setters keep nothing. A value
        // of the wrong type still throws ClassCastException at the cast.
        if (BR.position == variableId) {
            setPosition((Integer) variable);
        }
        else if (BR.data == variableId) {
            setOrder((Order) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((CommonOrdersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Empty: the position is neither stored nor marked dirty, so setting it never causes a rebind.
     */
    public void setPosition(@Nullable Integer Position) {
    }
    public void setOrder(@Nullable Order Order) {
        this.mOrder = Order;
        synchronized(this) {
            // Bit 0x2 falls inside the 0xa mask but not the 0x8 one, so a new order rebinds the
            // texts without reapplying the button animation.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public void setViewModel(@Nullable CommonOrdersViewModel ViewModel) {
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String orderStateTextBackStateText = null;
        java.lang.String orderOrderState = null;
        java.util.Date orderOrderTime = null;
        java.lang.String orderBackTipsText = null;
        java.lang.String orderOrderNo = null;
        com.zenvabex.app.model.mine.Order order = mOrder;

        // With a null order every read value stays null, so all four plain text views are bound to
        // null and the time view gets a null date.
        if ((dirtyFlags & 0xaL) != 0) {
            if (order != null) {
                // read order.backStateText
                orderStateTextBackStateText = order.backStateText;
                // read order.orderStateText
                orderOrderState = order.orderStateText;
                // read order.orderTime
                orderOrderTime = order.orderTime;
                // read order.backTipsText
                orderBackTipsText = order.backTipsText;
                // read order.orderNo
                orderOrderNo = order.orderNo;
            }
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            // The pattern renders year, month, day, hours, minutes and seconds.
            com.zenvabex.app.binding.BindingAdapters.bindTextTime(this.applyTimeText, orderOrderTime, "yyyy-MM-dd HH:mm:ss");
            com.zenvabex.app.binding.BindingAdapters.bindText(this.orderNoText, orderOrderNo, 0);
            com.zenvabex.app.binding.BindingAdapters.bindText(this.orderStateText, orderOrderState, 0);
            com.zenvabex.app.binding.BindingAdapters.bindText(this.backTipsText, orderBackTipsText, 0);
            com.zenvabex.app.binding.BindingAdapters.bindText(this.backStateText, orderStateTextBackStateText, 0);
        }
        // Runs only when bit 0x8 is set, that is after invalidateAll, and never on a plain order
        // change.
        if ((dirtyFlags & 0x8L) != 0) {
            com.zenvabex.app.binding.BindingAdapters.bindItemAnimation(this.backPayButton, Boolean.FALSE);
        }
    }

}
