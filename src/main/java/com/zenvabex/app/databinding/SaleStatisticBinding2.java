/*
 * Shows one SaleStatisticAll in a cell. setStatistic, or setVariable with BR.viewModel, stores the
 * object, sets dirty bit 0x1 and requests a rebind. executeBindings later copies getTitle() into
 * todayText and getDesc() into totalText through BindingAdapters.bindText. invalidateAll sets bit
 * 0x2 instead, and either bit leads to the same bind step. The dirty flags are the only state the
 * setter and the bind pass share, and they are read and written only under the binding's own lock.
 */
package com.zenvabex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.binding.BindingAdapters;
import com.zenvabex.app.model.SaleStatisticAll;
import com.chongmuniao.BR;

/**
 * Binds one overview cell of the sale statistics: its label and its value.
 */
public class SaleStatisticBinding2 extends SaleStatisticBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SaleStatisticBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 3 view slots: index 0 is the root layout, and indexes 1
        // and 2 are the two text views handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SaleStatisticBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags that mapBindings read keeps these views from being mapped again.
        this.mboundView0.setTag(null);
        this.todayText.setTag(null);
        this.totalText.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing them, so a pending 0x1 folds into this
                // full pass.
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
        if (BR.viewModel == variableId) {
            setStatistic((SaleStatisticAll) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStatistic(@Nullable SaleStatisticAll Statistic) {
        this.statistic = Statistic;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            // Taking and clearing the flags under the lock means a setter called while views are
            // being written marks a fresh pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String statisticTitle = null;
        java.lang.String statisticDesc = null;
        SaleStatisticAll statistic = SaleStatisticBinding2.this.statistic;

        // Bit 0x1 or 0x2 triggers the pass. For example, after setStatistic alone dirtyFlags is
        // 0x1, and 0x1 & 0x3 = 1. With a null statistic both strings stay null, and both texts are
        // bound to null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (statistic != null) {
                    // read statistic.title
                    statisticTitle = statistic.getTitle();
                    // read statistic.desc
                    statisticDesc = statistic.getDesc();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            BindingAdapters.bindText(this.todayText, statisticTitle, 0);
            BindingAdapters.bindText(this.totalText, statisticDesc, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): statistic
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
