/*
 * Shows an upgrade dialog's version name and message from an UpgradeViewModel. The view model's
 * versionName and message LiveData are registered during executeBindings as local observable
 * fields 0 and 1. When either emits, onFieldChange sets bit 0x1 or 0x2, and the base class
 * schedules another pass. setViewModel sets 0x4 and invalidateAll sets 0x8, and masks 0xd and 0xe
 * route each change to only the title or only the content view. The progress bar, submit button
 * and cancel view are located here, but no values are bound to them.
 */
package com.zenvabex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.zenvabex.app.ui.main.dialog.UpgradeViewModel;
import com.chongmuniao.BR;
import com.chongmuniao.R;

public class UpgradeDialogBinding2 extends UpgradeDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These three views are located by id into slots 3 to 5 and handed to the superclass.
        sViewsWithIds.put(R.id.progress, 3);
        sViewsWithIds.put(R.id.submit_button, 4);
        sViewsWithIds.put(R.id.cancel, 5);
    }

    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.TextView contentView;

    // bit 0: title, bit 1: content, bit 2: view model, bit 3: full rebind
    private long dirtyFlags = -1L;

    public UpgradeDialogBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: root at 0, title at 1, content at 2, then the three id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private UpgradeDialogBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves the local observable slots used for versionName and message.
        super(bindingComponent, root, 2
                , (android.widget.TextView) bindings[5]
                , (android.widget.ProgressBar) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        this.contentView = (android.widget.TextView) bindings[2];
        this.contentView.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies inside both 0xd and 0xe, so a full rebind re-registers and rewrites both
            // texts.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.viewModel is the view-model variable id. Any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((UpgradeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is versionName and 1 is message, matching the updateLiveDataRegistration
        // calls below. Any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChange((com.zenvabex.app.support.ObservableValue<java.lang.String>) object, fieldId);
            case 1:
                return onChangeContent((com.zenvabex.app.support.ObservableValue<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChange(com.zenvabex.app.support.ObservableValue<java.lang.String> title, int fieldId) {
        // Only field id 0 marks the title dirty. Returning true asks the base class for a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContent(com.zenvabex.app.support.ObservableValue<java.lang.String> contentValue, int fieldId) {
        // Same rule as onChange, but it sets the content bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are taken and cleared under the lock so an emission during this pass sets a
            // bit for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelContentGetValue = null;
        java.lang.String viewModelTitleGetValue = null;
        com.zenvabex.app.ui.main.dialog.UpgradeViewModel viewModel = this.viewModel;

        // 0xf covers all four bits. The inner masks decide which LiveData to reread.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData viewModelTitle = viewModel != null ? viewModel.versionName : null;
                // Registering on every matching pass follows the current view model. With no view
                // model, null is passed and the earlier registration in slot 0 is dropped.
                updateLiveDataRegistration(0, viewModelTitle);
                if (viewModelTitle != null) {
                    // A null LiveData leaves the title null, and null is then passed to setText.
                    viewModelTitleGetValue = (String) viewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData viewModelContent = viewModel != null ? viewModel.message : null;
                // Slot 1 follows the same pattern for the message LiveData.
                updateLiveDataRegistration(1, viewModelContent);
                if (viewModelContent != null) {
                    viewModelContentGetValue = (String) viewModelContent.getValue();
                }
            }
        }

        if ((dirtyFlags & 0xdL) != 0) {
            // A content-only change misses this mask: with dirty 0x2, 0x2 & 0xd = 0 but 0x2 & 0xe
            // = 0x2, so only the content view is rewritten.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, viewModelContentGetValue);
        }
    }

    public void setViewModel(@Nullable UpgradeViewModel viewModel) {
        // The view model is stored before bit 0x4 and requestRebind, so the next pass registers
        // its LiveData and reads both values.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
