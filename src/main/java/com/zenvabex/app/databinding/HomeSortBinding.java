/*
 * Binds a four-option sort bar to a list view model. Each executeBindings pass highlights the
 * option matching the view model's sortType LiveData, shows or hides the second row from
 * isRecommend, picks the order arrow from isDescending, and swaps the bar background on the
 * sortEnabled flag. Setters and LiveData callbacks only set bits in dirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits and updates just the views whose
 * inputs changed. Clicks on the four rows come back through onItemClick and become changeSort
 * calls with options 0 to 3.
 */
package com.zenvabex.app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.zenvabex.app.binding.BindingAdapters;
import com.zenvabex.app.click.PositionClickListener;
import com.zenvabex.app.support.ObservableValue;
import com.zenvabex.app.ui.base.AbstractShopListViewModel;
import com.zenvabex.app.ui.main.home.ListViewModel;
import com.chongmuniao.BR;
import com.chongmuniao.R;

/**
 * Acts as its own click callback: the four PositionClickListener fields report back to onItemClick
 * with their position.
 */
public class HomeSortBinding extends BaseHomeSortBinding implements PositionClickListener.ItemClickListener {

    /**
     * The static block sets both tables to null, so mapBindings gets no include list and no
     * id-to-index map for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    /**
     * These are the rows and indicators not held by the base class; the constructor fills them
     * from fixed slots of the mapped bindings array.
     */
    @NonNull
    private final RelativeLayout sortRowOne;
    @NonNull
    private final RelativeLayout sortRowFour;
    @NonNull
    private final ImageView sortOrderIcon;
    @NonNull
    private final View indicatorZero;
    @NonNull
    private final RelativeLayout sortRowTwo;
    @NonNull
    private final View indicatorOne;
    @NonNull
    private final RelativeLayout sortRowThree;
    @NonNull
    private final View indicatorTwo;
    /**
     * There is one listener per sort row, each built with this binding as the callback and the
     * position that onItemClick switches on; they are final, so they are attached only on a full
     * invalidation.
     */
    @Nullable
    private final View.OnClickListener sortOptionListener3;
    @Nullable
    private final View.OnClickListener sortOptionListener4;
    @Nullable
    private final View.OnClickListener sortOptionListener1;
    @Nullable
    private final View.OnClickListener sortOptionListener2;
    /**
     * Bits of pending change: 1 isRecommend, 2 isDescending, 4 sortType (the three observed
     * LiveData, local ids 0 to 2), 8 sortEnabled, 16 viewModel, 32 full invalidation. It starts at
     * -1 until the constructor's invalidateAll replaces it with 32, and it is read and written
     * under the binding's own lock.
     */
    private long dirtyFlags = -1L;

    public HomeSortBinding(@Nullable DataBindingComponent diBinding, @NonNull View root) {
        // Scans root for the 14 views of this layout and hands them to the private constructor by
        // slot index.
        this(diBinding, root, mapBindings(diBinding, root, 14, includedLayouts, viewsWithIds));
    }

    private HomeSortBinding(DataBindingComponent diBinding, View root, Object[] bindings) {
        // The base class receives 3 as the number of observed fields, matching the local ids used
        // in updateLiveDataRegistration and onFieldChange.
        super(diBinding, root, 3, (View) bindings[12], (LinearLayout) bindings[0], (TextView) bindings[2],
                (TextView) bindings[5], (TextView) bindings[11], (TextView) bindings[8]);
        // Each captured view's tag is cleared once it is held in a field; setRootTag then ties the
        // root view to this binding.
        this.indicatorThree.setTag(null);
        this.sortRowOne = (RelativeLayout) bindings[1];
        this.sortRowOne.setTag(null);
        this.sortRowFour = (RelativeLayout) bindings[10];
        this.sortRowFour.setTag(null);
        this.sortOrderIcon = (ImageView) bindings[13];
        this.sortOrderIcon.setTag(null);
        this.indicatorZero = (View) bindings[3];
        this.indicatorZero.setTag(null);
        this.sortRowTwo = (RelativeLayout) bindings[4];
        this.sortRowTwo.setTag(null);
        this.indicatorOne = (View) bindings[6];
        this.indicatorOne.setTag(null);
        this.sortRowThree = (RelativeLayout) bindings[7];
        this.sortRowThree.setTag(null);
        this.indicatorTwo = (View) bindings[9];
        this.indicatorTwo.setTag(null);
        this.sortBar.setTag(null);
        this.sortTextZero.setTag(null);
        this.sortTextOne.setTag(null);
        this.sortTextThree.setTag(null);
        this.sortTextTwo.setTag(null);
        this.setRootTag(root);
        this.sortOptionListener3 = new PositionClickListener(this, 3);
        this.sortOptionListener4 = new PositionClickListener(this, 4);
        this.sortOptionListener1 = new PositionClickListener(this, 1);
        this.sortOptionListener2 = new PositionClickListener(this, 2);
        // Marks everything dirty, so the first pass binds all views and attaches the click
        // listeners.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 32 rather than OR-ing is enough, because every mask tested in
            // executeBindings includes bit 32.
            this.dirtyFlags = 32L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one raised by a LiveData callback, means a pass is still
            // owed.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the registrations in executeBindings: 0 is isRecommend (handled by
        // onEnabledChanged), 1 is isDescending (onHighlightChanged), 2 is sortType
        // (onSortModeChanged).
        if (localFieldId == 0) {
            return this.onEnabledChanged((ObservableValue) object, fieldId);
        } else if (localFieldId == 1) {
            return this.onHighlightChanged((ObservableValue) object, fieldId);
        } else if (localFieldId == 2) {
            return this.onSortModeChanged((ObservableValue) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than the two handled, so the caller can tell the variable
        // was not taken; a value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.fixed == variableId) {
            this.setSortEnabled((Boolean)variable);
        } else if (BR.viewModel == variableId) {
            this.setViewModel((ListViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setSortEnabled(@Nullable Boolean sortEnabled) {
        this.sortEnabled = sortEnabled;
        synchronized(this) {
            // Bit 8 only reaches the background branch (mask 40).
            this.dirtyFlags |= 8L;
        }

        super.notifyPropertyChanged(BR.fixed);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 16 is in masks 49, 52 and 54, so a new view model re-reads and re-registers
            // isRecommend and sortType, and isDescending when sortType is 3. It does not touch the
            // background.
            this.dirtyFlags |= 16L;
        }

        super.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives mid-pass then
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Boolean isEnabled = this.sortEnabled;
        ListViewModel viewModel = this.viewModel;
        Drawable background = null;
        // Mask 40 is sortEnabled or full invalidation. safeUnbox turns a null flag into false, so
        // an unset flag gives the plain background rather than the fixed one.
        if ((dirtyFlags & 40L) != 0L) {
            boolean fixed = safeUnbox(isEnabled);
            if (fixed) {
                // Bits above 32 are set only on this local copy, to record which branch was taken;
                // the instance field never receives them.
                dirtyFlags |= 524288L;
            } else {
                dirtyFlags |= 262144L;
            }

            Context context;
            if (fixed) {
                context = this.sortBar.getContext();
                background = AppCompatResources.getDrawable(context, R.drawable.bg_main_home_fixed_sort);
            } else {
                context = this.sortBar.getContext();
                background = AppCompatResources.getDrawable(context, R.drawable.bg_main_home_sort);
            }
        }

        Boolean isRecommend = null;
        boolean sortZero = false;
        boolean sortOne = false;
        boolean sortTwo = false;
        boolean sortThree = false;
        int colorZero = 0;
        int colorOne = 0;
        int colorTwo = 0;
        int colorThree = 0;
        // Mask 55 is any LiveData change, a new view model or full invalidation; the inner masks
        // narrow it to isRecommend (49) and to sortType or isDescending (54).
        if ((dirtyFlags & 55L) != 0L) {
            if ((dirtyFlags & 49L) != 0L) {
                LiveData recommendData;
                if (viewModel != null) {
                    recommendData = viewModel.isRecommend;
                } else {
                    recommendData = null;
                }

                // Called even with null, so a previous view model's LiveData stops being observed
                // under id 0.
                this.updateLiveDataRegistration(0, recommendData);
                if (recommendData != null) {
                    isRecommend = (Boolean) recommendData.getValue();
                }
            }

            if ((dirtyFlags & 54L) != 0L) {
                LiveData sortTypeData;
                if (viewModel != null) {
                    sortTypeData = viewModel.sortType;
                } else {
                    sortTypeData = null;
                }

                this.updateLiveDataRegistration(2, sortTypeData);
                // With no view model or no value yet, this unboxes to 0, so option zero is
                // highlighted by default.
                int sortType = safeUnbox(sortTypeData != null ? (Integer) sortTypeData.getValue() : null);
                // Mask 52 leaves out isDescending, so a change to the descending flag alone skips
                // the colour and visibility work.
                if ((dirtyFlags & 52L) != 0L) {
                    sortZero = sortType == 0;
                    sortOne = sortType == 1;
                    sortTwo = sortType == 2;
                    dirtyFlags |= sortZero ? 2048L : 1024L;
                    dirtyFlags |= sortOne ? 128L : 64L;
                    dirtyFlags |= sortTwo ? 131072L : 65536L;

                    if (sortZero) {
                        colorZero = getColorFromResource(this.sortTextZero, R.color.main_home_sort_highlight_color);
                    } else {
                        colorZero = getColorFromResource(this.sortTextZero, R.color.main_home_sort_color);
                    }

                    if (sortOne) {
                        colorOne = getColorFromResource(this.sortTextOne, R.color.main_home_sort_highlight_color);
                    } else {
                        colorOne = getColorFromResource(this.sortTextOne, R.color.main_home_sort_color);
                    }

                    if (sortTwo) {
                        colorTwo = getColorFromResource(this.sortTextTwo, R.color.main_home_sort_highlight_color);
                    } else {
                        colorTwo = getColorFromResource(this.sortTextTwo, R.color.main_home_sort_color);
                    }
                }

                // sortThree is computed outside the mask-52 block because a pass caused only by
                // isDescending still needs it to choose the arrow; its 512 bit is what the arrow
                // block tests.
                sortThree = sortType == 3;
                if (sortThree) {
                    dirtyFlags |= 512L;
                } else {
                    dirtyFlags |= 256L;
                }

                if ((dirtyFlags & 52L) != 0L) {
                    dirtyFlags |= sortThree ? 8192L : 4096L;
                    if (sortThree) {
                        colorThree = getColorFromResource(this.sortTextThree, R.color.main_home_sort_highlight_color);
                    } else {
                        colorThree = getColorFromResource(this.sortTextThree, R.color.main_home_sort_color);
                    }
                }
            }
        }

        // The order arrow is only shown for sort option 3
        Drawable orderIcon = null;
        // Reached only when sortType is 3 in this pass, so isDescending is read and re-registered
        // under id 1 only then. For example, isDescending true gives the down arrow, while false
        // or null gives the up arrow.
        if ((dirtyFlags & 512L) != 0L) {
            LiveData descendingData;
            if (viewModel != null) {
                descendingData = viewModel.isDescending;
            } else {
                descendingData = null;
            }

            this.updateLiveDataRegistration(1, descendingData);
            boolean descending = safeUnbox(descendingData != null ? (Boolean) descendingData.getValue() : null);
            if (descending) {
                dirtyFlags |= 32768L;
            } else {
                dirtyFlags |= 16384L;
            }

            Context context;
            if (descending) {
                context = this.sortOrderIcon.getContext();
                orderIcon = AppCompatResources.getDrawable(context, R.drawable.ic_main_home_sort_order_down);
            } else {
                context = this.sortOrderIcon.getContext();
                orderIcon = AppCompatResources.getDrawable(context, R.drawable.ic_main_home_sort_order_up);
            }
        }

        // For any other sort type, in a pass that touched sortType, isDescending or the view
        // model, the arrow becomes the neutral icon; for sortType 3 the icon chosen above is kept.
        if ((dirtyFlags & 54L) != 0L && !sortThree) {
            orderIcon = AppCompatResources.getDrawable(this.sortOrderIcon.getContext(),
                    R.drawable.ic_main_home_sort_order_none);
        }

        // For example, sortType 1 makes only indicatorOne visible and sortTextOne bold in the
        // highlight colour, while the other three texts get the normal colour and no bold.
        if ((52L & dirtyFlags) != 0L) {
            BindingAdapters.bindVisible(this.indicatorThree, sortThree);
            BindingAdapters.bindVisible(this.indicatorZero, sortZero);
            BindingAdapters.bindVisible(this.indicatorOne, sortOne);
            BindingAdapters.bindVisible(this.indicatorTwo, sortTwo);
            BindingAdapters.bindTextBold(this.sortTextZero, sortZero);
            this.sortTextZero.setTextColor(colorZero);
            BindingAdapters.bindTextBold(this.sortTextOne, sortOne);
            this.sortTextOne.setTextColor(colorOne);
            BindingAdapters.bindTextBold(this.sortTextThree, sortThree);
            this.sortTextThree.setTextColor(colorThree);
            BindingAdapters.bindTextBold(this.sortTextTwo, sortTwo);
            this.sortTextTwo.setTextColor(colorTwo);
        }

        // Listeners never change, so they are set only when bit 32 is present; row one gets
        // position 1, row two position 2, and so on.
        if ((dirtyFlags & 32L) != 0L) {
            this.sortRowOne.setOnClickListener(this.sortOptionListener1);
            this.sortRowFour.setOnClickListener(this.sortOptionListener4);
            this.sortRowTwo.setOnClickListener(this.sortOptionListener2);
            this.sortRowThree.setOnClickListener(this.sortOptionListener3);
        }

        if ((dirtyFlags & 54L) != 0L) {
            // Uses the same mask as the sortType block, so the icon is written in every pass that
            // recomputed sortThree.
            ImageViewBindingAdapter.setImageDrawable(this.sortOrderIcon, orderIcon);
        }

        if ((49L & dirtyFlags) != 0L) {
            // The second row (position 2, which calls changeSort(1)) is shown or hidden by
            // isRecommend.
            BindingAdapters.bindVisible(this.sortRowTwo, isRecommend);
        }

        if ((40L & dirtyFlags) != 0L) {
            ViewBindingAdapter.setBackground(this.sortBar, background);
        }

    }

    /**
     * Only fieldId 0 marks bit 1 and returns true; any other fieldId reports no change.
     */
    private boolean onEnabledChanged(ObservableValue<Boolean> observableValue, int index) {
        boolean changed = true;
        if (index != 0) {
            changed = false;
        } else {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }
        }
        return changed;
    }

    /**
     * Bit 2 wakes mask 54 but not 52, so only the arrow and sortThree are recomputed.
     */
    private boolean onHighlightChanged(ObservableValue<Boolean> observableValue, int index) {
        boolean changed = true;
        if (index != 0) {
            changed = false;
        } else {
            synchronized(this) {
                this.dirtyFlags |= 2L;
            }
        }
        return changed;
    }

    /**
     * Bit 4 is in every sortType-related mask, so it recomputes highlighting, colours and the
     * arrow.
     */
    private boolean onSortModeChanged(ObservableValue<Integer> observableValue, int index) {
        boolean changed = true;
        if (index != 0) {
            changed = false;
        } else {
            synchronized(this) {
                this.dirtyFlags |= 4L;
            }
        }
        return changed;
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Positions are one-based and shifted down: position 1 calls changeSort(0), up to position
        // 4 calling changeSort(3), matching the sortType values 0 to 3 that executeBindings
        // highlights. Clicks before a view model is set are dropped, and any other position does
        // nothing.
        switch(position) {
            case 1: {
                AbstractShopListViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.changeSort(0);
                }
                break;
            }
            case 2: {
                AbstractShopListViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.changeSort(1);
                }
                break;
            }
            case 3: {
                AbstractShopListViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.changeSort(2);
                }
                break;
            }
            case 4: {
                AbstractShopListViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.changeSort(3);
                }
                break;
            }
        }

    }

    static {
        includedLayouts = null;
        viewsWithIds = null;
    }
}
