/*
 * Binds a fund screen layout to a FundViewModel. It shows a yen-prefixed balance, shows or hides
 * four text views by the view model's offlineSettlement flag, and routes three clicks to view
 * model actions. Calls to setViewModel and changes to the observed balance and offlineSettlement
 * values each set a bit in mDirtyFlags. executeBindings reads and clears those bits under the
 * lock, then updates only the views tied to the bits that were set. The included title bar binding
 * gets the same view model, lifecycle owner and invalidation, and its own pending bindings run at
 * the end of each pass.
 */
package com.zenvabex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.chongmuniao.BR;

public class FundBinding extends AbstractFundBinding implements com.zenvabex.app.click.PositionClickListener.ItemClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots match the count passed to mapBindings. Slot 0, the root, includes the title
        // bar layout, and that layout's binding lands at index 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[] {"widget_app_title_bar"},
            new int[] {7},
            new int[] {com.chongmuniao.R.layout.widget_app_title_bar});
        // Views with an id but no expressions still get fixed indexes, 8 and 9, so the private
        // constructor can pass them to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.chongmuniao.R.id.top_background, 8);
        sViewsWithIds.put(com.chongmuniao.R.id.balance_withdraw_divider, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView withdrawText;
    @NonNull
    private final android.widget.TextView balanceText;
    @NonNull
    private final android.widget.TextView tipText;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Collects the root's tagged views into a ten-slot array and hands it to the private
     * constructor.
     */
    public FundBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 passed to super is the number of observed slots, matching the cases in onFieldChange:
     * title bar 0, balance 1, offlineSettlement 2.
     */
    private FundBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[9]
            , (AbstractViewBinding) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            );
        // The tags used to find bound views during mapping are cleared once each view is captured.
        this.footerLayout.setTag(null);
        this.emptyText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.withdrawText = (android.widget.TextView) bindings[2];
        this.withdrawText.setTag(null);
        this.balanceText = (android.widget.TextView) bindings[3];
        this.balanceText.setTag(null);
        this.tipText = (android.widget.TextView) bindings[4];
        this.tipText.setTag(null);
        // Attaches the included title bar binding to this one, so it is rebound as part of this
        // binding.
        setContainedBinding(this.titleBar);
        this.listLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.zenvabex.app.click.PositionClickListener(this, 2);
        mCallback3 = new com.zenvabex.app.click.PositionClickListener(this, 3);
        mCallback1 = new com.zenvabex.app.click.PositionClickListener(this, 1);
        // Marks everything dirty so the first pass does a full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x10 is enough for a full rebind, because every mask tested in
                // executeBindings (0x1e, 0x1a, 0x1c, 0x18, 0x10) contains that bit.
                mDirtyFlags = 0x10L;
        }
        // The title bar keeps its own dirty flags, so it has to be invalidated separately.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if either this binding or the included title bar still has
            // unapplied dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the view model variable id. Other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((com.zenvabex.app.ui.store.FundViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model and sets bit 0x8, which lies in masks 0x1a, 0x1c and 0x18. The
     * balance, the offline flag and the title bar are therefore all re-read on the next pass; no
     * view changes until executeBindings runs.
     */
    public void setViewModel(@Nullable com.zenvabex.app.ui.store.FundViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is forwarded so the title bar's observations follow the same
        // lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration or to the contained title
        // bar. Slot 0 is the title bar, 1 is balance and 2 is offlineSettlement; any other slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((AbstractViewBinding) object, fieldId);
            case 1 :
                return onChangeBalance((com.zenvabex.app.support.ObservableValue<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeWithdrawable((com.zenvabex.app.support.ObservableValue<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(AbstractViewBinding TitleBar, int fieldId) {
        // Only fieldId 0 marks the bit. Returning true reports that the change needs a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBalance(com.zenvabex.app.support.ObservableValue<java.lang.String> Balance, int fieldId) {
        // Bit 0x2 lies in masks 0x1e and 0x1a only, so a balance change recomputes and sets just
        // the balance text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWithdrawable(com.zenvabex.app.support.ObservableValue<java.lang.Boolean> Withdrawable, int fieldId) {
        // Bit 0x4 lies in masks 0x1e and 0x1c, so an offlineSettlement change refreshes only the
        // four visibility bindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change arriving during this pass then
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringFormatViewModelBalanceObservableValueGet = null;
        java.lang.String viewModelBalanceObservableValueGet = null;
        boolean notViewModelOfflineSettlementObservableValueGet = false;
        java.lang.Boolean viewModelOfflineSettlementObservableValueGet = null;
        com.zenvabex.app.ui.store.FundViewModel viewModel = this.viewModel;
        // 0x1e covers every bit that can change a computed value: balance 0x2, offline flag 0x4,
        // view model 0x8 and full rebind 0x10.
        if ((dirtyFlags & 0x1eL) != 0) {

            if ((dirtyFlags & 0x1aL) != 0) {
                com.zenvabex.app.support.ObservableValue<java.lang.String> viewModelBalance = null;
                if (viewModel != null) {
                    viewModelBalance = viewModel.balance;
                }
                // Re-registering slot 1 moves the observer to the current balance object. It drops
                // the observer when the view model or its balance is null.
                updateLiveDataRegistration(1, viewModelBalance);
                if (viewModelBalance != null) {
                    viewModelBalanceObservableValueGet = viewModelBalance.getValue();
                }
                // A null balance is passed to AppUtils.formatDecimalString as is, and its result
                // is put after the yen sign. If it returns 12.50, the text is ¥12.50.
                stringFormatViewModelBalanceObservableValueGet = java.lang.String.format("\u00a5%s", com.zenvabex.app.util.AppUtils.formatDecimalString(viewModelBalanceObservableValueGet));
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                        com.zenvabex.app.support.ObservableValue<java.lang.Boolean> viewModelOfflineSettlement = null;
                        if (viewModel != null) {
                            viewModelOfflineSettlement = viewModel.offlineSettlement;
                        }
                        updateLiveDataRegistration(2, viewModelOfflineSettlement);
                        if (viewModelOfflineSettlement != null) {
                            // read viewModel.offlineSettlement.getValue()
                            viewModelOfflineSettlementObservableValueGet = viewModelOfflineSettlement.getValue();
                        }

                    // safeUnbox turns a null Boolean into false. With no flag value, the negation
                    // is therefore true and the balance-related views are bound as visible.
                    notViewModelOfflineSettlementObservableValueGet = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelOfflineSettlementObservableValueGet);
            }
        }

        // The click listeners never change, so they are attached only on the full-rebind bit.
        if ((dirtyFlags & 0x10L) != 0) {
            com.zenvabex.app.binding.BindingAdapters.bindClick(this.footerLayout, mCallback2);
            com.zenvabex.app.binding.BindingAdapters.bindClick(this.withdrawText, mCallback1);
            com.zenvabex.app.binding.BindingAdapters.bindClick(this.listLayout, mCallback3);
        }
        // The empty, withdraw and balance texts get the negated flag. The tip text gets the boxed
        // value itself, null included.
        if ((dirtyFlags & 0x1cL) != 0) {
            com.zenvabex.app.binding.BindingAdapters.bindVisible(this.emptyText, notViewModelOfflineSettlementObservableValueGet);
            com.zenvabex.app.binding.BindingAdapters.bindVisible(this.withdrawText, notViewModelOfflineSettlementObservableValueGet);
            com.zenvabex.app.binding.BindingAdapters.bindVisible(this.balanceText, notViewModelOfflineSettlementObservableValueGet);
            com.zenvabex.app.binding.BindingAdapters.bindVisible(this.tipText, viewModelOfflineSettlementObservableValueGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceText, stringFormatViewModelBalanceObservableValueGet);
        }
        // 0x18 means the view model was replaced or a full rebind is under way, so the title bar
        // is given the same view model.
        if ((dirtyFlags & 0x18L) != 0) {
            this.titleBar.setViewModel(viewModel);
        }
        // Runs the title bar's own pending bindings last, after it has received the view model.
        executeBindingsOn(titleBar);
    }
    // callback impls
    @Override
    public final void onItemClick(int position, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.zenvabex.app.ui.store.FundViewModel viewModel = this.viewModel;
        // With no view model set, every click is ignored.
        boolean viewModelNotNull = false;
        // viewModel != null
        viewModelNotNull = (viewModel) != (null);
        // Position 3 opens the withdraw list, 1 opens withdraw and 2 opens the balance detail. Any
        // other position does nothing.
        switch(position) {
            case 3: {
                // viewModel.openWithdrawList()
                if ((viewModelNotNull)) {



                            viewModel.openWithdrawList();
                }
                break;
            }
            case 1: {
                // viewModel.openWithdraw()
                if ((viewModelNotNull)) {



                            viewModel.openWithdraw();
                }
                break;
            }
            case 2: {
                // viewModel.openBalanceDetail()
                if ((viewModelNotNull)) {



                            viewModel.openBalanceDetail();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): TitleBar
        flag 1 (0x2L): viewModel.balance
        flag 2 (0x4L): viewModel.offlineSettlement
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
