/*
 * Binds one selectable spec chip, a single TextView, to a Spec. The chip shows the spec's name,
 * with a background and text colour chosen from its disabled and selected states. setSpec
 * (BR.viewModel) sets dirty bit 0x1 and invalidateAll sets 0x2, and either one triggers the full
 * pass. executeBindings first reads disabled(), reads selected() only on the enabled path, and
 * lets the disabled look override selection.
 */
package com.zenvabex.app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.chongmuniao.BR;
import com.chongmuniao.R;

public class SpecBindingImpl extends SpecBinding2  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root TextView is the only view, found by tag in slot 0.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView0;
    // State variables
    private long mDirtyFlags = 0xffffffffffffffffL;
    /** Creates an instance with default bindings. */
    public SpecBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 1 is the slot count: only the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SpecBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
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
        if (BR.viewModel == variableId) {
            setSpec((com.zenvabex.app.model.Spec) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * With a null spec, disabled and selected both read as false, so the chip shows the unselected
     * look with null text.
     */
    public void setSpec(@Nullable com.zenvabex.app.model.Spec Spec) {
        this.spec = Spec;
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable background = null;
        boolean specSelected = false;
        java.lang.String specName = null;
        com.zenvabex.app.model.Spec spec = this.spec;
        boolean specDisabled = false;
        int skuTextColor = 0;
        Drawable skuBackground = null;
        int textColor = 0;

        // Local bits record which branch was taken: 0x4 and 0x100 for an enabled spec, 0x8 and
        // 0x200 for a disabled one. Only 0x4 and 0x100 are tested below, so the selected-state
        // work runs only for enabled specs.
        if ((dirtyFlags & 0x3L) != 0) {

                if (spec != null) {
                    // read spec.name
                    specName = spec.name;
                    // read spec.disabled()
                    specDisabled = spec.disabled();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(specDisabled) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // The 0x104 mask holds only when the enabled branch ran. A disabled spec never calls
        // selected(), and skuBackground and skuTextColor keep null and 0 until the override below
        // replaces them.
        if ((dirtyFlags & 0x104L) != 0) {

                if (spec != null) {
                    // read spec.selected()
                    specSelected = spec.selected();
                }
            if((dirtyFlags & 0x100L) != 0) {
                if(specSelected) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x4L)!= 0) {
                if(specSelected) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            if ((dirtyFlags & 0x100L) != 0) {
                // text color of an enabled spec
                skuTextColor = getColorFromResource(mboundView0, specSelected ? R.color.shop_detail_dialog_sku_selected_color : R.color.shop_detail_dialog_sku_color);
            }
            // For an enabled spec, the background is the selected drawable when selected() is true
            // and the plain one otherwise.
            if((dirtyFlags & 0x4L) != 0) {
                if(specSelected) {

                        skuBackground = AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.bg_dialog_shop_detail_buy_sku_selected);
                }
                else {

                        skuBackground = AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.bg_dialog_shop_detail_buy_sku);
                }
            }
        }
        // Trace: an enabled, unselected spec ends with bg_dialog_shop_detail_buy_sku and
        // shop_detail_dialog_sku_color, while an enabled, selected one gets the selected drawable
        // and shop_detail_dialog_sku_selected_color.
        if ((dirtyFlags & 0x3L) != 0) {

                // a disabled spec overrides the selected / unselected look
                background = specDisabled ? AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.bg_dialog_shop_detail_buy_sku_disabled) : skuBackground;
                textColor = specDisabled ? getColorFromResource(mboundView0, R.color.shop_detail_dialog_sku_disabled_color) : skuTextColor;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
                // Background, text and colour are all applied under the same 0x3 check, so they
                // change together on every refresh.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, background);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, specName);
            this.mboundView0.setTextColor(textColor);
        }
    }
}
