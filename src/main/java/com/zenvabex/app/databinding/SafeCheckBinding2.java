/*
 * Binds a phone-and-code entry layout to a SafeCheckViewModel. It watches the view model's phone,
 * code, error message and countdown values and turns them into text, colors, backgrounds, enabled
 * states and visibility. Edits typed into the two input fields are written back into the view
 * model. Calls to setViewModel, LiveData change callbacks and invalidateAll each set a bit in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, updates only the views whose masks they hit, and then runs the included title bar binding.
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
import com.zenvabex.app.ui.setting.SafeCheckViewModel;
import com.zenvabex.app.util.AppUtils;
import com.chongmuniao.BR;
import com.chongmuniao.R;

/**
 * Also acts as the single click target for its own PositionClickListener instances, so every tap
 * on a bound view ends up in onItemClick with that listener's number.
 */
public class SafeCheckBinding2 extends SafeCheckBinding implements PositionClickListener.ItemClickListener {

    /**
     * The mapping uses 17 slots. Indexes 0 to 13 are the bound views, 14 is the included title bar
     * and 15 and 16 are the two id-only boxes; mapBindings and the casts in the private
     * constructor depend on this numbering.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(17);
    /**
     * Views that have an id but no binding expression, so mapBindings still records them in the
     * slot array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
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
    /**
     * The send-code text view: phone changes drive its color, bold and enabled state, while
     * countdown changes drive its visibility and text.
     */
    @NonNull
    private final TextView mboundView9;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback80;
    /**
     * Each callback wraps this binding with a number from 1 to 5, and that number selects the case
     * in onItemClick. The views they are attached to are chosen in the 0x40 branch of
     * executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback78;
    @Nullable
    private final android.view.View.OnClickListener mCallback81;
    @Nullable
    private final android.view.View.OnClickListener mCallback79;
    @Nullable
    private final android.view.View.OnClickListener mCallback77;
    // inverse bindings
    private InverseBindingListener phoneTextWatcher = new InverseBindingListener() {
        // This listener is attached to passwordInput, not phoneInput. On each text change it
        // copies passwordInput's current string into viewModel.code, so the code field is two-way
        // bound.
        @Override
        public void onChange() {
            // Inverse of viewModel.code
            String passwordInputValue = TextViewBindingAdapter.getTextString(passwordInput);
            // The edit is dropped when no view model is set or its code value is null; nothing is
            // queued for later.
            AbstractPhoneViewModel viewModel = SafeCheckBinding2.this.viewModel;
            if (viewModel != null) {
                ObservableValue<String> viewModelCode = viewModel.code;
                if (viewModelCode != null) {
                    viewModelCode.setValue(passwordInputValue);
                }
            }
        }
    };
    /**
     * This listener is attached to phoneInput. It copies that field's text into viewModel.phone,
     * and it drops the edit under the same null checks as the listener above.
     */
    private InverseBindingListener codeTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone
            String phoneInputValue = TextViewBindingAdapter.getTextString(phoneInput);
            AbstractPhoneViewModel viewModel = SafeCheckBinding2.this.viewModel;
            if (viewModel != null) {
                ObservableValue<String> viewModelPhone = viewModel.phone;
                if (viewModelPhone != null) {
                    viewModelPhone.setValue(phoneInputValue);
                }
            }
        }
    };
    /**
     * Bits: 0x1 phone, 0x2 title bar, 0x4 code, 0x8 error message, 0x10 countdown, 0x20 view
     * model, 0x40 full refresh. The field starts at -1 so hasPendingBindings reports true even
     * before the constructor's invalidateAll replaces it with 0x40.
     */
    private long mDirtyFlags = -1L;

    static {
        // Root slot 0 includes one layout, whose binding is stored at slot 14 and passed to the
        // superclass as includedBar.
        sIncludes.setIncludes(0, new String[]{"widget_app_red_title_bar"}, new int[]{14},
                new int[]{R.layout.widget_app_red_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.phone_box, 15);
        sViewsWithIds.put(R.id.code_box, 16);
    }

    public SafeCheckBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * The 5 passed up is the number of local observable ids. It must cover ids 0 to 4, the same
     * ids used by updateLiveDataRegistration and by the onFieldChange switch.
     */
    private SafeCheckBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.EditText) bindings[5]
            , (com.zenvabex.app.databinding.BaseViewModelBinding) bindings[14]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views, so
        // later tag lookups on them are not confused with binding data.
        this.passwordInput.setTag(null);
        this.sendCodeView.setTag(null);
        this.tipView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.phoneInput.setTag(null);
        // Registering the included binding lets its own changes reach this binding through
        // onFieldChange with local id 1.
        setContainedBinding(this.includedBar);
        setRootTag(root);
        // listeners
        mCallback80 = new com.zenvabex.app.click.PositionClickListener(this, 4);
        mCallback78 = new com.zenvabex.app.click.PositionClickListener(this, 1);
        mCallback81 = new com.zenvabex.app.click.PositionClickListener(this, 5);
        mCallback79 = new com.zenvabex.app.click.PositionClickListener(this, 2);
        mCallback77 = new com.zenvabex.app.click.PositionClickListener(this, 3);
        // Runs after every callback field is assigned, so the first executeBindings pass, which
        // binds clicks on the 0x40 bit, never sees a null listener.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR, because 0x40 alone already selects every branch of
            // executeBindings. Any narrower bits still pending become redundant.
            mDirtyFlags = 0x40L;
        }
        // The included bar has dirty state of its own, so it must be invalidated separately for a
        // full refresh to reach its views.
        includedBar.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // True if this binding has any bit set, or if the included bar still has pending work.
        // Either case means a later executeBindings pass has something to do.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the variable id for viewModel, also used in notifyPropertyChanged. Any other id
        // leaves the binding untouched and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.zenvabex.app.ui.setting.SafeCheckViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting the view model marks bit 0x20, which is part of every value mask (0x61, 0x64, 0x68,
     * 0x70, 0x60). The next pass therefore rereads all of its values and moves the LiveData
     * registrations to the new object's fields.
     */
    public void setViewModel(@Nullable com.zenvabex.app.ui.setting.SafeCheckViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // LiveData registrations only deliver changes once a lifecycle owner is set, so the same
        // owner is forwarded to the included bar. Otherwise its observed values would stay stale.
        super.setLifecycleOwner(lifecycleOwner);
        includedBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each local id to its dirty bit: 0 phone, 1 title bar, 2 code, 3 error message, 4
        // countdown. An unknown id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onPhoneChange((ObservableValue<String>) object, fieldId);
            case 1 :
                return onTitleBarChange((com.zenvabex.app.databinding.BaseViewModelBinding) object, fieldId);
            case 2 :
                return onCodeChange((ObservableValue<String>) object, fieldId);
            case 3 :
                return onErrorTextChange((ObservableValue<String>) object, fieldId);
            case 4 :
                return onCountdownChange((ObservableValue<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the id these callbacks use for a whole-value change, marks bit 0x1. Any
     * other id returns false, and the phone views are not refreshed for it.
     */
    private boolean onPhoneChange(ObservableValue<String> viewModelPhone, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x2 appears in none of the executeBindings masks, so a title bar change leads only to
     * the executeBindingsOn call at the end of that method.
     */
    private boolean onTitleBarChange(com.zenvabex.app.databinding.BaseViewModelBinding TitleBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onCodeChange(ObservableValue<String> viewModelCode, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onErrorTextChange(ObservableValue<String> viewModelErrorMessage, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onCountdownChange(ObservableValue<Integer> viewModelCountdown, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The cases map as follows. 4 comes from tipView and calls requestTicket. 1 comes from
     * mboundView6 and clears the phone. 5 comes from mboundView13 and calls clearCache. 2 comes
     * from mboundView8 and clears the code. 3 comes from mboundView9 and calls sendCode. A missing
     * view model makes each one a no-op.
     */
    @Override
    public final void onItemClick(int index, android.view.View view) {
        switch(index) {
            case 4: {
                // viewModel.requestTicket();
                com.zenvabex.app.ui.setting.SafeCheckViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.requestTicket();
                }
                break;
            }
            case 1: {
                // viewModel.clearPhone();
                com.zenvabex.app.ui.base.AbstractPhoneViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.clearPhone();
                }
                break;
            }
            case 5: {
                // viewModel.clearCache();
                com.zenvabex.app.ui.setting.SafeCheckViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.clearCache();
                }
                break;
            }
            case 2: {
                // viewModel.clearCode();
                com.zenvabex.app.ui.base.AbstractPhoneViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.clearCode();
                }
                break;
            }
            case 3: {
                // viewModel.sendCode();
                com.zenvabex.app.ui.base.AbstractPhoneViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.sendCode();
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        // Reading and zeroing under the lock means a change that arrives while this pass runs sets
        // a fresh bit for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so the whole pass works from one object even if
        // setViewModel runs on another thread meanwhile.
        SafeCheckViewModel viewModel = this.viewModel;
        boolean viewModelPhoneGetIsEmpty;
        boolean viewModelPhoneGetLengthEquals11;
        int dSendCodeButtonAndroidTextColor;
        boolean viewModelCodeGetIsEmpty;
        String viewModelErrorMessageGet;
        String countdownText;
        boolean viewModelCodeGetLength6;
        boolean countdownRunning;
        String sendCodeText;
        String formattedPhone;
        boolean notLoggedIn;
        boolean loggedIn;
        Drawable tipViewBackground;
        boolean sendCodeVisible;
        String viewModelCodeGet;
        String viewModelPhoneGet;

        // 0x7d is every bit except the title bar's 0x2. If only the title bar changed, all derived
        // values take the defaults in the final else.
        if ((dirtyFlags & 0x7dL) != 0) {
            // 0x61 means phone, view model or full refresh. Any of these means the phone value or
            // its source may have changed.
            long phoneDirtyFlags = dirtyFlags & 0x61L;
            if (phoneDirtyFlags != 0) {
                ObservableValue<String> viewModelPhone = null;
                if (viewModel != null) {
                    viewModelPhone = viewModel.phone;
                }
                // Local id 0 ties this LiveData to onPhoneChange. Passing null when there is no
                // view model leaves nothing observed under that id.
                updateLiveDataRegistration(0, viewModelPhone);
                viewModelPhoneGet = null;
                if (viewModelPhone != null) {
                    viewModelPhoneGet = viewModelPhone.getValue();
                }
                formattedPhone = AppUtils.maskPhoneNumber(viewModelPhoneGet);
                int viewModelPhoneGetLength;
                // A null phone gives length 0 and isEmpty false, so the clear icon is not told to
                // hide. "" gives isEmpty true, and "13800000000" gives length 11.
                if (viewModelPhoneGet != null) {
                    viewModelPhoneGetIsEmpty = viewModelPhoneGet.isEmpty();
                    viewModelPhoneGetLength = viewModelPhoneGet.length();
                } else {
                    viewModelPhoneGetLength = 0;
                    viewModelPhoneGetIsEmpty = false;
                }
                // Exactly 11 characters selects the highlight color, bold text and the enabled
                // state for mboundView9. Ten or twelve characters keep the plain color and the
                // disabled state.
                viewModelPhoneGetLengthEquals11 = viewModelPhoneGetLength == 11;
                dirtyFlags |= viewModelPhoneGetLengthEquals11 ? 0x100L : 0x80L;
                dSendCodeButtonAndroidTextColor = ViewDataBinding.getColorFromResource(mboundView9,
                        viewModelPhoneGetLengthEquals11 ? R.color.login_login_send_msg_highlight_color : R.color.login_login_send_msg_color);
            } else {
                viewModelPhoneGet = null;
                formattedPhone = null;
                viewModelPhoneGetLengthEquals11 = false;
                dSendCodeButtonAndroidTextColor = 0;
                viewModelPhoneGetIsEmpty = false;
            }
            // 0x64 means code, view model or full refresh. It guards both the passwordInput text
            // and the tipView state.
            long codeDirtyFlags = dirtyFlags & 0x64L;
            if (codeDirtyFlags != 0) {
                ObservableValue<String> viewModelCode = null;
                if (viewModel != null) {
                    viewModelCode = viewModel.code;
                }
                // Local id 2 ties this LiveData to onCodeChange.
                updateLiveDataRegistration(2, viewModelCode);
                viewModelCodeGet = null;
                if (viewModelCode != null) {
                    viewModelCodeGet = viewModelCode.getValue();
                }
                int viewModelCodeGetLength;
                if (viewModelCodeGet != null) {
                    viewModelCodeGetIsEmpty = viewModelCodeGet.isEmpty();
                    viewModelCodeGetLength = viewModelCodeGet.length();
                } else {
                    viewModelCodeGetIsEmpty = false;
                    viewModelCodeGetLength = 0;
                }
                // Only a code of exactly 6 characters, for example "123456", picks the highlighted
                // background and enables tipView. A null code counts as length 0.
                viewModelCodeGetLength6 = viewModelCodeGetLength == 6;
                dirtyFlags |= viewModelCodeGetLength6 ? 0x1000L : 0x800L;
                tipViewBackground = AppCompatResources.getDrawable(tipView.getContext(),
                        viewModelCodeGetLength6 ? R.drawable.bg_login_login_button_highlight : R.drawable.bg_login_login_button);
            } else {
                viewModelCodeGetLength6 = false;
                tipViewBackground = null;
                viewModelCodeGet = null;
                viewModelCodeGetIsEmpty = false;
            }
            // 0x68 means error message, view model or full refresh. Local id 3 below ties this
            // LiveData to onErrorTextChange.
            if ((dirtyFlags & 0x68L) != 0) {
                ObservableValue<String> viewModelErrorMessage = null;
                if (viewModel != null) {
                    viewModelErrorMessage = viewModel.errorMessage;
                }
                updateLiveDataRegistration(3, viewModelErrorMessage);
                viewModelErrorMessageGet = null;
                if (viewModelErrorMessage != null) {
                    viewModelErrorMessageGet = viewModelErrorMessage.getValue();
                }
            } else {
                viewModelErrorMessageGet = null;
            }
            // 0x70 means countdown, view model or full refresh. Local id 4 ties this LiveData to
            // onCountdownChange.
            long countdownDirtyFlags = dirtyFlags & 0x70L;
            if (countdownDirtyFlags != 0) {
                ObservableValue<Integer> viewModelCountdown = null;
                if (viewModel != null) {
                    viewModelCountdown = viewModel.countdown;
                }
                updateLiveDataRegistration(4, viewModelCountdown);
                Integer viewModelCountdownGet1 = null;
                if (viewModelCountdown != null) {
                    viewModelCountdownGet1 = viewModelCountdown.getValue();
                }
                // safeUnbox turns a null countdown into 0, so a missing value behaves as a
                // finished countdown: the send-code view is shown and the running view is hidden.
                int viewModelCountdownGet = ViewDataBinding.safeUnbox(viewModelCountdownGet1);
                countdownText = String.format("\u91cd\u65b0\u83b7\u53d6 %d", viewModelCountdownGet1);
                // With countdown 30, the running view is shown and the send-code view is hidden.
                // With 0 the reverse holds. A negative value also shows the send-code view but
                // takes the non-zero text branch below.
                countdownRunning = viewModelCountdownGet > 0;
                sendCodeVisible = viewModelCountdownGet <= 0;
                boolean viewModelCountdownGetEquals0 = viewModelCountdownGet == 0;
                dirtyFlags |= viewModelCountdownGetEquals0 ? 0x400L : 0x200L;
                if (viewModelCountdownGetEquals0) {
                    sendCodeText = "\u91cd\u65b0\u83b7\u53d6";
                } else {
                    sendCodeText = "\u83b7\u53d6\u9a8c\u8bc1\u7801";
                }
            } else {
                countdownText = null;
                sendCodeText = null;
                countdownRunning = false;
                sendCodeVisible = false;
            }
            // 0x60 means view model or full refresh. Login state is read only then, because
            // appConfig is not observed and its changes alone never trigger a pass.
            if ((dirtyFlags & 0x60L) != 0) {
                UserProfile viewModelAppConfig = null;
                if (viewModel != null) {
                    viewModelAppConfig = viewModel.appConfig;
                }
                // A missing appConfig counts as logged out, so mboundView4 is shown and the three
                // logged-in views are hidden.
                if (viewModelAppConfig != null) {
                    loggedIn = viewModelAppConfig.isLoggedIn();
                } else {
                    loggedIn = false;
                }
                notLoggedIn = !loggedIn;
            } else {
                loggedIn = false;
                notLoggedIn = false;
            }
        } else {
            // Defaults for a pass where only the title bar bit is set. The per-view blocks below
            // test masks that exclude 0x2, so these values are never applied.
            viewModelCodeGetLength6 = false;
            countdownText = null;
            sendCodeText = null;
            viewModelPhoneGet = null;
            formattedPhone = null;
            viewModelCodeGetIsEmpty = false;
            viewModelCodeGet = null;
            tipViewBackground = null;
            viewModelPhoneGetLengthEquals11 = false;
            dSendCodeButtonAndroidTextColor = 0;
            viewModelErrorMessageGet = null;
            loggedIn = false;
            viewModelPhoneGetIsEmpty = false;
            notLoggedIn = false;
            countdownRunning = false;
            sendCodeVisible = false;
        }
        // The code text is pushed into passwordInput. The text adapter skips unchanged text, which
        // stops the inverse listener from echoing its own write back in a loop.
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.passwordInput, viewModelCodeGet);
            ViewBindingAdapter.setBackground(this.tipView, tipViewBackground);
            this.tipView.setEnabled(viewModelCodeGetLength6);
            BindingAdapters.bindInvisible(this.mboundView8, viewModelCodeGetIsEmpty);
        }
        // Click handlers, the focus request and both inverse text watchers are attached only on a
        // full refresh, because they do not depend on any observed value.
        if ((dirtyFlags & 0x40L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneTextWatcher);
            BindingAdapters.bindClick(this.tipView, mCallback80);
            BindingAdapters.bindClick(this.mboundView13, mCallback81);
            BindingAdapters.bindClick(this.mboundView6, mCallback78);
            BindingAdapters.bindClick(this.mboundView8, mCallback79);
            BindingAdapters.bindClick(this.mboundView9, mCallback77);
            // Focus goes to phoneInput on the initial bind and after every invalidateAll, not on
            // ordinary value changes.
            BindingAdapters.bindRequestFocus(this.phoneInput, Boolean.TRUE);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeTextWatcher);
        }
        // The three logged-in views and the logged-out container take opposite visibility from the
        // same flag. The included bar gets this view model in the same step.
        if ((dirtyFlags & 0x60L) != 0) {
            BindingAdapters.bindVisible(this.sendCodeView, loggedIn);
            BindingAdapters.bindVisible(this.mboundView13, loggedIn);
            BindingAdapters.bindVisible(this.mboundView2, loggedIn);
            BindingAdapters.bindVisible(this.mboundView4, notLoggedIn);
            this.includedBar.setViewModel(viewModel);
        }
        // The countdown view and the send-code view are updated together, so exactly one of them
        // is marked visible for any countdown value.
        if ((dirtyFlags & 0x70L) != 0) {
            BindingAdapters.bindVisible(this.mboundView10, countdownRunning);
            TextViewBindingAdapter.setText(this.mboundView10, countdownText);
            BindingAdapters.bindVisible(this.mboundView9, sendCodeVisible);
            TextViewBindingAdapter.setText(this.mboundView9, sendCodeText);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            BindingAdapters.bindText(this.mboundView11, viewModelErrorMessageGet, 0);
        }
        // The masked phone goes to mboundView3 and the raw value goes back into phoneInput. The
        // send-code view's bold, enabled and color states all follow the same 11-character test.
        if ((dirtyFlags & 0x61L) != 0) {
            BindingAdapters.bindText(this.mboundView3, formattedPhone, 0);
            BindingAdapters.bindInvisible(this.mboundView6, viewModelPhoneGetIsEmpty);
            BindingAdapters.bindTextBold(this.mboundView9, viewModelPhoneGetLengthEquals11);
            this.mboundView9.setEnabled(viewModelPhoneGetLengthEquals11);
            this.mboundView9.setTextColor(dSendCodeButtonAndroidTextColor);
            TextViewBindingAdapter.setText(this.phoneInput, viewModelPhoneGet);
        }
        // The included bar is executed last and on every pass, so its own dirty bits are handled
        // even when none of this binding's masks matched.
        androidx.databinding.ViewDataBinding.executeBindingsOn(includedBar);
    }
}
