/*
 * Shows a single image from a URL string and hides the whole row when that string is null or
 * empty. setImageUrl stores the URL in the inherited text field, marks bit 0x1 and requests a
 * rebind; invalidateAll marks 0x2 for a full rebind. executeBindings reads the URL once and, when
 * either bit is set, loads the image and sets the root layout's visibility together.
 */
package com.zenvabex.app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.binding.BindingAdapters;
import com.chongmuniao.BR;

public class ImageItemBinding extends SingleImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    public ImageItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root layout at 0 and the image at 1. No views are mapped by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ImageItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
        );
        this.image.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 falls inside the 0x3 mask, so a full rebind reloads the image and resets the
            // visibility.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.imageUrl is the image URL id. Any other id returns false.
        if (BR.imageUrl == variableId) {
            setImageUrl((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are read and cleared together under the lock, so a setImageUrl made during
            // this pass is kept for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
            java.lang.String imageUrl = text;
        // the item is only shown when it has an image
        boolean imageUrlNotEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // TextUtils.isEmpty is true for both null and "", so either value hides the row.
                imageUrlNotEmpty = !TextUtils.isEmpty(imageUrl);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Image loading and visibility are applied in the same pass, so an empty URL still
            // reaches bindImageUrl before the row is hidden.
            BindingAdapters.bindImageUrl(this.image, imageUrl, 0, 4, null, false);
            BindingAdapters.bindVisible(this.rootLayout, imageUrlNotEmpty);
        }
    }

    public void setImageUrl(@Nullable String imageUrl) {
        // The URL is stored in text before requestRebind, so the scheduled pass sees the new
        // value.
        this.text = imageUrl;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.imageUrl);
        super.requestRebind();
    }
}
