/*
 * Binds a password-setting screen to a SetPwdViewModel: two EditTexts, two visibility toggle
 * icons, an error label, a submit view and an included title bar. Observable changes reach
 * onFieldChange, whose handlers set bits in mDirtyFlags; setViewModel and invalidateAll set their
 * own bits and request a rebind. executeBindings then snapshots and clears those bits, reads only
 * the view-model values whose masks are dirty, and pushes derived icons, text hiding, the error
 * text and the submit view's enabled state and background into the views. Text edits flow back
 * through the two InverseBindingListener watchers, and clicks reach the view model through
 * onItemClick.
 */
package com.zenvabex.app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.zenvabex.app.binding.BindingAdapters;
import com.zenvabex.app.click.PositionClickListener;
import com.zenvabex.app.support.ObservableValue;
import com.zenvabex.app.ui.mine.setting.password.SetPwdViewModel;
import com.chongmuniao.BR;
import com.chongmuniao.R;

/**
 * Extends ActivitySetPwdBinding, which supplies nameEt, confirmEt, errorTv, toolbar and the
 * viewModel reference used here, and acts as the click target for the three PositionClickListener
 * instances.
 */
public class SetPwdBinding extends ActivitySetPwdBinding implements PositionClickListener.ItemClickListener {

    /**
     * Describes the one included layout: slot 0 (the root) includes widget_app_title_bar, whose
     * binding lands in slot 7 of the 11-slot array built in the static block.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Maps three view ids that have no bindings of their own to slots 8, 9 and 10, so mapBindings
     * can hand them to the superclass constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView passwordToggle;
    @NonNull
    private final ImageView confirmPasswordToggle;
    @NonNull
    private final TextView errorLabel;
    /**
     * Click listeners for the three clickable views; each wraps this binding with a source id (2,
     * 3 and 1) that onItemClick switches on.
     */
    @Nullable
    private final View.OnClickListener confirmToggleListener;
    @Nullable
    private final View.OnClickListener submitListener;
    @Nullable
    private final View.OnClickListener passwordToggleListener;
    /**
     * Reverse half of a two-way link: it is attached to nameEt on a full rebind and copies
     * nameEt's text into viewModel.confirmPassword, the value that executeBindings writes back
     * into nameEt.
     */
    private InverseBindingListener passwordWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String passwordString = TextViewBindingAdapter.getTextString(nameEt);
            SetPwdViewModel viewModel = SetPwdBinding.this.viewModel;
            // If there is no view model, or its confirmPassword field is null, the edit is dropped
            // and the view model keeps its old value.
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableValue<String> viewModelConfirmPassword = viewModel.confirmPassword;

                boolean viewModelConfirmPasswordJavaLangObjectNull = (viewModelConfirmPassword) != (null);
                if (viewModelConfirmPasswordJavaLangObjectNull) {
                    viewModelConfirmPassword.setValue(((String) (passwordString)));
                }
            }
        }
    };
    /**
     * Attached to confirmEt; it copies confirmEt's text into viewModel.newPassword, the value that
     * executeBindings shows in confirmEt, and drops the edit when the view model or that field is
     * null.
     */
    private InverseBindingListener confirmPasswordWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String confirmPasswordString = TextViewBindingAdapter.getTextString(confirmEt);
            SetPwdViewModel viewModel = SetPwdBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableValue<String> viewModelNewPassword = viewModel.newPassword;

                boolean viewModelNewPasswordJavaLangObjectNull = (viewModelNewPassword) != (null);
                if (viewModelNewPasswordJavaLangObjectNull) {
                    viewModelNewPassword.setValue(((String) (confirmPasswordString)));
                }
            }
        }
    };
    /**
     * Pending-update bits, guarded by synchronized(this): 0x1 pwdVisible, 0x2 title bar, 0x4
     * newPassword, 0x8 errorMessage, 0x10 confirmPassword, 0x20 confirmVisible, 0x40 viewModel,
     * 0x80 full rebind. It starts as all ones and is replaced by 0x80 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        // Eleven slots: 0 to 6 for bound views in the layout, 7 for the included title bar, 8 to
        // 10 for the id-only views.
        sIncludes = new IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"widget_app_title_bar"}, new int[]{7}, new int[]{R.layout.widget_app_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topView, 8);
        sViewsWithIds.put(R.id.password_box, 9);
        sViewsWithIds.put(R.id.confirm_password_box, 10);
    }

    /**
     * mapBindings walks the view tree under root and fills an 11-entry array by slot; the private
     * constructor then casts each entry to its view type.
     */
    public SetPwdBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private SetPwdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observable slots, matching localFieldId 0 to 5 in
        // onFieldChange.
        super(bindingComponent, root, 6
                , ((LinearLayout) bindings[10])
                , ((EditText) bindings[3])
                , ((TextView) bindings[6])
                , ((LinearLayout) bindings[9])
                , ((EditText) bindings[1])
                , ((AbstractViewBinding) bindings[7])
                , ((View) bindings[8]));
        // Tags are cleared once mapBindings has used them to find each view.
        this.nameEt.setTag(null);
        this.errorTv.setTag(null);
        this.mboundView0 = ((ConstraintLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.passwordToggle = ((ImageView) bindings[2]);
        this.passwordToggle.setTag(null);
        this.confirmPasswordToggle = ((ImageView) bindings[4]);
        this.confirmPasswordToggle.setTag(null);
        this.errorLabel = ((TextView) bindings[5]);
        this.errorLabel.setTag(null);
        this.confirmEt.setTag(null);
        // Registers the included title bar so it is handled together with this binding;
        // onFieldChange case 1 takes an AbstractViewBinding such as this one.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        confirmToggleListener = new PositionClickListener(this, 2);
        submitListener = new PositionClickListener(this, 3);
        passwordToggleListener = new PositionClickListener(this, 1);
        // Sets the 0x80 full-rebind bit, so the first executeBindings fills every view and
        // attaches the watchers and click listeners.
        invalidateAll();
    }

    /**
     * Each on...Changed handler acts only on fieldId 0, ORs one bit into mDirtyFlags under the
     * lock and returns true so a rebind follows; any other fieldId returns false and changes
     * nothing. This one marks the title bar bit 0x2.
     */
    private boolean onTitleBarChanged(AbstractViewBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0 is registered in executeBindings with viewModel.pwdVisible, so this handler marks
     * 0x1.
     */
    private boolean onPasswordVisibleChanged(ObservableValue<Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 holds viewModel.newPassword; marks 0x4.
     */
    private boolean onPasswordValueChanged(ObservableValue<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4l;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 holds viewModel.errorMessage; marks 0x8.
     */
    private boolean onPasswordChanged(ObservableValue<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8l;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 holds viewModel.confirmPassword; marks 0x10.
     */
    private boolean onConfirmPasswordChanged(ObservableValue<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10l;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 holds viewModel.confirmVisible; marks 0x20.
     */
    private boolean onSubmitEnabledChanged(ObservableValue<Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20l;
            }
            return true;
        }
        return false;
    }

    /**
     * sourceId 1 comes from passwordToggle, 2 from confirmPasswordToggle and 3 from errorTv, per
     * the bindClick calls in executeBindings; with no view model a click does nothing, and any
     * other id matches no case.
     */
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        switch (sourceId) {
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.toggleConfirmVisible();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.submitPassword();
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.togglePwdVisible();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags under the lock means changes that arrive during the rest
        // of this pass set fresh bits and cause another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SetPwdViewModel viewModel = this.viewModel;
        // Starts true and is cleared by each failed length check, so it stays true only when both
        // checks pass.
        boolean submitHighlighted = true;
        Drawable passwordToggleDrawable;
        boolean hideConfirmText;
        String newPassword;
        boolean newPasswordNotEmpty;
        boolean newPasswordLongEnough;
        String errorMessage;
        LiveData viewModelConfirmPassword;
        String confirmPassword;
        boolean confirmPasswordNotEmpty;
        Drawable confirmToggleDrawable;
        boolean hideNameText;
        // 0xfd is every source bit except 0x2, so a change confined to the title bar skips all
        // value reads; each inner mask includes 0x40 and 0x80, so a new view model or a full
        // rebind rereads everything.
        if ((dirtyFlags & 0xfdl) != 0) {
            int confirmToggleIcon = R.drawable.ic_login_visible;
            // 0xc1 covers pwdVisible, viewModel and full rebind.
            long pwdVisibleDirty = dirtyFlags & 0xc1l;
            if (pwdVisibleDirty != 0) {
                LiveData viewModelPwdVisible;
                if (viewModel != null) {
                    viewModelPwdVisible = viewModel.pwdVisible;
                } else {
                    viewModelPwdVisible = null;
                }
                // Re-registering slot 0 on each pass moves observation to the current view model's
                // LiveData, or drops it when the view model is null.
                updateLiveDataRegistration(0, viewModelPwdVisible);
                // safeUnbox turns a null holder or null value into false, so with no view model
                // the password counts as hidden: hideConfirmText becomes true and the invisible
                // icon is chosen.
                boolean pwdVisible = ViewDataBinding.safeUnbox(viewModelPwdVisible != null ? (Boolean) viewModelPwdVisible.getValue() : null);
                if (pwdVisibleDirty != 0) {
                    // Branch bits like these go into the local copy only; mDirtyFlags is not
                    // touched.
                    dirtyFlags |= pwdVisible ? 0x800l : 0x400l;
                }
                boolean pwdHidden = !pwdVisible;
                passwordToggleDrawable = pwdVisible
                        ? AppCompatResources.getDrawable(passwordToggle.getContext(), R.drawable.ic_login_visible)
                        : AppCompatResources.getDrawable(passwordToggle.getContext(), R.drawable.ic_login_invisible);
                hideConfirmText = ViewDataBinding.safeUnbox(Boolean.valueOf(pwdHidden));
            } else {
                passwordToggleDrawable = null;
                hideConfirmText = false;
            }
            // 0xd4 also holds 0x10 because the submit state below depends on confirmPassword as
            // well as newPassword.
            long newPasswordDirty = dirtyFlags & 0xd4l;
            if (newPasswordDirty != 0) {
                LiveData viewModelNewPassword;
                if (viewModel != null) {
                    viewModelNewPassword = viewModel.newPassword;
                } else {
                    viewModelNewPassword = null;
                }
                updateLiveDataRegistration(2, viewModelNewPassword);
                if (viewModelNewPassword != null) {
                    newPassword = (String) viewModelNewPassword.getValue();
                } else {
                    newPassword = null;
                }
                // Computed only under 0xc4; when just 0x10 is dirty it stays false, but the 0xc4
                // block that applies it does not run then.
                newPasswordNotEmpty = (dirtyFlags & 0xc4l) != 0 ? !TextUtils.isEmpty(newPassword) : false;
                // A null value counts as length 0, so it fails; an 8-character value passes and a
                // 7-character one does not.
                newPasswordLongEnough = (newPassword != null ? newPassword.length() : 0) >= 8;
                if (newPasswordDirty != 0) {
                    if (newPasswordLongEnough) {
                        // 0x8000 and 0x20000 let the submit block after this batch check the
                        // confirm length; a short value sets 0x4000 and 0x10000 instead, so that
                        // block is skipped and both submit flags end false.
                        dirtyFlags = dirtyFlags | 0x8000l | 0x20000l;
                    } else {
                        dirtyFlags = dirtyFlags | 0x4000l | 0x10000l;
                    }
                }
            } else {
                newPasswordLongEnough = false;
                newPassword = null;
                newPasswordNotEmpty = false;
            }
            if ((dirtyFlags & 0xc8l) != 0) {
                LiveData viewModelErrorMessage;
                if (viewModel != null) {
                    viewModelErrorMessage = viewModel.errorMessage;
                } else {
                    viewModelErrorMessage = null;
                }
                updateLiveDataRegistration(3, viewModelErrorMessage);
                if (viewModelErrorMessage != null) {
                    errorMessage = (String) viewModelErrorMessage.getValue();
                } else {
                    errorMessage = null;
                }
            } else {
                errorMessage = null;
            }
            if ((dirtyFlags & 0xd0l) != 0) {
                if (viewModel != null) {
                    viewModelConfirmPassword = viewModel.confirmPassword;
                } else {
                    viewModelConfirmPassword = null;
                }
                updateLiveDataRegistration(4, viewModelConfirmPassword);
                if (viewModelConfirmPassword != null) {
                    confirmPassword = (String) viewModelConfirmPassword.getValue();
                } else {
                    confirmPassword = null;
                }
                // TextUtils.isEmpty treats null and empty the same, so the confirm toggle stays
                // hidden until confirmPassword has text.
                confirmPasswordNotEmpty = !TextUtils.isEmpty(confirmPassword);
            } else {
                confirmPassword = null;
                confirmPasswordNotEmpty = false;
                viewModelConfirmPassword = null;
            }
            long confirmVisibleDirty = dirtyFlags & 0xe0l;
            if (confirmVisibleDirty != 0) {
                LiveData viewModelConfirmVisible;
                if (viewModel != null) {
                    viewModelConfirmVisible = viewModel.confirmVisible;
                } else {
                    viewModelConfirmVisible = null;
                }
                updateLiveDataRegistration(5, viewModelConfirmVisible);
                boolean confirmVisible = ViewDataBinding.safeUnbox(viewModelConfirmVisible != null ? (Boolean) viewModelConfirmVisible.getValue() : null);
                if (confirmVisibleDirty != 0) {
                    dirtyFlags |= confirmVisible ? 0x200l : 0x100l;
                }
                boolean confirmHidden = !confirmVisible;
                Context context;
                // confirmToggleIcon defaults to ic_login_visible and changes only when the text is
                // hidden; both branches use the same context.
                if (confirmVisible) {
                    context = confirmPasswordToggle.getContext();
                } else {
                    context = confirmPasswordToggle.getContext();
                    confirmToggleIcon = R.drawable.ic_login_invisible;
                }
                confirmToggleDrawable = AppCompatResources.getDrawable(context, confirmToggleIcon);
                hideNameText = ViewDataBinding.safeUnbox(Boolean.valueOf(confirmHidden));
            } else {
                confirmToggleDrawable = null;
                hideNameText = false;
            }
        } else {
            confirmToggleDrawable = null;
            hideNameText = false;
            passwordToggleDrawable = null;
            hideConfirmText = false;
            newPasswordLongEnough = false;
            errorMessage = null;
            newPassword = null;
            confirmPassword = null;
            confirmPasswordNotEmpty = false;
            newPasswordNotEmpty = false;
            viewModelConfirmPassword = null;
        }
        // The submit button is only enabled and highlighted when both passwords have at least 8 characters.
        boolean submitEnabled;
        // Reached only when newPassword was long enough on this pass. Example: an 8-character
        // newPassword with a 5-character confirmPassword gives submitEnabled and submitHighlighted
        // both false; both at 8 or more leave both true.
        if ((dirtyFlags & 0x28000l) != 0) {
            if (viewModel != null) {
                viewModelConfirmPassword = viewModel.confirmPassword;
            }
            // When only newPassword changed, the 0xd0 block above did not read confirmPassword, so
            // it is fetched here and its slot 4 registration is refreshed.
            updateLiveDataRegistration(4, viewModelConfirmPassword);
            if (viewModelConfirmPassword != null) {
                confirmPassword = (String) viewModelConfirmPassword.getValue();
            }
            if ((dirtyFlags & 0x8000l) != 0 && (confirmPassword != null ? confirmPassword.length() : 0) >= 8) {
                submitEnabled = true;
            } else {
                submitEnabled = false;
            }
            if ((dirtyFlags & 0x20000l) != 0) {
                int confirmPasswordLength;
                if (confirmPassword != null) {
                    confirmPasswordLength = confirmPassword.length();
                } else {
                    confirmPasswordLength = 0;
                }
                if (confirmPasswordLength < 8) {
                    submitHighlighted = false;
                }
            } else {
                submitHighlighted = false;
            }
        } else {
            submitEnabled = false;
            submitHighlighted = false;
        }
        // Uses the same 0xd4 mask as the newPassword read, so newPasswordLongEnough is current
        // whenever this runs; a short newPassword turns both flags off whatever the block above
        // decided.
        long submitDirty = dirtyFlags & 0xd4l;
        Drawable submitBackground;
        if (submitDirty != 0) {
            if (!newPasswordLongEnough) {
                submitEnabled = false;
            }
            if (!newPasswordLongEnough) {
                submitHighlighted = false;
            }
            if (submitDirty != 0) {
                dirtyFlags |= submitHighlighted ? 0x2000l : 0x1000l;
            }
            // The highlight background is used only when submitHighlighted survived both length
            // checks; errorTv is the view that carries the submit click listener.
            submitBackground = AppCompatResources.getDrawable(errorTv.getContext(),
                    submitHighlighted ? R.drawable.bg_login_login_button_highlight : R.drawable.bg_login_login_button);
        } else {
            submitBackground = null;
            submitEnabled = false;
        }
        // batch finished

        if ((dirtyFlags & 0xe0l) != 0) {
            // Views are updated only for dirty masks, so unchanged views are left alone.
            // confirmVisible decides whether nameEt hides its text and which icon the confirm
            // toggle shows.
            BindingAdapters.bindHideText(this.nameEt, hideNameText);
            ImageViewBindingAdapter.setImageDrawable(this.confirmPasswordToggle, confirmToggleDrawable);
        }
        if ((dirtyFlags & 0xd0l) != 0) {
            // nameEt shows confirmPassword while passwordWatcher writes nameEt edits back to it;
            // TextViewBindingAdapter.setText skips text equal to what is already shown, which
            // keeps this two-way link from looping.
            TextViewBindingAdapter.setText(this.nameEt, confirmPassword);
            BindingAdapters.bindVisible(this.confirmPasswordToggle, confirmPasswordNotEmpty);
        }
        if ((dirtyFlags & 0x80l) != 0) {
            // Watchers and click listeners are attached only on a full rebind (0x80), which the
            // constructor's invalidateAll sets, so they are in place from the first pass.
            TextViewBindingAdapter.setTextWatcher(this.nameEt, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, passwordWatcher);
            BindingAdapters.bindClick(this.errorTv, this.submitListener);
            BindingAdapters.bindClick(this.passwordToggle, this.passwordToggleListener);
            BindingAdapters.bindClick(this.confirmPasswordToggle, this.confirmToggleListener);
            TextViewBindingAdapter.setTextWatcher(this.confirmEt, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, confirmPasswordWatcher);
        }
        if ((dirtyFlags & 0xd4l) != 0) {
            // errorTv works as the submit control: its background and enabled state come from the
            // length checks above.
            ViewBindingAdapter.setBackground(this.errorTv, submitBackground);
            this.errorTv.setEnabled(submitEnabled);
        }
        if ((dirtyFlags & 0xc4l) != 0) {
            BindingAdapters.bindVisible(this.passwordToggle, newPasswordNotEmpty);
            // confirmEt shows newPassword, and confirmPasswordWatcher writes its edits back;
            // passwordToggle is visible only while that text is non-empty.
            TextViewBindingAdapter.setText(this.confirmEt, newPassword);
        }
        if ((dirtyFlags & 0xc1l) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.passwordToggle, passwordToggleDrawable);
            BindingAdapters.bindHideText(this.confirmEt, hideConfirmText);
        }
        if ((dirtyFlags & 0xc8l) != 0) {
            // errorLabel shows viewModel.errorMessage, refreshed when slot 3 or the view model
            // changes.
            BindingAdapters.bindText(this.errorLabel, errorMessage, 0);
        }
        if ((dirtyFlags & 0xc0l) != 0) {
            // The title bar receives the same view model whenever the view model changes or a full
            // rebind runs.
            this.toolbar.setViewModel(viewModel);
        }
        // Runs the included binding's pending work on every pass, including title-bar-only changes
        // (0x2) that skip every block above.
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80l;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SetPwdViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onPasswordVisibleChanged((ObservableValue<Boolean>) object, fieldId);
            }
            case 1: {
                return onTitleBarChanged((AbstractViewBinding) object, fieldId);
            }
            case 2: {
                return onPasswordValueChanged((ObservableValue<String>) object, fieldId);
            }
            case 3: {
                return onPasswordChanged((ObservableValue<String>) object, fieldId);
            }
            case 4: {
                return onConfirmPasswordChanged((ObservableValue<String>) object, fieldId);
            }
            case 5: {
                return onSubmitEnabledChanged((ObservableValue<Boolean>) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Marks 0x40, which every value mask includes, so the next pass rereads all values and moves
     * each LiveData registration to the new view model; passing null drops them all.
     */
    public void setViewModel(@Nullable SetPwdViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40l;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
