/*
 * Binds one address record to a row layout: setAddress stores the record and marks it dirty, and a
 * later executeBindings pass copies its fields into the row's text views and selection marker. The
 * constructor gets its views from mapBindings, which fills a fixed-size array by binding tag or by
 * the id table, and casts each slot into the parent's fields. All updates run through one bit
 * field, mDirtyFlags. Setters and invalidateAll set bits under a lock, requestRebind schedules a
 * pass, and executeBindings takes and clears the bits before writing any view. No observable is
 * registered, so only setAddress or invalidateAll lead to view updates.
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

public class AddressItemBinding extends AddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the divider is found by resource id, at array slot 6; slots 0 to 5 hold the views
        // that the layout tags for binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // views
    @NonNull
    private final android.widget.TextView selectedText;

    public AddressItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, one slot for each bound or id-mapped view in the
        // layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AddressItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: this binding registers no observables, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags drops the binding markers that mapBindings used to find these views.
        this.name.setTag(null);
        this.phone.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.selectedText = (android.widget.TextView) bindings[2];
        this.selectedText.setTag(null);
        this.detail.setTag(null);
        this.defaultTag.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // invalidateAll replaces the all-ones starting flags with just 0x2, and that bit alone is
        // enough for the first pass because executeBindings tests the mask 0x3.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only the field and flag 0x1 change here, and the views update on the next scheduled pass. A
     * null address is allowed and gives null texts and a false selected flag.
     */
    public void setAddress(@Nullable com.zenvabex.app.model.Address Address) {
        this.address = Address;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies under BR.viewModel, the same id that setVariable routes to this setter.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags inside the lock means bits that another thread sets during
        // the pass stay for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.zenvabex.app.model.Address address = this.address;
        // address.region
        java.lang.String addressRegion = null;
        // address.selected
        boolean addressSelected = false;
        // address.phone
        java.lang.String addressPhone = null;
        // address.name
        java.lang.String addressName = null;
        // address.def ? "【默认地址】" : " "
        java.lang.String addressDefText = null;
        // removeDuplicateSegments(address.region) + address.detail
        java.lang.String addressRegionDetail = null;


        // Either setAddress (0x1) or invalidateAll (0x2) leads here; for example, flags 0x1 give
        // 0x1 & 0x3 = 1, so every field is read again.
        if ((dirtyFlags & 0x3L) != 0) {
            // address.detail
            java.lang.String addressDetail = null;
            // address.def
            boolean addressDef = false;

            if (address != null) {
                // read address.region
                addressRegion = address.region;
                // read address.selected
                addressSelected = address.selected;
                // read address.phone
                addressPhone = address.phone;
                // read address.detail
                addressDetail = address.detail;
                // read address.name
                addressName = address.name;
                // read address.def
                addressDef = address.def;
            }

            if((dirtyFlags & 0x3L) != 0) {
                if(addressDef) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }



            java.lang.String addressRegionRemoveDuplicateSegments = com.zenvabex.app.util.AppUtils.removeDuplicateSegments(addressRegion);
            // A default address gets the bracketed label and any other address gets a single
            // space.
            addressDefText = ((addressDef) ? ("【默认地址】") : " ");
            addressRegionDetail = addressRegionRemoveDuplicateSegments + addressDetail;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The views receive the fields in this pairing: name gets the processed region joined
            // with the detail, phone gets the default label, detail gets the person's name, and
            // defaultTag gets the phone number.
            com.zenvabex.app.binding.BindingAdapters.bindText(this.name, addressRegionDetail, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phone, addressDefText);
            com.zenvabex.app.binding.BindingAdapters.bindVisible(this.selectedText, addressSelected);
            com.zenvabex.app.binding.BindingAdapters.bindText(this.detail, addressName, 0);
            com.zenvabex.app.binding.BindingAdapters.bindText(this.defaultTag, addressPhone, 0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): address
        flag 1 (0x2L): null
        flag 2 (0x4L): address.def is false
        flag 3 (0x8L): address.def is true
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the address's variable id. Other ids return false.
        if (BR.viewModel == variableId) {
            setAddress((com.zenvabex.app.model.Address) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
