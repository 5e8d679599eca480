/*
 * Connects the safety verification dialog to a SafeVerificationViewModel. A change of
 * codeButtonText or of the model raises a bit in mDirtyFlags and requests a rebind.
 * executeBindings then re-reads the value and sets it as the send-code view's text. A click on
 * that same view reaches sendCode through mCallback1; the code input has no binding here.
 */
package com.zenvabex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenvabex.app.binding.BindingAdapters;
import com.zenvabex.app.click.PositionClickListener;
import com.zenvabex.app.support.ObservableValue;
import com.zenvabex.app.ui.mine.setting.SafeVerificationViewModel;
import com.chongmuniao.BR;
import com.chongmuniao.R;

/**
 * Binds the safety verification dialog: the send-code view shows viewModel.codeButtonText (the
 * countdown) and requests a code when clicked.
 */
public class SafeVerificationBinding2 extends SafeVerificationBinding implements PositionClickListener.ItemClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The tip, label, code input, hint and submit views are reached by id through slots 2 to
        // 6. Slot 0 is the root, and slot 1 is the send-code view, the only non-root view with a
        // binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tip_view, 2);
        sViewsWithIds.put(R.id.code_label_view, 3);
        sViewsWithIds.put(R.id.code_edit, 4);
        sViewsWithIds.put(R.id.hint_view, 5);
        sViewsWithIds.put(R.id.submit_view, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public SafeVerificationBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SafeVerificationBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 for the single observed codeButtonText. Slots are handed over in
        // the superclass's parameter order; for example, slot 3 goes first as a plain View and
        // slot 1 goes fourth.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tag that mapBindings used to locate the send-code view.
        this.sendCodeView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        // Leaves only flag 0x4, which still falls inside the 0x7 mask. The first pass therefore
        // both attaches the click listener and shows the current button text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.viewModel is known here; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((SafeVerificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SafeVerificationViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 forces a fresh read of codeButtonText from the new model, moving the observation
            // off the old model's value.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCodeButtonText((ObservableValue<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCodeButtonText(ObservableValue<java.lang.String> ViewModelCodeButtonText, int fieldId) {
        // A whole-value change of codeButtonText arrives with fieldId 0. It raises 0x1 and returns
        // true so that a rebind follows.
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
            dirtyFlags = mDirtyFlags;
            // Flags are taken and zeroed under the lock, so an update that lands during the pass
            // starts the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        ObservableValue<java.lang.String> viewModelCodeButtonText = null;
        java.lang.String viewModelCodeButtonTextGetValue = null;
        SafeVerificationViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.codeButtonText
                    viewModelCodeButtonText = viewModel.codeButtonText;
                }
                // Observation follows the current model's codeButtonText, or stops when there is
                // none. A missing value leads to null text on the send-code view.
                updateLiveDataRegistration(0, viewModelCodeButtonText);


                if (viewModelCodeButtonText != null) {
                    // read viewModel.codeButtonText.getValue()
                    viewModelCodeButtonTextGetValue = viewModelCodeButtonText.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            BindingAdapters.bindClick(this.sendCodeView, mCallback1);
        }
        // Runs when the value changed, when the model changed, or on the first pass. setText skips
        // the view when the text is unchanged.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.sendCodeView, viewModelCodeButtonTextGetValue);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        SafeVerificationViewModel viewModel = this.viewModel;
        // viewModel != null
        if (viewModel != null) {
            // Each click on the send-code view calls sendCode, and nothing happens while the model
            // is null. sourceId is unused because there is only one callback.
            viewModel.sendCode();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.codeButtonText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
