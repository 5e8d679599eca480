/*
 * Binds an address dialog layout to an AddressViewModel: it maps the layout's views into the base
 * class's fields, shows the view model's regionText in phoneText, and sends clicks on imageView
 * and nameText to the view model. Setting the view model, a change in regionText or invalidateAll
 * each set a bit in mDirtyFlags and request a rebind. executeBindings then takes and clears those
 * bits under the lock and updates only the views they cover. Clicks come back through two
 * PositionClickListener instances, which call onItemClick with their own sourceId.
 */
package com.zenvabex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.chongmuniao.BR;
import com.chongmuniao.R;

import com.zenvabex.app.click.PositionClickListener;

public class AddressBinding3 extends AddressBinding2 implements PositionClickListener.ItemClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds views that have no binding expression, keyed to slots 4 to 7 of the bindings array.
     * Slots 0 to 3 are the tagged views cast in the private constructor, which is why mapBindings
     * is asked for 8 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @Nullable
    private final android.view.View.OnClickListener callback1;
    @Nullable
    private final android.view.View.OnClickListener callback2;

    static {
        sViewsWithIds.put(R.id.icon, 4);
        sViewsWithIds.put(com.chongmuniao.R.id.divider, 5);
        sViewsWithIds.put(com.chongmuniao.R.id.recycler_view, 6);
        sViewsWithIds.put(com.chongmuniao.R.id.button_box, 7);
    }

    /**
     * Dirty bits: 0x1 means regionText changed, 0x2 means the view model was replaced and 0x4
     * means a full rebind. The starting value of -1 marks every bit until the constructor's
     * invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public AddressBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private AddressBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Slot 0 is viewModel.regionText, which
        // executeBindings registers and onFieldChange case 0 reports.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[7]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.imageView.setTag(null);
        this.container.setTag(null);
        this.nameText.setTag(null);
        this.phoneText.setTag(null);
        setRootTag(root);
        // listeners
        callback1 = new com.zenvabex.app.click.PositionClickListener(this, 1);
        // The second argument is the sourceId that onItemClick switches on: 1 for
        // closeIcon, 2 for nameText.
        callback2 = new com.zenvabex.app.click.PositionClickListener(this, 2);
        invalidateAll();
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
        synchronized (this) {
            // This assigns rather than ORs, leaving only 0x4. The text is still refreshed, because
            // the 0x7 test in executeBindings includes 0x4.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((com.zenvabex.app.ui.shop.dialog.AddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zenvabex.app.ui.shop.dialog.AddressViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass read regionText from the new view model and move the
            // slot-0 observer to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRegionText((com.zenvabex.app.support.ObservableValue<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the observed value itself changed. That case sets 0x1 and returns true so
     * that a rebind is scheduled; any other fieldId is ignored.
     */
    private boolean onChangeViewModelRegionText(com.zenvabex.app.support.ObservableValue<java.lang.String> ViewModelRegionText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that arrives while
            // binding sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringFormatProfitRightTv3Int12 = null;
        java.lang.String viewModelRegionTextGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelRegionText = null;
        com.zenvabex.app.ui.shop.dialog.AddressViewModel viewModel = this.mViewModel;

        // Any of the three bits refreshes the text. For example, a new view model alone gives 0x2,
        // and 0x2 & 0x7 = 0x2.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.regionText
                viewModelRegionText = viewModel.regionText;
            }
            // This is called even when the value is null, so clearing the view model also detaches
            // the observer from the old regionText.
            updateLiveDataRegistration(0, viewModelRegionText);


            if (viewModelRegionText != null) {
                // read viewModel.regionText.getValue()
                viewModelRegionTextGet = viewModelRegionText.getValue();
            }


                // read format("配送 至 %s")
                stringFormatProfitRightTv3Int12 = java.lang.String.format("配送 至 %s",
                // read AppUtils.removeDuplicateSegments(viewModel.regionText.getValue())
                com.zenvabex.app.util.AppUtils.removeDuplicateSegments(viewModelRegionTextGet));
        }
        // Listeners are attached only on a full rebind, because callback1 and callback2 are final
        // and never change.
        if ((dirtyFlags & 0x4L) != 0) {

            com.zenvabex.app.binding.BindingAdapters.bindClick(this.imageView, callback1);
            com.zenvabex.app.binding.BindingAdapters.bindClick(this.nameText, callback2);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, stringFormatProfitRightTv3Int12);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.zenvabex.app.ui.shop.dialog.AddressViewModel viewModel = this.mViewModel;
        // viewModel != null





        switch (sourceId) {
            // sourceId 1 is callback1, which executeBindings attaches to imageView. If no view
            // model is set, the click does nothing.
            case 1: {
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.finishActivity();
                }
                break;
            }
            // sourceId 2 is callback2, which is attached to nameText.
            case 2: {
                boolean viewModelJavaLangObjectNull1 = false;
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {




                    viewModel.close();
                }
                break;
            }
        }
    }

}
