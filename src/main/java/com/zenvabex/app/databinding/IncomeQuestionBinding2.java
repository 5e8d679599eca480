/*
 * Binds a dialog layout with a title and a close icon to an IncomeQuestionViewModel. The close
 * icon's click is its only binding, and it calls finishActivity on whatever view model is set at
 * tap time. Nothing is observed, so onFieldChange never schedules work.
 */
package com.zenvabex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.chongmuniao.BR;
import com.chongmuniao.R;

import com.zenvabex.app.binding.BindingAdapters;
import com.zenvabex.app.click.PositionClickListener;
import com.zenvabex.app.ui.main.dialog.IncomeQuestionViewModel;

public class IncomeQuestionBinding2 extends IncomeQuestionBinding implements PositionClickListener.ItemClickListener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.title, 2);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView closeIcon;
    @Nullable
    private final View.OnClickListener closeClickListener;
    /**
     * Bit 0x1 marks a new view model and 0x2 a full invalidation; only 0x2 leads to a view update.
     */
    private long dirtyFlags;

    public IncomeQuestionBinding2(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, includedLayouts, viewIdMap));
    }

    private IncomeQuestionBinding2(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.closeIcon = (ImageView) bindings[1];
        this.closeIcon.setTag(null);
        this.setRootTag(view);
        this.closeClickListener = new PositionClickListener(this, 1);
        // Leaves only 0x2 pending, so the first pass attaches the close listener.
        this.invalidateAll();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // The position is not checked because only one listener exists; taps do nothing while no
        // view model is set.
        boolean listener = this.viewModel != null;
        if (listener) {
            this.viewModel.finishActivity();
        }
    }

    public void setViewModel(@Nullable IncomeQuestionViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // executeBindings does not test 0x1, so a new view model causes a pass that changes no
            // view; the listener reads viewModel only when tapped.
            this.dirtyFlags |= 0x1;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits under the lock keeps a change that arrives during the pass
        // for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x2L) != 0L) {
            BindingAdapters.bindClick(closeIcon, closeClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // No observables are registered, so every field change is ignored.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean set = true;
        switch (variableId) {
            case BR.viewModel:
                this.setViewModel((IncomeQuestionViewModel) variable);
                break;
            default:
                set = false;
                break;
        }
        return set;
    }

}
