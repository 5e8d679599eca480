/*
 * Binds one catalog entry in a list. A Catalog set through setCatalog or setVariable is read in
 * executeBindings, which shows its name, makes the name bold, shows the selection indicator and
 * switches the container background when the entry is selected. State is a single dirty-flag word
 * guarded by the instance lock: 0x1 means the catalog changed and 0x2 means everything must be
 * rebound. Setters mark bits and request a rebind, and executeBindings takes and clears the bits
 * in one locked step.
 */
package com.zenvabex.app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zenvabex.app.binding.BindingAdapters;
import com.zenvabex.app.model.Catalog;
import com.chongmuniao.BR;
import com.chongmuniao.R;

public class CatalogItemBinding3 extends CatalogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView nameView;
    @NonNull
    private final View selectedIndicator;
    private long dirtyFlags = -1L;

    static {
        includedLayouts = null;
        sViewsWithIds = null;
    }

    public CatalogItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the root's tagged views into a four-slot array: slot 0 is the root
        // RelativeLayout, slot 1 the container passed to the parent, slot 2 the name text and slot
        // 3 the selection indicator.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, sViewsWithIds));
    }

    private CatalogItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                // 容器
                , (android.widget.FrameLayout) bindings[1]
        );
        this.container.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (android.widget.TextView) bindings[2];
        this.nameView.setTag(null);
        this.selectedIndicator = (android.view.View) bindings[3];
        this.selectedIndicator.setTag(null);
        setRootTag(root);
        // Marks the whole layout dirty so the first binding pass sets every view even before a
        // catalog is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, so any pending catalog bit is folded into the full
                // rebind; 0x2 alone still passes the 0x3 mask in executeBindings.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The catalog is registered under BR.viewModel, so that id reaches setCatalog and any
        // other id returns false. A value that is not a Catalog throws ClassCastException at the
        // cast.
        if (BR.viewModel == variableId) {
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

    public void setCatalog(@Nullable Catalog Catalog) {
        this.catalog = Catalog;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean androidRealBooleanValueSelect = false;
        java.lang.String catalogName = null;
        Drawable containerBackground = null;
        com.zenvabex.app.model.Catalog catalog = this.catalog;

        // Example: right after construction the catalog is null and the flags are 0x2. Selected
        // stays false and the name stays null, so the normal background is set, the name is not
        // bold and is bound to null, and the indicator is hidden.
        if ((dirtyFlags & 0x3L) != 0) {
            if (catalog != null) {
                // read catalog.selected()
                androidRealBooleanValueSelect = catalog.selected();
                // read catalog.name
                catalogName = catalog.name;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= androidRealBooleanValueSelect ? 0x8L : 0x4L;
            }
            // read catalog.selected() ? selected background : normal background
            containerBackground = AppCompatResources.getDrawable(this.container.getContext(),
                    androidRealBooleanValueSelect ? R.drawable.bg_main_home_catalog_selected : R.drawable.bg_main_home_catalog);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setBackground(this.container, containerBackground);
            BindingAdapters.bindTextBold(this.nameView, androidRealBooleanValueSelect);
            BindingAdapters.bindText(this.nameView, catalogName, 0);
            BindingAdapters.bindVisible(this.selectedIndicator, androidRealBooleanValueSelect);
        }
    }

}
