/*
 * Binds a catalog list screen, which includes a title bar layout, to a CatalogListViewModel.
 * Setters and observer callbacks only set bits in mDirtyFlags under the object's lock and request
 * a rebind. executeBindings later takes and clears those bits, reads the view model's mode,
 * selectedCount and catalogs, and pushes click handlers, visibility, enabled state and text into
 * the views. Clicks come back through onItemClick with the id each listener was built with and are
 * forwarded to the view model. The constructor must end with invalidateAll, because the first pass
 * is the one that attaches the click handlers.
 */
package com.zenvabex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chongmuniao.BR;
import com.chongmuniao.R;

public class CatalogListBindingImpl extends CatalogListBinding implements com.zenvabex.app.click.PositionClickListener.ItemClickListener {

    /**
     * Declares that the view in binding slot 0 contains one include: the title bar layout, whose
     * binding goes into slot 9 and reaches the superclass as titleBar.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expressions to slots 10 to 12. These follow the
     * tagged views in slots 0 to 8 and the include in slot 9, 13 slots in all, which is the size
     * passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"widget_app_title_bar"},
            new int[] {9},
            new int[] {com.chongmuniao.R.layout.widget_app_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.chongmuniao.R.id.icon, 10);
        sViewsWithIds.put(com.chongmuniao.R.id.tip_text, 11);
        sViewsWithIds.put(com.chongmuniao.R.id.refreshLayout, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout headerLayout;
    @NonNull
    private final android.widget.LinearLayout emptyLayout2;
    @NonNull
    private final android.widget.TextView titleText2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    private final android.widget.TextView hintText;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener tipClickListener;
    @Nullable
    private final android.view.View.OnClickListener addClickListener;
    @Nullable
    private final android.view.View.OnClickListener editClickListener;
    @Nullable
    private final android.view.View.OnClickListener deleteClickListener;

    /**
     * mapBindings walks the inflated tree once and fills a 13-entry array using the include table
     * and id map above, then hands it to the private constructor.
     */
    public CatalogListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 passed to super is the number of observable slots this binding uses: 0 for
     * selectedCount, 1 for catalogs and 2 for the title bar binding, matching the cases in
     * onFieldChange.
     */
    private CatalogListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (com.zenvabex.app.databinding.AbstractViewBinding) bindings[9]
            );
        // Each view found by its binding tag has that tag cleared once it is captured. The view
        // fields must be assigned from the array before anything uses them.
        this.backImage.setTag(null);
        this.emptyLayout.setTag(null);
        this.headerLayout = (android.widget.LinearLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.emptyLayout2 = (android.widget.LinearLayout) bindings[1];
        this.emptyLayout2.setTag(null);
        this.titleText2 = (android.widget.TextView) bindings[2];
        this.titleText2.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.contentLayout.setTag(null);
        this.hintText = (android.widget.TextView) bindings[6];
        this.hintText.setTag(null);
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        // Registers the title bar as a child binding of this one.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // listeners
        tipClickListener = new com.zenvabex.app.click.PositionClickListener(this, 3);
        addClickListener = new com.zenvabex.app.click.PositionClickListener(this, 1);
        editClickListener = new com.zenvabex.app.click.PositionClickListener(this, 2);
        deleteClickListener = new com.zenvabex.app.click.PositionClickListener(this, 4);
        // Replaces the all-ones initial flag value with 0x10 and schedules the first
        // executeBindings.
        invalidateAll();
    }

    /**
     * Sets only bit 0x10, but every mask in executeBindings (0x1b, 0x19, 0x18, 0x1a and 0x10)
     * contains it. The next pass therefore recomputes every expression and rebinds the click
     * handlers. The title bar is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any of this binding's own bits is set, or if the included title bar
     * still has pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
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
            setViewModel((com.zenvabex.app.ui.shop.CatalogListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 falls inside masks 0x1b, 0x19, 0x18 and 0x1a. A new view model therefore rereads
     * mode and catalogs, updates the text and passes itself to the title bar, but leaves the click
     * handlers, which belong to bit 0x10, as they are.
     */
    public void setViewModel(@Nullable com.zenvabex.app.ui.shop.CatalogListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the title bar so that its LiveData expressions are observed
        // against the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable in slot 0, 1 or 2 changes. Returning true asks the base
     * class to schedule a rebind; any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCountChanged((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onCatalogsChanged((com.zenvabex.app.support.ObservableValue<java.util.List<com.zenvabex.app.model.Catalog>>) object, fieldId);
            case 2 :
                return onTitleBarChanged((com.zenvabex.app.databinding.AbstractViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole value, marks bit 0x1. The catalogs handler below does
     * the same with bit 0x2.
     */
    private boolean onCountChanged(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCount, int fieldId) {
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
    private boolean onCatalogsChanged(com.zenvabex.app.support.ObservableValue<java.util.List<com.zenvabex.app.model.Catalog>> ViewModelCatalogs, int fieldId) {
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
     * A title bar change only needs this binding to run a pass, because executeBindingsOn at the
     * end of every pass rebinds the title bar. Bit 0x4 selects no expression below.
     */
    private boolean onTitleBarChanged(com.zenvabex.app.databinding.AbstractViewBinding TitleBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock, so a change that arrives during the pass
     * sets fresh bits and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelModeInt0State = false;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCount = null;
        java.lang.String viewModelModeChosenStateCancelDel = null;
        androidx.lifecycle.LiveData<java.util.List<com.zenvabex.app.model.Catalog>> viewModelCatalogs = null;
        boolean viewModelModeInt0State1 = false;
        boolean viewModelCatalogsValueEmpty = false;
        boolean catalogsInitNotViewModelCatalogsValueSizeInt0State = false;
        boolean viewModelModeInt0StateCountGtValue0State = false;
        com.zenvabex.app.ui.shop.CatalogListViewModel viewModel = this.viewModel;
        java.util.List<com.zenvabex.app.model.Catalog> catalogs = null;

        // Example: a selectedCount change sets only 0x1. That passes 0x19 but not 0x18 or 0x1a, so
        // mode and the enabled state are recomputed while the button text and list visibility are
        // left as they are.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                // read viewModel.mode == 0
                viewModelModeInt0State = ((viewModel != null) ? viewModel.mode : 0) == 0;
                // Bits 0x40/0x20 and 0x100/0x80 record which side of the mode test was taken. A
                // null view model counts as mode 0. Bit 0x80 (mode not 0) is what lets
                // selectedCount be read further down.
                if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModelModeInt0State) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModelModeInt0State) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // Mode 0 gives the first string and any other mode the second.
                if ((dirtyFlags & 0x18L) != 0) {
                    // read viewModel.mode == 0 ? "保存" : "删除"
                    viewModelModeChosenStateCancelDel = ((viewModelModeInt0State) ? ("保存") : ("删除"));
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.catalogs
                    viewModelCatalogs = viewModel.catalogs;
                }
                // Registering in slot 1 makes later value changes reach onFieldChange. Passing
                // null drops the previous registration.
                updateLiveDataRegistration(1, viewModelCatalogs);

                if (viewModelCatalogs != null) {
                    // read viewModel.catalogs.value
                    catalogs = viewModelCatalogs.getValue();
                }
                // A null list leaves the empty flag false, so it is treated the same as a
                // non-empty list.
                if (catalogs != null) {
                    // read viewModel.catalogs.value.isEmpty()
                    viewModelCatalogsValueEmpty = catalogs.isEmpty();
                }

                // read !viewModel.catalogs.value.isEmpty()
                catalogsInitNotViewModelCatalogsValueSizeInt0State = !viewModelCatalogsValueEmpty;
            }
        }
        // selectedCount is read and observed only when mode is not 0, because with mode 0 the
        // enabled state does not depend on it.
        if ((dirtyFlags & 0x80L) != 0) {
            if (viewModel != null) {
                // read viewModel.count
                viewModelCount = viewModel.selectedCount;
            }
            updateLiveDataRegistration(0, viewModelCount);

            // read viewModel.count.value > 0
            viewModelModeInt0StateCountGtValue0State = (androidx.databinding.ViewDataBinding.safeUnbox((viewModelCount != null) ? (viewModelCount.getValue()) : (null))) > (0);
        }
        // Example: mode 0 gives true. Mode 1 gives true with a count of 3 and false with a count
        // of 0.
        if ((dirtyFlags & 0x19L) != 0) {
            // read viewModel.mode == 0 ? true : viewModel.count.value > 0
            viewModelModeInt0State1 = ((viewModelModeInt0State) ? (true) : (viewModelModeInt0StateCountGtValue0State));
        }
        // Click handlers and the disabled item animation are bound only on a full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {
                com.zenvabex.app.binding.BindingAdapters.bindClick(this.backImage, this.editClickListener);
                com.zenvabex.app.binding.BindingAdapters.bindClick(this.titleText2, this.addClickListener);
                com.zenvabex.app.binding.BindingAdapters.bindClick(this.hintText, this.tipClickListener);
                com.zenvabex.app.binding.BindingAdapters.bindItemAnimation(this.recyclerView, java.lang.Boolean.FALSE);
                com.zenvabex.app.binding.BindingAdapters.bindClick(this.titleText, this.deleteClickListener);
        }
        // Example: an empty list sends true to emptyLayout2 and false to emptyLayout and
        // contentLayout. A non-empty or null list sends the reverse.
        if ((dirtyFlags & 0x1aL) != 0) {
                com.zenvabex.app.binding.BindingAdapters.bindVisible(this.emptyLayout, catalogsInitNotViewModelCatalogsValueSizeInt0State);
                com.zenvabex.app.binding.BindingAdapters.bindVisible(this.emptyLayout2, viewModelCatalogsValueEmpty);
                com.zenvabex.app.binding.BindingAdapters.bindVisible(this.contentLayout, catalogsInitNotViewModelCatalogsValueSizeInt0State);
        }
        if ((dirtyFlags & 0x19L) != 0) {
                this.titleText.setEnabled(viewModelModeInt0State1);
        }
        // Only a mode or view model change (mask 0x18) updates the button text and passes the view
        // model on to the title bar.
        if ((dirtyFlags & 0x18L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelModeChosenStateCancelDel);
                this.titleBar.setViewModel(viewModel);
        }
        // Runs the title bar's own pending bindings after this binding's, on every pass.
        executeBindingsOn(titleBar);
    }
    /**
     * Ids 1, 2 and 3 all call requestAddCatalog, and id 4 calls publishSelection. The view model
     * is read at click time, so a click with no view model set does nothing.
     */
    @Override
    public final void onItemClick(int id, android.view.View view) {
        if (id == 1) {

            com.zenvabex.app.ui.shop.CatalogListViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                    viewModel.requestAddCatalog();
            }

        } else if (id == 2) {

            com.zenvabex.app.ui.shop.CatalogListViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                    viewModel.requestAddCatalog();
            }

        } else if (id == 3) {

            com.zenvabex.app.ui.shop.CatalogListViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                    viewModel.requestAddCatalog();
            }

        } else if (id == 4) {

            com.zenvabex.app.ui.shop.CatalogListViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                    viewModel.publishSelection();
            }

        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
