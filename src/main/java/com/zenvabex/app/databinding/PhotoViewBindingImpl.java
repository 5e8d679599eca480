/*
 * Binds the photo viewer's index text to an ImageViewModel. Setting the view model, or a change in
 * either observed LiveData (the image URL list and the current position), sets a dirty bit and
 * requests a rebind. executeBindings then clears the mask under the lock, re-registers both
 * observers on the current view model and writes the position as "current/total" to indexView. The
 * pager receives nothing from this binding.
 */
package com.zenvabex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.zenvabex.app.support.ObservableValue;
import com.zenvabex.app.ui.image.ImageViewModel;
import com.zenvabex.app.view.SlideViewPager;
import com.chongmuniao.BR;
import com.chongmuniao.R;

import java.util.List;

public class PhotoViewBindingImpl extends PhotoViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the pager takes an id-only slot, index 2. indexView sits at index 1 because it
        // carries an expression.
        sViewsWithIds.put(R.id.photo_view_pager, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public PhotoViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PhotoViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observed local fields: id 0 for the image list and id 1 for the current
        // position, matching the two updateLiveDataRegistration calls in executeBindings.
        super(bindingComponent, root, 2
            , (TextView) bindings[1]
            , (SlideViewPager) bindings[2]
            );
        this.indexView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set here. Every check in executeBindings uses the mask 0xf, so
                // this forces the index text to be recomputed.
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
        if (BR.viewModel == variableId) {
            setViewModel((ImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ImageViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks a new view model, so the next executeBindings pass moves both LiveData
            // registrations to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImages((ObservableValue<List<String>>) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentIndex((ObservableValue<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImages(ObservableValue<List<String>> ViewModelImages, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // A change to the image list sets bit 0x1, and a position change sets bit
                        // 0x2. Both fall inside mask 0xf, so either one recomputes the index text.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelCurrentIndex(ObservableValue<Integer> ViewModelCurrentIndex, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and zeroed in one locked step, so flags set during this pass carry over
        // to the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ImageViewModel viewModel = this.viewModel;
        String indexText = null;
        if ((dirtyFlags & 0xfL) != 0) {
            LiveData<List<String>> viewModelImages = null;
            LiveData<Integer> viewModelCurrentIndex = null;
            // With a null view model both LiveData locals stay null. Registering null in a slot
            // drops any earlier observer there, so an old view model stops triggering rebinds.
            if (viewModel != null) {
                viewModelImages = viewModel.imageUrls;
                viewModelCurrentIndex = viewModel.currentPosition;
            }
            updateLiveDataRegistration(0, viewModelImages);
            updateLiveDataRegistration(1, viewModelCurrentIndex);
            // Missing data counts as empty: a null list gives a total of 0, and a null position
            // unboxes to 0.
            List<String> images = viewModelImages != null ? viewModelImages.getValue() : null;
            Integer currentIndex = viewModelCurrentIndex != null ? viewModelCurrentIndex.getValue() : null;
            // Example: a list of 5 URLs at position 2 gives "3/5". With no view model the text is
            // "1/0".
            int imageCount = images != null ? images.size() : 0;
            // shown as "current/total" with a one-based current position
            indexText = String.format("%d/%d", Integer.valueOf(safeUnbox(currentIndex) + 1), Integer.valueOf(imageCount));
        }
        // Both checks use the same 0xf mask, so indexText is set exactly when it has been
        // recomputed.
        if ((dirtyFlags & 0xfL) != 0) {
            TextViewBindingAdapter.setText(this.indexView, indexText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.images
        flag 1 (0x2L): viewModel.currentIndex
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
