/*
 * Binds one Address to a list-item layout: setAddress stores it and marks it dirty, and the next
 * executeBindings pass hands the name, phone, selection flag, a default tag and a combined
 * region-plus-detail line to binding adapters. Dirty state lives in mDirtyFlags, where bit 0x1
 * means the address changed and bit 0x2 means a full rebind, and it is read and written under the
 * instance lock. The constructor maps eleven views, clears their tags and calls invalidateAll so
 * the first pass binds every view.
 */
package com.zenvabex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.chongmuniao.BR;
import com.chongmuniao.R;

public class AddressItemBindingImpl extends AddressItemBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The divider id and the other ids come from com.chongmuniao.R.
        // Each must match the id in the inflated layout.
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(com.chongmuniao.R.id.delete_icon, 7);
        sViewsWithIds.put(com.chongmuniao.R.id.delete, 8);
        sViewsWithIds.put(com.chongmuniao.R.id.edit_icon, 9);
        sViewsWithIds.put(com.chongmuniao.R.id.edit, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView selectedIndicator;

    public AddressItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 11 views into an array indexed by slot; the five views found by
        // id alone land at slots 6 to 10 through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AddressItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor; slots 0 and 2 are not passed
        // up and are kept here as rootLayout and selectedIndicator.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Tags used to locate views during mapping are cleared once each view is held.
        this.addressView.setTag(null);
        this.defaultTag.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.selectedIndicator = (android.widget.TextView) bindings[2];
        this.selectedIndicator.setTag(null);
        this.nameView.setTag(null);
        this.phoneView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed, so the all-ones starting value is
                // narrowed to the full-rebind bit alone.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a setter before the pass runs, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the only id accepted here.
        if (BR.viewModel == variableId) {
            // The value is cast without a check, so an object that is not an Address throws
            // ClassCastException here.
            setAddress((com.zenvabex.app.model.Address) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAddress(@Nullable com.zenvabex.app.model.Address Address) {
        this.address = Address;
        synchronized(this) {
            // Setting the bit under the same lock that executeBindings uses to read and clear it
            // keeps the change from being lost between passes.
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
            // Copying and zeroing the flags in one locked step means a setter that runs during
            // this pass marks the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvabex.app.model.Address address = this.address;
        java.lang.String addressPhone = null;
        java.lang.String addressName = null;
        boolean addressSelected = false;
        java.lang.String addressDefText = null;
        java.lang.String addressFullText = null;

        // Either bit in 0x3 recomputes everything: the address line is the removeDuplicateSegments
        // result joined directly to detail with no separator, and the default tag is the bracketed
        // label when def is true or a single space otherwise.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String addressRegion = null;
            java.lang.String addressDetail = null;
            boolean addressDef = false;
            // A null address skips every read, leaving name, phone, region and detail null and
            // both selected and def false.
            if (address != null) {
                // read address.selected
                addressSelected = address.selected;
                // read address.region
                addressRegion = address.region;
                // read address.phone
                addressPhone = address.phone;
                // read address.detail
                addressDetail = address.detail;
                // read address.name
                addressName = address.name;
                // read address.def
                addressDef = address.def;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= addressDef ? 0x8L : 0x4L;
            }
            // read AppUtils.removeDuplicateSegments(address.region)
            java.lang.String addressRegionText = com.zenvabex.app.util.AppUtils.removeDuplicateSegments(addressRegion);
            // read address.def ? "【默认地址】" : " "
            addressDefText = addressDef ? "【默认地址】" : " ";
            // read AppUtils.removeDuplicateSegments(address.region) + address.detail
            addressFullText = addressRegionText + addressDetail;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null detail is still concatenated, so the line ends in the four letters null; a
            // null region contributes whatever removeDuplicateSegments returns for null.
            com.zenvabex.app.binding.BindingAdapters.bindText(this.addressView, addressFullText, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.defaultTag, addressDefText);
            com.zenvabex.app.binding.BindingAdapters.bindVisible(this.selectedIndicator, addressSelected);
            com.zenvabex.app.binding.BindingAdapters.bindText(this.nameView, addressName, 0);
            com.zenvabex.app.binding.BindingAdapters.bindText(this.phoneView, addressPhone, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
