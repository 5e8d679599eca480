/*
 * Binds a payment result screen: texts for amount, pay type and order number, two tappable texts,
 * and an included title bar, driven by PaySuccessViewModel. The amount text follows the view
 * model's payAmount LiveData, formatted by AppUtils.formatDecimal. Changes to the view model, that
 * LiveData or the title bar set bits in mDirtyFlags. executeBindings consumes those bits and
 * refreshes only the views whose mask matches. Taps on the two texts come back through onItemClick
 * by number, and each number calls one navigation method of the view model.
 */
package com.zenvabex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.chongmuniao.BR;
import com.chongmuniao.R;

public class PaySuccessBindingImpl extends ActivityPaySuccessBinding implements com.zenvabex.app.click.PositionClickListener.ItemClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: the included title bar is slot 6, and the two views found by id fill slots 7
        // and 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"widget_app_title_bar"},
            new int[] {6},
            new int[] {R.layout.widget_app_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.successIconIv, 7);
        sViewsWithIds.put(R.id.realPayTv, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public PaySuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the nine-slot array that the private
        // constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PaySuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2: slot 0 holds the payAmount LiveData registered in
        // executeBindings, and slot 1 holds the title bar.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (com.zenvabex.app.databinding.AbstractViewBinding) bindings[6]
            );
        // Clearing the tags used to locate the views leaves them free for other uses.
        this.backHomeText.setTag(null);
        this.viewOrdersText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.amountText.setTag(null);
        this.payTypeText.setTag(null);
        this.orderNumberText.setTag(null);
        setContainedBinding(this.titleBar);
        // setRootTag stores this binding on the root view for later lookup from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.zenvabex.app.click.PositionClickListener(this, 1);
        mCallback2 = new com.zenvabex.app.click.PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 matches every mask in executeBindings (0xd, 0x8, 0xc), so one full pass
                // sets clicks, bold styles, the amount text and the title bar's view model.
                mDirtyFlags = 0x8L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // BR.viewModel maps to viewModel. Other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((com.zenvabex.app.ui.mine.car.PaySuccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zenvabex.app.ui.mine.car.PaySuccessViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 matches 0xd and 0xc but not 0x8. For example, flags 0x4 make 0x4 & 0xd equal
            // 4, so payAmount is re-read and re-registered and the title bar is updated, while 0x4
            // & 0x8 is 0, so clicks and bold are left alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar shares the lifecycle owner, and LiveData observation, including payAmount
        // here, depends on that owner.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the payAmount LiveData and slot 1 the title bar; any other id returns false
        // and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onAmountChanged((com.zenvabex.app.support.ObservableValue<java.lang.Double>) object, fieldId);
            case 1 :
                return onTitleBarChanged((com.zenvabex.app.databinding.AbstractViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onAmountChanged(com.zenvabex.app.support.ObservableValue<java.lang.Double> Amount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 matches only mask 0xd, so a payAmount change recomputes just the
                        // amount text.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onTitleBarChanged(com.zenvabex.app.databinding.AbstractViewBinding TitleBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // No mask tests 0x2; it only marks the binding pending, so that
                        // executeBindingsOn(titleBar) runs.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps bits set during this pass for the next
            // one.
            mDirtyFlags = 0;
        }
        com.zenvabex.app.ui.mine.car.PaySuccessViewModel viewModel = this.viewModel;
        // These nulls remain when viewModel, payAmount or its value is missing.
        androidx.lifecycle.LiveData<java.lang.Double> viewModelPayAmount = null;
        java.lang.Double viewModelPayAmountGetValue = null;
        java.lang.String viewModelPayAmountName5 = null;

        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.payAmount
                    viewModelPayAmount = viewModel.payAmount;
                }
                // Passing null here drops the observer from an earlier LiveData, so a replaced
                // view model's payAmount stops triggering rebinds.
                updateLiveDataRegistration(0, viewModelPayAmount);


                // safeUnbox turns a null Double into 0.0, so formatDecimal receives 0.0 rather
                // than null whenever the amount is missing.
                if (viewModelPayAmount != null) {
                    // read viewModel.payAmount.getValue()
                    viewModelPayAmountGetValue = viewModelPayAmount.getValue();
                }


                // read com.zenvabex.app.util.AppUtils.formatDecimal(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.payAmount.getValue()))
                viewModelPayAmountName5 = com.zenvabex.app.util.AppUtils.formatDecimal(androidx.databinding.ViewDataBinding.safeUnbox(viewModelPayAmountGetValue));
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Taps go through the numbered callbacks: backHomeText sends 2 and viewOrdersText
            // sends 1.
            com.zenvabex.app.binding.BindingAdapters.bindClick(this.backHomeText, mCallback2);
            com.zenvabex.app.binding.BindingAdapters.bindClick(this.viewOrdersText, mCallback1);
            // The bold style is applied only on a full invalidation and does not depend on the
            // view model.
            com.zenvabex.app.binding.BindingAdapters.bindTextBold(this.amountText, true);
            com.zenvabex.app.binding.BindingAdapters.bindTextBold(this.payTypeText, true);
            com.zenvabex.app.binding.BindingAdapters.bindTextBold(this.orderNumberText, true);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The 0 is passed to bindText unchanged. On a full pass, the 0x8 block above runs
            // before this line, so the bold style is set before the text.
            com.zenvabex.app.binding.BindingAdapters.bindText(this.amountText, viewModelPayAmountName5, 0);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The view model, even when null, goes to the title bar whenever bit 0x4 or 0x8 is
            // set.
            this.titleBar.setViewModel(viewModel);
        }
        // The title bar's pending bindings run on every pass, whichever bits were set.
        executeBindingsOn(titleBar);
    }
    // callback impls
    @Override
    public final void onItemClick(int position, android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.zenvabex.app.ui.mine.car.PaySuccessViewModel viewModel = this.viewModel;



        // Position 2 from backHomeText calls goHome and position 1 from viewOrdersText calls
        // goToOrders. With a null viewModel, or any other position, nothing happens.
        switch(position) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.goHome();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.goToOrders();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.payAmount
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
