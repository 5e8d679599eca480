/*
 * Binds a phone-verification screen to a SetPwdSafeCheckViewModel. Two EditTexts mirror the
 * model's code and phone values in both directions, and a send button and countdown label follow
 * the countdown value. The logged-in state from appConfig decides which blocks are shown and
 * supplies a masked mobile number. Edits flow back through the two InverseBindingListeners, and
 * taps flow through PositionClickListener ids 1–5 into onItemClick, which calls the matching model
 * action. Value changes and model replacement only set bits in mDirtyFlags; executeBindings later
 * takes those bits, recomputes and applies only what their masks cover, then runs the toolbar's
 * bindings.
 */
package com.zenvabex.app.databinding;

import android.graphics.drawable.Drawable;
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.zenvabex.app.binding.BindingAdapters;
import com.zenvabex.app.click.PositionClickListener;
import com.zenvabex.app.session.UserProfile;
import com.zenvabex.app.support.ObservableValue;
import com.zenvabex.app.ui.base.AbstractPhoneViewModel;
import com.zenvabex.app.ui.mine.setting.password.SetPwdSafeCheckViewModel;
import com.zenvabex.app.util.AppUtils;
import com.chongmuniao.BR;
import com.chongmuniao.R;

public class PhoneVerifyBinding extends SetPwdSafeCheckBinding implements PositionClickListener.ItemClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final ImageView mboundView6;
    @NonNull
    private final ImageView mboundView8;
    @NonNull
    private final TextView mboundView9;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    /**
     * Installed on oldPasswordEdit during a full rebind. The edit is dropped when the model or its
     * code value is null.
     */
    private InverseBindingListener phoneInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to viewModel.code
            String text = TextViewBindingAdapter.getTextString(oldPasswordEdit);
            AbstractPhoneViewModel viewModel = PhoneVerifyBinding.this.mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableValue<String> viewModelCode = viewModel.code;
                boolean viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {
                    viewModelCode.setValue(text);
                }
            }
        }
    };
    /**
     * Installed on newPasswordEdit during a full rebind. The edit is dropped when the model or its
     * phone value is null.
     */
    private InverseBindingListener codeInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to viewModel.phone
            String text = TextViewBindingAdapter.getTextString(newPasswordEdit);
            AbstractPhoneViewModel viewModel = PhoneVerifyBinding.this.mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableValue<String> viewModelPhone = viewModel.phone;
                boolean viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {
                    viewModelPhone.setValue(text);
                }
            }
        }
    };
    /**
     * Pending bits: 0x1, 0x4, 0x8 and 0x10 come from registration slots 0, 2, 3 and 4 (phone,
     * code, errorMessage and countdown as registered in executeBindings). 0x2 is the toolbar, 0x20
     * the view model and 0x40 a full rebind. Every bit is set at start until invalidateAll sets
     * 0x40.
     */
    private long mDirtyFlags = -1L;

    static {
        // 18 binding slots: the root holds the title bar include at slot 14, and slots 15–17 hold
        // views looked up by id only.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes = includes;
        includes.setIncludes(0, new String[]{"widget_app_title_bar"}, new int[]{14}, new int[]{R.layout.widget_app_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topView, 15);
        sViewsWithIds.put(R.id.phone_box, 16);
        sViewsWithIds.put(R.id.code_box, 17);
    }

    public PhoneVerifyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private PhoneVerifyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
                , (LinearLayout) bindings[17]
                , (EditText) bindings[7]
                , (TextView) bindings[1]
                , (TextView) bindings[12]
                , (LinearLayout) bindings[16]
                , (EditText) bindings[5]
                , (AbstractViewBinding) bindings[14]
                , (View) bindings[15]
                );
        this.oldPasswordEdit.setTag(null);
        this.hintText.setTag(null);
        this.submitText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.newPasswordEdit.setTag(null);
        this.setContainedBinding(this.toolbar);
        setRootTag(root);
        // These ids are the sourceId values onItemClick dispatches on: 1 clears phone, 2 clears
        // code, 3 sends a code, 4 verifies, 5 calls notifyVerifyDone.
        mCallback5 = new PositionClickListener(this, 5);
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        mCallback3 = new PositionClickListener(this, 3);
        mCallback4 = new PositionClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every apply mask in executeBindings (0x64, 0x40, 0x60, 0x70, 0x68, 0x61) contains
            // 0x40, so this one bit refreshes every view.
            mDirtyFlags = 0x40L;
        }
        toolbar.invalidateAll();
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((SetPwdSafeCheckViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable SetPwdSafeCheckViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x20 is in every recompute mask, so a new model re-reads all observed values and
            // moves each observer onto the new model's fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The handler is picked by registration slot, and each sets the bit that slot's masks
        // test: slot 0 → 0x1, 1 → 0x2, 2 → 0x4, 3 → 0x8, 4 → 0x10.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelHint((ObservableValue<String>) object, fieldId);
            case 1:
                return onChangeToolbar((AbstractViewBinding) object, fieldId);
            case 2:
                return onChangeViewModelPhone((ObservableValue<String>) object, fieldId);
            case 3:
                return onChangeViewModelCode((ObservableValue<String>) object, fieldId);
            case 4:
                return onChangeViewModelCountdown((ObservableValue<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(AbstractViewBinding Toolbar, int fieldId) {
        // fieldId 0 means the observed object itself changed; any other property id is ignored by
        // each handler here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelHint(ObservableValue<String> ViewModelHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelCode(ObservableValue<String> ViewModelCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPhone(ObservableValue<String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelCountdown(ObservableValue<Integer> ViewModelCountdown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                    return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing under the lock keeps changes that arrive during this pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SetPwdSafeCheckViewModel viewModel = mViewModel;
        boolean phoneEmpty;
        boolean phoneComplete;
        int sendButtonColor;
        String code;
        String errorMessage;
        String countdownText;
        String sendButtonText;
        boolean loggedOut;
        String maskedMobile;
        boolean countingDown;
        boolean loggedIn;
        boolean codeEmpty;
        Drawable submitBackground;
        boolean countdownIdle;
        boolean codeComplete;
        String phone;
        // 0x7d covers all value bits plus the model and full-rebind bits. Only a toolbar-only
        // change (0x2) skips all recomputation.
        if ((dirtyFlags & 0x7dL) != 0L) {
            // 0x61 = phone value (0x1) | model | full rebind.
            long phoneDirty = dirtyFlags & 0x61L;
            if (phoneDirty != 0L) {
                ObservableValue<String> viewModelPhone = viewModel != null ? viewModel.phone : null;
                updateLiveDataRegistration(0, viewModelPhone);
                phone = viewModelPhone != null ? viewModelPhone.getValue() : null;
                int phoneLength;
                // A null phone gives phoneEmpty false and length 0, while an empty string gives
                // phoneEmpty true. So the clear icon's invisibility flag is true only for a
                // non-null empty value.
                if (phone != null) {
                    phoneEmpty = phone.isEmpty();
                    phoneLength = phone.length();
                } else {
                    phoneEmpty = false;
                    phoneLength = 0;
                }
                // a complete mobile number has 11 digits
                phoneComplete = phoneLength == 11;
                if (phoneDirty != 0L) {
                    dirtyFlags |= phoneComplete ? 256L : 128L;
                }
                sendButtonColor = getColorFromResource(mboundView9,
                        phoneComplete ? R.color.login_login_send_msg_highlight_color : R.color.login_login_send_msg_color);
            } else {
                phone = null;
                phoneEmpty = false;
                phoneComplete = false;
                sendButtonColor = 0;
            }
            // 0x64 = code value (0x4) | model | full rebind.
            long codeDirty = dirtyFlags & 0x64L;
            if (codeDirty != 0L) {
                ObservableValue<String> viewModelCode = viewModel != null ? viewModel.code : null;
                updateLiveDataRegistration(2, viewModelCode);
                code = viewModelCode != null ? viewModelCode.getValue() : null;
                int codeLength;
                if (code != null) {
                    codeEmpty = code.isEmpty();
                    codeLength = code.length();
                } else {
                    codeEmpty = false;
                    codeLength = 0;
                }
                // a complete verification code has 6 digits
                codeComplete = codeLength == 6;
                if (codeDirty != 0L) {
                    dirtyFlags |= codeComplete ? 4096L : 2048L;
                }
                submitBackground = AppCompatResources.getDrawable(submitText.getContext(),
                        codeComplete ? R.drawable.bg_login_login_button_highlight : R.drawable.bg_login_login_button);
            } else {
                codeComplete = false;
                submitBackground = null;
                code = null;
                codeEmpty = false;
            }
            // 0x68 covers errorMessage at slot 3; a null model or value passes null text to
            // mboundView11.
            if ((dirtyFlags & 0x68L) != 0L) {
                ObservableValue<String> viewModelErrorMessage = viewModel != null ? viewModel.errorMessage : null;
                updateLiveDataRegistration(3, viewModelErrorMessage);
                errorMessage = viewModelErrorMessage != null ? viewModelErrorMessage.getValue() : null;
            } else {
                errorMessage = null;
            }
            long countdownDirty = dirtyFlags & 0x70L;
            if (countdownDirty != 0L) {
                ObservableValue<Integer> viewModelCountdown = viewModel != null ? viewModel.countdown : null;
                updateLiveDataRegistration(4, viewModelCountdown);
                Integer countdown = viewModelCountdown != null ? viewModelCountdown.getValue() : null;
                // safeUnbox turns null into 0, while countdownText is formatted from the raw
                // Integer rather than from remaining.
                int remaining = safeUnbox(countdown);
                countdownText = String.format("\u91cd\u65b0\u83b7\u53d6 %d", countdown);
                // Example: 30 → countingDown true, so mboundView10 shows the formatted label with
                // 30 and mboundView9 is hidden. 0 → mboundView9 shows with the first fixed label.
                // A negative value is also idle but gets the second label.
                countingDown = remaining > 0;
                countdownIdle = remaining <= 0;
                boolean countdownFinished = remaining == 0;
                if (countdownDirty != 0L) {
                    dirtyFlags |= countdownFinished ? 1024L : 512L;
                }
                sendButtonText = countdownFinished ? "\u91cd\u65b0\u83b7\u53d6" : "\u83b7\u53d6\u9a8c\u8bc1\u7801";
            } else {
                countdownText = null;
                sendButtonText = null;
                countingDown = false;
                countdownIdle = false;
            }
            if ((dirtyFlags & 0x60L) != 0L) {
                // appConfig is not observed, so logged-in state and the masked number refresh only
                // on a model change or a full rebind (0x60).
                UserProfile viewModelAppConfig = viewModel != null ? viewModel.appConfig : null;
                String mobile;
                if (viewModelAppConfig != null) {
                    loggedIn = viewModelAppConfig.isLoggedIn();
                    mobile = viewModelAppConfig.phone;
                } else {
                    mobile = null;
                    loggedIn = false;
                }
                loggedOut = !loggedIn;
                // maskPhoneNumber receives null when the model or appConfig is null.
                maskedMobile = AppUtils.maskPhoneNumber(mobile);
            } else {
                maskedMobile = null;
                loggedOut = false;
                loggedIn = false;
            }
        } else {
            // Defaults for a toolbar-only pass. No apply mask below includes 0x2, so none of these
            // values are applied then.
            countdownText = null;
            sendButtonText = null;
            phone = null;
            phoneEmpty = false;
            code = null;
            submitBackground = null;
            codeComplete = false;
            maskedMobile = null;
            phoneComplete = false;
            sendButtonColor = 0;
            errorMessage = null;
            codeEmpty = false;
            loggedIn = false;
            countingDown = false;
            countdownIdle = false;
            loggedOut = false;
        }

        if ((dirtyFlags & 0x64L) != 0L) {
            // Typing in oldPasswordEdit comes back through phoneInputListener into the same code
            // value. TextViewBindingAdapter.setText skips text equal to what is already shown,
            // which keeps this round trip from looping.
            TextViewBindingAdapter.setText(this.oldPasswordEdit, code);
            ViewBindingAdapter.setBackground(this.submitText, submitBackground);
            this.submitText.setEnabled(codeComplete);
            BindingAdapters.bindInvisible(this.mboundView8, codeEmpty);
        }
        if ((dirtyFlags & 0x40L) != 0L) {
            // Text watchers, click routing and the focus request don't depend on the model, so
            // they are installed only on a full rebind.
            TextViewBindingAdapter.setTextWatcher(this.oldPasswordEdit, null, null, null, phoneInputListener);
            BindingAdapters.bindClick(this.submitText, mCallback4);
            BindingAdapters.bindClick(this.mboundView13, mCallback5);
            BindingAdapters.bindClick(this.mboundView6, mCallback1);
            BindingAdapters.bindClick(this.mboundView8, mCallback2);
            BindingAdapters.bindClick(this.mboundView9, mCallback3);
            BindingAdapters.bindRequestFocus(this.newPasswordEdit, Boolean.TRUE);
            TextViewBindingAdapter.setTextWatcher(this.newPasswordEdit, null, null, null, codeInputListener);
        }
        if ((dirtyFlags & 0x60L) != 0L) {
            // hintText, mboundView13 and mboundView2 show for a logged-in user, and mboundView4
            // shows when logged out; mboundView3 gets the masked number.
            BindingAdapters.bindVisible(this.hintText, loggedIn);
            BindingAdapters.bindVisible(this.mboundView13, loggedIn);
            BindingAdapters.bindVisible(this.mboundView2, loggedIn);
            BindingAdapters.bindText(this.mboundView3, maskedMobile, 0);
            BindingAdapters.bindVisible(this.mboundView4, loggedOut);
            this.toolbar.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x70L) != 0L) {
            // After a countdown pass exactly one of countingDown and countdownIdle is true, so
            // mboundView10 and mboundView9 swap places.
            BindingAdapters.bindVisible(this.mboundView10, countingDown);
            TextViewBindingAdapter.setText(this.mboundView10, countdownText);
            BindingAdapters.bindVisible(this.mboundView9, countdownIdle);
            TextViewBindingAdapter.setText(this.mboundView9, sendButtonText);
        }
        if ((dirtyFlags & 0x68L) != 0L) {
            BindingAdapters.bindText(this.mboundView11, errorMessage, 0);
        }
        // Phone-driven views: the clear icon, the send view's state, and newPasswordEdit's text,
        // which codeInputListener writes back into phone.
        if ((dirtyFlags & 0x61L) != 0L) {
            BindingAdapters.bindInvisible(this.mboundView6, phoneEmpty);
            BindingAdapters.bindTextBold(this.mboundView9, phoneComplete);
            this.mboundView9.setEnabled(phoneComplete);
            this.mboundView9.setTextColor(sendButtonColor);
            TextViewBindingAdapter.setText(this.newPasswordEdit, phone);
        }
        // Runs the included toolbar's pending bindings in this same pass.
        executeBindingsOn(toolbar);
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // The model is read at click time; with no model, every tap does nothing.
        SetPwdSafeCheckViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);

        switch(sourceId) {
            case 1: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.clearPhone();
                }
                break;
            }
            case 5: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.notifyVerifyDone();
                }
                break;
            }
            case 2: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.clearCode();
                }
                break;
            }
            case 3: {
                if (viewModelJavaLangObjectNull) {
                    // The send view that raises id 3 is enabled only for an 11-character phone and
                    // shown via bindVisible only when the countdown is at or below 0.
                    viewModel.sendCode();
                }
                break;
            }
            case 4: {
                if (viewModelJavaLangObjectNull) {
                    // submitText, which raises id 4, is enabled only while the code has exactly 6
                    // characters.
                    viewModel.verifyPhone();
                }
                break;
            }
        }
    }
}
