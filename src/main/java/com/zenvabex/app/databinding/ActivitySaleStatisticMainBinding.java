/*
 * Maps the inflated layout into an eight-slot array and hands the typed views to
 * SaleStatisticMainBinding. It then keeps the views in step through dirty bits: setViewModel and
 * title-bar notices set bits and request a rebind. executeBindings clears the bits under a lock,
 * applies only the work they call for, and then runs the nested title-bar binding. Clicks reach
 * onItemClick through two PositionClickListener instances.
 */
package com.zenvabex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.binding.BindingAdapters;
import com.zenvabex.app.click.PositionClickListener;
import com.zenvabex.app.ui.store.SaleStatisticMainViewModel;
import com.chongmuniao.BR;
import com.chongmuniao.R;

/**
 * Binds the sale statistics screen: the title bar gets the view model, the tips icon opens the
 * explanation dialog and the total text opens the full sale statistics. The screen fills both
 * lists.
 */
public class ActivitySaleStatisticMainBinding extends SaleStatisticMainBinding implements PositionClickListener.ItemClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots in all: 0 is the root, 1 the tips icon, 2 the total text, 3 the included
        // title bar, and 4 to 7 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The root in slot 0 includes widget_app_title_bar, whose binding is stored in slot 3.
        sIncludes.setIncludes(0,
            new String[] {"widget_app_title_bar"},
            new int[] {3},
            new int[] {R.layout.widget_app_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.color, 4);
        sViewsWithIds.put(R.id.statisticsList, 5);
        sViewsWithIds.put(R.id.statisticColor, 6);
        sViewsWithIds.put(R.id.detailList, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivitySaleStatisticMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySaleStatisticMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 lets the title bar be observed as local field 0. The casts
        // pick slots out of order, so each index must match the base constructor's parameter.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.zenvabex.app.databinding.AbstractViewBinding) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Links the nested binding so its change notices arrive in onFieldChange as local field 0.
        setContainedBinding(this.titleBar);
        this.totalText.setTag(null);
        // Tags the root so this binding can later be looked up from its view.
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so only the first-pass bit 0x4 remains. The next
                // executeBindings then attaches the click listeners and pushes the current model
                // to the title bar.
                mDirtyFlags = 0x4L;
        }
        // The nested binding is invalidated as well, so its own views are rebound in the same
        // pass.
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
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel (23) is accepted, and any other id returns false. A value of the wrong
        // type throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((SaleStatisticMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SaleStatisticMainViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar gets the same owner, so whatever it observes follows this screen's
        // lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.zenvabex.app.databinding.AbstractViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.zenvabex.app.databinding.AbstractViewBinding TitleBar, int fieldId) {
        // fieldId 0 is BR._all, sent when the nested binding reports a general change. Other ids
        // return false and trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under the lock means a change arriving during this
            // pass sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SaleStatisticMainViewModel viewModel = ActivitySaleStatisticMainBinding.this.viewModel;
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            BindingAdapters.bindClick(this.mboundView1, mCallback1);
            // Listeners are attached only on the 0x4 pass. Later model changes need no reattach,
            // because onItemClick reads the current model on each click.
            BindingAdapters.bindClick(this.totalText, mCallback2);
        }
        // 0x6 combines the viewModel bit 0x2 with the first-pass bit 0x4. For example,
        // construction leaves 0x4, so both branches run, and the title bar gets null or the
        // current model. A later setViewModel gives 0x2, so only this branch runs.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.titleBar.setViewModel(viewModel);
        }
        // Runs the title bar's own pending bindings in this pass, after it has received the model
        // above.
        executeBindingsOn(titleBar);
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        SaleStatisticMainViewModel viewModel = ActivitySaleStatisticMainBinding.this.viewModel;
        // A click before the view model is bound does nothing.
        if (viewModel == null) {
            return;
        }
        // Ids 1 and 2 match the listeners built in the constructor; any other id does nothing.
        switch(sourceId) {
            case 1: {
                viewModel.showTips();
                break;
            }
            case 2: {
                viewModel.openSaleStatistic();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
