/*
 * Binds a refund-application screen to an ApplyBackPayViewModel. titleText shows the view model's
 * formatted refund amount, reasonText shows its reasonText, and amountInput stays in two-way sync
 * with its remark. Setters and observable callbacks only OR bits into mDirtyFlags and request a
 * rebind; executeBindings later takes and clears those bits under the lock and refreshes only the
 * views whose bits are set. Clicks on submitText and priceText reach onItemClick, which forwards
 * them to the view model. The included binding includeEmpty receives the same view model and
 * lifecycle owner, and its pending work counts as this binding's.
 */
package com.zenvabex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chongmuniao.BR;
import com.chongmuniao.R;

public class ApplyBackPayBindingImpl extends ApplyBackPayBinding implements com.zenvabex.app.click.PositionClickListener.ItemClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 18 is the number of view slots in the bindings array; the root in slot 0 includes the
        // widget_app_title_bar layout in slot 6, which the constructor passes to the base class as
        // includeEmpty.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"widget_app_title_bar"},
            new int[] {6},
            new int[] {R.layout.widget_app_title_bar});
        // Views located by id fill slots 7 to 17, while slots 1 to 5 are tagged views whose tags
        // the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottomBgIv, 7);
        sViewsWithIds.put(R.id.backPayShopRv, 8);
        sViewsWithIds.put(R.id.backInfosConsl, 9);
        sViewsWithIds.put(R.id.backReasonIv, 10);
        sViewsWithIds.put(R.id.backNumIv, 11);
        sViewsWithIds.put(R.id.backNumTv, 12);
        sViewsWithIds.put(R.id.backNumValueUnitTv, 13);
        sViewsWithIds.put(R.id.backReasonDescTv, 14);
        sViewsWithIds.put(R.id.uploadPicConsl, 15);
        sViewsWithIds.put(R.id.uploadTitleTv, 16);
        sViewsWithIds.put(R.id.uploadPicRv, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Both click listeners are built once in the constructor and attached only on a full refresh
     * (bit 0x20). mCallback1 carries id 1 and mCallback2 carries id 2, which are the cases
     * onItemClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener amountInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when amountInput's text changes and copies that text into viewModel.remark. With no
        // view model or no remark holder, the edit is dropped. Writing remark fires its observer,
        // which sets bit 0x4 and rebinds amountInput with the same text.
        @Override
        public void onChange() {
            // Inverse of viewModel.remark.getValue()
            //         is viewModelRemark.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(amountInput);
            // localize variables for thread safety
            // viewModel
            com.zenvabex.app.ui.mine.orders.backpay.ApplyBackPayViewModel viewModel = ApplyBackPayBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.remark
            com.zenvabex.app.support.ObservableValue<java.lang.String> viewModelRemark = null;
            // viewModel.remark != null
            boolean viewModelRemarkJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRemark = viewModel.remark;

                viewModelRemarkJavaLangObjectNull = (viewModelRemark) != (null);
                if (viewModelRemarkJavaLangObjectNull) {




                    viewModelRemark.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // State variables
    private long mDirtyFlags = -1L;

    /**
     * Maps the 18 views under root into the bindings array and hands them to the private
     * constructor.
     */
    public ApplyBackPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ApplyBackPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, ids 0 to 3, matching the cases in
        // onFieldChange. Each cast picks a view from the slot the static tables gave it.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (com.zenvabex.app.databinding.AbstractViewBinding) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[16]
            );
        this.amountInput.setTag(null);
        this.submitText.setTag(null);
        this.reasonText.setTag(null);
        this.priceText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setContainedBinding routes includeEmpty's rebind requests through this binding.
        setContainedBinding(this.includeEmpty);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.zenvabex.app.click.PositionClickListener(this, 2);
        mCallback1 = new com.zenvabex.app.click.PositionClickListener(this, 1);
        // Sets the full-refresh bit so the first pass binds every view and installs the listeners.
        invalidateAll();
    }

    /**
     * Dirty bits are 0x1 refundAmount, 0x2 reasonText, 0x4 remark, 0x8 includeEmpty, 0x10
     * viewModel and 0x20 full refresh. Setting only 0x20 still refreshes everything, because every
     * mask tested in executeBindings includes it, and 0x20 is the only bit that installs the text
     * watcher and click listeners. The included binding is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        includeEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work when any own dirty bit is set or the included binding still has
        // work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the generated id of the viewModel variable. Any other id returns false, telling
        // the caller this layout does not declare it.
        if (BR.viewModel == variableId) {
            setViewModel((com.zenvabex.app.ui.mine.orders.backpay.ApplyBackPayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 falls inside the 0x31, 0x32, 0x34 and 0x30 masks, so a new view model re-reads and
     * re-registers all three observables and is handed on to includeEmpty. The listener-only 0x20
     * block does not run.
     */
    public void setViewModel(@Nullable com.zenvabex.app.ui.mine.orders.backpay.ApplyBackPayViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // includeEmpty gets the same owner so both bindings observe under one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeEmpty.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot used with updateLiveDataRegistration: 0 refundAmount, 1 reasonText,
     * 2 remark, 3 includeEmpty. Each handler sets its bit only for fieldId 0 and returns true to
     * request a rebind; any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRefundAmount((com.zenvabex.app.support.ObservableValue<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelReasonText((com.zenvabex.app.support.ObservableValue<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelRemark((com.zenvabex.app.support.ObservableValue<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeIncludeEmpty((com.zenvabex.app.databinding.AbstractViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRefundAmount(com.zenvabex.app.support.ObservableValue<java.lang.String> ViewModelRefundAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReasonText(com.zenvabex.app.support.ObservableValue<java.lang.String> ViewModelReasonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRemark(com.zenvabex.app.support.ObservableValue<java.lang.String> ViewModelRemark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeEmpty(com.zenvabex.app.databinding.AbstractViewBinding IncludeEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and zeroing the bits under the lock means a change arriving during the pass sets
     * fresh bits for the next pass. For example, setViewModel alone gives 0x10, which passes the
     * 0x31, 0x32 and 0x34 checks, so all three values are re-read.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRefundAmountValueDoubleValue = null;
        double javaLangDoubleParseDoubleViewModelReasonTextValueJavaLangObjectDoubleTypeValueOf = 0.0;
        java.lang.String viewModelRemarkValue = null;
        java.lang.String viewModelReasonTextValue = null;
        java.lang.String viewModelRefundAmountValue = null;
        com.zenvabex.app.support.ObservableValue<java.lang.String> viewModelRemark = null;
        com.zenvabex.app.support.ObservableValue<java.lang.String> viewModelReasonText = null;
        com.zenvabex.app.ui.mine.orders.backpay.ApplyBackPayViewModel viewModel = this.viewModel;
        com.zenvabex.app.support.ObservableValue<java.lang.String> viewModelRefundAmount = null;

        // 0x37 is the union of the three observable masks; when none of them is set, no view model
        // data is read.
        if ((dirtyFlags & 0x37L) != 0) {


            // Runs on a refundAmount change, a view model change or a full refresh. The amount
            // string is parsed as a double and passed to AppUtils.formatDecimal, and titleText
            // shows the resulting string.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refundAmount
                        viewModelRefundAmount = viewModel.refundAmount;
                    }
                // Registering under slot 0 swaps which refundAmount holder is observed; a null
                // holder leaves slot 0 unobserved.
                updateLiveDataRegistration(0, viewModelRefundAmount);


                if (viewModelRefundAmount != null) {
                    // read viewModel.refundAmount.getValue()
                    viewModelRefundAmountValue = viewModelRefundAmount.getValue();
                }


                // read java.lang.Double.parseDouble(viewModel.refundAmount.getValue())
                javaLangDoubleParseDoubleViewModelReasonTextValueJavaLangObjectDoubleTypeValueOf = java.lang.Double.parseDouble(viewModelRefundAmountValue);


                // read com.zenvabex.app.util.AppUtils.formatDecimal(java.lang.Double.parseDouble(viewModel.refundAmount.getValue()))
                viewModelRefundAmountValueDoubleValue = com.zenvabex.app.util.AppUtils.formatDecimal(javaLangDoubleParseDoubleViewModelReasonTextValueJavaLangObjectDoubleTypeValueOf);
            }
            // reasonText is watched in slot 1, and its value is shown unchanged in the reasonText
            // view.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reasonText
                        viewModelReasonText = viewModel.reasonText;
                    }
                updateLiveDataRegistration(1, viewModelReasonText);


                if (viewModelReasonText != null) {
                    // read viewModel.reasonText.getValue()
                    viewModelReasonTextValue = viewModelReasonText.getValue();
                }
            }
            // remark is watched in slot 2 and feeds amountInput here; the inverse listener carries
            // user edits back.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.remark
                        viewModelRemark = viewModel.remark;
                    }
                updateLiveDataRegistration(2, viewModelRemark);


                if (viewModelRemark != null) {
                    // read viewModel.remark.getValue()
                    viewModelRemarkValue = viewModelRemark.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {

            com.zenvabex.app.binding.BindingAdapters.bindText(this.titleText, viewModelRefundAmountValueDoubleValue, 0);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountInput, viewModelRemarkValue);
        }
        // On a full refresh only, the inverse listener is set as amountInput's after-text-changed
        // hook and the click listeners are attached: submitText gets id 2 and priceText gets id 1.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.amountInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, amountInputandroidTextAttrChanged);
            com.zenvabex.app.binding.BindingAdapters.bindClick(this.submitText, mCallback2);
            com.zenvabex.app.binding.BindingAdapters.bindClick(this.priceText, mCallback1);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reasonText, viewModelReasonTextValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // includeEmpty receives the view model on a view model change or a full refresh.
            this.includeEmpty.setViewModel(viewModel);
        }
        // Runs the included binding's pending pass right after this one.
        executeBindingsOn(includeEmpty);
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Listener - ViewModel 
        boolean viewModelJavaLangObjectNull = false;
        
        // Source 2, on submitText, asks the view model for the reason dialog, and source 1, on
        // priceText, submits. With no view model set, either click does nothing.
        switch(sourceId) {
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
    
    
                    viewModel.requestReasonDialog();
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
    
    
                    viewModel.submit();
                }
                break;
            }
        }
    }
}
