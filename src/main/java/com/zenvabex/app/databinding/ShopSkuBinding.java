/*
 * Binds one selectable SKU chip made of a single TextView. setSku stores a Shop.Sku, marks bit 0x1
 * and requests a rebind. executeBindings then sets the text, the background drawable and the text
 * colour, picking the selected or the normal drawable and colour from sku.selected(). The TextView
 * is both the root and the only bound view, so mapBindings fills one slot. No observables are
 * registered, and mDirtyFlags, guarded by synchronized(this), carries pending bits from setSku or
 * invalidateAll to the next bind.
 */
package com.zenvabex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.chongmuniao.BR;
import com.chongmuniao.R;

public class ShopSkuBinding extends ShopSkuBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView nameText;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ShopSkuBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There is a single slot, index 0, because the root TextView is the only bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ShopSkuBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class gets no view arguments; the TextView is held in this class's own nameText
        // field.
        super(bindingComponent, root, 0
            );
        this.nameText = (android.widget.TextView) bindings[0];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 together with the setter's 0x1 forms mask 0x3, which both branches of
                // executeBindings test.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.viewModel is the generated id of the item variable
        if (BR.viewModel == variableId) {
            setSku((com.zenvabex.app.model.Shop.Sku) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSku(@Nullable com.zenvabex.app.model.Shop.Sku Sku) {
        this.sku = Sku;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock so a setSku call during this bind is kept for the
            // next pass.
            mDirtyFlags = 0;
        }
        com.zenvabex.app.model.Shop.Sku sku = this.sku;
        java.lang.String skuName = null;
        boolean skuSelected = false;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxSkuSelectedAndroidDrawableBgDialogShopDetailBuySkuSelectedAndroidDrawableBgDialogShopDetailBuySku = null;
        int skuSelectedColorShopDetailDialogSkuSelectedColorColorShopDetailDialogSkuColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null sku the name stays null and selected stays false, so the normal
                // background and colour are applied.
                if (sku != null) {
                    // read sku.name
                    skuName = sku.name;
                    // read sku.selected()
                    skuSelected = sku.selected();
                }
            // The 0x4/0x8 and 0x10/0x20 bits only record the selected branch; nothing later in
            // this method tests them.
            if((dirtyFlags & 0x3L) != 0) {
                if(skuSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (skuSelected) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }

                // read sku.selected() ? @color/shop_detail_dialog_sku_selected_color : @color/shop_detail_dialog_sku_color
                skuSelectedColorShopDetailDialogSkuSelectedColorColorShopDetailDialogSkuColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.nameText, skuSelected ? R.color.shop_detail_dialog_sku_selected_color : R.color.shop_detail_dialog_sku_color);
                // read sku.selected() ? @drawable/bg_dialog_shop_detail_buy_sku_selected : @drawable/bg_dialog_shop_detail_buy_sku
                androidxDatabindingViewDataBindingSafeUnboxSkuSelectedAndroidDrawableBgDialogShopDetailBuySkuSelectedAndroidDrawableBgDialogShopDetailBuySku = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.nameText.getContext(), skuSelected ? R.drawable.bg_dialog_shop_detail_buy_sku_selected : R.drawable.bg_dialog_shop_detail_buy_sku);
        }
        // Worked case: selected true gives bg_dialog_shop_detail_buy_sku_selected and
        // shop_detail_dialog_sku_selected_color, and both are resolved through nameText's context.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.nameText, androidxDatabindingViewDataBindingSafeUnboxSkuSelectedAndroidDrawableBgDialogShopDetailBuySkuSelectedAndroidDrawableBgDialogShopDetailBuySku);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, skuName);
            // The colour is an int resolved above and is set directly on the view, not through a
            // binding adapter.
            this.nameText.setTextColor(skuSelectedColorShopDetailDialogSkuSelectedColorColorShopDetailDialogSkuColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
