/*
 * Binds a profit-edit dialog layout to a ChangeAllProfitViewModel in both directions: profitText
 * is written into profitInput, and each edit of profitInput is written back into profitText. A
 * click on confirmButton calls the view model's confirm. Changes reach executeBindings as bits in
 * mDirtyFlags: 0x1 when profitText changes, 0x2 when the view model is replaced and 0x4 on a full
 * rebind. executeBindings takes and clears these bits under the lock and updates only the parts
 * they cover. The text watcher and the click listener are attached once, on the full rebind.
 */
package com.zenvabex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenvabex.app.click.PositionClickListener;
import com.chongmuniao.BR;
import com.chongmuniao.R;

public class ChangeAllProfitBinding2 extends ChangeAllProfitBinding implements PositionClickListener.ItemClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds views without binding expressions in slots 3 to 7. Slots 0 to 2 are the root,
     * profitInput and confirmButton, so mapBindings is asked for 8 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.closeIv, 3);
        sViewsWithIds.put(R.id.titleTv, 4);
        sViewsWithIds.put(R.id.profitLeftTv, 5);
        sViewsWithIds.put(R.id.profitRightTv, 6);
        sViewsWithIds.put(R.id.tipsTv, 7);
    }

    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener callback;
    // listeners
    private InverseBindingListener inverseBindingListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.profitText.getValue()
            String inputText = TextViewBindingAdapter.getTextString(profitInput);
            com.zenvabex.app.ui.shop.dialog.ChangeAllProfitViewModel viewModel = ChangeAllProfitBinding2.this.mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelProfitTextJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                com.zenvabex.app.support.ObservableValue<java.lang.String> viewModelProfitText = null;

                viewModelProfitText = viewModel.profitText;
                viewModelProfitTextJavaLangObjectNull = (viewModelProfitText) != (null);
                if (viewModelProfitTextJavaLangObjectNull) {
                    // read viewModel.profitText.setValue(inputText)
                    viewModelProfitText.setValue(inputText);
                }
            }
        }
    };
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces the value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ChangeAllProfitBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ChangeAllProfitBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0 is viewModel.profitText, which onFieldChange case 0
        // reports.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // The root FrameLayout from slot 0 is not passed to the base class, so it is kept here.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.confirmButton.setTag(null);
        this.profitInput.setTag(null);
        setRootTag(root);
        // listeners
        callback = new com.zenvabex.app.click.PositionClickListener(this, 1);
        // This runs after callback is built, so the first executeBindings has a listener to attach
        // under bit 0x4.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false, so the caller knows nothing
        // was set here.
        if (BR.viewModel == variableId) {
            setViewModel((com.zenvabex.app.ui.shop.dialog.ChangeAllProfitViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zenvabex.app.ui.shop.dialog.ChangeAllProfitViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass read profitText from the new view model and move the
            // slot-0 observer to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((com.zenvabex.app.support.ObservableValue<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole value, sets 0x1 and asks for a rebind. Other ids
     * return false.
     */
    private boolean onChangeViewModelText(com.zenvabex.app.support.ObservableValue<java.lang.String> ViewModelText, int fieldId) {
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
            // The bits are cleared under the lock, so a change that arrives during binding is kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTextGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelProfitText = null;
        com.zenvabex.app.ui.shop.dialog.ChangeAllProfitViewModel viewModel = this.mViewModel;

        // Any of bits 0x1, 0x2 or 0x4 re-reads the value. For example, after an edit only 0x1 is
        // set, 0x1 & 0x7 = 0x1, and profitText is read again.
        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read viewModel.profitText
                viewModelProfitText = viewModel.profitText;
            }
            // This is called with null too, so a cleared view model also drops the observer from
            // the old profitText.
            updateLiveDataRegistration(0, viewModelProfitText);


            if (viewModelProfitText != null) {
                // read viewModel.profitText.getValue()
                viewModelTextGet = viewModelProfitText.getValue();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            com.zenvabex.app.binding.BindingAdapters.bindClick(this.confirmButton, callback);
            // The three null callbacks leave the inverse listener as the only work the watcher
            // does.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.profitInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inverseBindingListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // When the view model or profitText is null, the text passed here is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profitInput, viewModelTextGet);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.zenvabex.app.ui.shop.dialog.ChangeAllProfitViewModel viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Only one PositionClickListener exists, so sourceId is not checked. Any click on
        // confirmButton calls confirm when a view model is set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.confirm();
        }
    }

}
