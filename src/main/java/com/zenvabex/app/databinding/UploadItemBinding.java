/*
 * Binds an optional UploadModel to a frame holding two images: firstImage loads the model's url,
 * and secondImage is visible only when a model is present. setModel sets bit 0x1 and invalidateAll
 * sets bit 0x2. executeBindings takes and clears the bits under the lock and updates both views
 * when either bit is set. With a null model, firstImage gets no url and the
 * ic_store_check_order_upload resource instead of placeholder_image.
 */
package com.zenvabex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.binding.BindingAdapters;
import com.zenvabex.app.model.UploadModel;
import com.chongmuniao.BR;
import com.chongmuniao.R;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType;

public class UploadItemBinding extends UploadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final FrameLayout mContainer;
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public UploadItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the FrameLayout root at index 0 and the two tagged images at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private UploadItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]);
        this.firstImage.setTag(null);
        this.mContainer = (android.widget.FrameLayout) bindings[0];
        this.mContainer.setTag(null);
        this.secondImage.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x1 falls in the 0x3 mask that executeBindings checks, so every model change redraws
     * both images.
     */
    public void setModel(@Nullable UploadModel model) {
        this.upload = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field wm
        UploadModel wm = upload;
        // wm == null
        boolean wmJavaLangObjectNull = false;
        // wm!=null
        boolean wmJavaLangObjectNull1 = false;
        // wm == null ? R.drawable.ic_store_check_order_upload : R.drawable.placeholder_image
        int wmUrl = 0;
        // wm?.url
        java.lang.String wmUrl1 = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // Only one of the two booleans is computed and the other stays false, so they are
            // always opposites. For example, a non-null model gives wmJavaLangObjectNull false and
            // wmJavaLangObjectNull1 true.
            if (wm == null) {
                // read wm == null
                wmJavaLangObjectNull = (wm) == (null);
            } else {
                // read wm!=null
                wmJavaLangObjectNull1 = (wm) != (null);
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (wmJavaLangObjectNull) {
                    // 0x8 and 0x4 only record the null branch on the local copy of the flags.
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            if (wm != null) {
                // read wm?.url
                wmUrl1 = wm.url;
            }

            // wmUrl holds a drawable resource id, which is passed as the third argument of
            // bindImageUrl: ic_store_check_order_upload when there is no model and
            // placeholder_image otherwise.
            if (wmJavaLangObjectNull) {
                // read R.drawable.ic_store_check_order_upload
                wmUrl = R.drawable.ic_store_check_order_upload;
            } else {
                // read R.drawable.placeholder_image
                wmUrl = R.drawable.placeholder_image;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // read BindingAdapters.bindImageUrl(firstImage, wm?.url, wmUrl, 1, ALL, false)
            BindingAdapters.bindImageUrl(this.firstImage, wmUrl1, wmUrl, 1, CornerType.ALL, false);
            // read BindingAdapters.bindVisible(secondImage, wmJavaLangObjectNull1)
            BindingAdapters.bindVisible(this.secondImage, wmJavaLangObjectNull1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than adding to them; 0x2 alone still passes the 0x3 check.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = false;
        // BR.viewModel is the id that setModel reports through notifyPropertyChanged. Any other id returns
        // false.
        if (BR.viewModel == variableId) {
            setModel((UploadModel) variable);
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
