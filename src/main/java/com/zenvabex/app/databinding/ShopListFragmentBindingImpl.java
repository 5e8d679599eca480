/*
 * Drives a shop list screen from a ShopListViewModel: status tabs with counts and highlight, a
 * check-all icon, select-mode visibility and the list container, with clicks routed back to the
 * view model. setViewModel and the seven observed values set bits in mDirtyFlags. executeBindings
 * takes and clears those bits under the lock, re-registers the observed values under indexes 0 to
 * 6, derives the view state and applies only the parts whose bits are set. Clicks reach
 * onItemClick through nine PositionClickListener instances whose ids 1 to 9 pick a branch, and
 * each branch reads the view model current at click time.
 */
package com.zenvabex.app.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.zenvabex.app.model.Shop;
import com.zenvabex.app.ui.store.fragment.ShopListViewModel;
import com.chongmuniao.BR;
import com.chongmuniao.R;

import java.util.ArrayList;

public class ShopListFragmentBindingImpl extends ShopListFragmentBinding implements com.zenvabex.app.click.PositionClickListener.ItemClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.type_bar, 13);
        // type_bar and shopRefreshLayout are looked up by id into slots 13 and 14 of the 15-slot
        // array that mapBindings fills for the constructor.
        sViewsWithIds.put(R.id.shopRefreshLayout, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView sellingTab;
    @NonNull
    private final android.widget.TextView sortPriceTab;
    @NonNull
    private final android.widget.TextView sortSalesTab;
    @NonNull
    private final android.widget.TextView sortTimeTab;
    @NonNull
    private final android.widget.TextView soldOutTab;
    @NonNull
    private final android.widget.TextView offShelfTab;
    @NonNull
    private final android.widget.TextView checkIcon;
    @NonNull
    private final android.widget.LinearLayout typeBarLayout;
    @NonNull
    private final android.widget.TextView shopCountText;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mboundView6;
    @Nullable
    private final android.view.View.OnClickListener mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mboundView4;
    @Nullable
    private final android.view.View.OnClickListener mboundView5;
    @Nullable
    private final android.view.View.OnClickListener mboundView7;
    @Nullable
    private final android.view.View.OnClickListener mboundView8;
    @Nullable
    private final android.view.View.OnClickListener mboundView9;
    @Nullable
    private final android.view.View.OnClickListener mboundView1;

    public ShopListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ShopListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observed local fields. It matches the registration indexes 0 to 6
        // used in executeBindings and the cases of onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            );
        this.container.setTag(null);
        this.emptyImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sellingTab = (android.widget.TextView) bindings[1];
        this.sellingTab.setTag(null);
        this.sortPriceTab = (android.widget.TextView) bindings[10];
        this.sortPriceTab.setTag(null);
        this.sortSalesTab = (android.widget.TextView) bindings[11];
        this.sortSalesTab.setTag(null);
        this.sortTimeTab = (android.widget.TextView) bindings[12];
        this.sortTimeTab.setTag(null);
        this.soldOutTab = (android.widget.TextView) bindings[2];
        this.soldOutTab.setTag(null);
        this.offShelfTab = (android.widget.TextView) bindings[3];
        this.offShelfTab.setTag(null);
        this.checkIcon = (android.widget.TextView) bindings[6];
        this.checkIcon.setTag(null);
        this.typeBarLayout = (android.widget.LinearLayout) bindings[7];
        this.typeBarLayout.setTag(null);
        this.shopCountText = (android.widget.TextView) bindings[9];
        this.shopCountText.setTag(null);
        this.shopList.setTag(null);
        setRootTag(root);
        // listeners
        mboundView7 = new com.zenvabex.app.click.PositionClickListener(this, 7);
        mboundView6 = new com.zenvabex.app.click.PositionClickListener(this, 6);
        mboundView2 = new com.zenvabex.app.click.PositionClickListener(this, 2);
        mboundView8 = new com.zenvabex.app.click.PositionClickListener(this, 8);
        mboundView3 = new com.zenvabex.app.click.PositionClickListener(this, 3);
        mboundView9 = new com.zenvabex.app.click.PositionClickListener(this, 9);
        mboundView4 = new com.zenvabex.app.click.PositionClickListener(this, 4);
        mboundView5 = new com.zenvabex.app.click.PositionClickListener(this, 5);
        mboundView1 = new com.zenvabex.app.click.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning sets only bit 0x100 and drops the all-ones start value. Every source
                // mask in executeBindings includes 0x100, so a full invalidation recomputes every
                // view value and also attaches the click listeners.
                mDirtyFlags = 0x100L;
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
        // Only BR.viewModel is accepted. Any other id returns false to tell the caller the
        // variable was not set here, and a value of another type throws ClassCastException at the
        // cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.zenvabex.app.ui.store.fragment.ShopListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x80 is part of every value mask, so a new view model makes executeBindings re-read and
     * re-register all seven observed fields. With a null view model every fetched field is null,
     * and the branches below turn that into defaults.
     */
    public void setViewModel(@Nullable com.zenvabex.app.ui.store.fragment.ShopListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number is the registration index passed to updateLiveDataRegistration, and
        // each handler maps index n to dirty bit 1 << n; for example, index 3, the shop list, maps
        // to 0x8. A true return tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeOfflineCount((com.zenvabex.app.support.ObservableValue<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeAllChecked((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeSalesCount((com.zenvabex.app.support.ObservableValue<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeShops((com.zenvabex.app.support.ObservableValue<java.util.ArrayList<com.zenvabex.app.model.Shop>>) object, fieldId);
            case 4 :
                return onChangeSoldOutCount((com.zenvabex.app.support.ObservableValue<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeSelectMode((com.zenvabex.app.support.ObservableValue<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeStatusFilter((com.zenvabex.app.support.ObservableValue<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOfflineCount(com.zenvabex.app.support.ObservableValue<java.lang.Integer> OfflineCount, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the binding dirty; any other field id
        // returns false. The six handlers below follow the same rule, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAllChecked(androidx.lifecycle.LiveData<java.lang.Boolean> AllChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSalesCount(com.zenvabex.app.support.ObservableValue<java.lang.Integer> SalesCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShops(com.zenvabex.app.support.ObservableValue<java.util.ArrayList<com.zenvabex.app.model.Shop>> Shops, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSoldOutCount(com.zenvabex.app.support.ObservableValue<java.lang.Integer> SoldOutCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectMode(com.zenvabex.app.support.ObservableValue<java.lang.Boolean> SelectMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusFilter(com.zenvabex.app.support.ObservableValue<java.lang.Integer> StatusFilter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared together under the lock. A change that arrives while
            // this method runs therefore sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShopListViewModel viewModel = this.viewModel;
        boolean hasShops;
        String soldOutText;
        String sellingText;
        int soldOutTabColor;
        String offShelfText;
        boolean sellingSelected;
        int sellingTabColor;
        boolean offShelfSelected;
        int offShelfTabColor;
        boolean notSelectMode;
        boolean soldOutSelected;
        boolean notOffShelf;
        Drawable checkAllDrawable;
        Boolean selectMode;

        // 0x1ff covers the nine source bits: the seven observed values, the view model at 0x80 and
        // full invalidation at 0x100. Bits from 0x200 upward are set only inside this method, to
        // record which branch a value took.
        if ((dirtyFlags & 0x1ffL) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {
                // Each group follows the same pattern: fetch the field from the view model, or
                // null, re-register it under its index so later changes reach onFieldChange, then
                // derive the view value. For example, bit 0x1 alone matches only 0x181 and 0x1ff,
                // so only the off-shelf label is recomputed.
                LiveData<Integer> offlineCount = viewModel != null ? viewModel.offlineCount : null;
                updateLiveDataRegistration(0, offlineCount);
                offShelfText = String.format("已下架(%d)", offlineCount != null ? offlineCount.getValue() : null);
            } else {
                offShelfText = null;
            }
            if ((dirtyFlags & 0x182L) != 0) {
                LiveData<Boolean> allChecked = viewModel != null ? viewModel.allChecked : null;
                updateLiveDataRegistration(1, allChecked);
                // safeUnbox turns a null Boolean into false, so when there is no value the
                // unchecked drawable is chosen. The drawable is loaded with the context of
                // emptyImage, the view it is later set on.
                boolean allCheckedValue = ViewDataBinding.safeUnbox(allChecked != null ? allChecked.getValue() : null);
                if ((dirtyFlags & 0x182L) != 0) {
                    // Of the branch bits set in this method (0x200 to 0x40000), only 0x1000, set
                    // for a list with shops, is read later.
                    dirtyFlags |= allCheckedValue ? 0x40000L : 0x20000L;
                }
                checkAllDrawable = AppCompatResources.getDrawable(emptyImage.getContext(),
                        allCheckedValue ? R.drawable.ic_shop_order_checked : R.drawable.ic_shop_order_uncheck);
            } else {
                checkAllDrawable = null;
            }
            if ((dirtyFlags & 0x184L) != 0) {
                LiveData<Integer> salesCount = viewModel != null ? viewModel.salesCount : null;
                updateLiveDataRegistration(2, salesCount);
                sellingText = String.format("在售(%d)", salesCount != null ? salesCount.getValue() : null);
            } else {
                sellingText = null;
            }
            if ((dirtyFlags & 0x188L) != 0) {
                LiveData<ArrayList<Shop>> shops2 = viewModel != null ? viewModel.shops2 : null;
                updateLiveDataRegistration(3, shops2);
                ArrayList<Shop> shops = shops2 != null ? shops2.getValue() : null;
                // hasShops is false only when the list exists and is empty; a null list counts as
                // having shops. For example, an empty ArrayList gives false and sets 0x800, while
                // a one-item list gives true and sets 0x1000.
                hasShops = !(shops != null ? shops.isEmpty() : false);
                if ((dirtyFlags & 0x188L) != 0) {
                    dirtyFlags |= hasShops ? 0x1000L : 0x800L;
                }
            } else {
                hasShops = false;
            }
            if ((dirtyFlags & 0x190L) != 0) {
                LiveData<Integer> soldOutCount = viewModel != null ? viewModel.soldOutCount : null;
                updateLiveDataRegistration(4, soldOutCount);
                soldOutText = String.format("售罄(%d)", soldOutCount != null ? soldOutCount.getValue() : null);
            } else {
                soldOutText = null;
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                LiveData<Boolean> selectModeData = viewModel != null ? viewModel.selectMode : null;
                updateLiveDataRegistration(5, selectModeData);
                selectMode = selectModeData != null ? selectModeData.getValue() : null;
                // A null select-mode value unboxes to false, so notSelectMode is true and the
                // check icon is shown. The raw Boolean, which may be null, goes to the type bar's
                // bindVisible.
                notSelectMode = !ViewDataBinding.safeUnbox(selectMode);
            } else {
                selectMode = null;
                notSelectMode = false;
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                LiveData<Integer> statusFilter = viewModel != null ? viewModel.statusFilter : null;
                updateLiveDataRegistration(6, statusFilter);
                // status filter: 1 on sale, 2 sold out, 3 off shelf
                int status = ViewDataBinding.safeUnbox(statusFilter != null ? statusFilter.getValue() : null);
                // A null filter unboxes to 0, which selects none of the three tabs: all use the
                // normal title color and notOffShelf is true. For example, status 3 makes
                // offShelfSelected true, which highlights the off-shelf tab, makes sortSalesTab
                // visible and hides sortPriceTab.
                offShelfSelected = status == 3;
                notOffShelf = status != 3;
                soldOutSelected = status == 2;
                sellingSelected = status == 1;
                if ((dirtyFlags & 0x1c0L) != 0) {
                    dirtyFlags |= offShelfSelected ? 0x4000L : 0x2000L;
                }
                if ((dirtyFlags & 0x1c0L) != 0) {
                    dirtyFlags |= soldOutSelected ? 0x400L : 0x200L;
                }
                if ((dirtyFlags & 0x1c0L) != 0) {
                    dirtyFlags |= sellingSelected ? 0x10000L : 0x8000L;
                }
                if (offShelfSelected) {
                    // Each color is resolved through the tab's own view: the highlight color for
                    // the selected tab and the normal title color otherwise.
                    offShelfTabColor = ViewDataBinding.getColorFromResource(offShelfTab, R.color.store_shop_title_highlight_color);
                } else {
                    offShelfTabColor = ViewDataBinding.getColorFromResource(offShelfTab, R.color.store_shop_title_color);
                }
                soldOutTabColor = soldOutSelected
                        ? ViewDataBinding.getColorFromResource(soldOutTab, R.color.store_shop_title_highlight_color)
                        : ViewDataBinding.getColorFromResource(soldOutTab, R.color.store_shop_title_color);
                if (sellingSelected) {
                    sellingTabColor = ViewDataBinding.getColorFromResource(sellingTab, R.color.store_shop_title_highlight_color);
                } else {
                    sellingTabColor = ViewDataBinding.getColorFromResource(sellingTab, R.color.store_shop_title_color);
                }
            } else {
                // These defaults are set only when neither the filter nor the view model changed.
                // In that case the 0x1c0 apply block below is skipped, so they never reach the
                // views.
                sellingTabColor = 0;
                offShelfTabColor = 0;
                sellingSelected = false;
                offShelfSelected = false;
                notOffShelf = false;
                soldOutSelected = false;
                soldOutTabColor = 0;
            }
        } else {
            // No source bit is set, so every apply block below is skipped and none of these
            // placeholders is used.
            sellingTabColor = 0;
            offShelfTabColor = 0;
            sellingSelected = false;
            offShelfSelected = false;
            offShelfText = null;
            checkAllDrawable = null;
            soldOutTabColor = 0;
            notOffShelf = false;
            sellingText = null;
            soldOutSelected = false;
            soldOutText = null;
            selectMode = null;
            hasShops = false;
            notSelectMode = false;
        }
        boolean showContainer;
        // The container is shown only when the list has shops in this pass (bit 0x1000) and the
        // view model's catalogId is not "live". A null view model or catalogId does not equal
        // "live", so it counts as shown. For example, two shops with catalogId "food" give true,
        // and an empty list gives false without reading catalogId.
        if ((dirtyFlags & 0x1000L) != 0) {
            String viewModelCatalogId = viewModel != null ? viewModel.catalogId : null;
            showContainer = !TextUtils.equals(viewModelCatalogId, "live");
        } else {
            showContainer = false;
        }
        // Without a shop-list or view-model change, or with an empty list, the result is forced to
        // false. It is then applied only if the 0x188 group ran in this pass.
        if ((dirtyFlags & 0x188L) == 0 || !hasShops) {
            showContainer = false;
        }
        if ((dirtyFlags & 0x188L) != 0) {
            com.zenvabex.app.binding.BindingAdapters.bindVisible(this.container, showContainer);
        }
        // Only a full invalidation (0x100) attaches the click listeners and the item-animation
        // setting; other rebinds leave them as they were.
        if ((dirtyFlags & 0x100L) != 0) {
            com.zenvabex.app.binding.BindingAdapters.bindClick(this.emptyImage, mboundView5);
            com.zenvabex.app.binding.BindingAdapters.bindClick(this.sellingTab, mboundView1);
            com.zenvabex.app.binding.BindingAdapters.bindClick(this.sortPriceTab, mboundView7);
            com.zenvabex.app.binding.BindingAdapters.bindClick(this.sortSalesTab, mboundView8);
            com.zenvabex.app.binding.BindingAdapters.bindClick(this.sortTimeTab, mboundView9);
            com.zenvabex.app.binding.BindingAdapters.bindClick(this.soldOutTab, mboundView2);
            com.zenvabex.app.binding.BindingAdapters.bindClick(this.offShelfTab, mboundView3);
            com.zenvabex.app.binding.BindingAdapters.bindClick(this.checkIcon, mboundView4);
            com.zenvabex.app.binding.BindingAdapters.bindClick(this.shopCountText, mboundView6);
            com.zenvabex.app.binding.BindingAdapters.bindItemAnimation(this.shopList, java.lang.Boolean.FALSE);
        }
        // This uses the same mask that computed checkAllDrawable, so the null default is never set
        // on the image.
        if ((dirtyFlags & 0x182L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.emptyImage, checkAllDrawable);
        }
        // Tab styling and sort-tab visibility use the same 0x1c0 mask that computed them, so the
        // zero colors and false defaults never reach the views.
        if ((dirtyFlags & 0x1c0L) != 0) {
            com.zenvabex.app.binding.BindingAdapters.bindTextBold(this.sellingTab, sellingSelected);
            this.sellingTab.setTextColor(sellingTabColor);
            com.zenvabex.app.binding.BindingAdapters.bindVisible(this.sortPriceTab, notOffShelf);
            com.zenvabex.app.binding.BindingAdapters.bindVisible(this.sortSalesTab, offShelfSelected);
            com.zenvabex.app.binding.BindingAdapters.bindTextBold(this.soldOutTab, soldOutSelected);
            this.soldOutTab.setTextColor(soldOutTabColor);
            com.zenvabex.app.binding.BindingAdapters.bindTextBold(this.offShelfTab, offShelfSelected);
            this.offShelfTab.setTextColor(offShelfTabColor);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sellingTab, sellingText);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.soldOutTab, soldOutText);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offShelfTab, offShelfText);
        }
        // With select mode true, the check icon hides and the type bar shows. Both follow the same
        // 0x1a0 group that computed them.
        if ((dirtyFlags & 0x1a0L) != 0) {
            com.zenvabex.app.binding.BindingAdapters.bindVisible(this.checkIcon, notSelectMode);
            com.zenvabex.app.binding.BindingAdapters.bindVisible(this.typeBarLayout, selectMode);
        }
    }

    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                ShopListViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.setStatusFilter(1);
                }
                break;
            }
            case 2: {
                ShopListViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.setStatusFilter(2);
                }
                break;
            }
            case 3: {
                ShopListViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.setStatusFilter(3);
                }
                break;
            }
            case 4: {
                ShopListViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.setSelectMode(true);
                }
                break;
            }
            case 5: {
                ShopListViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.toggleCheckAll();
                }
                break;
            }
            case 6: {
                ShopListViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.toggleCheckAll();
                }
                break;
            }
            case 7: {
                ShopListViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.notifyBackDone();
                }
                break;
            }
            case 8: {
                ShopListViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.notifyAddShelfDone();
                }
                break;
            }
            case 9: {
                ShopListViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.notifyDeleteDone();
                }
                break;
            }
            default:
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
