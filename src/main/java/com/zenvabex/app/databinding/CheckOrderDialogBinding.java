/*
 * Binds an order-check dialog to a CheckOrderViewModel with two-way text. The view model's reason
 * observable fills the EditText, and an inverse listener writes typed text back into it.
 * executeBindings registers that observable in local slot 0, so a change in its value reaches
 * onFieldChange, sets flag 0x1 and schedules another pass. The cancel text gets a click handler
 * that calls finishActivity, and item animation is turned off on the list. Flags 0x1 (observable),
 * 0x2 (view model) and 0x4 (constant bindings) live in mDirtyFlags and are taken and cleared under
 * a lock at the start of each pass.
 */
package com.zenvabex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.chongmuniao.BR;
import com.chongmuniao.R;

public class CheckOrderDialogBinding extends CheckOrderBinding implements com.zenvabex.app.click.PositionClickListener.ItemClickListener  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(com.chongmuniao.R.id.upload_label, 5);
        // Title, upload label and confirm are found by id into slots 4 to 6; they get no binding
        // here and are only handed to the parent.
        sViewsWithIds.put(com.chongmuniao.R.id.confirm, 6);
    }
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener itemClickListener;


    public CheckOrderDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CheckOrderDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, slot 0, which executeBindings fills with
        // viewModel.reason.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.cancelText.setTag(null);
        this.reasonInput.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.itemList.setTag(null);
        setRootTag(root);
        // listeners
        this.itemClickListener = new com.zenvabex.app.click.PositionClickListener(this, 1);
        invalidateAll();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration, so any other id falls through to false and schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeInput((com.zenvabex.app.support.ObservableValue<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInput(com.zenvabex.app.support.ObservableValue<java.lang.String> Input, int fieldId) {
        // Returning true tells the base class to request a rebind; only fieldId 0 is treated as a
        // change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flag 0x2 makes the next pass read the reason observable again and move the slot 0
     * registration to the new view model's instance.
     */
    public void setViewModel(@Nullable com.zenvabex.app.ui.store.dialog.CheckOrderViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x4 bit is set, but the 0x7 mask below covers it, so the first pass
                // also reads and shows the reason text.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.zenvabex.app.ui.store.dialog.CheckOrderViewModel viewModel = this.viewModel;
        // viewModel.input.value
        java.lang.String viewModelInputValue = null;
        // viewModel.input
        com.zenvabex.app.support.ObservableValue<java.lang.String> viewModelInput = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.input
                    viewModelInput = viewModel.reason;
                }
                // When no view model is set this passes null, which drops any earlier
                // registration, so an old view model's observable stops triggering rebinds.
                updateLiveDataRegistration(0, viewModelInput);


                if (viewModelInput != null) {
                    // read viewModel.input.value
                    viewModelInputValue = viewModelInput.getValue();
                }
        }
        // The text watcher, click handler and animation setting are installed once under the
        // constant bit, because the listener objects never change.
        if ((dirtyFlags & 0x4L) != 0) {
            com.zenvabex.app.binding.BindingAdapters.bindClick(this.cancelText, this.itemClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.reasonInput, null, null, null, inputListener);
            com.zenvabex.app.binding.BindingAdapters.bindItemAnimation(this.itemList, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text already matches, which
            // keeps a value pushed by inputListener from being written back into the EditText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reasonInput, viewModelInputValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int position, android.view.View view) {
        // localize variables for thread safety
        // viewModel
        com.zenvabex.app.base.AbstractViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // A click before a view model is set is ignored, and the position argument is not used.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.finishActivity();
        }
    }
    /**
     * Runs on every text change in reasonInput: it reads the current text and stores it in the
     * reason observable, whose change then returns through onChangeInput as flag 0x1.
     */
    private androidx.databinding.InverseBindingListener inputListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.input.getValue()
            //         is viewModel.input.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(reasonInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.input
            com.zenvabex.app.support.ObservableValue<java.lang.String> viewModelInput = null;
            // viewModel.input != null
            boolean viewModelInputJavaLangObjectNull = false;
            // viewModel
            com.zenvabex.app.ui.store.dialog.CheckOrderViewModel viewModel = CheckOrderDialogBinding.this.viewModel;



            // Either the view model or its reason observable may be null, and then the typed text
            // is not stored anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelInput = viewModel.reason;

                viewModelInputJavaLangObjectNull = (viewModelInput) != (null);
                if (viewModelInputJavaLangObjectNull) {
                    // viewModel.input.setValue((java.lang.String) callbackArg_0)
                    viewModelInput.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.input
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the view model's variable id. Other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((com.zenvabex.app.ui.store.dialog.CheckOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
