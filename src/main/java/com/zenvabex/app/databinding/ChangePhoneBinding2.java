/*
 * Binds a two-step phone-change screen to a ChangePhoneViewModel. Observable values on the view
 * model drive the text, visibility, enabled state and colour of the views: the phone number,
 * verification code, new code, two countdowns and the current step. Three text watchers write
 * edits back, and seven numbered click listeners forward taps to view-model methods. Each observed
 * value owns one bit of mDirtyFlags; change callbacks and setViewModel set bits under the object
 * lock, and executeBindings then applies only the sections whose mask overlaps. The included title
 * bar shares the view model and lifecycle owner and is rebound at the end of every pass.
 */
package com.zenvabex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.zenvabex.app.binding.BindingAdapters;
import com.zenvabex.app.click.PositionClickListener;
import com.zenvabex.app.session.UserProfile;
import com.zenvabex.app.support.ObservableValue;
import com.zenvabex.app.ui.mine.setting.ChangePhoneViewModel;
import com.zenvabex.app.util.AppUtils;
import com.chongmuniao.BR;
import com.chongmuniao.R;

/**
 * Also receives the numbered taps from its own PositionClickListener instances through
 * onItemClick.
 */
public class ChangePhoneBinding2 extends ChangePhoneBinding implements PositionClickListener.ItemClickListener {

    /**
     * Describes the single included title-bar layout: it is inflated from widget_app_title_bar
     * inside the root at index 0 and stored in slot 16 of the 24-entry bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0,
            new String[] {"widget_app_title_bar"},
            new int[] {16},
            new int[] {R.layout.widget_app_title_bar});
        // Views that have ids but no bound expressions; mapBindings stores them at indices 17 to
        // 23 so the superclass constructor can receive them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topLineView, 17);
        sViewsWithIds.put(R.id.oneStepTipsTv, 18);
        sViewsWithIds.put(R.id.oneStepPhoneTv, 19);
        sViewsWithIds.put(R.id.oneStepLineOneView, 20);
        sViewsWithIds.put(R.id.oneStepLineTwoView, 21);
        sViewsWithIds.put(R.id.twoStepLineOneView, 22);
        sViewsWithIds.put(R.id.twoStepLineTwoView, 23);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView clearPhoneIcon;
    @NonNull
    private final TextView sendCodeText;
    @NonNull
    private final TextView countdownText;
    @NonNull
    private final ImageView clearCodeIcon;
    @NonNull
    private final TextView currentPhoneText;
    @NonNull
    private final TextView resendText;
    @NonNull
    private final ImageView clearPwdIcon;
    // Inverse Binding Event Handlers
    private InverseBindingListener phoneTextListener = new InverseBindingListener() {
        // Runs when newCodeEdit's text changes and writes that text into viewModel.newCode. With
        // no view model, or with a null newCode, the text stays only in the view. The section
        // masked 0x1a0 in executeBindings later reads the value back from the model.
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(newCodeEdit);
            // localize variables for thread safety
            // viewModel
            ChangePhoneViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.newCode
            ObservableValue<String> viewModelNewCode = null;
            // viewModel.newCode != null
            boolean viewModelNewCodeJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelNewCode = viewModel.newCode;

                viewModelNewCodeJavaLangObjectNull = (viewModelNewCode) != (null);
                if (viewModelNewCodeJavaLangObjectNull) {

                    viewModelNewCode.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for verifyCodeEdit into viewModel.verifyCode, the value that enables
     * nextStepButton once it reaches six characters.
     */
    private InverseBindingListener codeTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(verifyCodeEdit);
            // localize variables for thread safety
            // viewModel
            ChangePhoneViewModel viewModel = mViewModel;
            // viewModel.verifyCode
            ObservableValue<String> viewModelVerifyCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.verifyCode != null
            boolean viewModelVerifyCodeJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelVerifyCode = viewModel.verifyCode;

                viewModelVerifyCodeJavaLangObjectNull = (viewModelVerifyCode) != (null);
                if (viewModelVerifyCodeJavaLangObjectNull) {

                    viewModelVerifyCode.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back, here from phoneEdit into viewModel.phoneNumber, the value behind the
     * send-code text state and the submit check.
     */
    private InverseBindingListener pwdTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneEdit);
            // localize variables for thread safety
            // viewModel.phoneNumber != null
            boolean viewModelPhoneNumberJavaLangObjectNull = false;
            // viewModel.phoneNumber
            ObservableValue<String> viewModelPhoneNumber = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ChangePhoneViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPhoneNumber = viewModel.phoneNumber;

                viewModelPhoneNumberJavaLangObjectNull = (viewModelPhoneNumber) != (null);
                if (viewModelPhoneNumberJavaLangObjectNull) {

                    viewModelPhoneNumber.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Pending-change bits: 0x1 phone number, 0x2 voice countdown, 0x4 title bar, 0x8 verify code,
     * 0x10 SMS countdown, 0x20 new code, 0x40 step, 0x80 view model, 0x100 full rebind. Every bit
     * starts set until invalidateAll in the constructor replaces the value; all access goes
     * through synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * Maps the 24 views of the inflated root, including the title-bar include, before handing the
     * array to the private constructor.
     */
    public ChangePhoneBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * The 7 passed up is the count of local observable ids, matching cases 0 to 6 in
     * onFieldChange; the views come from fixed indices of the bindings array.
     */
    private ChangePhoneBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (EditText) bindings[13]
            , (TextView) bindings[7]
            , (TextView) bindings[15]
            , (EditText) bindings[5]
            , (TextView) bindings[4]
            , (View) bindings[20]
            , (View) bindings[21]
            , (TextView) bindings[19]
            , (TextView) bindings[18]
            , (ConstraintLayout) bindings[1]
            , (AbstractViewBinding) bindings[16]
            , (View) bindings[17]
            , (View) bindings[22]
            , (View) bindings[23]
            , (EditText) bindings[9]
            , (ConstraintLayout) bindings[8]
            );
        // These views are driven by executeBindings but not exposed by the superclass;
        // setTag(null) clears the binding tag that mapBindings used to locate each one.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.clearPhoneIcon = (ImageView) bindings[10];
        this.clearPhoneIcon.setTag(null);
        this.sendCodeText = (TextView) bindings[11];
        this.sendCodeText.setTag(null);
        this.countdownText = (TextView) bindings[12];
        this.countdownText.setTag(null);
        this.clearCodeIcon = (ImageView) bindings[14];
        this.clearCodeIcon.setTag(null);
        this.currentPhoneText = (TextView) bindings[2];
        this.currentPhoneText.setTag(null);
        this.resendText = (TextView) bindings[3];
        this.resendText.setTag(null);
        this.clearPwdIcon = (ImageView) bindings[6];
        this.clearPwdIcon.setTag(null);
        this.newCodeEdit.setTag(null);
        this.nextStepButton.setTag(null);
        this.submitButton.setTag(null);
        this.verifyCodeEdit.setTag(null);
        this.stepOneCountdownText.setTag(null);
        this.stepOneGroup.setTag(null);
        // Links the title bar as a child binding, so a rebind request from it schedules a pass of
        // this binding, which then runs it through executeBindingsOn.
        setContainedBinding(this.titleBar);
        this.phoneEdit.setTag(null);
        this.stepTwoGroup.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new PositionClickListener(this, 5);
        // Each PositionClickListener pairs this binding with a number that onItemClick switches
        // on: 1 requestInitialCode, 2 clearVerifyCode, 3 submitVerifyCode, 4 clearPhoneNumber, 5
        // sendNewPhoneCode, 6 clearNewCode, 7 submitNewPhone.
        mCallback7 = new PositionClickListener(this, 1);
        mCallback10 = new PositionClickListener(this, 2);
        mCallback8 = new PositionClickListener(this, 6);
        mCallback11 = new PositionClickListener(this, 3);
        mCallback12 = new PositionClickListener(this, 7);
        mCallback6 = new PositionClickListener(this, 4);
        // Sets only the 0x100 bit. Every section mask in executeBindings includes 0x100, so the
        // first pass computes and applies all views and wires the listeners.
        invalidateAll();
    }
    /**
     * Pending when any local bit is set or when the included title bar reports pending work of its
     * own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Forces a full pass for both this binding and the title bar: it sets 0x100, invalidates the
     * child, then schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 256;
        }
        titleBar.invalidateAll();
        requestRebind();
    }
    /**
     * Forwards the owner to the title bar as well, so both bindings observe under the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * Accepts only BR.viewModel; any other id returns false and changes nothing. A value that is
     * not a ChangePhoneViewModel fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the id of the viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((ChangePhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model before setting 0x80. Every section mask includes 0x80, so the next pass
     * rereads each observable from the new model and re-registers ids 0 to 1 and 3 to 6 to it.
     */
    public void setViewModel(@Nullable ChangePhoneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Maps a registration id to its dirty bit: 0 phone number 0x1, 1 voice countdown 0x2, 2 title
     * bar 0x4, 3 verify code 0x8, 4 SMS countdown 0x10, 5 new code 0x20, 6 step 0x40. Returning
     * true asks for a rebind, and an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePhoneText((ObservableValue<String>) object, fieldId);
            case 1 :
                return onChangeCountdown((ObservableValue<Integer>) object, fieldId);
            case 2 :
                return onChangeTitleBar((AbstractViewBinding) object, fieldId);
            case 3 :
                return onChangePwdText((ObservableValue<String>) object, fieldId);
            case 4 :
                return onChangeSendEnabled((ObservableValue<Integer>) object, fieldId);
            case 5 :
                return onChangeCodeText((ObservableValue<String>) object, fieldId);
            case 6 :
                return onChangePwdEnabled((ObservableValue<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets the bit; any other field id leaves the flags alone and returns false, so
     * no pass follows. The handlers below apply the same rule to their own bit.
     */
    private boolean onChangePhoneText(ObservableValue<String> ViewModelPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCountdown(ObservableValue<Integer> ViewModelVoiceCountdown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A title-bar change sets 0x4, which no section mask includes, so the pass it causes only
     * reaches executeBindingsOn(titleBar).
     */
    private boolean onChangeTitleBar(AbstractViewBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePwdText(ObservableValue<String> ViewModelVerifyCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSendEnabled(ObservableValue<Integer> ViewModelSmsCountdown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCodeText(ObservableValue<String> ViewModelNewCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePwdEnabled(ObservableValue<Integer> ViewModelStep, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags in one locked step, so a change that arrives mid-pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once; every section below uses this local even if setViewModel replaces the field
        // during the pass.
        ChangePhoneViewModel viewModel = mViewModel;
        boolean voiceCountdownRunning;
        boolean smsCountdownRunning;
        boolean newCodeEmpty;
        boolean stepTwo;
        boolean stepOne;
        boolean verifyCodeEmpty;
        String verifyCode;
        boolean voiceCountdownIdle;
        String maskedPhone;
        boolean newCodeComplete;
        String newCode;
        int phoneLength;
        int sendCodeColor;
        String voiceButtonText;
        String voiceCountdownText;
        boolean phoneEmpty;
        boolean verifyCodeComplete;
        ObservableValue<String> viewModelPhoneNumber;
        String smsCountdownText;
        boolean phoneComplete;
        String phoneNumber;
        String smsButtonText;
        boolean smsCountdownIdle;

        // 0x1fb covers every input bit except the title bar's 0x4. When none of those bits is set,
        // all values keep the defaults in the else branch and no view section below runs.
        if ((dirtyFlags & 0x1fbL) != 0L) {
            // Runs on a phone-number change, a new view model or a full rebind. Re-registering id
            // 0 points observation at the current model's phoneNumber.
            long phoneDirty = dirtyFlags & 0x181L;
            if (phoneDirty != 0L) {
                if (viewModel != null) {
                    viewModelPhoneNumber = viewModel.phoneNumber;
                } else {
                    viewModelPhoneNumber = null;
                }
                updateLiveDataRegistration(0, viewModelPhoneNumber);
                if (viewModelPhoneNumber != null) {
                    phoneNumber = viewModelPhoneNumber.getValue();
                } else {
                    phoneNumber = null;
                }
                // A null value counts as length 0 but not as empty, so the clear icon gets false;
                // only an empty string gives true.
                if (phoneNumber != null) {
                    phoneEmpty = phoneNumber.isEmpty();
                    phoneLength = phoneNumber.length();
                } else {
                    phoneLength = 0;
                    phoneEmpty = false;
                }
                // Exactly 11 characters makes the phone complete. Ten or twelve characters leave
                // the send-code text disabled, not bold and in the normal colour.
                phoneComplete = phoneLength == 11;
                // The 0x400 and 0x200 bits only record the branch taken in this local copy; no
                // mask checked later includes them.
                if (phoneDirty != 0L) {
                    if (phoneComplete) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                sendCodeColor = ViewDataBinding.getColorFromResource(this.sendCodeText,
                        phoneComplete ? R.color.login_login_send_msg_highlight_color : R.color.login_login_send_msg_color);
            } else {
                viewModelPhoneNumber = null;
                phoneNumber = null;
                sendCodeColor = 0;
                phoneLength = 0;
                phoneEmpty = false;
                phoneComplete = false;
            }

            // safeUnbox turns null into 0. Example: 30 shows countdownText and hides sendCodeText;
            // 0 shows sendCodeText with the first label; a negative value also shows it, but with
            // the second label, because only exactly 0 selects the first.
            long voiceCountdownDirty = dirtyFlags & 0x182L;
            if (voiceCountdownDirty != 0L) {
                ObservableValue<Integer> viewModelVoiceCountdown;
                if (viewModel != null) {
                    viewModelVoiceCountdown = viewModel.voiceCountdown;
                } else {
                    viewModelVoiceCountdown = null;
                }
                updateLiveDataRegistration(1, viewModelVoiceCountdown);
                Integer voiceCountdown;
                if (viewModelVoiceCountdown != null) {
                    voiceCountdown = viewModelVoiceCountdown.getValue();
                } else {
                    voiceCountdown = null;
                }
                int voiceCountdownValue = ViewDataBinding.safeUnbox(voiceCountdown);
                // Formatted from the boxed value, so a null countdown yields null in place of the
                // number. That text is never shown, because null unboxes to 0 and running is
                // false.
                voiceCountdownText = String.format("重新获取 %d", voiceCountdown);
                voiceCountdownRunning = voiceCountdownValue > 0;
                boolean voiceCountdownFinished = voiceCountdownValue == 0;
                voiceCountdownIdle = voiceCountdownValue <= 0;
                if (voiceCountdownDirty != 0L) {
                    dirtyFlags |= voiceCountdownFinished ? 0x1000L : 0x800L;
                }
                voiceButtonText = voiceCountdownFinished ? "重新获取" : "获取验证码";
            } else {
                voiceCountdownText = null;
                voiceCountdownRunning = false;
                voiceButtonText = null;
                voiceCountdownIdle = false;
            }

            // Verify code: a non-null value of length 6 enables nextStepButton; null counts as
            // length 0 and as not empty.
            if ((dirtyFlags & 0x188L) != 0L) {
                ObservableValue<String> viewModelVerifyCode;
                if (viewModel != null) {
                    viewModelVerifyCode = viewModel.verifyCode;
                } else {
                    viewModelVerifyCode = null;
                }
                updateLiveDataRegistration(3, viewModelVerifyCode);
                if (viewModelVerifyCode != null) {
                    verifyCode = viewModelVerifyCode.getValue();
                } else {
                    verifyCode = null;
                }
                int verifyCodeLength;
                if (verifyCode != null) {
                    verifyCodeLength = verifyCode.length();
                    verifyCodeEmpty = verifyCode.isEmpty();
                } else {
                    verifyCodeLength = 0;
                    verifyCodeEmpty = false;
                }
                verifyCodeComplete = verifyCodeLength == 6;
            } else {
                verifyCode = null;
                verifyCodeComplete = false;
                verifyCodeEmpty = false;
            }

            // The SMS countdown follows the voice countdown rules but drives resendText and
            // stepOneCountdownText: above 0 shows the count, while 0 or below shows resendText.
            long smsCountdownDirty = dirtyFlags & 0x190L;
            if (smsCountdownDirty != 0L) {
                ObservableValue<Integer> viewModelSmsCountdown;
                if (viewModel != null) {
                    viewModelSmsCountdown = viewModel.smsCountdown;
                } else {
                    viewModelSmsCountdown = null;
                }
                updateLiveDataRegistration(4, viewModelSmsCountdown);
                Integer smsCountdown;
                if (viewModelSmsCountdown != null) {
                    smsCountdown = viewModelSmsCountdown.getValue();
                } else {
                    smsCountdown = null;
                }
                smsCountdownText = String.format("重新获取 %d", smsCountdown);
                int smsCountdownValue = ViewDataBinding.safeUnbox(smsCountdown);
                boolean smsCountdownFinished = smsCountdownValue == 0;
                smsCountdownIdle = smsCountdownValue <= 0;
                smsCountdownRunning = smsCountdownValue > 0;
                if (smsCountdownDirty != 0L) {
                    dirtyFlags |= smsCountdownFinished ? 0x4000L : 0x2000L;
                }
                smsButtonText = smsCountdownFinished ? "重新获取" : "获取验证码";
            } else {
                smsCountdownText = null;
                smsCountdownRunning = false;
                smsButtonText = null;
                smsCountdownIdle = false;
            }

            // Mask 0x1a1 runs this for new-code or phone changes, because the submit state below
            // needs newCodeComplete whenever either of them changes.
            long newCodeDirty = dirtyFlags & 0x1a1L;
            if (newCodeDirty != 0L) {
                ObservableValue<String> viewModelNewCode;
                if (viewModel != null) {
                    viewModelNewCode = viewModel.newCode;
                } else {
                    viewModelNewCode = null;
                }
                updateLiveDataRegistration(5, viewModelNewCode);
                if (viewModelNewCode != null) {
                    newCode = viewModelNewCode.getValue();
                } else {
                    newCode = null;
                }
                int newCodeLength;
                if (newCode != null) {
                    newCodeLength = newCode.length();
                } else {
                    newCodeLength = 0;
                }
                // Six characters completes the new code, and bit 0x10000 marks that case so the
                // block after these sections loads the phone number.
                newCodeComplete = newCodeLength == 6;
                if (newCodeDirty != 0L) {
                    if (newCodeComplete) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                // Emptiness only feeds the clear icon, whose section 0x1a0 excludes the phone bit;
                // on a phone-only change it stays false and is not applied.
                if ((dirtyFlags & 0x1a0L) != 0L && newCode != null) {
                    newCodeEmpty = newCode.isEmpty();
                } else {
                    newCodeEmpty = false;
                }
            } else {
                newCode = null;
                newCodeComplete = false;
                newCodeEmpty = false;
            }

            // appConfig is read directly rather than registered, so the masked phone refreshes
            // only on a new view model or a full rebind, not when appConfig.phone alone changes.
            if ((dirtyFlags & 0x180L) != 0L) {
                UserProfile appConfig;
                if (viewModel != null) {
                    appConfig = viewModel.appConfig;
                } else {
                    appConfig = null;
                }
                maskedPhone = AppUtils.maskPhoneNumber(appConfig != null ? appConfig.phone : null);
            } else {
                maskedPhone = null;
            }

            // Step 1 shows stepOneGroup and step 2 shows stepTwoGroup; any other value, including
            // null unboxed to 0, passes false for both.
            if ((dirtyFlags & 0x1c0L) != 0L) {
                ObservableValue<Integer> viewModelStep;
                if (viewModel != null) {
                    viewModelStep = viewModel.step;
                } else {
                    viewModelStep = null;
                }
                updateLiveDataRegistration(6, viewModelStep);
                int step = ViewDataBinding.safeUnbox(viewModelStep != null ? viewModelStep.getValue() : null);
                stepTwo = step == 2;
                stepOne = step == 1;
            } else {
                stepTwo = false;
                stepOne = false;
            }
        } else {
            newCodeComplete = false;
            maskedPhone = null;
            newCodeEmpty = false;
            newCode = null;
            voiceCountdownText = null;
            smsCountdownText = null;
            verifyCodeComplete = false;
            smsButtonText = null;
            voiceButtonText = null;
            voiceCountdownIdle = false;
            sendCodeColor = 0;
            smsCountdownIdle = false;
            phoneNumber = null;
            stepOne = false;
            verifyCode = null;
            stepTwo = false;
            phoneLength = 0;
            phoneEmpty = false;
            voiceCountdownRunning = false;
            phoneComplete = false;
            smsCountdownRunning = false;
            viewModelPhoneNumber = null;
            verifyCodeEmpty = false;
        }
        // the submit state needs the phone number whenever the new code is complete
        if ((dirtyFlags & 0x10000L) != 0L) {
            if (viewModel != null) {
                viewModelPhoneNumber = viewModel.phoneNumber;
            }
            updateLiveDataRegistration(0, viewModelPhoneNumber);
            if (viewModelPhoneNumber != null) {
                phoneNumber = viewModelPhoneNumber.getValue();
            }
            // If the number is still null, this falls back to phoneLength, which is 0 unless the
            // phone section ran.
            phoneComplete = (phoneNumber != null ? phoneNumber.length() : phoneLength) == 11;
            if ((dirtyFlags & 0x181L) != 0L) {
                if (phoneComplete) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        }
        long submitDirty = dirtyFlags & 0x1a1L;
        // && binds tighter than ?:, so submit is enabled only when its inputs are dirty, the new
        // code has six characters and the phone has eleven; in every other case it is false.
        boolean submitEnabled = submitDirty != 0L && newCodeComplete ? phoneComplete : false;

        // Runs only on a full rebind: the click listeners, text watchers, bold resend text and
        // phoneEdit focus request are set once, not on every value change.
        if ((dirtyFlags & 0x100L) != 0L) {
            BindingAdapters.bindClick(this.clearPhoneIcon, mCallback6);
            BindingAdapters.bindClick(this.sendCodeText, mCallback9);
            BindingAdapters.bindClick(this.clearCodeIcon, mCallback8);
            BindingAdapters.bindClick(this.resendText, mCallback7);
            BindingAdapters.bindTextBold(this.resendText, true);
            BindingAdapters.bindClick(this.clearPwdIcon, mCallback10);
            TextViewBindingAdapter.setTextWatcher(this.newCodeEdit, null, null, null, phoneTextListener);
            BindingAdapters.bindClick(this.nextStepButton, mCallback11);
            BindingAdapters.bindClick(this.submitButton, mCallback12);
            TextViewBindingAdapter.setTextWatcher(this.verifyCodeEdit, null, null, null, codeTextListener);
            BindingAdapters.bindRequestFocus(this.phoneEdit, Boolean.TRUE);
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, null, null, null, pwdTextListener);
        }
        if ((dirtyFlags & 0x181L) != 0L) {
            BindingAdapters.bindInvisible(this.clearPhoneIcon, phoneEmpty);
            BindingAdapters.bindTextBold(this.sendCodeText, phoneComplete);
            this.sendCodeText.setEnabled(phoneComplete);
            this.sendCodeText.setTextColor(sendCodeColor);
            // TextViewBindingAdapter.setText leaves the field untouched when the text already
            // matches, so the watcher's own write-back does not reset the cursor.
            TextViewBindingAdapter.setText(this.phoneEdit, phoneNumber);
        }
        // The visibility and label of sendCodeText come from the voice countdown, while its
        // enabled state, weight and colour come from the phone section; both can apply in the same
        // pass.
        if ((dirtyFlags & 0x182L) != 0L) {
            BindingAdapters.bindVisible(this.sendCodeText, voiceCountdownIdle);
            TextViewBindingAdapter.setText(this.sendCodeText, voiceButtonText);
            BindingAdapters.bindVisible(this.countdownText, voiceCountdownRunning);
            TextViewBindingAdapter.setText(this.countdownText, voiceCountdownText);
        }
        if ((dirtyFlags & 0x1a0L) != 0L) {
            BindingAdapters.bindInvisible(this.clearCodeIcon, newCodeEmpty);
            TextViewBindingAdapter.setText(this.newCodeEdit, newCode);
        }
        // The title bar receives the same ChangePhoneViewModel instance whenever the model changes
        // or a full rebind runs.
        if ((dirtyFlags & 0x180L) != 0L) {
            BindingAdapters.bindText(this.currentPhoneText, maskedPhone, 0);
            this.titleBar.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x190L) != 0L) {
            BindingAdapters.bindVisible(this.resendText, smsCountdownIdle);
            TextViewBindingAdapter.setText(this.resendText, smsButtonText);
            BindingAdapters.bindVisible(this.stepOneCountdownText, smsCountdownRunning);
            TextViewBindingAdapter.setText(this.stepOneCountdownText, smsCountdownText);
        }
        if ((dirtyFlags & 0x188L) != 0L) {
            BindingAdapters.bindInvisible(this.clearPwdIcon, verifyCodeEmpty);
            this.nextStepButton.setEnabled(verifyCodeComplete);
            TextViewBindingAdapter.setText(this.verifyCodeEdit, verifyCode);
        }
        if (submitDirty != 0L) {
            this.submitButton.setEnabled(submitEnabled);
        }
        if ((dirtyFlags & 0x1c0L) != 0L) {
            BindingAdapters.bindVisible(this.stepOneGroup, stepOne);
            BindingAdapters.bindVisible(this.stepTwoGroup, stepTwo);
        }
        // Runs the title bar's pending bindings on every pass, including passes in which no local
        // section ran.
        ViewDataBinding.executeBindingsOn(titleBar);
    }
    /**
     * Dispatches a tap by its listener number to one view-model method. A tap before any view
     * model is set, or an unlisted number, does nothing.
     */
    @Override
    public final void onItemClick(int i, View view) {
        // localize variables for thread safety
        // viewModel
        ChangePhoneViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        switch(i) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.requestInitialCode();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clearVerifyCode();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.submitVerifyCode();
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clearPhoneNumber();
                }
                break;
            }
            case 5: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.sendNewPhoneCode();
                }
                break;
            }
            case 7: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.submitNewPhone();
                }
                break;
            }
            case 6: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clearNewCode();
                }
                break;
            }
        }
    }
    // Listeners
    @Nullable
    private final View.OnClickListener mCallback9;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback10;
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback11;
    @Nullable
    private final View.OnClickListener mCallback12;
    @Nullable
    private final View.OnClickListener mCallback6;
}
