/*
 * Binds a password-reset form to a ForgetPwdViewModel. Two EditTexts hold the password and its
 * confirmation, two ImageViews toggle whether each one is shown, a TextView shows an error
 * message, and getCodeText submits. Six observable view-model fields and the included title bar
 * each own a bit in mDirtyFlags. setViewModel, invalidateAll and onFieldChange set bits and
 * request a rebind, and executeBindings takes and clears those bits, then updates only the views
 * whose masks they hit. Typed text flows back through the two InverseBindingListeners, and clicks
 * return through onItemClick by callback id.
 */
package com.zenvabex.app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zenvabex.app.binding.BindingAdapters;
import com.zenvabex.app.click.PositionClickListener;
import com.zenvabex.app.support.ObservableValue;
import com.zenvabex.app.ui.setting.ForgetPwdViewModel;
import com.chongmuniao.BR;
import com.chongmuniao.R;

public class ForgetPwdBinding2 extends ForgetPwdBinding implements PositionClickListener.ItemClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots, the same count given to mapBindings; the root in slot 0 includes the
        // title-bar layout, whose binding lands in slot 7 and is handed to the superclass as the
        // toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"widget_app_red_title_bar"}, new int[]{7}, new int[]{R.layout.widget_app_red_title_bar});
        // Views located by id rather than by binding tag: the two LinearLayouts go to slots 8 and
        // 9, which the constructor passes to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.password_box, 8);
        sViewsWithIds.put(R.id.confirm_password_box, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editTextContentPassword = new androidx.databinding.InverseBindingListener() {
        // Reads the current text of accountEdit and stores it in viewModel.confirmPassword, so the
        // view model's confirmation value follows accountEdit; if viewModel or confirmPassword is
        // null, the typed text is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmPassword.value
            //         is viewModel.confirmPassword.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(accountEdit);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.zenvabex.app.ui.setting.ForgetPwdViewModel viewModel = ForgetPwdBinding2.this.viewModel;
            // viewModel.confirmPassword
            com.zenvabex.app.support.ObservableValue<java.lang.String> viewModelConfirmPassword = null;
            // viewModel.confirmPassword != null
            boolean viewModelConfirmPasswordJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelConfirmPassword = viewModel.confirmPassword;

                viewModelConfirmPasswordJavaLangObjectNull = (viewModelConfirmPassword) != (null);
                if (viewModelConfirmPasswordJavaLangObjectNull) {




                    // If confirmPassword is being observed as local field 4, this write comes back
                    // through onFieldChange as dirty bit 0x10 and feeds the length check that
                    // enables getCodeText.
                    viewModelConfirmPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener editTextContent = new androidx.databinding.InverseBindingListener() {
        // Same path for passwordEdit: its text goes into viewModel.password, and a null viewModel
        // or password drops it.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.value
            //         is viewModel.password.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEdit);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel
            com.zenvabex.app.ui.setting.ForgetPwdViewModel viewModel = ForgetPwdBinding2.this.viewModel;
            // viewModel.password
            com.zenvabex.app.support.ObservableValue<java.lang.String> viewModelPassword = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword = viewModel.password;

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    // Once local field 2 reports this write, the password length is recomputed in
                    // executeBindings, so the submit button tracks typing.
                    viewModelPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings fills a 10-slot array from the inflated root, and the private constructor casts
     * each slot; until its closing invalidateAll, mDirtyFlags holds -1, every bit set.
     */
    public ForgetPwdBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ForgetPwdBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed fields, matching localFieldId 0 to 5 in onFieldChange; slots
        // 9, 3, 6, 8, 1 and 7 become the superclass's views and the included toolbar binding.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.EditText) bindings[1]
            , (com.zenvabex.app.databinding.BaseViewModelBinding) bindings[7]
            );
        this.accountEdit.setTag(null);
        this.getCodeText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.passwordEdit.setTag(null);
        // Links the included toolbar binding to this one; executeBindings finishes each pass with
        // executeBindingsOn(toolbar).
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback5 = new com.zenvabex.app.click.PositionClickListener(this, 3);
        mCallback6 = new com.zenvabex.app.click.PositionClickListener(this, 1);
        mCallback3 = new com.zenvabex.app.click.PositionClickListener(this, 2);
        // Schedules the first full bind; bit 0x80 is the one that installs the text watchers and
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x80 falls in every view-update mask of
                // executeBindings, so this one bit already means recompute everything; the
                // toolbar's own state is covered by its invalidateAll below.
                mDirtyFlags = 0x80L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending when any local bit is set or when the included toolbar still has work of its
            // own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the only variable id this layout takes; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.zenvabex.app.ui.setting.ForgetPwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x40, which every view-update mask except the 0x80-only listener block contains, so
     * the next pass rereads every field of the new view model and moves the registrations to it; a
     * null view model binds null text, hidden fields and a disabled submit button.
     */
    public void setViewModel(@Nullable com.zenvabex.app.ui.setting.ForgetPwdViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner on to the included toolbar binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration in executeBindings, with 1
        // for the included toolbar; each handler sets that field's dirty bit, and returning true
        // makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPasswordVisible((com.zenvabex.app.support.ObservableValue<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeToolbar((com.zenvabex.app.databinding.BaseViewModelBinding) object, fieldId);
            case 2 :
                return onChangeViewModelPassword((com.zenvabex.app.support.ObservableValue<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelErrorMessage((com.zenvabex.app.support.ObservableValue<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelConfirmPassword((com.zenvabex.app.support.ObservableValue<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelConfirmVisible((com.zenvabex.app.support.ObservableValue<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.zenvabex.app.databinding.BaseViewModelBinding Toolbar, int fieldId) {
        // Only fieldId 0, a change to the object as a whole, counts. Bit 0x2 is in no mask of
        // executeBindings, because the toolbar rebinds itself through executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmVisible(com.zenvabex.app.support.ObservableValue<java.lang.Boolean> ViewModelConfirmVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit layout: 0x1 passwordVisible, 0x4 password, 0x8 errorMessage, 0x10 confirmPassword, 0x20
     * confirmVisible, 0x40 a new view model, 0x80 a full invalidation.
     */
    private boolean onChangeViewModelPasswordVisible(com.zenvabex.app.support.ObservableValue<java.lang.Boolean> ViewModelPasswordVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmPassword(com.zenvabex.app.support.ObservableValue<java.lang.String> ViewModelConfirmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessage(com.zenvabex.app.support.ObservableValue<java.lang.String> ViewModelErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(com.zenvabex.app.support.ObservableValue<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a change arriving after this point sets a fresh bit
        // and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ForgetPwdViewModel viewModel = this.viewModel;
        // Starts true and is cleared below whenever the password or the confirmation is shorter
        // than 8 characters.
        boolean getCodeTextHighlight = true;
        Drawable mboundView2Drawable;
        boolean passwordEditHidden;
        String viewModelPasswordGetValue;
        boolean viewModelPasswordLongEnough;
        String viewModelErrorMessageGetValue;
        ObservableValue<String> viewModelConfirmPassword;
        String viewModelConfirmPasswordGetValue;
        Drawable mboundView4Drawable;
        boolean accountEditHidden;
        // 0xfd is every low bit except the toolbar's 0x2, so a toolbar-only change falls to the
        // defaults and leaves only executeBindingsOn(toolbar) to do work.
        if ((dirtyFlags & 0xfdL) != 0) {
            // Password visibility is recomputed for passwordVisible (0x1), a new view model (0x40)
            // or a full bind (0x80).
            if ((dirtyFlags & 0xc1L) != 0) {
                ObservableValue<Boolean> viewModelPasswordVisible = null;
                if (viewModel != null) {
                    // read viewModel.passwordVisible
                    viewModelPasswordVisible = viewModel.passwordVisible;
                }
                updateLiveDataRegistration(0, viewModelPasswordVisible);
                // read viewModel.passwordVisible.getValue()
                boolean viewModelPasswordVisibleGetValue = ViewDataBinding.safeUnbox(
                        (viewModelPasswordVisible != null) ? viewModelPasswordVisible.getValue() : null);
                if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModelPasswordVisibleGetValue) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }
                // safeUnbox above turns a null Boolean into false, so an unset value shows
                // ic_login_invisible and sets passwordEditHidden to true.
                mboundView2Drawable = viewModelPasswordVisibleGetValue
                        ? AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_login_visible)
                        : AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_login_invisible);
                passwordEditHidden = ViewDataBinding.safeUnbox(!viewModelPasswordVisibleGetValue);
            }
            else {
                mboundView2Drawable = null;
                passwordEditHidden = false;
            }

            // 0xd4 covers both password (0x4) and confirmPassword (0x10), because the submit
            // button depends on both lengths.
            if ((dirtyFlags & 0xd4L) != 0) {
                ObservableValue<String> viewModelPassword = null;
                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.password;
                }
                updateLiveDataRegistration(2, viewModelPassword);
                if (viewModelPassword != null) {
                    // read viewModel.password.value
                    viewModelPasswordGetValue = viewModelPassword.getValue();
                }
                else {
                    viewModelPasswordGetValue = null;
                }
                // Null counts as length 0; for example "secret1" (7 characters) gives false and
                // "secret12" (8 characters) gives true.
                viewModelPasswordLongEnough = ((viewModelPasswordGetValue != null) ? viewModelPasswordGetValue.length() : 0) >= 8;
                if ((dirtyFlags & 0xd4L) != 0) {
                    // 0x8000 and 0x20000 are set together only here, when the password reaches 8
                    // characters; the block after these steps reads them to decide whether the
                    // confirmation is checked at all.
                    if (viewModelPasswordLongEnough) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                    }
                    else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                    }
                }
            }
            else {
                viewModelPasswordGetValue = null;
                viewModelPasswordLongEnough = false;
            }

            if ((dirtyFlags & 0xc8L) != 0) {
                ObservableValue<String> viewModelErrorMessage = null;
                if (viewModel != null) {
                    // read viewModel.errorMessage
                    viewModelErrorMessage = viewModel.errorMessage;
                }
                updateLiveDataRegistration(3, viewModelErrorMessage);
                if (viewModelErrorMessage != null) {
                    // read viewModel.errorMessage.value
                    viewModelErrorMessageGetValue = viewModelErrorMessage.getValue();
                }
                else {
                    viewModelErrorMessageGetValue = null;
                }
            }
            else {
                viewModelErrorMessageGetValue = null;
            }

            // confirmPassword feeds both accountEdit's text and the submit button; when 0xd0 is
            // not hit, the local stays null and is reread further down if the button needs it.
            if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.confirmPassword
                    viewModelConfirmPassword = viewModel.confirmPassword;
                }
                else {
                    viewModelConfirmPassword = null;
                }
                updateLiveDataRegistration(4, viewModelConfirmPassword);
                if (viewModelConfirmPassword != null) {
                    // read viewModel.confirmPassword.value
                    viewModelConfirmPasswordGetValue = viewModelConfirmPassword.getValue();
                }
                else {
                    viewModelConfirmPasswordGetValue = null;
                }
            }
            else {
                viewModelConfirmPassword = null;
                viewModelConfirmPasswordGetValue = null;
            }

            // Confirmation visibility works like the password block, but it drives mboundView4's
            // icon and accountEdit's hiding.
            if ((dirtyFlags & 0xe0L) != 0) {
                ObservableValue<Boolean> viewModelConfirmVisible = null;
                if (viewModel != null) {
                    // read viewModel.confirmVisible
                    viewModelConfirmVisible = viewModel.confirmVisible;
                }
                updateLiveDataRegistration(5, viewModelConfirmVisible);
                // read viewModel.confirmVisible.getValue()
                boolean viewModelConfirmVisibleGetValue = ViewDataBinding.safeUnbox(
                        (viewModelConfirmVisible != null) ? viewModelConfirmVisible.getValue() : null);
                if ((dirtyFlags & 0xe0L) != 0) {
                    if (viewModelConfirmVisibleGetValue) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                }
                mboundView4Drawable = AppCompatResources.getDrawable(mboundView4.getContext(),
                        viewModelConfirmVisibleGetValue ? R.drawable.ic_login_visible : R.drawable.ic_login_invisible);
                accountEditHidden = ViewDataBinding.safeUnbox(!viewModelConfirmVisibleGetValue);
            }
            else {
                mboundView4Drawable = null;
                accountEditHidden = false;
            }
        }
        else {
            // No relevant bit is set, so every local takes its default; none of these values is
            // applied, since every apply block below tests a mask inside 0xfd.
            mboundView2Drawable = null;
            passwordEditHidden = false;
            viewModelErrorMessageGetValue = null;
            viewModelConfirmPassword = null;
            mboundView4Drawable = null;
            accountEditHidden = false;
            viewModelPasswordGetValue = null;
            viewModelConfirmPasswordGetValue = null;
            viewModelPasswordLongEnough = false;
        }

        // the confirmation is only checked once the password itself is long enough
        boolean getCodeTextEnabled;
        // Reached only when the password is long enough. When only the password changed (0x4), the
        // 0xd0 block was skipped, so confirmPassword is reread here to get its length. For
        // example, password "secret12" with confirmation "secret1" gives false for both enabled
        // and highlight, and both at 8 or more characters gives true.
        if ((dirtyFlags & 0x28000L) != 0) {
            if (viewModel != null) {
                // read viewModel.confirmPassword
                viewModelConfirmPassword = viewModel.confirmPassword;
            }
            updateLiveDataRegistration(4, viewModelConfirmPassword);
            if (viewModelConfirmPassword != null) {
                // read viewModel.confirmPassword.value
                viewModelConfirmPasswordGetValue = viewModelConfirmPassword.getValue();
            }
            getCodeTextEnabled = (dirtyFlags & 0x8000L) != 0
                    && ((viewModelConfirmPasswordGetValue != null) ? viewModelConfirmPasswordGetValue.length() : 0) >= 8;
            if ((dirtyFlags & 0x20000L) == 0
                    || ((viewModelConfirmPasswordGetValue != null) ? viewModelConfirmPasswordGetValue.length() : 0) < 8) {
                getCodeTextHighlight = false;
            }
        }
        else {
            getCodeTextEnabled = false;
            getCodeTextHighlight = false;
        }

        Drawable getCodeTextBackground;
        // Applies the password check again for passes where 0x28000 was not set, then picks the
        // highlighted or plain background; enabled and highlight always agree, since both need the
        // password and the confirmation to be at least 8 characters long.
        if ((dirtyFlags & 0xd4L) != 0) {
            if (!viewModelPasswordLongEnough) {
                getCodeTextEnabled = false;
            }
            if (!viewModelPasswordLongEnough) {
                getCodeTextHighlight = false;
            }
            if ((dirtyFlags & 0xd4L) != 0) {
                if (getCodeTextHighlight) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }
            getCodeTextBackground = AppCompatResources.getDrawable(getCodeText.getContext(),
                    getCodeTextHighlight ? R.drawable.bg_login_login_button_highlight : R.drawable.bg_login_login_button);
        }
        else {
            getCodeTextBackground = null;
            getCodeTextEnabled = false;
        }
        // batch finished
        if ((dirtyFlags & 0xe0L) != 0) {
            // accountEdit's hiding and mboundView4's icon follow confirmVisible.
            BindingAdapters.bindHideText(this.accountEdit, accountEditHidden);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView4, mboundView4Drawable);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // Shows the confirmation value in accountEdit; this pairs with
            // editTextContentPassword, which writes accountEdit's text back into confirmPassword.
            TextViewBindingAdapter.setText(this.accountEdit, viewModelConfirmPasswordGetValue);
        }
        // Only on a full bind (0x80): the text watchers and click listeners are installed once
        // rather than on every change, and each watcher's only callback is its inverse listener,
        // so every text change reaches the view model.
        if ((dirtyFlags & 0x80L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.accountEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextContentPassword);
            com.zenvabex.app.binding.BindingAdapters.bindClick(this.getCodeText, mCallback5);
            com.zenvabex.app.binding.BindingAdapters.bindClick(this.mboundView2, mCallback6);
            com.zenvabex.app.binding.BindingAdapters.bindClick(this.mboundView4, mCallback3);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextContent);
        }
        // getCodeText's background and enabled state follow both lengths.
        if ((dirtyFlags & 0xd4L) != 0) {
            ViewBindingAdapter.setBackground(this.getCodeText, getCodeTextBackground);
            this.getCodeText.setEnabled(getCodeTextEnabled);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, mboundView2Drawable);
            BindingAdapters.bindHideText(this.passwordEdit, passwordEditHidden);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            com.zenvabex.app.binding.BindingAdapters.bindText(this.mboundView5, viewModelErrorMessageGetValue, 0);
        }
        // 0xc4 leaves out 0x10, so a change to the confirmation alone does not rewrite
        // passwordEdit.
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.passwordEdit, viewModelPasswordGetValue);
        }
        // The included toolbar gets the same view model whenever this one is set or fully rebound.
        if ((dirtyFlags & 0xc0L) != 0) {
            toolbar.setViewModel(viewModel);
        }
        // Runs the toolbar's pending bindings in this same pass, after its view model has been
        // passed on.
        executeBindingsOn(toolbar);
    }
    // callback ids: 1 = mboundView2, 2 = mboundView4, 3 = getCodeText
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads the view model once and does nothing if none is set, so a click before
        // setViewModel is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.zenvabex.app.ui.setting.ForgetPwdViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.togglePasswordVisible();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.zenvabex.app.ui.setting.ForgetPwdViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.toggleConfirmVisible();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.zenvabex.app.ui.setting.ForgetPwdViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.submitPassword();
                }
                break;
            }
        }
    }
}
