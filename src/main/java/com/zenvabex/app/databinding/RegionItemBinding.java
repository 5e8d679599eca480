/*
 * Binds one region row. A Region's selected flag drives the icon's visibility binding and the bold
 * binding of the name, and its displayName, or name when displayName is empty, becomes the row
 * text. setRegion and invalidateAll set bits 0x1 and 0x2 in mDirtyFlags under the object's lock.
 * executeBindings takes and clears those bits before reading the region. Bits 0x4 and 0x8 exist
 * only in that pass's local copy and record which of the two names is used.
 */
package com.zenvabex.app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.binding.BindingAdapters;
import com.zenvabex.app.model.Region;
import com.chongmuniao.BR;

public class RegionItemBinding extends RegionBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no id-only views, mapBindings fills just three slots: the root layout, the icon and
        // the name view.
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView icon;
    @NonNull
    private final TextView nameView;

    public RegionItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RegionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives no views; this class keeps all three in its own fields.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.icon = (ImageView) bindings[1];
        this.icon.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Only BR.viewModel is accepted, and its value must be a Region or null or the cast
            // throws ClassCastException; other ids return false.
            if (BR.viewModel == variableId) {
                setRegion((com.zenvabex.app.model.Region) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setRegion(@Nullable com.zenvabex.app.model.Region Region) {
        this.region = Region;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means changing selected or a name inside a Region after setRegion never
        // rebinds the row.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a setRegion call made during this
        // pass sets 0x1 again for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvabex.app.model.Region region = this.region;
        java.lang.String displayName = null;
        boolean isNull = false;
        java.lang.String chinaName = null;
        boolean selected = false;

        if ((dirtyFlags & 0x3L) != 0) {


                if (region != null) {
                    displayName = region.displayName;
                    selected = region.selected;
                }


                // TextUtils.isEmpty is true for null as well as "", so a null region, a null
                // displayName or an empty one all select the name fallback.
                isNull = TextUtils.isEmpty(displayName);
        // 0x8 marks the name fallback and 0x4 the display name; they are set only in the local
        // dirtyFlags and never stored back in mDirtyFlags.
        if((dirtyFlags & 0x3L) != 0) {
            if(isNull) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        }
        // region.name is only needed when there is no display name
        if ((dirtyFlags & 0x8L) != 0 && region != null) {
            // Example: displayName "" gives isNull true and bit 0x8, so name is read here; with a
            // null region the guard leaves chinaName null and null is bound as the text.
            chinaName = region.name;
        }

        java.lang.String displayNameOrRegionChinaName = null;

        if ((dirtyFlags & 0x3L) != 0) {
            displayNameOrRegionChinaName = isNull ? chinaName : displayName;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null region, selected stays false for both the icon visibility and the bold
            // binding.
            BindingAdapters.bindVisible(this.icon, selected);
            BindingAdapters.bindTextBold(this.nameView, selected);
            BindingAdapters.bindText(this.nameView, displayNameOrRegionChinaName, 0);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
