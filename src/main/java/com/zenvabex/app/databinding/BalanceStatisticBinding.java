/*
 * Binds a statistics screen to a BalanceViewModel: two tappable title texts, a list and an
 * included title bar. Taps on totalText and countText go through PositionClickListener ids 1 and 2
 * into onItemClick, which sets the model's balance type to income or expense. The observed
 * balanceType value then drives executeBindings, which marks the selected title with bold text,
 * highlight color and highlight size. Changes only set bits in mDirtyFlags under the instance
 * lock. A later pass takes and clears those bits, refreshes only the views whose masks they hit,
 * and then runs the toolbar's own bindings.
 */
package com.zenvabex.app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvabex.app.binding.BindingAdapters;
import com.zenvabex.app.click.PositionClickListener;
import com.zenvabex.app.support.ObservableValue;
import com.zenvabex.app.ui.store.BalanceViewModel;
import com.chongmuniao.BR;
import com.chongmuniao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BalanceStatisticBinding extends BalanceBinding2 implements PositionClickListener.ItemClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    /**
     * Pending-change bits: 0x1 balance type value, 0x2 toolbar, 0x4 view model, 0x8 full rebind.
     * The field starts with every bit set, and the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes = includes;
        includes.setIncludes(0, new String[]{"widget_app_title_bar"}, new int[]{4}, new int[]{R.layout.widget_app_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.top_background, 6);
        sViewsWithIds.put(R.id.statistic_header, 7);
    }

    public BalanceStatisticBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private BalanceStatisticBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (RecyclerView) bindings[3]
                , (SmartRefreshLayout) bindings[5]
                , (View) bindings[7]
                , (AbstractViewBinding) bindings[4]
                , (View) bindings[6]
                );
        // Slot numbers in bindings match sIncludes and sViewsWithIds. The binding tags on bound
        // views are cleared once the superclass holds them, and the toolbar is registered as a
        // child binding so it follows this binding's rebinds.
        this.totalText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.countText.setTag(null);
        this.recyclerView.setTag(null);
        this.setContainedBinding(this.toolbar);
        setRootTag(root);
        // Each listener carries the id that onItemClick switches on: 1 for the income title, 2 for
        // the expense title.
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment suffices because every refresh mask in executeBindings (0xd, 0xc,
            // 0x8) contains 0x8.
            mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((BalanceViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable BalanceViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 makes the next pass re-read balanceType and hand the model to the toolbar
            // again; requestRebind only schedules that pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration (0 for balanceType) or the
        // toolbar's child slot 1. Returning true reports that a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelBalanceType((ObservableValue<Integer>) object, fieldId);
            case 1:
                return onChangeToolbar((AbstractViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(AbstractViewBinding Toolbar, int fieldId) {
        // Only fieldId 0, a change of the observed object itself, sets 0x2. No mask below includes
        // 0x2; the toolbar refreshes in its own pass, run at the end of executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelBalanceType(ObservableValue<Integer> ViewModelBalanceType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing under the lock means a change that arrives during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BalanceViewModel viewModel = mViewModel;
        float incomeTextSize = 0.0F;
        boolean incomeSelected = false;
        // 0xd = balance type (0x1) | view model (0x4) | full rebind (0x8).
        long balanceTypeDirty = dirtyFlags & 0xdL;
        int incomeTextColor;
        float spendTextSize;
        int spendTextColor;
        boolean spendSelected;
        if (balanceTypeDirty != 0L) {
            int typeExpense = BalanceViewModel.TYPE_EXPENSE;
            int typeIncome = BalanceViewModel.TYPE_INCOME;
            ObservableValue<Integer> viewModelBalanceType = viewModel != null ? viewModel.balanceType : null;
            // Registering again on each pass moves the observer to the current model's
            // balanceType, or drops it when the model is null.
            updateLiveDataRegistration(0, viewModelBalanceType);
            // A null model or value unboxes to 0, so selection then depends only on which type
            // constant, if any, equals 0.
            int balanceType = safeUnbox(viewModelBalanceType != null ? viewModelBalanceType.getValue() : null);
            // Example: a balanceType equal to TYPE_EXPENSE gives incomeSelected false and
            // spendSelected true, so countText gets bold text, the highlight color and the
            // highlight size, and totalText gets the plain ones.
            incomeSelected = balanceType == typeIncome;
            spendSelected = balanceType == typeExpense;
            if (balanceTypeDirty != 0L) {
                if (incomeSelected) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xdL) != 0L) {
                if (spendSelected) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x400L;
                }
            }
            // Each title reads from its own TextView's resources, but both use the same pair of
            // color resources and the same pair of dimension resources.
            incomeTextColor = incomeSelected ? getColorFromResource(totalText, R.color.store_statistic_title_highlight_color)
                    : getColorFromResource(totalText, R.color.store_statistic_title_color);
            Resources resources = totalText.getResources();
            incomeTextSize = incomeSelected ? resources.getDimension(R.dimen.store_statistic_title_highlight_size)
                    : resources.getDimension(R.dimen.store_statistic_title_size);
            spendTextSize = spendSelected ? countText.getResources().getDimension(R.dimen.store_statistic_title_highlight_size)
                    : countText.getResources().getDimension(R.dimen.store_statistic_title_size);
            spendTextColor = spendSelected ? getColorFromResource(countText, R.color.store_statistic_title_highlight_color)
                    : getColorFromResource(countText, R.color.store_statistic_title_color);
        } else {
            // These fallback values never reach a view, because the apply block below tests the
            // same 0xd mask as this branch.
            spendSelected = false;
            spendTextColor = 0;
            incomeTextColor = 0;
            spendTextSize = 0.0F;
        }

        // Click routing and the list's item-animation flag don't depend on the model, so they are
        // set only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0L) {
            BindingAdapters.bindClick(this.totalText, mCallback1);
            BindingAdapters.bindClick(this.countText, mCallback2);
            BindingAdapters.bindItemAnimation(this.recyclerView, Boolean.FALSE);
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            BindingAdapters.bindTextBold(this.totalText, incomeSelected);
            this.totalText.setTextColor(incomeTextColor);
            TextViewBindingAdapter.setTextSize(this.totalText, incomeTextSize);
            BindingAdapters.bindTextBold(this.countText, spendSelected);
            this.countText.setTextColor(spendTextColor);
            TextViewBindingAdapter.setTextSize(this.countText, spendTextSize);
        }
        // The toolbar receives the model only when the model changes or on a full rebind, not when
        // only the balance type changes.
        if ((dirtyFlags & 0xcL) != 0L) {
                this.toolbar.setViewModel(viewModel);
        }
        executeBindingsOn(toolbar);
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // The model is read at click time, so a tap before setViewModel, or after it was set to
        // null, does nothing.
        BalanceViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);

        switch(sourceId) {
            case 1: {
                if (viewModelJavaLangObjectNull) {
                    // This only updates the model. The highlight moves once balanceType notifies
                    // its observer at slot 0 and a rebind pass runs.
                    viewModel.setBalanceType(BalanceViewModel.TYPE_INCOME);
                }
                break;
            }
            case 2: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.setBalanceType(BalanceViewModel.TYPE_EXPENSE);
                }
                break;
            }
        }
    }
}
