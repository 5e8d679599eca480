/*
 * Binds a debug message screen to a DebugMessageModel. The model's logText value is shown in
 * inputEt, and taps on logTv and clearTv call resetState and requestClear through numbered
 * PositionClickListener instances. setViewModel, invalidateAll and onChangeTitleLiveData only set
 * bits in mDirtyFlags (0x1 logText changed, 0x2 view model set, 0x4 full rebind), and
 * executeBindings applies them in one pass. The text is one-way: no watcher copies edits in
 * inputEt back to logText.
 */
package com.zenvabex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.zenvabex.app.binding.BindingAdapters;
import com.zenvabex.app.click.PositionClickListener;
import com.zenvabex.app.support.ObservableValue;
import com.zenvabex.app.ui.message.DebugMessageModel;
import com.chongmuniao.BR;

public class DebugMessageBinding extends ActivityDebugMessageBinding implements PositionClickListener.ItemClickListener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout frameLayout;
    @Nullable
    private final View.OnClickListener resetStateListener;
    @Nullable
    private final View.OnClickListener requestClearListener;
    private long mDirtyFlags = -1L;
    static {
        // No included layouts here. titleTextTv and guidLine carry no expressions and land in
        // slots 4 and 5 of the 6-slot array.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.chongmuniao.R.id.titleTextTv, 4);
        sViewsWithIds.put(com.chongmuniao.R.id.guidLine, 5);
    }

    public DebugMessageBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, sIncludes, sViewsWithIds));
    }

    private DebugMessageBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The 1 is the single observable local field id, 0, under which executeBindings registers
        // logText.
        super(component, view, 1, (TextView) bindings[2], (TextView) bindings[3], (Guideline) bindings[5], (EditText) bindings[1],
                (TextView) bindings[4]);
        logTv.setTag(null);
        clearTv.setTag(null);
        frameLayout = (FrameLayout) bindings[0];
        frameLayout.setTag(null);
        inputEt.setTag(null);
        setRootTag(view);
        // Position 1 calls resetState and position 2 calls requestClear in onItemClick.
        resetStateListener = new PositionClickListener(this, 1);
        requestClearListener = new PositionClickListener(this, 2);
        invalidateAll();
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
                // Assigns 0x4, which lies in both masks executeBindings tests (0x7 and 0x4), so a
                // full pass reloads the text and attaches the click listeners.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.zenvabex.app.ui.message.DebugMessageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zenvabex.app.ui.message.DebugMessageModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is within mask 0x7, so the next pass re-registers logText on the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is the id used for logText. Its handler marks 0x1 for BR._all and returns true to
        // request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLiveData((ObservableValue<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleLiveData(ObservableValue<String> TitleLiveData, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    @Override
    public final void onItemClick(int position,View v) {
        // Reads viewModel at tap time; a null model or an unknown position does nothing.
        switch(position) {
            case 1: {
                com.zenvabex.app.ui.message.DebugMessageModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.resetState();
                }
                break;
            }
            case 2: {
                com.zenvabex.app.ui.message.DebugMessageModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.requestClear();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes during the pass are kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvabex.app.ui.message.DebugMessageModel viewModel = this.viewModel;
        java.lang.String currentViewModelLogTextGetValue = null;
        // Nonzero when logText, the view model or a full rebind is dirty.
        long logTextFlags = dirtyFlags & 0x7L;

        if (logTextFlags != 0) {
                LiveData viewModelLogText;
                if (viewModel != null) {
                    viewModelLogText = viewModel.logText;
                } else {
                    viewModelLogText = null;
                }

            // Moves observation to the current model's logText, or drops it when the model is
            // null.
            updateLiveDataRegistration(0, viewModelLogText);

                if (viewModelLogText != null) {
                    currentViewModelLogTextGetValue = (String) viewModelLogText.getValue();
                }
        }
        // Click listeners are attached only on a full rebind, since they do not hold the model.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.bindClick(this.logTv, this.resetStateListener);
            BindingAdapters.bindClick(this.clearTv, this.requestClearListener);
        }
        if (logTextFlags != 0) {
                // Receives null when the model or its logText is null.
                TextViewBindingAdapter.setText(this.inputEt, currentViewModelLogTextGetValue);
        }
    }
}
