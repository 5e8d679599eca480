/*
 * Fills a system message list item from a SysMessage: title, time, description and an image whose
 * view is shown only when the message has an image URL. It keeps two dirty bits under
 * synchronized(this), 1 for a new message and 2 for a full invalidation, and executeBindings
 * writes the views through BindingAdapters. With no observed fields, only setMessage and
 * invalidateAll cause a rebind.
 */
package com.zenvabex.app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.binding.BindingAdapters;
import com.zenvabex.app.model.message.SysMessage;
import com.chongmuniao.BR;
import com.chongmuniao.R;

public class SysMessageItemBinding extends ListItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These two ids fill slots 5 and 6 of the array mapBindings returns; slot 0 is the root
        // ConstraintLayout.
        sViewsWithIds.put(R.id.contentBgIv, 5);
        sViewsWithIds.put(R.id.topLineView, 6);
    }

    public SysMessageItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills seven slots, which the private constructor hands to ListItemBinding by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private SysMessageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView)bindings[5], (TextView)bindings[4], (ImageView)bindings[3], (TextView)bindings[1], (TextView)bindings[2], (View)bindings[6]);
        this.mDirtyFlags = -1L;
        this.contentText.setTag(null);
        this.iconImage.setTag(null);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.timeText.setTag(null);
        this.titleText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 alone still passes the 3 mask, so a full invalidation rebinds the message
            // views and also applies the bold title.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The viewModel variable id carries the SysMessage; any other id is refused with false.
        if (BR.viewModel == variableId) {
            this.setMessage((SysMessage)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setMessage(@Nullable SysMessage message) {
        // sysMessage is the field executeBindings reads; bit 1 then marks the message views for
        // refreshing.
        this.sysMessage = message;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Reads and clears the flags together so a setMessage during binding leaves its bit for
        // the next pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        SysMessage message = this.sysMessage;
        String description = null;
        String imageUrl = null;
        String time = null;
        boolean visible = false;
        String title = null;
        if ((dirtyFlags & 3L) != 0L) {
            if (message != null) {
                title = message.title;
                time = message.time;
                description = message.desc;
                imageUrl = message.image;
            }

            // Example: a null message or an image of null or "" gives false and hides the icon;
            // any non-empty URL gives true.
            visible = !TextUtils.isEmpty(imageUrl);
        }

        if ((dirtyFlags & 3L) != 0L) {
            BindingAdapters.bindText(this.contentText, description, 0);
            BindingAdapters.bindVisible(this.iconImage, visible);
            BindingAdapters.bindImageUrl(this.iconImage, imageUrl, 0, 4, null, false);
            BindingAdapters.bindText(this.timeText, time, 0);
            BindingAdapters.bindText(this.titleText, title, 0);
        }

        // Bold depends on no data, so it is applied only on a full invalidation such as the first
        // binding, not on each setMessage.
        if ((dirtyFlags & 2L) != 0L) {
            BindingAdapters.bindTextBold(this.titleText, true);
        }

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }
}
