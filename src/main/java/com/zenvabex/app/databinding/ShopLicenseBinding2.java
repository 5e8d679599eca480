/*
 * Binds a screen that shows one image, loaded from the view model's licenseUrl value, under an
 * included title bar. Changes to the URL or the view model, or a call to invalidateAll, set bits
 * in mDirtyFlags and request a rebind. executeBindings snapshots and clears those bits under the
 * lock, reloads the image when its mask hits, and then runs the title bar binding. A tap on the
 * image goes through one PositionClickListener to onItemClick, which asks the view model to open
 * the image.
 */
package com.zenvabex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zenvabex.app.binding.BindingAdapters;
import com.zenvabex.app.click.PositionClickListener;
import com.zenvabex.app.support.ObservableValue;
import com.zenvabex.app.ui.shop.ShopLicenseViewModel;
import com.chongmuniao.BR;
import com.chongmuniao.R;

/**
 * Acts as the click target for its own single listener, so taps on the image arrive in
 * onItemClick.
 */
public class ShopLicenseBinding2 extends ShopLicenseBinding implements PositionClickListener.ItemClickListener {

    /**
     * Three slots are used: 0 is the root, 1 is the image and 2 is the included title bar binding
     * that the superclass receives as titleBar.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    /**
     * Bits: 0x1 license URL, 0x2 title bar, 0x4 view model, 0x8 full refresh. The value -1 keeps
     * hasPendingBindings true until the constructor's invalidateAll sets 0x8.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes.setIncludes(0, new String[]{"widget_app_title_bar"}, new int[]{2}, new int[]{R.layout.widget_app_title_bar});
        sViewsWithIds = null;
    }

    public ShopLicenseBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ShopLicenseBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed up covers local ids 0 (license URL) and 1 (title bar), matching the cases
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (com.zenvabex.app.databinding.AbstractViewBinding) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // listeners
        mCallback52 = new com.zenvabex.app.click.PositionClickListener(this, 1);
        // Called after the click listener exists, so the first pass binds a non-null listener to
        // the image.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        // The title bar is invalidated as well so that a full refresh also reaches its views.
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
        // BR.viewModel is the viewModel variable id; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((com.zenvabex.app.ui.shop.ShopLicenseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zenvabex.app.ui.shop.ShopLicenseViewModel ViewModel) {
        // Bit 0x4 is part of both the 0xd and 0xc masks, so a new view model reloads the image and
        // is also passed to the title bar.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets the title bar's LiveData registrations deliver changes as
        // well.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLicenseTextChange((ObservableValue<String>) object, fieldId);
            case 1 :
                return onTitleBarChange((com.zenvabex.app.databinding.AbstractViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the URL bit. Any other id returns false, and no rebind is asked for.
     */
    private boolean onLicenseTextChange(ObservableValue<String> viewModelLicenseUrl, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onTitleBarChange(com.zenvabex.app.databinding.AbstractViewBinding TitleBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * There is only one listener, so the index is not checked. A tap does nothing while no view
     * model is set.
     */
    @Override
    public final void onItemClick(int index, android.view.View view) {
        // viewModel.openLicenseImage();
        com.zenvabex.app.ui.shop.ShopLicenseViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.openLicenseImage();
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShopLicenseViewModel viewModel = this.viewModel;
        // viewModel.licenseUrl != null ? viewModel.licenseUrl.getValue() : null
        java.lang.String licenseUrlGet = null;
        // 0xd means URL, view model or full refresh. Local id 0 below ties the LiveData to
        // onLicenseTextChange, and a missing view model passes null and leaves the URL null.
        long licenseDirtyFlags = dirtyFlags & 0xdL;
        if (licenseDirtyFlags != 0) {
            ObservableValue<String> licenseUrl = null;
            if (viewModel != null) {
                licenseUrl = viewModel.licenseUrl;
            }
            updateLiveDataRegistration(0, licenseUrl);
            if (licenseUrl != null) {
                licenseUrlGet = licenseUrl.getValue();
            }
        }
        // The click handler is attached only on a full refresh, because it depends on no observed
        // value.
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdapters.bindClick(this.mboundView1, mCallback52);
        }
        if (licenseDirtyFlags != 0) {
            // The image is rebound under the same mask that read the URL, so a null URL from a
            // missing view model is also passed through.
            com.zenvabex.app.binding.BindingAdapters.bindImageUrl(this.mboundView1, licenseUrlGet, 0, 0, null, false);
        }
        // 0xc means view model or full refresh. A URL change alone does not pass the view model to
        // the title bar again.
        if ((dirtyFlags & 0xcL) != 0) {
            this.titleBar.setViewModel(viewModel);
        }
        // The title bar is executed on every pass, which covers its own pending bits, including a
        // change that only set bit 0x2 here.
        androidx.databinding.ViewDataBinding.executeBindingsOn(titleBar);
    }
}
