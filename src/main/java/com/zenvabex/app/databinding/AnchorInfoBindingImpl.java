/*
 * Binds one AnchorInfoActivity.Experience entry to a row layout. The entry's selected and
 * hasExperience fields choose the row background, the stage view's background and the title
 * string. setAnchorInfo stores the entry and sets dirty bit 0x1, and invalidateAll sets bit 0x2.
 * Either bit makes executeBindings recompute all three outputs. The bits live in mDirtyFlags and
 * are only read or cleared under the object's lock. No observable fields are watched, so the row
 * changes only when a new entry is set or the whole binding is invalidated.
 */
package com.zenvabex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.chongmuniao.BR;

public class AnchorInfoBindingImpl extends AnchorInfoBinding2 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.view.View stageView;


    public AnchorInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns three views for the array: index 0 is the root LinearLayout, 1 is
        // the title TextView handed to the parent, and 2 is the stage view. Both lookup tables are
        // null because every view here is reached through a binding tag, not by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AnchorInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields, which is why onFieldChange always returns false
        // and no field change ever triggers a rebind.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the marker that mapBindings matched on, so the view tags are
        // free for other code.
        this.rootLayout.setTag(null);
        this.stageView = (android.view.View) bindings[2];
        this.stageView.setTag(null);
        this.titleTv.setTag(null);
        // setRootTag links the root view to this binding, so the binding can later be looked up
        // from the view.
        setRootTag(root);
        // This forces one full bind on bit 0x2 even if setAnchorInfo is never called. The entry is
        // then null, and both selected and hasExperience read as false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning here, rather than OR-ing, replaces the all-ones start value, so after
                // construction only bit 0x2 is pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed that change.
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
            // Only BR.viewModel is accepted. Any other id returns false.
            setAnchorInfo((com.zenvabex.app.ui.setting.AnchorInfoActivity.Experience) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAnchorInfo(@Nullable com.zenvabex.app.ui.setting.AnchorInfoActivity.Experience AnchorInfo) {
        // The field is written before the bit is raised, so the bind that bit 0x1 schedules reads
        // the new entry.
        this.mAnchorInfo = AnchorInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The notification uses BR.viewModel, the same id setVariable accepts, even though this
        // setter is named after the entry.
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
            // The flags are copied and cleared under the lock. A setter that runs while this
            // method works then sets a fresh bit for the next pass instead of having it lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // anchorInfo
        com.zenvabex.app.ui.setting.AnchorInfoActivity.Experience anchorInfo = mAnchorInfo;
        // androidx.appcompat.content.res.AppCompatResources.getDrawable(stageView.getContext(), anchorInfo.selected ? R.drawable.ic_setting_anchor_info_stage_checked: R.drawable.ic_setting_anchor_info_stage_uncheck)
        android.graphics.drawable.Drawable AppCompatResourcesGetDrawableStageViewGetContextAnchorInfoSelectedRDrawableIcSetting = null;
        // anchorInfo.selected ? AppCompatResources.getDrawable(rootLayout.getContext(), R.drawable.bg_setting_anchor_info_stage_selected) : AppCompatResources.getDrawable(rootLayout.getContext(), R.drawable.bg_setting_anchor_info_stage)
        android.graphics.drawable.Drawable anchorInfoSelectedAppCompatResourcesGetDrawableRootLayoutGetContextRDrawableBgSettingAnchorInfoStageSelectedAppCompatResourcesGetDrawableRootLayoutGetContextRDrawableBgSettingAnchorInfoStage = null;
        // anchorInfo.selected
        boolean anchorInfoSelected = false;
        // anchorInfo.hasExperience
        boolean anchorInfoHasExperience = false;
        // anchorInfo.hasExperience ? experience text : no experience text
        java.lang.String anchorInfoHasExperienceText = null;

        // Mask 0x3 covers a new entry (0x1) and full invalidation (0x2), so either cause
        // recomputes every value below.
        if ((dirtyFlags & 0x3L) != 0) {


                // anchorInfo.selected
                anchorInfoSelected = ((anchorInfo != null) ? anchorInfo.selected : false);
                // anchorInfo.hasExperience
                anchorInfoHasExperience = ((anchorInfo != null) ? anchorInfo.hasExperience : false);
                if((dirtyFlags & 0x3L) != 0) {
                    if(anchorInfoSelected) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(anchorInfoHasExperience) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // androidx.appcompat.content.res.AppCompatResources.getDrawable(stageView.getContext(), anchorInfo.selected ? R.drawable.ic_setting_anchor_info_stage_checked: R.drawable.ic_setting_anchor_info_stage_uncheck)
                AppCompatResourcesGetDrawableStageViewGetContextAnchorInfoSelectedRDrawableIcSetting = androidx.appcompat.content.res.AppCompatResources.getDrawable(stageView.getContext(), anchorInfoSelected ? com.chongmuniao.R.drawable.ic_setting_anchor_info_stage_checked: com.chongmuniao.R.drawable.ic_setting_anchor_info_stage_uncheck);
                // anchorInfo.selected ? AppCompatResources.getDrawable(rootLayout.getContext(), R.drawable.bg_setting_anchor_info_stage_selected) : AppCompatResources.getDrawable(rootLayout.getContext(), R.drawable.bg_setting_anchor_info_stage)
                anchorInfoSelectedAppCompatResourcesGetDrawableRootLayoutGetContextRDrawableBgSettingAnchorInfoStageSelectedAppCompatResourcesGetDrawableRootLayoutGetContextRDrawableBgSettingAnchorInfoStage = ((anchorInfoSelected) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(rootLayout.getContext(), com.chongmuniao.R.drawable.bg_setting_anchor_info_stage_selected)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(rootLayout.getContext(), com.chongmuniao.R.drawable.bg_setting_anchor_info_stage)));
                // anchorInfo.hasExperience ? experience text : no experience text
                anchorInfoHasExperienceText = ((anchorInfoHasExperience) ? ("\u6211\u6709\u5e26\u8d27\u7ecf\u9a8c") : ("\u6211\u6ca1\u6709\u5e26\u8d27\u7ecf\u9a8c"));
        }
        // Example: selected=true with hasExperience=false gives the root the selected background,
        // the stage view the checked icon, and the title the second of the two fixed strings. A
        // null entry gives the same result as selected=false and hasExperience=false.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, anchorInfoSelectedAppCompatResourcesGetDrawableRootLayoutGetContextRDrawableBgSettingAnchorInfoStageSelectedAppCompatResourcesGetDrawableRootLayoutGetContextRDrawableBgSettingAnchorInfoStage);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.stageView, AppCompatResourcesGetDrawableStageViewGetContextAnchorInfoSelectedRDrawableIcSetting);
            // bindText receives the chosen string together with the fixed argument 0.
            com.zenvabex.app.binding.BindingAdapters.bindText(this.titleTv, anchorInfoHasExperienceText, 0);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): anchorInfo
        flag 1 (0x2L): null
        flag 2 (0x4L): anchorInfo.hasExperience is false
        flag 3 (0x8L): anchorInfo.hasExperience is true
        flag 4 (0x10L): anchorInfo.selected is false
        flag 5 (0x20L): anchorInfo.selected is true
        flag 6 (0x40L): anchorInfo.selected is false
        flag 7 (0x80L): anchorInfo.selected is true
    flag mapping end*/
}
