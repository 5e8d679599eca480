/*
 * Binds a single String to a layout whose root is itself the TextView, showing the text with a
 * middle dot in front. setBulletText stores the value in title and sets bit 0x1, invalidateAll
 * sets bit 0x2, and executeBindings formats and writes the text whenever either bit is set.
 */
package com.zenvabex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.chongmuniao.BR;

public class BulletTextBindingImpl extends TitleBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView bulletTv;

    public BulletTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With no id map, mapBindings returns a one-slot array whose slot 0 is the root view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private BulletTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.bulletTv = (android.widget.TextView) bindings[0];
        this.bulletTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit remains, replacing the all-ones starting value from the
                // field initialiser.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // The String arrives under BR.viewModel, whatever the setter's name; a non-String
            // value throws ClassCastException on the cast.
            setBulletText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBulletText(@Nullable java.lang.String BulletText) {
        this.title = BulletText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told about BR.viewModel, the same id setVariable accepts.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bulletText = this.title;
        java.lang.String bulletTvJavaLangStringBulletBullet = null;

        // String.format writes a null value as the text null, so a null title shows as the dot
        // followed by null; for example Fast ship becomes ·Fast ship.
        if ((dirtyFlags & 0x3L) != 0) {
            // read String.format("·%s", bulletText)
            bulletTvJavaLangStringBulletBullet = String.format("·%s", bulletText);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bulletTv, bulletTvJavaLangStringBulletBullet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
