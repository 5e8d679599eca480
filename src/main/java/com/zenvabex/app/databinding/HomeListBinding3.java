/*
 * Keeps a root LinearLayout, a RecyclerView and an included sort bar binding in step with a
 * ListViewModel. Setting the view model, or a change in any watched LiveData (headerFull,
 * isRecommend, tiles, sortTopEqFixedTop), only ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits, re-reads just the affected values and pushes
 * them to the views. isRecommend gates the rest: tiles and sortTopEqFixedTop are read only while
 * it is true. The included titleBar binding is invalidated, checked and executed together with
 * this one.
 */
package com.zenvabex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chongmuniao.BR;
import com.chongmuniao.R;

/**
 * Adds the flag and observer logic on top of HomeListBinding2, which supplies the rootLayout,
 * recyclerView, titleBar and viewModel fields used here.
 */
public class HomeListBinding3 extends HomeListBinding2 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // Root view 0 contains one include, widget_main_home_sort, whose binding lands in slot 2
        // of the three-slot bindings array.
        sIncludes.setIncludes(0, 
            new java.lang.String[] {"widget_main_home_sort"},
            new int[] {2},
            new int[] {R.layout.widget_main_home_sort});
        // Null means mapBindings has no extra views to collect by id alone.
        sViewsWithIds = null;
    }

    /**
     * mapBindings walks root and fills a three-slot array, which the private constructor unpacks.
     */
    public HomeListBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HomeListBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed up is the number of observable slots, matching localFieldId 0 to 4 in
        // onFieldChange; bindings slot 0 is the root LinearLayout, slot 1 the RecyclerView and
        // slot 2 the included sort binding.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[0]
            , (com.zenvabex.app.databinding.BaseHomeSortBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.rootLayout.setTag(null);
        // Links titleBar as a child binding of this one.
        setContainedBinding(this.titleBar);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Starts with everything dirty so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x40 alone passes each top-level mask tested in
                // executeBindings (0x7d, 0x61, 0x7c, 0x74, 0x78, 0x60).
                mDirtyFlags = 0x40L;
        }
        // The included binding keeps its own flags, so it has to be invalidated on its own.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in titleBar also counts, since executeBindings runs it as well.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.viewModel returns false and leaves the binding as it was.
        if (BR.viewModel == variableId) {
            setViewModel((com.zenvabex.app.ui.main.home.ListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zenvabex.app.ui.main.home.ListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Flag 5 (0x20) is in every top-level mask executeBindings tests, so a new view model
            // re-reads every value its isRecommend gates allow.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes its own LiveData with the same owner.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings:
        // 0 headerFull, 2 sortTopEqFixedTop, 3 tiles, 4 isRecommend; slot 1 is titleBar.
        switch (localFieldId) {
            case 0 :
                return onFirstFlagChanged((com.zenvabex.app.support.ObservableValue<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onSortBindingChanged((com.zenvabex.app.databinding.BaseHomeSortBinding) object, fieldId);
            case 2 :
                return onThirdFlagChanged((com.zenvabex.app.support.ObservableValue<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onTilesChanged((com.zenvabex.app.support.ObservableValue<java.util.ArrayList<com.zenvabex.app.model.Tile>>) object, fieldId);
            case 4 :
                return onSecondFlagChanged((com.zenvabex.app.support.ObservableValue<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks its flag only for fieldId 0, a change of the whole value; any other id
     * returns false and asks for no rebind.
     */
    private boolean onFirstFlagChanged(com.zenvabex.app.support.ObservableValue<java.lang.Boolean> ViewModelHeaderFull, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSortBindingChanged(com.zenvabex.app.databinding.BaseHomeSortBinding SortBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onThirdFlagChanged(com.zenvabex.app.support.ObservableValue<java.lang.Boolean> ViewModelSortTopEqFixedTop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onTilesChanged(com.zenvabex.app.support.ObservableValue<java.util.ArrayList<com.zenvabex.app.model.Tile>> ViewModelTiles, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onSecondFlagChanged(com.zenvabex.app.support.ObservableValue<java.lang.Boolean> ViewModelIsRecommend, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change arriving while this pass runs
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHeaderFull = null;
        androidx.lifecycle.LiveData<java.util.ArrayList<com.zenvabex.app.model.Tile>> viewModelTiles = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSortTopEqFixedTop = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsRecommend = null;
        java.util.ArrayList<com.zenvabex.app.model.Tile> viewModelTilesGetValue = null;
        boolean viewModelSortTopEqFixedTopGetValue = false;
        boolean tilesVisible = false;
        com.zenvabex.app.ui.main.home.ListViewModel viewModel = this.viewModel;
        boolean headerFull = false;
        boolean viewModelIsRecommendGetValueBoolean = false;
        boolean notRecommend = false;
        android.graphics.drawable.Drawable backgroundDrawable = null;

        // 0x7d is every source bit except titleBar's 0x2, which needs no value read here.
        if ((dirtyFlags & 0x7dL) != 0) {

            // The background depends only on headerFull, the view model and invalidate-all (0x61).
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headerFull
                        viewModelHeaderFull = viewModel.headerFull;
                    }
                    // Registering slot 0 routes later headerFull changes to onFieldChange; a null
                    // LiveData clears the slot.
                    updateLiveDataRegistration(0, viewModelHeaderFull);

                    // read ViewDataBinding.safeUnbox(viewModel.headerFull.getValue())
                    headerFull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHeaderFull != null ? viewModelHeaderFull.getValue() : null);
                    // safeUnbox turns a null LiveData or null value into false, so with no view
                    // model the root gets bg_main_home_tile_only.
                    if(headerFull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }

                    // read (viewModel.headerFull.getValue()) ? (@drawable/bg_main_home_tile) : (@drawable/bg_main_home_tile_only)
                    backgroundDrawable = headerFull ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.rootLayout.getContext(), R.drawable.bg_main_home_tile) : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.rootLayout.getContext(), R.drawable.bg_main_home_tile_only);
            }
            // 0x7c: isRecommend is needed whenever anything on the tiles path (0x78) or the sort
            // path (0x74) may have changed.
            if ((dirtyFlags & 0x7cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRecommend
                        viewModelIsRecommend = viewModel.isRecommend;
                    }
                    updateLiveDataRegistration(4, viewModelIsRecommend);

                    // read ViewDataBinding.safeUnbox(viewModel.isRecommend.getValue())
                    viewModelIsRecommendGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRecommend != null ? viewModelIsRecommend.getValue() : null);
                    // isRecommend true sets 0x100 so tiles are read below; false sets only 0x80,
                    // which nothing tests, so tiles stay unread on this pass.
                    if((dirtyFlags & 0x78L) != 0) {
                        if(viewModelIsRecommendGetValueBoolean) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                    // notRecommend false, meaning isRecommend true, sets 0x200, the only way
                    // sortTopEqFixedTop gets read.
                    if((dirtyFlags & 0x74L) != 0) {
                        // read !(ViewDataBinding.safeUnbox(viewModel.isRecommend.getValue()))
                        notRecommend = !viewModelIsRecommendGetValueBoolean;
                        if(notRecommend) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
            }
        }
        // Example: isRecommend true with sortTopEqFixedTop holding null gives false here, and that
        // false reaches setSortEnabled.
        if ((dirtyFlags & 0x200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.sortTopEqFixedTop
                    viewModelSortTopEqFixedTop = viewModel.sortTopEqFixedTop;
                }
                updateLiveDataRegistration(2, viewModelSortTopEqFixedTop);

                // read ViewDataBinding.safeUnbox(viewModel.sortTopEqFixedTop.getValue())
                viewModelSortTopEqFixedTopGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSortTopEqFixedTop != null ? viewModelSortTopEqFixedTop.getValue() : null);
        }
        // Registering slot 3 here only when isRecommend is true ties tiles observation to that
        // flag.
        if ((dirtyFlags & 0x100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.tiles
                    viewModelTiles = viewModel.tiles;
                }
                updateLiveDataRegistration(3, viewModelTiles);

                // A null tiles value skips isEmpty and leaves tilesVisible true; an empty list
                // gives false and a non-empty list true.
                if (viewModelTiles != null) {
                    // read viewModel.tiles.getValue()
                    viewModelTilesGetValue = viewModelTiles.getValue();
                }

                // read !(viewModel.tiles.getValue().isEmpty())
                tilesVisible = !(viewModelTilesGetValue != null ? viewModelTilesGetValue.isEmpty() : false);
        }
        // tiles are only shown while isRecommend is set
        if ((dirtyFlags & 0x78L) != 0) {
            // Example: isRecommend false with a non-empty tiles list still hides the RecyclerView.
            if (!viewModelIsRecommendGetValueBoolean) {
                tilesVisible = false;
            }
        }
        else {
            tilesVisible = false;
        }
        // without isRecommend the sort bar always takes true
        if ((dirtyFlags & 0x74L) != 0) {
            if (notRecommend) {
                viewModelSortTopEqFixedTopGetValue = true;
            }
        }
        else {
            viewModelSortTopEqFixedTopGetValue = false;
        }
        // Each view is written only when one of its inputs is dirty, using the same masks as the
        // reads above.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, backgroundDrawable);
        }
        if ((dirtyFlags & 0x74L) != 0) {

            this.titleBar.setSortEnabled(viewModelSortTopEqFixedTopGetValue);
        }
        // titleBar receives the same view model whenever the view model or invalidate-all is dirty
        // (0x60).
        if ((dirtyFlags & 0x60L) != 0) {

            this.titleBar.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x78L) != 0) {

            com.zenvabex.app.binding.BindingAdapters.bindVisible(this.recyclerView, tilesVisible);
        }
        // Runs titleBar's own pending bindings after its inputs were set above, so it sees the
        // values just passed in.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.headerFull
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): viewModel.sortTopEqFixedTop
        flag 3 (0x8L): viewModel.tiles
        flag 4 (0x10L): viewModel.isRecommend
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidate all
        flag 7 (0x80L): viewModel.isRecommend is false
        flag 8 (0x100L): viewModel.isRecommend is true
        flag 9 (0x200L): !viewModel.isRecommend is false
        flag 10 (0x400L): !viewModel.isRecommend is true
        flag 11 (0x800L): viewModel.headerFull is false
        flag 12 (0x1000L): viewModel.headerFull is true
    flag mapping end*/
}
