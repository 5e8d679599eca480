/*
 * Concrete binding for one balance list row that turns an Integer entry type and a Balance into
 * four TextViews and one text color. Each setter stores its variable, raises a dirty bit and
 * requests a rebind. executeBindings later takes and clears the bits under the object lock and
 * rewrites only the views whose inputs changed. Bit 0x1 is the type, 0x2 the balance, and 0x4
 * forces everything after invalidateAll.
 */
package com.zenvabex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenvabex.app.model.Balance;
import com.zenvabex.app.ui.store.BalanceViewModel;
import com.chongmuniao.BR;
import com.chongmuniao.R;

public class BalanceItemBindingImpl extends BalanceBinding  {

    /**
     * There are no included layouts and no id-only views, so mapBindings collects just the tagged
     * views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView typeText;
    @NonNull
    private final android.widget.TextView dateText;

    /**
     * mapBindings walks root and fills five slots: 0 is the root layout, 1 and 2 the inherited
     * texts, 3 the type text and 4 the date text.
     */
    public BalanceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BalanceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing each tag removes the binding marker left in the layout once that view has been
        // located.
        this.amountTv.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.typeText = (android.widget.TextView) bindings[3];
        this.typeText.setTag(null);
        this.dateText = (android.widget.TextView) bindings[4];
        this.dateText.setTag(null);
        this.labelTv.setTag(null);
        setRootTag(root);
        // Ends with bit 0x4 set, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone satisfies every mask tested in
                // executeBindings.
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
        if (BR.type == variableId) {
            setCount((java.lang.Integer) variable);
        }
        else if (BR.viewModel == variableId) {
            setBalance((com.zenvabex.app.model.Balance) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the entry type, marks bit 0x1 and notifies BR.type observers before requesting a
     * rebind. Only the amount text and its color depend on the type.
     */
    @Override
    public void setCount(@Nullable java.lang.Integer Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }
    /**
     * Marks bit 0x2, so the amount, type, date and title texts are recomputed from the new
     * Balance, null included.
     */
    public void setBalance(@Nullable com.zenvabex.app.model.Balance Balance) {
        this.mBalance = Balance;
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
        // Copying and clearing under the lock means a setter that runs during binding raises a
        // fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer count = this.mCount;
        Balance balance = this.mBalance;

        int amountTvTextColor = 0;
        String balanceTypeName = null;
        String amountTvText = null;
        String typeTextText = null;
        String balanceDate = null;
        String balanceTitle = null;

        if ((dirtyFlags & 0x7L) != 0) {
                int typeExpense = BalanceViewModel.TYPE_EXPENSE;
                // safeUnbox turns a null type into 0, so a null type counts as expense only when
                // TYPE_EXPENSE equals 0.
                int countSafeUnbox = ViewDataBinding.safeUnbox(count);
                // read balance.amount
                String balanceAmount = balance != null ? balance.amount : null;
                // expense entries are shown without the plus sign and in the darker text color
                boolean isExpense = countSafeUnbox == typeExpense;
                String balanceAmountFormatted = com.zenvabex.app.util.AppUtils.formatDecimalString(balanceAmount);
            if((dirtyFlags & 0x7L) != 0) {
                // This and the next added bit only record which branch was taken; nothing below
                // reads them.
                dirtyFlags |= isExpense ? 0x10L : 0x8L;
            }
            if((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= isExpense ? 0x40L : 0x20L;
            }
                // For example, a non-expense entry whose formatted amount is "12.50" shows
                // "+12.50", while an expense entry shows "12.50". It is recomputed whenever any
                // bit is set, because it needs both the type and the amount.
                amountTvText = (isExpense ? "" : "+") + balanceAmountFormatted;
            // The color depends only on the type, so only bit 0x1 or a full invalidation resolves
            // it again.
            if ((dirtyFlags & 0x5L) != 0) {
                amountTvTextColor = getColorFromResource(this.amountTv, isExpense
                        ? R.color.store_balance_item_text_black_color
                        : R.color.store_balance_item_text_color);
            }
            // The balance fields are read only when the balance changed or everything is invalid.
            // With a null balance all four stay null.
            if ((dirtyFlags & 0x6L) != 0) {
                String balanceOrder = null;
                if(balance != null) {
                    // read balance.getTypeName()
                    balanceTypeName = balance.getTypeName();
                    // read balance.date
                    balanceDate = balance.date;
                    // read balance.title
                    balanceTitle = balance.title;
                    // read balance.order
                    balanceOrder = balance.order;
                }
                // Joins the type name and order with a full-width colon. A null balance gives
                // "null：null", because %s prints null as text.
                typeTextText = String.format("%s：%s", balanceTypeName, balanceOrder);
            }
        }

        // Views are written after all values are computed. Each write uses the same mask as its
        // computation, so views whose inputs did not change keep their content.
        if ((dirtyFlags & 0x7L) != 0) {
                TextViewBindingAdapter.setText(this.amountTv, amountTvText);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                this.amountTv.setTextColor(amountTvTextColor);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                TextViewBindingAdapter.setText(this.typeText, typeTextText);
                TextViewBindingAdapter.setText(this.dateText, balanceDate);
                TextViewBindingAdapter.setText(this.labelTv, balanceTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): count
        flag 1 (0x2L): balance
        flag 2 (0x4L): null
    flag mapping end*/
}
