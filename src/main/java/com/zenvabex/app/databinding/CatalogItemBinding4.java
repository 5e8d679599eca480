/*
 * Binds a Catalog and a CatalogListViewModel onto one swipe-menu list row. The setters store a
 * variable, set its dirty bit and request a rebind. executeBindings later takes the pending bits,
 * reads only the inputs whose bits are set, and pushes values into the views through
 * BindingAdapters. Bit 0x1 marks the view model, 0x2 the catalog and 0x4 a full rebind, so the
 * mode-driven icon and the catalog-driven text, weight and background refresh independently.
 * Neither variable is observed, so changes inside either object reach the views only after a
 * setter or invalidateAll is called again.
 */
package com.zenvabex.app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.binding.BindingAdapters;
import com.zenvabex.app.model.Catalog;
import com.zenvabex.app.ui.shop.CatalogListViewModel;
import com.chongmuniao.BR;
import com.chongmuniao.R;

public class CatalogItemBinding4 extends CatalogListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views with no binding expression are located by resource id and put in array slots 5 to
        // 7, after slots 0 to 4 used by the bound views, so mapBindings can hand them to the
        // superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.right, 5);
        sViewsWithIds.put(R.id.delete, 6);
        sViewsWithIds.put(R.id.content, 7);
    }

    @NonNull
    private final android.widget.ImageView expandIcon;

    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x4, which
     * both masks in executeBindings match.
     */
    private long dirtyFlags = -1L;

    public CatalogItemBinding4(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, one slot per view indexed 0 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private CatalogItemBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 tells the base class there are no observable fields to track, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[1]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.ImageView) bindings[6]
                , (com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
                , (android.widget.FrameLayout) bindings[5]
        );
        // Each bound view's tag is cleared once mapBindings has used it to locate the view.
        this.titleText.setTag(null);
        this.divider.setTag(null);
        this.swipeMenu.setTag(null);
        this.expandIcon = (android.widget.ImageView) bindings[4];
        this.expandIcon.setTag(null);
        this.deleteText.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass so the row is filled even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is assignment rather than OR. 0x4 alone satisfies both the 0x5 and 0x6 masks,
            // so every view is refreshed.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero means a setter or invalidateAll has run since the last executeBindings
            // cleared the field.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.catalogListViewModel selects the view model and BR.viewModel the catalog. Any other id returns false.
        if (BR.catalogListViewModel == variableId) {
            setViewModel((CatalogListViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setCatalog((Catalog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and zeroed under the lock. A setter that runs during this pass
            // therefore sets a fresh bit for the next pass instead of being cleared along with
            // this one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
            com.zenvabex.app.model.Catalog catalog = this.catalog;
            com.zenvabex.app.ui.shop.CatalogListViewModel viewModel = this.viewModel;
        // the expand icon is only shown in mode 1
        boolean viewModelModeEquals1;
        if ((dirtyFlags & 0x5L) != 0) {
            // A null view model counts as mode 0, which hides the icon.
            int viewModelMode = viewModel != null ? viewModel.mode : 0;
            viewModelModeEquals1 = viewModelMode == 1;
        } else {
            viewModelModeEquals1 = false;
        }
        // 0x6 matches a catalog change (0x2) or a full rebind (0x4). Example: after setCatalog
        // alone the flags are 0x2, and 0x2 & 0x6 = 0x2.
        long catalogDirty = dirtyFlags & 0x6L;
        boolean catalogSelected;
        java.lang.String catalogName;
        Drawable catalogSelectedIcShopOrderCheckedIcShopOrderUncheck;
        java.lang.String catalogAmountText;

        if (catalogDirty != 0) {
            int catalogAmount;
            if (catalog != null) {
                catalogSelected = catalog.selected();
                catalogName = catalog.name;
                catalogAmount = catalog.amount;
            } else {
                catalogName = null;
                // With no catalog, the row gets amount text "0", a null name, the unchecked
                // drawable and false for bindTextBold.
                catalogSelected = false;
                catalogAmount = 0;
            }
            if (catalogDirty != 0) {
                dirtyFlags |= catalogSelected ? 0x10L : 0x8L;
            }
            // The drawable is loaded with the divider's context. For example, a catalog with
            // selected() true and amount 3 yields ic_shop_order_checked and the text "3".
            catalogSelectedIcShopOrderCheckedIcShopOrderUncheck = AppCompatResources.getDrawable(divider.getContext(),
                    catalogSelected ? R.drawable.ic_shop_order_checked : R.drawable.ic_shop_order_uncheck);
            catalogAmountText = String.valueOf(catalogAmount);
        } else {
            catalogAmountText = null;
            catalogSelectedIcShopOrderCheckedIcShopOrderUncheck = null;
            catalogName = null;
            catalogSelected = false;
        }

        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.bindTextBold(this.titleText, catalogSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, catalogAmountText);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.divider, catalogSelectedIcShopOrderCheckedIcShopOrderUncheck);
            BindingAdapters.bindTextBold(this.deleteText, catalogSelected);
            BindingAdapters.bindText(this.deleteText, catalogName, 0);
        }
        // Only a view-model change or a full rebind (mask 0x5) touches the icon, so a catalog
        // change alone leaves its visibility as it was.
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.bindVisible(this.expandIcon, viewModelModeEquals1);
        }
    }

    @Override
    public void setViewModel(@Nullable CatalogListViewModel viewModel) {
        // The field is set before the dirty bit and requestRebind, so the scheduled pass reads the
        // new value.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.catalogListViewModel);
        super.requestRebind();
    }
    public void setCatalog(@Nullable Catalog catalog) {
        // The id notified here is BR.viewModel, the same id setVariable maps to this setter.
        this.catalog = catalog;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
