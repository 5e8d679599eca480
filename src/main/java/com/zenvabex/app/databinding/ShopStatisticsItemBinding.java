/*
 * Binds one shop's statistics into a ConstraintLayout row. Shop fields fill the image and text
 * views, and the OrderStatisticsViewModel's dateType LiveData chooses between two pairs of
 * view-count labels. Setters and the LiveData observer only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock and updates just the
 * views whose inputs changed. Bit 0x1 marks a dateType change, 0x2 a new view model, 0x4 a new
 * shop and 0x8 a full invalidation, so a shop change skips the labels and a dateType change skips
 * the shop views.
 */
package com.zenvabex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.zenvabex.app.binding.BindingAdapters;
import com.zenvabex.app.model.Shop;
import com.zenvabex.app.support.ObservableValue;
import com.zenvabex.app.ui.store.OrderStatisticsViewModel;
import com.zenvabex.app.util.AppUtils;
import com.chongmuniao.BR;
import com.chongmuniao.R;

public class ShopStatisticsItemBinding extends OrderStatisticsBinding5 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding expression to slots 11 to 16 of the array built by
     * mapBindings. The lower slots are filled from the views' binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.income_ratio_label, 11);
        sViewsWithIds.put(R.id.top_barrier, 12);
        sViewsWithIds.put(R.id.data_bg, 13);
        sViewsWithIds.put(R.id.sale_label, 14);
        sViewsWithIds.put(R.id.sale_count_label, 15);
        sViewsWithIds.put(R.id.income_label, 16);
    }
    /**
     * The root ConstraintLayout taken from slot 0 of the bindings array.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x8, which
     * still selects both update blocks in executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ShopStatisticsItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 17 slots, one for each index 0 to 16 read in the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ShopStatisticsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because one observable is tracked: the dateType
        // LiveData at local field 0. The views follow the superclass's parameter order, not slot
        // order.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[2]
                , (androidx.constraintlayout.widget.Barrier) bindings[12]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        // Clears the binding tags now that these views are held in fields.
        this.iconView.setTag(null);
        this.totalCountText.setTag(null);
        this.totalAmountText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refundText.setTag(null);
        this.paidText.setTag(null);
        this.pendingText.setTag(null);
        this.shippedText.setTag(null);
        this.doneText.setTag(null);
        this.remarkText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // Schedules the first pass that fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping any pending bits, because 0x8 alone already makes
            // executeBindings run both blocks.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set, including one set by the LiveData observer, means executeBindings
            // has not yet run for that change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.activityViewModel is this layout's id for viewModel and BR.viewModel its id for shop. Any other id returns false,
        // so the caller knows the variable is not part of this layout.
        if (BR.activityViewModel == variableId) {
            setViewModel((com.zenvabex.app.ui.store.OrderStatisticsViewModel) variable);
        } else if (BR.viewModel == variableId) {
            setShop((com.zenvabex.app.model.Shop) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OrderStatisticsViewModel ViewModel) {
        // The view model is stored before 0x2 is set, so the scheduled pass reads the new one. 0x2
        // falls inside the 0xb mask only, so just the dateType labels and the LiveData
        // registration are redone.
        this.mStatisticsViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activityViewModel);
        super.requestRebind();
    }

    public void setShop(@Nullable Shop Shop) {
        // 0x4 is inside 0xc and outside 0xb, so a new shop refreshes the shop views and leaves the
        // labels alone.
        this.mShop = Shop;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the dateType LiveData registered in executeBindings. No other local
        // field exists, so every other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeCountField((com.zenvabex.app.support.ObservableValue<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCountField(ObservableValue<Integer> CountField, int fieldId) {
        // Only field id 0, a whole-value change, marks 0x1. Returning true makes the base class
        // request a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter that runs during this pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read into locals once, so the whole pass uses one view model and one shop even if a
        // setter replaces them meanwhile.
        com.zenvabex.app.ui.store.OrderStatisticsViewModel statisticsViewModel = this.mStatisticsViewModel;
        com.zenvabex.app.model.Shop shop = this.mShop;
        java.lang.String statisticsViewModelDateTypePvLabel = null;
        java.lang.String statisticsViewModelDateTypeUvLabel = null;
        java.lang.String shopTitle = null;
        java.lang.String shopIncome = null;
        java.lang.String shopBuyRatio = null;
        java.lang.String shopSaleCountText = null;
        int shopSaleCountInt = 0;
        int shopLiveShopIcon = 0;
        java.lang.String shopCover = null;
        boolean shopLiveShop = false;
        java.lang.String shopSaleValue = null;
        java.lang.String shopPv = null;
        java.lang.String shopUv = null;
        LiveData statisticsViewModelDateType = null;

        // 0xb covers a dateType change, a new view model or a full invalidation.
        if ((dirtyFlags & 0xbL) != 0) {
            // read statisticsViewModel.dateType
            statisticsViewModelDateType = (statisticsViewModel != null) ? statisticsViewModel.dateType : null;
            // Moves the local field 0 observer to the current view model's dateType, or
            // unregisters it when that is null, so replacing the view model stops updates from the
            // old LiveData.
            updateLiveDataRegistration(0, statisticsViewModelDateType);

            // read (statisticsViewModel.dateType.getValue()) == (1)
            boolean statisticsViewModelDateTypeInt1 = (androidx.databinding.ViewDataBinding.safeUnbox((statisticsViewModelDateType != null) ? (Integer) statisticsViewModelDateType.getValue() : null)) == (1);
            // Records the branch taken in the local copy of the flags only. mDirtyFlags is not
            // touched.
            if ((dirtyFlags & 0xbL) != 0) {
                if (statisticsViewModelDateTypeInt1) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }

            // Both labels use the same test. A dateType of exactly 1 picks the first string of
            // each pair. Any other value, including null (which safeUnbox turns into 0), picks the
            // second. For example, a dateType of 2 picks the second string.
            statisticsViewModelDateTypePvLabel = (statisticsViewModelDateTypeInt1) ? "\u4eca\u65e5\u6d4f\u89c8\u91cf" : "\u672c\u6708\u6d4f\u89c8\u91cf";
            statisticsViewModelDateTypeUvLabel = (statisticsViewModelDateTypeInt1) ? "\u4eca\u65e5\u6d4f\u89c8\uff08\u4eba\uff09" : "\u672c\u6708\u6d4f\u89c8\uff08\u4eba\uff09";
        }
        // 0xc covers a new shop or a full invalidation.
        if ((dirtyFlags & 0xcL) != 0) {
            // With a null shop the locals keep their defaults (null text, sale count 0 and not a
            // live shop), so the views are reset rather than left with the old shop's values.
            if (shop != null) {
                // read shop.saleCount
                shopSaleCountInt = shop.saleCount;
                // read shop.cover
                shopCover = shop.cover;
                // read shop.uv
                shopUv = shop.uv;
                // read shop.buyRatio
                shopBuyRatio = shop.buyRatio;
                // read shop.income
                shopIncome = shop.income;
                // read shop.title
                shopTitle = shop.title;
                // read shop.saleValue
                shopSaleValue = shop.saleValue;
                // read shop.isLiveShop
                shopLiveShop = shop.isLiveShop;
                // read shop.pv
                shopPv = shop.pv;
            }
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= (shopLiveShop) ? 0x200L : 0x100L;
            }

            // read AppUtils.formatCountWithUnit(shop.saleCount)
            shopSaleCountText = AppUtils.formatCountWithUnit(shopSaleCountInt);

            // read shop.isLiveShop ? R.drawable.ic_live_shop : 0
            shopLiveShopIcon = (shopLiveShop) ? R.drawable.ic_live_shop : 0;
        }
        // The binding tracks no changes inside Shop, so an edited shop shows on screen only after
        // setShop is called again.
        if ((dirtyFlags & 0xcL) != 0) {
            // Loads the cover with the shown placeholder drawable and corners rounded on all
            // sides. A null cover from a null shop is passed through as well.
            BindingAdapters.bindImageUrl(this.iconView, shopCover, R.drawable.bg_main_home_shop_image, 4, jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType.ALL, false);
            // View names do not match the shop fields they show: buyRatio goes to totalCountText,
            // income to totalAmountText and pv to paidText. Change the pairs here by field, not by
            // view name.
            TextViewBindingAdapter.setText(this.totalCountText, shopBuyRatio);
            TextViewBindingAdapter.setText(this.totalAmountText, shopIncome);
            TextViewBindingAdapter.setText(this.paidText, shopPv);
            TextViewBindingAdapter.setText(this.pendingText, shopSaleCountText);
            TextViewBindingAdapter.setText(this.shippedText, shopSaleValue);
            // Passes the title together with the live-shop drawable id, which is 0 when the shop
            // is not a live shop.
            BindingAdapters.bindText(this.doneText, shopTitle, shopLiveShopIcon);
            TextViewBindingAdapter.setText(this.timeText, shopUv);
        }
        // Label texts change only when an 0xb bit was set, so setShop alone leaves them as they
        // were.
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.refundText, statisticsViewModelDateTypePvLabel);
            TextViewBindingAdapter.setText(this.remarkText, statisticsViewModelDateTypeUvLabel);
        }
    }
}
