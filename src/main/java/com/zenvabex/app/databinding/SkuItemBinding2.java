/*
 * Binds one Order.Sku row. setSku stores the sku, marks bit 0x1 and requests a rebind, and
 * executeBindings reads the cover, name and shopName to load the image and fill two text views.
 * invalidateAll marks bit 0x2, and both bits fall in the 0x3 mask, so any change rebinds all three
 * views together. Flags are read and cleared under the instance lock before any view is touched.
 */
package com.zenvabex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.model.Order;
import com.chongmuniao.BR;
import com.chongmuniao.R;

public class SkuItemBinding2 extends SkuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        includedLayouts = null;
        sViewsWithIds = new SparseIntArray();
        // The divider has no expression, so it is found by id into slot 4, after the root in slot
        // 0 and the tagged image and two text views in slots 1 to 3.
        sViewsWithIds.put(R.id.divider, 4);
    }

    public SkuItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, sViewsWithIds));
    }

    private SkuItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[4]
                // 预览图
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.image.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        this.price.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns 0x2 so the first pass after construction binds the image and both texts
                // even when no sku has been set.
                dirtyFlags = 0x2L;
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
        // The sku is registered under BR.viewModel and other ids return false. A value that is not
        // an Order.Sku throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setSku((Order.Sku) variable);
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

    public void setSku(@Nullable Order.Sku Sku) {
        this.sku = Sku;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.zenvabex.app.model.Order.Sku sku = this.sku;
        java.lang.String skuName = null;
        java.lang.String skuCover = null;
        java.lang.String skuShopName = null;
        java.lang.String stringFormatSkuName = null;

        // With a null sku the cover and names stay null. The image gets a null URL, the title
        // shows the spec prefix followed by "null", and price is bound to null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (sku != null) {
                // read sku.cover
                skuCover = sku.cover;
                // read sku.shopName
                skuShopName = sku.shopName;
                // read sku.name
                skuName = sku.name;
            }
            // read String.format("商品规格：%s", sku.name)
            stringFormatSkuName = String.format("商品规格：%s", skuName);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            com.zenvabex.app.binding.BindingAdapters.bindImageUrl(this.image, skuCover, 0, 4, null, false);
            com.zenvabex.app.binding.BindingAdapters.bindText(this.title, stringFormatSkuName, 0);
            // The view held in price receives sku.shopName.
            com.zenvabex.app.binding.BindingAdapters.bindText(this.price, skuShopName, 0);
        }
    }

}
