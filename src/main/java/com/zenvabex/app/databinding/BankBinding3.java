/*
 * Binds a bank card screen to a BankViewModel by observing three LiveData strings on it (bankName,
 * bankIcon and bankAccount) plus the included title bar. Each source has a local field id and a
 * dirty bit: onFieldChange maps a change to its bit, setViewModel sets the view-model bit and
 * invalidateAll sets the full-rebind bit. executeBindings snapshots the bits, re-registers and
 * reads only the affected LiveData, then writes the text, the image and the visibility of the
 * balance block and footer. Two click targets reach onItemClick by position, and the title bar
 * gets the same view model and lifecycle owner.
 */
package com.zenvabex.app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.zenvabex.app.click.PositionClickListener;
import com.zenvabex.app.support.ObservableValue;
import com.zenvabex.app.util.AppUtils;
import com.chongmuniao.BR;
import com.chongmuniao.R;

public class BankBinding3 extends BankBinding2 implements PositionClickListener.ItemClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray SPARSE_VIEW_IDS;

    static {
        // Nine slots; the title bar is included inside the root and its binding is stored in slot
        // 7.
        INCLUDES = new ViewDataBinding.IncludedLayouts(9);
        INCLUDES.setIncludes(
            0,
            new String[] {"widget_app_title_bar"},
            new int[] {7},
            new int[] {R.layout.widget_app_title_bar});
        SPARSE_VIEW_IDS = new SparseIntArray();
        // account_label has no expressions and is found by id into slot 8.
        SPARSE_VIEW_IDS.put(R.id.account_label, 8);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Shown only when the account number is non-empty.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout balanceContainer;
    @NonNull
    private final android.widget.TextView valueLabel;
    /**
     * Shown only when the account number is empty; it also carries the requestUnbind click.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout footerContainer;
    /**
     * Carries position 1, which onItemClick handles with showUnbindConfirm; it is attached to
     * valueLabel.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener1;
    /**
     * Carries position 2, which onItemClick handles with requestUnbind; it is attached to
     * footerContainer.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener2;

    // 0x1: value0, 0x2: title bar, 0x4: value2, 0x8: value3, 0x10: view model, 0x20: full rebind
    private long dirtyFlags = -1L;
    public BankBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, SPARSE_VIEW_IDS));
    }

    private BankBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local field ids: 0 for bankName, 1 for the title bar, 2 for bankIcon and 3 for
        // bankAccount, matching the cases in onFieldChange and the ids passed to
        // updateLiveDataRegistration.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.zenvabex.app.databinding.AbstractViewBinding) bindings[7]
            );
        this.cardNumberText.setTag(null);
        this.bankIcon.setTag(null);
        this.bankNameText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.balanceContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.balanceContainer.setTag(null);
        this.valueLabel = (android.widget.TextView) bindings[5];
        this.valueLabel.setTag(null);
        this.footerContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.footerContainer.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        this.clickListener1 = new PositionClickListener(this, 1);
        this.clickListener2 = new PositionClickListener(this, 2);
        // Overwrites the -1 initial flags with the full-rebind bit 0x20 alone, which every mask in
        // executeBindings includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x20L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The title bar's own pending work counts too, because executeBindings flushes it at the
        // end.
        if (toolbar.hasPendingBindings()) {
            return true;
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
            setViewModel((com.zenvabex.app.ui.store.BankViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zenvabex.app.ui.store.BankViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded to the title bar; LiveData registered by a binding is only observed once a
        // lifecycle owner is set.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void onItemClick(int position, View v) {
        // position is the number the tapped PositionClickListener was built with: 1 comes from
        // valueLabel and 2 from footerContainer.
        switch(position) {
            case 1: {
                // item clicked
                com.zenvabex.app.ui.store.BankViewModel ViewModel = viewModel;
                // Read at click time; with no view model the click is ignored.
                if ((ViewModel != null)) {
                    ViewModel.showUnbindConfirm();
                }
                break;
            }
            case 2: {
                // item clicked
                com.zenvabex.app.ui.store.BankViewModel ViewModel1 = viewModel;
                if ((ViewModel1 != null)) {
                    ViewModel1.requestUnbind();
                }
            }
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id maps to one handler; an unknown id returns false, so no rebind is
        // scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeValue0((ObservableValue<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.zenvabex.app.databinding.AbstractViewBinding) object, fieldId);
            case 2 :
                return onChangeValue2((ObservableValue<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeValue3((ObservableValue<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeValue0(ObservableValue<java.lang.String> Value, int fieldId) {
        // Only fieldId 0 is acted on; returning true makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A title bar change sets 0x2, which no mask in executeBindings selects; the title bar's own
     * work is still flushed by executeBindingsOn.
     */
    private boolean onChangeTitleBar(com.zenvabex.app.databinding.AbstractViewBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, which selects the icon branch (mask 0x34).
     */
    private boolean onChangeValue2(ObservableValue<java.lang.String> Value, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8, which selects the account branch (mask 0x38).
     */
    private boolean onChangeValue3(ObservableValue<java.lang.String> Value, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during binding sets
            // a new bit and causes another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.zenvabex.app.ui.store.BankViewModel viewModel = this.viewModel;
        // viewModel.value0.getValue()
        java.lang.String viewModelValue0Get = null;
        // viewModel.value2.getValue()
        java.lang.String viewModelValue2Get = null;
        // formatted viewModel.value3.getValue()
        java.lang.String viewModelValue3Text = null;
        // viewModel.value3.getValue() is not empty
        boolean viewModelValue3Present = false;
        // viewModel.value3.getValue() is empty
        boolean viewModelValue3Empty = false;

        // 0x3d is the union of the three read masks 0x31, 0x34 and 0x38, so the block is skipped
        // when only the title bar bit 0x2 is set.
        if ((dirtyFlags & 0x3dL) != 0) {
            // 0x31 is bankName (0x1), view model (0x10) or full rebind (0x20); a bankName change
            // alone gives 0x1 & 0x31 = 0x1 and re-reads only the name.
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData<java.lang.String> viewModelValue0 = null;
                if (viewModel != null) {
                    viewModelValue0 = viewModel.bankName;
                }
                // Registering on every read moves the observer to the current view model's
                // LiveData, or clears it when null is passed.
                updateLiveDataRegistration(0, viewModelValue0);
                if (viewModelValue0 != null) {
                    viewModelValue0Get = viewModelValue0.getValue();
                }
            }
            // 0x34 is bankIcon (0x4), view model or full rebind.
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData<java.lang.String> viewModelValue2 = null;
                if (viewModel != null) {
                    viewModelValue2 = viewModel.bankIcon;
                }
                updateLiveDataRegistration(2, viewModelValue2);
                if (viewModelValue2 != null) {
                    viewModelValue2Get = viewModelValue2.getValue();
                }
            }
            // 0x38 is bankAccount (0x8), view model or full rebind.
            if ((dirtyFlags & 0x38L) != 0) {
                LiveData<java.lang.String> viewModelValue3 = null;
                if (viewModel != null) {
                    viewModelValue3 = viewModel.bankAccount;
                }
                updateLiveDataRegistration(3, viewModelValue3);
                java.lang.String viewModelValue3Get = null;
                if (viewModelValue3 != null) {
                    viewModelValue3Get = viewModelValue3.getValue();
                }
                // Masking happens before formatting, so formatCardNumber only ever sees the masked
                // string. A null or empty value3 still yields both flags: the balance block is
                // hidden and the footer is shown.
                java.lang.String maskedValue3 = AppUtils.maskMiddleKeepEnds(viewModelValue3Get);
                viewModelValue3Empty = TextUtils.isEmpty(viewModelValue3Get);
                viewModelValue3Text = AppUtils.formatCardNumber(maskedValue3);
                viewModelValue3Present = !viewModelValue3Empty;
            }
        }
        // batch finished

        if ((dirtyFlags & 0x38L) != 0) {
            // Each write uses the same mask as its read, so the locals written here are the ones
            // computed above.
            TextViewBindingAdapter.setText(this.cardNumberText, viewModelValue3Text);
            // A non-empty account such as "123" gives Present true and Empty false, so the balance
            // block shows and the footer hides.
            com.zenvabex.app.binding.BindingAdapters.bindVisible(this.balanceContainer, viewModelValue3Present);
            com.zenvabex.app.binding.BindingAdapters.bindVisible(this.footerContainer, viewModelValue3Empty);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The URL is passed as read and is null when the view model or the value is null.
            com.zenvabex.app.binding.BindingAdapters.bindImageUrl(this.bankIcon, viewModelValue2Get, 0, 0, null, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.bankNameText, viewModelValue0Get);
        }
        // Both listeners are fixed, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {
            com.zenvabex.app.binding.BindingAdapters.bindClick(this.valueLabel, this.clickListener1);
            com.zenvabex.app.binding.BindingAdapters.bindClick(this.footerContainer, this.clickListener2);
        }
        // 0x30 is view model or full rebind.
        if ((dirtyFlags & 0x30L) != 0) {
            this.toolbar.setViewModel(viewModel);
        }
        // Flushes the title bar after it has been given the view model.
        executeBindingsOn(toolbar);
    }
}
