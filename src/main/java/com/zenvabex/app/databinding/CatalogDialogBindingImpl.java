/*
 * Binds a catalog-name dialog to a CatalogViewModel. The EditText shows and edits
 * viewModel.catalogName in both directions, the pick icon follows whether that name is empty, and
 * four clickable views route to the view model. Each change source has its own dirty bit: 0x1 when
 * the catalogName value changes through the observer registered in executeBindings, 0x2 for a new
 * view model, and 0x4 for full invalidation. executeBindings takes a snapshot of these bits, reads
 * the name once, and attaches listeners only on the 0x4 pass. Typed text flows back through the
 * inverse listener into catalogName, and clicks reach onItemClick keyed by the number given to
 * each listener.
 */
package com.zenvabex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import com.chongmuniao.BR;
import com.chongmuniao.R;

import com.zenvabex.app.base.AbstractViewModel;

public class CatalogDialogBindingImpl extends CatalogDialogBinding implements com.zenvabex.app.click.PositionClickListener.ItemClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(com.chongmuniao.R.id.pick_box, 7);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    @NonNull
    private final android.widget.ImageView closeIcon;
    @NonNull
    private final android.widget.ImageView pickIcon;

    /**
     * Runs on each text change in inputEt once the text watcher has been attached on the 0x4 pass.
     * It writes the text into viewModel.catalogName. If there is no view model or no catalogName,
     * the edit is dropped without being stored.
     */
    private InverseBindingListener inputEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.catalogName
            java.lang.String inputEtText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputEt);
            // localize variables for thread safety
            // viewModel
            com.zenvabex.app.ui.shop.dialog.CatalogViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.catalogName
            com.zenvabex.app.support.ObservableValue<java.lang.String> viewModelCatalogName = null;
            // viewModel.catalogName != null
            boolean viewModelCatalogNameJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCatalogName = viewModel.catalogName;

                viewModelCatalogNameJavaLangObjectNull = (viewModelCatalogName) != (null);
                if (viewModelCatalogNameJavaLangObjectNull) {
                    // Setting the value notifies the catalogName observer, which sets bit 0x1 and
                    // schedules a rebind that writes the same text back into inputEt and updates
                    // the pick icon.
                    viewModelCatalogName.setValue(inputEtText);
                }
            }
        }
    };
    // OnClickListener
    private final android.view.View.OnClickListener mCallback3;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback4;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback1;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback2;

    public CatalogDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: indexes 0 to 5 come from binding tags, and 6 and 7 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CatalogDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields. Slot 0 is catalogName, matching the single case
        // in onFieldChange and the registration in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.cancelTv.setTag(null);
        this.confirmTv.setTag(null);
        this.inputEt.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.closeIcon = (android.widget.ImageView) bindings[1];
        this.closeIcon.setTag(null);
        this.pickIcon = (android.widget.ImageView) bindings[3];
        this.pickIcon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.zenvabex.app.click.PositionClickListener(this, 3);
        mCallback4 = new com.zenvabex.app.click.PositionClickListener(this, 4);
        mCallback1 = new com.zenvabex.app.click.PositionClickListener(this, 1);
        mCallback2 = new com.zenvabex.app.click.PositionClickListener(this, 2);
        // Starts with only bit 0x4, which is also the only bit that attaches the click listeners
        // and the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops the all-ones start value, so construction
                // leaves exactly bit 0x4 pending.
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
        // Only BR.viewModel is accepted. Any other id returns false so the caller knows the
        // variable was not handled here.
        if (BR.viewModel == variableId) {
            setViewModel((com.zenvabex.app.ui.shop.dialog.CatalogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zenvabex.app.ui.shop.dialog.CatalogViewModel ViewModel) {
        // The new model is stored before bit 0x2 is set. The next bind then re-registers the
        // catalogName observer against this model, which replaces the registration held for the
        // old one.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration. Only slot 0 exists
        // here, so any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCatalogName((com.zenvabex.app.support.ObservableValue<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCatalogName(com.zenvabex.app.support.ObservableValue<java.lang.String> ViewModelCatalogName, int fieldId) {
        // fieldId 0 reports a whole-value change. Only then is bit 0x1 set and true returned,
        // which asks the framework to rebind.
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
        // localize variables for thread safety
        // viewModel.catalogName
        com.zenvabex.app.support.ObservableValue<java.lang.String> viewModelCatalogName = null;
        // TextUtils.isEmpty(viewModel.catalogName.getValue())
        boolean viewModelCatalogNameEmpty = false;
        // viewModel
        com.zenvabex.app.ui.shop.dialog.CatalogViewModel viewModel = mViewModel;
        // viewModel.catalogName.getValue()
        java.lang.String viewModelCatalogNameValue = null;

        // Mask 0x7 means any of the three causes rereads the name. Registration runs even when the
        // model or field is null, which releases any observer held from before.
        if ((dirtyFlags & 0x7L) != 0) {

                // read viewModel.catalogName
                viewModelCatalogName = ((viewModel != null) ? viewModel.catalogName : null);
                updateLiveDataRegistration(0, viewModelCatalogName);

                if (viewModelCatalogName != null) {
                    // read viewModel.catalogName.getValue()
                    viewModelCatalogNameValue = viewModelCatalogName.getValue();
                }

                // TextUtils.isEmpty treats null and zero length alike, so a missing model, a
                // missing field or a null value all count as empty.
                viewModelCatalogNameEmpty = android.text.TextUtils.isEmpty(viewModelCatalogNameValue);
        }
        // Listeners and the text watcher are attached only on full invalidation (0x4). Each
        // handler reads mViewModel when it fires, so swapping the model needs no reattach.
        if ((dirtyFlags & 0x4L) != 0) {

            // Click numbers are wired as follows: cancelTv gets 3, confirmTv gets 4, the close
            // icon gets 1 and the pick icon gets 2.
            com.zenvabex.app.binding.BindingAdapters.bindClick(this.cancelTv, mCallback3);
            com.zenvabex.app.binding.BindingAdapters.bindClick(this.confirmTv, mCallback4);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                , inputEtandroidTextAttrChanged);
            com.zenvabex.app.binding.BindingAdapters.bindClick(this.closeIcon, mCallback1);
            com.zenvabex.app.binding.BindingAdapters.bindClick(this.pickIcon, mCallback2);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a null catalogName value gives inputEt null text and passes true to
            // bindInvisible for the pick icon. Any non-empty name passes false instead.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEt, viewModelCatalogNameValue);
            com.zenvabex.app.binding.BindingAdapters.bindInvisible(this.pickIcon, viewModelCatalogNameEmpty);
        }
    }

    @Override
    public final void onItemClick(int callbackId, android.view.View callbackArg) {
        // Cases 1 and 3 both call finishActivity, case 2 clears and case 4 saves. Each case reads
        // mViewModel at click time and does nothing when it is null, and an id outside 1 to 4
        // matches no case.
        switch(callbackId) {
            case 1: {
                // viewModel
                AbstractViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.finishActivity();
                }
                break;
            }
            case 2: {
                // viewModel
                com.zenvabex.app.ui.shop.dialog.CatalogViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.clear();
                }
                break;
            }
            case 3: {
                // viewModel
                AbstractViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.finishActivity();
                }
                break;
            }
            case 4: {
                // viewModel
                com.zenvabex.app.ui.shop.dialog.CatalogViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.saveCatalog();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.catalogName
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
