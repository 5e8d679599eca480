/*
 * Binds a title bar: the back icon and the title text both send clicks to the view model, and the
 * title's content and visibility follow the view model's text observable. Setters and observer
 * callbacks set bits in mDirtyFlags (0x1 for a title value change, 0x2 for a new view model, 0x4
 * for a full refresh) and request a rebind, and executeBindings then consumes the bits. Two
 * PositionClickListener instances, created once with indexes 1 and 2, let a single onItemClick
 * handle both views.
 */
package com.zenvabex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.chongmuniao.BR;
import com.chongmuniao.R;

public class TitleBarBinding extends com.zenvabex.app.databinding.RightButtonBarBinding implements com.zenvabex.app.click.PositionClickListener.ItemClickListener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // title and divider carry no binding expressions and only fill slots 3 and 4 of the 5-slot
        // array built by mapBindings.
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(com.chongmuniao.R.id.divider, 4);
    }
    @Nullable
    private final android.view.View.OnClickListener mSecondaryClickListener;
    @Nullable
    private final android.view.View.OnClickListener mPrimaryClickListener;

    public TitleBarBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TitleBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the observer slot count; slot 0 is later registered to the view model's text.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.backIcon.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mSecondaryClickListener = new com.zenvabex.app.click.PositionClickListener(this, 2);
        mPrimaryClickListener = new com.zenvabex.app.click.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that reattaches the click listeners, and it also lies inside
                // the 0x7 mask, so the title is refreshed as well.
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
        // BR.viewModel is the view model's variable id. Any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.zenvabex.app.ui.base.AbsRightButtonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenvabex.app.ui.base.AbsRightButtonViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x2 reruns the title read and visibility but does not reattach the listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; returning true for fieldId 0 makes ViewDataBinding schedule a
        // rebind, and any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((com.zenvabex.app.support.ObservableValue<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(com.zenvabex.app.support.ObservableValue<java.lang.String> AbsRightButtonViewModelTitle, int fieldId) {
        switch (fieldId) {
            case 0 :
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
            // Copying and zeroing under the lock keeps changes that arrive during the pass pending
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvabex.app.support.ObservableValue<java.lang.String> viewModelTitle = null;
        java.lang.String titleTextEmptyStatustitle = null;
        boolean titleTextEmpty = false;
        com.zenvabex.app.ui.base.AbsRightButtonViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {
                // read viewModel.title
                viewModelTitle = (viewModel != null) ? viewModel.text : null;
                // This rebinds slot 0 to the current text observable; with a null viewModel, null
                // is passed and the old observer is dropped.
                updateLiveDataRegistration(0, viewModelTitle);
                // read viewModel.title.value
                titleTextEmptyStatustitle = (viewModelTitle != null) ? ((java.lang.String) viewModelTitle.getValue()) : null;
                // read !TextUtils.isEmpty(title)
                titleTextEmpty = !(android.text.TextUtils.isEmpty(titleTextEmptyStatustitle));
        }

        if ((dirtyFlags & 0x4L) != 0) {
            // The back icon is wired to index 1 (finishActivity) and the title text to index 2
            // (notifyConfirm).
            com.zenvabex.app.binding.BindingAdapters.bindClick(backIcon, mPrimaryClickListener);
            com.zenvabex.app.binding.BindingAdapters.bindClick(titleText, mSecondaryClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            com.zenvabex.app.binding.BindingAdapters.bindVisible(titleText, titleTextEmpty);
            com.zenvabex.app.binding.BindingAdapters.bindText(titleText, titleTextEmptyStatustitle, 0);
        }
    }

    @Override
    public final void onItemClick(int index, android.view.View view) {
        // The index is the one given to each PositionClickListener; a null viewModel makes either
        // click do nothing.
        switch(index) {
            case 2: {
                com.zenvabex.app.ui.base.AbsRightButtonViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.notifyConfirm();
                }
                break;
            }
            case 1: {
                // Here the view model is read as AbstractViewModel, the type on which
                // finishActivity is called.
                com.zenvabex.app.base.AbstractViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.finishActivity();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
