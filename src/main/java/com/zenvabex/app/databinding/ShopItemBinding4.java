/*
 * Binds one shop list row from a Shop and from three LiveData values of a ShopListViewModel
 * (emptyState, selectMode and statusFilter). Setters and observer callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes those bits, recomputes just the
 * values whose inputs changed, and pushes them to the views. Bits 0x1, 0x2 and 0x4 come from
 * observer slots 0 to 2, which executeBindings registers to statusFilter, emptyState and
 * selectMode. Bit 0x8 means a new view model, 0x10 a new shop and 0x20 a full refresh. Higher bits
 * are branch markers that exist only inside one pass.
 */
package com.zenvabex.app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.zenvabex.app.binding.BindingAdapters;
import com.zenvabex.app.model.Shop;
import com.zenvabex.app.ui.store.fragment.ShopListViewModel;
import com.zenvabex.app.util.AppUtils;
import com.chongmuniao.BR;
import com.chongmuniao.R;

public class ShopItemBinding4 extends ShopListItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two ids here carry no binding expressions and are only mapped to slots 22 and 23 of
        // the 24-slot array that mapBindings fills; there are no included layouts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.check_box_barrier, 22);
        sViewsWithIds.put(R.id.sale_price_label, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * These labels and rootLayout are held only in this class rather than in ShopListItemBinding;
     * the constructor takes them from slots 19, 17, 5, 6 and 0.
     */
    @NonNull
    private final android.widget.TextView statusLabel;
    @NonNull
    private final android.widget.TextView topLabel;
    @NonNull
    private final android.widget.TextView soldOutLabel;
    @NonNull
    private final android.widget.TextView topTag;

    /**
     * mapBindings walks the root view and fills a 24-slot array with the views found by their
     * binding tags and by sViewsWithIds, and the private constructor then unpacks it.
     */
    public ShopItemBinding4(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ShopItemBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observer slots (0 to 2) that executeBindings later fills with
        // updateLiveDataRegistration; the views follow in the order the base constructor declares
        // them.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.Barrier) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[23]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[16]
            );
        // Clearing each tag removes the marker that mapBindings matched on, so the view tags are
        // free for other uses once the binding exists.
        this.container.setTag(null);
        this.coverImage.setTag(null);
        this.buyRatioText.setTag(null);
        this.dataBg.setTag(null);
        this.pvContainer.setTag(null);
        this.saleCountIcon.setTag(null);
        this.saleValueText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusLabel = (android.widget.TextView) bindings[19];
        this.statusLabel.setTag(null);
        this.topLabel = (android.widget.TextView) bindings[17];
        this.topLabel.setTag(null);
        this.soldOutLabel = (android.widget.TextView) bindings[5];
        this.soldOutLabel.setTag(null);
        this.topTag = (android.widget.TextView) bindings[6];
        this.topTag.setTag(null);
        this.shelfButton.setTag(null);
        this.titleText.setTag(null);
        this.uvText.setTag(null);
        this.topRow.setTag(null);
        this.bottomRow.setTag(null);
        this.ratioLabel.setTag(null);
        this.ratioContainer.setTag(null);
        this.saleLabel.setTag(null);
        this.incomeLabel.setTag(null);
        this.pinButton.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; nothing is drawn from data until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 falls inside every mask that executeBindings tests (0x3f, 0x3b, 0x3c, 0x2c,
                // 0x30), so the next pass recomputes and applies every value.
                mDirtyFlags = 0x20L;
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
        // BR.listViewModel and BR.viewModel are the ids for viewModel and shop, the same ids passed to
        // notifyPropertyChanged. Any other id returns false.
        if (BR.listViewModel == variableId) {
            setViewModel((ShopListViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setShop((Shop) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ShopListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x8 reruns the emptyState and selectMode reads and the container visibility, but it
            // lies outside 0x30, so the shop-derived texts and images are not rebuilt.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.listViewModel);
        super.requestRebind();
    }
    public void setShop(@Nullable Shop shop) {
        this.shop = shop;
        synchronized(this) {
            // 0x10 lies inside every mask, so a new shop rebuilds every shop-derived value and
            // also rereads the view model's LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by observer slot and returns true only for fieldId 0; a true result
        // makes ViewDataBinding schedule a rebind, while other field ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onSaleCountChanged((com.zenvabex.app.support.ObservableValue<java.lang.Integer>) object, fieldId);
            case 1 :
                return onTopChanged((com.zenvabex.app.support.ObservableValue<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onCheckedChanged((com.zenvabex.app.support.ObservableValue<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onSaleCountChanged(com.zenvabex.app.support.ObservableValue<java.lang.Integer> ShopViewModelSaleCount, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    // 0x1 belongs to the 0x3b mask, so a change on slot 0 rereads emptyState and
                    // recomputes pin button visibility.
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onTopChanged(com.zenvabex.app.support.ObservableValue<java.lang.Boolean> ShopViewModelTop, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    // 0x2 also belongs to 0x3b, so a change in emptyState recomputes the pin
                    // button and the statusFilter registration.
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onCheckedChanged(com.zenvabex.app.support.ObservableValue<java.lang.Boolean> ShopViewModelChecked, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    // 0x4 belongs to 0x3c and 0x2c, which drive the select-mode visibilities of
                    // container, coverImage and saleCountIcon.
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and zeroed under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShopListViewModel viewModel = this.viewModel;
        Shop shop = this.shop;
        boolean viewModelEmptyStatus;
        boolean viewModelSelectMode;
        boolean notSelectMode;
        // Example of decoding a mask: 0x3b is 0x20|0x10|0x8|0x2|0x1, so emptyState is reread on a
        // full refresh, a new shop, a new view model, or a change on slot 1 or slot 0.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x3bL) != 0) {
                // read viewModel.emptyStatus
                LiveData<Boolean> emptyStatus = (viewModel != null) ? viewModel.emptyState : null;
                // This rebinds observer slot 1 to the current LiveData; when viewModel is null,
                // passing null drops the previous observer.
                updateLiveDataRegistration(1, emptyStatus);
                // safeUnbox turns a missing LiveData or a null value into false.
                viewModelEmptyStatus = ViewDataBinding.safeUnbox(emptyStatus != null ? emptyStatus.getValue() : null);
                if (viewModelEmptyStatus) {
                    // 0x200 records that emptyState is true, and this later makes the 0xa00200
                    // branch reread shop.state.
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            } else {
                viewModelEmptyStatus = false;
            }
            if ((dirtyFlags & 0x3cL) != 0) {
                // read viewModel.selectMode
                LiveData<Boolean> selectMode = (viewModel != null) ? viewModel.selectMode : null;
                updateLiveDataRegistration(2, selectMode);
                viewModelSelectMode = ViewDataBinding.safeUnbox(selectMode != null ? selectMode.getValue() : null);
                if (viewModelSelectMode) {
                    // These markers record that select mode is on; they make the 0xa00200 branch
                    // reread isLiveShop even when the shop block is skipped.
                    dirtyFlags |= 0x200000L | 0x800000L;
                } else {
                    dirtyFlags |= 0x100000L | 0x400000L;
                }
                // notSelectMode is needed only when the container is refreshed, and 0x2c (full
                // refresh, view model or slot 2) leaves out 0x10.
                if ((dirtyFlags & 0x2cL) != 0) {
                    notSelectMode = !viewModelSelectMode;
                } else {
                    notSelectMode = false;
                }
            } else {
                viewModelSelectMode = false;
                notSelectMode = false;
            }
        } else {
            viewModelSelectMode = false;
            viewModelEmptyStatus = false;
            notSelectMode = false;
        }

        // These defaults remain in place when the shop block does not run; most of them are
        // applied only under the same 0x30 mask that computes them.
        String title = null;
        boolean stateNotZero = false;
        int state = 0;
        String topText = null;
        boolean notLiveShop = false;
        boolean top = false;
        boolean stateZero = false;
        Drawable statusDrawable = null;
        String cover = null;
        int titleIcon = 0;
        int titleColor = 0;
        Drawable checkDrawable = null;
        String statusText = null;
        boolean isLiveShop = false;
        boolean soldOut = false;
        String commissionRatioText = null;
        String commissionText = null;
        String priceText = null;
        String saleCountText = null;
        if ((dirtyFlags & 0x30L) != 0) {
            boolean online = false;
            String commissionRatio = null;
            boolean checked = false;
            String commission = null;
            int saleCount = 0;
            double minSalePrice = 0.0;
            // With a null shop every field keeps its default (offline, state 0, not checked, not
            // live), so the row renders as a state-0 offline item.
            if (shop != null) {
                online = shop.online;
                soldOut = shop.soldOut;
                state = shop.state;
                commissionRatio = shop.commissionRatio;
                title = shop.title;
                checked = shop.checked;
                saleCount = shop.saleCount;
                top = shop.top;
                cover = shop.cover;
                commission = shop.commission;
                minSalePrice = shop.minSalePrice;
                isLiveShop = shop.isLiveShop;
            }
            if (online) {
                dirtyFlags |= 0x8000000L | 0x20000000L;
            } else {
                dirtyFlags |= 0x4000000L | 0x10000000L;
            }
            if (checked) {
                dirtyFlags |= 0x2000000L;
            } else {
                dirtyFlags |= 0x1000000L;
            }
            if (top) {
                dirtyFlags |= 0x80L;
            } else {
                dirtyFlags |= 0x40L;
            }
            if (isLiveShop) {
                dirtyFlags |= 0x8000L;
            } else {
                dirtyFlags |= 0x4000L;
            }
            // read shop.online ? ic_store_shop_manage_put_off : ic_store_shop_manage_put_on
            if (online) {
                // The drawable is resolved through statusLabel's context; an online shop gets the
                // put-off icon and an offline shop the put-on icon.
                statusDrawable = AppCompatResources.getDrawable(statusLabel.getContext(), R.drawable.ic_store_shop_manage_put_off);
            } else {
                statusDrawable = AppCompatResources.getDrawable(statusLabel.getContext(), R.drawable.ic_store_shop_manage_put_on);
            }
            statusText = online ? "下架" : "上架";
            // Example: state 3 gives stateZero false and stateNotZero true, so ratioContainer is
            // shown, the rows stay visible and the title uses the normal color.
            stateZero = state == 0;
            stateNotZero = state != 0;
            String formattedCommissionRatio = AppUtils.formatNumber(commissionRatio);
            checkDrawable = AppCompatResources.getDrawable(coverImage.getContext(),
                    checked ? R.drawable.ic_shop_order_checked : R.drawable.ic_shop_order_uncheck);
            saleCountText = String.format("销量：%d", saleCount);
            topText = top ? "取消置顶" : "置顶";
            String formattedCommission = AppUtils.formatNumber(commission);
            String formattedPrice = AppUtils.formatDecimal(minSalePrice);
            // 0 means that no icon is passed to bindText for shops that are not live.
            titleIcon = isLiveShop ? R.drawable.ic_live_shop : 0;
            notLiveShop = !isLiveShop;
            if (stateZero) {
                dirtyFlags |= 0x20000L;
            } else {
                dirtyFlags |= 0x10000L;
            }
            if (stateNotZero) {
                // 0x800 records a nonzero state, and it gates the later priceChanged read.
                dirtyFlags |= 0x800L | 0x80000L;
            } else {
                dirtyFlags |= 0x400L | 0x40000L;
            }
            // The color is resolved through incomeLabel; a state of 0 picks the disabled title
            // color.
            titleColor = ViewDataBinding.getColorFromResource(incomeLabel,
                    stateZero ? R.color.store_shop_item_title_disabled_color : R.color.store_shop_item_title_color);
            // %% in the pattern prints a literal percent sign, so if formatNumber returns "15" the
            // text ends with "15%".
            commissionRatioText = String.format("佣金比例：%s%%", formattedCommissionRatio);
            commissionText = String.format("佣金：¥%s", formattedCommission);
            priceText = String.format("¥%s", formattedPrice);
        }
        // 0xa00200 is 0x200|0x200000|0x800000. Example: when only selectMode turns on, dirtyFlags
        // is 0x4 and the shop block is skipped, which would leave isLiveShop false; this branch
        // rereads it so that saleCountIcon shows for a live shop.
        if ((dirtyFlags & 0xa00200L) != 0) {
            if ((dirtyFlags & 0x200L) != 0) {
                // read shop.state != 0
                stateNotZero = (shop != null ? shop.state : state) != 0;
                // Re-marking only matters when the shop is dirty; otherwise 0x800 stays clear and
                // priceChanged is not read.
                if ((dirtyFlags & 0x30L) != 0) {
                    if (stateNotZero) {
                        dirtyFlags |= 0x800L | 0x80000L;
                    } else {
                        dirtyFlags |= 0x400L | 0x40000L;
                    }
                }
            }
            if ((dirtyFlags & 0xa00000L) != 0) {
                // read shop.isLiveShop
                if (shop != null) {
                    isLiveShop = shop.isLiveShop;
                }
                if ((dirtyFlags & 0x30L) != 0) {
                    if (isLiveShop) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0x800000L) != 0) {
                    notLiveShop = !isLiveShop;
                }
            }
        }
        boolean emptyAndStateSet = false;
        if ((dirtyFlags & 0x3bL) != 0) {
            // Example: with emptyState true and shop.state 2 this sets 0x2000, which triggers the
            // statusFilter read below.
            emptyAndStateSet = viewModelEmptyStatus && stateNotZero;
            if (emptyAndStateSet) {
                dirtyFlags |= 0x2000L;
            } else {
                dirtyFlags |= 0x1000L;
            }
        }
        long selectModeDirty = dirtyFlags & 0x3cL;
        boolean liveIconVisible = false;
        boolean checkBoxVisible = false;
        if (selectModeDirty != 0) {
            // Outside select mode both visibilities are false, and inside it exactly one holds:
            // the live icon for live shops or the check box for the rest.
            liveIconVisible = viewModelSelectMode && isLiveShop;
            checkBoxVisible = viewModelSelectMode && notLiveShop;
        }
        boolean priceChanged = false;
        // priceChanged is read only when the nonzero-state marker 0x800 was set during this pass.
        if ((dirtyFlags & 0x800L) != 0 && shop != null) {
            priceChanged = shop.priceChanged;
        }
        boolean statusFilterIsOne = false;
        // statusFilter is read and registered on slot 0 only while emptyAndStateSet holds.
        // Otherwise pinButtonVisible stays false.
        if ((dirtyFlags & 0x2000L) != 0) {
            // read viewModel.statusFilter.value == 1
            LiveData<Integer> statusFilter = (viewModel != null) ? viewModel.statusFilter : null;
            updateLiveDataRegistration(0, statusFilter);
            // A missing or null statusFilter unboxes to 0, which never equals 1.
            statusFilterIsOne = ViewDataBinding.safeUnbox(statusFilter != null ? statusFilter.getValue() : null) == 1;
        }
        long shopDirty = dirtyFlags & 0x30L;
        boolean shelfButtonVisible = shopDirty != 0 && stateNotZero && notLiveShop;
        // priceChanged is cleared unless the shop is dirty and its state is nonzero, so uvText
        // shows only for such shops whose priceChanged is set.
        if (shopDirty == 0 || !stateNotZero) {
            priceChanged = false;
        }
        long emptyStatusDirty = dirtyFlags & 0x3bL;
        // Example: emptyState true, state 1 and statusFilter 1 show the pin button; a statusFilter
        // of 2 hides it.
        boolean pinButtonVisible = emptyStatusDirty != 0 && emptyAndStateSet && statusFilterIsOne;

        if ((dirtyFlags & 0x2cL) != 0) {
            // The container is shown only outside select mode.
            BindingAdapters.bindVisible(container, notSelectMode);
        }
        if (selectModeDirty != 0) {
            BindingAdapters.bindVisible(coverImage, checkBoxVisible);
            BindingAdapters.bindVisible(saleCountIcon, liveIconVisible);
        }
        if (shopDirty != 0) {
            // coverImage carries the checked or unchecked drawable taken from shop.checked, while
            // its visibility is set above from select mode.
            ImageViewBindingAdapter.setImageDrawable(coverImage, checkDrawable);
            TextViewBindingAdapter.setText(buyRatioText, commissionText);
            // Loads the cover URL into dataBg with rounded corners on all four sides.
            BindingAdapters.bindImageUrl(dataBg, cover, 0, 5, jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType.ALL, false);
            BindingAdapters.bindVisible(pvContainer, notLiveShop);
            BindingAdapters.bindVisible(saleValueText, stateZero);
            TextViewBindingAdapter.setText(topLabel, topText);
            TextViewBindingAdapter.setDrawableEnd(statusLabel, statusDrawable);
            TextViewBindingAdapter.setText(statusLabel, statusText);
            BindingAdapters.bindVisible(soldOutLabel, soldOut);
            BindingAdapters.bindVisible(topTag, top);
            BindingAdapters.bindVisible(shelfButton, shelfButtonVisible);
            TextViewBindingAdapter.setText(titleText, commissionRatioText);
            BindingAdapters.bindVisible(uvText, priceChanged);
            // A state of 0 drives both rows through bindInvisible, while saleValueText and
            // ratioContainer use bindVisible with stateZero and stateNotZero.
            BindingAdapters.bindInvisible(topRow, stateZero);
            BindingAdapters.bindInvisible(bottomRow, stateZero);
            TextViewBindingAdapter.setText(ratioLabel, priceText);
            BindingAdapters.bindVisible(ratioContainer, stateNotZero);
            TextViewBindingAdapter.setText(saleLabel, saleCountText);
            incomeLabel.setTextColor(titleColor);
            // The color is set first, and then the title text and the optional live-shop icon are
            // applied together to incomeLabel.
            BindingAdapters.bindText(incomeLabel, title, titleIcon);
        }
        if (emptyStatusDirty != 0) {
            // The pin button is refreshed whenever anything in the 0x3b mask changed, so it also
            // picks up statusFilter changes on slot 0.
            BindingAdapters.bindVisible(pinButton, pinButtonVisible);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
