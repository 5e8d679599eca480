/*
 * Drives a four-way sort bar (default, sales, rating and price) from a shop list view model.
 * Clicks on the four layouts reach onItemClick through PositionClickListener ids 1 to 4, and
 * onItemClick calls changeSort with 0 to 3. The view model's sortType and isDescending LiveData
 * feed back through onFieldChange, which sets dirty bits and leads to executeBindings.
 * executeBindings turns the sort type into bold text, colours and visibility, and picks the order
 * arrow. The dirty bits in mDirtyFlags are changed under synchronized(this).
 */
package com.zenvabex.app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.zenvabex.app.binding.BindingAdapters;
import com.zenvabex.app.click.PositionClickListener;
import com.zenvabex.app.ui.base.AbstractShopListViewModel;
import com.zenvabex.app.ui.search.SearchViewModel;
import com.chongmuniao.BR;
import com.chongmuniao.R;

/**
 * The sort TextViews, sortBar, sortPriceIndicator and the viewModel field are inherited from
 * IncludeToolbarBinding, since they are used here but not declared. This class adds the layouts,
 * dividers, arrow icon and the binding logic.
 */
public class SearchSortBinding extends IncludeToolbarBinding implements PositionClickListener.ItemClickListener {

    /**
     * Both are null, so mapBindings finds all 14 views in the bindings array by their binding tags
     * alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Bit meanings: 0x1 means sortType changed, 0x2 means isDescending changed, 0x4 means the view
     * model was replaced, and 0x8 means a full invalidate. Higher bits are set only on the local
     * copy inside executeBindings. The field starts at -1L, but the constructor's invalidateAll
     * replaces it with 0x8 before any pass.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final android.widget.RelativeLayout sortDefaultLayout;
    @NonNull
    private final android.widget.RelativeLayout sortPriceLayout;
    @NonNull
    private final android.widget.ImageView sortOrderIcon;
    @NonNull
    private final View priceDivider;
    @NonNull
    private final android.widget.RelativeLayout sortSalesLayout;
    @NonNull
    private final android.view.View salesDivider;
    @NonNull
    private final android.widget.RelativeLayout sortRatingLayout;
    @NonNull
    private final android.view.View ratingDivider;

    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public SearchSortBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    /**
     * The local field count of 2 reserves observable slots 0 and 1 for sortType and isDescending.
     * Each bindings index must match the layout, because a mismatched cast throws
     * ClassCastException when the binding is created.
     */
    private SearchSortBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.view.View) bindings[12], (android.widget.LinearLayout) bindings[0], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[8]
            );
        this.sortPriceIndicator.setTag(null);
        this.sortDefaultLayout = (android.widget.RelativeLayout) bindings[1];
        this.sortDefaultLayout.setTag(null);
        this.sortPriceLayout = (android.widget.RelativeLayout) bindings[10];
        this.sortPriceLayout.setTag(null);
        this.sortOrderIcon = (android.widget.ImageView) bindings[13];
        this.sortOrderIcon.setTag(null);
        this.priceDivider = (android.view.View) bindings[3];
        this.priceDivider.setTag(null);
        this.sortSalesLayout = (android.widget.RelativeLayout) bindings[4];
        this.sortSalesLayout.setTag(null);
        this.salesDivider = (android.view.View) bindings[6];
        this.salesDivider.setTag(null);
        this.sortRatingLayout = (android.widget.RelativeLayout) bindings[7];
        this.sortRatingLayout.setTag(null);
        this.ratingDivider = (android.view.View) bindings[9];
        this.ratingDivider.setTag(null);
        this.sortBar.setTag(null);
        this.sortDefaultText.setTag(null);
        this.sortSalesText.setTag(null);
        this.sortPriceText.setTag(null);
        this.sortRatingText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new PositionClickListener(this, 4);
        // Each listener's second argument is the id that onItemClick receives, so changing an id
        // here changes which sort that layout selects.
        mCallback1 = new PositionClickListener(this, 1);
        mCallback3 = new PositionClickListener(this, 3);
        mCallback2 = new PositionClickListener(this, 2);
        // Sets the bits to 0x8 and requests a rebind. The first pass therefore attaches the
        // listeners and, with no view model yet, draws the default sort as selected.
        invalidateAll();
    }

    /**
     * Only a change reported with field id 0 counts. Any other id returns false and leaves the
     * bits alone.
     */
    private boolean onIntegerFieldChange(com.zenvabex.app.support.ObservableValue<java.lang.Integer> observableValue, int bindingFlags) {
        if (bindingFlags != 0) return false;
        synchronized(this) { mDirtyFlags |= 0x1L; } return true;
    }

    /**
     * Bit 0x2 lies outside the 0xd mask, so an isDescending change refreshes only the order arrow,
     * not the labels.
     */
    private boolean onBooleanFieldChange(com.zenvabex.app.support.ObservableValue<java.lang.Boolean> observableValue, int bindingFlags) {
        if (bindingFlags != 0) return false;
        synchronized(this) { mDirtyFlags |= 0x2L; } return true;
    }

    @Override
    public final void onItemClick(int callbackArg_0, View callbackArg_1) {
        boolean viewModelNotNull = false;
        AbstractShopListViewModel viewModel = null;

        // callback ids 1..4 select sort types 0..3
        switch(callbackArg_0) {
            case 1: {
                viewModel = this.viewModel;
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.changeSort(0);
                }
                break;
            }
            case 2: {
                viewModel = this.viewModel;
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.changeSort(1);
                }
                break;
            }
            case 3: {
                viewModel = this.viewModel;
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.changeSort(2);
                }
                break;
            }
            case 4: {
                viewModel = this.viewModel;
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.changeSort(3);
                }
                break;
            }
        }
    }

    /**
     * Taking and clearing the bits under the lock means a change arriving during this pass sets
     * fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AbstractShopListViewModel viewModel = this.viewModel;
        int defaultTextColor;
        boolean priceSelected;
        int priceTextColor;
        boolean defaultSelected;
        int salesTextColor;
        boolean ratingSelected;
        int ratingTextColor;
        boolean salesSelected;
        // Re-registering slot 0 on each such pass keeps the binding observing the current view
        // model's sortType after the view model is swapped.
        if ((dirtyFlags & 0xfL) != 0L) {
            LiveData<Integer> sortType = (viewModel != null) ? viewModel.sortType : null;
            updateLiveDataRegistration(0, sortType);
            // A null LiveData or a null value unboxes to 0, so the default sort shows as selected.
            int sortTypeValue = safeUnbox(sortType != null ? sortType.getValue() : null);
            long textFlags = dirtyFlags & 0xdL;
            if (textFlags != 0L) {
                salesSelected = sortTypeValue == 1;
                defaultSelected = sortTypeValue == 0;
                ratingSelected = sortTypeValue == 2;
                if (textFlags != 0L) {
                    dirtyFlags |= salesSelected ? 0x8000L : 0x4000L;
                }
                if ((dirtyFlags & 0xdL) != 0L) {
                    dirtyFlags |= defaultSelected ? 0x80L : 0x40L;
                }
                if ((dirtyFlags & 0xdL) != 0L) {
                    dirtyFlags |= ratingSelected ? 0x2000L : 0x1000L;
                }
                // For example, sortType 1 gives the sales label main_home_sort_highlight_color,
                // while default and rating get main_home_sort_color.
                salesTextColor = getColorFromResource(this.sortSalesText, salesSelected ? R.color.main_home_sort_highlight_color : R.color.main_home_sort_color);
                defaultTextColor = getColorFromResource(this.sortDefaultText, defaultSelected ? R.color.main_home_sort_highlight_color : R.color.main_home_sort_color);
                ratingTextColor = getColorFromResource(this.sortRatingText, ratingSelected ? R.color.main_home_sort_highlight_color : R.color.main_home_sort_color);
            } else {
                ratingTextColor = 0;
                ratingSelected = false;
                salesTextColor = 0;
                defaultTextColor = 0;
                salesSelected = false;
                defaultSelected = false;
            }
            priceSelected = sortTypeValue == 3;
            if ((dirtyFlags & 0xfL) != 0L) {
                dirtyFlags |= priceSelected ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0xdL) != 0L) {
                dirtyFlags |= priceSelected ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0xdL) != 0L) {
                priceTextColor = getColorFromResource(this.sortPriceText, priceSelected ? R.color.main_home_sort_highlight_color : R.color.main_home_sort_color);
            } else {
                priceTextColor = 0;
            }
        } else {
            priceSelected = false;
            priceTextColor = 0;
            salesSelected = false;
            defaultSelected = false;
            ratingTextColor = 0;
            ratingSelected = false;
            defaultTextColor = 0;
            salesTextColor = 0;
        }
        // the order arrow is only read while the price sort is selected
        long descendingFlags = dirtyFlags & 0x20L;
        Drawable sortOrderDrawable;
        if (descendingFlags != 0L) {
            LiveData<Boolean> isDescending = (viewModel != null) ? viewModel.isDescending : null;
            updateLiveDataRegistration(1, isDescending);
            // A null LiveData or value gives false and the up arrow. For example, sortType 3 with
            // isDescending true yields ic_main_home_sort_order_down.
            boolean descending = safeUnbox(isDescending != null ? isDescending.getValue() : null);
            if (descendingFlags != 0L) {
                dirtyFlags |= descending ? 0x800L : 0x400L;
            }
            sortOrderDrawable = AppCompatResources.getDrawable(this.sortOrderIcon.getContext(), descending ? R.drawable.ic_main_home_sort_order_down : R.drawable.ic_main_home_sort_order_up);
        } else {
            sortOrderDrawable = null;
        }
        // If no low bit is set, the icon is left untouched. Otherwise any non-price sort shows
        // ic_main_home_sort_order_none.
        long iconFlags = dirtyFlags & 0xfL;
        if (iconFlags != 0L) {
            if (!priceSelected) {
                sortOrderDrawable = AppCompatResources.getDrawable(this.sortOrderIcon.getContext(), R.drawable.ic_main_home_sort_order_none);
            }
        } else {
            sortOrderDrawable = null;
        }
        // With all four flags applied together, sortType 0 to 3 highlights exactly one label, and
        // any other value highlights none.
        if ((dirtyFlags & 0xdL) != 0) {
            BindingAdapters.bindVisible(this.sortPriceIndicator, priceSelected);
            BindingAdapters.bindVisible(this.priceDivider, defaultSelected);
            BindingAdapters.bindVisible(this.salesDivider, salesSelected);
            BindingAdapters.bindVisible(this.ratingDivider, ratingSelected);
            BindingAdapters.bindTextBold(this.sortDefaultText, defaultSelected);
            this.sortDefaultText.setTextColor(defaultTextColor);
            BindingAdapters.bindTextBold(this.sortSalesText, salesSelected);
            this.sortSalesText.setTextColor(salesTextColor);
            BindingAdapters.bindTextBold(this.sortPriceText, priceSelected);
            this.sortPriceText.setTextColor(priceTextColor);
            BindingAdapters.bindTextBold(this.sortRatingText, ratingSelected);
            this.sortRatingText.setTextColor(ratingTextColor);
        }
        // Listeners are set only on a full invalidate, because onItemClick reads the view model at
        // click time and needs no rewiring when it changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.sortDefaultLayout.setOnClickListener(mCallback1);
            this.sortPriceLayout.setOnClickListener(mCallback4);
            this.sortSalesLayout.setOnClickListener(mCallback2);
            this.sortRatingLayout.setOnClickListener(mCallback3);
        }
        if (iconFlags != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.sortOrderIcon, sortOrderDrawable);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the id that setViewModel also notifies. Other ids return false so the caller knows
        // the variable is not bound here. A value of another type throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((SearchViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onIntegerFieldChange((com.zenvabex.app.support.ObservableValue<java.lang.Integer>) object, fieldId);
            case 1 :
                return onBooleanFieldChange((com.zenvabex.app.support.ObservableValue<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.zenvabex.app.ui.search.SearchViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
