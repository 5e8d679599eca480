/*
 * Binds a single-line name editor to an EditNameViewModel whose name is an ObservableValue of
 * String. executeBindings shows the current value in mNameEdit, and an inverse listener sends
 * typed text back through setValue. setViewModel, invalidateAll and the observer on name set bits
 * in mDirtyFlags, which executeBindings snapshots and clears under the lock. A tap on the clear
 * icon calls finishActivity and a tap on the save text calls save, through onItemClick on the view
 * model current at tap time.
 */
package com.zenvabex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.chongmuniao.BR;

public class EditNameBinding2 extends EditNameBinding implements com.zenvabex.app.click.PositionClickListener.ItemClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The title bar is found by id into slot 4 of the five
        // slots passed to mapBindings, and slots 0 to 3 are the views the constructor casts and
        // clears.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.chongmuniao.R.id.title_bar, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mRootLayout;
    @NonNull
    private final android.widget.TextView mSaveText;
    @NonNull
    private final android.widget.EditText mNameEdit;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.name
            //         is viewModel.name.setValue((java.lang.String) textValue)
            java.lang.String textValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mNameEdit);
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull = false;
            com.zenvabex.app.ui.store.EditNameViewModel viewModel = EditNameBinding2.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.name
            com.zenvabex.app.support.ObservableValue<java.lang.String> viewModelName = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelName = viewModel.name;

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {

                    viewModelName.setValue(((java.lang.String) textValue));
                }
            }
        }
    };
    // Listeners
    // click callback with id 1
    @Nullable
    private final android.view.View.OnClickListener mClearIconCallback;
    // click callback with id 2
    @Nullable
    private final android.view.View.OnClickListener mSaveCallback;

    public EditNameBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EditNameBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, id 0, which is viewModel.name.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            );
        this.clearIcon.setTag(null);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mSaveText = (android.widget.TextView) bindings[2];
        this.mSaveText.setTag(null);
        this.mNameEdit = (android.widget.EditText) bindings[3];
        this.mNameEdit.setTag(null);
        setRootTag(root);
        // listeners
        mClearIconCallback = new com.zenvabex.app.click.PositionClickListener(this, 1);
        mSaveCallback = new com.zenvabex.app.click.PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone installs the click listeners and the watcher, and since 0x4 is inside
                // 0x7 it also re-reads and shows the name.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.zenvabex.app.ui.store.EditNameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zenvabex.app.ui.store.EditNameViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 passes the 0x7 mask but not 0x4, so the name is re-read and re-observed while
            // the listeners and watcher stay as installed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((com.zenvabex.app.support.ObservableValue<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelName(com.zenvabex.app.support.ObservableValue<java.lang.String> ViewModelName, int fieldId) {
        // Only field id 0 marks the name dirty; other ids return false and cause no rebind.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvabex.app.ui.store.EditNameViewModel viewModel = this.viewModel;
        java.lang.String viewModelNameValue = null;
        com.zenvabex.app.support.ObservableValue<java.lang.String> viewModelName = null;

        // 0x7 covers every flag. Any change, including a name change (0x1), re-reads
        // viewModel.name, re-registers the observer on field 0 and rewrites mNameEdit.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.name;
                }
            updateLiveDataRegistration(0, viewModelName);

            if (viewModelName != null) {
                // read viewModel.name.getValue()
                viewModelNameValue = viewModelName.getValue();
            }
        }
        // Listeners and the text watcher are attached only on the full-refresh flag, which
        // invalidateAll sets.
        if ((dirtyFlags & 0x4L) != 0) {
            com.zenvabex.app.binding.BindingAdapters.bindClick(this.clearIcon, this.mClearIconCallback);
            com.zenvabex.app.binding.BindingAdapters.bindClick(this.mSaveText, this.mSaveCallback);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mNameEdit, null
                    , null
                    , null
                    , editandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null view model or name holder leaves the value null, which clears the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mNameEdit, viewModelNameValue);
        }
    }
    // dispatches the click callbacks by their id
    @Override
    public final void onItemClick(int viewId, View view) {
        // Read at tap time; with a null view model, neither tap does anything.
        com.zenvabex.app.ui.store.EditNameViewModel viewModel = this.viewModel;

        switch(viewId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.finishActivity();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.save();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.name
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
