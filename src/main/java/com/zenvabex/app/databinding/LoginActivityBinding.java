/*
 * Binds a login screen's views to a LoginViewModel. Seven observable view-model values are
 * registered as local fields and pushed into text, visibility, enabled state, colors and
 * drawables. Three edit texts write user edits back through inverse listeners, and twelve
 * clickable views forward to view-model actions. Observable changes, setViewModel and
 * invalidateAll only set bits in mDirtyFlags under the object lock and ask for a rebind;
 * executeBindings later takes and clears that bitmask, recomputes only the value groups whose bits
 * are set, and writes only the matching views. Each click goes through a PositionClickListener
 * that carries a numeric id into onItemClick, whose switch picks the view-model method.
 */
package com.zenvabex.app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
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

import com.zenvabex.app.base.AbstractViewModel;
import com.zenvabex.app.binding.BindingAdapters;
import com.zenvabex.app.click.PositionClickListener;
import com.zenvabex.app.support.ObservableValue;
import com.zenvabex.app.ui.base.AbstractPhoneViewModel;
import com.zenvabex.app.ui.login.LoginViewModel;
import com.chongmuniao.BR;
import com.chongmuniao.R;

/**
 * Implements ItemClickListener so that all twelve PositionClickListener instances call back into
 * this one object, told apart only by the sourceId each was built with.
 */
public class LoginActivityBinding extends LoginBinding implements PositionClickListener.ItemClickListener {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id and placed in slots 21
        // to 26 of the bindings array. The super call below takes slots 21 to 26 from there, while
        // slots 0 to 20 come from the views mapBindings finds by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_background, 21);
        sViewsWithIds.put(R.id.phone_box, 22);
        sViewsWithIds.put(R.id.code_password_box, 23);
        sViewsWithIds.put(R.id.other_login_way, 24);
        sViewsWithIds.put(R.id.other_login_box, 25);
        sViewsWithIds.put(R.id.user_policy, 26);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView passwordToggleIcon;
    /**
     * Shows the password-mode label and, when clicked, reaches switchMode through case 7.
     */
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView subtitleText;
    @NonNull
    private final ImageView backIcon;
    @NonNull
    private final ImageView clearPhoneIcon;
    /**
     * A TextView in slot 19; its clicks reach clearAgreement through case 11.
     */
    @NonNull
    private final TextView clearCodeIcon;
    @NonNull
    private final TextView passwordHintText;
    @NonNull
    private final ImageView logoIcon;
    @NonNull
    private final TextView forgotPasswordText;
    @NonNull
    private final ImageView policyCheckIcon;
    /**
     * Written by two value groups: the phone group sets bold, enabled and color, and the countdown
     * group sets visibility and label text.
     */
    @NonNull
    private final TextView sendCodeButton;
    /**
     * Shows the formatted countdown and is visible only while the count is above zero.
     */
    @NonNull
    private final TextView agreementText2;
    // listeners
    private InverseBindingListener phoneInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.code
            String codeGet = TextViewBindingAdapter.getTextString(phoneInput);
            // The view model is read at the moment of the edit, so the watcher writes into
            // whichever view model is current; with none set, the edit is dropped.
            AbstractPhoneViewModel viewModel = LoginActivityBinding.this.viewModel;
            if (viewModel != null) {
                ObservableValue<String> viewModelCode = viewModel.code;
                if (viewModelCode != null) {
                    viewModelCode.setValue(codeGet);
                }
            }
        }
    };
    /**
     * Two-way pair for passwordInput and viewModel.account. The forward direction is the setText
     * in the 0x188 group of executeBindings.
     */
    private InverseBindingListener codeInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.account
            String accountGet = TextViewBindingAdapter.getTextString(passwordInput);
            LoginViewModel viewModel = LoginActivityBinding.this.viewModel;
            if (viewModel != null) {
                ObservableValue<String> viewModelAccount = viewModel.account;
                if (viewModelAccount != null) {
                    viewModelAccount.setValue(accountGet);
                }
            }
        }
    };
    /**
     * Two-way pair for codeInput and viewModel.phone. The forward direction is the setText in the
     * 0x184 group of executeBindings.
     */
    private InverseBindingListener passwordInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone
            String phoneGet = TextViewBindingAdapter.getTextString(codeInput);
            AbstractPhoneViewModel viewModel = LoginActivityBinding.this.viewModel;
            if (viewModel != null) {
                ObservableValue<String> viewModelPhone = viewModel.phone;
                if (viewModelPhone != null) {
                    viewModelPhone.setValue(phoneGet);
                }
            }
        }
    };

    /**
     * Bits 0x1 through 0x40 mark local fields 0 to 6, 0x80 marks a new view model, and 0x100 marks
     * a full rebind. It starts at -1, but the constructor's invalidateAll replaces that with
     * 0x100. Every read and write happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * One listener per clickable view. The id it is built with, not the field name, selects the
     * onItemClick case.
     */
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback14;
    @Nullable
    private final View.OnClickListener mCallback10;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback12;
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback9;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback13;
    @Nullable
    private final View.OnClickListener mCallback11;

    /**
     * mapBindings walks the view tree under root into a 27-slot array, using view tags for slots 0
     * to 20 and sViewsWithIds for slots 21 to 26.
     */
    public LoginActivityBinding(
        @Nullable  DataBindingComponent bindingComponent,
        @NonNull  View root
    ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private LoginActivityBinding(
        DataBindingComponent bindingComponent,
        View root,
        Object[] bindings
    ) {
        // The 7 is the count of observable local fields, which matches the slots 0 to 6 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root,
          7
          , (android.widget.ImageView) bindings[1]
          , (android.widget.LinearLayout) bindings[5]
          , (android.widget.EditText) bindings[6]
          , (android.widget.FrameLayout) bindings[23]
          , (android.widget.TextView) bindings[13]
          , (android.widget.TextView) bindings[14]
          , (android.widget.LinearLayout) bindings[25]
          , (android.widget.TextView) bindings[24]
          , (android.widget.LinearLayout) bindings[10]
          , (android.widget.EditText) bindings[11]
          , (android.widget.LinearLayout) bindings[22]
          , (android.widget.EditText) bindings[2]
          , (android.widget.ImageView) bindings[21]
          , (android.widget.LinearLayout) bindings[26]
        );
        // Clears the tag that mapBindings used to locate each bound view, so the view's tag is
        // free for other use.
        this.logo.setTag(null);
        this.phoneLayout.setTag(null);
        this.phoneInput.setTag(null);
        this.agreementText.setTag(null);
        this.registerText.setTag(null);
        // Slot 0 is the layout root. It takes part in no expression, but its tag is still cleared.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.passwordToggleIcon = (android.widget.ImageView) bindings[12];
        this.passwordToggleIcon.setTag(null);
        this.titleText = (android.widget.TextView) bindings[15];
        this.titleText.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[16];
        this.subtitleText.setTag(null);
        this.backIcon = (android.widget.ImageView) bindings[17];
        this.backIcon.setTag(null);
        this.clearPhoneIcon = (android.widget.ImageView) bindings[18];
        this.clearPhoneIcon.setTag(null);
        this.clearCodeIcon = (android.widget.TextView) bindings[19];
        this.clearCodeIcon.setTag(null);
        this.passwordHintText = (android.widget.TextView) bindings[20];
        this.passwordHintText.setTag(null);
        this.logoIcon = (android.widget.ImageView) bindings[3];
        this.logoIcon.setTag(null);
        this.forgotPasswordText = (android.widget.TextView) bindings[4];
        this.forgotPasswordText.setTag(null);
        this.policyCheckIcon = (android.widget.ImageView) bindings[7];
        this.policyCheckIcon.setTag(null);
        this.sendCodeButton = (android.widget.TextView) bindings[8];
        this.sendCodeButton.setTag(null);
        this.agreementText2 = (android.widget.TextView) bindings[9];
        this.agreementText2.setTag(null);
        this.passwordLayout.setTag(null);
        this.passwordInput.setTag(null);
        this.codeInput.setTag(null);
        // Stores this binding on the root view so that the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback4 = new PositionClickListener(this, 4);
        // The second argument, not the number in the field name, is the sourceId handed to
        // onItemClick. For example, mCallback12 carries 1, so a logo click runs
        // case 1.
        mCallback14 = new PositionClickListener(this, 12);
        mCallback10 = new PositionClickListener(this, 8);
        mCallback2 = new PositionClickListener(this, 5);
        mCallback12 = new PositionClickListener(this, 1);
        mCallback8 = new PositionClickListener(this, 9);
        mCallback6 = new PositionClickListener(this, 6);
        mCallback1 = new PositionClickListener(this, 2);
        mCallback9 = new PositionClickListener(this, 10);
        mCallback5 = new PositionClickListener(this, 7);
        mCallback13 = new PositionClickListener(this, 11);
        mCallback11 = new PositionClickListener(this, 3);
        // Runs last, after every callback field is assigned, so the first pass, which has the
        // 0x100 bit, attaches all twelve click listeners and fills every view.
        invalidateAll();
    }

    /**
     * Assigning rather than ORing discards any pending field bits. Nothing is lost, because every
     * group mask in executeBindings includes 0x100, so each value is recomputed anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Reports true until executeBindings takes and zeroes the flags.
     */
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
        // BR.viewModel is the same id notified in setViewModel. Any other id returns false, telling the
        // caller the variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The view model is stored before the dirty bit is set. Bit 0x80 is in every value mask, so
     * all seven values are re-read and re-registered against the new view model's observables. It
     * is not in the 0x100-only block, so listeners are not attached again.
     */
    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the registration slot from executeBindings: 0 is passwordMode, 1
     * policyAgreed, 2 phone, 3 account, 4 code, 5 errorMessage and 6 countdown. The handler method
     * names below do not follow that order; the slot alone decides which bit is set. An unknown
     * slot returns false and schedules nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPolicyChanged((ObservableValue<Boolean>) object, fieldId);
            case 1 :
                return onCodeStateChanged((ObservableValue<Boolean>) object, fieldId);
            case 2 :
                return onPhoneInputChanged((ObservableValue<String>) object, fieldId);
            case 3 :
                return onPhoneChanged((ObservableValue<String>) object, fieldId);
            case 4 :
                return onCodeMessageChanged((ObservableValue<String>) object, fieldId);
            case 5 :
                return onPasswordChanged((ObservableValue<String>) object, fieldId);
            case 6 :
                return onCountdownChanged((ObservableValue<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Handles slot 0 (passwordMode). Only fieldId 0 counts as a change; it sets bit 0x1, and
     * returning true tells the base class to schedule a rebind. Any other fieldId is ignored. The
     * six handlers below follow the same pattern.
     */
    private boolean onPolicyChanged(ObservableValue<Boolean> ViewModelPolicyAgreed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 (policyAgreed) sets bit 0x2, which is read by the 0x182 group.
     */
    private boolean onCodeStateChanged(ObservableValue<Boolean> ViewModelPasswordMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 (phone) sets bit 0x4, which is read by the 0x184 and 0x19c groups.
     */
    private boolean onPhoneInputChanged(ObservableValue<String> ViewModelCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 (account) sets bit 0x8, which is read by the 0x188 group and by the login-button
     * check through 0x19c.
     */
    private boolean onPhoneChanged(ObservableValue<String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 (code) sets bit 0x10, which is read by the 0x190 group and by the login-button check
     * through 0x19c.
     */
    private boolean onCodeMessageChanged(ObservableValue<String> ViewModelCodeMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 (errorMessage) sets bit 0x20, which is read by the 0x1a0 group.
     */
    private boolean onPasswordChanged(ObservableValue<String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 (countdown) sets bit 0x40, which is read by the 0x1c0 group.
     */
    private boolean onCountdownChanged(ObservableValue<Integer> ViewModelCountdown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First it computes each value group whose mask intersects the flags;
     * then it writes only the views of those groups. Bits from 0x200 upward are ORed only into
     * this local copy, where they steer later steps of the same pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared together under the lock, so a change that arrives while
        // binding runs sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // With no view model, every observable below is null, so texts become null and booleans
        // false.
        LoginViewModel viewModel = this.viewModel;
        String viewModelErrorMessageGet;
        boolean phoneLengthIs11;
        boolean phoneEmpty;
        boolean countdownFinished;
        boolean hidePassword;
        String switchText;
        Drawable passwordEyeDrawable;
        boolean codeEmpty;
        boolean phoneReady;
        boolean passwordModeOff;
        boolean countdownRunning;
        Boolean viewModelPasswordModeGet;
        String countdownText;
        ObservableValue<String> viewModelCode;
        String sendCodeText;
        String viewModelCodeGet;
        ObservableValue<String> viewModelAccount;
        String viewModelPhoneGet;
        String viewModelAccountGet;
        int sendCodeColor;

        // Mask 0x1ff covers bits 0 to 8. When none of them is set, all computed values take the
        // defaults in the else branch, and only the derived-bit steps below can run.
        if ((dirtyFlags & 0x1ffL) != 0L) {
            long passwordModeDirty = dirtyFlags & 0x181L;
            if (passwordModeDirty != 0L) {
                ObservableValue<Boolean> viewModelPasswordMode;
                if (viewModel != null) {
                    viewModelPasswordMode = viewModel.passwordMode;
                } else {
                    viewModelPasswordMode = null;
                }
                updateLiveDataRegistration(0, viewModelPasswordMode);
                if (viewModelPasswordMode != null) {
                    viewModelPasswordModeGet = viewModelPasswordMode.getValue();
                } else {
                    viewModelPasswordModeGet = null;
                }
                // safeUnbox turns a null value into false, so a missing passwordMode behaves as
                // off: phoneLayout is shown and titleText gets the second of the two fixed labels.
                boolean passwordModeOn = ViewDataBinding.safeUnbox(viewModelPasswordModeGet);
                if (passwordModeDirty != 0L) {
                    dirtyFlags |= passwordModeOn ? 0x100000L : 0x80000L;
                }
                passwordModeOff = !passwordModeOn;
                if (passwordModeOn) {
                    switchText = "\u77ed\u4fe1\u9a8c\u8bc1\u7801\u767b\u5f55";
                } else {
                    switchText = "\u5bc6\u7801\u767b\u5f55";
                }
            } else {
                viewModelPasswordModeGet = null;
                switchText = null;
                passwordModeOff = false;
            }

            // Mask 0x182 is policyAgreed plus a new view model or a full rebind.
            long policyAgreedDirty = dirtyFlags & 0x182L;
            if (policyAgreedDirty != 0L) {
                ObservableValue<Boolean> viewModelPolicyAgreed;
                if (viewModel != null) {
                    viewModelPolicyAgreed = viewModel.policyAgreed;
                } else {
                    viewModelPolicyAgreed = null;
                }
                updateLiveDataRegistration(1, viewModelPolicyAgreed);
                boolean policyAgreedOn = ViewDataBinding.safeUnbox(viewModelPolicyAgreed != null ? viewModelPolicyAgreed.getValue() : null);
                if (policyAgreedDirty != 0L) {
                    dirtyFlags |= policyAgreedOn ? 0x400L : 0x200L;
                }
                boolean policyAgreedOff = !policyAgreedOn;
                // When policyAgreed is true, ic_login_visible is shown and hidePassword is false.
                // When it is false or null, ic_login_invisible is shown and passwordInput text is
                // hidden.
                if (policyAgreedOn) {
                    passwordEyeDrawable = AppCompatResources.getDrawable(this.passwordToggleIcon.getContext(), R.drawable.ic_login_visible);
                } else {
                    passwordEyeDrawable = AppCompatResources.getDrawable(this.passwordToggleIcon.getContext(), R.drawable.ic_login_invisible);
                }
                hidePassword = ViewDataBinding.safeUnbox(Boolean.valueOf(policyAgreedOff));
            } else {
                passwordEyeDrawable = null;
                hidePassword = false;
            }

            // Mask 0x19c adds the account bit and the code bit to the phone bits. phoneReady feeds
            // the login-button check, which also depends on code and account, so it must be
            // recomputed when either of those changes. Outputs that depend only on the phone use
            // the narrower 0x184 mask.
            if ((dirtyFlags & 0x19cL) != 0L) {
                ObservableValue<String> viewModelPhone;
                if (viewModel != null) {
                    viewModelPhone = viewModel.phone;
                } else {
                    viewModelPhone = null;
                }
                updateLiveDataRegistration(2, viewModelPhone);
                if (viewModelPhone != null) {
                    viewModelPhoneGet = viewModelPhone.getValue();
                } else {
                    viewModelPhoneGet = null;
                }
                long phoneDirty = dirtyFlags & 0x184L;
                if (phoneDirty != 0L) {
                    int phoneLength;
                    // A null phone gives phoneEmpty false, so logoIcon is not hidden, and a length
                    // of 0. An 11-character value turns the send-code button bold, enabled and
                    // highlight-colored; 10 or 12 characters give the normal color and a disabled
                    // button.
                    if (viewModelPhoneGet != null) {
                        phoneEmpty = viewModelPhoneGet.isEmpty();
                        phoneLength = viewModelPhoneGet.length();
                    } else {
                        phoneEmpty = false;
                        phoneLength = 0;
                    }
                    phoneLengthIs11 = phoneLength == 11;
                    if (phoneDirty != 0L) {
                        dirtyFlags |= phoneLengthIs11 ? 0x1000L : 0x800L;
                    }
                    if (phoneLengthIs11) {
                        sendCodeColor = ViewDataBinding.getColorFromResource(sendCodeButton,
                                R.color.login_login_send_msg_highlight_color);
                    } else {
                        sendCodeColor = ViewDataBinding.getColorFromResource(sendCodeButton, R.color.login_login_send_msg_color);
                    }
                } else {
                    sendCodeColor = 0;
                    phoneEmpty = false;
                    phoneLengthIs11 = false;
                }
                // This repeats the 11-character test for the login check. Setting 0x4000 is the
                // only way the code and account checks below run; 0x2000 marks the other outcome.
                phoneReady = (viewModelPhoneGet != null ? viewModelPhoneGet.length() : 0) == 11;
                if ((dirtyFlags & 0x19cL) != 0L) {
                    if (phoneReady) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
            } else {
                viewModelPhoneGet = null;
                sendCodeColor = 0;
                phoneReady = false;
                phoneEmpty = false;
                phoneLengthIs11 = false;
            }

            // Mask 0x188 covers the account bit. Slot 3 is re-registered so that a new view
            // model's account is observed.
            if ((dirtyFlags & 0x188L) != 0L) {
                if (viewModel != null) {
                    viewModelAccount = viewModel.account;
                } else {
                    viewModelAccount = null;
                }
                updateLiveDataRegistration(3, viewModelAccount);
                if (viewModelAccount != null) {
                    viewModelAccountGet = viewModelAccount.getValue();
                } else {
                    viewModelAccountGet = null;
                }
            } else {
                viewModelAccountGet = null;
                viewModelAccount = null;
            }

            // A null code leaves codeEmpty false, so policyCheckIcon stays visible. An empty
            // string hides it.
            if ((dirtyFlags & 0x190L) != 0L) {
                if (viewModel != null) {
                    viewModelCode = viewModel.code;
                } else {
                    viewModelCode = null;
                }
                updateLiveDataRegistration(4, viewModelCode);
                if (viewModelCode != null) {
                    viewModelCodeGet = viewModelCode.getValue();
                } else {
                    viewModelCodeGet = null;
                }
                if (viewModelCodeGet != null) {
                    codeEmpty = viewModelCodeGet.isEmpty();
                } else {
                    codeEmpty = false;
                }
            } else {
                viewModelCodeGet = null;
                viewModelCode = null;
                codeEmpty = false;
            }

            if ((dirtyFlags & 0x1a0L) != 0L) {
                ObservableValue<String> viewModelErrorMessage;
                if (viewModel != null) {
                    viewModelErrorMessage = viewModel.errorMessage;
                } else {
                    viewModelErrorMessage = null;
                }
                updateLiveDataRegistration(5, viewModelErrorMessage);
                if (viewModelErrorMessage != null) {
                    viewModelErrorMessageGet = viewModelErrorMessage.getValue();
                } else {
                    viewModelErrorMessageGet = null;
                }
            } else {
                viewModelErrorMessageGet = null;
            }

            // Example: a count of 30 hides sendCodeButton and shows agreementText2 with 30
            // formatted in. A count of 0, or null through safeUnbox, shows the button with the
            // first label. A count of -1 also shows the button, but with the second label, because
            // countdownZero is then false.
            long countdownDirty = dirtyFlags & 0x1c0L;
            if (countdownDirty != 0L) {
                ObservableValue<Integer> viewModelCountdown;
                if (viewModel != null) {
                    viewModelCountdown = viewModel.countdown;
                } else {
                    viewModelCountdown = null;
                }
                updateLiveDataRegistration(6, viewModelCountdown);
                Integer viewModelCountdownGet;
                if (viewModelCountdown != null) {
                    viewModelCountdownGet = viewModelCountdown.getValue();
                } else {
                    viewModelCountdownGet = null;
                }
                int countdownSeconds = ViewDataBinding.safeUnbox(viewModelCountdownGet);
                countdownText = String.format("\u91cd\u65b0\u83b7\u53d6 %d", viewModelCountdownGet);
                countdownRunning = countdownSeconds > 0;
                countdownFinished = countdownSeconds <= 0;
                boolean countdownZero = countdownSeconds == 0;
                if (countdownDirty != 0L) {
                    dirtyFlags |= countdownZero ? 0x10000L : 0x8000L;
                }
                sendCodeText = countdownZero ? "\u91cd\u65b0\u83b7\u53d6" : "\u83b7\u53d6\u9a8c\u8bc1\u7801";
            } else {
                countdownText = null;
                sendCodeText = null;
                countdownFinished = false;
                countdownRunning = false;
            }
        } else {
            viewModelErrorMessageGet = null;
            countdownText = null;
            sendCodeText = null;
            viewModelPasswordModeGet = null;
            phoneLengthIs11 = false;
            switchText = null;
            viewModelPhoneGet = null;
            sendCodeColor = 0;
            phoneReady = false;
            passwordEyeDrawable = null;
            hidePassword = false;
            phoneEmpty = false;
            viewModelAccount = null;
            viewModelAccountGet = null;
            passwordModeOff = false;
            viewModelCodeGet = null;
            viewModelCode = null;
            countdownFinished = false;
            countdownRunning = false;
            codeEmpty = false;
        }

        // login button: 11-digit phone and either a 6-digit code or an account input of at least 8 characters
        long codeLengthDirty = dirtyFlags & 0x4000L;
        boolean codeLengthIs6;
        if (codeLengthDirty != 0L) {
            if (viewModel != null) {
                viewModelCode = viewModel.code;
            }
            updateLiveDataRegistration(4, viewModelCode);
            if (viewModelCode != null) {
                viewModelCodeGet = viewModelCode.getValue();
            }
            // Example: "123456" has 6 characters and sets 0x40000. "12345" sets 0x20000, which
            // sends the check on to the account length.
            codeLengthIs6 = (viewModelCodeGet != null ? viewModelCodeGet.length() : 0) == 6;
            if (codeLengthDirty != 0L) {
                if (codeLengthIs6) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
        } else {
            codeLengthIs6 = false;
        }
        boolean loginEnabled;
        // The account is consulted only when the code length is not 6. A null account counts as
        // length 0, which fails the check.
        if ((dirtyFlags & 0x20000L) != 0L) {
            if (viewModel != null) {
                viewModelAccount = viewModel.account;
            }
            updateLiveDataRegistration(3, viewModelAccount);
            if (viewModelAccount != null) {
                viewModelAccountGet = viewModelAccount.getValue();
            }
            loginEnabled = (viewModelAccountGet != null ? viewModelAccountGet.length() : 0) >= 8;
        } else {
            loginEnabled = false;
        }
        // Without 0x4000 the result is forced to false, whatever the account holds. With it, a
        // 6-character code forces true.
        if ((dirtyFlags & 0x4000L) != 0L) {
            if (codeLengthIs6) {
                loginEnabled = true;
            }
        } else {
            loginEnabled = false;
        }
        // Example: phone of 11 characters, code of 5 and account of 8 sets 0x4000, then 0x20000,
        // and 8 >= 8 gives true, so the button is enabled. A phone of 10 characters sets 0x2000
        // and the result is false.
        long phoneDirtyFlags = dirtyFlags & 0x19cL;
        if (phoneDirtyFlags == 0L || !phoneReady) {
            loginEnabled = false;
        }

        // Bit 0x100 comes only from invalidateAll, so click listeners and text watchers are
        // attached on a full rebind and kept across setViewModel.
        if ((dirtyFlags & 0x100L) != 0L) {
            BindingAdapters.bindClick(this.logo, this.mCallback12);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, phoneInputListener);
            BindingAdapters.bindClick(this.registerText, this.mCallback6);
            BindingAdapters.bindClick(this.passwordToggleIcon, this.mCallback2);
            BindingAdapters.bindClick(this.titleText, this.mCallback5);
            BindingAdapters.bindClick(this.subtitleText, this.mCallback10);
            BindingAdapters.bindClick(this.backIcon, this.mCallback8);
            BindingAdapters.bindClick(this.clearPhoneIcon, this.mCallback9);
            BindingAdapters.bindClick(this.clearCodeIcon, this.mCallback13);
            BindingAdapters.bindClick(this.passwordHintText, this.mCallback14);
            BindingAdapters.bindClick(this.logoIcon, this.mCallback1);
            BindingAdapters.bindClick(this.policyCheckIcon, this.mCallback11);
            BindingAdapters.bindClick(this.sendCodeButton, this.mCallback4);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, codeInputListener);
            // codeInput receives a focus request on each full rebind.
            BindingAdapters.bindRequestFocus(this.codeInput, Boolean.TRUE);
            TextViewBindingAdapter.setTextWatcher(this.codeInput, null, null, null, passwordInputListener);
        }
        // Password-mode group. phoneLayout is shown when the mode is off; subtitleText and
        // passwordLayout follow the raw Boolean, and forgotPasswordText is made invisible by it.
        if ((dirtyFlags & 0x181L) != 0L) {
            BindingAdapters.bindVisible(this.phoneLayout, passwordModeOff);
            TextViewBindingAdapter.setText(this.titleText, switchText);
            BindingAdapters.bindVisible(this.subtitleText, viewModelPasswordModeGet);
            BindingAdapters.bindInvisible(this.forgotPasswordText, viewModelPasswordModeGet);
            BindingAdapters.bindVisible(this.passwordLayout, viewModelPasswordModeGet);
        }
        if ((dirtyFlags & 0x190L) != 0L) {
            // phoneInput displays viewModel.code, the forward half of phoneInputListener.
            TextViewBindingAdapter.setText(this.phoneInput, viewModelCodeGet);
            BindingAdapters.bindInvisible(this.policyCheckIcon, codeEmpty);
        }
        if ((dirtyFlags & 0x1a0L) != 0L) {
            BindingAdapters.bindText(this.agreementText, viewModelErrorMessageGet, 0);
        }
        // registerText, whose click runs login through case 6, changes its enabled state only in
        // passes with a phone, code, account, view-model or full-rebind bit; otherwise it keeps
        // its previous state.
        if (phoneDirtyFlags != 0L) {
            this.registerText.setEnabled(loginEnabled);
        }
        if ((dirtyFlags & 0x182L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.passwordToggleIcon, passwordEyeDrawable);
            BindingAdapters.bindHideText(this.passwordInput, hidePassword);
        }
        // Phone group. logoIcon is made invisible for an empty phone, and sendCodeButton becomes
        // bold, enabled and highlight-colored only at exactly 11 characters.
        if ((dirtyFlags & 0x184L) != 0L) {
            BindingAdapters.bindInvisible(this.logoIcon, phoneEmpty);
            BindingAdapters.bindTextBold(this.sendCodeButton, phoneLengthIs11);
            this.sendCodeButton.setEnabled(phoneLengthIs11);
            this.sendCodeButton.setTextColor(sendCodeColor);
            TextViewBindingAdapter.setText(this.codeInput, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0L) {
            // sendCodeButton and agreementText2 take turns: a count of 0 or less shows the button,
            // and a positive count shows the countdown text instead.
            BindingAdapters.bindVisible(this.sendCodeButton, countdownFinished);
            TextViewBindingAdapter.setText(this.sendCodeButton, sendCodeText);
            BindingAdapters.bindVisible(this.agreementText2, countdownRunning);
            TextViewBindingAdapter.setText(this.agreementText2, countdownText);
        }
        if ((dirtyFlags & 0x188L) != 0L) {
            TextViewBindingAdapter.setText(this.passwordInput, viewModelAccountGet);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId, View view) {
        // Each case reads the current view model at click time and does nothing when none is set.
        // The view that reaches each case is fixed by the bindClick pairs in executeBindings
        // together with the ids given in the constructor.
        switch (sourceId) {
            case 1: {
                LoginViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.agreementClick();
                }
                break;
            }
            // Reached from logoIcon through mCallback1.
            case 2: {
                AbstractPhoneViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.forgotPassword();
                }
                break;
            }
            // Reached from policyCheckIcon through mCallback11.
            case 3: {
                AbstractPhoneViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.openSafeCheck();
                }
                break;
            }
            // Reached from sendCodeButton through mCallback4. That button is enabled only for an
            // 11-character phone and visible only while the countdown is 0 or less.
            case 4: {
                AbstractPhoneViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.sendCode();
                }
                break;
            }
            // Reached from passwordToggleIcon through mCallback2.
            case 5: {
                LoginViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.clearPhone();
                }
                break;
            }
            // Reached from registerText through mCallback6. registerText is the view whose enabled
            // state follows the login check.
            case 6: {
                LoginViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.login();
                }
                break;
            }
            // Reached from titleText through mCallback5.
            case 7: {
                LoginViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.switchMode();
                }
                break;
            }
            // Reached from subtitleText through mCallback10.
            case 8: {
                LoginViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.back();
                }
                break;
            }
            // Reached from backIcon through mCallback8.
            case 9: {
                LoginViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.clearCode();
                }
                break;
            }
            // Reached from clearPhoneIcon through mCallback9.
            case 10: {
                LoginViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.wxLogin();
                }
                break;
            }
            // Reached from clearCodeIcon through mCallback13.
            case 11: {
                LoginViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.clearAgreement();
                }
                break;
            }
            // Reached from passwordHintText through mCallback14.
            case 12: {
                LoginViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.passwordHintClick();
                }
                break;
            }
            // The constructor creates listeners only with ids 1 to 12, so this branch is reached
            // only by an id outside that range, which is ignored.
            default:
                break;
        }
    }
}
