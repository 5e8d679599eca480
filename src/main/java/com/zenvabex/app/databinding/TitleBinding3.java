/*
 * Shows one nullable string in a single TextView: setTitle, or setVariable with BR.desc, stores it
 * in mText and sets bit 0x1, and the next executeBindings pass pushes it through bindText.
 */
package com.zenvabex.app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.chongmuniao.BR;

public class TitleBinding3 extends TextBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = null;
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long dirtyFlags = -1;

    public TitleBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Two slots: the ConstraintLayout root at 0 and the TextView at 1.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
    }

    private TitleBinding3(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
        );
        this.textView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidate all to make sure the UI is up to date
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.desc is handled, and a non-String value fails the cast. Other ids return false.
        if (BR.desc == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitle(@Nullable String Title) {
        // Stores into mText, the field executeBindings reads. Null is allowed and reaches bindText
        // as null.
        this.mText = Title;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies with the same BR.desc that setVariable accepts.
        notifyPropertyChanged(BR.desc);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is tracked, so the text changes only through setTitle or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing under the lock lets a setTitle call made during a pass schedule another
            // pass rather than be dropped.
            this.dirtyFlags = 0;
        }
        java.lang.String text = this.mText;

        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs for bit 0x1 from setTitle or bit 0x2 from invalidateAll. The first pass after
            // construction shows whatever mText holds, which is null if setTitle has not run.
            com.zenvabex.app.binding.BindingAdapters.bindText(this.textView, text, 0);
        }
    }
}
