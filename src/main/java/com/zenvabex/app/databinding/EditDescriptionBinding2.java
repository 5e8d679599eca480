/*
 * Binds an edit screen to an EditDescriptionViewModel. The EditText shows viewModel.description
 * and writes each edit back into it, and two other views call finishActivity and save. Pending
 * work is kept as bits in mDirtyFlags: 0x1 for the description LiveData, 0x2 for the view model
 * and 0x4 for a full refresh. setViewModel, onFieldChange and invalidateAll set these bits and
 * request a rebind, and executeBindings later consumes them. Clicks reach onItemClick through
 * PositionClickListener ids, and the inverse listener carries text from the view back to the
 * LiveData.
 */
package com.zenvabex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.chongmuniao.BR;
import com.chongmuniao.R;

public class EditDescriptionBinding2 extends EditDescriptionBinding implements com.zenvabex.app.click.PositionClickListener.ItemClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewIdsMap;

    static {
        sIncludes = null;
        // Slots 4 and 5 are found by view id rather than by binding tag. mapBindings is asked for
        // 6 slots, so indices 0 to 5 are valid.
        sViewIdsMap = new SparseIntArray();
        sViewIdsMap.put(R.id.title_bar, 4);
        sViewIdsMap.put(R.id.count, 5);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener submitClickListener;
    @NonNull
    private final TextView countTextView;
    @Nullable
    private final android.view.View.OnClickListener backClickListener;
    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x4. It is only read or
     * written under the instance lock.
     */
    private long mDirtyFlags = -1L;

    public EditDescriptionBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewIdsMap));
    }

    private EditDescriptionBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and field 0 is the description LiveData
        // registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            );
        this.icon.setTag(null);
        this.descriptionInput.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countTextView = (android.widget.TextView) bindings[2];
        this.countTextView.setTag(null);
        setRootTag(root);
        // listeners
        this.submitClickListener = new com.zenvabex.app.click.PositionClickListener(this, 2);
        this.backClickListener = new com.zenvabex.app.click.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Only BR.viewModel is accepted. Any other id returns false, which tells the caller
            // the variable is not declared here.
            if (BR.viewModel == variableId) {
                setViewModel((com.zenvabex.app.ui.store.EditDescriptionViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zenvabex.app.ui.store.EditDescriptionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0x7, so the next pass re-reads description and moves the
            // observer to the new LiveData. A null view model sets the input text to null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDescriptionText((com.zenvabex.app.support.ObservableValue<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDescriptionText(com.zenvabex.app.support.ObservableValue<java.lang.String> DescriptionText, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and returns true, which makes the base class schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together under the lock. A change that lands after this sets a
        // fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDescriptionTextGetValue = null;
        com.zenvabex.app.ui.store.EditDescriptionViewModel viewModel = this.mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDescriptionText = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.description
                    viewModelDescriptionText = viewModel.description;
                }
                // This runs even when the LiveData is null, so the observer on a previous view
                // model's LiveData is released.
                updateLiveDataRegistration(0, viewModelDescriptionText);


                if (viewModelDescriptionText != null) {
                    // read viewModel.description.getValue()
                    viewModelDescriptionTextGetValue = viewModelDescriptionText.getValue();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            com.zenvabex.app.binding.BindingAdapters.bindClick(this.icon, this.backClickListener);
            // The watcher is attached only on a full refresh (0x4) because it stays on the
            // EditText. It forwards edits to descriptionInputandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.descriptionInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, descriptionInputandroidTextAttrChanged);
            com.zenvabex.app.binding.BindingAdapters.bindClick(this.countTextView, this.submitClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: typing "abc" sets description to "abc", which sets 0x1, so this line
            // receives "abc" back. TextViewBindingAdapter.setText leaves matching text alone, so
            // the cursor does not jump.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionInput, viewModelDescriptionTextGetValue);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.zenvabex.app.ui.store.EditDescriptionViewModel viewModel = this.mViewModel;



        // The view model is read once into a local, so one click works on one instance. A null
        // view model or an unknown sourceId does nothing.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.finishActivity();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.save();
                }
                break;
            }
        }
    }
    /**
     * The text watcher calls this on each edit. It reads the input as a String and stores it in
     * description, but skips the write if the view model or its description is null.
     */
    private androidx.databinding.InverseBindingListener descriptionInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.description.getValue()
            //         is viewModel.description.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(descriptionInput);
            // localize variables for thread safety
            // viewModel
            com.zenvabex.app.ui.store.EditDescriptionViewModel viewModel = EditDescriptionBinding2.this.mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.description != null
            boolean viewModelDescriptionTextJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDescriptionTextJavaLangObjectNull = (viewModel.description) != (null);
                if (viewModelDescriptionTextJavaLangObjectNull) {


                    viewModel.description.setValue(((java.lang.String) callbackArg0));
                }
            }
        }
    };
}
