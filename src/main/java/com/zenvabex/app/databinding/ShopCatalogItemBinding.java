/*
 * Binds a shop-catalog screen to a CatalogViewModel through three LiveData. The checked count sets
 * the add button's enabled state, text colour and background; the shop list switches between the
 * list views and an alternate layout; the catalog supplies the name text. Each LiveData has its
 * own dirty bit, the view model has 0x8 and a full rebind has 0x10. executeBindings re-reads a
 * LiveData only when its own bit, the view-model bit or the full-rebind bit is set. Five
 * PositionClickListener callbacks send clicks to onItemClick, which reads the view model at click
 * time and calls its actions.
 */
package com.zenvabex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.chongmuniao.BR;

public class ShopCatalogItemBinding extends ActivityShopCatalogBinding implements com.zenvabex.app.click.PositionClickListener.ItemClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids get slots 11 to 13, after the eleven tagged slots 0 to 10, which gives the 14 slots
        // passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.chongmuniao.R.id.title_bar, 11);
        sViewsWithIds.put(com.chongmuniao.R.id.divider, 12);
        sViewsWithIds.put(com.chongmuniao.R.id.icon, 13);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mClickCallback5;
    @Nullable
    private final android.view.View.OnClickListener mClickCallback3;
    @Nullable
    private final android.view.View.OnClickListener mClickCallback1;
    @Nullable
    private final android.view.View.OnClickListener mClickCallback4;
    @Nullable
    private final android.view.View.OnClickListener mClickCallback2;

    public ShopCatalogItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ShopCatalogItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: slot 0 for checkedCount, 1 for shops and 2
        // for catalog. Views follow the superclass parameter order, and slots 11 to 13 come from
        // sViewsWithIds.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            );
        // Only views from tagged slots get their tag cleared; the title bar, divider and icon were
        // located by id.
        this.backIcon.setTag(null);
        this.emptyLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.shopList.setTag(null);
        this.refreshLayout.setTag(null);
        this.selectText.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback5 = new com.zenvabex.app.click.PositionClickListener(this, 5);
        // Ids 1 to 5 are the cases that onItemClick switches on; executeBindings assigns each
        // listener to its view under bit 0x10.
        mClickCallback3 = new com.zenvabex.app.click.PositionClickListener(this, 3);
        mClickCallback1 = new com.zenvabex.app.click.PositionClickListener(this, 1);
        mClickCallback4 = new com.zenvabex.app.click.PositionClickListener(this, 4);
        mClickCallback2 = new com.zenvabex.app.click.PositionClickListener(this, 2);
        // Sets the flags to exactly 0x10, which every mask in executeBindings contains, so the
        // first pass reads all three LiveData and sets the listeners and the list animation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // BR.viewModel is the id that setViewModel also reports through notifyPropertyChanged. Any other id
        // returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.zenvabex.app.ui.shop.CatalogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 lies in the masks 0x19, 0x1a and 0x1c, so a new model re-reads and re-registers all
     * three LiveData. Listeners are not reattached because they read viewModel at click time. With
     * null, every derived value falls back to its default; for example, count 0 disables the add
     * button.
     */
    public void setViewModel(@Nullable com.zenvabex.app.ui.shop.CatalogViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 sets 0x1, slot 1 sets 0x2 and slot 2 sets 0x4; any other slot returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onCountChanged((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onShopsChanged((com.zenvabex.app.support.ObservableValue<java.util.List<com.zenvabex.app.model.Shop>>) object, fieldId);
            case 2 :
                return onCatalogChanged((com.zenvabex.app.support.ObservableValue<com.zenvabex.app.model.Catalog>) object, fieldId);
        }
        return false;
    }
    private boolean onCountChanged(androidx.lifecycle.LiveData<java.lang.Integer> CountObj, int fieldId) {
        // Only fieldId 0, the whole-value change, marks the count dirty; any other id returns
        // false and leaves the flags unchanged.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onShopsChanged(com.zenvabex.app.support.ObservableValue<java.util.List<com.zenvabex.app.model.Shop>> ShopsObj, int fieldId) {
        // Same rule as for the count, but it sets bit 0x2 for the shop list.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onCatalogChanged(com.zenvabex.app.support.ObservableValue<com.zenvabex.app.model.Catalog> CatalogObj, int fieldId) {
        // Same rule again, setting bit 0x4 for the catalog.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    /**
     * Each case reads viewModel once and does nothing if it is null. Id 1 (back icon) calls
     * finishActivity through AbstractViewModel, and id 2 (mboundView3) calls requestRefresh. Ids 3
     * and 4 (mboundView5 and mboundView9) both call openSelectShop, and id 5 (mboundView10, the
     * add button) calls collectCheckedShops.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View view) {
        // Listener Stub Implementations
        switch(sourceId) {
        case 1: {
            // localize variables for thread safety
            // ViewModel
            com.zenvabex.app.base.AbstractViewModel ViewModel = viewModel;
            // ViewModel != null
            boolean viewModelNotNull = false;



            viewModelNotNull = (ViewModel) != (null);
            if (viewModelNotNull) {


                ViewModel.finishActivity();
            }
            break;
        }
        case 2: {
            // localize variables for thread safety
            // ViewModel
            com.zenvabex.app.ui.shop.CatalogViewModel ViewModel = viewModel;
            // ViewModel != null
            boolean viewModelNotNull = false;



            viewModelNotNull = (ViewModel) != (null);
            if (viewModelNotNull) {


                ViewModel.requestRefresh();
            }
            break;
        }
        case 3: {
            // localize variables for thread safety
            // ViewModel
            com.zenvabex.app.ui.shop.CatalogViewModel ViewModel = viewModel;
            // ViewModel != null
            boolean viewModelNotNull = false;



            viewModelNotNull = (ViewModel) != (null);
            if (viewModelNotNull) {


                ViewModel.openSelectShop();
            }
            break;
        }
        case 4: {
            // localize variables for thread safety
            // ViewModel
            com.zenvabex.app.ui.shop.CatalogViewModel ViewModel = viewModel;
            // ViewModel != null
            boolean viewModelNotNull = false;



            viewModelNotNull = (ViewModel) != (null);
            if (viewModelNotNull) {


                ViewModel.openSelectShop();
            }
            break;
        }
        case 5: {
            // localize variables for thread safety
            // ViewModel
            com.zenvabex.app.ui.shop.CatalogViewModel ViewModel = viewModel;
            // ViewModel != null
            boolean viewModelNotNull = false;



            viewModelNotNull = (ViewModel) != (null);
            if (viewModelNotNull) {


                ViewModel.collectCheckedShops();
            }
            break;
        }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing mDirtyFlags under the lock means a LiveData change during this pass
        // sets a new bit and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String catalogName = null;
        androidx.lifecycle.LiveData<java.lang.Integer> checkedCount = null;
        int checkedCountValue = 0;
        boolean addButtonEnabled = false;
        boolean countEQ0 = false;
        int addButtonTextColorRes = 0;
        com.zenvabex.app.ui.shop.CatalogViewModel viewModel = this.viewModel;
        java.util.List<com.zenvabex.app.model.Shop> shopsValue = null;
        androidx.lifecycle.LiveData<com.zenvabex.app.model.Catalog> catalog = null;
        android.graphics.drawable.Drawable addButtonBackground = null;
        boolean shopsEmpty = false;
        boolean shopsNotEmpty = false;
        int addButtonTextColor = 0;
        java.lang.Integer modelCheckedCountGetValue = null;
        com.zenvabex.app.model.Catalog catalogValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.zenvabex.app.model.Shop>> shops = null;

        // Mask 0x19 is count, view model or full rebind; 0x1a is the shop list with the same two;
        // 0x1c is the catalog with the same two. A shop-list change alone (0x2) therefore skips
        // the count and catalog reads.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.checkedCount
                        checkedCount = viewModel.checkedCount;
                    }
                    // Re-registering on each pass keeps the observer on the current model's
                    // LiveData; a null model registers null and drops the observer.
                    updateLiveDataRegistration(0, checkedCount);


                // A missing LiveData or a null value unboxes to 0 and is treated as nothing
                // checked. For example, count 3 picks the normal colour and background and enables
                // the button, while count 0 picks the disabled colour and background and disables
                // it.
                if (checkedCount != null) {
                    // read ViewModel.checkedCount.getValue()
                    modelCheckedCountGetValue = checkedCount.getValue();
                }


                // read safeUnbox(ViewModel.checkedCount.getValue())
                checkedCountValue = androidx.databinding.ViewDataBinding.safeUnbox(modelCheckedCountGetValue);
                // read (safeUnbox(ViewModel.checkedCount.getValue())) == (0)
                countEQ0 = (checkedCountValue) == (0);
                if((dirtyFlags & 0x19L) != 0) {
                    if(countEQ0) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }
                if (countEQ0) {
                        addButtonTextColorRes = com.chongmuniao.R.color.shop_catalog_button_text_disabled_color;
                }
                else {
                        addButtonTextColorRes = com.chongmuniao.R.color.shop_catalog_button_text_color;
                }
                if (countEQ0) {
                        addButtonBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView10.getContext(), com.chongmuniao.R.drawable.bg_shop_catalog_add_shop_disabled);
                }
                else {
                        addButtonBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView10.getContext(), com.chongmuniao.R.drawable.bg_shop_catalog_add_shop);
                }
                // read (safeUnbox(ViewModel.checkedCount.getValue())) != (0)
                addButtonEnabled = (checkedCountValue) != (0);

                // getColorFromResource turns the chosen resource id into a colour value for
                // setTextColor, using mboundView10 for the context.
                addButtonTextColor = getColorFromResource(this.mboundView10, addButtonTextColorRes);
            }


            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.shops
                        shops = viewModel.shops;
                    }
                    updateLiveDataRegistration(1, shops);


                if (shops != null) {
                    // read ViewModel.shops.getValue()
                    shopsValue = shops.getValue();
                }


                // read ((ViewModel.shops.getValue()) == (null)) ? (false) : (ViewModel.shops.getValue().isEmpty())
                if ((shopsValue) == (null)) {
                        // A null list counts as not empty, so emptyLayout and refreshLayout get
                        // true and mboundView4 gets false until a list arrives.
                        shopsEmpty = false;
                }
                else {
                    // read ViewModel.shops.getValue().isEmpty()
                    shopsEmpty = shopsValue.isEmpty();
                }


                // read !(((ViewModel.shops.getValue()) == (null)) ? (false) : (ViewModel.shops.getValue().isEmpty()))
                shopsNotEmpty = !shopsEmpty;
            }


            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.catalog
                        catalog = viewModel.catalog;
                    }
                    updateLiveDataRegistration(2, catalog);


                if (catalog != null) {
                    // read ViewModel.catalog.getValue()
                    catalogValue = catalog.getValue();
                }


                // A missing catalog leaves catalogName null, and that null is still passed to
                // setText below.
                if (catalogValue != null) {
                    // read (ViewModel.catalog.getValue())?.(name)
                    catalogName = catalogValue.name;
                }
            }
        }
        // Listeners and the list's item-animation setting depend on no LiveData, so they are
        // applied only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            com.zenvabex.app.binding.BindingAdapters.bindClick(this.backIcon, (android.view.View.OnClickListener) mClickCallback1);
            com.zenvabex.app.binding.BindingAdapters.bindClick(this.mboundView10, (android.view.View.OnClickListener) mClickCallback5);
            com.zenvabex.app.binding.BindingAdapters.bindClick(this.mboundView3, (android.view.View.OnClickListener) mClickCallback2);
            com.zenvabex.app.binding.BindingAdapters.bindClick(this.mboundView5, (android.view.View.OnClickListener) mClickCallback3);
            com.zenvabex.app.binding.BindingAdapters.bindClick(this.mboundView9, (android.view.View.OnClickListener) mClickCallback4);
            com.zenvabex.app.binding.BindingAdapters.bindItemAnimation(this.shopList, (java.lang.Boolean) java.lang.Boolean.FALSE);

        }
        // emptyLayout and refreshLayout get the same value and mboundView4 gets the opposite. For
        // example, an empty list gives mboundView4 true and the other two false.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.zenvabex.app.binding.BindingAdapters.bindVisible(this.emptyLayout, shopsNotEmpty);
            com.zenvabex.app.binding.BindingAdapters.bindVisible(this.mboundView4, shopsEmpty);
            com.zenvabex.app.binding.BindingAdapters.bindVisible(this.refreshLayout, shopsNotEmpty);
        }
        // Background, enabled state and text colour all come from the same count read, so the add
        // button's styling and enabled state match within each pass.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView10, addButtonBackground);
            this.mboundView10.setEnabled(addButtonEnabled);
            this.mboundView10.setTextColor(addButtonTextColor);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectText, catalogName);
        }
    }

}
