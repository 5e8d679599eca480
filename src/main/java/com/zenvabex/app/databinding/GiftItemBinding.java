/*
 * Shows one gift's name and its count, written as x followed by the number, in a row of two text
 * views. A gift set through setGift or setVariable marks flag 0x1 and requests a rebind.
 * executeBindings then reads and clears the flags under the lock. If either the gift flag or the
 * initial 0x2 flag is set, it writes both texts through BindingAdapters.bindText.
 */
package com.zenvabex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.binding.BindingAdapters;
import com.zenvabex.app.model.Gift;
import com.chongmuniao.BR;

/**
 * Binds one gift line under a store order item: the gift name and its "xN" count.
 */
public class GiftItemBinding extends StoreOrderGiftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, all three views are found through their binding tags alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public GiftItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GiftItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives no views; the three bound views are private fields of this class.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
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
        // The variable id checked is BR.viewModel, and a match sets the gift; any other id leaves
        // the binding unchanged and returns false.
        if (BR.viewModel == variableId) {
            setGift((Gift) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGift(@Nullable Gift Gift) {
        this.gift = Gift;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The change is announced under BR.viewModel too, the same id that setVariable accepts.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String giftName = null;
        int giftNum = 0;
        java.lang.String giftNumText = null;
        Gift gift = this.gift;

        // Mask 0x3 covers the gift flag and the initial flag set by invalidateAll, so the first
        // pass writes the texts even if no gift was ever set.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null gift the name stays null and the count stays 0, so the count text
                // becomes x0; a gift with num 3 gives x3.
                if (gift != null) {
                    // read gift.name
                    giftName = gift.name;
                    // read gift.num
                    giftNum = gift.num;
                }


                // read "x" + gift.num
                giftNumText = ("x") + (giftNum);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            BindingAdapters.bindText(this.mboundView1, giftName, 0);
            BindingAdapters.bindText(this.mboundView2, giftNumText, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gift
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
