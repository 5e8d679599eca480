/*
 * Binds a shop management layout to a ShopManageViewModel: editMode decides whether statusText is
 * visible, and three click targets map to leaving edit mode, closing the activity and opening the
 * catalog list. editMode is a LiveData registered under local id 0, and its changes, setViewModel
 * and invalidateAll each set a separate dirty bit. executeBindings takes and clears the bits and
 * re-reads editMode when any bit is set. It attaches the listeners and the item-animation setting
 * only on a full rebind, and then updates visibility.
 */
package com.zenvabex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.zenvabex.app.click.PositionClickListener;
import com.zenvabex.app.support.ObservableValue;
import com.chongmuniao.BR;
import com.chongmuniao.R;

public class ShopManageBinding2 extends ShopManageBinding implements PositionClickListener.ItemClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray SPARSE_VIEW_IDS;

    static {
        // No included layouts.
        INCLUDES = null;
        // Views without expressions are found by id into slots 5 to 7.
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(R.id.title_bar, 5);
        SPARSE_VIEW_IDS.put(com.chongmuniao.R.id.title, 6);
        SPARSE_VIEW_IDS.put(R.id.view_pager, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Its visibility follows editMode, and tapping it leaves edit mode.
     */
    @NonNull
    private final android.widget.TextView statusText;
    /**
     * Built with position 3 (openCatalogList) and attached to banner.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener1;
    /**
     * Built with position 2 (finishActivity) and attached to logo.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener2;
    /**
     * Built with position 1 (setEditMode(false)) and attached to statusText, so listener numbers
     * do not match positions.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener3;

    // 0x1: editMode, 0x2: view model, 0x4: full rebind
    private long dirtyFlags = -1L;
    public ShopManageBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, SPARSE_VIEW_IDS));
    }

    private ShopManageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field id, 0, for the editMode LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (com.zenvabex.app.view.SlideViewPager) bindings[7]
            );
        this.banner.setTag(null);
        this.logo.setTag(null);
        this.productList.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusText = (android.widget.TextView) bindings[1];
        this.statusText.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener1 = new PositionClickListener(this, 3);
        this.clickListener2 = new PositionClickListener(this, 2);
        this.clickListener3 = new PositionClickListener(this, 1);
        // Sets only 0x4 over the -1 initial value; both masks in executeBindings include it.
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
            setViewModel((com.zenvabex.app.ui.store.ShopManageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zenvabex.app.ui.store.ShopManageViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View v) {
        // position is the number the tapped PositionClickListener was built with.
        switch(position) {
            case 1: {
                // item clicked
                com.zenvabex.app.ui.store.ShopManageViewModel ViewModel = viewModel;
                // Read at click time; a null view model ignores the tap.
                if ((ViewModel) != null) {
                    ViewModel.setEditMode(false);
                }
                break;
            }
            case 2: {
                // item clicked
                com.zenvabex.app.base.AbstractViewModel ViewModel1 = viewModel;
                if ((ViewModel1) != null) {
                    ViewModel1.finishActivity();
                }
                break;
            }
            case 3: {
                // item clicked
                com.zenvabex.app.ui.store.ShopManageViewModel ViewModel2 = viewModel;
                if ((ViewModel2) != null) {
                    ViewModel2.openCatalogList();
                }
            }
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only id 0 exists; unknown ids return false.
                return onChangeEnabled((ObservableValue<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEnabled(ObservableValue<java.lang.Boolean> Enabled, int fieldId) {
        // fieldId 0 sets 0x1, and returning true asks the base class for a rebind.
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
            dirtyFlags = this.dirtyFlags;
            // Copying and clearing under the lock keeps changes made during binding for the next
            // pass.
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.zenvabex.app.ui.store.ShopManageViewModel viewModel = this.viewModel;
        // viewModel.editMode.getValue()
        java.lang.Boolean viewModelEnabledGet = null;

        // 0x7 covers editMode, view model and full rebind; with a null view model the registration
        // is cleared and the value stays null.
        if ((dirtyFlags & 0x7L) != 0) {
                LiveData<java.lang.Boolean> viewModelEnabled = null;
                if (viewModel != null) {
                    viewModelEnabled = viewModel.editMode;
                }
                updateLiveDataRegistration(0, viewModelEnabled);
                if (viewModelEnabled != null) {
                    // read viewModel.editMode.getValue()
                    viewModelEnabledGet = viewModelEnabled.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            com.zenvabex.app.binding.BindingAdapters.bindClick(this.banner, this.clickListener1);
            com.zenvabex.app.binding.BindingAdapters.bindClick(this.logo, this.clickListener2);
            // Item animation is switched off for productList once, on the full rebind.
            com.zenvabex.app.binding.BindingAdapters.bindItemAnimation(this.productList, false);
            com.zenvabex.app.binding.BindingAdapters.bindClick(this.statusText, this.clickListener3);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The Boolean is passed as read and is null when the view model or its value is null.
            com.zenvabex.app.binding.BindingAdapters.bindVisible(this.statusText, viewModelEnabledGet);
        }
    }
}
