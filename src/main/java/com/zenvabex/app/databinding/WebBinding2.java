/*
 * Binds a web screen layout to a WebViewModel only through its included title bar, handing the
 * view model set here to the toolbar binding. That toolbar binding is invalidated, checked, given
 * the lifecycle owner and executed together with this one. Bits 0x2 (new view model) and 0x4 (full
 * invalidate) trigger the hand-off, while bit 0x1 comes from title-bar changes reported through
 * onFieldChange.
 */
package com.zenvabex.app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.chongmuniao.BR;
import com.chongmuniao.R;

public class WebBinding2 extends WebBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Four slots are used: 0 is the root, 1 is the included title bar, and 2 and 3 are the
        // progress bar and web container found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"widget_app_title_bar"}, new int[]{1}, new int[]{R.layout.widget_app_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress, 2);
        sViewsWithIds.put(R.id.web_box, 3);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public WebBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private WebBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // There is 1 local observable id, id 0, which onFieldChange maps to the title bar.
        super(bindingComponent, root, 1
                , (android.widget.ProgressBar) bindings[2]
                , (AbstractViewBinding) bindings[1]
                , (android.widget.FrameLayout) bindings[3]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registering the toolbar as a contained binding lets its changes and rebinds be driven
        // from this binding.
        setContainedBinding(this.includeToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // Assigned instead of OR-ed, which replaces the all-ones initializer; 0x4 is
                    // in the 0x6 mask, so the first pass hands the view model to the toolbar.
                    this.dirtyFlags = 0x4L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted here as well.
        if (BR.viewModel == variableId) {
            setViewModel((com.zenvabex.app.ui.web.WebViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.zenvabex.app.ui.web.WebViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
                    // 0x2 is in mask 0x6, so the next pass passes the new view model, null
                    // included, to the toolbar.
                    this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((AbstractViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1, and that bit lies outside mask 0x6, so a title-bar change does
     * not pass the view model again.
     */
    private boolean onChangeTitleBar(AbstractViewBinding TitleBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        this.dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.zenvabex.app.ui.web.WebViewModel viewModel = this.viewModel;
        // 0x6 is the view-model bit 0x2 or the full-invalidate bit 0x4; for example, flags of 0x1
        // alone skip this call.
        if ((dirtyFlags & 0x6L) != 0) {
            this.includeToolbar.setViewModel(viewModel);
        }
        // Runs on every pass, so toolbar changes are applied even when this layout had nothing of
        // its own to bind.
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
