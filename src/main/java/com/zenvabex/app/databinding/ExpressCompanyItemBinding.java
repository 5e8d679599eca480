/*
 * Binds one express company row. setExpressCompany stores the bean, ORs bit 0x1 into mDirtyFlags
 * and requests a rebind. executeBindings then reads the company name and the selected flag, sets
 * the name text and shows one of two drawables on the logo image. The constructor registers no
 * observable fields, so onFieldChange always reports no change and only the setter or
 * invalidateAll cause a rebind. mDirtyFlags is guarded by synchronized(this).
 */
package com.zenvabex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.chongmuniao.BR;
import com.chongmuniao.R;

public class ExpressCompanyItemBinding extends ExpressCompanyItemBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observable local fields, so there is no field this could be
        // called for.
        return false;
    }

    public ExpressCompanyItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 slots are: 0 root layout, 1 name text, 2 logo image, matching the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ExpressCompanyItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        // logoImage and nameText are base-class fields assigned by the super call, so their tags
        // can be cleared only after it returns.
        this.logoImage.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 here and 0x1 from the setter together make up mask 0x3, so either path
                // rebinds both views.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than BR.viewModel leaves the binding untouched and returns false.
        boolean variableSet = true;
        // BR.viewModel is the generated id of the item variable
        if (BR.viewModel == variableId) {
            // Passing another type under BR.viewModel throws ClassCastException at this cast.
            setExpressCompany((com.zenvabex.app.http.result.mine.PathCompanyListResult.DataBean.ExpressCompaniesBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setExpressCompany(@Nullable com.zenvabex.app.http.result.mine.PathCompanyListResult.DataBean.ExpressCompaniesBean ExpressCompany) {
        this.expressCompany = ExpressCompany;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock so a setter call during this bind is kept for the
            // next pass.
            mDirtyFlags = 0;
        }
        com.zenvabex.app.http.result.mine.PathCompanyListResult.DataBean.ExpressCompaniesBean expressCompany = this.expressCompany;
        java.lang.String expressCompanyExpressCompanyName = null;
        boolean expressCompanySelected = false;
        android.graphics.drawable.Drawable expressCompanyExpressCompanySelectedAndroidDrawableIcSelectCarAndroidDrawableIcUnselectCar = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null company the name stays null and selected stays false, so the row
                // shows ic_unselect_car.
                if (expressCompany != null) {
                    // read expressCompany.express_company_name
                    expressCompanyExpressCompanyName = expressCompany.express_company_name;
                    // read expressCompany.selected
                    expressCompanySelected = expressCompany.selected;
                }
            // The 0x4/0x8 bits only record the selected branch; nothing later in this method tests
            // them.
            if((dirtyFlags & 0x3L) != 0) {
                if(expressCompanySelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read expressCompany.selected ? @drawable/ic_select_car : @drawable/ic_unselect_car
                expressCompanyExpressCompanySelectedAndroidDrawableIcSelectCarAndroidDrawableIcUnselectCar = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.logoImage.getContext(), expressCompanySelected ? R.drawable.ic_select_car : R.drawable.ic_unselect_car);
        }
        // Worked case: selected true sets ic_select_car on logoImage and the company name on
        // nameText, for any bit in 0x3.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.logoImage, expressCompanyExpressCompanySelectedAndroidDrawableIcSelectCarAndroidDrawableIcUnselectCar);
            com.zenvabex.app.binding.BindingAdapters.bindText(this.nameText, expressCompanyExpressCompanyName, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
