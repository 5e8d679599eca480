/*
 * Keeps a row layout in step with one Bank object. setBank stores the Bank and sets dirty bit 0x1,
 * and invalidateAll sets bit 0x2. A later pass of executeBindings reads logo, name and selected()
 * and pushes them into the icon, the name text and the background of a separate view. Reading and
 * writing the bits happens under the object's lock, while view updates run outside it.
 */
package com.zenvabex.app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.chongmuniao.BR;
import com.chongmuniao.R;

public class BankItemBinding extends BankBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = null;
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.view.View itemView;
    private long dirtyFlags = -1;

    public BankItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The 4 is the number of slots mapBindings fills: index 0 is the root and 1 to 3 are
        // tagged children. With viewIdMap null, no view is found by id alone.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }

    private BankItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.iconView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.itemView = (android.view.View) bindings[3];
        this.itemView.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // invalidate all to make sure the UI is up to date
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setBank((com.zenvabex.app.model.Bank) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBank(@Nullable com.zenvabex.app.model.Bank Bank) {
        // Only the dirty bit is guarded by the lock, not the field. requestRebind defers the pass,
        // so several setter calls in a row end in one rebind.
        this.mBank = Bank;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no change inside a Bank is observed, so editing its fields shows
        // nothing until setBank or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the bits under the lock means a setter called during this pass
            // sets its bit anew and earns another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelName = null;
        java.lang.String viewModelLogo = null;
        boolean viewModelSelected___ = false;
        com.zenvabex.app.model.Bank viewModel = this.mBank;
        android.graphics.drawable.Drawable viewModelSelected____AppCompatResourcesGetDrawableItemViewGetContextDrawableRDrawableIcShopOrderCheckedIcShopOrderUnchecked = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null Bank leaves logo and name null and selected false, so the adapters
                // receive nulls and the row gets the unchecked drawable.
                if (viewModel != null) {
                    // read viewModel.logo
                    viewModelLogo = viewModel.logo;
                    // read viewModel.name
                    viewModelName = viewModel.name;
                    // read viewModel.selected()
                    viewModelSelected___ = viewModel.selected();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelSelected___) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read AppCompatResources.getDrawable(itemView.context, viewModel.selected() ? @drawable/ic_shop_order_checked : @drawable/ic_shop_order_uncheck)
            viewModelSelected____AppCompatResourcesGetDrawableItemViewGetContextDrawableRDrawableIcShopOrderCheckedIcShopOrderUnchecked = AppCompatResources.getDrawable(itemView.getContext(), viewModelSelected___? R.drawable.ic_shop_order_checked : R.drawable.ic_shop_order_uncheck);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Bit 0x1 or 0x2 pushes all three views again, even a field that did not change.
            com.zenvabex.app.binding.BindingAdapters.bindImageUrl(this.iconView, viewModelLogo, 0, 0, null, false);
            // Example: selected() true sets ic_shop_order_checked as the background of itemView,
            // while false or a null Bank sets ic_shop_order_uncheck.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.itemView, viewModelSelected____AppCompatResourcesGetDrawableItemViewGetContextDrawableRDrawableIcShopOrderCheckedIcShopOrderUnchecked);
            com.zenvabex.app.binding.BindingAdapters.bindText(this.nameText, viewModelName, 0);
        }
    }
}
