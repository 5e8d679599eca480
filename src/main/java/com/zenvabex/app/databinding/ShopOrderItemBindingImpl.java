/*
 * Binds an order's shop entry and a checked flag to a twelve-view item layout. setShop and
 * setChecked store their value, set bit 0x1 or 0x2 in mDirtyFlags and request a rebind, while
 * invalidateAll sets bit 0x4 for a full pass. executeBindings takes and clears the flags under the
 * lock, then refreshes only what changed: mask 0x5 redoes every shop-driven view and mask 0x6
 * redoes the check icon. Both read paths tolerate null: a null shop yields null, zero or false
 * values and a null Boolean counts as false.
 */
package com.zenvabex.app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.chongmuniao.BR;
import com.chongmuniao.R;

public class ShopOrderItemBindingImpl extends MyOrdersShopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // shopPriceUnitTv and transparentView are located by id into slots 10 and 11 of the
        // twelve-slot array built in the public constructor.
        sViewsWithIds.put(R.id.shopPriceUnitTv, 10);
        sViewsWithIds.put(R.id.transparentView, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ShopOrderItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ShopOrderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The eleven casts must line up with the superclass constructor's parameter order; slot 0,
        // the root ConstraintLayout, is the one slot kept here instead.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[11]
            );
        // Tags on the nine bound views and the root are cleared after mapping.
        this.checkIcon.setTag(null);
        this.giftLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.specView.setTag(null);
        this.shopImage.setTag(null);
        this.numView.setTag(null);
        this.priceView.setTag(null);
        this.stateView.setTag(null);
        this.titleView.setTag(null);
        this.giftText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 0x4 makes the next pass satisfy both masks, 0x5 and 0x6, so
                // every view is rebound.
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
        // BR.shop and BR.bottomGone are the only ids handled here. Any other id returns false and stores nothing.
        if (BR.shop == variableId) {
            setShop((com.zenvabex.app.model.mine.Order.Shop) variable);
        }
        else if (BR.bottomGone == variableId) {
            // The checked flag is carried under the BR.bottomGone id; a non-Boolean value throws
            // ClassCastException on the cast.
            setChecked((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setShop(@Nullable com.zenvabex.app.model.mine.Order.Shop Shop) {
        this.shop = Shop;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear BR.shop here and BR.bottomGone from setChecked, matching the ids
        // setVariable routes.
        notifyPropertyChanged(BR.shop);
        super.requestRebind();
    }
    public void setChecked(@Nullable java.lang.Boolean Checked) {
        this.checked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bottomGone);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing the flags in one locked step means a setter that fires mid-pass
            // sets bits for the next pass.
            mDirtyFlags = 0;
        }
        com.zenvabex.app.model.mine.Order.Shop shop = this.shop;
        java.lang.Boolean checked = this.checked;
        java.lang.String shopShopStateText = null;
        boolean shopShowGift = false;
        java.lang.String shopShopTitle = null;
        java.lang.String shopShopPrice = null;
        java.lang.String shopOrderType = null;
        boolean androidTextTextUtilsIsEmptyShopShopStateText = false;
        boolean booleanViewSpecViewGoneAndroidTextTextUtilsEqualsShopOrderType3 = false;
        boolean booleanCheckedValue = false;
        java.lang.String shopShopNumX = null;
        java.lang.String androidTextStringFormatSpecViewAndroidStringShopSpec2 = null;
        int shopShopNum = 0;
        double javaLangDoubleParseDouble = 0.0;
        java.lang.String shopShopDesc = null;
        java.lang.String shopShopUrl = null;

        // This runs on every shop change and every full rebind. A null, empty or non-numeric
        // price keeps the default 0.0.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null shop every read is skipped: a null orderType is not equal to "3", so
                // the spec line's bindVisible gets true and its text ends in null, numView is
                // passed x0, the price is 0.0, and stateView and both gift views get false.
                if (shop != null) {
                    // read shop.showGift
                    shopShowGift = shop.showGift;
                    // read shop.shopUrl
                    shopShopUrl = shop.shopUrl;
                    // read shop.orderType
                    shopOrderType = shop.orderType;
                    // read shop.shopNum
                    shopShopNum = shop.shopNum;
                    // read shop.shopStateText
                    shopShopStateText = shop.shopStateText;
                    // read shop.shopTitle
                    shopShopTitle = shop.shopTitle;
                    // read shop.shopDesc
                    shopShopDesc = shop.shopDesc;
                    // read shop.shopPrice
                    shopShopPrice = shop.shopPrice;
                }

                // read TextUtils.equals(shop.orderType, "3")
                booleanViewSpecViewGoneAndroidTextTextUtilsEqualsShopOrderType3 = TextUtils.equals(shopOrderType, "3");
                // read "x" + shop.shopNum
                shopShopNumX = "x" + shopShopNum;
                // read TextUtils.isEmpty(shop.shopStateText)
                androidTextTextUtilsIsEmptyShopShopStateText = TextUtils.isEmpty(shopShopStateText);
                // read String.format("商品规格：%s", shop.shopDesc)
                androidTextStringFormatSpecViewAndroidStringShopSpec2 = String.format("商品规格：%s", shopShopDesc);
                // read Double.parseDouble(shop.shopPrice)
                if (shopShopPrice != null) {
                    try {
                        // For example a shopPrice of "12.50" parses to 12.5, which
                        // AppUtils.formatDecimal then turns into the price text.
                        javaLangDoubleParseDouble = Double.parseDouble(shopShopPrice);
                    } catch (NumberFormatException e) {
                        // Keeps the default 0.0.
                    }
                }
                // read !(TextUtils.equals(shop.orderType, "3"))
                booleanViewSpecViewGoneAndroidTextTextUtilsEqualsShopOrderType3 = !booleanViewSpecViewGoneAndroidTextTextUtilsEqualsShopOrderType3;
                // read !(TextUtils.isEmpty(shop.shopStateText))
                androidTextTextUtilsIsEmptyShopShopStateText = !androidTextTextUtilsIsEmptyShopShopStateText;
        }
        // read checked.booleanValue()
        if (((dirtyFlags & 0x6L) != 0)&&(checked != null)) {
            // A null Boolean leaves the unboxed value false instead of throwing on booleanValue.
            booleanCheckedValue = checked.booleanValue();
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Only this view depends on checked, which is why it sits under mask 0x6 while every
            // shop view sits under 0x5.
            com.zenvabex.app.binding.BindingAdapters.bindInvisible(this.checkIcon, booleanCheckedValue);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.zenvabex.app.binding.BindingAdapters.bindVisible(this.giftLayout, shopShowGift);
            // bindVisible for the spec line gets true only when orderType is not the string "3",
            // because the equality was negated above; its text is the spec label followed by
            // shopDesc.
            com.zenvabex.app.binding.BindingAdapters.bindVisible(this.specView, booleanViewSpecViewGoneAndroidTextTextUtilsEqualsShopOrderType3);
            com.zenvabex.app.binding.BindingAdapters.bindText(this.specView, androidTextStringFormatSpecViewAndroidStringShopSpec2, 0);
            com.zenvabex.app.binding.BindingAdapters.bindImageUrl(this.shopImage, shopShopUrl, 0, 4, null, false);
            // The count is the letter x joined to shopNum, so a quantity of 2 is passed as x2.
            com.zenvabex.app.binding.BindingAdapters.bindText(this.numView, shopShopNumX, 0);
            com.zenvabex.app.binding.BindingAdapters.bindText(this.priceView, com.zenvabex.app.util.AppUtils.formatDecimal(javaLangDoubleParseDouble), 0);
            // bindVisible for stateView gets true only when shopStateText is neither null nor
            // empty, again through a negation above.
            com.zenvabex.app.binding.BindingAdapters.bindVisible(this.stateView, androidTextTextUtilsIsEmptyShopShopStateText);
            com.zenvabex.app.binding.BindingAdapters.bindText(this.stateView, shopShopStateText, 0);
            com.zenvabex.app.binding.BindingAdapters.bindText(this.titleView, shopShopTitle, 0);
            // giftText and giftLayout are both driven by the same showGift value.
            com.zenvabex.app.binding.BindingAdapters.bindVisible(this.giftText, shopShowGift);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
