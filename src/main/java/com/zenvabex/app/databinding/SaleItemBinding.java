/*
 * Binds one Sale to a row of four TextViews inside a LinearLayout. setSale stores the item and
 * marks flag 0. If the sale or invalidate-all is dirty, executeBindings reads date, order, sales
 * and income, runs the two amounts through AppUtils.formatDecimalString and sets all four texts at
 * once. Nothing observable is registered, so a change to fields inside a Sale shows only after
 * setSale or invalidateAll is called again.
 */
package com.zenvabex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.chongmuniao.BR;

public class SaleItemBinding extends SaleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public SaleItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SaleItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: no LiveData or observable field is watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
        );
        // Slot 0 is the root; slots 1 to 4 receive date, formatted sales, formatted income and
        // order in executeBindings.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 test in executeBindings, so a full rebind redraws every
                // text.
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
        // Only BR.viewModel is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (BR.viewModel == variableId) {
            setSale((com.zenvabex.app.model.Sale) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSale(@Nullable com.zenvabex.app.model.Sale Sale) {
        // Stored and flagged even when null; with a null sale, date and order are set to null on
        // the next pass.
        this.sale = Sale;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies under BR.viewModel, the same id setVariable accepts for a Sale.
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
            // Zeroing the flags under the lock lets a setSale made during this pass queue another
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String formattedSales = null;
        java.lang.String saleSales = null;
        java.lang.String saleDate = null;
        com.zenvabex.app.model.Sale sale = this.sale;
        java.lang.String formattedIncome = null;
        java.lang.String saleOrder = null;
        java.lang.String saleIncome = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null sale all four strings stay null, and formatDecimalString is still
                // called with null.
                if (sale != null) {
                    // read sale.sales
                    saleSales = sale.sales;
                    // read sale.date
                    saleDate = sale.date;
                    // read sale.income
                    saleIncome = sale.income;
                    // read sale.order
                    saleOrder = sale.order;
                }

                // read AppUtils.formatDecimalString(sale.sales)
                formattedSales = com.zenvabex.app.util.AppUtils.formatDecimalString(saleSales);
                // read AppUtils.formatDecimalString(sale.income)
                formattedIncome = com.zenvabex.app.util.AppUtils.formatDecimalString(saleIncome);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // date and order are shown as stored; only sales and income pass through the
            // formatter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, saleDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, formattedSales);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, formattedIncome);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, saleOrder);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sale
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
