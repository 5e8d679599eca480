/*
 * Binds a service-tag item. It finds a root ConstraintLayout and three child views, hands the
 * children to ServiceTagBinding2, and copies a ServiceTag's title and description into two
 * TextViews. setServiceTag and invalidateAll set a dirty bit and request a rebind. executeBindings
 * later takes and clears the bits under the lock and writes the texts.
 */
package com.zenvabex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.model.ServiceTag;
import com.chongmuniao.BR;
import com.chongmuniao.R;

public class ServiceTagItemBinding2 extends ServiceTagBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views are found by id rather than by binding tag. Slot 3 is the ImageView passed to
     * the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.label_icon1, 3);
    }

    /**
     * mapBindings fills 4 slots. Slot 0 is the root ConstraintLayout, and slots 1 to 3 are the
     * child views.
     */
    public ServiceTagItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
                root, 4, sIncludes, sViewsWithIds));
    }

    private ServiceTagItemBinding2(androidx.databinding.DataBindingComponent bindingComponent,
                                   View root,
                                   Object[] bindings) {
        // The local field count is 0 because no observable is registered, so onFieldChange has
        // nothing to handle and returns false.
        super(bindingComponent, root, 0,
                (android.widget.TextView) bindings[2], (android.widget.ImageView) bindings[3],
                (android.widget.TextView) bindings[1]);
        this.descText.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Queues the first bind, so both TextViews are written once, with null text while no tag
        // is set.
        invalidateAll();
    }

     @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 lies inside the 0x3 mask that executeBindings tests, so invalidating
            // rewrites both texts.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

     @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // BR.viewModel is the only accepted variable id. Anything else returns false.
            if (BR.viewModel == variableId) {
                setServiceTag((ServiceTag) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setServiceTag(@Nullable ServiceTag serviceTag) {
        this.serviceTag = serviceTag;
        synchronized (this) {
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
        synchronized (this) {
            // Taking and clearing the bits under the lock means a tag set during a bind sets a
            // fresh bit, and another pass follows.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ServiceTagDescription = null;
        java.lang.String ServiceTagTitle = null;
        com.zenvabex.app.model.ServiceTag ServiceTag = serviceTag;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null tag leaves both strings null, so the TextViews are cleared instead of keeping
            // the previous item's text.
            if (ServiceTag != null) {
                // read serviceTag.title
                ServiceTagTitle = ServiceTag.title;
                // read serviceTag.description
                ServiceTagDescription = ServiceTag.description;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, ServiceTagDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, ServiceTagTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): serviceTag
        flag 1 (0x2L): null
    flag mapping end*/
}
