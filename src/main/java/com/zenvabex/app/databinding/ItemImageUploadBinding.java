/*
 * Binds one upload slot from imageText. A null or empty string shows the add drawable in
 * firstImage and hides secondImage; any other string loads that image with a placeholder and shows
 * secondImage. Two PositionClickListener instances carry source ids 1 and 2 back into onItemClick.
 * onItemClick reads viewModel and position at click time and calls onImageClicked or removeImage,
 * so those two only need to be current when a click happens.
 */
package com.zenvabex.app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.binding.BindingAdapters;
import com.zenvabex.app.click.PositionClickListener;
import com.zenvabex.app.ui.mine.orders.backpay.ImageUploadViewModel;
import com.chongmuniao.BR;
import com.chongmuniao.R;

/**
 * Binds one slot of the image upload grid. A slot with an image shows it with a delete icon; the
 * empty slot shows the add icon. Clicking the image hands the position to the view model, the
 * delete icon removes that image.
 */
public class ItemImageUploadBinding extends ImageUploadBinding implements PositionClickListener.ItemClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id-only views; the root and both images are found by
        // binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ItemImageUploadBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root in slot 0, firstImage in slot 1 and secondImage in slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemImageUploadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.firstImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.secondImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks of executeBindings, so a full pass sets the click listeners
                // and the image state.
                mDirtyFlags = 0x8L;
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
        // Each known id goes to its setter, and an unknown id returns false.
        if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ImageUploadViewModel) variable);
        }
        else if (BR.imageUrl == variableId) {
            setImageText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(@Nullable java.lang.Integer Position) {
        this.position = Position;
        synchronized(this) {
            // Bit 0x1 matches no mask in executeBindings, so the rebind it requests changes no
            // view. The new value is read on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    public void setViewModel(@Nullable ImageUploadViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 likewise matches no mask; onItemClick reads this.viewModel directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setImageText(@Nullable java.lang.String ImageText) {
        this.imageText = ImageText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // The change is reported under BR.imageUrl, the same id that setVariable routes to this
        // setter.
        notifyPropertyChanged(BR.imageUrl);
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
        java.lang.String imageText = this.imageText;
        boolean textUtilsIsEmptyImageText = false;
        boolean hasImage = false;
        int placeholder = 0;

        // For example, a null or empty imageText gives isEmpty true, so hasImage is false and the
        // placeholder is ic_store_check_order_upload. "a.jpg" gives hasImage true and
        // placeholder_image.
        if ((dirtyFlags & 0xcL) != 0) {



                // read TextUtils.isEmpty(imageText)
                textUtilsIsEmptyImageText = TextUtils.isEmpty(imageText);
                // read !TextUtils.isEmpty(imageText)
                hasImage = !textUtilsIsEmptyImageText;
                // read TextUtils.isEmpty(imageText) ? @drawable/ic_store_check_order_upload : @drawable/placeholder_image
                placeholder = textUtilsIsEmptyImageText ? R.drawable.ic_store_check_order_upload : R.drawable.placeholder_image;
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            BindingAdapters.bindClick(this.firstImage, mCallback1);
            // The listeners are set only on a full pass, because the callback objects never change
            // after construction.
            BindingAdapters.bindClick(this.secondImage, mCallback2);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            BindingAdapters.bindImageUrl(this.firstImage, imageText, placeholder, 1, null, false);
            // secondImage is the delete icon and is given hasImage, so the add slot offers nothing
            // to delete.
            BindingAdapters.bindVisible(this.secondImage, hasImage);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ImageUploadViewModel viewModel = this.viewModel;
        java.lang.Integer position = this.position;
        // A null position unboxes to 0, so such a click acts on index 0.
        int positionValue = androidx.databinding.ViewDataBinding.safeUnbox(position);
        // A click before the view model is bound does nothing.
        if (viewModel == null) {
            return;
        }
        // Any sourceId other than 1 or 2 falls through and does nothing.
        switch(sourceId) {
            case 1: {
                // the image, or the add slot
                viewModel.onImageClicked(positionValue);
                break;
            }
            case 2: {
                // the delete icon
                viewModel.removeImage(positionValue);
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): imageText
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
