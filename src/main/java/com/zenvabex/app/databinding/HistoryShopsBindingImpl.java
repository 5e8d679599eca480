/*
 * Binds a four-view layout to HistoryShopsViewModel. Depending on the view model's emptyState
 * LiveData, it shows either an empty image with its title text or the list. The constructors map
 * the views, then invalidateAll schedules the first pass. setViewModel, the LiveData observer
 * reached through onFieldChange, and invalidateAll each set a bit in dirtyFlags and request a
 * rebind. executeBindings later consumes those bits and updates visibility. The dirty bits are
 * shared state, guarded by synchronizing on the binding itself.
 */
package com.zenvabex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.binding.BindingAdapters;
import com.zenvabex.app.support.ObservableValue;
import com.chongmuniao.BR;

public class HistoryShopsBindingImpl
        extends HistoryShopsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final TextView titleText;
    // bit mask of the bindings that still have to be evaluated
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public HistoryShopsBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                   @NonNull View root) {
        // With no includes and no id table, all four views are found through their layout tags:
        // index 0 is the refresh layout, 1 the list, 2 the empty image and 3 the title text.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        4,
                        sIncludes,
                        sViewsWithIds
                )
        );
    }

    private HistoryShopsBindingImpl(DataBindingComponent bindingComponent,
                                    View root, Object[] bindings
    ) {
        // The 1 is the number of observable slots this binding uses; slot 0 later holds
        // emptyState.
        super(
                bindingComponent,
                root,
                1
                ,
                (android.widget.ImageView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
        );
        this.emptyImage.setTag(null);
        this.titleText = (android.widget.TextView) bindings[3];
        this.titleText.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);

        // Replaces the all-ones start value with 0x4, so the first executeBindings evaluates every
        // expression.
        invalidateAll();
    }

    /**
     * Called when the LiveData in slot 0 reports a change. fieldId 0 means the whole value
     * changed, so bit 0x1 is set and true asks for a rebind; any other field id leaves the flags
     * alone.
     */
    private boolean onLoadingChanged(ObservableValue<Boolean> loading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(
            @Nullable com.zenvabex.app.ui.message.qiyu.HistoryShopsViewModel Model) {
        this.viewModel = Model;
        synchronized (this) {
            // Bit 0x2 marks a new view model, so the next pass rereads emptyState from it and
            // moves the slot 0 observer there.
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change arriving during this pass
            // sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.zenvabex.app.ui.message.qiyu.HistoryShopsViewModel viewModel = this.viewModel;
        boolean loadingValueviewModel = false;
        boolean loadingValueNotviewModel = false;
        // 0x7 covers all three causes: a new emptyState value (0x1), a new view model (0x2) or a
        // full invalidate (0x4).
        if ((0x7L & dirtyFlags) != 0) {


            androidx.lifecycle.LiveData<java.lang.Boolean> loading = null;
            if (viewModel != null) {
                loading = viewModel.emptyState;
            }
            // Re-registering slot 0 replaces any earlier LiveData; with a null view model nothing
            // is observed.
            updateLiveDataRegistration(0, loading);


            java.lang.Boolean loadingValue = null;
            if (loading != null) {
                loadingValue = loading.getValue();
            }

            // A null view model, null LiveData or null value unboxes to false. For example, with
            // no view model emptyImage and titleText get false and recyclerView gets true.
            boolean finalLoadingValueviewModel1 = ViewDataBinding.safeUnbox(loadingValue);
            loadingValueviewModel = finalLoadingValueviewModel1;
            loadingValueNotviewModel = !finalLoadingValueviewModel1;
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // Within a pass the two values are opposite: emptyState true passes true to the empty
            // image and title and false to the list.
            BindingAdapters.bindVisible(this.emptyImage, loadingValueviewModel);
            BindingAdapters.bindVisible(this.titleText, loadingValueviewModel);
            BindingAdapters.bindVisible(this.recyclerView, loadingValueNotviewModel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, including the -1 start value, means a pass is still owed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x4 alone already selects every expression.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local slot 0 is the only observed field; any other slot id returns false and
                // causes no rebind.
                return onLoadingChanged((ObservableValue<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.viewModel is the only variable id accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.zenvabex.app.ui.message.qiyu.HistoryShopsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
