/*
 * Binds a stage row to one Stage: setStage stores it and sets dirty bit 0x1, and executeBindings
 * reads logo, name and the selected field. It loads the icon, sets the label and swaps two
 * backgrounds. The selected field picks both the drawable on itemView and the background of the
 * LinearLayout root, so the marker and the row change together. Bit 0x1 or 0x2 refreshes all four
 * views in one pass.
 */
package com.zenvabex.app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.chongmuniao.BR;
import com.chongmuniao.R;

public class StageItemBinding extends StageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = null;
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.view.View itemView;
    private long dirtyFlags = -1;

    public StageItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The four slots are the root at 0 and three tagged children at 1 to 3. No view is found
        // by id alone.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }

    private StageItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.iconView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.itemView = (android.view.View) bindings[3];
        this.itemView.setTag(null);
        this.labelText.setTag(null);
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
        if (BR.viewModel == variableId) {
            setStage((com.zenvabex.app.model.Stage) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setStage(@Nullable com.zenvabex.app.model.Stage Stage) {
        // Only the dirty bit is guarded by the lock. requestRebind defers the work, so repeated
        // calls cost one pass.
        this.mStage = Stage;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Stage fields are not observed, so flipping selected on the same object changes nothing
        // on screen until setStage or invalidateAll is called.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Taking and zeroing the bits under the lock lets a setStage call made during this
            // pass trigger another pass instead of being lost.
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelLogo = null;
        java.lang.String viewModelName = null;
        boolean viewModelSelected = false;
        int RDrawableBgSettingAnchorInfoStageSelectedBgSettingAnchorInfoStage = 0;
        com.zenvabex.app.model.Stage viewModel = this.mStage;
        android.graphics.drawable.Drawable viewModelSelectedAppCompatResourcesGetDrawableItemViewGetContextDrawableRDrawableIcSettingAnchorInfoStageCheckedIcSettingAnchorInfoStageUncheck = null;
        android.graphics.drawable.Drawable rootLayoutBackground = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null Stage, selected stays false, so both backgrounds use their
                // unselected drawables, while logo and name reach the adapters as null.
                if (viewModel != null) {
                    // read viewModel.logo
                    viewModelLogo = viewModel.logo;
                    // read viewModel.selected
                    viewModelSelected = viewModel.selected;
                    // read viewModel.name
                    viewModelName = viewModel.name;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelSelected) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

                // read AppCompatResources.getDrawable(itemView.context, viewModel.selected ? @drawable/ic_setting_anchor_info_stage_checked : @drawable/ic_setting_anchor_info_stage_uncheck)
            viewModelSelectedAppCompatResourcesGetDrawableItemViewGetContextDrawableRDrawableIcSettingAnchorInfoStageCheckedIcSettingAnchorInfoStageUncheck = AppCompatResources.getDrawable(itemView.getContext(), viewModelSelected ? R.drawable.ic_setting_anchor_info_stage_checked : R.drawable.ic_setting_anchor_info_stage_uncheck);
                // read viewModel.selected ? @drawable/bg_setting_anchor_info_stage_selected : @drawable/bg_setting_anchor_info_stage
                RDrawableBgSettingAnchorInfoStageSelectedBgSettingAnchorInfoStage = viewModelSelected ? R.drawable.bg_setting_anchor_info_stage_selected : R.drawable.bg_setting_anchor_info_stage;
                // read AppCompatResources.getDrawable(rootLayout.context, ...)
            rootLayoutBackground = AppCompatResources.getDrawable(rootLayout.getContext(), RDrawableBgSettingAnchorInfoStageSelectedBgSettingAnchorInfoStage);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            com.zenvabex.app.binding.BindingAdapters.bindImageUrl(this.iconView, viewModelLogo, 0, 0, null, false);
            // Example: selected true gives bg_setting_anchor_info_stage_selected on the root and
            // ic_setting_anchor_info_stage_checked on itemView. Selected false gives
            // bg_setting_anchor_info_stage and ic_setting_anchor_info_stage_uncheck.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, rootLayoutBackground);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.itemView, viewModelSelectedAppCompatResourcesGetDrawableItemViewGetContextDrawableRDrawableIcSettingAnchorInfoStageCheckedIcSettingAnchorInfoStageUncheck);
            com.zenvabex.app.binding.BindingAdapters.bindText(this.labelText, viewModelName, 0);
        }
    }
}
