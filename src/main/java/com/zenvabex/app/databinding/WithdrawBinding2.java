/*
 * Binds the withdrawal screen to a WithdrawViewModel. It shows the bank icon, the bank name, a
 * masked card number and a formatted balance, and two-way binds the amount field. The withdraw
 * button is enabled only when an amount is entered, and views are swapped depending on whether a
 * bank account is set. Dirty bits are 0x1 bankName, 0x2 amount, 0x4 title bar, 0x8 balance, 0x10
 * bankIcon, 0x20 bankAccount, 0x40 view model and 0x80 full refresh. Each LiveData's mask is its
 * own bit plus 0xc0, so a new view model or full refresh re-reads everything, while one LiveData
 * change redraws only its own views. Clicks travel through PositionClickListener ids 1 to 3 to
 * onItemClick.
 */
package com.zenvabex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.chongmuniao.BR;
import com.chongmuniao.R;

public class WithdrawBinding2 extends WithdrawBinding implements com.zenvabex.app.click.PositionClickListener.ItemClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewIdsMap;

    static {
        // There are 13 slots. The widget_app_title_bar include under the root fills slot 10, and
        // slots 11 and 12 are found by view id.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[] {"widget_app_title_bar"},
            new int[] {10}, new int[] {R.layout.widget_app_title_bar});
        sViewIdsMap = new SparseIntArray();
        sViewIdsMap.put(R.id.all, 11);
        sViewIdsMap.put(R.id.contact, 12);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView balanceTextView;
    @Nullable
    private final android.view.View.OnClickListener confirmClickListener;
    @Nullable
    private final android.view.View.OnClickListener allClickListener;
    @Nullable
    private final android.view.View.OnClickListener contactClickListener;
    @NonNull
    private final LinearLayout contactLayout;
    @NonNull
    private final ConstraintLayout allLayout;
    @NonNull
    private final TextView contactTextView;
    @NonNull
    private final TextView amountTextView;
    @NonNull
    private final TextView withdrawButton;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x80. The field is
     * accessed only under the instance lock.
     */
    private long mDirtyFlags = -1L;

    public WithdrawBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewIdsMap));
    }

    private WithdrawBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are six observed local fields. Slot 10 is passed as the footer binding, and slots
        // 4, 5 and 7 become iconView, noteView and amountInput.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.EditText) bindings[7]
            , (com.zenvabex.app.databinding.AbstractViewBinding) bindings[10]
            );
        this.iconView.setTag(null);
        this.noteView.setTag(null);
        this.amountInput.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.balanceTextView = (android.widget.TextView) bindings[1];
        this.balanceTextView.setTag(null);
        this.contactLayout = (android.widget.LinearLayout) bindings[2];
        this.contactLayout.setTag(null);
        this.allLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.allLayout.setTag(null);
        this.contactTextView = (android.widget.TextView) bindings[6];
        this.contactTextView.setTag(null);
        this.amountTextView = (android.widget.TextView) bindings[8];
        this.amountTextView.setTag(null);
        this.withdrawButton = (android.widget.TextView) bindings[9];
        this.withdrawButton.setTag(null);
        // This binding becomes the footer's container, so the footer's rebind requests come
        // through here.
        setContainedBinding(this.footer);
        setRootTag(root);
        // listeners
        this.confirmClickListener = new com.zenvabex.app.click.PositionClickListener(this, 3);
        this.allClickListener = new com.zenvabex.app.click.PositionClickListener(this, 1);
        this.contactClickListener = new com.zenvabex.app.click.PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is inside every update mask, so a full refresh redraws all views and
                // re-attaches the watcher and listeners.
                mDirtyFlags = 0x80L;
        }
        // The footer must be invalidated too, or it would keep old values after a full refresh.
        footer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the footer counts here, because executeBindings runs the footer itself.
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only BR.viewModel is recognised, and any other id returns false.
            if (BR.viewModel == variableId) {
                setViewModel((com.zenvabex.app.ui.store.WithdrawViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zenvabex.app.ui.store.WithdrawViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 matches masks 0xc1, 0xc2, 0xc8, 0xd0, 0xe0 and 0xc0. Every LiveData is
            // therefore re-read and re-registered, and the footer receives the new view model.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets LiveData observed by the footer use the same lifecycle as this
        // binding.
        this.footer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the registration indices in executeBindings: 0 bankName, 1 amount, 2
        // footer, 3 balance, 4 bankIcon and 5 bankAccount. Only the id decides the bit, so case 0
        // marks bankName's bit 0x1.
        switch (localFieldId) {
            case 0 :
                return onChangeAmountText((com.zenvabex.app.support.ObservableValue<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAccountText((com.zenvabex.app.support.ObservableValue<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTitleBar((com.zenvabex.app.databinding.AbstractViewBinding) object, fieldId);
            case 3 :
                return onChangeBalance((com.zenvabex.app.support.ObservableValue<java.lang.Double>) object, fieldId);
            case 4 :
                return onChangeMinimumAmount((com.zenvabex.app.support.ObservableValue<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeContact((com.zenvabex.app.support.ObservableValue<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAmountText(com.zenvabex.app.support.ObservableValue<java.lang.String> AmountText, int fieldId) {
        // Only fieldId 0 marks a bit and returns true, and other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccountText(com.zenvabex.app.support.ObservableValue<java.lang.String> AccountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.zenvabex.app.databinding.AbstractViewBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBalance(com.zenvabex.app.support.ObservableValue<java.lang.Double> Balance, int fieldId) {
        // This is field 3, the balance LiveData. It sets 0x8, which redraws only amountTextView.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMinimumAmount(com.zenvabex.app.support.ObservableValue<java.lang.String> MinimumAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContact(com.zenvabex.app.support.ObservableValue<java.lang.String> Contact, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a notification that arrives mid-pass sets a new bit
            // and causes a later pass instead of being dropped.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAmountTextGetValue = null;
        com.zenvabex.app.ui.store.WithdrawViewModel viewModel = this.mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelBankName = null;
        java.lang.String viewModelAmountTextGetValue2 = null;
        androidx.lifecycle.LiveData<java.lang.Double> viewModelBalance = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAmountText = null;
        java.lang.String viewModelAmountTextGetValue3 = null;
        java.lang.String viewModelAccountTextGetValue = null;
        android.graphics.drawable.Drawable viewModelConfirmButtonEnabledBoolean0BgStoreWithdrawButtonEnableBgStoreWithdrawButtonDisabled = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelConfirmButtonEnabledGetValue = false;
        boolean viewModelConfirmButtonEnabledBoolean0 = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAccountText = null;
        java.lang.Double viewModelBalanceGetValue = null;
        java.lang.String viewModelBankNameGetValue = null;
        java.lang.String viewModelAccountTextGetValue2 = null;
        java.lang.String viewModelAccountTextGetValue3 = null;
        boolean viewModelAmountTextIsEmpty = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelBankIcon = null;
        java.lang.String viewModelBankIconGetValue = null;
        java.lang.Boolean viewModelConfirmButtonEnabledGetValue = null;
        boolean viewModelBankAccountNotEmpty = false;

        // 0xfb covers every bit except 0x4, so a change to the footer alone skips all LiveData
        // reads.
        if ((dirtyFlags & 0xfbL) != 0) {


            // Example: bankName emits a value and sets 0x1. Since 0x1 & 0xc1 is nonzero while 0x1
            // & 0xc2, 0xc8, 0xd0 and 0xe0 are all zero, only the bank name is re-read and redrawn.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bankName
                        viewModelBankName = viewModel.bankName;
                    }
                    // Registering null removes the observer from a previous view model's LiveData.
                    updateLiveDataRegistration(0, viewModelBankName);


                    if (viewModelBankName != null) {
                        // read viewModel.bankName.getValue()
                        viewModelBankNameGetValue = viewModelBankName.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.amount
                        viewModelAmountText = viewModel.amount;
                    }
                    updateLiveDataRegistration(1, viewModelAmountText);


                    if (viewModelAmountText != null) {
                        // read viewModel.amount.getValue()
                        viewModelAmountTextGetValue = viewModelAmountText.getValue();
                    }


                    // read TextUtils.isEmpty(viewModel.amount.getValue())
                    viewModelAmountTextIsEmpty = android.text.TextUtils.isEmpty(viewModelAmountTextGetValue);
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelAmountTextIsEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read !TextUtils.isEmpty(viewModel.amount.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelConfirmButtonEnabledGetValue = !viewModelAmountTextIsEmpty;
                    // One isEmpty result drives three outputs. A null or "" amount selects the
                    // disabled drawable and disables the button, while "50" selects the enabled
                    // drawable and enables it.
                    viewModelConfirmButtonEnabledBoolean0 = viewModelAmountTextIsEmpty;
                    // read TextUtils.isEmpty(viewModel.amount.getValue()) ? bg_store_withdraw_button_disabled : bg_store_withdraw_button_enable
                    viewModelConfirmButtonEnabledBoolean0BgStoreWithdrawButtonEnableBgStoreWithdrawButtonDisabled = androidx.appcompat.content.res.AppCompatResources.getDrawable(withdrawButton.getContext(), viewModelConfirmButtonEnabledBoolean0 ? R.drawable.bg_store_withdraw_button_disabled : R.drawable.bg_store_withdraw_button_enable);
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.balance
                        viewModelBalance = viewModel.balance;
                    }
                    updateLiveDataRegistration(3, viewModelBalance);


                    // A null LiveData or null value is unboxed to 0.0 by safeUnbox. The number
                    // then goes through AppUtils.formatDecimal, and the result fills the %s of the
                    // label pattern.
                    if (viewModelBalance != null) {
                        // read viewModel.balance.getValue()
                        viewModelBalanceGetValue = viewModelBalance.getValue();
                    }


                    // format the withdrawable balance with its label
                    viewModelAmountTextGetValue2 = java.lang.String.format("\u53ef\u63d0\u73b0\u91d1\u989d\uff1a\u00a5%s", com.zenvabex.app.util.AppUtils.formatDecimal(androidx.databinding.ViewDataBinding.safeUnbox(viewModelBalanceGetValue)));
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bankIcon
                        viewModelBankIcon = viewModel.bankIcon;
                    }
                    updateLiveDataRegistration(4, viewModelBankIcon);


                    if (viewModelBankIcon != null) {
                        // read viewModel.bankIcon.getValue()
                        viewModelBankIconGetValue = viewModelBankIcon.getValue();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bankAccount
                        viewModelAccountText = viewModel.bankAccount;
                    }
                    updateLiveDataRegistration(5, viewModelAccountText);


                    // A null bankAccount LiveData leaves the value null. That null then flows into
                    // maskMiddleKeepEnds, formatCardNumber and TextUtils.isEmpty.
                    if (viewModelAccountText != null) {
                        // read viewModel.bankAccount.getValue()
                        viewModelAccountTextGetValue3 = viewModelAccountText.getValue();
                    }


                    // read com.zenvabex.app.util.AppUtils.maskMiddleKeepEnds(viewModel.bankAccount.getValue())
                    viewModelAccountTextGetValue2 = com.zenvabex.app.util.AppUtils.maskMiddleKeepEnds(viewModelAccountTextGetValue3);


                    // read TextUtils.isEmpty(viewModel.bankAccount.getValue())
                    viewModelConfirmButtonEnabledGetValue = android.text.TextUtils.isEmpty(viewModelAccountTextGetValue3);
                    // read com.zenvabex.app.util.AppUtils.formatCardNumber(com.zenvabex.app.util.AppUtils.maskMiddleKeepEnds(viewModel.bankAccount.getValue()))
                    viewModelAccountTextGetValue = com.zenvabex.app.util.AppUtils.formatCardNumber(viewModelAccountTextGetValue2);


                    // read !TextUtils.isEmpty(viewModel.bankAccount.getValue())
                    viewModelBankAccountNotEmpty = !viewModelConfirmButtonEnabledGetValue;
            }
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The icon URL is null whenever the view model, bankIcon or its value is null. The
            // other arguments are passed to bindImageUrl unchanged.
            com.zenvabex.app.binding.BindingAdapters.bindImageUrl(this.iconView, viewModelBankIconGetValue, 0, 0, null, false);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteView, viewModelBankNameGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The watcher sends every edit into amount, which sets 0x2 and comes back here.
            // TextViewBindingAdapter.setText skips text that already matches, which keeps the
            // cursor in place.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountInput, viewModelAmountTextGetValue);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.withdrawButton, viewModelConfirmButtonEnabledBoolean0BgStoreWithdrawButtonEnableBgStoreWithdrawButtonDisabled);
            this.withdrawButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelConfirmButtonEnabledGetValue);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // This runs only on a full refresh because the watcher and listeners stay attached.
            // The ids are balanceTextView 1, contactLayout 2 and withdrawButton 3.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.amountInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, amountInputandroidTextAttrChanged);
            com.zenvabex.app.binding.BindingAdapters.bindClick(this.balanceTextView, this.allClickListener);
            com.zenvabex.app.binding.BindingAdapters.bindClick(this.contactLayout, this.contactClickListener);
            com.zenvabex.app.binding.BindingAdapters.bindClick(this.withdrawButton, this.confirmClickListener);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Exactly one group is shown. An empty or null account shows contactLayout and hides
            // balanceTextView and allLayout, and a non-empty account does the reverse.
            com.zenvabex.app.binding.BindingAdapters.bindVisible(this.balanceTextView, viewModelBankAccountNotEmpty);
            com.zenvabex.app.binding.BindingAdapters.bindVisible(this.contactLayout, viewModelConfirmButtonEnabledGetValue);
            com.zenvabex.app.binding.BindingAdapters.bindVisible(this.allLayout, viewModelBankAccountNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactTextView, viewModelAccountTextGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountTextView, viewModelAmountTextGetValue2);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // This runs only when the view model changes or on a full refresh (mask 0xc0). A
            // LiveData change alone does not reach the footer.
            this.footer.setViewModel(viewModel);
        }
        // The footer is executed after it has been handed the view model, so its views update in
        // the same pass.
        executeBindingsOn(footer);
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.zenvabex.app.ui.store.WithdrawViewModel viewModel = this.mViewModel;



        // The view model is read once into a local. A null view model or an id other than 1 to 3
        // makes the click do nothing.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openBankPage();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.notifyWithdrawDialog();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.validateAndWithdraw();
                }
                break;
            }
        }
    }
    /**
     * The watcher attached in executeBindings calls this on each edit of amountInput. It reads the
     * current text as a String and writes it into viewModel.amount.
     */
    private androidx.databinding.InverseBindingListener amountInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.amount.getValue()
            //         is viewModel.amount.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(amountInput);
            // localize variables for thread safety
            // viewModel
            com.zenvabex.app.ui.store.WithdrawViewModel viewModel = WithdrawBinding2.this.mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.amount != null
            boolean viewModelAmountTextJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            // When the view model or its amount is null, the typed text is not stored anywhere.
            if (viewModelJavaLangObjectNull) {


                viewModelAmountTextJavaLangObjectNull = (viewModel.amount) != (null);
                if (viewModelAmountTextJavaLangObjectNull) {


                    // Example: typing "100" stores "100" and sets bit 0x2. The next pass finds a
                    // non-empty amount, enables withdrawButton and sets its enabled background.
                    viewModel.amount.setValue(((java.lang.String) callbackArg0));
                }
            }
        }
    };
}
