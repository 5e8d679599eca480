/*
 * Binds a service tag item layout: a root LinearLayout, a TextView showing the tag's title and an
 * icon found by id. setServiceTag stores the tag, raises dirty bit 0x1 and requests a rebind.
 * executeBindings takes and clears the bits under the lock and, if any bit in 0x3 is set, writes
 * the title into the text view. Nothing inside the tag is observed, so only setServiceTag or
 * invalidateAll refreshes the text.
 */
package com.zenvabex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.chongmuniao.BR;
import com.chongmuniao.R;

public class ServiceTagItemBinding extends ServiceTagBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.icon, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ServiceTagItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: 0 is the root, 1 the title text and 2 the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ServiceTagItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // This clears the tag that mapBindings used to locate each view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 makes the next executeBindings write the title even if no tag was ever
                // set.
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

    // BR.viewModel is the binding variable id of the service tag
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setServiceTag((com.zenvabex.app.model.ServiceTag) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setServiceTag(@Nullable com.zenvabex.app.model.ServiceTag ServiceTag) {
        this.serviceTag = ServiceTag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This returns false for every id because a local field count of 0 means nothing is
        // registered for observation.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String serviceTagTitle = null;
        com.zenvabex.app.model.ServiceTag serviceTag = this.serviceTag;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null tag leaves serviceTagTitle null, so the text view is set to null and
                // shows no text.
                if (serviceTag != null) {
                    // read serviceTag.title
                    serviceTagTitle = serviceTag.title;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // For example, setServiceTag(tag) gives flags 0x1, and 0x1 & 0x3 != 0, so tag.title is
            // read and written here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, serviceTagTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): serviceTag
        flag 1 (0x2L): null
    flag mapping end*/
}
