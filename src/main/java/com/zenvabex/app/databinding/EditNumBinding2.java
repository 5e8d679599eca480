/*
 * Binds a number-editing layout to an EditNumViewModel: the quantity LiveData is shown as text in
 * numberInput, a tap on titleText calls finishEditing and a tap on unitText calls confirm.
 * setViewModel, a quantity change and invalidateAll each set their own dirty bit. executeBindings
 * takes and clears the bits, then re-registers and reads quantity whenever any bit is set,
 * attaching the listeners only on a full rebind. The view model is read again at click time, so
 * the click targets follow the latest setViewModel call.
 */
package com.zenvabex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.zenvabex.app.click.PositionClickListener;
import com.zenvabex.app.support.ObservableValue;
import com.chongmuniao.BR;
import com.chongmuniao.R;

public class EditNumBinding2 extends EditNumBinding implements PositionClickListener.ItemClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray SPARSE_VIEW_IDS;

    static {
        // No included layouts, so mapBindings receives null for them.
        INCLUDES = null;
        // titleTextTv and guidLine carry no expressions and are found by id into slots 4 and 5.
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(R.id.titleTextTv, 4);
        SPARSE_VIEW_IDS.put(R.id.guidLine, 5);
    }
    @NonNull
    private final FrameLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener clickListener1;
    @Nullable
    private final android.view.View.OnClickListener clickListener2;

    // 0x1: count, 0x2: view model, 0x4: full rebind
    private long dirtyFlags = -1L;
    public EditNumBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, SPARSE_VIEW_IDS));
    }

    private EditNumBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field id, 0, used for the quantity LiveData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.titleText.setTag(null);
        this.unitText.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.numberInput.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener1 = new PositionClickListener(this, 1);
        this.clickListener2 = new PositionClickListener(this, 2);
        // Replaces the -1 initial value with 0x4, which both masks 0x4 and 0x7 include, so the
        // first pass binds the listeners and the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the generated id of the viewModel variable
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if an object of another type is passed for this
            // id.
            setViewModel((com.zenvabex.app.ui.mine.car.EditNumViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zenvabex.app.ui.mine.car.EditNumViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View v) {
        // position is the number the tapped PositionClickListener was built with: 1 is on
        // titleText and 2 is on unitText.
        switch(position) {
            case 1: {
                // item clicked
                com.zenvabex.app.ui.mine.car.EditNumViewModel ViewModel = viewModel;
                // Read at click time; a missing view model makes the tap do nothing.
                if ((ViewModel) != null) {
                    ViewModel.finishEditing();
                }
                break;
            }
            case 2: {
                // item clicked
                com.zenvabex.app.ui.mine.car.EditNumViewModel ViewModel1 = viewModel;
                if ((ViewModel1) != null) {
                    ViewModel1.confirm();
                }
            }
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only id 0 exists; any other id returns false and schedules nothing.
                return onChangeCount((ObservableValue<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCount(ObservableValue<java.lang.Integer> Count, int fieldId) {
        // fieldId 0 is the only one acted on; returning true makes the base class request a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a change made during binding as a fresh
            // bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.zenvabex.app.ui.mine.car.EditNumViewModel viewModel = this.viewModel;
        // String.valueOf(viewModel.quantity.getValue())
        java.lang.String viewModelCountString = null;

        // 0x7 covers quantity, view model and full rebind, so every pending pass re-reads the
        // value; a quantity of 12 becomes "12".
        if ((dirtyFlags & 0x7L) != 0) {
                LiveData<java.lang.Integer> viewModelCount = null;
                if (viewModel != null) {
                    viewModelCount = viewModel.quantity;
                }
                // The LiveData is registered before it is read, so later changes of quantity reach
                // onChangeCount and set 0x1.
                updateLiveDataRegistration(0, viewModelCount);
                // a missing value is shown as 0
                viewModelCountString = java.lang.String.valueOf(ViewDataBinding.safeUnbox(
                        viewModelCount != null ? viewModelCount.getValue() : null));
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // The listeners are constant and attached only when the full-rebind bit 0x4 is set.
            com.zenvabex.app.binding.BindingAdapters.bindClick(this.titleText, this.clickListener1);
            com.zenvabex.app.binding.BindingAdapters.bindClick(this.unitText, this.clickListener2);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Uses the same mask as the read, so the text written is always the one just computed.
            TextViewBindingAdapter.setText(this.numberInput, viewModelCountString);
        }
    }
}
