/*
 * Binds one Order.Shop row and an optional bottom divider. setShowDivider stores a Boolean in the
 * inherited checked field and sets bit 0x1, setShop sets 0x2, and invalidateAll sets 0x4 for a
 * full rebind. executeBindings checks mask 0x5 for the divider and 0x6 for the shop fields, so
 * changing one input leaves the other's views untouched. Neither input is observed, so edits
 * inside a shop object appear only after setShop is called again.
 */
package com.zenvabex.app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.binding.BindingAdapters;
import com.zenvabex.app.model.mine.Order;
import com.chongmuniao.BR;

public class ShopOrderItemBinding extends OrderShopItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    private final android.view.View dividerView;

    private long dirtyFlags = -1L;

    public ShopOrderItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root layout at 0 and the divider at 4, with slots 1 to 3 passed to the
        // superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ShopOrderItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dividerView = (android.view.View) bindings[4];
        this.dividerView.setTag(null);
        this.shopName.setTag(null);
        this.shopLogo.setTag(null);
        this.shopStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 fits both 0x5 and 0x6, so every view is rebound.
            dirtyFlags = 0x4L;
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
        // BR.bottomLineVisible sets showDivider and BR.data sets shop. Any other id returns false.
        if (BR.bottomLineVisible == variableId) {
            // The Object is cast straight to the setter's type, so a value of the wrong type
            // throws ClassCastException.
            setShowDivider((Boolean) variable);
        }
        else if (BR.data == variableId) {
            setShop((Order.Shop) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Flags are copied and cleared atomically so a setter running during this pass is not
            // lost.
            this.dirtyFlags = 0;
        }
            com.zenvabex.app.model.mine.Order.Shop shop = this.shop;
            java.lang.Boolean showDivider = checked;
        long showDividerDirty = dirtyFlags & 0x5L;
        // A null Boolean, or a pass where the divider is not dirty, yields false. For example,
        // setShowDivider(null) hides the divider.
        boolean showDividerValue = showDividerDirty != 0 && showDivider != null ? showDivider.booleanValue() : false;
        java.lang.String shopOrderType = null;
        long shopDirty = dirtyFlags & 0x6L;
        java.lang.String shopShopTitle;
        java.lang.String shopShopDesc;
        java.lang.String shopShopUrl;
        // the shop name is hidden for order type "3"
        boolean shopOrderTypeNotThree;

        if (shopDirty != 0) {
            if (shop != null) {
                shopShopUrl = shop.shopUrl;
                shopShopDesc = shop.shopDesc;
                shopOrderType = shop.orderType;
                shopShopTitle = shop.shopTitle;
            } else {
                shopShopUrl = null;
                shopShopDesc = null;
                shopShopTitle = null;
            }
            // TextUtils.equals treats null as unequal to "3", so a null shop or a null order type
            // leaves the name visible.
            shopOrderTypeNotThree = !TextUtils.equals(shopOrderType, "3");
        } else {
            shopShopTitle = null;
            shopShopUrl = null;
            shopShopDesc = null;
            shopOrderTypeNotThree = false;
        }
        if (showDividerDirty != 0) {
            // This runs only on mask 0x5, so a shop change alone does not reset the divider.
            BindingAdapters.bindVisible(this.dividerView, showDividerValue);
        }
        // All four shop views are written together on mask 0x6. With a null shop, each gets null
        // text or a null URL.
        if (shopDirty != 0) {
            BindingAdapters.bindVisible(this.shopName, shopOrderTypeNotThree);
            BindingAdapters.bindText(this.shopName, shopShopDesc, 0);
            BindingAdapters.bindImageUrl(this.shopLogo, shopShopUrl, 0, 4, null, false);
            BindingAdapters.bindText(this.shopStatus, shopShopTitle, 0);
        }
    }

    public void setShowDivider(@Nullable Boolean showDivider) {
        // The value is stored before requestRebind so the scheduled pass reads it.
        // BR.bottomLineVisible is the id setVariable maps to this setter.
        this.checked = showDivider;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bottomLineVisible);
        super.requestRebind();
    }
    public void setShop(@Nullable Order.Shop shop) {
        // BR.data, notified below, is the id setVariable maps to this setter.
        this.shop = shop;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
}
