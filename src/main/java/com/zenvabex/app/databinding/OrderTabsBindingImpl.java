/*
 * Binds an order screen to an OrderViewModel: six status tabs, a badge, and back and refresh
 * controls. Setting the view model, or a change in its orderCount or checkNumber LiveData, only
 * sets bits in mDirtyFlags under the object's lock and requests a rebind. executeBindings then
 * takes and clears those bits. It highlights the tab whose index equals orderCount, shows
 * checkNumber on the badge and, on a full invalidation, attaches click listeners. Clicks return
 * through onItemClick with each listener's id and become selectTab, finishActivity or openSearch
 * calls. The constructor must end with invalidateAll so that the first pass attaches the
 * listeners.
 */
package com.zenvabex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chongmuniao.BR;
import com.chongmuniao.R;

public class OrderTabsBindingImpl extends ActivityOrderBinding implements com.zenvabex.app.click.PositionClickListener.ItemClickListener {

    /**
     * No layouts are included here, so the include table is null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with ids but no expressions take slots 10 to 15, after the tagged views in slots 0 to
     * 9. That makes 16 slots in all, the size passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 10);
        sViewsWithIds.put(com.chongmuniao.R.id.keyword_edit, 11);
        sViewsWithIds.put(com.chongmuniao.R.id.indicator, 12);
        sViewsWithIds.put(com.chongmuniao.R.id.indicator_icon, 13);
        sViewsWithIds.put(com.chongmuniao.R.id.divider, 14);
        sViewsWithIds.put(com.chongmuniao.R.id.view_pager, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener tabReceiveClickListener;
    @Nullable
    private final android.view.View.OnClickListener backClickListener;
    @Nullable
    private final android.view.View.OnClickListener tabReviewClickListener;
    @Nullable
    private final android.view.View.OnClickListener tabAllClickListener;
    @Nullable
    private final android.view.View.OnClickListener tabPaymentClickListener;
    @Nullable
    private final android.view.View.OnClickListener tabRefundClickListener;
    @Nullable
    private final android.view.View.OnClickListener tabShipClickListener;
    @Nullable
    private final android.view.View.OnClickListener refreshClickListener;

    /**
     * mapBindings fills a 16-entry array from the tags and the id map above in one walk over the
     * inflated views.
     */
    public OrderTabsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed to super is the number of observable slots: 0 for orderCount and 1 for
     * checkNumber, matching onFieldChange. The casts follow slot positions. For example, slot 2 is
     * the back icon, slots 3 to 8 are the six tab texts and slot 9 is the badge.
     */
    private OrderTabsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (com.zenvabex.app.view.BadgeView) bindings[9]
            , (android.view.View) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (com.zenvabex.app.view.SlideViewPager) bindings[15]
            );
        // Each tagged view is captured and then has its binding tag cleared. rootLayout comes from
        // slot 0 and is held only by this class.
        this.backIcon.setTag(null);
        this.badgeView.setTag(null);
        this.tabAllText.setTag(null);
        this.tabPaymentText.setTag(null);
        this.tabShipText.setTag(null);
        this.tabReceiveText.setTag(null);
        this.tabReviewText.setTag(null);
        this.tabRefundText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshText.setTag(null);
        // Marks the root view so that it can be mapped back to this binding.
        setRootTag(root);
        // listeners
        tabReceiveClickListener = new com.zenvabex.app.click.PositionClickListener(this, 6);
        backClickListener = new com.zenvabex.app.click.PositionClickListener(this, 2);
        tabReviewClickListener = new com.zenvabex.app.click.PositionClickListener(this, 7);
        tabAllClickListener = new com.zenvabex.app.click.PositionClickListener(this, 3);
        tabPaymentClickListener = new com.zenvabex.app.click.PositionClickListener(this, 4);
        tabRefundClickListener = new com.zenvabex.app.click.PositionClickListener(this, 8);
        tabShipClickListener = new com.zenvabex.app.click.PositionClickListener(this, 5);
        refreshClickListener = new com.zenvabex.app.click.PositionClickListener(this, 1);
        // Replaces the all-ones start value with 0x8 and schedules the first pass.
        invalidateAll();
    }

    /**
     * Bit 0x8 lies in all three masks (0x8, 0xd and 0xe), so the next pass rebinds listeners, tab
     * styles and the badge.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Only this binding's own bits count here, since it has no child binding.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than BR.viewModel, so the caller knows this layout has no such
     * variable. A value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel: id of the viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((com.zenvabex.app.ui.store.OrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 lies in 0xd and 0xe but not in 0x8. A new view model therefore refreshes tab styles
     * and the badge and re-registers both LiveData observers, while the listeners stay as they
     * were.
     */
    public void setViewModel(@Nullable com.zenvabex.app.ui.store.OrderViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Invoked for changes in registered slot 0 or 1. Returning true asks the base class to
     * schedule a rebind; any other slot gives false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onStatusChanged((com.zenvabex.app.support.ObservableValue<java.lang.Integer>) object, fieldId);
            case 1 :
                return onBadgeCountChanged((com.zenvabex.app.support.ObservableValue<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-value change (fieldId 0) in slot 0 sets bit 0x1, which only the tab-style mask 0xd
     * contains. So an orderCount change alone leaves the badge untouched.
     */
    private boolean onStatusChanged(com.zenvabex.app.support.ObservableValue<java.lang.Integer> ViewModelOrderCount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * A whole-value change in slot 1 sets bit 0x2, which only the badge mask 0xe contains. So
     * checkNumber changing alone leaves tab colors and boldness untouched.
     */
    private boolean onBadgeCountChanged(com.zenvabex.app.support.ObservableValue<java.lang.Integer> ViewModelCheckNumber, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Copying and zeroing the flags under the lock means a change arriving mid-pass sets new bits
     * and causes another pass rather than being dropped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCheckNumber = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelOrderCount = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelCheckNumberGetValue = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelOrderCountGetValue = 0;
        com.zenvabex.app.ui.store.OrderViewModel viewModel = this.viewModel;
        boolean viewModelOrderCountGetValueEq4 = false;
        boolean viewModelOrderCountGetValueEq1 = false;
        int tabPaymentTextColorColorStoreShopTitleColorInt1 = 0;
        int tabShipTextColorColorStoreShopTitleColorInt2 = 0;
        int tabReviewTextColorColorStoreShopTitleColorInt4 = 0;
        int tabAllTextColorColorStoreShopTitleColorInt0 = 0;
        boolean viewModelOrderCountGetValueEq3 = false;
        int tabReceiveTextColorColorStoreShopTitleColorInt3 = 0;
        boolean viewModelOrderCountGetValueEq0 = false;
        int tabRefundTextColorColorStoreShopTitleColorInt5 = 0;
        boolean viewModelOrderCountGetValueEq5 = false;
        boolean viewModelOrderCountGetValueEq2 = false;

        // 0xf covers every source bit. Inside it, 0xd selects the orderCount work and 0xe selects
        // the checkNumber work.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {

                // With no view model the LiveData stays null, the registration in slot 0 is
                // dropped, and the unboxed value below becomes 0.
                if (viewModel != null) {
                    // read viewModel.orderCount
                    viewModelOrderCount = viewModel.orderCount;
                }
                // Registering slot 0 makes later orderCount changes call onFieldChange with
                // localFieldId 0. LiveData is observed only while the binding has a lifecycle
                // owner.
                updateLiveDataRegistration(0, viewModelOrderCount);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.orderCount.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelOrderCountGetValue = androidx.databinding.ViewDataBinding.safeUnbox((viewModelOrderCount != null) ? (viewModelOrderCount.getValue()) : (null));
                // safeUnbox maps a null Integer to 0, so an unset orderCount highlights the All
                // tab. Exactly one of the six flags is true for a value from 0 to 5. Any other
                // value, such as 7, leaves all six false and no tab highlighted.
                viewModelOrderCountGetValueEq1 = androidxDatabindingViewDataBindingSafeUnboxViewModelOrderCountGetValue == 1;
                viewModelOrderCountGetValueEq2 = androidxDatabindingViewDataBindingSafeUnboxViewModelOrderCountGetValue == 2;
                viewModelOrderCountGetValueEq4 = androidxDatabindingViewDataBindingSafeUnboxViewModelOrderCountGetValue == 4;
                viewModelOrderCountGetValueEq0 = androidxDatabindingViewDataBindingSafeUnboxViewModelOrderCountGetValue == 0;
                viewModelOrderCountGetValueEq3 = androidxDatabindingViewDataBindingSafeUnboxViewModelOrderCountGetValue == 3;
                viewModelOrderCountGetValueEq5 = androidxDatabindingViewDataBindingSafeUnboxViewModelOrderCountGetValue == 5;

                // Records the outcome of each comparison as one of a pair of bits. The six pairs
                // span 0x10 to 0x8000, one pair per tab.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModelOrderCountGetValueEq1) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModelOrderCountGetValueEq2) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModelOrderCountGetValueEq4) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModelOrderCountGetValueEq0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModelOrderCountGetValueEq3) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModelOrderCountGetValueEq5) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.orderCount.getValue()) == 1 ? @color/store_shop_title_highlight_color : @color/store_shop_title_color
                tabPaymentTextColorColorStoreShopTitleColorInt1 = ((viewModelOrderCountGetValueEq1) ? (androidx.databinding.ViewDataBinding.getColorFromResource(tabPaymentText, R.color.store_shop_title_highlight_color)) : (androidx.databinding.ViewDataBinding.getColorFromResource(tabPaymentText, R.color.store_shop_title_color)));

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.orderCount.getValue()) == 2 ? @color/store_shop_title_highlight_color : @color/store_shop_title_color
                tabShipTextColorColorStoreShopTitleColorInt2 = ((viewModelOrderCountGetValueEq2) ? (androidx.databinding.ViewDataBinding.getColorFromResource(tabShipText, R.color.store_shop_title_highlight_color)) : (androidx.databinding.ViewDataBinding.getColorFromResource(tabShipText, R.color.store_shop_title_color)));

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.orderCount.getValue()) == 4 ? @color/store_shop_title_highlight_color : @color/store_shop_title_color
                tabReviewTextColorColorStoreShopTitleColorInt4 = ((viewModelOrderCountGetValueEq4) ? (androidx.databinding.ViewDataBinding.getColorFromResource(tabReviewText, R.color.store_shop_title_highlight_color)) : (androidx.databinding.ViewDataBinding.getColorFromResource(tabReviewText, R.color.store_shop_title_color)));

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.orderCount.getValue()) == 0 ? @color/store_shop_title_highlight_color : @color/store_shop_title_color
                tabAllTextColorColorStoreShopTitleColorInt0 = ((viewModelOrderCountGetValueEq0) ? (androidx.databinding.ViewDataBinding.getColorFromResource(tabAllText, R.color.store_shop_title_highlight_color)) : (androidx.databinding.ViewDataBinding.getColorFromResource(tabAllText, R.color.store_shop_title_color)));

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.orderCount.getValue()) == 3 ? @color/store_shop_title_highlight_color : @color/store_shop_title_color
                tabReceiveTextColorColorStoreShopTitleColorInt3 = ((viewModelOrderCountGetValueEq3) ? (androidx.databinding.ViewDataBinding.getColorFromResource(tabReceiveText, R.color.store_shop_title_highlight_color)) : (androidx.databinding.ViewDataBinding.getColorFromResource(tabReceiveText, R.color.store_shop_title_color)));

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.orderCount.getValue()) == 5 ? @color/store_shop_title_highlight_color : @color/store_shop_title_color
                tabRefundTextColorColorStoreShopTitleColorInt5 = ((viewModelOrderCountGetValueEq5) ? (androidx.databinding.ViewDataBinding.getColorFromResource(tabRefundText, R.color.store_shop_title_highlight_color)) : (androidx.databinding.ViewDataBinding.getColorFromResource(tabRefundText, R.color.store_shop_title_color)));
            }
            // checkNumber is read and observed in slot 1 whenever the view model or checkNumber
            // changes, or on a full invalidation. With no view model, or a null value, the badge
            // receives 0.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.checkNumber
                    viewModelCheckNumber = viewModel.checkNumber;
                }
                updateLiveDataRegistration(1, viewModelCheckNumber);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.checkNumber.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelCheckNumberGetValue = androidx.databinding.ViewDataBinding.safeUnbox((viewModelCheckNumber != null) ? (viewModelCheckNumber.getValue()) : (null));
            }
        }
        // Listeners are attached only on a full invalidation (bit 0x8). They remain valid across
        // view model changes because onItemClick reads this.viewModel at click time.
        if ((dirtyFlags & 0x8L) != 0) {
                com.zenvabex.app.binding.BindingAdapters.bindClick(this.backIcon, this.backClickListener);
                com.zenvabex.app.binding.BindingAdapters.bindClick(this.tabAllText, this.tabAllClickListener);
                com.zenvabex.app.binding.BindingAdapters.bindClick(this.tabPaymentText, this.tabPaymentClickListener);
                com.zenvabex.app.binding.BindingAdapters.bindClick(this.tabShipText, this.tabShipClickListener);
                com.zenvabex.app.binding.BindingAdapters.bindClick(this.tabReceiveText, this.tabReceiveClickListener);
                com.zenvabex.app.binding.BindingAdapters.bindClick(this.tabReviewText, this.tabReviewClickListener);
                com.zenvabex.app.binding.BindingAdapters.bindClick(this.tabRefundText, this.tabRefundClickListener);
                com.zenvabex.app.binding.BindingAdapters.bindClick(this.refreshText, this.refreshClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
                com.zenvabex.app.binding.BindingAdapters.bindBadgeNumber(this.badgeView, androidxDatabindingViewDataBindingSafeUnboxViewModelCheckNumberGetValue);
        }
        // Boldness and color come from the same flag for each tab. For example, orderCount 2 makes
        // tabShipText bold with the highlight color, and the other five tabs regular with the
        // normal title color.
        if ((dirtyFlags & 0xdL) != 0) {
                com.zenvabex.app.binding.BindingAdapters.bindTextBold(this.tabAllText, viewModelOrderCountGetValueEq0);
                this.tabAllText.setTextColor(tabAllTextColorColorStoreShopTitleColorInt0);
                com.zenvabex.app.binding.BindingAdapters.bindTextBold(this.tabPaymentText, viewModelOrderCountGetValueEq1);
                this.tabPaymentText.setTextColor(tabPaymentTextColorColorStoreShopTitleColorInt1);
                com.zenvabex.app.binding.BindingAdapters.bindTextBold(this.tabShipText, viewModelOrderCountGetValueEq2);
                this.tabShipText.setTextColor(tabShipTextColorColorStoreShopTitleColorInt2);
                com.zenvabex.app.binding.BindingAdapters.bindTextBold(this.tabReceiveText, viewModelOrderCountGetValueEq3);
                this.tabReceiveText.setTextColor(tabReceiveTextColorColorStoreShopTitleColorInt3);
                com.zenvabex.app.binding.BindingAdapters.bindTextBold(this.tabReviewText, viewModelOrderCountGetValueEq4);
                this.tabReviewText.setTextColor(tabReviewTextColorColorStoreShopTitleColorInt4);
                com.zenvabex.app.binding.BindingAdapters.bindTextBold(this.tabRefundText, viewModelOrderCountGetValueEq5);
                this.tabRefundText.setTextColor(tabRefundTextColorColorStoreShopTitleColorInt5);
        }
    }
    /**
     * Each case reads the current view model at click time, so a click before setViewModel, or
     * after it has been set to null, does nothing.
     */
    @Override
    public final void onItemClick(int id, android.view.View view) {
        switch(id) {
            // Tab ids map to tab indices by subtracting 3, so id 6 selects 3 and id 8 selects 5.
            // Each selectTab argument equals the orderCount value that highlights the same tab in
            // executeBindings.
            case 6: {

                com.zenvabex.app.ui.store.OrderViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.selectTab(3);
                }
                break;
            }
            case 2: {

                com.zenvabex.app.ui.store.OrderViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.finishActivity();
                }
                break;
            }
            case 7: {

                com.zenvabex.app.ui.store.OrderViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.selectTab(4);
                }
                break;
            }
            case 3: {

                com.zenvabex.app.ui.store.OrderViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.selectTab(0);
                }
                break;
            }
            case 4: {

                com.zenvabex.app.ui.store.OrderViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.selectTab(1);
                }
                break;
            }
            case 8: {

                com.zenvabex.app.ui.store.OrderViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.selectTab(5);
                }
                break;
            }
            case 5: {

                com.zenvabex.app.ui.store.OrderViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.selectTab(2);
                }
                break;
            }
            // Id 1, the refresh text's listener, opens search rather than selecting a tab.
            case 1: {

                com.zenvabex.app.ui.store.OrderViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.openSearch();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
