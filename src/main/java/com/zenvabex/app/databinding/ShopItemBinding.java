/*
 * Binds one Shop to a swipeable list row: a checkbox drawable, a cover image, labels, formatted
 * commission, ratio, price and sales count, and a title whose color follows the shop's state.
 * State also drives priceText, leftLayout and rightLayout. setShop and setVariable with
 * BR.viewModel store the shop and set dirty bit 0x1; invalidateAll, run by the constructor, sets
 * 0x2. executeBindings reads every field and formats every string in one block behind the 0x3
 * mask, then pushes all values in a second block behind the same mask. The right, delete, content
 * and sale price label views are only located, never bound.
 */
package com.zenvabex.app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenvabex.app.binding.BindingAdapters;
import com.zenvabex.app.model.Shop;
import com.zenvabex.app.util.AppUtils;
import com.chongmuniao.BR;
import com.chongmuniao.R;

public class ShopItemBinding extends AbstractShopItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;
    static {
        includedLayouts = null;
        viewIdMap = new android.util.SparseIntArray();
        // Ids without binding expressions, found by id at slots 13 to 16 of the 17-slot array.
        // Slots 3 and 4, the sold-out and top labels, are kept as private fields here because the
        // superclass call has no parameters for them.
        viewIdMap.put(R.id.right, 13);
        viewIdMap.put(R.id.delete, 14);
        viewIdMap.put(R.id.content, 15);
        viewIdMap.put(R.id.sale_price_label, 16);
    }
    @NonNull
    private final android.widget.TextView soldOutLabel;
    @NonNull
    private final android.widget.TextView topLabel;
    // dirty flags of the pending bindings
    private long dirtyFlags = -1L;

    public ShopItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includedLayouts, viewIdMap));
    }
    private ShopItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            );
        this.avatarImage.setTag(null);
        this.nameText.setTag(null);
        this.arrowImage.setTag(null);
        this.swipeLayout.setTag(null);
        this.priceText.setTag(null);
        this.soldOutLabel = (android.widget.TextView) bindings[3];
        this.soldOutLabel.setTag(null);
        this.topLabel = (android.widget.TextView) bindings[4];
        this.topLabel.setTag(null);
        this.countText.setTag(null);
        this.leftLayout.setTag(null);
        this.rightLayout.setTag(null);
        this.deleteText.setTag(null);
        this.editText.setTag(null);
        this.moreText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, but it passes the same 0x3 test as a new shop, so a full
                // invalidation reformats and rebinds every view.
                dirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A non-null value that is not a Shop fails the cast with ClassCastException; any other id
        // returns false.
        if (BR.viewModel == variableId) {
            setShop((com.zenvabex.app.model.Shop) variable);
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

    public void setShop(@Nullable com.zenvabex.app.model.Shop Shop) {
        this.shop = Shop;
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
        // shop
        Shop shop1 = shop;
        // shop.commission
        String shopCommission = null;
        // shop.checked ? ic_shop_order_checked : ic_shop_order_uncheck
        Drawable shopCheckedDrawable = null;
        // shop.title
        String shopTitle = null;
        // shop.cover
        String shopCover = null;
        // shop.top
        boolean shopTop = false;
        // shop.soldOut
        boolean shopSoldOut = false;
        // 0 == shop.state
        boolean shopStateShopState = false;
        // shop.isLiveShop ? ic_live_shop : 0
        int tvProdNameAndroidRDrawableIcLiveShop0 = 0;
        // 0 == shop.state ? store_shop_item_title_disabled_color : store_shop_item_title_color
        int shopTitleColor = 0;
        // String.format("佣金：¥%s", AppUtils.formatDecimalString(shop.commission))
        String shopCommissionCastStringFormatSptYS4 = null;
        // String.format("佣金比例：%s%%", AppUtils.formatDecimalString(shop.commissionRatio))
        String shopCommissionRatioCastStringFormatSptS = null;
        // String.format("¥%s", AppUtils.formatDecimal(shop.minSalePrice))
        String shopMinSalePriceCastStringFormatSpt = null;
        // String.format("销量：%d", shop.saleCount)
        String shopSaleCountStringFormatSptD = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // shop.checked
            boolean shopChecked = false;
            // shop.saleCount
            int shopSaleCount = 0;
            // shop.state
            int shopState = 0;
            // shop.commissionRatio
            String shopCommissionRatio = null;
            // shop.minSalePrice
            double shopMinSalePrice = 0;
            // shop.isLiveShop
            boolean shopIsLiveShop = false;
            // With a null shop every value keeps its default: not checked, sales count 0, state 0
            // and not live. The row therefore takes the state-0 branch below.
            if (shop1 != null) {
                shopChecked = shop1.checked;
                shopSaleCount = shop1.saleCount;
                shopTop = shop1.top;
                shopCover = shop1.cover;
                shopSoldOut = shop1.soldOut;
                shopState = shop1.state;
                shopCommission = shop1.commission;
                shopCommissionRatio = shop1.commissionRatio;
                shopTitle = shop1.title;
                shopMinSalePrice = shop1.minSalePrice;
                shopIsLiveShop = shop1.isLiveShop;
            }
            if(shopChecked) {
                    // Bits 0x4 to 0x80 record which branch each condition took in this local copy:
                    // 0x10/0x20 for checked, 0x40/0x80 for the live flag and 0x4/0x8 for state.
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
            if(shopIsLiveShop) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
            // Resolved against the context of avatarImage, the view that later receives this
            // drawable.
            shopCheckedDrawable = AppCompatResources.getDrawable(this.avatarImage.getContext(),
                    shopChecked ? R.drawable.ic_shop_order_checked : R.drawable.ic_shop_order_uncheck);
            // %d takes the int saleCount directly: for example, 42 gives the label followed by 42.
            shopSaleCountStringFormatSptD = String.format("销量：%d", shopSaleCount);
            // Only state 0 counts here; every other value, positive or negative, takes the other
            // branch.
            shopStateShopState = shopState == 0;
            String shopCommissionCast = AppUtils.formatDecimalString(shopCommission);
            String shopCommissionRatioCast = AppUtils.formatDecimalString(shopCommissionRatio);
            String shopMinSalePriceCast = AppUtils.formatDecimal(shopMinSalePrice);
            // Only live shops pass ic_live_shop to bindText for moreText; otherwise the value is
            // 0.
            tvProdNameAndroidRDrawableIcLiveShop0 = shopIsLiveShop ? R.drawable.ic_live_shop : 0;
            if(shopStateShopState) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
            // Resolved against the context of moreText; state 0 picks the disabled title color.
            shopTitleColor = getColorFromResource(this.moreText,
                    shopStateShopState ? R.color.store_shop_item_title_disabled_color : R.color.store_shop_item_title_color);
            shopCommissionCastStringFormatSptYS4 = String.format("佣金：¥%s", shopCommissionCast);
            // %% prints a literal percent sign after the formatted ratio, so a ratio formatted as
            // 12 ends in 12%.
            shopCommissionRatioCastStringFormatSptS = String.format("佣金比例：%s%%", shopCommissionRatioCast);
            // minSalePrice is a double and goes through formatDecimal, while commission and ratio
            // are strings and go through formatDecimalString.
            shopMinSalePriceCastStringFormatSpt = String.format("¥%s", shopMinSalePriceCast);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Values go to views as follows: avatarImage gets the checkbox drawable, arrowImage
            // the cover URL, nameText the commission, countText the ratio, deleteText the price,
            // editText the sales count and moreText the title.
            ImageViewBindingAdapter.setImageDrawable(this.avatarImage, shopCheckedDrawable);
            TextViewBindingAdapter.setText(this.nameText, shopCommissionCastStringFormatSptYS4);
            BindingAdapters.bindImageUrl(this.arrowImage, shopCover, 0, 5, jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType.ALL, false);
            // State 0 shows priceText and passes true to bindInvisible for both side layouts; any
            // other state passes false to all three.
            BindingAdapters.bindVisible(this.priceText, shopStateShopState);
            BindingAdapters.bindVisible(this.soldOutLabel, shopSoldOut);
            BindingAdapters.bindVisible(this.topLabel, shopTop);
            TextViewBindingAdapter.setText(this.countText, shopCommissionRatioCastStringFormatSptS);
            BindingAdapters.bindInvisible(this.leftLayout, shopStateShopState);
            BindingAdapters.bindInvisible(this.rightLayout, shopStateShopState);
            TextViewBindingAdapter.setText(this.deleteText, shopMinSalePriceCastStringFormatSpt);
            TextViewBindingAdapter.setText(this.editText, shopSaleCountStringFormatSptD);
            this.moreText.setTextColor(shopTitleColor);
            // moreText is the only text given a non-zero third argument, and only for a live shop.
            BindingAdapters.bindText(this.moreText, shopTitle, tvProdNameAndroidRDrawableIcLiveShop0);
        }
    }
}
