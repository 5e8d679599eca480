/*
 * Binds a product detail screen to a DetailViewModel. The inflated view tree is mapped into 77
 * slots, fifteen observed local fields (ids 0 to 14) are tracked, and their values become texts,
 * colors, visibility, padding and click handlers. A source change or a setViewModel call ORs a bit
 * into mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits, reads
 * only the sources behind them, derives further condition bits in a local copy, and updates only
 * the views whose masks intersect. Clicks on 24 views reach onItemClick with ids 1 to 24, and the
 * included title bar binding, includeEmpty, is invalidated, configured and executed together with
 * this one.
 */
package com.zenvabex.app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvabex.app.binding.BindingAdapters;
import com.zenvabex.app.click.PositionClickListener;
import com.zenvabex.app.model.Shop;
import com.zenvabex.app.support.ObservableValue;
import com.zenvabex.app.ui.shop.DetailViewModel;
import com.zenvabex.app.util.AppUtils;
import com.zenvabex.app.view.BadgeView;
import com.zenvabex.app.view.banner.BannerPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.chongmuniao.BR;

import java.util.ArrayList;
import java.util.HashMap;

public class ShopDetailBinding2 extends ShopDetailBinding implements com.zenvabex.app.click.PositionClickListener.ItemClickListener {

    /**
     * Describes a tree of 77 binding slots in which the view at slot 52 contains the included
     * title bar layout, whose own binding is stored at slot 53 and later held as includeEmpty.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have a resource id but no binding expression, so mapBindings finds them by id
     * instead of by tag; each maps to a fixed slot from 54 to 76.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(77);
        sIncludes.setIncludes(52, new String[] {"widget_app_title_bar"}, new int[] {53},
                new int[] {com.chongmuniao.R.layout.widget_app_title_bar});
        // Each put pairs a resource id with a slot number, and the constructor reads bindings[54]
        // to bindings[76] by position, so a slot changed here must change in the constructor casts
        // too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.chongmuniao.R.id.scroll_view, 54);
        sViewsWithIds.put(com.chongmuniao.R.id.banner_pager, 55);
        sViewsWithIds.put(com.chongmuniao.R.id.price_box1, 56);
        sViewsWithIds.put(com.chongmuniao.R.id.price_label1, 57);
        sViewsWithIds.put(com.chongmuniao.R.id.price_label2, 58);
        sViewsWithIds.put(com.chongmuniao.R.id.priceAverageDividerView, 59);
        sViewsWithIds.put(com.chongmuniao.R.id.price_box_barrier, 60);
        sViewsWithIds.put(com.chongmuniao.R.id.price_sku_divider, 61);
        sViewsWithIds.put(com.chongmuniao.R.id.sku_recycler_view, 62);
        sViewsWithIds.put(com.chongmuniao.R.id.show_sku_region_divider, 63);
        sViewsWithIds.put(com.chongmuniao.R.id.region_box, 64);
        sViewsWithIds.put(com.chongmuniao.R.id.serviceBoxTitleTv, 65);
        sViewsWithIds.put(com.chongmuniao.R.id.weiBoTv, 66);
        sViewsWithIds.put(com.chongmuniao.R.id.region_freight_divider, 67);
        sViewsWithIds.put(com.chongmuniao.R.id.freight_detail_divider, 68);
        sViewsWithIds.put(com.chongmuniao.R.id.shop_detail_title_divider, 69);
        sViewsWithIds.put(com.chongmuniao.R.id.note_box, 70);
        sViewsWithIds.put(com.chongmuniao.R.id.detail_box, 71);
        sViewsWithIds.put(com.chongmuniao.R.id.fixed_top_bar, 72);
        sViewsWithIds.put(com.chongmuniao.R.id.fixed_shop_detail_title_divider, 73);
        sViewsWithIds.put(com.chongmuniao.R.id.title, 74);
        sViewsWithIds.put(com.chongmuniao.R.id.divider, 75);
        sViewsWithIds.put(com.chongmuniao.R.id.top_menu, 76);
    }

    /**
     * Shows the one-based banner position over the shop's image count, and is visible only when
     * the shop has at least one image.
     */
    @NonNull
    private final android.widget.TextView pageIndicator;
    /**
     * Rotated to 180 degrees while viewModel.detailExpanded holds true and to 0 otherwise, with
     * null counting as false.
     */
    @NonNull
    private final android.widget.ImageView arrowIcon;
    /**
     * Shows shop.deliveryCity, or a fixed text instead when shop.hkDelivery is true.
     */
    @NonNull
    private final android.widget.TextView deliveryText;
    /**
     * Its text is one of two fixed strings chosen by viewModel.shown; it is visible when either
     * shown or viewModel.checked is true.
     */
    @NonNull
    private final android.widget.TextView sevenDayText;
    /**
     * Shows the formatted freight fee with a fixed suffix, or a fixed text when the freight or its
     * area is null.
     */
    @NonNull
    private final android.widget.TextView freightText;
    /**
     * Visible only while the goods tab (selected tab 0) is active, like regionDividerTop.
     */
    @NonNull
    private final android.view.View priceDividerTop;
    /**
     * Visible only while the detail tab (selected tab 1) is active, like regionDividerBottom.
     */
    @NonNull
    private final android.view.View priceDividerBottom;
    @NonNull
    private final android.view.View regionDividerTop;
    @NonNull
    private final android.view.View regionDividerBottom;
    @NonNull
    private final android.widget.TextView titleText3;
    @NonNull
    private final android.widget.LinearLayout priceBox;
    /**
     * Clicking it sends id 15, which calls onContactClick on the view model.
     */
    @NonNull
    private final android.widget.TextView favoriteButton;
    /**
     * Shows the commission ratio followed by a percent sign, or a fixed text ending in *** while
     * loggedIn is false.
     */
    @NonNull
    private final android.widget.TextView commissionText;
    /**
     * Clicking it sends id 16, which calls openCart.
     */
    @NonNull
    private final android.widget.TextView shareButton;
    /**
     * Its label and top drawable follow shop.inStore, and clicking it sends id 17, which calls
     * manageStore.
     */
    @NonNull
    private final android.widget.TextView cartButton;
    /**
     * Shows the self-buy commission text on a fixed background and is hidden when the shop is sold
     * out; clicking it sends id 18 (buyNow).
     */
    @NonNull
    private final android.widget.TextView buyButton;
    /**
     * Shows the share-earn commission text and is hidden when the shop is sold out; clicking it
     * sends id 19, which calls collect.
     */
    @NonNull
    private final android.widget.TextView addCartButton;
    /**
     * Visible only when shop.soldOut is true, the opposite of the buy and add-cart buttons.
     */
    @NonNull
    private final android.widget.TextView soldOutText;
    /**
     * Clicking it sends id 21, which calls openHome(0); returnBox, guaranteeBox and freightBox
     * send ids 22, 23 and 24.
     */
    @NonNull
    private final android.widget.LinearLayout serviceBox;
    @NonNull
    private final android.widget.LinearLayout returnBox;
    @NonNull
    private final android.widget.LinearLayout guaranteeBox;
    /**
     * Shows the stock count inserted into a fixed format through its %d placeholder.
     */
    @NonNull
    private final android.widget.TextView stockLabel;
    @NonNull
    private final android.widget.LinearLayout freightBox;
    /**
     * Visible only when shop.state is 0; refreshLayout uses the opposite condition.
     */
    @NonNull
    private final android.widget.FrameLayout serviceFrame;
    /**
     * Slot 52, the view that sIncludes names as the holder of the included title bar layout.
     */
    @NonNull
    private final android.widget.LinearLayout detailBox;
    /**
     * Visible when the shop has a minimum or a maximum cheap ratio, the same condition that shows
     * shippingText.
     */
    @NonNull
    private final android.widget.ImageView liveBadge;
    /**
     * The click listeners are created once in the constructor, and mCallbackN carries id N, which
     * onItemClick switches on to pick a view-model action.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;

    /**
     * mapBindings walks the root views and fills a 77-slot array, using sIncludes for the included
     * title bar and sViewsWithIds for the views found by id. The private constructor then takes
     * that array apart.
     */
    public ShopDetailBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 77, sIncludes, sViewsWithIds));
    }

    /**
     * The 15 passed to the superclass is the number of observed local fields, matching ids 0 to 14
     * in onFieldChange. The casts pass slots by position, so their order has to match the
     * superclass constructor's parameters.
     */
    private ShopDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 15
                , (android.widget.ImageView) bindings[34]
                , (android.widget.ImageView) bindings[26]
                , (com.zenvabex.app.view.BadgeView) bindings[41]
                , (com.zenvabex.app.view.banner.BannerPager) bindings[55]
                , (android.widget.TextView) bindings[21]
                , (android.widget.LinearLayout) bindings[24]
                , (android.widget.TextView) bindings[15]
                , (android.widget.FrameLayout) bindings[71]
                , (android.view.View) bindings[75]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[29]
                , (android.view.View) bindings[73]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[72]
                , (android.widget.LinearLayout) bindings[18]
                , (android.view.View) bindings[68]
                , (android.widget.ImageView) bindings[36]
                , (android.widget.ImageView) bindings[28]
                , (android.widget.FrameLayout) bindings[70]
                , (android.widget.TextView) bindings[17]
                , (android.view.View) bindings[59]
                , (android.widget.TextView) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
                , (androidx.constraintlayout.widget.Barrier) bindings[60]
                , (android.widget.TextView) bindings[57]
                , (android.widget.TextView) bindings[58]
                , (android.widget.TextView) bindings[7]
                , (android.view.View) bindings[61]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[16]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[64]
                , (android.view.View) bindings[67]
                , (androidx.core.widget.NestedScrollView) bindings[54]
                , (android.widget.TextView) bindings[65]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (android.widget.ImageView) bindings[35]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.TextView) bindings[20]
                , (android.view.View) bindings[69]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[9]
                , (android.view.View) bindings[63]
                , (androidx.recyclerview.widget.RecyclerView) bindings[62]
                , (android.widget.FrameLayout) bindings[11]
                , (com.zenvabex.app.databinding.AbstractViewBinding) bindings[53]
                , (android.widget.TextView) bindings[74]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
                , (android.widget.LinearLayout) bindings[76]
                , (android.widget.FrameLayout) bindings[46]
                , (android.widget.TextView) bindings[66]
        );
        // Bound views carry layout tags that only served to locate them during mapping; each tag
        // is cleared once the view is held in a field.
        this.shareImage.setTag(null);
        this.favoriteImage.setTag(null);
        this.badgeView.setTag(null);
        this.priceText.setTag(null);
        this.priceLayout.setTag(null);
        this.titleText.setTag(null);
        this.stockText.setTag(null);
        this.brandText.setTag(null);
        this.tabLayout.setTag(null);
        // Views that only this class binds are taken from their slots and stored in private final
        // fields, then their tags are cleared in the same way.
        this.pageIndicator = (android.widget.TextView) bindings[1];
        this.pageIndicator.setTag(null);
        this.arrowIcon = (android.widget.ImageView) bindings[10];
        this.arrowIcon.setTag(null);
        this.deliveryText = (android.widget.TextView) bindings[12];
        this.deliveryText.setTag(null);
        this.sevenDayText = (android.widget.TextView) bindings[14];
        this.sevenDayText.setTag(null);
        this.freightText = (android.widget.TextView) bindings[19];
        this.freightText.setTag(null);
        this.priceDividerTop = (android.view.View) bindings[22];
        this.priceDividerTop.setTag(null);
        this.priceDividerBottom = (android.view.View) bindings[23];
        this.priceDividerBottom.setTag(null);
        this.regionDividerTop = (android.view.View) bindings[31];
        this.regionDividerTop.setTag(null);
        this.regionDividerBottom = (android.view.View) bindings[32];
        this.regionDividerBottom.setTag(null);
        this.titleText3 = (android.widget.TextView) bindings[37];
        this.titleText3.setTag(null);
        this.priceBox = (android.widget.LinearLayout) bindings[38];
        this.priceBox.setTag(null);
        this.favoriteButton = (android.widget.TextView) bindings[39];
        this.favoriteButton.setTag(null);
        this.commissionText = (android.widget.TextView) bindings[4];
        this.commissionText.setTag(null);
        this.shareButton = (android.widget.TextView) bindings[40];
        this.shareButton.setTag(null);
        this.cartButton = (android.widget.TextView) bindings[42];
        this.cartButton.setTag(null);
        this.buyButton = (android.widget.TextView) bindings[43];
        this.buyButton.setTag(null);
        this.addCartButton = (android.widget.TextView) bindings[44];
        this.addCartButton.setTag(null);
        this.soldOutText = (android.widget.TextView) bindings[45];
        this.soldOutText.setTag(null);
        this.serviceBox = (android.widget.LinearLayout) bindings[47];
        this.serviceBox.setTag(null);
        this.returnBox = (android.widget.LinearLayout) bindings[48];
        this.returnBox.setTag(null);
        this.guaranteeBox = (android.widget.LinearLayout) bindings[49];
        this.guaranteeBox.setTag(null);
        this.stockLabel = (android.widget.TextView) bindings[5];
        this.stockLabel.setTag(null);
        this.freightBox = (android.widget.LinearLayout) bindings[50];
        this.freightBox.setTag(null);
        this.serviceFrame = (android.widget.FrameLayout) bindings[51];
        this.serviceFrame.setTag(null);
        this.detailBox = (android.widget.LinearLayout) bindings[52];
        this.detailBox.setTag(null);
        this.liveBadge = (android.widget.ImageView) bindings[6];
        this.liveBadge.setTag(null);
        this.zoomImage.setTag(null);
        this.closeImage.setTag(null);
        this.tipText.setTag(null);
        this.nameText.setTag(null);
        this.shippingText.setTag(null);
        this.reviewText.setTag(null);
        this.salesText.setTag(null);
        this.refreshLayout.setTag(null);
        this.bottomLayout.setTag(null);
        this.cartImage.setTag(null);
        this.shareImage.setTag(null);
        this.buyText.setTag(null);
        this.titleText.setTag(null);
        this.commentText.setTag(null);
        this.loadingFrame.setTag(null);
        // Makes this binding the container of includeEmpty, so a rebind the include asks for goes
        // through this binding's pass.
        setContainedBinding(this.includeEmpty);
        this.specLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.bottomFrame.setTag(null);
        // Tags the root views with this binding so the binding can be found again from them.
        setRootTag(roots);
        // listeners
        mCallback2 = new com.zenvabex.app.click.PositionClickListener(this, 2);
        mCallback23 = new com.zenvabex.app.click.PositionClickListener(this, 23);
        mCallback12 = new com.zenvabex.app.click.PositionClickListener(this, 12);
        mCallback1 = new com.zenvabex.app.click.PositionClickListener(this, 1);
        mCallback14 = new com.zenvabex.app.click.PositionClickListener(this, 14);
        mCallback3 = new com.zenvabex.app.click.PositionClickListener(this, 3);
        mCallback15 = new com.zenvabex.app.click.PositionClickListener(this, 15);
        mCallback24 = new com.zenvabex.app.click.PositionClickListener(this, 24);
        mCallback13 = new com.zenvabex.app.click.PositionClickListener(this, 13);
        mCallback18 = new com.zenvabex.app.click.PositionClickListener(this, 18);
        mCallback6 = new com.zenvabex.app.click.PositionClickListener(this, 6);
        mCallback7 = new com.zenvabex.app.click.PositionClickListener(this, 7);
        mCallback19 = new com.zenvabex.app.click.PositionClickListener(this, 19);
        mCallback16 = new com.zenvabex.app.click.PositionClickListener(this, 16);
        mCallback4 = new com.zenvabex.app.click.PositionClickListener(this, 4);
        mCallback5 = new com.zenvabex.app.click.PositionClickListener(this, 5);
        mCallback17 = new com.zenvabex.app.click.PositionClickListener(this, 17);
        mCallback22 = new com.zenvabex.app.click.PositionClickListener(this, 22);
        mCallback10 = new com.zenvabex.app.click.PositionClickListener(this, 10);
        mCallback11 = new com.zenvabex.app.click.PositionClickListener(this, 11);
        mCallback20 = new com.zenvabex.app.click.PositionClickListener(this, 20);
        mCallback8 = new com.zenvabex.app.click.PositionClickListener(this, 8);
        mCallback9 = new com.zenvabex.app.click.PositionClickListener(this, 9);
        mCallback21 = new com.zenvabex.app.click.PositionClickListener(this, 21);
        // Replaces the all-ones initial value of mDirtyFlags with the single full-rebind bit and
        // schedules the first pass. That pass attaches the click listeners, so it has to come
        // after they are created above.
        invalidateAll();
    }

    /**
     * Assigns 0x10000 rather than ORing it, because every mask in executeBindings includes that
     * bit, so one pass recomputes every view anyway. The include keeps its own flags and is
     * invalidated separately.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 65536L;
        }
        includeEmpty.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding has any dirty bit, read under the same lock as every
     * flag writer, or when the included title bar has pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (includeEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only the viewModel variable and returns false for any other id, so a caller can tell
     * the variable does not belong to this layout; a value that is not a DetailViewModel fails the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // BR.viewModel is the generated id of the viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((com.zenvabex.app.ui.shop.DetailViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x8000 is in every value mask of executeBindings, so a new view model, or null, makes
     * the next pass re-read and re-register every source. The click bindings need no rebind,
     * because onItemClick reads this.viewModel at click time.
     */
    public void setViewModel(@Nullable com.zenvabex.app.ui.shop.DetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the include as well, so its observers follow the same lifecycle as
     * this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeEmpty.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Handles local field 13 and sets bit 0x2000 only for field id 0. Any other property id is
     * reported as unhandled, and 0x2000 is not part of the 0x1dfff mask in executeBindings.
     */
    private boolean onChangeTitleBar(com.zenvabex.app.databinding.AbstractViewBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local field 0, which executeBindings registers with viewModel.loggedIn. A
     * whole-value change marks bit 0x1, which drives the commission texts and the lowest-price
     * text.
     */
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local field 1, viewModel.shop. Bit 0x2 is in most masks, because prices, stock,
     * sold-out state, images, service tag and license all come from the shop.
     */
    private boolean onChangeViewModelShop(com.zenvabex.app.support.ObservableValue<com.zenvabex.app.model.Shop> ViewModelShop, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local field 2, registered with viewModel.loading. Bit 0x4 updates the visibility of
     * specLayout and footerLayout.
     */
    private boolean onChangeViewModelRefreshFlag(com.zenvabex.app.support.ObservableValue<java.lang.Boolean> ViewModelRefreshFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local field 3, viewModel.selectedTab. Bit 0x8 recolors the four tab labels, toggles
     * the dividers and rechecks the license visibility.
     */
    private boolean onChangeViewModelTitleColor(com.zenvabex.app.support.ObservableValue<java.lang.Integer> ViewModelTitleColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local field 4, viewModel.shown. Bit 0x10 picks the seven-day text and feeds its
     * visibility.
     */
    private boolean onChangeViewModelAwardFlag(com.zenvabex.app.support.ObservableValue<java.lang.Boolean> ViewModelAwardFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local field 5, viewModel.enabled. Bit 0x20 drives the visibility of salesText.
     */
    private boolean onChangeViewModelAvailableFlag(com.zenvabex.app.support.ObservableValue<java.lang.Boolean> ViewModelAvailableFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local field 6, viewModel.extraParams. Bit 0x40 refreshes the three texts looked up
     * by key.
     */
    private boolean onChangeViewModelExtraMap(com.zenvabex.app.support.ObservableValue<java.util.HashMap<java.lang.String, java.lang.String>> ViewModelExtraMap, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local field 7, viewModel.detailExpanded. Bit 0x80 rotates the arrow and recomputes
     * the SKU padding.
     */
    private boolean onChangeViewModelFavorite(com.zenvabex.app.support.ObservableValue<java.lang.Boolean> ViewModelFavorite, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local field 8, viewModel.quantity. Bit 0x100 rebuilds the banner index text.
     */
    private boolean onChangeViewModelImageCount(com.zenvabex.app.support.ObservableValue<java.lang.Integer> ViewModelImageCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local field 9, viewModel.cartSkuCount. Bit 0x200 updates the badge number and its
     * visibility.
     */
    private boolean onChangeViewModelCartCount(com.zenvabex.app.support.ObservableValue<java.lang.Integer> ViewModelCartCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local field 10, viewModel.freight. Bit 0x400 updates the freight fee text.
     */
    private boolean onChangeViewModelFreight(com.zenvabex.app.support.ObservableValue<com.zenvabex.app.model.Shop.Freight> ViewModelFreight, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local field 11, viewModel.checked. Bit 0x800 matters only while shown is false,
     * since checked then decides the seven-day visibility.
     */
    private boolean onChangeViewModelLiveFlag(com.zenvabex.app.support.ObservableValue<java.lang.Boolean> ViewModelLiveFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local field 12, viewModel.pending. Bit 0x1000 drives the visibility of tipText.
     */
    private boolean onChangeViewModelFreeShipping(com.zenvabex.app.support.ObservableValue<java.lang.Boolean> ViewModelFreeShipping, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local field 14, viewModel.active. Bit 0x4000 drives the visibility of titleText.
     */
    private boolean onChangeViewModelSupportFlag(com.zenvabex.app.support.ObservableValue<java.lang.Boolean> ViewModelSupportFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Routes a change from local field N, the index given to updateLiveDataRegistration, to the
     * handler that sets bit 1<<N. Bits 0x1 to 0x4000 therefore track the sources, 0x8000 the view
     * model and 0x10000 a full rebind; unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShop((com.zenvabex.app.support.ObservableValue<com.zenvabex.app.model.Shop>) object, fieldId);
            case 2 :
                return onChangeViewModelRefreshFlag((com.zenvabex.app.support.ObservableValue<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelTitleColor((com.zenvabex.app.support.ObservableValue<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelAwardFlag((com.zenvabex.app.support.ObservableValue<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelAvailableFlag((com.zenvabex.app.support.ObservableValue<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelExtraMap((com.zenvabex.app.support.ObservableValue<java.util.HashMap<java.lang.String, java.lang.String>>) object, fieldId);
            case 7 :
                return onChangeViewModelFavorite((com.zenvabex.app.support.ObservableValue<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelImageCount((com.zenvabex.app.support.ObservableValue<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelCartCount((com.zenvabex.app.support.ObservableValue<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelFreight((com.zenvabex.app.support.ObservableValue<com.zenvabex.app.model.Shop.Freight>) object, fieldId);
            case 11 :
                return onChangeViewModelLiveFlag((com.zenvabex.app.support.ObservableValue<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelFreeShipping((com.zenvabex.app.support.ObservableValue<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeTitleBar((com.zenvabex.app.databinding.AbstractViewBinding) object, fieldId);
            case 14 :
                return onChangeViewModelSupportFlag((com.zenvabex.app.support.ObservableValue<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Works in three stages. First it reads the dirty sources and computes values; then it
     * computes the second-order values that condition bits above 0x10000, added to the local copy,
     * ask for; last it pushes values into views under masks. A mask such as 0x18002 reads as shop
     * changed, view model replaced, or full rebind.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change arriving during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once keeps the whole pass on one view model, even if setViewModel runs
        // meanwhile.
        com.zenvabex.app.ui.shop.DetailViewModel viewModel = this.viewModel;
        boolean hasMinCheapRatio;
        boolean contentVisible;
        boolean detailTabSelected;
        boolean goodsTabSelected;
        boolean awardFlagValue;
        boolean availableFlagValue;
        Boolean favoriteValue;
        boolean freightAreaEmpty;
        int titleIconRes;
        String salePriceValue;
        String shopTitle;
        Boolean refreshFlagValue;
        String sevenDayValue;
        String compensateValue;
        int arrowRotation;
        boolean supportFlagValue;
        boolean loggedInValue;
        boolean hasAvgPrice;
        String shopMinCheapRatio;
        int fixedGoodsTabColor;
        boolean notSoldOut;
        boolean hasCartCount;
        int detailTabColor;
        boolean shopSoldOut;
        boolean hasServiceTag;
        String avgPriceValue;
        String bannerIndexText;
        boolean freeShippingValue;
        Shop.Freight freightValue;
        int fixedDetailTabColor;
        boolean stateIsZero;
        boolean shopHkDelivery;
        int cartCountValue;
        int goodsTabColor;
        boolean hasImages;
        boolean stateNotZero;
        String stockText;
        LiveData<Shop> viewModelShop;
        String inStoreText;
        Drawable inStoreDrawable;
        String postageValue;
        String qualityValue;
        LiveData<Boolean> viewModelFavorite;
        Shop shopValue;
        // 0x1dfff covers every source bit except the title bar's 0x2000, plus 0x8000 and 0x10000.
        // With none of them set, every value takes the default in the final else branch.
        if ((0x1dfffL & dirtyFlags) != 0L) {
            // 0x18003 means loggedIn or shop changed, or the view model was replaced, or a full
            // rebind is due; shop is included because the commission texts also need shop fields.
            long loadingDirtyFlags = dirtyFlags & 0x18003L;
            if (loadingDirtyFlags != 0L) {
                LiveData<Boolean> viewModelLoggedIn;
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoggedIn = viewModel.loggedIn;
                } else {
                    viewModelLoggedIn = null;
                }
                // Registering under id 0 moves the observer to the current LiveData, so later
                // changes to it reach onFieldChange with local id 0.
                updateLiveDataRegistration(0, viewModelLoggedIn);
                // A missing LiveData or a null value unboxes to false, so the commission texts
                // stay masked until a true value arrives.
                loggedInValue = ViewDataBinding.safeUnbox(viewModelLoggedIn != null ? viewModelLoggedIn.getValue() : null);
                if (loadingDirtyFlags != 0L) {
                    if (loggedInValue) {
                        // These bits tell the second stage which texts to build. True asks for the
                        // lowest-price ratio (0x400000000), the commission ratio (0x40000000000),
                        // the share-earn text (0x1000000000000) and the self-buy text
                        // (0x10000000000000); false sets the neighbouring lower bits instead.
                        dirtyFlags |= 0x400000000L | 0x40000000000L | 0x1000000000000L | 4503599627370496L;
                    } else {
                        dirtyFlags |= 0x200000000L | 0x20000000000L | 0x800000000000L | 2251799813685248L;
                    }
                }
            } else {
                loggedInValue = false;
            }
            int imageListSize;
            // 0x18182 means shop, detailExpanded (0x80) or quantity (0x100) changed. All three
            // need the shop value, for its fields, its service tag and its image list.
            if ((dirtyFlags & 0x18182L) != 0L) {
                if (viewModel != null) {
                    // read viewModel.shop
                    viewModelShop = viewModel.shop;
                } else {
                    viewModelShop = null;
                }
                // Registers shop as local field 1, so a new Shop value marks bit 0x2.
                updateLiveDataRegistration(1, viewModelShop);
                if (viewModelShop != null) {
                    shopValue = viewModelShop.getValue();
                } else {
                    shopValue = null;
                }
                long shopDirtyFlags = dirtyFlags & 0x18002L;
                if (shopDirtyFlags != 0L) {
                    String shopAvgPrice;
                    int shopState;
                    double shopShowSalePrice;
                    boolean shopInStore;
                    long shopStock;
                    boolean shopIsLiveShop;
                    // With no shop, every field takes a zero, false or null default; the stock
                    // label then shows 0, and the sold-out text and the buy buttons both stay
                    // hidden.
                    if (shopValue != null) {
                        shopAvgPrice = shopValue.avgPrice;
                        shopHkDelivery = shopValue.hkDelivery;
                        shopMinCheapRatio = shopValue.minCheapRatio;
                        shopState = shopValue.state;
                        shopShowSalePrice = shopValue.showSalePrice;
                        shopStock = shopValue.stock;
                        shopInStore = shopValue.inStore;
                        shopSoldOut = shopValue.soldOut;
                        shopTitle = shopValue.title;
                        shopIsLiveShop = shopValue.isLiveShop;
                    } else {
                        shopIsLiveShop = false;
                        shopTitle = null;
                        shopShowSalePrice = 0.0;
                        shopAvgPrice = null;
                        shopHkDelivery = false;
                        shopMinCheapRatio = null;
                        shopState = 0;
                        shopInStore = false;
                        shopStock = 0L;
                        shopSoldOut = false;
                    }
                    if (shopDirtyFlags != 0L) {
                        // Bit 0x200000 (not HK delivery) makes the second stage read deliveryCity;
                        // bit 0x400000 is set when hkDelivery is true.
                        dirtyFlags |= shopHkDelivery ? 4194304L : 2097152L;
                    }
                    if ((dirtyFlags & 0x18002L) != 0L) {
                        dirtyFlags |= shopIsLiveShop ? 4294967296L : 2147483648L;
                    }
                    // TextUtils.isEmpty treats both null and an empty string as empty, so either
                    // one hides the average-price text.
                    boolean avgPriceEmpty = TextUtils.isEmpty(shopAvgPrice);
                    String formattedAvgPrice = AppUtils.formatDecimalString(shopAvgPrice);
                    hasMinCheapRatio = shopMinCheapRatio != null;
                    stateNotZero = shopState != 0;
                    stateIsZero = shopState == 0;
                    // The double sale price is formatted into the text shown by reviewText; a
                    // missing shop gives 0.0 to format.
                    salePriceValue = AppUtils.formatDecimal(shopShowSalePrice);
                    // The stock count fills the %d of the format as a Long; a missing shop gives
                    // 0.
                    stockText = String.format("\u5e93\u5b58%d\u4ef6", Long.valueOf(shopStock));
                    boolean notInStore = !shopInStore;
                    notSoldOut = !shopSoldOut;
                    // Live shops get the ic_live_shop drawable id next to the title in couponText;
                    // every other case passes 0, the same value every other bindText call here
                    // passes.
                    titleIconRes = shopIsLiveShop ? com.chongmuniao.R.drawable.ic_live_shop : 0;
                    if ((dirtyFlags & 0x18002L) != 0L) {
                        // Bit 0x2000000000 (no minimum ratio) makes the second stage read
                        // maxCheapRatio. Combined with the later override, the lowest-price views
                        // show when either ratio is present.
                        dirtyFlags |= hasMinCheapRatio ? 274877906944L : 137438953472L;
                    }
                    if ((dirtyFlags & 0x18002L) != 0L) {
                        if (notInStore) {
                            dirtyFlags |= 0x10000000L | 18014398509481984L;
                        } else {
                            dirtyFlags |= 0x8000000L | 9007199254740992L;
                        }
                    }
                    hasAvgPrice = !avgPriceEmpty;
                    // The formatted average price fills the %s placeholder; nameText shows this
                    // text only when hasAvgPrice is true.
                    avgPriceValue = String.format("\u5168\u7f51\u5747\u4ef7\u00a5%s", formattedAvgPrice);
                    inStoreText = notInStore ? "\u4e0a\u67b6" : "\u5df2\u4e0a\u67b6";
                    // The drawable is resolved with the cart button's context. Both the label and
                    // the icon depend only on inStore: the up-store icon when the shop is not in
                    // store, the select icon otherwise.
                    Context context = this.cartButton.getContext();
                    int drawableRes = notInStore ? com.chongmuniao.R.drawable.ic_shop_detail_up_store
                            : com.chongmuniao.R.drawable.ic_select_detail;
                    inStoreDrawable = AppCompatResources.getDrawable(context, drawableRes);
                } else {
                    avgPriceValue = null;
                    inStoreText = null;
                    stockText = null;
                    inStoreDrawable = null;
                    titleIconRes = 0;
                    shopHkDelivery = false;
                    shopMinCheapRatio = null;
                    stateIsZero = false;
                    hasAvgPrice = false;
                    notSoldOut = false;
                    salePriceValue = null;
                    shopSoldOut = false;
                    hasMinCheapRatio = false;
                    stateNotZero = false;
                    shopTitle = null;
                }
                // 0x18102 means shop, quantity or a full rebind. The image count feeds both the
                // indicator visibility and the n/m text.
                if ((dirtyFlags & 0x18102L) != 0L) {
                    ArrayList<String> imageList;
                    if (shopValue != null) {
                        imageList = shopValue.imageList;
                    } else {
                        imageList = null;
                    }
                    if (imageList != null) {
                        imageListSize = imageList.size();
                    } else {
                        imageListSize = 0;
                    }
                    // hasImages is false when only quantity changed, but the indicator's
                    // visibility is applied only under 0x18002, so that false value does not reach
                    // the view.
                    hasImages = (dirtyFlags & 0x18002L) != 0L && imageListSize != 0;
                } else {
                    imageListSize = 0;
                    hasImages = false;
                }
                // 0x18082 means shop or detailExpanded changed. Together with detailExpanded, the
                // service tag decides the padding below the SKU list.
                long serviceTagDirtyFlags = dirtyFlags & 0x18082L;
                if (serviceTagDirtyFlags != 0L) {
                    String serviceTag;
                    if (shopValue != null) {
                        serviceTag = shopValue.getServiceTag();
                    } else {
                        serviceTag = null;
                    }
                    hasServiceTag = !TextUtils.isEmpty(serviceTag);
                    if (serviceTagDirtyFlags != 0L) {
                        if (hasServiceTag) {
                            // Bit 0x2000000000000 (no service tag) makes the second stage read
                            // detailExpanded for the padding choice; with a tag, the disabled
                            // padding is used without reading it.
                            dirtyFlags |= 0x4000000000000L;
                        } else {
                            dirtyFlags |= 0x2000000000000L;
                        }
                    }
                } else {
                    hasServiceTag = false;
                }
            } else {
                avgPriceValue = null;
                inStoreText = null;
                stockText = null;
                inStoreDrawable = null;
                shopValue = null;
                viewModelShop = null;
                imageListSize = 0;
                hasServiceTag = false;
                shopMinCheapRatio = null;
                shopHkDelivery = false;
                titleIconRes = 0;
                hasAvgPrice = false;
                stateIsZero = false;
                shopSoldOut = false;
                hasMinCheapRatio = false;
                stateNotZero = false;
                notSoldOut = false;
                hasImages = false;
                salePriceValue = null;
                shopTitle = null;
            }
            // contentVisible is the inverse of the loading value, with null counting as false. A
            // null or false value therefore shows specLayout.
            if ((dirtyFlags & 0x18004L) != 0L) {
                LiveData<Boolean> viewModelRefreshFlag;
                if (viewModel != null) {
                    // read viewModel.refreshFlag
                    viewModelRefreshFlag = viewModel.loading;
                } else {
                    viewModelRefreshFlag = null;
                }
                updateLiveDataRegistration(2, viewModelRefreshFlag);
                if (viewModelRefreshFlag != null) {
                    refreshFlagValue = viewModelRefreshFlag.getValue();
                } else {
                    refreshFlagValue = null;
                }
                contentVisible = !ViewDataBinding.safeUnbox(refreshFlagValue);
            } else {
                refreshFlagValue = null;
                contentVisible = false;
            }
            // 0x1800a means selected tab or shop changed; shop is included because the license
            // visibility also depends on goodsTabSelected.
            if ((dirtyFlags & 0x1800aL) != 0L) {
                LiveData<Integer> viewModelTitleColor;
                if (viewModel != null) {
                    // read viewModel.titleColor
                    viewModelTitleColor = viewModel.selectedTab;
                } else {
                    viewModelTitleColor = null;
                }
                updateLiveDataRegistration(3, viewModelTitleColor);
                // A missing LiveData or a null value unboxes to 0, which selects the goods tab.
                int selectedTab = ViewDataBinding.safeUnbox(viewModelTitleColor != null ? viewModelTitleColor.getValue() : null);
                long tabDirtyFlags = dirtyFlags & 0x18008L;
                if (tabDirtyFlags != 0L) {
                    // Selected tab 1 marks the detail tab. Its two colors are resolved through the
                    // context of stockText and priceText, and each is the title color when
                    // selected, the disabled color otherwise.
                    detailTabSelected = selectedTab == 1;
                    if (tabDirtyFlags != 0L) {
                        if (detailTabSelected) {
                            dirtyFlags |= 0x1000000000L | 72057594037927936L;
                        } else {
                            dirtyFlags |= 0x800000000L | 36028797018963968L;
                        }
                    }
                    fixedDetailTabColor = detailTabSelected
                            ? ViewDataBinding.getColorFromResource(this.stockText, com.chongmuniao.R.color.shop_detail_title_color)
                            : ViewDataBinding.getColorFromResource(this.stockText, com.chongmuniao.R.color.shop_detail_title_disabled_color);
                    detailTabColor = ViewDataBinding.getColorFromResource(this.priceText,
                            detailTabSelected ? com.chongmuniao.R.color.shop_detail_title_color
                                    : com.chongmuniao.R.color.shop_detail_title_disabled_color);
                } else {
                    fixedDetailTabColor = 0;
                    detailTabSelected = false;
                    detailTabColor = 0;
                }
                // Any tab value other than 0 or 1, for example 2, leaves both flags false: all
                // four labels take the disabled color and all four dividers are hidden.
                goodsTabSelected = selectedTab == 0;
                if ((dirtyFlags & 0x18008L) != 0L) {
                    if (goodsTabSelected) {
                        dirtyFlags |= 0x40000000L | 70368744177664L;
                    } else {
                        dirtyFlags |= 0x20000000L | 35184372088832L;
                    }
                }
                if ((dirtyFlags & 0x1800aL) != 0L) {
                    // Bit 0x400000000000000 (goods tab selected) makes the second stage check
                    // shop.businessLicense for the visibility of priceLayout.
                    dirtyFlags |= goodsTabSelected ? 288230376151711744L : 144115188075855872L;
                }
                if ((dirtyFlags & 0x18008L) != 0L) {
                    if (goodsTabSelected) {
                        // On the goods tab, buyText and brandText take the title color. Otherwise
                        // both take the disabled color, the reverse of the detail-tab pair.
                        goodsTabColor = ViewDataBinding.getColorFromResource(this.buyText,
                                com.chongmuniao.R.color.shop_detail_title_color);
                        fixedGoodsTabColor = ViewDataBinding.getColorFromResource(this.brandText,
                                com.chongmuniao.R.color.shop_detail_title_color);
                    } else {
                        goodsTabColor = ViewDataBinding.getColorFromResource(this.buyText,
                                com.chongmuniao.R.color.shop_detail_title_disabled_color);
                        fixedGoodsTabColor = ViewDataBinding.getColorFromResource(this.brandText,
                                com.chongmuniao.R.color.shop_detail_title_disabled_color);
                    }
                } else {
                    goodsTabColor = 0;
                    fixedGoodsTabColor = 0;
                }
            } else {
                fixedDetailTabColor = 0;
                goodsTabColor = 0;
                detailTabSelected = false;
                fixedGoodsTabColor = 0;
                detailTabColor = 0;
                goodsTabSelected = false;
            }
            // 0x18810 means shown, checked or the view-model bits. checked is included because the
            // seven-day visibility combines both flags.
            if ((dirtyFlags & 0x18810L) != 0L) {
                LiveData<Boolean> viewModelAwardFlag;
                if (viewModel != null) {
                    // read viewModel.awardFlag
                    viewModelAwardFlag = viewModel.shown;
                } else {
                    viewModelAwardFlag = null;
                }
                updateLiveDataRegistration(4, viewModelAwardFlag);
                Boolean awardFlagGetValue;
                if (viewModelAwardFlag != null) {
                    awardFlagGetValue = viewModelAwardFlag.getValue();
                } else {
                    awardFlagGetValue = null;
                }
                // A missing LiveData or a null value counts as false here, the same as an explicit
                // false.
                if (awardFlagGetValue != null) {
                    awardFlagValue = awardFlagGetValue;
                } else {
                    awardFlagValue = false;
                }
                if ((dirtyFlags & 0x18010L) != 0L) {
                    dirtyFlags |= awardFlagValue ? 16777216L : 8388608L;
                }
                if ((dirtyFlags & 0x18810L) != 0L) {
                    // Bit 0x8000000000 (shown false) makes the second stage read
                    // viewModel.checked. When shown is true the text is already visible, so
                    // checked is never read or registered in that case.
                    if (awardFlagValue) {
                        dirtyFlags |= 0x10000000000L;
                    } else {
                        dirtyFlags |= 0x8000000000L;
                    }
                }
                if ((dirtyFlags & 0x18010L) != 0L) {
                    // shown picks one of two fixed strings for sevenDayText; the text is rebuilt
                    // only under 0x18010, not when only checked changed.
                    sevenDayValue = awardFlagValue ? "\u8be5\u5546\u54c1\u652f\u6301\u4e03\u5929\u65e0\u7406\u7531"
                            : "\u8be5\u5546\u54c1\u4e0d\u652f\u6301\u4e03\u5929\u65e0\u7406\u7531";
                } else {
                    sevenDayValue = null;
                }
            } else {
                sevenDayValue = null;
                awardFlagValue = false;
            }
            // viewModel.enabled, with null counting as false, becomes the visibility of salesText.
            if ((dirtyFlags & 0x18020L) != 0L) {
                LiveData<Boolean> viewModelAvailableFlag;
                if (viewModel != null) {
                    // read viewModel.availableFlag
                    viewModelAvailableFlag = viewModel.enabled;
                } else {
                    viewModelAvailableFlag = null;
                }
                updateLiveDataRegistration(5, viewModelAvailableFlag);
                Boolean availableFlagGetValue;
                if (viewModelAvailableFlag != null) {
                    availableFlagGetValue = viewModelAvailableFlag.getValue();
                } else {
                    availableFlagGetValue = null;
                }
                if (availableFlagGetValue != null) {
                    availableFlagValue = availableFlagGetValue;
                } else {
                    availableFlagValue = false;
                }
            } else {
                availableFlagValue = false;
            }
            // Three keys are looked up in viewModel.extraParams; a missing LiveData, a null map or
            // an absent key gives null text for that view.
            if ((dirtyFlags & 0x18040L) != 0L) {
                LiveData<HashMap<String, String>> viewModelExtraMap;
                if (viewModel != null) {
                    // read viewModel.extraMap
                    viewModelExtraMap = viewModel.extraParams;
                } else {
                    viewModelExtraMap = null;
                }
                updateLiveDataRegistration(6, viewModelExtraMap);
                HashMap<String, String> extraMapValue;
                if (viewModelExtraMap != null) {
                    extraMapValue = viewModelExtraMap.getValue();
                } else {
                    extraMapValue = null;
                }
                if (extraMapValue != null) {
                    // postage goes to tipText, quality to salesText and compensate to titleText.
                    postageValue = extraMapValue.get("postage");
                    qualityValue = extraMapValue.get("quality");
                    compensateValue = extraMapValue.get("compensate");
                } else {
                    compensateValue = null;
                    qualityValue = null;
                    postageValue = null;
                }
            } else {
                compensateValue = null;
                qualityValue = null;
                postageValue = null;
            }
            // detailExpanded drives the arrow rotation: 180 when true, 0 when false or null.
            long favoriteDirtyFlags = dirtyFlags & 0x18080L;
            if (favoriteDirtyFlags != 0L) {
                if (viewModel != null) {
                    // read viewModel.favorite
                    viewModelFavorite = viewModel.detailExpanded;
                } else {
                    viewModelFavorite = null;
                }
                updateLiveDataRegistration(7, viewModelFavorite);
                if (viewModelFavorite != null) {
                    favoriteValue = viewModelFavorite.getValue();
                } else {
                    favoriteValue = null;
                }
                boolean favoriteUnboxed = ViewDataBinding.safeUnbox(favoriteValue);
                if (favoriteDirtyFlags != 0L) {
                    // Bits 0x100000 and 0x80000 record the unboxed detailExpanded value in the
                    // local flags.
                    dirtyFlags |= favoriteUnboxed ? 1048576L : 524288L;
                }
                arrowRotation = favoriteUnboxed ? 180 : 0;
            } else {
                viewModelFavorite = null;
                favoriteValue = null;
                arrowRotation = 0;
            }
            if ((dirtyFlags & 0x18102L) != 0L) {
                LiveData<Integer> viewModelImageCount;
                if (viewModel != null) {
                    // read viewModel.imageCount
                    viewModelImageCount = viewModel.quantity;
                } else {
                    viewModelImageCount = null;
                }
                updateLiveDataRegistration(8, viewModelImageCount);
                // quantity is shown one-based against the image count: quantity 2 with 5 images
                // gives "3/5", and a null quantity counts as 0, giving "1/5".
                bannerIndexText = String.format("%d/%d",
                        Integer.valueOf(ViewDataBinding.safeUnbox(viewModelImageCount != null ? viewModelImageCount.getValue() : null) + 1),
                        Integer.valueOf(imageListSize));
            } else {
                bannerIndexText = null;
            }
            // The badge shows cartSkuCount and is visible only when the count is above 0, so 0, a
            // negative number or null hide it.
            if ((dirtyFlags & 0x18200L) != 0L) {
                LiveData<Integer> viewModelCartSkuCount;
                if (viewModel != null) {
                    // read viewModel.cartSkuCount
                    viewModelCartSkuCount = viewModel.cartSkuCount;
                } else {
                    viewModelCartSkuCount = null;
                }
                updateLiveDataRegistration(9, viewModelCartSkuCount);
                cartCountValue = ViewDataBinding.safeUnbox(viewModelCartSkuCount != null ? viewModelCartSkuCount.getValue() : null);
                hasCartCount = cartCountValue > 0;
            } else {
                cartCountValue = 0;
                hasCartCount = false;
            }
            // freightAreaEmpty is true when the freight or its area is null, marked by bit
            // 0x4000000. Bit 0x2000000 (area present) makes the fee be formatted below.
            long freightDirtyFlags = dirtyFlags & 0x18400L;
            if (freightDirtyFlags != 0L) {
                LiveData<Shop.Freight> viewModelFreight;
                if (viewModel != null) {
                    // read viewModel.freight
                    viewModelFreight = viewModel.freight;
                } else {
                    viewModelFreight = null;
                }
                updateLiveDataRegistration(10, viewModelFreight);
                if (viewModelFreight != null) {
                    freightValue = viewModelFreight.getValue();
                } else {
                    freightValue = null;
                }
                freightAreaEmpty = (freightValue != null ? freightValue.area : null) == null;
                if (freightDirtyFlags != 0L) {
                    if (freightAreaEmpty) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
            } else {
                freightValue = null;
                freightAreaEmpty = false;
            }
            // viewModel.pending, with null counting as false, becomes the visibility of tipText
            // under 0x19000.
            if ((dirtyFlags & 0x19000L) != 0L) {
                LiveData<Boolean> viewModelIsFreeShipping;
                if (viewModel != null) {
                    // read viewModel.isFreeShipping
                    viewModelIsFreeShipping = viewModel.pending;
                } else {
                    viewModelIsFreeShipping = null;
                }
                updateLiveDataRegistration(12, viewModelIsFreeShipping);
                Boolean freeShippingGetValue;
                if (viewModelIsFreeShipping != null) {
                    freeShippingGetValue = viewModelIsFreeShipping.getValue();
                } else {
                    freeShippingGetValue = null;
                }
                if (freeShippingGetValue != null) {
                    freeShippingValue = freeShippingGetValue;
                } else {
                    freeShippingValue = false;
                }
            } else {
                freeShippingValue = false;
            }
            // viewModel.active, with null counting as false, becomes the visibility of titleText
            // under 0x1c000.
            if ((dirtyFlags & 0x1c000L) != 0L) {
                LiveData<Boolean> viewModelSupportFlag;
                if (viewModel != null) {
                    // read viewModel.supportFlag
                    viewModelSupportFlag = viewModel.active;
                } else {
                    viewModelSupportFlag = null;
                }
                updateLiveDataRegistration(14, viewModelSupportFlag);
                Boolean supportFlagGetValue;
                if (viewModelSupportFlag != null) {
                    supportFlagGetValue = viewModelSupportFlag.getValue();
                } else {
                    supportFlagGetValue = null;
                }
                if (supportFlagGetValue != null) {
                    supportFlagValue = supportFlagGetValue;
                } else {
                    supportFlagValue = false;
                }
            } else {
                supportFlagValue = false;
            }
        } else {
            // Reached only when the title bar bit 0x2000 is the sole dirty bit. Every value
            // defaults, and the guards below skip every view update.
            freightValue = null;
            compensateValue = null;
            postageValue = null;
            fixedGoodsTabColor = 0;
            fixedDetailTabColor = 0;
            qualityValue = null;
            inStoreText = null;
            goodsTabColor = 0;
            stockText = null;
            inStoreDrawable = null;
            cartCountValue = 0;
            detailTabColor = 0;
            loggedInValue = false;
            shopMinCheapRatio = null;
            freeShippingValue = false;
            shopHkDelivery = false;
            hasServiceTag = false;
            hasMinCheapRatio = false;
            shopValue = null;
            hasCartCount = false;
            viewModelShop = null;
            refreshFlagValue = null;
            sevenDayValue = null;
            bannerIndexText = null;
            contentVisible = false;
            supportFlagValue = false;
            hasImages = false;
            detailTabSelected = false;
            notSoldOut = false;
            shopSoldOut = false;
            goodsTabSelected = false;
            stateIsZero = false;
            awardFlagValue = false;
            hasAvgPrice = false;
            availableFlagValue = false;
            stateNotZero = false;
            avgPriceValue = null;
            viewModelFavorite = null;
            favoriteValue = null;
            freightAreaEmpty = false;
            titleIconRes = 0;
            arrowRotation = 0;
            salePriceValue = null;
            shopTitle = null;
        }
        String selfBuyText;
        boolean maxCheapRatioEmpty;
        boolean licenseVisible;
        String commissionRatioText;
        boolean sevenDayVisible;
        boolean lowestPriceVisible;
        String shopDeliveryCity;
        String shopMaxCheapRatio;
        boolean notFavorite;
        String shareEarnText;
        // Second stage: it runs only when a condition bit from the first stage asks for an extra
        // value, and 0x41304a400200000 is the union of those bits.
        if ((dirtyFlags & 0x41304a400200000L) != 0L) {
            if ((dirtyFlags & 0x411042400200000L) != 0L) {
                // The shop is read again because a change to loggedIn alone (bit 0x1) skips the
                // shop block above, yet sets commission and ratio bits that need shop fields.
                if (viewModel != null) {
                    viewModelShop = viewModel.shop;
                }
                updateLiveDataRegistration(1, viewModelShop);
                if (viewModelShop != null) {
                    shopValue = viewModelShop.getValue();
                }
                // The self-buy and share-earn texts share one formatted commission value, and each
                // puts it after a line break and a currency sign.
                if ((dirtyFlags & 0x11000000000000L) != 0L) {
                    String commissionValue = AppUtils.formatDecimalString(shopValue != null ? shopValue.showCommission : null);
                    if ((dirtyFlags & 0x10000000000000L) != 0L) {
                        selfBuyText = String.format("\u81ea\u8d2d\u7701\n\u00a5%s", commissionValue);
                    } else {
                        selfBuyText = null;
                    }
                    if ((dirtyFlags & 0x1000000000000L) != 0L) {
                        shareEarnText = String.format("\u5206\u4eab\u8d5a\n\u00a5%s", commissionValue);
                    } else {
                        shareEarnText = null;
                    }
                } else {
                    selfBuyText = null;
                    shareEarnText = null;
                }
                // The formatted commission ratio fills %s, and %% adds a literal percent sign
                // after it.
                if ((dirtyFlags & 0x40000000000L) != 0L) {
                    commissionRatioText = String.format("\u4f63\u91d1%s%%",
                            AppUtils.formatDecimalString(shopValue != null ? shopValue.showCommissionRatio : null));
                } else {
                    commissionRatioText = null;
                }
                // Bit 0x2000000000 (no minimum ratio) or 0x400000000 (loggedIn true) needs
                // maxCheapRatio, for the visibility and for the lowest-price text.
                if ((dirtyFlags & 0x2400000000L) != 0L) {
                    if (shopValue != null) {
                        shopMaxCheapRatio = shopValue.maxCheapRatio;
                    } else {
                        shopMaxCheapRatio = null;
                    }
                    long maxCheapRatioDirtyFlags = dirtyFlags & 0x400000000L;
                    if (maxCheapRatioDirtyFlags != 0L) {
                        maxCheapRatioEmpty = TextUtils.isEmpty(shopMaxCheapRatio);
                        if (maxCheapRatioDirtyFlags != 0L) {
                            // Bit 0x40000 (maximum ratio empty) makes the minimum ratio take its
                            // place in the lowest-price text; bit 0x20000 is set otherwise.
                            dirtyFlags |= maxCheapRatioEmpty ? 262144L : 131072L;
                        }
                    } else {
                        maxCheapRatioEmpty = false;
                    }
                    // This sets visibility only for the case with no minimum ratio; the case where
                    // it exists is added under 0x18002 further down.
                    lowestPriceVisible = (dirtyFlags & 0x2000000000L) != 0L && shopMaxCheapRatio != null;
                } else {
                    shopMaxCheapRatio = null;
                    lowestPriceVisible = false;
                    maxCheapRatioEmpty = false;
                }
                // On the goods tab, priceLayout shows only when businessLicense is neither null
                // nor empty.
                if ((dirtyFlags & 0x400000000000000L) != 0L) {
                    licenseVisible = !TextUtils.isEmpty(shopValue != null ? shopValue.businessLicense : null);
                } else {
                    licenseVisible = false;
                }
                // deliveryCity is read only when the shop does not use HK delivery; that case
                // shows a fixed text instead.
                if ((dirtyFlags & 0x200000L) != 0L && shopValue != null) {
                    shopDeliveryCity = shopValue.deliveryCity;
                } else {
                    shopDeliveryCity = null;
                }
            } else {
                shopDeliveryCity = null;
                commissionRatioText = null;
                shareEarnText = null;
                shopMaxCheapRatio = null;
                lowestPriceVisible = false;
                selfBuyText = null;
                licenseVisible = false;
                maxCheapRatioEmpty = false;
            }
            // detailExpanded is read again because a shop change alone (0x2) computes
            // hasServiceTag but skips the detailExpanded block. When the LiveData is missing, the
            // first-stage favoriteValue is the fallback.
            if ((dirtyFlags & 0x2000000000000L) != 0L) {
                if (viewModel != null) {
                    viewModelFavorite = viewModel.detailExpanded;
                }
                updateLiveDataRegistration(7, viewModelFavorite);
                boolean favoriteUnboxed = ViewDataBinding.safeUnbox(viewModelFavorite != null ? viewModelFavorite.getValue() : favoriteValue);
                if ((dirtyFlags & 0x18080L) != 0L) {
                    dirtyFlags |= favoriteUnboxed ? 1048576L : 524288L;
                }
                notFavorite = !favoriteUnboxed;
            } else {
                notFavorite = false;
            }
            // Reached only while shown is false; checked, registered as local field 11, then alone
            // decides the seven-day visibility.
            if ((dirtyFlags & 0x8000000000L) != 0L) {
                LiveData<Boolean> viewModelLiveFlag;
                if (viewModel != null) {
                    // read viewModel.liveFlag
                    viewModelLiveFlag = viewModel.checked;
                } else {
                    viewModelLiveFlag = null;
                }
                updateLiveDataRegistration(11, viewModelLiveFlag);
                Boolean liveFlagGetValue;
                if (viewModelLiveFlag != null) {
                    liveFlagGetValue = viewModelLiveFlag.getValue();
                } else {
                    liveFlagGetValue = null;
                }
                if (liveFlagGetValue != null) {
                    sevenDayVisible = liveFlagGetValue;
                } else {
                    sevenDayVisible = false;
                }
            } else {
                sevenDayVisible = false;
            }
        } else {
            shopDeliveryCity = null;
            commissionRatioText = null;
            shareEarnText = null;
            shopMaxCheapRatio = null;
            lowestPriceVisible = false;
            sevenDayVisible = false;
            notFavorite = false;
            selfBuyText = null;
            licenseVisible = false;
            maxCheapRatioEmpty = false;
        }
        String freightFeeText;
        // Computed only when the freight area is present; the formatted fee is followed by a fixed
        // unit suffix.
        if ((dirtyFlags & 0x2000000L) != 0L) {
            freightFeeText = AppUtils.formatDecimalString(freightValue != null ? freightValue.fee : null) + "\u5143";
        } else {
            freightFeeText = null;
        }
        String deliveryValue;
        // With HK delivery, deliveryText shows a fixed text instead of the city. A present minimum
        // ratio forces the lowest-price views visible: a null minimum with maximum "5" stays
        // visible through the second stage, and both null hide them.
        if ((dirtyFlags & 0x18002L) != 0L) {
            deliveryValue = shopHkDelivery ? "\u9999\u6e2f\u76f4\u90ae" : shopDeliveryCity;
            if (hasMinCheapRatio) {
                lowestPriceVisible = true;
            }
        } else {
            deliveryValue = null;
            lowestPriceVisible = false;
        }
        // A null freight area replaces the fee text with a fixed text, so a numeric fee shows only
        // when the area is known.
        if ((dirtyFlags & 0x18400L) != 0L) {
            if (freightAreaEmpty) {
                freightFeeText = "\u514d\u8fd0\u8d39";
            }
        } else {
            freightFeeText = null;
        }
        // The seven-day visibility becomes shown OR checked: a true shown sets it regardless of
        // checked.
        if ((dirtyFlags & 0x18810L) != 0L) {
            if (awardFlagValue) {
                sevenDayVisible = true;
            }
        } else {
            sevenDayVisible = false;
        }
        String selfBuyValue;
        // 0x18003 means loggedIn or shop changed. When loggedIn is false, each commission text is
        // replaced by a fixed text ending in ***; otherwise the second-stage texts stay.
        if ((dirtyFlags & 0x18003L) != 0L) {
            // commission amounts are masked while the loading flag is off
            if (!loggedInValue) {
                commissionRatioText = "\u4f63\u91d1***";
            }
            if (!loggedInValue) {
                shareEarnText = "\u5206\u4eab\u8d5a\n***";
            }
            selfBuyValue = !loggedInValue ? "\u81ea\u8d2d\u7701\n***" : selfBuyText;
        } else {
            commissionRatioText = null;
            shareEarnText = null;
            selfBuyValue = null;
        }
        // notFavorite is true when a service tag exists and !detailExpanded otherwise, and true
        // picks the _disabled dimension. For example, no tag and expanded true picks the normal
        // dimension.
        long skuPaddingDirtyFlags = dirtyFlags & 0x18082L;
        float skuPaddingBottom;
        if (skuPaddingDirtyFlags != 0L) {
            if (hasServiceTag) {
                notFavorite = true;
            }
            if (skuPaddingDirtyFlags != 0L) {
                dirtyFlags |= notFavorite ? 17592186044416L : 8796093022208L;
            }
            // getDimension returns a pixel value for the current display. It is applied below as
            // the bottom padding of loadingFrame.
            skuPaddingBottom = this.loadingFrame.getResources()
                    .getDimension(notFavorite ? com.chongmuniao.R.dimen.shop_detail_sku_recycler_view_padding_top_disabled
                    : com.chongmuniao.R.dimen.shop_detail_sku_recycler_view_padding_top);
        } else {
            skuPaddingBottom = 0.0F;
        }
        // The license visibility stands only when the tab or shop group was dirty and the goods
        // tab is selected; otherwise it is forced false, so on the detail tab priceLayout hides
        // even with a license.
        long licenseDirtyFlags = dirtyFlags & 0x1800aL;
        if (licenseDirtyFlags == 0L || !goodsTabSelected) {
            licenseVisible = false;
        }
        // Built only when the maximum ratio is empty, so that the minimum ratio can stand in for
        // it in the lowest-price text.
        String minCheapRatioText = (dirtyFlags & 0x40000L) != 0L
                ? String.valueOf(shopValue != null ? shopValue.minCheapRatio : shopMinCheapRatio) : null;
        String lowestPriceValue;
        // Formed only when loggedIn is true (bit 0x400000000); the chosen ratio fills %s.
        if ((dirtyFlags & 0x400000000L) != 0L) {
            lowestPriceValue = String.format("\u6bd4\u5168\u7f51\u6700\u4f4e\u4ef7\u4f4e%s", maxCheapRatioEmpty ? minCheapRatioText : shopMaxCheapRatio);
        } else {
            lowestPriceValue = null;
        }
        // A false loggedIn replaces the lowest-price text with a fixed masked text, the same as
        // the commission texts. Without the 0x18003 group it stays null and shippingText is left
        // untouched.
        long commissionDirtyFlags = dirtyFlags & 0x18003L;
        if (commissionDirtyFlags != 0L) {
            if (!loggedInValue) {
                lowestPriceValue = "\u6bd4\u5168\u7f51\u6700\u4f4e\u4ef7\u4f4e ***";
            }
        } else {
            lowestPriceValue = null;
        }
        // Click listeners and the two fixed backgrounds are bound only on a full rebind (0x10000),
        // since they do not depend on data; each listener reads the current view model when
        // clicked.
        if ((dirtyFlags & 0x10000L) != 0L) {
            BindingAdapters.bindClick(this.shareImage, mCallback12);
            BindingAdapters.bindClick(this.favoriteImage, mCallback7);
            BindingAdapters.bindClick(this.priceText, mCallback5);
            BindingAdapters.bindClick(this.priceLayout, mCallback6);
            BindingAdapters.bindClick(this.stockText, mCallback11);
            BindingAdapters.bindClick(this.brandText, mCallback10);
            BindingAdapters.bindClick(this.tabLayout, mCallback3);
            BindingAdapters.bindClick(this.favoriteButton, mCallback15);
            BindingAdapters.bindClick(this.shareButton, mCallback16);
            BindingAdapters.bindClick(this.cartButton, mCallback17);
            BindingAdapters.bindClick(this.buyButton, mCallback18);
            // buyButton and addCartButton get fixed background drawables resolved through their
            // own contexts.
            TextView buyView = this.buyButton;
            ViewBindingAdapter.setBackground(buyView,
                    AppCompatResources.getDrawable(buyView.getContext(), com.chongmuniao.R.drawable.bg_shop_detail_buy));
            BindingAdapters.bindClick(this.addCartButton, mCallback19);
            TextView addCartView = this.addCartButton;
            ViewBindingAdapter.setBackground(addCartView,
                    AppCompatResources.getDrawable(addCartView.getContext(), com.chongmuniao.R.drawable.bg_round_f01b1b));
            BindingAdapters.bindClick(this.serviceBox, mCallback21);
            BindingAdapters.bindClick(this.returnBox, mCallback22);
            BindingAdapters.bindClick(this.guaranteeBox, mCallback23);
            BindingAdapters.bindClick(this.freightBox, mCallback24);
            BindingAdapters.bindClick(this.zoomImage, mCallback14);
            BindingAdapters.bindClick(this.closeImage, mCallback9);
            BindingAdapters.bindClick(this.bottomLayout, mCallback2);
            BindingAdapters.bindClick(this.cartImage, mCallback13);
            BindingAdapters.bindClick(this.chatImage, mCallback8);
            BindingAdapters.bindClick(this.buyText, mCallback4);
            BindingAdapters.bindClick(this.commentText, mCallback1);
            BindingAdapters.bindClick(this.bottomFrame, mCallback20);
        }
        // The badge number and the visibility are set together, so a count dropping to 0 hides the
        // badge.
        if ((dirtyFlags & 0x18200L) != 0L) {
            BindingAdapters.bindBadgeNumber(this.badgeView, cartCountValue);
            BindingAdapters.bindVisible(this.badgeView, hasCartCount);
        }
        // Example: selected tab 0 gives buyText and brandText the title color and priceText and
        // stockText the disabled color, shows both top dividers and hides both bottom ones.
        if ((dirtyFlags & 0x18008L) != 0L) {
            this.priceText.setTextColor(detailTabColor);
            this.stockText.setTextColor(fixedDetailTabColor);
            this.brandText.setTextColor(fixedGoodsTabColor);
            BindingAdapters.bindVisible(this.priceDividerTop, goodsTabSelected);
            BindingAdapters.bindVisible(this.priceDividerBottom, detailTabSelected);
            BindingAdapters.bindVisible(this.regionDividerTop, goodsTabSelected);
            BindingAdapters.bindVisible(this.regionDividerBottom, detailTabSelected);
            this.buyText.setTextColor(goodsTabColor);
        }
        // Applied whenever the tab or shop group is dirty, using the value already forced false
        // off the goods tab.
        if (licenseDirtyFlags != 0L) {
            BindingAdapters.bindVisible(this.priceLayout, licenseVisible);
        }
        if ((0x1c000L & dirtyFlags) != 0L) {
            BindingAdapters.bindVisible(this.titleText, supportFlagValue);
        }
        // A null value from the map, whether the map or the key is missing, goes to bindText as
        // is.
        if ((0x18040L & dirtyFlags) != 0L) {
            BindingAdapters.bindText(this.titleText, compensateValue, 0);
            BindingAdapters.bindText(this.tipText, postageValue, 0);
            BindingAdapters.bindText(this.salesText, qualityValue, 0);
        }
        // serviceFrame shows for state 0 and refreshLayout for any other state, so one of them is
        // visible after a shop update. The buy and add-cart buttons show unless the shop is sold
        // out, and soldOutText shows the opposite way.
        if ((dirtyFlags & 0x18002L) != 0L) {
            BindingAdapters.bindVisible(this.pageIndicator, hasImages);
            TextViewBindingAdapter.setText(this.deliveryText, deliveryValue);
            TextViewBindingAdapter.setDrawableTop(this.cartButton, inStoreDrawable);
            TextViewBindingAdapter.setText(this.cartButton, inStoreText);
            BindingAdapters.bindVisible(this.buyButton, notSoldOut);
            BindingAdapters.bindVisible(this.addCartButton, notSoldOut);
            BindingAdapters.bindVisible(this.soldOutText, shopSoldOut);
            TextViewBindingAdapter.setText(this.stockLabel, stockText);
            BindingAdapters.bindVisible(this.serviceFrame, stateIsZero);
            BindingAdapters.bindVisible(this.liveBadge, lowestPriceVisible);
            BindingAdapters.bindVisible(this.nameText, hasAvgPrice);
            BindingAdapters.bindText(this.nameText, avgPriceValue, 0);
            BindingAdapters.bindVisible(this.shippingText, lowestPriceVisible);
            TextViewBindingAdapter.setText(this.reviewText, salePriceValue);
            BindingAdapters.bindVisible(this.refreshLayout, stateNotZero);
            BindingAdapters.bindText(this.couponText, shopTitle, titleIconRes);
        }
        // The n/m text is updated on shop or quantity changes, while the indicator's visibility
        // follows only the shop group.
        if ((dirtyFlags & 0x18102L) != 0L) {
            BindingAdapters.bindText(this.pageIndicator, bannerIndexText, 0);
        }
        // View.setRotation exists from API 11, hence the SDK check before rotating the arrow.
        if ((dirtyFlags & 0x18080L) != 0L && getBuildSdkInt() >= 11) {
            this.arrowIcon.setRotation(arrowRotation);
        }
        if ((dirtyFlags & 0x18810L) != 0L) {
            BindingAdapters.bindVisible(this.sevenDayText, sevenDayVisible);
        }
        if ((dirtyFlags & 0x18010L) != 0L) {
            BindingAdapters.bindText(this.sevenDayText, sevenDayValue, 0);
        }
        if ((dirtyFlags & 0x18400L) != 0L) {
            TextViewBindingAdapter.setText(this.freightText, freightFeeText);
        }
        // Commission ratio, self-buy and share-earn texts and the lowest-price text are applied
        // together under the loggedIn/shop group, so masking switches them all at once.
        if (commissionDirtyFlags != 0L) {
            BindingAdapters.bindText(this.commissionText, commissionRatioText, 0);
            BindingAdapters.bindText(this.buyButton, selfBuyValue, 0);
            BindingAdapters.bindText(this.addCartButton, shareEarnText, 0);
            TextViewBindingAdapter.setText(this.shippingText, lowestPriceValue);
        }
        if ((0x19000L & dirtyFlags) != 0L) {
            BindingAdapters.bindVisible(this.tipText, freeShippingValue);
        }
        if ((0x18020L & dirtyFlags) != 0L) {
            BindingAdapters.bindVisible(this.salesText, availableFlagValue);
        }
        // Applies the dimension chosen from the service tag and detailExpanded.
        if ((dirtyFlags & 0x18082L) != 0L) {
            ViewBindingAdapter.setPaddingBottom(this.loadingFrame, skuPaddingBottom);
        }
        // Only a new view model or a full rebind passes the view model down to the included title
        // bar.
        if ((0x18000L & dirtyFlags) != 0L) {
            this.includeEmpty.setViewModel(viewModel);
        }
        // specLayout shows when loading is false. footerLayout receives the Boolean loading value
        // itself, which can be null.
        if ((dirtyFlags & 0x18004L) != 0L) {
            BindingAdapters.bindVisible(this.specLayout, contentVisible);
            BindingAdapters.bindVisible(this.footerLayout, refreshFlagValue);
        }
        // Runs the include's pending bindings after this binding's, within the same pass.
        executeBindingsOn(this.includeEmpty);
    }

    /**
     * Receives the id carried by the listener of the clicked view. Several ids share an action: 1
     * and 18 call buyNow; 7 and 12 finishActivity; 8, 13 and 19 collect; 9, 14 and 20
     * toggleDescription.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.zenvabex.app.ui.shop.DetailViewModel viewModel = this.viewModel;
        // Each case checks the local copy for null, so no action runs while no view model is set.
        boolean viewModelJavaLangObjectNull = false;

        // An id outside 1 to 24 matches no case and does nothing.
        switch(sourceId) {
            // Id 1 comes from commentText.
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.buyNow();
                }
                break;
            }
            // Id 2 comes from bottomLayout and calls showSpecDialog.
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.showSpecDialog();
                }
                break;
            }
            // Id 3 comes from tabLayout and calls toggleDetail.
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.toggleDetail();
                }
                break;
            }
            // Id 4 comes from buyText and selects tab 0, the same as id 10 from brandText; that
            // tab value then colors the labels in the next pass.
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectTab(0);
                }
                break;
            }
            // Id 5 comes from priceText and selects tab 1, the same as id 11 from stockText.
            case 5: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectTab(1);
                }
                break;
            }
            // Id 6 comes from priceLayout, the view shown only on the goods tab for a shop with a
            // business license, and calls openLicense.
            case 6: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openLicense();
                }
                break;
            }
            // Id 7 comes from favoriteImage; id 12, from shareImage, calls the same
            // finishActivity.
            case 7: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.finishActivity();
                }
                break;
            }
            // Id 8 comes from chatImage; ids 13 (cartImage) and 19 (addCartButton) call the same
            // collect.
            case 8: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.collect();
                }
                break;
            }
            // Id 9 comes from closeImage; ids 14 (zoomImage) and 20 (bottomFrame) call the same
            // toggleDescription.
            case 9: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.toggleDescription();
                }
                break;
            }
            case 10: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectTab(0);
                }
                break;
            }
            case 11: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectTab(1);
                }
                break;
            }
            case 12: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.finishActivity();
                }
                break;
            }
            case 13: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.collect();
                }
                break;
            }
            case 14: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.toggleDescription();
                }
                break;
            }
            case 15: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onContactClick();
                }
                break;
            }
            case 16: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openCart();
                }
                break;
            }
            case 17: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.manageStore();
                }
                break;
            }
            case 18: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.buyNow();
                }
                break;
            }
            case 19: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.collect();
                }
                break;
            }
            case 20: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.toggleDescription();
                }
                break;
            }
            // Ids 21 to 24 come from serviceBox, returnBox, guaranteeBox and freightBox. They pass
            // 0, 2, 1 and 3 to openHome, so the argument order does not follow the id order.
            case 21: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openHome(0);
                }
                break;
            }
            case 22: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openHome(2);
                }
                break;
            }
            case 23: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openHome(1);
                }
                break;
            }
            case 24: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openHome(3);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
