/*
 * Binds the two buttons of a dialog holding year, month and day StringScrollPicker views to a
 * TimePickViewModel: cancel calls finishActivity and OK calls confirm, each on the view model
 * current at click time. The pickers, their container and the title are only looked up into the
 * binding and get no values here. setViewModel sets dirty bit 0x1 and invalidateAll sets bit 0x2,
 * but executeBindings acts only on 0x2, attaching both listeners on each full invalidation.
 */
package com.zenvabex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.chongmuniao.BR;
import com.chongmuniao.R;

import com.zenvabex.app.base.AbstractViewModel;

public class TimePickDialogBindingImpl extends TimePickDialogBinding implements com.zenvabex.app.click.PositionClickListener.ItemClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(com.chongmuniao.R.id.pick_box, 4);
        sViewsWithIds.put(com.chongmuniao.R.id.year_picker, 5);
        sViewsWithIds.put(com.chongmuniao.R.id.month_picker, 6);
        sViewsWithIds.put(com.chongmuniao.R.id.day_picker, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mboundView2;

    public TimePickDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills eight slots. Slot 0 is the root, and slots 3 to 7 hold the title, the
        // pick box and the year, month and day pickers, found by the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TimePickDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.zenvabex.app.view.picker.StringScrollPicker) bindings[7]
            , (com.zenvabex.app.view.picker.StringScrollPicker) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.zenvabex.app.view.picker.StringScrollPicker) bindings[5]
            );
        this.cancelButton.setTag(null);
        this.okButton.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mboundView1 = new com.zenvabex.app.click.PositionClickListener(this, 1);
        mboundView2 = new com.zenvabex.app.click.PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones start value with only 0x2, the one bit
                // executeBindings acts on.
                mDirtyFlags = 0x2L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.zenvabex.app.ui.store.dialog.TimePickViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zenvabex.app.ui.store.dialog.TimePickViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings, so a new view model causes a rebind that
            // changes no view. The buttons still reach the new view model because onItemClick
            // reads this.viewModel when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            com.zenvabex.app.binding.BindingAdapters.bindClick(this.cancelButton, mboundView1);
            com.zenvabex.app.binding.BindingAdapters.bindClick(this.okButton, mboundView2);
        }
    }

    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            // The cancel path calls finishActivity through the AbstractViewModel type; with no
            // view model set, the click does nothing.
            case 1: {
                // localize variables for thread safety
                AbstractViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.finishActivity();
                }
                break;
            }
            // The OK path calls confirm on the current view model. A source id other than 1 or 2
            // matches no case and is ignored.
            case 2: {
                com.zenvabex.app.ui.store.dialog.TimePickViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.confirm();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
