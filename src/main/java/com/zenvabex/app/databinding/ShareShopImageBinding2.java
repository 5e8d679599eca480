/*
 * Binds a share dialog to a ShareShopImageViewModel: store icon and name, the shop's title and
 * sale price, the share image, and a button that calls the view model's finishActivity. The view
 * model's shop and shareData LiveData are registered as local observable fields 0 and 1. A new
 * value in either reaches onFieldChange, which sets bit 0x1 or 0x2; setViewModel sets 0x4 and
 * invalidateAll sets 0x8. executeBindings then uses masks 0xc, 0xd and 0xe to reread only what
 * changed, so a shop update alone refreshes the title and price but not the store icon or share
 * image. Registration happens inside executeBindings, so neither LiveData is observed before a
 * pass has run with a view model set.
 */
package com.zenvabex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.zenvabex.app.base.AbstractViewModel;
import com.zenvabex.app.binding.BindingAdapters;
import com.zenvabex.app.click.PositionClickListener;
import com.zenvabex.app.model.ShareData;
import com.zenvabex.app.model.Shop;
import com.zenvabex.app.ui.shop.dialog.ShareShopImageViewModel;
import com.zenvabex.app.util.AppUtils;
import com.chongmuniao.BR;
import com.chongmuniao.R;

public class ShareShopImageBinding2 extends ShareShopImageBinding implements PositionClickListener.ItemClickListener {

    /**
     * A single listener is built in the constructor from this binding and the value 1, and is
     * reused for every bind.
     */
    @Nullable
    private final android.view.View.OnClickListener onClickListener;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ten views with no binding expression are located by id and put in slots 7 to 16, after
        // the bound views in slots 0 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_line, 7);
        sViewsWithIds.put(R.id.share_image, 8);
        sViewsWithIds.put(com.chongmuniao.R.id.divider, 9);
        sViewsWithIds.put(R.id.shop_info, 10);
        sViewsWithIds.put(R.id.qrcode, 11);
        sViewsWithIds.put(R.id.divider_bottom, 12);
        sViewsWithIds.put(R.id.bottom_panel, 13);
        sViewsWithIds.put(R.id.wx_session, 14);
        sViewsWithIds.put(R.id.wx_timeline, 15);
        sViewsWithIds.put(R.id.download, 16);
    }

    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView mboundView6;

    // bit 0: shop, bit 1: share data, bit 2: view model, bit 3: full rebind
    private long dirtyFlags = -1L;

    public ShareShopImageBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots cover the seven bound views and the ten id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ShareShopImageBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves the local observable slots for the shop and share-data LiveData used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (android.widget.ImageView) bindings[1]
                , (android.view.View) bindings[7]
                , (android.view.View) bindings[9]
                , (android.view.View) bindings[12]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (android.widget.ImageView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[15]
        );
        this.storeIconImage.setTag(null);
        this.shareButtonImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.shareTitle.setTag(null);
        this.shareImageView.setTag(null);
        setRootTag(root);
        // The listener is created before invalidateAll, so the first pass, which binds clicks
        // under bit 0x8, has a non-null listener to attach.
        onClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies inside every mask used in executeBindings (0xc, 0xd, 0xe), so a full rebind
            // refreshes every view and re-registers both LiveData.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.viewModel is the view-model variable id. Any other id returns false and leaves the binding
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((ShareShopImageViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ShareShopImageViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View v) {
        // Position and view are ignored. The view model is read at click time, so a click with no
        // view model set does nothing.
        AbstractViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.finishActivity();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the shop LiveData and 1 is the share data, matching the ids passed to
        // updateLiveDataRegistration. Any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeShop((com.zenvabex.app.support.ObservableValue<com.zenvabex.app.model.Shop>) object, fieldId);
            case 1:
                return onChangeShareData((com.zenvabex.app.support.ObservableValue<com.zenvabex.app.model.ShareData>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeShop(com.zenvabex.app.support.ObservableValue<com.zenvabex.app.model.Shop> shop, int fieldId) {
        // Only field id 0 marks the shop dirty. Returning true tells the base class a rebind is
        // needed.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShareData(com.zenvabex.app.support.ObservableValue<com.zenvabex.app.model.ShareData> shareData, int fieldId) {
        // Same rule as onChangeShop, but it sets the share-data bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock keeps any change that arrives mid-pass
            // for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ShareShopImageViewModel viewModel = this.viewModel;
        String viewModelShareDataGetValueImageUrl = null;
        String viewModelStoreName;
        String viewModelShopGetValueTitle;
        String formattedSalePrice;
        String viewModelStoreIcon;

        // 0xf covers every bit, so this block runs whenever anything is pending. The inner masks
        // choose which inputs to read.
        if ((dirtyFlags & 0xfL) != 0) {
            // Store icon and name are plain fields with no observer, so they are reread only on a
            // new view model or a full rebind (mask 0xc).
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                viewModelStoreIcon = viewModel.storeIcon;
                viewModelStoreName = viewModel.storeName;
            } else {
                viewModelStoreIcon = null;
                viewModelStoreName = null;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData viewModelShop = viewModel != null ? viewModel.shop : null;
                // Registering on each matching pass moves observation to the current view model's
                // shop. When there is no view model, null is passed and the earlier registration
                // in slot 0 is dropped.
                updateLiveDataRegistration(0, viewModelShop);
                Shop viewModelShopGetValue = viewModelShop != null ? (Shop) viewModelShop.getValue() : null;
                double viewModelShopGetValueShowSalePrice;
                if (viewModelShopGetValue != null) {
                    viewModelShopGetValueShowSalePrice = viewModelShopGetValue.showSalePrice;
                    viewModelShopGetValueTitle = viewModelShopGetValue.title;
                } else {
                    viewModelShopGetValueTitle = null;
                    // With no shop value, the title is null and the price is formatted from 0.0.
                    viewModelShopGetValueShowSalePrice = 0.0;
                }
                // The result of AppUtils.formatDecimal is prefixed with ¥. Example: a
                // showSalePrice of 12.5 becomes "¥" followed by formatDecimal(12.5).
                formattedSalePrice = String.format("¥%s", AppUtils.formatDecimal(viewModelShopGetValueShowSalePrice));
            } else {
                viewModelShopGetValueTitle = null;
                formattedSalePrice = null;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData viewModelShareData = viewModel != null ? viewModel.shareData : null;
                // Slot 1 is re-registered the same way. A missing share-data value leaves the
                // image URL null.
                updateLiveDataRegistration(1, viewModelShareData);
                ShareData viewModelShareDataGetValue = viewModelShareData != null ? (ShareData) viewModelShareData.getValue() : null;
                if (viewModelShareDataGetValue != null) {
                    viewModelShareDataGetValueImageUrl = viewModelShareDataGetValue.imageUrl;
                }
            }
        } else {
            viewModelShopGetValueTitle = null;
            viewModelStoreName = null;
            formattedSalePrice = null;
            viewModelStoreIcon = null;
        }

        if ((dirtyFlags & 0xcL) != 0) {
            // The store icon falls back to ic_main_store_icon; the other arguments pass straight
            // through to BindingAdapters.bindImageUrl.
            BindingAdapters.bindImageUrl(this.storeIconImage, viewModelStoreIcon, R.drawable.ic_main_store_icon, 15, jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType.ALL, false);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelStoreName);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The click listener never changes after construction, so it is bound only on a full
            // rebind.
            BindingAdapters.bindClick(this.shareButtonImage, this.onClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // These use mask 0xd, so they are rewritten only when the shop, view-model or
            // full-rebind bit is set. A share-data change alone (0x2 & 0xd = 0) skips them.
            TextViewBindingAdapter.setText(this.mboundView6, viewModelShopGetValueTitle);
            TextViewBindingAdapter.setText(this.shareTitle, formattedSalePrice);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Mask 0xe limits the share image to share-data, view-model or full-rebind changes. A
            // shop change alone (0x1 & 0xe = 0) leaves it loaded.
            BindingAdapters.bindImageUrl(this.shareImageView, viewModelShareDataGetValueImageUrl, 0, 0, null, false);
        }
    }
}
