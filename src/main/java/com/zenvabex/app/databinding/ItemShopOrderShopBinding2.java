/*
 * Binds one Shop to an order row: the sku image, title, spec text, formatted sale price, an
 * "x<amount>" quantity, three views driven by the refuse flag, and a gift area shown only when the
 * selected sku has gifts. setVariable and setShop store the shop, set dirty bit 0x1 and request a
 * rebind; invalidateAll sets 0x2. executeBindings snapshots and clears the bits under the lock,
 * derives every value and pushes them all through BindingAdapters in one pass. Bits 0x4 to 0x20
 * are set only in the local copy and act as branch markers for the null-safe gift-list checks.
 */
package com.zenvabex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chongmuniao.BR;
import com.chongmuniao.R;

public class ItemShopOrderShopBinding2 extends ItemShopOrderShopBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only price_label is looked up by id. It lands at index 10 and goes to the superclass as
        // the fifth view, and executeBindings never writes to it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.price_label, 10);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * These views have binding expressions but no id. executeBindings writes the quantity text to
     * mboundView5 (index 5) and the refuse flag to mboundView7 and mboundView8 (indices 7 and 8);
     * the root (index 0) only has its tag cleared.
     */
    @NonNull
    private final android.view.View mboundView7;
    @NonNull
    private final android.view.View mboundView8;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemShopOrderShopBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the row layout once and returns an 11-slot array, indices 0 to 10,
        // which the private constructor casts into typed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemShopOrderShopBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because Shop is bound as a plain object with no observed
        // fields, and onFieldChange always returns false. Edits inside a Shop therefore show only
        // after setShop is called again.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        this.giftLayout.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.skuText.setTag(null);
        this.priceText.setTag(null);
        this.refuseText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything. It falls inside the 0x3 mask that every block
                // of executeBindings tests.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only BR.viewModel is accepted. Any other id returns false so the caller knows this layout
            // has no such variable.
            if (BR.viewModel == variableId) {
                setShop((com.zenvabex.app.model.Shop) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShop(@Nullable com.zenvabex.app.model.Shop Shop) {
        // Bit 0x1 marks the shop as changed. notifyPropertyChanged then uses BR.viewModel, the
        // same id setVariable accepts.
        this.mShop = Shop;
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
            // Taking and clearing the flags under the lock lets a setShop that arrives mid-pass
            // set a new bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String shopSelectedSkuImage = null;
        boolean shopSelectedSkuGiftListJavaLangObjectNull = false;
        java.lang.String shopTitle = null;
        boolean shopSelectedSkuJavaLangObjectNull = false;
        java.lang.String shopSelectedSkuName = null;
        // The locals start at defaults, so a null shop leaves the title and image null, the
        // quantity as "x0" and the refuse flag false.
        com.zenvabex.app.model.Shop shop = mShop;
        boolean shopSelectedSkuGiftListJavaLangObjectNullShopSelectedSkuGiftListSizeInt0 = false;
        java.util.ArrayList<com.zenvabex.app.model.Gift> shopSelectedSkuGiftList = null;
        com.zenvabex.app.model.Shop.Sku shopSelectedSku = null;
        int shopSelectedSkuGiftListSize = 0;
        boolean shopRefuse = false;
        java.lang.String shopSelectedSkuSalePrice = null;
        int shopAmount = 0;
        java.lang.String javaLangStringFormatShopAmount = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (shop != null) {
                    // read shop.selectedSku
                    shopSelectedSku = shop.selectedSku;
                    // read shop.amount
                    shopAmount = shop.amount;
                    // read shop.title
                    shopTitle = shop.title;
                    // read shop.refuse
                    shopRefuse = shop.refuse;
                }


                if (shopSelectedSku != null) {
                    // read shop.selectedSku.image
                    shopSelectedSkuImage = shopSelectedSku.image;
                    // read shop.selectedSku.salePrice
                    shopSelectedSkuSalePrice = shopSelectedSku.salePrice;
                    // read shop.selectedSku.name
                    shopSelectedSkuName = shopSelectedSku.name;
                }


                // read shop.selectedSku != null
                shopSelectedSkuJavaLangObjectNull = (shopSelectedSku) != (null);
                // read String.format("x%d", shop.amount)
                javaLangStringFormatShopAmount = java.lang.String.format("x%d", shopAmount);


                // Bit 0x20 (sku present) or 0x10 (no sku) exists only in this local copy. The
                // giftList read below runs only under 0x20.
                if((dirtyFlags & 0x3L) != 0) {
                    if(shopSelectedSkuJavaLangObjectNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read AppUtils.formatDecimalString(shop.selectedSku.salePrice)
                    shopSelectedSkuSalePrice = com.zenvabex.app.util.AppUtils.formatDecimalString(shopSelectedSkuSalePrice);
                    // read String.format("商品规格：%s", shop.selectedSku.name)
                    shopSelectedSkuName = java.lang.String.format("商品规格：%s", shopSelectedSkuName);
        }
        // Example: for a sku with a two-item giftList, 0x20 is set, so giftList is read here and
        // found to be non-null.
        if ((dirtyFlags & 0x20L) != 0) {

                if (shopSelectedSku != null) {
                    // read shop.selectedSku.giftList
                    shopSelectedSkuGiftList = shopSelectedSku.giftList;
                }


                // read shop.selectedSku.giftList != null
                shopSelectedSkuGiftListJavaLangObjectNull = (shopSelectedSkuGiftList) != (null);
        }

        // The gift check short-circuits by hand. With no sku the result is false and giftList is
        // never touched; 0x8 or 0x4 then records whether the size still needs reading.
        if ((dirtyFlags & 0x3L) != 0) {

                // read shop.selectedSku != null ? shop.selectedSku.giftList != null : false
                shopSelectedSkuGiftListJavaLangObjectNullShopSelectedSkuGiftListSizeInt0 = shopSelectedSkuJavaLangObjectNull ? shopSelectedSkuGiftListJavaLangObjectNull : false;
            if((dirtyFlags & 0x3L) != 0) {
                if(shopSelectedSkuGiftListJavaLangObjectNullShopSelectedSkuGiftListSizeInt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // size() is called only under 0x8, when both the sku and the list are present; otherwise
        // the size stays 0.
        if ((dirtyFlags & 0x8L) != 0) {

                if (shopSelectedSku != null) {
                    // read shop.selectedSku.giftList
                    shopSelectedSkuGiftList = shopSelectedSku.giftList;
                }


                // read shop.selectedSku.giftList.size()
                shopSelectedSkuGiftListSize = shopSelectedSkuGiftList != null ? shopSelectedSkuGiftList.size() : 0;
        }

        // Final gift visibility is true only when the sku, the giftList and a positive size all
        // hold. The two-gift example gives 2 > 0, which is true. An empty list gives false, and so
        // does a null sku through the 0x10 then 0x4 path.
        if ((dirtyFlags & 0x3L) != 0) {

                // read (shop.selectedSku != null ? shop.selectedSku.giftList != null : false) ? (shop.selectedSku.giftList.size()) > (0) : false
                shopSelectedSkuGiftListJavaLangObjectNullShopSelectedSkuGiftListSizeInt0 = shopSelectedSkuGiftListJavaLangObjectNullShopSelectedSkuGiftListSizeInt0 ? (shopSelectedSkuGiftListSize) > (0) : false;
        }
        // All nine views are written in one pass for either setShop or invalidateAll, since every
        // value shares the 0x3 mask. shopRefuse drives three of them at once.
        if ((dirtyFlags & 0x3L) != 0) {

            com.zenvabex.app.binding.BindingAdapters.bindVisible(this.giftLayout, shopSelectedSkuGiftListJavaLangObjectNullShopSelectedSkuGiftListSizeInt0);
            com.zenvabex.app.binding.BindingAdapters.bindImageUrl(this.imageView, shopSelectedSkuImage, 0, 4, null, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, javaLangStringFormatShopAmount);
            com.zenvabex.app.binding.BindingAdapters.bindVisible(this.mboundView7, shopRefuse);
            com.zenvabex.app.binding.BindingAdapters.bindVisible(this.mboundView8, shopRefuse);
            com.zenvabex.app.binding.BindingAdapters.bindText(this.skuText, shopSelectedSkuName, 0);
            com.zenvabex.app.binding.BindingAdapters.bindText(this.priceText, shopSelectedSkuSalePrice, 0);
            com.zenvabex.app.binding.BindingAdapters.bindVisible(this.refuseText, shopRefuse);
            com.zenvabex.app.binding.BindingAdapters.bindText(this.titleText, shopTitle, 0);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
