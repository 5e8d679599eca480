/*
 * Connects an account-security screen to a SafeAccountViewModel. It maps fourteen views, including
 * an embedded title-bar binding, shows a masked phone number and the bound or unbound state of two
 * accounts, and sends four clicks to the view model. The mDirtyFlags bitmask, read and written
 * under the object lock, links the parts: setViewModel, invalidateAll and the onChange handlers
 * set bits and request a rebind, and executeBindings later consumes them. Reading an observable in
 * executeBindings and registering it by slot number is what makes its later changes come back
 * through onFieldChange.
 */
package com.zenvabex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zenvabex.app.ui.mine.setting.SafeAccountViewModel;
import com.zenvabex.app.util.AppUtils;
import com.chongmuniao.BR;
import com.chongmuniao.R;

public class SafeAccountBinding2 extends SafeAccountBinding implements com.zenvabex.app.click.PositionClickListener.ItemClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots are used: slot 0 is the root, which includes the title-bar layout into
        // slot 6, and the ids below fill slots 7 to 13.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"widget_app_title_bar"},
            new int[] {6},
            new int[] {R.layout.widget_app_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topLineView, 7);
        sViewsWithIds.put(R.id.phoneNumArrowIv, 8);
        sViewsWithIds.put(R.id.setPasswordArrowIv, 9);
        sViewsWithIds.put(R.id.setPasswordTv, 10);
        sViewsWithIds.put(R.id.bindLineView, 11);
        sViewsWithIds.put(R.id.wechatBindConsl, 12);
        sViewsWithIds.put(R.id.weiboBindConsl, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public SafeAccountBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SafeAccountBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed local fields are declared, numbered as in onFieldChange: 0 phoneNum, 1 the
        // included toolbar, 2 wxBound, 3 sinaBound.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (com.zenvabex.app.databinding.AbstractViewBinding) bindings[6]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[5]
            );
        this.accountLayout.setTag(null);
        this.accountNameText.setTag(null);
        this.phoneLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusText.setTag(null);
        // Makes this binding the container of the included title bar, so the two are rebound
        // together.
        setContainedBinding(this.includeToolbar);
        this.actionText.setTag(null);
        setRootTag(root);
        // The number given to each listener is the case onItemClick switches on: 1 accountLayout,
        // 2 phoneLayout, 3 statusText, 4 actionText, following the bindClick calls in
        // executeBindings.
        mCallback2 = new com.zenvabex.app.click.PositionClickListener(this, 2);
        mCallback3 = new com.zenvabex.app.click.PositionClickListener(this, 3);
        mCallback4 = new com.zenvabex.app.click.PositionClickListener(this, 4);
        mCallback1 = new com.zenvabex.app.click.PositionClickListener(this, 1);
        // Replaces the all-ones starting flags with the single invalidate-all bit and schedules
        // the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x20 is set, yet every section of executeBindings tests a mask that
                // contains 0x20, so a full invalidation refreshes all views and listeners.
                mDirtyFlags = 0x20L;
        }
        // The included title bar keeps its own flags, so it has to be invalidated separately.
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar counts as pending here, because executeBindings
        // ends by running it.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel, the id setViewModel notifies with, is accepted. Any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.zenvabex.app.ui.mine.setting.SafeAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zenvabex.app.ui.mine.setting.SafeAccountViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Every value-reading mask (0x31, 0x34, 0x38, 0x30) contains 0x10, so a new view model
            // causes phoneNum, wxBound, sinaBound and the toolbar's view model to be reread, but
            // not the click listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar gets the same lifecycle owner, so the included binding observes with the
        // same owner as this screen.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration (0, 2 or 3), or 1 for the
        // included toolbar, and each handler sets its own dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhoneNum((com.zenvabex.app.support.ObservableValue<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeIncludeToolbar((com.zenvabex.app.databinding.AbstractViewBinding) object, fieldId);
            case 2 :
                return onChangeViewModelWxBound((com.zenvabex.app.support.ObservableValue<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelSinaBound((com.zenvabex.app.support.ObservableValue<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNum(com.zenvabex.app.support.ObservableValue<java.lang.String> ViewModelPhoneNum, int fieldId) {
        // A fieldId of 0 means the whole observed value changed. Any other fieldId leaves the
        // flags alone and reports no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(com.zenvabex.app.databinding.AbstractViewBinding IncludeToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWxBound(com.zenvabex.app.support.ObservableValue<java.lang.Boolean> ViewModelWxBound, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSinaBound(com.zenvabex.app.support.ObservableValue<java.lang.Boolean> ViewModelSinaBound, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for the next rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPhoneNumGetValue = null;
        java.lang.String phoneNumText = null;
        java.lang.String wxBoundText = null;
        com.zenvabex.app.support.ObservableValue<java.lang.String> viewModelPhoneNum = null;
        int wxBoundTextColor = 0;
        java.lang.Boolean viewModelSinaBoundGet = null;
        int sinaBoundTextColor = 0;
        java.lang.Boolean viewModelWxBoundGet = null;
        android.graphics.drawable.Drawable wxBoundBackground = null;
        com.zenvabex.app.support.ObservableValue<java.lang.Boolean> viewModelWxBound = null;
        com.zenvabex.app.ui.mine.setting.SafeAccountViewModel viewModel = this.viewModel;
        com.zenvabex.app.support.ObservableValue<java.lang.Boolean> viewModelSinaBound = null;
        java.lang.String sinaBoundText = null;
        android.graphics.drawable.Drawable sinaBoundBackground = null;

        // 0x3d is every bit except 0x2, the toolbar bit, so a toolbar-only change skips all value
        // reads. Each inner mask joins one value's bit with 0x10 and 0x20. For example, dirty
        // flags of 0x4 pass only 0x34, so only the wxBound block runs.
        if ((dirtyFlags & 0x3dL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.phoneNum
                        viewModelPhoneNum = viewModel.phoneNum;
                    }
                    // The registration runs even when viewModelPhoneNum is null, so slot 0 always
                    // follows whichever object is current, and that object's later changes return
                    // through onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelPhoneNum);


                    if (viewModelPhoneNum != null) {
                        // read viewModel.phoneNum.getValue()
                        viewModelPhoneNumGetValue = viewModelPhoneNum.getValue();
                    }
                    // Whatever string is held is passed on, including null when the view model or
                    // its value is missing, and the result is shown in accountNameText.
                    phoneNumText = AppUtils.maskPhoneNumber(viewModelPhoneNumGetValue);
            }
            if ((dirtyFlags & 0x34L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.wxBound
                        viewModelWxBound = viewModel.wxBound;
                    }
                    updateLiveDataRegistration(2, viewModelWxBound);


                    if (viewModelWxBound != null) {
                        // read viewModel.wxBound.getValue()
                        viewModelWxBoundGet = viewModelWxBound.getValue();
                    }


                    // safeUnbox turns a null Boolean into false, so a missing view model or value
                    // shows the unbound style.
                    boolean viewModelWxBoundUnboxed = ViewDataBinding.safeUnbox(viewModelWxBoundGet);
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelWxBoundUnboxed) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // When bound, the text is 解绑 (unbind) in color_333333 on
                    // bg_round_white_stroke_808080. When unbound, the text is 绑定 (bind) in
                    // color_F01B1B on bg_round_white_stroke_f01b1b.
                    wxBoundText = viewModelWxBoundUnboxed ? "解绑" : "绑定";
                    wxBoundTextColor = viewModelWxBoundUnboxed ?
                        ViewDataBinding.getColorFromResource(statusText, R.color.color_333333)
                        : ViewDataBinding.getColorFromResource(statusText, R.color.color_F01B1B);
                    wxBoundBackground = viewModelWxBoundUnboxed ?
                        AppCompatResources.getDrawable(statusText.getContext(), R.drawable.bg_round_white_stroke_808080)
                        : AppCompatResources.getDrawable(statusText.getContext(), R.drawable.bg_round_white_stroke_f01b1b);
            }
            if ((dirtyFlags & 0x38L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.sinaBound
                        viewModelSinaBound = viewModel.sinaBound;
                    }
                    // Slot 3 routes later sinaBound changes to onFieldChange case 3.
                    updateLiveDataRegistration(3, viewModelSinaBound);


                    if (viewModelSinaBound != null) {
                        // read viewModel.sinaBound.getValue()
                        viewModelSinaBoundGet = viewModelSinaBound.getValue();
                    }


                    // This block mirrors the wxBound one but styles actionText instead of
                    // statusText.
                    boolean viewModelSinaBoundUnboxed = ViewDataBinding.safeUnbox(viewModelSinaBoundGet);
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelSinaBoundUnboxed) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                }


                    sinaBoundTextColor = viewModelSinaBoundUnboxed ?
                        ViewDataBinding.getColorFromResource(actionText, R.color.color_333333)
                        : ViewDataBinding.getColorFromResource(actionText, R.color.color_F01B1B);
                    sinaBoundBackground = viewModelSinaBoundUnboxed ?
                        AppCompatResources.getDrawable(actionText.getContext(), R.drawable.bg_round_white_stroke_808080)
                        : AppCompatResources.getDrawable(actionText.getContext(), R.drawable.bg_round_white_stroke_f01b1b);
                    sinaBoundText = viewModelSinaBoundUnboxed ? "解绑" : "绑定";
            }
        }
        // Click listeners are bound only on full invalidation. They are final and read
        // this.viewModel at click time, so swapping the view model needs no rebinding of them.
        if ((dirtyFlags & 0x20L) != 0) {


            com.zenvabex.app.binding.BindingAdapters.bindClick(this.accountLayout, mCallback1);
            com.zenvabex.app.binding.BindingAdapters.bindClick(this.phoneLayout, mCallback2);
            com.zenvabex.app.binding.BindingAdapters.bindClick(this.statusText, mCallback3);
            com.zenvabex.app.binding.BindingAdapters.bindClick(this.actionText, mCallback4);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // This uses the same 0x31 mask as the block that computes phoneNumText, so the text
            // passed here is always freshly derived.
            com.zenvabex.app.binding.BindingAdapters.bindText(this.accountNameText, phoneNumText, 0);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The toolbar receives this same SafeAccountViewModel whenever it is replaced or
            // everything is invalidated.
            this.includeToolbar.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.statusText, wxBoundBackground);
            this.statusText.setTextColor(wxBoundTextColor);
            com.zenvabex.app.binding.BindingAdapters.bindText(this.statusText, wxBoundText, 0);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.actionText, sinaBoundBackground);
            this.actionText.setTextColor(sinaBoundTextColor);
            com.zenvabex.app.binding.BindingAdapters.bindText(this.actionText, sinaBoundText, 0);
        }
        // The title bar's own pending bindings run after this binding's views are set.
        executeBindingsOn(includeToolbar);
    }

    @Override
    public final void onItemClick(int position, View view) {
        switch (position) {
            case 1: {
                // The field is copied to a local before the null check, so the check and the call
                // use the same object. With no view model the click does nothing.
                SafeAccountViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.openBindPhone();
                }
                break;
            }
            case 2: {
                SafeAccountViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.openSetPasswordCheck();
                }
                break;
            }
            case 3: {
                SafeAccountViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onWeChatBindClick();
                }
                break;
            }
            case 4: {
                SafeAccountViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onSinaBindClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.phoneNum
        0x2L: includeToolbar
        0x4L: viewModel.wxBound
        0x8L: viewModel.sinaBound
        0x10L: viewModel
        0x20L: invalidate all
    */
}
