/*
 * Binds the shopping cart layout to a ShopCarViewModel. It shows the checkout text and a
 * yen-prefixed total price, and swaps the cart content and empty views by the emptyCart flag. It
 * switches the edit, price, delete and checkout controls by deleteSuccess, picks the select-all
 * icon from allSelected, and sends five clicks to view model actions. Each observed value, the
 * view model and the title bar own a bit in mDirtyFlags. Change callbacks and setViewModel set
 * those bits, and executeBindings reads and clears them under the lock, then refreshes only the
 * views tied to them. The included right-button title bar gets the view model, lifecycle owner and
 * invalidation, and is rebound at the end of each pass.
 */
package com.zenvabex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.chongmuniao.BR;

public class ShopCarBinding extends AbstractShopCarBinding implements com.zenvabex.app.click.PositionClickListener.ItemClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots match the count passed to mapBindings. Slot 0, the root, includes the
        // right-button title bar layout, whose binding lands at index 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0,
            new String[] {"widget_app_title_right_bar"},
            new int[] {10},
            new int[] {com.chongmuniao.R.layout.widget_app_title_right_bar});
        // The refresh layout, list, empty picture and tips text have ids only, and are given fixed
        // indexes 11 to 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.chongmuniao.R.id.shopCarRefreshLayout, 11);
        sViewsWithIds.put(com.chongmuniao.R.id.shopCarRv, 12);
        sViewsWithIds.put(com.chongmuniao.R.id.carEmptyPicIv, 13);
        sViewsWithIds.put(com.chongmuniao.R.id.emptyTipsTv, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Collects the root's tagged views into a fifteen-slot array and hands it to the private
     * constructor.
     */
    public ShopCarBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * The 6 passed to super is the number of observed slots. Slots 0 to 4 are checkoutText,
     * emptyCart, deleteSuccess, totalPrice and allSelected, and slot 5 is the title bar.
     */
    private ShopCarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (RightButtonBarBinding) bindings[10]
            );
        // The tags used to find bound views during mapping are cleared once each view is captured.
        this.editButton.setTag(null);
        this.priceText.setTag(null);
        this.cartContentLayout.setTag(null);
        this.deleteButton.setTag(null);
        this.emptyCartText.setTag(null);
        this.checkoutButton.setTag(null);
        this.emptyTipsText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectAllIcon.setTag(null);
        this.selectAllText.setTag(null);
        // Attaches the included title bar binding so it is rebound as part of this binding.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // listeners
        mCallback4 = new com.zenvabex.app.click.PositionClickListener(this, 4);
        mCallback2 = new com.zenvabex.app.click.PositionClickListener(this, 2);
        mCallback5 = new com.zenvabex.app.click.PositionClickListener(this, 5);
        mCallback3 = new com.zenvabex.app.click.PositionClickListener(this, 3);
        mCallback1 = new com.zenvabex.app.click.PositionClickListener(this, 1);
        // Marks everything dirty so the first pass does a full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 lies in every mask tested in executeBindings (0xdf, 0xc1, 0xc2, 0xc4, 0xc8,
                // 0xd0, 0xc0, 0x80). Setting it alone therefore rebinds every view and reattaches
                // the click listeners.
                mDirtyFlags = 0x80L;
        }
        // The title bar keeps its own dirty flags, so it has to be invalidated separately.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if either this binding or the included title bar still has
            // unapplied dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the view model variable id, also reported by setViewModel. Any other id is ignored
        // and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.zenvabex.app.ui.mine.car.ShopCarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model and sets bit 0x40, which lies in every data mask (0xc1 to 0xd0) and in
     * 0xc0. All five values are re-read and the title bar gets the new model. 0x40 is not in mask
     * 0x80, so the click listeners are not reattached.
     */
    public void setViewModel(@Nullable com.zenvabex.app.ui.mine.car.ShopCarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is forwarded so the title bar's observations follow the same
        // lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers are those passed to updateLiveDataRegistration in executeBindings, plus 5
        // for the title bar. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleText((com.zenvabex.app.support.ObservableValue<String>) object, fieldId);
            case 1 :
                return onChangeEditMode((com.zenvabex.app.support.ObservableValue<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeAllSelected((com.zenvabex.app.support.ObservableValue<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangePriceText((com.zenvabex.app.support.ObservableValue<String>) object, fieldId);
            case 4 :
                return onChangeItemSelected((com.zenvabex.app.support.ObservableValue<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeTitleBarBinding((RightButtonBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleText(com.zenvabex.app.support.ObservableValue<String> TitleText, int fieldId) {
        // Handles slot 0, the checkoutText value. Bit 0x1 lies only in masks 0xdf and 0xc1, so
        // just the checkout button text is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditMode(com.zenvabex.app.support.ObservableValue<java.lang.Boolean> EditMode, int fieldId) {
        // Handles slot 1, the emptyCart value. Bit 0x2 reaches mask 0xc2, which toggles the cart
        // content and the empty-cart text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAllSelected(com.zenvabex.app.support.ObservableValue<java.lang.Boolean> AllSelected, int fieldId) {
        // Handles slot 2, the deleteSuccess value. Bit 0x4 reaches mask 0xc4, which toggles the
        // edit, price, delete and checkout controls.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePriceText(com.zenvabex.app.support.ObservableValue<String> PriceText, int fieldId) {
        // Handles slot 3, the totalPrice value. Bit 0x8 reaches mask 0xc8, which rewrites the
        // price text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSelected(com.zenvabex.app.support.ObservableValue<java.lang.Boolean> ItemSelected, int fieldId) {
        // Handles slot 4, the allSelected value. Bit 0x10 reaches mask 0xd0, which reloads the
        // select-all icon.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBarBinding(RightButtonBarBinding TitleBarBinding, int fieldId) {
        // Bit 0x20 lies in none of the masks executeBindings tests. A title bar change therefore
        // leads only to the pass that ends in executeBindingsOn(titleBar).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change arriving during this pass then
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCheckoutTextObservableValueGet = null;
        java.lang.Boolean viewModelEmptyCartObservableValueGet = null;
        java.lang.Boolean viewModelDeleteSuccessObservableValueGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAllSelectedObservableValueGet = false;
        java.lang.String viewModelTotalPriceObservableValueGet = null;
        java.lang.String concatViewModelTotalPriceObservableValueGet = null;
        java.lang.Boolean viewModelAllSelectedObservableValueGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelDeleteSuccess = false;
        android.graphics.drawable.Drawable androidxAppcompatContentResResourcesGetDrawableSelectAllIconGetContextViewModelAllSelectedBoolibicselectcarUnselectCar = null;
        com.zenvabex.app.ui.mine.car.ShopCarViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyCart = false;

        // 0xdf covers every bit except the title bar's 0x20: the five values, the view model 0x40
        // and the full rebind 0x80.
        if ((dirtyFlags & 0xdfL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {
                    com.zenvabex.app.support.ObservableValue<java.lang.String> viewModelCheckoutText = null;
                    if (viewModel != null) {
                        viewModelCheckoutText = viewModel.checkoutText;
                    }
                    // Re-registering slot 0 moves the observer to the current checkoutText object.
                    // It drops the observer when the view model or the value is null.
                    updateLiveDataRegistration(0, viewModelCheckoutText);
                    if (viewModelCheckoutText != null) {
                        viewModelCheckoutTextObservableValueGet = viewModelCheckoutText.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                        com.zenvabex.app.support.ObservableValue<java.lang.Boolean> viewModelEmptyCart = null;
                        if (viewModel != null) {
                            viewModelEmptyCart = viewModel.emptyCart;
                        }
                        updateLiveDataRegistration(1, viewModelEmptyCart);
                        if (viewModelEmptyCart != null) {
                            viewModelEmptyCartObservableValueGet = viewModelEmptyCart.getValue();
                        }


                        // Holds the negation of emptyCart. A null value unboxes to false, so the
                        // cart content is then bound as visible.
                        androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyCart = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyCartObservableValueGet);
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                        com.zenvabex.app.support.ObservableValue<java.lang.Boolean> viewModelDeleteSuccess = null;
                        if (viewModel != null) {
                            viewModelDeleteSuccess = viewModel.deleteSuccess;
                        }
                        updateLiveDataRegistration(2, viewModelDeleteSuccess);
                        if (viewModelDeleteSuccess != null) {
                            viewModelDeleteSuccessObservableValueGet = viewModelDeleteSuccess.getValue();
                        }


                        // Holds the negation of deleteSuccess. A null value makes it true, so the
                        // edit, price and checkout controls are then bound as visible.
                        androidxDatabindingViewDataBindingSafeUnboxViewModelDeleteSuccess = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelDeleteSuccessObservableValueGet);
            }
            // The yen sign is joined to the total price by plain string concatenation. 25.00 gives
            // ¥25.00, and a null value gives ¥null.
            if ((dirtyFlags & 0xc8L) != 0) {
                        com.zenvabex.app.support.ObservableValue<java.lang.String> viewModelTotalPrice = null;
                        if (viewModel != null) {
                            viewModelTotalPrice = viewModel.totalPrice;
                        }
                        updateLiveDataRegistration(3, viewModelTotalPrice);
                        if (viewModelTotalPrice != null) {
                            // read viewModel.totalPrice.getValue()
                            viewModelTotalPriceObservableValueGet = viewModelTotalPrice.getValue();
                        }


                        // read (\u00a5) + (viewModel.totalPrice.getValue())
                        concatViewModelTotalPriceObservableValueGet = ("\u00a5") + (viewModelTotalPriceObservableValueGet);
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                        com.zenvabex.app.support.ObservableValue<java.lang.Boolean> viewModelAllSelected = null;
                        if (viewModel != null) {
                            viewModelAllSelected = viewModel.allSelected;
                        }
                        updateLiveDataRegistration(4, viewModelAllSelected);
                        if (viewModelAllSelected != null) {
                            // read viewModel.allSelected.getValue()
                            viewModelAllSelectedObservableValueGet = viewModelAllSelected.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.allSelected.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelAllSelectedObservableValueGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAllSelectedObservableValueGet);

                if((dirtyFlags & 0xd0L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelAllSelectedObservableValueGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                        // true loads ic_select_car; false or null loads ic_unselect_car. The
                        // drawable is resolved through the icon view's own context.
                        androidxAppcompatContentResResourcesGetDrawableSelectAllIconGetContextViewModelAllSelectedBoolibicselectcarUnselectCar = androidx.appcompat.content.res.AppCompatResources.getDrawable(selectAllIcon.getContext(), androidxDatabindingViewDataBindingSafeUnboxViewModelAllSelectedObservableValueGet ? com.chongmuniao.R.drawable.ic_select_car : com.chongmuniao.R.drawable.ic_unselect_car);
            }
        }

        // The edit button, price text and checkout button get the negated flag. The delete button
        // gets the boxed deleteSuccess value itself, null included.
        if ((dirtyFlags & 0xc4L) != 0) {
            com.zenvabex.app.binding.BindingAdapters.bindVisible(this.editButton, androidxDatabindingViewDataBindingSafeUnboxViewModelDeleteSuccess);
            com.zenvabex.app.binding.BindingAdapters.bindVisible(this.priceText, androidxDatabindingViewDataBindingSafeUnboxViewModelDeleteSuccess);
            com.zenvabex.app.binding.BindingAdapters.bindVisible(this.deleteButton, viewModelDeleteSuccessObservableValueGet);
            com.zenvabex.app.binding.BindingAdapters.bindVisible(this.checkoutButton, androidxDatabindingViewDataBindingSafeUnboxViewModelDeleteSuccess);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // The price text is set from the yen-prefixed string computed above.
            com.zenvabex.app.binding.BindingAdapters.bindText(this.priceText, concatViewModelTotalPriceObservableValueGet, 0);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // The cart content gets the negated emptyCart value, while the empty-cart text gets
            // the boxed value itself.
            com.zenvabex.app.binding.BindingAdapters.bindVisible(this.cartContentLayout, androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyCart);
            com.zenvabex.app.binding.BindingAdapters.bindVisible(this.emptyCartText, viewModelEmptyCartObservableValueGet);
        }
        // The click listeners never change, so they are attached only on the full-rebind bit.
        if ((dirtyFlags & 0x80L) != 0) {
            com.zenvabex.app.binding.BindingAdapters.bindClick(this.deleteButton, mCallback4);
            com.zenvabex.app.binding.BindingAdapters.bindClick(this.checkoutButton, mCallback3);
            com.zenvabex.app.binding.BindingAdapters.bindClick(this.emptyTipsText, mCallback5);
            com.zenvabex.app.binding.BindingAdapters.bindClick(this.selectAllIcon, mCallback2);
            com.zenvabex.app.binding.BindingAdapters.bindClick(this.selectAllText, mCallback1);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            com.zenvabex.app.binding.BindingAdapters.bindText(this.checkoutButton, viewModelCheckoutTextObservableValueGet, 0);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.selectAllIcon, androidxAppcompatContentResResourcesGetDrawableSelectAllIconGetContextViewModelAllSelectedBoolibicselectcarUnselectCar);
        }
        // 0xc0 means the view model was replaced or a full rebind is under way, so the title bar
        // is given the same view model.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.titleBar.setViewModel(viewModel);
        }
        // Runs the title bar's own pending bindings last, after it has received the view model.
        executeBindingsOn(titleBar);
    }
    // callback impls
    @Override
    public final void onItemClick(int position, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.zenvabex.app.ui.mine.car.ShopCarViewModel viewModel = mViewModel;
        // With no view model set, every click is ignored.
        boolean viewModelNotNull = false;
        // viewModel != null
        viewModelNotNull = (viewModel) != (null);
        // Positions 1 and 2 both call toggleSelectAll, so the select-all icon and text act as one
        // control. Any other position does nothing.
        switch(position) {
            case 5: {
                // viewModel.goHome()
                if ((viewModelNotNull)) {



                            viewModel.goHome();
                }
                break;
            }
            case 3: {
                // viewModel.checkout()
                if ((viewModelNotNull)) {



                            viewModel.checkout();
                }
                break;
            }
            case 4: {
                // viewModel.confirmDelete()
                if ((viewModelNotNull)) {



                            viewModel.confirmDelete();
                }
                break;
            }
            case 1: {
                // viewModel.toggleSelectAll()
                if ((viewModelNotNull)) {



                            viewModel.toggleSelectAll();
                }
                break;
            }
            case 2: {
                // viewModel.toggleSelectAll()
                if ((viewModelNotNull)) {



                            viewModel.toggleSelectAll();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.checkoutText
        flag 1 (0x2L): viewModel.emptyCart
        flag 2 (0x4L): viewModel.deleteSuccess
        flag 3 (0x8L): viewModel.totalPrice
        flag 4 (0x10L): viewModel.allSelected
        flag 5 (0x20L): TitleBar
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.allSelected is false, drawable ic_unselect_car
        flag 9 (0x200L): viewModel.allSelected is true, drawable ic_select_car
    flag mapping end*/
}
