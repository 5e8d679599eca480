/*
 * Binds a Spec's name into the header text of one spec category. setSpec stores the spec, sets
 * dirty bit 0x1, announces BR.viewModel and requests a rebind. executeBindings then copies
 * spec.name into emptyText with BindingAdapters.bindText. The divider and the RecyclerView are
 * only mapped here; nothing in this class fills or changes them. invalidateAll sets bit 0x2 for a
 * full pass, and the flags are read and written only under the binding's lock.
 */
package com.zenvabex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.binding.BindingAdapters;
import com.zenvabex.app.model.Spec;
import com.chongmuniao.BR;
import com.chongmuniao.R;

/**
 * Binds one spec category of the buy dialog: its name above the list of options, which the dialog
 * fills.
 */
public class SpecItemBinding extends SpecBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // spec_list and spec_divider carry ids but no expressions, so mapBindings puts them by id
        // into slots 2 and 3; slot 1 is the bound name text.
        sViewsWithIds.put(R.id.spec_list, 2);
        sViewsWithIds.put(R.id.spec_divider, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SpecItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SpecItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tag that mapBindings used keeps emptyText from being mapped again.
        this.emptyText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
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
        // Only BR.viewModel is accepted, and its value is cast to Spec, so an object of another
        // type throws ClassCastException; any other id returns false.
        if (BR.viewModel == variableId) {
            setSpec((Spec) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSpec(@Nullable Spec Spec) {
        this.spec = Spec;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding observes no fields; the local field count passed to
        // the superclass is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String specName = null;
        Spec spec = this.spec;

        // Either bit triggers the pass, and a null spec binds null as the name.
        if ((dirtyFlags & 0x3L) != 0) {



                if (spec != null) {
                    // read spec.name
                    specName = spec.name;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            BindingAdapters.bindText(this.emptyText, specName, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): spec
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
