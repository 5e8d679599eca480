/*
 * Binds the sale-statistics layout to a view model whose LiveData mode selects one of two title
 * tabs. executeBindings reads the mode and highlights titleText when it equals MODE_MONTHLY, or
 * subtitleText when it equals MODE_DAILY: bold, the highlight size and the highlight color, with
 * the regular size and color otherwise. Clicks on the two titles come back through onItemClick and
 * set the matching mode. That LiveData change reaches onFieldChange, sets the mode bit and
 * triggers a rebind that restyles both titles. The included title bar, held as toolbar, gets the
 * same view model, lifecycle owner and invalidation.
 */
package com.zenvabex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.zenvabex.app.click.PositionClickListener;
import com.chongmuniao.BR;

public class SaleStatisticBinding5 extends SaleStatisticBinding4 implements PositionClickListener.ItemClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: root at 0, the two bound titles at 1 and 2, the title bar include at 3, and
        // the id-only views below at 4 through 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"widget_app_title_bar"},
            new int[] {3},
            new int[] {com.chongmuniao.R.layout.widget_app_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // These views have ids but no expressions; they are only passed on to the superclass
        // constructor.
        sViewsWithIds.put(com.chongmuniao.R.id.refreshLayout, 4);
        sViewsWithIds.put(com.chongmuniao.R.id.top_background, 5);
        sViewsWithIds.put(com.chongmuniao.R.id.statistic_header, 6);
        sViewsWithIds.put(com.chongmuniao.R.id.header_table_divider, 7);
        sViewsWithIds.put(com.chongmuniao.R.id.recycler_view, 8);
    }
    // bit set of the bound expressions that need to be re-evaluated
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mFinishButtonClickListener;
    @Nullable
    private final android.view.View.OnClickListener mStartButtonClickListener;

    public SaleStatisticBinding5(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SaleStatisticBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: 0 for the view model's mode LiveData, 1 for the
        // toolbar.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            , (com.zenvabex.app.databinding.AbstractViewBinding) bindings[3]
            , (android.view.View) bindings[5]
            );
        this.titleText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitleText.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mFinishButtonClickListener = new com.zenvabex.app.click.PositionClickListener(this, 1);
        mStartButtonClickListener = new com.zenvabex.app.click.PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 mode changed, 0x2 toolbar changed, 0x4 view model set, 0x8 full
                // refresh. invalidateAll sets only 0x8.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.zenvabex.app.ui.store.SaleStatisticViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zenvabex.app.ui.store.SaleStatisticViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both the 0xd styling mask and the 0xc toolbar mask.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the mode value registered by updateLiveDataRegistration(0, ...) in
                // executeBindings.
                return onChangeViewModelMode((com.zenvabex.app.support.ObservableValue<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeToolbar((com.zenvabex.app.databinding.AbstractViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMode(com.zenvabex.app.support.ObservableValue<java.lang.Integer> ViewModelMode, int fieldId) {
        switch (fieldId) {
            // Only field id 0 is handled; it sets 0x1 so the next pass restyles the titles for the
            // new mode.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeToolbar(com.zenvabex.app.databinding.AbstractViewBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x2 appears in none of the masks in executeBindings; toolbar changes
                        // are applied by executeBindingsOn at its end.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes made during binding set bits for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvabex.app.ui.store.SaleStatisticViewModel viewModel = this.mViewModel;
        float finishButtonTextSize = 0.0F;
        boolean finishButtonBold = false;
        int finishButtonTextColor;
        int startButtonTextColor;
        float startButtonTextSize;
        boolean startButtonBold;
        // 0xd = mode changed (0x1), view model set (0x4) or full refresh (0x8); any of these
        // rereads the mode and restyles both titles.
        if ((dirtyFlags & 0xdL) != 0) {
                int viewModelMODE_DAILY = com.zenvabex.app.ui.store.SaleStatisticViewModel.MODE_DAILY;
                int viewModelMODE_MONTHLY = com.zenvabex.app.ui.store.SaleStatisticViewModel.MODE_MONTHLY;
                androidx.lifecycle.LiveData<java.lang.Integer> viewModelMode = null;
                if (viewModel != null) {
                    // read viewModel.mode
                    viewModelMode = viewModel.mode;
                }
                // Registering slot 0 replaces any earlier mode LiveData, so a new view model stops
                // updates from the old one. LiveData updates arrive only after a lifecycle owner
                // is set with setLifecycleOwner.
                updateLiveDataRegistration(0, viewModelMode);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mode.getValue())
                int androidxDatabindingViewDataBindingSafeUnboxViewModelModeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMode != null ? viewModelMode.getValue() : null);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mode.getValue()) == MODE_MONTHLY
                boolean modeIsMonthly = androidxDatabindingViewDataBindingSafeUnboxViewModelModeGetValue == viewModelMODE_MONTHLY;
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mode.getValue()) == MODE_DAILY
                boolean modeIsDaily = androidxDatabindingViewDataBindingSafeUnboxViewModelModeGetValue == viewModelMODE_DAILY;
                // These bits record, in the local copy only, which side of each mode test was
                // taken; mDirtyFlags is left unchanged.
                if((dirtyFlags & 0xdL) != 0) {
                    if(modeIsMonthly) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(modeIsDaily) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }
                android.content.res.Resources resources = this.titleText.getResources();
                // Example: if mode equals MODE_MONTHLY, titleText gets the highlight size and
                // color and bold. Unless MODE_DAILY has the same value, subtitleText gets
                // store_statistic_title_size and the regular color. A null mode is first unboxed
                // to 0.
                finishButtonTextSize = modeIsMonthly ? resources.getDimension(com.chongmuniao.R.dimen.store_statistic_title_highlight_size) : resources.getDimension(com.chongmuniao.R.dimen.store_statistic_title_size);
                finishButtonTextColor = modeIsMonthly ? androidx.databinding.ViewDataBinding.getColorFromResource(this.titleText, com.chongmuniao.R.color.store_statistic_title_highlight_color) : androidx.databinding.ViewDataBinding.getColorFromResource(this.titleText, com.chongmuniao.R.color.store_statistic_title_color);
                startButtonTextColor = modeIsDaily ? androidx.databinding.ViewDataBinding.getColorFromResource(this.subtitleText, com.chongmuniao.R.color.store_statistic_title_highlight_color) : androidx.databinding.ViewDataBinding.getColorFromResource(this.subtitleText, com.chongmuniao.R.color.store_statistic_title_color);
                startButtonTextSize = modeIsDaily ? this.subtitleText.getResources().getDimension(com.chongmuniao.R.dimen.store_statistic_title_highlight_size) : this.subtitleText.getResources().getDimension(com.chongmuniao.R.dimen.store_statistic_title_size);
                startButtonBold = modeIsDaily;
                finishButtonBold = modeIsMonthly;
        }
        else {
            // These zeros only give the locals a value; the styling block below uses the same 0xd
            // mask, so they are never applied.
            startButtonTextSize = 0.0F;
            startButtonBold = false;
            startButtonTextColor = 0;
            finishButtonTextColor = 0;
        }
        // Click listeners are attached only on a full refresh, once after construction or after
        // invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            com.zenvabex.app.binding.BindingAdapters.bindClick(this.titleText, mFinishButtonClickListener);
            com.zenvabex.app.binding.BindingAdapters.bindClick(this.subtitleText, mStartButtonClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Both titles are restyled in every pass that reads the mode, so switching modes also
            // removes the highlight from the other title.
            com.zenvabex.app.binding.BindingAdapters.bindTextBold(this.titleText, finishButtonBold);
            this.titleText.setTextColor(finishButtonTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.titleText, finishButtonTextSize);
            com.zenvabex.app.binding.BindingAdapters.bindTextBold(this.subtitleText, startButtonBold);
            this.subtitleText.setTextColor(startButtonTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.subtitleText, startButtonTextSize);
        }
        // 0xc: the toolbar receives the view model when it is set or on a full refresh.
        if ((dirtyFlags & 0xcL) != 0) {
            this.toolbar.setViewModel(viewModel);
        }
        executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void onItemClick(int position, android.view.View view) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.zenvabex.app.ui.store.SaleStatisticViewModel viewModel = this.mViewModel;
        // Position 1 (finishButton) sets MODE_MONTHLY and position 2 (startButton) sets
        // MODE_DAILY, the modes that highlight them. Other positions and a null view model do
        // nothing.
        switch(position) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setMode(com.zenvabex.app.ui.store.SaleStatisticViewModel.MODE_MONTHLY);
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setMode(com.zenvabex.app.ui.store.SaleStatisticViewModel.MODE_DAILY);
                }
                break;
            }
        }
    }
}
