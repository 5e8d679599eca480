/*
 * Binds the store screen's views to a StoreViewModel and sends taps back to it. The constructor
 * collects the views and click listeners, then calls invalidateAll to schedule a first full bind.
 * setViewModel and the per-field change handlers only set bits in mDirtyFlags under this object's
 * lock and ask for a rebind. executeBindings then takes and clears those bits, reads the selected
 * LiveData values, and pushes text, images and visibility to the views through BindingAdapters.
 * Taps on the bound views reach onItemClick, which calls the matching view model method.
 */
package com.zenvabex.app.databinding;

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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.zenvabex.app.binding.BindingAdapters;
import com.zenvabex.app.click.PositionClickListener;
import com.zenvabex.app.support.ObservableValue;
import com.zenvabex.app.ui.main.store.StoreViewModel;
import com.zenvabex.app.util.AppUtils;
import com.chongmuniao.BR;

import java.util.List;

/**
 * Binds the main store fragment layout to a StoreViewModel. Each of the view model's thirteen
 * LiveData fields owns one dirty bit (0x1 to 0x1000). 0x2000 marks a new view model and 0x4000
 * marks a full rebind. All click callbacks come back through onItemClick.
 */
public class FragmentMainStoreBinding extends StoreBinding implements PositionClickListener.ItemClickListener {

    /**
     * No included layouts are used, so mapBindings receives null for this argument.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to slots in the bindings array for views that have an id but no binding
     * expression, so mapBindings can still place them in the array passed to the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These ten views take slots 33 to 42. Slots below 33 belong to views that carry
        // expressions or listeners.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.chongmuniao.R.id.scroll_view, 33);
        sViewsWithIds.put(com.chongmuniao.R.id.box_background, 34);
        sViewsWithIds.put(com.chongmuniao.R.id.income_label, 35);
        sViewsWithIds.put(com.chongmuniao.R.id.divider, 36);
        sViewsWithIds.put(com.chongmuniao.R.id.sale_order_divider, 37);
        sViewsWithIds.put(com.chongmuniao.R.id.sale_label, 38);
        sViewsWithIds.put(com.chongmuniao.R.id.order_label, 39);
        sViewsWithIds.put(com.chongmuniao.R.id.statistics_manage_divider, 40);
        sViewsWithIds.put(com.chongmuniao.R.id.manage_panel, 41);
        sViewsWithIds.put(com.chongmuniao.R.id.share_image, 42);
    }

    /**
     * Pending-change bits, read and written only under synchronized(this). The constructor
     * overwrites the starting value through invalidateAll with the full-rebind bit alone.
     */
    private long mDirtyFlags = -1L;
    /**
     * Views that appear only through binding expressions, not through an id. The number in each
     * name is the view's slot in the bindings array.
     */
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView14;
    @NonNull
    private final LinearLayout mboundView15;
    @NonNull
    private final LinearLayout mboundView17;
    @NonNull
    private final LinearLayout mboundView18;
    @NonNull
    private final LinearLayout mboundView19;
    @NonNull
    private final ImageView mboundView21;
    @NonNull
    private final ImageView mboundView23;
    @NonNull
    private final ConstraintLayout mboundView24;
    @NonNull
    private final TextView mboundView26;
    @NonNull
    private final ConstraintLayout mboundView27;
    @NonNull
    private final TextView mboundView29;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final ImageView mboundView7;
    /**
     * Click listeners built once in the constructor. Each carries a fixed source id that
     * onItemClick switches on to pick the view model method.
     */
    @Nullable
    private final View.OnClickListener mCallback16;
    @Nullable
    private final View.OnClickListener mCallback17;
    @Nullable
    private final View.OnClickListener mCallback15;
    @Nullable
    private final View.OnClickListener mCallback13;
    @Nullable
    private final View.OnClickListener mCallback18;
    @Nullable
    private final View.OnClickListener mCallback9;
    @Nullable
    private final View.OnClickListener mCallback11;
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback14;
    @Nullable
    private final View.OnClickListener mCallback12;
    @Nullable
    private final View.OnClickListener mCallback19;

    /**
     * Walks the inflated tree once and returns an array of 43 slots, which covers indices 0 to 42.
     * The private constructor then casts each slot to its view type.
     */
    public FragmentMainStoreBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }

    /**
     * The 13 passed to the superclass is the number of observable local fields, ids 0 to 12, which
     * onFieldChange and updateLiveDataRegistration use.
     */
    private FragmentMainStoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 13
                , (com.zenvabex.app.view.BadgeView) bindings[16]
                , (android.view.View) bindings[34]
                , (android.widget.TextView) bindings[6]
                , (android.view.View) bindings[36]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[11]
                , (android.widget.LinearLayout) bindings[41]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[39]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[38]
                , (android.view.View) bindings[37]
                , (androidx.core.widget.NestedScrollView) bindings[33]
                , (android.widget.ImageView) bindings[28]
                , (android.widget.ImageView) bindings[25]
                , (android.widget.FrameLayout) bindings[42]
                , (android.widget.ImageView) bindings[30]
                , (android.widget.ImageView) bindings[31]
                , (android.widget.ImageView) bindings[32]
                , (android.view.View) bindings[40]
                , (android.widget.FrameLayout) bindings[20]
                , (android.widget.FrameLayout) bindings[22]
                , (android.widget.ImageView) bindings[1]
        );
        // The tag of each bound view is set to null after the view has been placed, so later
        // lookups by tag do not find it again.
        this.badgeView.setTag(null);
        this.titleView.setTag(null);
        this.avatarView.setTag(null);
        this.nameView.setTag(null);
        this.balanceView.setTag(null);
        this.incomeView.setTag(null);
        this.lastIncomeView.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView21 = (ImageView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (ImageView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (ConstraintLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView26 = (TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (ConstraintLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView29 = (TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.saleView.setTag(null);
        this.lastSaleView.setTag(null);
        this.orderView.setTag(null);
        this.backgroundView.setTag(null);
        this.settingsView.setTag(null);
        this.lastOrderIcon.setTag(null);
        this.saleIcon.setTag(null);
        this.orderIcon.setTag(null);
        this.incomeFrame.setTag(null);
        this.orderFrame.setTag(null);
        this.unreadIconView.setTag(null);
        // Attaches this binding to the root view so the binding can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback16 = new PositionClickListener(this, 8);
        mCallback17 = new PositionClickListener(this, 9);
        mCallback15 = new PositionClickListener(this, 6);
        mCallback13 = new PositionClickListener(this, 1);
        mCallback18 = new PositionClickListener(this, 7);
        mCallback9 = new PositionClickListener(this, 2);
        mCallback11 = new PositionClickListener(this, 4);
        mCallback8 = new PositionClickListener(this, 5);
        mCallback14 = new PositionClickListener(this, 10);
        mCallback12 = new PositionClickListener(this, 3);
        mCallback19 = new PositionClickListener(this, 11);
        // Must run last: the first bind needs both the views and the callbacks to be set, because
        // the full-rebind bit wires the click listeners.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock. A change that arrives while the views
        // are being updated sets fresh bits, and those bits lead to another pass.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StoreViewModel viewModel = this.viewModel;
        String incomeText = null;
        String storeSaleText = null;
        String stringFormatStringsStringValue3 = null;
        String stringFormatStringsStringValue2 = null;
        String stringFormatStringsStringAlittleString = null;
        Boolean viewModelSettlement = null;
        boolean viewModelSettlementBooleanBoolean0 = false;
        String viewModelBackground = null;
        int viewModelTodayCountInt0 = 0;
        boolean viewModelTodayCountInt0Boolean0 = false;
        String viewModelStoreName = null;
        List<String> viewModelShareList = null;
        boolean viewModelShareListEmpty = false;
        boolean viewModelShareListNotEmpty = false;
        boolean viewModelShareListSizeInt0 = false;
        boolean viewModelShareListSizeInt1 = false;
        boolean viewModelShareListSizeInt2 = false;
        Drawable shareBackground = null;
        String viewModelOrderText = null;
        String viewModelIcon = null;
        String viewModelDescription = null;
        boolean viewModelDescriptionNotEmpty = false;

        // 0x7fff covers bits 0 to 14: the thirteen field bits, 0x2000 and 0x4000. Each group mask
        // below joins one field bit with 0x2000 and 0x4000. A new view model or a full rebind
        // therefore refreshes every group, while a single field change refreshes only its own
        // group. For example, 0x6001 is 0x1 | 0x2000 | 0x4000.
        if ((dirtyFlags & 0x7fffL) != 0) {
            if ((dirtyFlags & 0x6001L) != 0) {
                LiveData<String> viewModelSale = null;
                if (viewModel != null) {
                    viewModelSale = viewModel.storeSale;
                }
                // Moves the observer for local field 0 to the current storeSale LiveData. Passing
                // null, when there is no view model, drops the observation. Later changes then
                // arrive at onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelSale);
                // The raw value may be null, either when the view model is missing or when the
                // LiveData has no value yet. formatDecimalString receives it as it is.
                storeSaleText = AppUtils.formatDecimalString(viewModelSale != null ? viewModelSale.getValue() : null);
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                LiveData<String> viewModelLastOrder = null;
                if (viewModel != null) {
                    viewModelLastOrder = viewModel.storeLastOrder;
                }
                updateLiveDataRegistration(1, viewModelLastOrder);
                // Java's %s prints a null argument as the text "null". A missing value therefore
                // shows as the prefix followed by "null", and a value "12" becomes the prefix, a
                // space and "12".
                stringFormatStringsStringValue3 = String.format("昨日 %s", viewModelLastOrder != null ? viewModelLastOrder.getValue() : null);
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                LiveData<Boolean> viewModelSettlementLiveData = null;
                if (viewModel != null) {
                    viewModelSettlementLiveData = viewModel.settlement;
                }
                updateLiveDataRegistration(2, viewModelSettlementLiveData);
                if (viewModelSettlementLiveData != null) {
                    viewModelSettlement = viewModelSettlementLiveData.getValue();
                }
                // safeUnbox turns a null Boolean into false, so with no settlement value the
                // negated flag is true. The negated flag drives orderFrame. incomeFrame receives
                // the raw Boolean, which may be null.
                viewModelSettlementBooleanBoolean0 = !ViewDataBinding.safeUnbox(viewModelSettlement);
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                LiveData<String> viewModelBackgroundLiveData = null;
                if (viewModel != null) {
                    viewModelBackgroundLiveData = viewModel.storeBackground;
                }
                updateLiveDataRegistration(3, viewModelBackgroundLiveData);
                // With no view model or no value, viewModelBackground stays null when it is handed
                // to the image loader below.
                if (viewModelBackgroundLiveData != null) {
                    viewModelBackground = viewModelBackgroundLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                LiveData<String> viewModelLastSale = null;
                if (viewModel != null) {
                    viewModelLastSale = viewModel.storeLastSale;
                }
                updateLiveDataRegistration(4, viewModelLastSale);
                stringFormatStringsStringValue2 = String.format("昨日 %s", AppUtils.formatDecimalString(viewModelLastSale != null ? viewModelLastSale.getValue() : null));
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                LiveData<Integer> viewModelTodayCount = null;
                if (viewModel != null) {
                    viewModelTodayCount = viewModel.unreadCount;
                }
                updateLiveDataRegistration(5, viewModelTodayCount);
                // A null count unboxes to 0. The badge then gets 0 and stays hidden, because it is
                // only visible for counts above 0.
                viewModelTodayCountInt0 = ViewDataBinding.safeUnbox(viewModelTodayCount != null ? viewModelTodayCount.getValue() : null);
                viewModelTodayCountInt0Boolean0 = viewModelTodayCountInt0 > 0;
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                LiveData<String> viewModelStoreNameLiveData = null;
                if (viewModel != null) {
                    viewModelStoreNameLiveData = viewModel.storeName;
                }
                updateLiveDataRegistration(6, viewModelStoreNameLiveData);
                if (viewModelStoreNameLiveData != null) {
                    viewModelStoreName = viewModelStoreNameLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                LiveData<List<String>> viewModelShareListLiveData = null;
                if (viewModel != null) {
                    viewModelShareListLiveData = viewModel.coverImages;
                }
                updateLiveDataRegistration(7, viewModelShareListLiveData);
                if (viewModelShareListLiveData != null) {
                    viewModelShareList = viewModelShareListLiveData.getValue();
                }
                // The size stays 0 and the empty flag stays false when the list is null. A null
                // list therefore yields a not-empty flag of true, while all the size-based flags
                // are false.
                int viewModelShareListSize = 0;
                if (viewModelShareList != null) {
                    viewModelShareListSize = viewModelShareList.size();
                    viewModelShareListEmpty = viewModelShareList.isEmpty();
                }
                viewModelShareListSizeInt1 = viewModelShareListSize > 1;
                viewModelShareListSizeInt2 = viewModelShareListSize > 2;
                boolean viewModelShareListSizeInt3 = viewModelShareListSize == 3;
                viewModelShareListSizeInt0 = viewModelShareListSize > 0;
                viewModelShareListNotEmpty = !viewModelShareListEmpty;

                // the high flag bits select which list entries are read below
                if ((dirtyFlags & 0x6080L) != 0) {
                    if (viewModelShareListSizeInt1) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x6080L) != 0) {
                    if (viewModelShareListSizeInt2) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x6080L) != 0) {
                    if (viewModelShareListSizeInt3) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                if ((dirtyFlags & 0x6080L) != 0) {
                    if (viewModelShareListSizeInt0) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                // Only a list of exactly 3 images gets the three-image background. Sizes 0, 1, 2
                // and anything above 3 get the other drawable. The context comes from the view
                // that will show it.
                shareBackground = AppCompatResources.getDrawable(mboundView27.getContext(), viewModelShareListSizeInt3 ? com.chongmuniao.R.drawable.bg_main_store_share3 : com.chongmuniao.R.drawable.bg_main_store_share1_2);
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                LiveData<String> viewModelOrderCount = null;
                if (viewModel != null) {
                    viewModelOrderCount = viewModel.storeOrder;
                }
                updateLiveDataRegistration(8, viewModelOrderCount);
                if (viewModelOrderCount != null) {
                    viewModelOrderText = viewModelOrderCount.getValue();
                }
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                LiveData<String> viewModelIconLiveData = null;
                if (viewModel != null) {
                    viewModelIconLiveData = viewModel.storeIcon;
                }
                updateLiveDataRegistration(9, viewModelIconLiveData);
                if (viewModelIconLiveData != null) {
                    viewModelIcon = viewModelIconLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                LiveData<String> viewModelDescriptionLiveData = null;
                if (viewModel != null) {
                    viewModelDescriptionLiveData = viewModel.storeDescription;
                }
                updateLiveDataRegistration(10, viewModelDescriptionLiveData);
                if (viewModelDescriptionLiveData != null) {
                    viewModelDescription = viewModelDescriptionLiveData.getValue();
                }
                viewModelDescriptionNotEmpty = !TextUtils.isEmpty(viewModelDescription);
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                LiveData<String> viewModelLastIncome = null;
                if (viewModel != null) {
                    viewModelLastIncome = viewModel.storeLastIncome;
                }
                updateLiveDataRegistration(11, viewModelLastIncome);
                stringFormatStringsStringAlittleString = String.format("昨日 %s", AppUtils.formatDecimalString(viewModelLastIncome != null ? viewModelLastIncome.getValue() : null));
            }
            if ((dirtyFlags & 0x7000L) != 0) {
                LiveData<String> viewModelIncome = null;
                if (viewModel != null) {
                    viewModelIncome = viewModel.storeIncome;
                }
                updateLiveDataRegistration(12, viewModelIncome);
                incomeText = AppUtils.formatDecimalString(viewModelIncome != null ? viewModelIncome.getValue() : null);
            }
        }

        String viewModelShareListGet2 = null;
        // get(2) runs only when 0x10000 was set, which happens only when the size was above 2. The
        // list was read in this same pass, so the index is in range.
        if ((dirtyFlags & 0x10000L) != 0 && viewModelShareList != null) {
            viewModelShareListGet2 = viewModelShareList.get(2);
        }
        String viewModelShareListGet1 = null;
        // get(1) is guarded the same way by 0x40000, which is set only when the size is above 1.
        if ((dirtyFlags & 0x40000L) != 0 && viewModelShareList != null) {
            viewModelShareListGet1 = viewModelShareList.get(1);
        }
        String viewModelShareListGet0 = null;
        // get(0) is guarded by 0x100000, which is set only when the list has at least one entry.
        if ((dirtyFlags & 0x100000L) != 0 && viewModelShareList != null) {
            viewModelShareListGet0 = viewModelShareList.get(0);
        }
        String shareImage1 = null;
        String shareImage2 = null;
        String shareImage3 = null;
        // The size checks are repeated so each image slot gets null when its entry does not exist.
        // With two images, for example, shareImage3 ends up null.
        if ((dirtyFlags & 0x6080L) != 0) {
            shareImage1 = viewModelShareListSizeInt0 ? viewModelShareListGet0 : null;
            shareImage3 = viewModelShareListSizeInt2 ? viewModelShareListGet2 : null;
            shareImage2 = viewModelShareListSizeInt1 ? viewModelShareListGet1 : null;
        }

        // The count and its visibility are refreshed together, so a count that drops to 0 also
        // hides the badge.
        if ((dirtyFlags & 0x6020L) != 0) {
            BindingAdapters.bindBadgeNumber(this.badgeView, viewModelTodayCountInt0);
            BindingAdapters.bindVisible(this.badgeView, viewModelTodayCountInt0Boolean0);
        }
        // The description is shown only when TextUtils.isEmpty rejects it, which covers both null
        // and "". Otherwise the text view is hidden.
        if ((dirtyFlags & 0x6400L) != 0) {
            BindingAdapters.bindVisible(this.titleView, viewModelDescriptionNotEmpty);
            BindingAdapters.bindText(this.titleView, viewModelDescription, 0);
        }
        // The same storeIcon URL loads into three image views with ic_main_store_icon as the
        // fallback. The avatar uses 44 for its numeric argument and the other two use 50. All
        // three round every corner.
        if ((dirtyFlags & 0x6200L) != 0) {
            jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType cornerType = jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType.ALL;
            BindingAdapters.bindImageUrl(this.avatarView, viewModelIcon, com.chongmuniao.R.drawable.ic_main_store_icon, 44, cornerType, false);
            BindingAdapters.bindImageUrl(this.backgroundView, viewModelIcon, com.chongmuniao.R.drawable.ic_main_store_icon, 50, cornerType, true);
            BindingAdapters.bindImageUrl(this.settingsView, viewModelIcon, com.chongmuniao.R.drawable.ic_main_store_icon, 50, cornerType, true);
        }
        // nameView shows the formatted storeIncome value. Its mask 0x7000 is bit 0x1000 joined
        // with the two shared bits.
        if ((dirtyFlags & 0x7000L) != 0) {
            BindingAdapters.bindText(this.nameView, incomeText, 0);
        }
        // balanceView shows the prefixed, formatted storeLastIncome value.
        if ((dirtyFlags & 0x6800L) != 0) {
            BindingAdapters.bindText(this.balanceView, stringFormatStringsStringAlittleString, 0);
        }
        // incomeView shows the prefixed storeLastOrder value. This value is not passed through
        // formatDecimalString.
        if ((dirtyFlags & 0x6002L) != 0) {
            BindingAdapters.bindText(this.incomeView, stringFormatStringsStringValue3, 0);
        }
        // lastIncomeView shows the prefixed, formatted storeLastSale value.
        if ((dirtyFlags & 0x6010L) != 0) {
            BindingAdapters.bindText(this.lastIncomeView, stringFormatStringsStringValue2, 0);
        }
        // Callbacks are final and never change, so they are bound only on a full rebind and not on
        // value changes. Wiring by source id: mboundView3 is 1 (refreshShops), mStoreName is 2 and
        // mboundView5 is 3 (both openSettings), mboundView7 is 4 (showIncomeQuestion),
        // mboundView14 is 5 (openShopManage), mboundView15 is 6 (openOrders), mboundView17 is 7
        // (openShopPage), mboundView18 is 8 (openFund), mboundView19 is 9 (openSaleStatistic), and
        // mboundView21 and mboundView23 are 10 and 11 (both openLiveAbout).
        if ((dirtyFlags & 0x4000L) != 0) {
            BindingAdapters.bindClick(this.mboundView14, mCallback8);
            BindingAdapters.bindClick(this.mboundView15, mCallback15);
            BindingAdapters.bindClick(this.mboundView17, mCallback18);
            BindingAdapters.bindClick(this.mboundView18, mCallback16);
            BindingAdapters.bindClick(this.mboundView19, mCallback17);
            BindingAdapters.bindClick(this.mboundView21, mCallback14);
            BindingAdapters.bindClick(this.mboundView23, mCallback19);
            BindingAdapters.bindClick(this.mboundView3, mCallback13);
            BindingAdapters.bindClick(this.mboundView5, mCallback12);
            BindingAdapters.bindClick(this.mboundView7, mCallback11);
            BindingAdapters.bindClick(this.saleView, mCallback9);
        }
        // The empty-state view and the share panel get complementary flags. Each of the three
        // image views is shown only when its slot exists, and each gets the matching URL or null
        // with no placeholder.
        if ((dirtyFlags & 0x6080L) != 0) {
            BindingAdapters.bindVisible(this.mboundView24, viewModelShareListEmpty);
            BindingAdapters.bindVisible(this.mboundView27, viewModelShareListNotEmpty);
            // The background chosen from the list size is applied on every list change, so the
            // panel switches drawables as the list grows to or shrinks from 3.
            ViewBindingAdapter.setBackground(this.mboundView27, shareBackground);
            BindingAdapters.bindVisible(this.lastOrderIcon, viewModelShareListSizeInt0);
            BindingAdapters.bindImageUrl(this.lastOrderIcon, shareImage1, 0, 0, null, true);
            BindingAdapters.bindVisible(this.saleIcon, viewModelShareListSizeInt1);
            BindingAdapters.bindImageUrl(this.saleIcon, shareImage2, 0, 0, null, true);
            BindingAdapters.bindVisible(this.orderIcon, viewModelShareListSizeInt2);
            BindingAdapters.bindImageUrl(this.orderIcon, shareImage3, 0, 0, null, true);
        }
        // One storeName value fills three text views: mboundView26, mboundView29 and saleView.
        if ((dirtyFlags & 0x6040L) != 0) {
            BindingAdapters.bindText(this.mboundView26, viewModelStoreName, 0);
            BindingAdapters.bindText(this.mboundView29, viewModelStoreName, 0);
            BindingAdapters.bindText(this.saleView, viewModelStoreName, 0);
        }
        // lastSaleView shows the storeOrder value without formatting.
        if ((dirtyFlags & 0x6100L) != 0) {
            BindingAdapters.bindText(this.lastSaleView, viewModelOrderText, 0);
        }
        // orderView shows the formatted storeSale value.
        if ((dirtyFlags & 0x6001L) != 0) {
            BindingAdapters.bindText(this.orderView, storeSaleText, 0);
        }
        // incomeFrame follows the settlement value and orderFrame follows its negation, so for a
        // non-null value exactly one of the two frames is visible.
        if ((dirtyFlags & 0x6004L) != 0) {
            BindingAdapters.bindVisible(this.incomeFrame, viewModelSettlement);
            BindingAdapters.bindVisible(this.orderFrame, viewModelSettlementBooleanBoolean0);
        }
        // unreadIconView loads the storeBackground URL, with bg_main_store as the fallback and no
        // corner rounding.
        if ((dirtyFlags & 0x6008L) != 0) {
            BindingAdapters.bindImageUrl(this.unreadIconView, viewModelBackground, com.chongmuniao.R.drawable.bg_main_store, 0, null, false);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // The source id is the number given to each PositionClickListener in the constructor. Each
        // case reads the view model once and ignores the tap while no view model is set. Unknown
        // ids fall to default and do nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                StoreViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Source id 1 refreshes the shop data.
                    viewModel.refreshShops();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                StoreViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Ids 2 and 3 both open settings, so the two views wired to them act the same.
                    viewModel.openSettings();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                StoreViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openSettings();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                StoreViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Source id 4 shows the income help.
                    viewModel.showIncomeQuestion();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                StoreViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Source id 5 opens shop management.
                    viewModel.openShopManage();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                StoreViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Source id 6 opens the order list.
                    viewModel.openOrders();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                StoreViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Source id 7 opens the shop page.
                    viewModel.openShopPage();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                StoreViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Source id 8 opens the fund screen.
                    viewModel.openFund();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                StoreViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Source id 9 opens the sale statistics.
                    viewModel.openSaleStatistic();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                StoreViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Ids 10 and 11 both open the live-about screen.
                    viewModel.openLiveAbout();
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                StoreViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openLiveAbout();
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Reports true while any bit is pending. This includes the state right after construction,
     * before the first executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Replaces every pending bit with 0x4000 rather than adding to them. No update is lost,
     * because every group mask in executeBindings includes 0x4000, so the next pass refreshes all
     * views and rewires the click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * The field is assigned before the bit is set. A rebind that starts after the lock is released
     * will then read the new view model and move every LiveData registration over to it.
     */
    public void setViewModel(@Nullable StoreViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        // BR.viewModel is the variable id that setVariable accepts for the view model.
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings. Bit 0x2000 makes that pass re-read all thirteen LiveData
        // fields from the new view model, or clear them when the argument is null.
        super.requestRebind();
    }

    /**
     * The local field id is the number given to updateLiveDataRegistration in executeBindings. For
     * example, 0 is storeSale, 7 is coverImages and 12 is storeIncome. The handler names do not
     * follow those fields, but each handler sets the bit of the same number. A true return asks
     * the base class to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTodayDate((ObservableValue<String>) object, fieldId);
            case 1:
                return onChangeViewModelYesterdayDate((ObservableValue<String>) object, fieldId);
            case 2:
                return onChangeViewModelSettlement((ObservableValue<Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelCouponText((ObservableValue<String>) object, fieldId);
            case 4:
                return onChangeViewModelSubtitle((ObservableValue<String>) object, fieldId);
            case 5:
                return onChangeViewModelTodayCount((ObservableValue<Integer>) object, fieldId);
            case 6:
                return onChangeViewModelLabel((ObservableValue<String>) object, fieldId);
            case 7:
                return onChangeViewModelShareList((ObservableValue<List<String>>) object, fieldId);
            case 8:
                return onChangeViewModelTag((ObservableValue<String>) object, fieldId);
            case 9:
                return onChangeViewModelOrderText((ObservableValue<String>) object, fieldId);
            case 10:
                return onChangeViewModelSaleAmount((ObservableValue<String>) object, fieldId);
            case 11:
                return onChangeViewModelIncomeText((ObservableValue<String>) object, fieldId);
            case 12:
                return onChangeViewModelStatisticsText((ObservableValue<String>) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only BR.viewModel is accepted. Any other id leaves the binding unchanged and returns false,
     * so the caller can tell the variable was not used here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((StoreViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Field 0, storeSale: sets 0x1, which refreshes orderView. Only field id 0, the whole-value
     * change, counts. Any other id returns false and nothing is rebound.
     */
    private boolean onChangeViewModelTodayDate(ObservableValue<String> ViewModelTodayDate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Field 1, storeLastOrder: sets 0x2, which refreshes incomeView.
     */
    private boolean onChangeViewModelYesterdayDate(ObservableValue<String> ViewModelYesterdayDate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Field 2, settlement: sets 0x4, which refreshes the visibility of the two frames.
     */
    private boolean onChangeViewModelSettlement(ObservableValue<Boolean> ViewModelSettlement, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Field 3, storeBackground: sets 0x8, which reloads the image in unreadIconView.
     */
    private boolean onChangeViewModelCouponText(ObservableValue<String> ViewModelCouponText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Field 4, storeLastSale: sets 0x10, which refreshes lastIncomeView.
     */
    private boolean onChangeViewModelSubtitle(ObservableValue<String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Field 5, unreadCount: sets 0x20, which refreshes the badge number and its visibility.
     */
    private boolean onChangeViewModelTodayCount(ObservableValue<Integer> ViewModelTodayCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Field 6, storeName: sets 0x40, which refreshes the three name text views.
     */
    private boolean onChangeViewModelLabel(ObservableValue<String> ViewModelLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Field 7, coverImages: sets 0x80, which recomputes the share panel, its background and the
     * three image slots.
     */
    private boolean onChangeViewModelShareList(ObservableValue<List<String>> ViewModelShareList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * Field 8, storeOrder: sets 0x100, which refreshes lastSaleView.
     */
    private boolean onChangeViewModelTag(ObservableValue<String> ViewModelTag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    /**
     * Field 9, storeIcon: sets 0x200, which reloads the three icon image views.
     */
    private boolean onChangeViewModelOrderText(ObservableValue<String> ViewModelOrderText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    /**
     * Field 10, storeDescription: sets 0x400, which refreshes titleView's text and visibility.
     */
    private boolean onChangeViewModelSaleAmount(ObservableValue<String> ViewModelSaleAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    /**
     * Field 11, storeLastIncome: sets 0x800, which refreshes balanceView.
     */
    private boolean onChangeViewModelIncomeText(ObservableValue<String> ViewModelIncomeText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }

    /**
     * Field 12, storeIncome: sets 0x1000, which refreshes nameView. This is the highest field bit,
     * one below the view-model bit 0x2000.
     */
    private boolean onChangeViewModelStatisticsText(ObservableValue<String> ViewModelStatisticsText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
                return true;
            }
        }
        return false;
    }
}
