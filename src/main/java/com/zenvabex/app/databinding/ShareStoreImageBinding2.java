/*
 * Fills a share dialog layout from a ShareStoreImageViewModel and sends taps on the close icon
 * back to it. setViewModel stores the model and sets dirty bit 0x1. executeBindings then loads the
 * store icon into logoImage with rounded corners on all sides and writes the store name into
 * titleText. The click listener is attached only in passes carrying bit 0x2 from invalidateAll. A
 * tap reaches onItemClick, which asks the current model, if any, to finish the activity.
 */
package com.zenvabex.app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvabex.app.click.PositionClickListener;
import com.chongmuniao.BR;
import com.chongmuniao.R;

/**
 * Binds this layout to a ShareStoreImageViewModel. It also receives the close icon's clicks itself
 * through PositionClickListener.
 */
public class ShareStoreImageBinding2 extends ShareStoreImageBinding implements PositionClickListener.ItemClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new android.util.SparseIntArray();
        // These ten views have ids but no binding tags, so mapBindings finds them by id and puts
        // them at indices 4 to 13. Indices 0 to 3 hold the tagged views, which gives the 14 slots
        // requested in the constructor.
        viewIdMap.put(R.id.close_line, 4);
        viewIdMap.put(R.id.share_image, 5);
        viewIdMap.put(R.id.top_background, 6);
        viewIdMap.put(R.id.help_text, 7);
        viewIdMap.put(R.id.qrcode, 8);
        viewIdMap.put(R.id.qrcode_label, 9);
        viewIdMap.put(R.id.bottom_panel, 10);
        viewIdMap.put(R.id.wx_session, 11);
        viewIdMap.put(R.id.wx_timeline, 12);
        viewIdMap.put(R.id.download, 13);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long dirtyFlags = -1;
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public ShareStoreImageBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 14, includedLayouts, viewIdMap));
    }

    private ShareStoreImageBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (android.widget.ImageView) bindings[1]
                , (android.view.View) bindings[4]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (android.view.View) bindings[6]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[12]
        );
        this.logoImage.setTag(null);
        this.closeIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new com.zenvabex.app.click.PositionClickListener(this, 1);
        // invalidate all to make sure the UI is up to date
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is handled, and a value of any other type fails the cast. Other ids return
        // false, so the caller knows the variable was not consumed.
        if (BR.viewModel == variableId) {
            setViewModel((com.zenvabex.app.ui.store.dialog.ShareStoreImageViewModel) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zenvabex.app.ui.store.dialog.ShareStoreImageViewModel ViewModel) {
        // Only the field write and the dirty bit happen here. The views change later, when the
        // scheduled executeBindings runs.
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Fields of the model are not observed, so a changed storeName appears only after
        // setViewModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelLogo = null;
        com.zenvabex.app.ui.store.dialog.ShareStoreImageViewModel viewModel = this.mViewModel;
        java.lang.String viewModelStoreName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves both values null, so the image adapter gets a null URL along
                // with ic_main_store_icon and the title is set to null.
                if (viewModel != null) {
                    // read viewModel.logo
                    viewModelLogo = viewModel.storeIcon;
                    // read viewModel.storeName
                    viewModelStoreName = viewModel.storeName;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            com.zenvabex.app.binding.BindingAdapters.bindImageUrl(this.logoImage, viewModelLogo, R.drawable.ic_main_store_icon, 53, jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType.ALL, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelStoreName);
        }
        // The listener is reattached only when invalidated, not on each model change. The first
        // pass after construction always carries bit 0x2, so the icon gets the listener from the
        // start.
        if ((dirtyFlags & 0x2L) != 0) {

            com.zenvabex.app.binding.BindingAdapters.bindClick(this.closeIcon, clickListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int position, android.view.View source) {
        // localize variables for thread safety
        // viewModel
        com.zenvabex.app.ui.store.dialog.ShareStoreImageViewModel viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // The model is read into a local first, so a setViewModel(null) from another thread
        // between the check and the call cannot cause a null dereference.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.finishActivity();
        }
    }
}
