/*
 * Connects the order search screen to an OrderSearchViewModel. Setters and observers only raise
 * bits in mDirtyFlags and request a rebind: 0x1 means the keyword changed, 0x2 the model was
 * replaced, 0x4 the first pass. executeBindings later consumes those bits, re-reads keyword and
 * updates the input. Edits travel back through the inverse listener into keyword, and a back-icon
 * click reaches finishActivity through mCallback1.
 */
package com.zenvabex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenvabex.app.binding.BindingAdapters;
import com.zenvabex.app.click.PositionClickListener;
import com.zenvabex.app.support.ObservableValue;
import com.zenvabex.app.ui.store.OrderSearchViewModel;
import com.chongmuniao.BR;
import com.chongmuniao.R;

/**
 * Binds the store order search screen: the search input is two-way bound to viewModel.keyword,
 * the back icon closes the screen. The screen itself handles the search button and the list.
 */
public class OrderSearchBinding2 extends OrderSearchBinding implements PositionClickListener.ItemClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-only views get fixed slots 3 to 8 of the bindings array. Slots 0 to 2 hold the root,
        // the back icon and the search input, which mapBindings finds by their binding tags
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_layout, 3);
        sViewsWithIds.put(R.id.search_button, 4);
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(R.id.order_list, 6);
        sViewsWithIds.put(R.id.empty_container, 7);
        sViewsWithIds.put(R.id.button_layout, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private InverseBindingListener searchInputandroidTextAttrChanged = new InverseBindingListener() {
        // Called on every edit of searchInput once setTextWatcher has installed it. It copies the
        // text into viewModel.keyword, and drops the text when the model or its keyword is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.keyword.getValue()
            //         is viewModel.keyword.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(searchInput);
            // localize variables for thread safety
            OrderSearchViewModel viewModel = OrderSearchBinding2.this.viewModel;
            if (viewModel != null) {
                ObservableValue<java.lang.String> viewModelKeyword = viewModel.keyword;
                if (viewModelKeyword != null) {
                    // Setting keyword marks flag 0x1 and rebinds. setText then finds the same text
                    // already shown and leaves the input alone, so the loop ends there.
                    viewModelKeyword.setValue(callbackArg_0);
                }
            }
        }
    };

    public OrderSearchBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private OrderSearchBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because only keyword is observed. Slots are passed in the
        // superclass's parameter order, not slot order; for example, slot 7 goes second as a plain
        // View.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.backIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchInput.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x4. Since 0x4 also falls inside the 0x7 mask,
        // the first pass both installs the listeners and shows the keyword.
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
        // Only BR.viewModel belongs to this layout. Any other id returns false, so a generic
        // caller can tell the variable was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((OrderSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable OrderSearchViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelKeyword((ObservableValue<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelKeyword(ObservableValue<java.lang.String> ViewModelKeyword, int fieldId) {
        // fieldId 0 is the whole-value change a registered keyword reports. Raising 0x1 and
        // returning true requests a rebind; other ids are ignored.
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
            // Reading and clearing under the lock means a change arriving mid-pass sets fresh bits
            // and is handled in the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        ObservableValue<java.lang.String> viewModelKeyword = null;
        java.lang.String viewModelKeywordGetValue = null;
        OrderSearchViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.keyword
                    viewModelKeyword = viewModel.keyword;
                }
                // Moves observation to the current keyword, or drops it when there is none.
                // LiveData values are only observed once a lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, viewModelKeyword);


                if (viewModelKeyword != null) {
                    // read viewModel.keyword.getValue()
                    viewModelKeywordGetValue = viewModelKeyword.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            BindingAdapters.bindClick(this.backIcon, mCallback1);
            // Runs on the first pass only. The back icon's click goes through mCallback1 to
            // onItemClick, and the watcher, with just the inverse listener set, reports each edit
            // to keyword.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, searchInputandroidTextAttrChanged);
        }
        // TextViewBindingAdapter.setText leaves the input untouched when the text is unchanged,
        // which keeps the two-way loop from resetting the cursor while typing. A null model or
        // keyword gives null text.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.searchInput, viewModelKeywordGetValue);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        OrderSearchViewModel viewModel = this.viewModel;
        // viewModel != null
        if (viewModel != null) {
            // sourceId is not checked because mCallback1 (id 1) is the only callback. With no
            // model, the click does nothing.
            viewModel.finishActivity();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.keyword
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
