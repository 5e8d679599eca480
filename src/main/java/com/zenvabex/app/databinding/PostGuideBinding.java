/*
 * Drives a dialog from a PostGuideViewModel whose page LiveData picks which of two
 * ConstraintLayout sections is shown and whose visible LiveData flips paired views between a
 * positive and a negative variant. Setting the view model or a LiveData change sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then snapshots and clears the bits, re-reads
 * only the LiveData whose bits are set, and passes the results to BindingAdapters. Three
 * PositionClickListener callbacks route clicks to onItemClick, which reads the view model at click
 * time and calls nextPage or finishWithoutResult.
 */
package com.zenvabex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.chongmuniao.BR;

public class PostGuideBinding extends DialogShopPostGuideBinding implements com.zenvabex.app.click.PositionClickListener.ItemClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids get slots 14 to 22, after the fourteen tagged slots 0 to 13, which gives the 23
        // slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.chongmuniao.R.id.price_box, 14);
        sViewsWithIds.put(com.chongmuniao.R.id.price_label1, 15);
        sViewsWithIds.put(com.chongmuniao.R.id.price_label2, 16);
        sViewsWithIds.put(com.chongmuniao.R.id.price, 17);
        sViewsWithIds.put(com.chongmuniao.R.id.edit_icon, 18);
        sViewsWithIds.put(com.chongmuniao.R.id.profit, 19);
        sViewsWithIds.put(com.chongmuniao.R.id.arrow1, 20);
        sViewsWithIds.put(com.chongmuniao.R.id.line1, 21);
        sViewsWithIds.put(com.chongmuniao.R.id.centerGuideLine, 22);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mClickCallback2;
    @Nullable
    private final android.view.View.OnClickListener mClickCallback3;
    @Nullable
    private final android.view.View.OnClickListener mClickCallback1;

    public PostGuideBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private PostGuideBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 tells the superclass that two local fields are observed: slot 0 for page and slot
        // 1 for visible. The views follow the superclass parameter order rather than slot order.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            );
        // Tags are cleared only on views mapped from tagged slots; views listed in sViewsWithIds
        // are located by id and are left alone.
        this.positiveFrame.setTag(null);
        this.negativeFrame.setTag(null);
        this.positiveArrow.setTag(null);
        this.negativeArrow.setTag(null);
        this.positiveIcon.setTag(null);
        this.negativeIcon.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback2 = new com.zenvabex.app.click.PositionClickListener(this, 2);
        // Each listener is built with this binding and a fixed id, and onItemClick switches on
        // that same id (1 to 3) to pick the action.
        mClickCallback3 = new com.zenvabex.app.click.PositionClickListener(this, 3);
        mClickCallback1 = new com.zenvabex.app.click.PositionClickListener(this, 1);
        // invalidateAll replaces the initial all-ones flags with the single bit 0x8. Every mask in
        // executeBindings includes that bit, so the first pass reads both LiveData and attaches
        // the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 marks a full rebind and is the only bit that reattaches the click
                // listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit still set means executeBindings has not yet consumed a change.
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
        // Only BR.viewModel is accepted. The cast throws ClassCastException for an object that is
        // not a PostGuideViewModel, and any other id returns false without touching the flags.
        if (BR.viewModel == variableId) {
            setViewModel((com.zenvabex.app.ui.shop.dialog.PostGuideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 lies in both the page mask 0xd and the visible mask 0xe, so both LiveData are
     * re-read and re-registered on the new model. Bit 0x8 stays clear because the click handlers
     * read mViewModel only when clicked. With null, the next pass registers null in both slots and
     * drops both observers.
     */
    public void setViewModel(@Nullable com.zenvabex.app.ui.shop.dialog.PostGuideViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each observed slot to its dirty bit: slot 0 (page) sets 0x1 and slot 1 (visible)
        // sets 0x2. Returning true lets the superclass schedule a rebind; false means the change
        // is ignored.
        switch (localFieldId) {
            case 0 :
                return onStatusChanged((com.zenvabex.app.support.ObservableValue<java.lang.Integer>) object, fieldId);
            case 1 :
                return onFlagChanged((com.zenvabex.app.support.ObservableValue<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onStatusChanged(com.zenvabex.app.support.ObservableValue<java.lang.Integer> StatusObj, int fieldId) {
        // fieldId 0 is BR._all, the whole-value change that a LiveData update reports; any other
        // id leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onFlagChanged(com.zenvabex.app.support.ObservableValue<java.lang.Boolean> FlagObj, int fieldId) {
        // Same rule as onStatusChanged, but it sets bit 0x2 for the visible LiveData.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * A click made while no view model is set does nothing. Id 1 (mboundView2) advances with
     * nextPage through the AbstractGuideViewModel type, and ids 2 and 3 (mboundView12 and
     * mboundView13) both call finishWithoutResult.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View view) {
        // Listener Stub Implementations
        switch(sourceId) {
        case 1: {
            // localize variables for thread safety
            // ViewModel
            com.zenvabex.app.ui.base.AbstractGuideViewModel ViewModel = mViewModel;
            // ViewModel != null
            boolean viewModelNotNull = false;



            viewModelNotNull = (ViewModel) != (null);
            if (viewModelNotNull) {


                ViewModel.nextPage();
            }
            break;
        }
        case 2: {
            // localize variables for thread safety
            // ViewModel
            com.zenvabex.app.ui.shop.dialog.PostGuideViewModel ViewModel = mViewModel;
            // ViewModel != null
            boolean viewModelNotNull = false;



            viewModelNotNull = (ViewModel) != (null);
            if (viewModelNotNull) {


                ViewModel.finishWithoutResult();
            }
            break;
        }
        case 3: {
            // localize variables for thread safety
            // ViewModel
            com.zenvabex.app.ui.shop.dialog.PostGuideViewModel ViewModel = mViewModel;
            // ViewModel != null
            boolean viewModelNotNull = false;



            viewModelNotNull = (ViewModel) != (null);
            if (viewModelNotNull) {


                ViewModel.finishWithoutResult();
            }
            break;
        }
        }
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing mDirtyFlags in one locked step means a change that arrives mid-pass
        // sets fresh bits and is bound on the next pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean statusEQ1 = false;
        boolean statusEQ0 = false;
        int statusValue = 0;
        com.zenvabex.app.ui.shop.dialog.PostGuideViewModel viewModel = mViewModel;
        java.lang.Boolean modelFlagGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> flag = null;
        androidx.lifecycle.LiveData<java.lang.Integer> status = null;
        boolean flagValue = false;
        java.lang.Integer modelStatusGetValue = null;
        boolean notFlagValue = false;

        // Mask 0xd is page, view model or full rebind, and 0xe is visible, view model or full
        // rebind. A page change alone (0x1) therefore skips the visible block.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.status
                        status = viewModel.page;
                    }
                    // Re-registering on each pass moves the observer onto the current model's
                    // LiveData; when the model is null, the slot receives null and its observer is
                    // dropped.
                    updateLiveDataRegistration(0, status);


                // A missing LiveData or a null value unboxes to 0 through safeUnbox, so the first
                // section gets true by default. For example, page 1 sets only statusEQ1, and page
                // 2 leaves both values false for both sections.
                if (status != null) {
                    // read ViewModel.status.getValue()
                    modelStatusGetValue = status.getValue();
                }


                // read safeUnbox(ViewModel.status.getValue())
                statusValue = androidx.databinding.ViewDataBinding.safeUnbox(modelStatusGetValue);
                // read (safeUnbox(ViewModel.status.getValue())) == (1)
                statusEQ1 = (statusValue) == (1);
                // read (safeUnbox(ViewModel.status.getValue())) == (0)
                statusEQ0 = (statusValue) == (0);
            }


            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.flag
                        flag = viewModel.visible;
                    }
                    updateLiveDataRegistration(1, flag);


                // A missing LiveData or a null value unboxes to false, so the negative variants
                // get true and the positive ones get false.
                if (flag != null) {
                    // read ViewModel.flag.getValue()
                    modelFlagGetValue = flag.getValue();
                }


                // read safeUnbox(ViewModel.flag.getValue())
                flagValue = androidx.databinding.ViewDataBinding.safeUnbox(modelFlagGetValue);
                // read !(ViewModel.flag.getValue())
                notFlagValue = !flagValue;
            }
        }
        // Each view gets either flagValue or its negation. The positive set (frame, arrow, icon,
        // mboundView11, mboundView12) and the negative set (frame, arrow, icon, mboundView10,
        // mboundView13) therefore always receive opposite values.
        if ((dirtyFlags & 0xeL) != 0) {

            com.zenvabex.app.binding.BindingAdapters.bindVisible(this.positiveFrame, flagValue);
            com.zenvabex.app.binding.BindingAdapters.bindVisible(this.negativeFrame, notFlagValue);
            com.zenvabex.app.binding.BindingAdapters.bindVisible(this.positiveArrow, flagValue);
            com.zenvabex.app.binding.BindingAdapters.bindVisible(this.negativeArrow, notFlagValue);
            com.zenvabex.app.binding.BindingAdapters.bindVisible(this.positiveIcon, flagValue);
            com.zenvabex.app.binding.BindingAdapters.bindVisible(this.negativeIcon, notFlagValue);
            com.zenvabex.app.binding.BindingAdapters.bindVisible(this.mboundView10, notFlagValue);
            com.zenvabex.app.binding.BindingAdapters.bindVisible(this.mboundView11, flagValue);
            com.zenvabex.app.binding.BindingAdapters.bindVisible(this.mboundView12, flagValue);
            com.zenvabex.app.binding.BindingAdapters.bindVisible(this.mboundView13, notFlagValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // mboundView1 gets true only for page 0, and mboundView3 gets true only for page 1.
            com.zenvabex.app.binding.BindingAdapters.bindVisible(this.mboundView1, statusEQ0);
            com.zenvabex.app.binding.BindingAdapters.bindVisible(this.mboundView3, statusEQ1);
        }
        // The listeners never change, so they are attached only on a full rebind. mboundView12 and
        // mboundView13 both finish, and they receive opposite values from the visible LiveData.
        if ((dirtyFlags & 0x8L) != 0) {

            com.zenvabex.app.binding.BindingAdapters.bindClick(this.mboundView12, (android.view.View.OnClickListener) mClickCallback2);
            com.zenvabex.app.binding.BindingAdapters.bindClick(this.mboundView13, (android.view.View.OnClickListener) mClickCallback3);
            com.zenvabex.app.binding.BindingAdapters.bindClick(this.mboundView2, (android.view.View.OnClickListener) mClickCallback1);
        }
    }

}
