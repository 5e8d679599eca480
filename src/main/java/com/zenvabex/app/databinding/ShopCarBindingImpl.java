/*
 * Binds one text view to the region LiveData of a ShopCarViewModel. Setting the view model, or a
 * change in the region value, sets a dirty bit and requests a rebind. executeBindings clears the
 * mask under the lock and re-registers the region observer on the current view model. It then
 * passes the region through AppUtils.removeDuplicateSegments, places the result into a fixed
 * format string and sets it with BindingAdapters.bindText.
 */
package com.zenvabex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.zenvabex.app.binding.BindingAdapters;
import com.zenvabex.app.support.ObservableValue;
import com.zenvabex.app.ui.mine.car.ShopCarViewModel;
import com.zenvabex.app.util.AppUtils;
import com.chongmuniao.BR;
import com.chongmuniao.R;

public class ShopCarBindingImpl extends ShopCarBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The two icons have ids but no expressions, so they sit at fixed indices 2 and 3; index 1
        // is the region text view.
        sViewsWithIds.put(R.id.locationIconIv, 2);
        sViewsWithIds.put(R.id.rightArrowIv, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public ShopCarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ShopCarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, id 0, which is the region LiveData.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set. It falls inside the 0x7 mask, so the first pass always
                // writes the region text.
                mDirtyFlags = 0x4L;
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
            setViewModel((ShopCarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ShopCarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 1 marks a replaced view model. BR.viewModel is the same variable id that setVariable
            // accepts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the region registered in executeBindings; any other id reports no
                // change.
                return onChangeLiveData((ObservableValue<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveData(ObservableValue<String> LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // This sets bit 0x1, inside mask 0x7, so a new region value rebuilds the
                        // text.
                        mDirtyFlags |= 0x1L;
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
        ShopCarViewModel viewModel = this.mViewModel;
        String regionText = null;
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<String> viewModelRegion = null;
            if (viewModel != null) {
                viewModelRegion = viewModel.region;
            }
            // With no view model this registers null, which drops the previous observer, so an old
            // view model no longer triggers rebinds.
            updateLiveDataRegistration(0, viewModelRegion);
            if (viewModelRegion != null) {
                regionText = viewModelRegion.getValue();
            }
            // regionText can still be null here, either with no view model or with no value. It
            // goes to AppUtils.removeDuplicateSegments as is, and the result fills the single %s.
            regionText = String.format("\u914d\u9001 \u81f3 %s", AppUtils.removeDuplicateSegments(regionText));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Both checks share the 0x7 mask, so the text is set exactly when it has been
            // recomputed.
            BindingAdapters.bindText(this.mboundView1, regionText, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.region
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
