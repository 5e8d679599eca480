/*
 * Binds one sales-statistics row. A SaleStatisticDesc supplies date, estimated, count and total
 * strings, and an Integer count decides whether three of the texts are drawn grey or dark.
 * setCount (BR.position) sets dirty bit 0x1, setSaleStatistic (BR.viewModel) sets 0x2, and
 * invalidateAll sets 0x4. In executeBindings, bits 0x1 or 0x4 recompute the colours and bits 0x2
 * or 0x4 rebind the texts, so changing only the count recolours the row without re-reading the
 * description. Nothing inside the two objects is observed.
 */
package com.zenvabex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chongmuniao.BR;
import com.chongmuniao.R;

public class SaleStatisticItemBindingImpl extends SaleStatisticBinding3  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are null because every view is located by binding tag, in slots 0 to 4.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // State variables
    private long mDirtyFlags = 0xffffffffffffffffL;
    /** Creates an instance with default bindings. */
    public SaleStatisticItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 5 slots: the root plus the four text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SaleStatisticItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.dateText.setTag(null);
        this.rateText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.numText.setTag(null);
        this.saleAllText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is covered by both the 0x5 colour mask and the 0x6 text mask, so a full
                // refresh runs both halves.
                mDirtyFlags = 0x4L;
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
        // BR.position is the count variable id and BR.viewModel the saleStatistic id. Other ids return false.
        if (BR.position == variableId) {
            setCount((java.lang.Integer) variable);
        }
        else if (BR.viewModel == variableId) {
            setSaleStatistic((com.zenvabex.app.model.SaleStatisticDesc) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null count is allowed; executeBindings unboxes it to 0, so the row gets the grey colours.
     */
    public void setCount(@Nullable java.lang.Integer Count) {
        this.saleCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    /**
     * A null description is allowed and leaves all four texts bound to null.
     */
    public void setSaleStatistic(@Nullable com.zenvabex.app.model.SaleStatisticDesc SaleStatistic) {
        this.saleDesc = SaleStatistic;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            mDirtyFlags = 0;
        }
        java.lang.String saleDescGetNum = null;
        java.lang.Integer saleCount = this.saleCount;
        boolean countIsZero = false;
        java.lang.String saleDescGetEstimated = null;
        int rateTextColor = 0;
        int numTextColor = 0;
        com.zenvabex.app.model.SaleStatisticDesc saleDesc = SaleStatisticItemBindingImpl.this.saleDesc;
        java.lang.String saleDescGetDate = null;
        int saleAllTextColor = 0;
        java.lang.String saleDescGetSaleAll = null;

        // Runs when the count changed or on a full refresh. For a count of 5, countIsZero is false
        // and each of the three views gets color_333333; for 0 or null they get color_808080.
        if ((dirtyFlags & 0x5L) != 0) {

                // read count == 0, a missing count counts as 0
                countIsZero = safeUnbox(saleCount) == 0;
            if((dirtyFlags & 0x5L) != 0) {
                if(countIsZero) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }

                // grey text when the count is 0, dark text otherwise
                saleAllTextColor = countIsZero ? getColorFromResource(saleAllText, R.color.color_808080) : getColorFromResource(saleAllText, R.color.color_333333);
                rateTextColor = countIsZero ? getColorFromResource(rateText, R.color.color_808080) : getColorFromResource(rateText, R.color.color_333333);
                numTextColor = countIsZero ? getColorFromResource(numText, R.color.color_808080) : getColorFromResource(numText, R.color.color_333333);
        }
        // The four strings are read only when the description changed or on a full refresh; with
        // no description they stay null.
        if ((dirtyFlags & 0x6L) != 0) {

                if (saleDesc != null) {
                    // read saleDesc.getNum()
                    saleDescGetNum = saleDesc.getNum();
                    // read saleDesc.getEstimated()
                    saleDescGetEstimated = saleDesc.getEstimated();
                    // read saleDesc.getDate()
                    saleDescGetDate = saleDesc.getDate();
                    // read saleDesc.getSaleAll()
                    saleDescGetSaleAll = saleDesc.getSaleAll();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // rateText shows getEstimated, numText shows getNum and saleAllText shows getSaleAll,
            // so the field names differ from the view names for rateText.
            com.zenvabex.app.binding.BindingAdapters.bindText(this.dateText, saleDescGetDate, 0);
            com.zenvabex.app.binding.BindingAdapters.bindText(this.rateText, saleDescGetEstimated, 0);
            com.zenvabex.app.binding.BindingAdapters.bindText(this.numText, saleDescGetNum, 0);
            com.zenvabex.app.binding.BindingAdapters.bindText(this.saleAllText, saleDescGetSaleAll, 0);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // dateText keeps its layout colour; only these three views switch between grey and
            // dark.
            this.rateText.setTextColor(rateTextColor);
            this.numText.setTextColor(numTextColor);
            this.saleAllText.setTextColor(saleAllTextColor);
        }
    }
}
