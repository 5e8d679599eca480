/*
 * Binds a verification-code dialog to a SafeCheckViewModel. A countdown decides whether the
 * send-code button or the timer text is shown and what each says. The code EditText is bound both
 * ways to viewModel.code, and an error message feeds a text view. Each observed value owns a dirty
 * bit (countdown 0x1, code 0x2, errorMessage 0x4), a new view model sets 0x8 and full invalidation
 * sets 0x10. executeBindings reads only the values whose own bit, or 0x8 or 0x10, is set, attaches
 * listeners once on the 0x10 pass, and routes three clicks to the view model through onItemClick
 * by number.
 */
package com.zenvabex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import com.chongmuniao.BR;
import com.chongmuniao.R;

import com.zenvabex.app.base.AbstractViewModel;

public class SafeCheckBindingImpl extends SafeCheckDialogBinding implements com.zenvabex.app.click.PositionClickListener.ItemClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title, 7);
        // Views with no expressions are found by id at slots 7 to 10 of the bindings array.
        sViewsWithIds.put(com.chongmuniao.R.id.content_box, 8);
        sViewsWithIds.put(com.chongmuniao.R.id.send_code, 9);
        sViewsWithIds.put(com.chongmuniao.R.id.divider, 10);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    @NonNull
    private final android.widget.ImageView closeIcon;

    /**
     * Fires on each change to codeInput once the watcher has been attached. It copies the text
     * into viewModel.code, which notifies slot 1, sets bit 0x2 and rebinds, so cancelTv's enabled
     * state follows the new length. With no model or no code field, the edit is not stored.
     */
    private InverseBindingListener codeInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.code
            java.lang.String codeInputText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(codeInput);
            // localize variables for thread safety
            // viewModel
            com.zenvabex.app.ui.base.AbstractPhoneViewModel viewModel = mViewModel;
            // viewModel.code
            com.zenvabex.app.support.ObservableValue<java.lang.String> viewModelCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.code != null
            boolean viewModelCodeJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCode = viewModel.code;

                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {
                    viewModelCode.setValue(codeInputText);
                }
            }
        }
    };
    // OnClickListener
    private final android.view.View.OnClickListener mCallback2;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback3;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.widget.TextView sendCodeButton;
    @NonNull
    private final android.widget.TextView timerText;
    @NonNull
    private final android.widget.EditText codeInput;

    public SafeCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: indexes 0 to 6 come from binding tags, and 7 to 10 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SafeCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields: slot 0 is countdown, 1 is code and 2 is errorMessage, matching
        // the cases in onFieldChange and the updateLiveDataRegistration calls.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        this.cancelTv.setTag(null);
        this.confirmTv.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.closeIcon = (android.widget.ImageView) bindings[1];
        this.closeIcon.setTag(null);
        this.sendCodeButton = (android.widget.TextView) bindings[2];
        this.sendCodeButton.setTag(null);
        this.timerText = (android.widget.TextView) bindings[3];
        this.timerText.setTag(null);
        this.codeInput = (android.widget.EditText) bindings[4];
        this.codeInput.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.zenvabex.app.click.PositionClickListener(this, 2);
        mCallback3 = new com.zenvabex.app.click.PositionClickListener(this, 3);
        mCallback1 = new com.zenvabex.app.click.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 alone attaches the listeners, and every value mask includes it, so this
                // one bit also reruns all three value passes.
                mDirtyFlags = 0x10L;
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
        // Only BR.viewModel is accepted. Any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.zenvabex.app.ui.store.dialog.SafeCheckViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zenvabex.app.ui.store.dialog.SafeCheckViewModel ViewModel) {
        // Bit 0x8 is in every value mask (0x19, 0x1a, 0x1c), so a new model re-registers all three
        // observers against itself and releases the old model's.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot. An id outside 0 to 2 returns false and leaves the
        // flags untouched.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCountdown((com.zenvabex.app.support.ObservableValue<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelCode((com.zenvabex.app.support.ObservableValue<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelErrorMessage((com.zenvabex.app.support.ObservableValue<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCountdown(com.zenvabex.app.support.ObservableValue<java.lang.Integer> ViewModelCountdown, int fieldId) {
        // fieldId 0 marks a whole-value change. The same test appears in each of the three
        // handlers, and each one raises only its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCode(com.zenvabex.app.support.ObservableValue<java.lang.String> ViewModelCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessage(com.zenvabex.app.support.ObservableValue<java.lang.String> ViewModelErrorMessage, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.zenvabex.app.ui.base.AbstractPhoneViewModel viewModel = mViewModel;
        // String.format("%ds", viewModel.countdown.getValue())
        java.lang.String viewModelCountdownText = null;
        // viewModel.countdown.getValue() > 0
        boolean viewModelCountdownGt0 = false;
        // viewModel.countdown.getValue() <= 0
        boolean viewModelCountdownLe0 = false;
        // viewModel.countdown.getValue() == 0 ? retry text : request text
        java.lang.String sendCodeText = null;
        // viewModel.code.getValue()
        java.lang.String viewModelCodeValue = null;
        // viewModel.code.getValue().length() == 6
        boolean viewModelCodeLength6 = false;
        // viewModel.errorMessage.getValue()
        java.lang.String viewModelErrorMessageValue = null;
        // !TextUtils.isEmpty(viewModel.errorMessage.getValue())
        boolean viewModelErrorMessageNotEmpty = false;

        // 0x1f is the union of the five bits. Each inner mask joins one value bit with 0x8 and
        // 0x10: for example, 0x19 = 0x10|0x8|0x1 for the countdown.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                // viewModel.countdown
                com.zenvabex.app.support.ObservableValue<java.lang.Integer> viewModelCountdown = ((viewModel != null) ? viewModel.countdown : null);
                updateLiveDataRegistration(0, viewModelCountdown);

                // viewModel.countdown.getValue()
                java.lang.Integer viewModelCountdownValue = null;
                if (viewModelCountdown != null) {
                    viewModelCountdownValue = viewModelCountdown.getValue();
                }
                // safeUnbox maps a null Integer to 0, so a missing model or value takes the
                // countdown == 0 path: the send button gets true, the timer gets false, and the
                // send text is the first of the two fixed strings.
                int viewModelCountdownUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCountdownValue);
                viewModelCountdownText = java.lang.String.format("%ds", viewModelCountdownValue);
                // Example: a countdown of 42 gives "42s", true for the timer and false for the
                // send button. A negative value also favors the send button, but shows the second
                // string, since only exactly 0 picks the first.
                viewModelCountdownGt0 = (viewModelCountdownUnboxed) > (0);
                viewModelCountdownLe0 = (viewModelCountdownUnboxed) <= (0);
                // viewModel.countdown.getValue() == 0
                boolean viewModelCountdownZero = (viewModelCountdownUnboxed) == (0);

                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelCountdownZero) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                sendCodeText = ((viewModelCountdownZero) ? ("\u91cd\u65b0\u83b7\u53d6") : ("\u83b7\u53d6\u9a8c\u8bc1\u7801"));
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                // viewModel.code
                com.zenvabex.app.support.ObservableValue<java.lang.String> viewModelCode = ((viewModel != null) ? viewModel.code : null);
                updateLiveDataRegistration(1, viewModelCode);

                if (viewModelCode != null) {
                    viewModelCodeValue = viewModelCode.getValue();
                }
                // Only a length of exactly 6 gives true, and null counts as length 0. Example:
                // "12345" gives false, and "123456" gives true.
                viewModelCodeLength6 = ((viewModelCodeValue != null) ? viewModelCodeValue.length() : 0) == (6);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                // viewModel.errorMessage
                com.zenvabex.app.support.ObservableValue<java.lang.String> viewModelErrorMessage = ((viewModel != null) ? viewModel.errorMessage : null);
                updateLiveDataRegistration(2, viewModelErrorMessage);

                if (viewModelErrorMessage != null) {
                    viewModelErrorMessageValue = viewModelErrorMessage.getValue();
                }
                // True only for a non-null, non-empty message. The same value also supplies
                // confirmTv's text below.
                viewModelErrorMessageNotEmpty = !android.text.TextUtils.isEmpty(viewModelErrorMessageValue);
            }
        }
        // These listeners are attached once, on full invalidation. The handlers read mViewModel at
        // click time, so a new model needs no reattach.
        if ((dirtyFlags & 0x10L) != 0) {

            com.zenvabex.app.binding.BindingAdapters.bindClick(this.cancelTv, mCallback3);
            com.zenvabex.app.binding.BindingAdapters.bindClick(this.closeIcon, mCallback1);
            com.zenvabex.app.binding.BindingAdapters.bindClick(this.sendCodeButton, mCallback2);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                , codeInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // cancelTv is enabled only for a 6-character code. setText writes the model's code
            // back into codeInput and returns early when the text is unchanged, so the round trip
            // from the inverse listener does not loop.
            this.cancelTv.setEnabled(viewModelCodeLength6);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeInput, viewModelCodeValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.zenvabex.app.binding.BindingAdapters.bindVisible(this.confirmTv, viewModelErrorMessageNotEmpty);
            com.zenvabex.app.binding.BindingAdapters.bindText(this.confirmTv, viewModelErrorMessageValue, 0);
        }
        // sendCodeButton and timerText get complementary flags from the same unboxed countdown, so
        // for any value exactly one of the two receives true.
        if ((dirtyFlags & 0x19L) != 0) {

            com.zenvabex.app.binding.BindingAdapters.bindVisible(this.sendCodeButton, viewModelCountdownLe0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sendCodeButton, sendCodeText);
            com.zenvabex.app.binding.BindingAdapters.bindVisible(this.timerText, viewModelCountdownGt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timerText, viewModelCountdownText);
        }
    }

    @Override
    public final void onItemClick(int callbackId, android.view.View callbackArg) {
        // Case 1 (close icon) calls finishActivity, case 2 (send-code button) calls sendCode, and
        // case 3 (cancelTv) calls verifyPhone. Each case does nothing while mViewModel is null.
        switch(callbackId) {
            case 1: {
                // viewModel
                AbstractViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.finishActivity();
                }
                break;
            }
            case 2: {
                // viewModel
                com.zenvabex.app.ui.base.AbstractPhoneViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.sendCode();
                }
                break;
            }
            case 3: {
                // viewModel
                com.zenvabex.app.ui.store.dialog.SafeCheckViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.verifyPhone();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.countdown
        flag 1 (0x2L): viewModel.code
        flag 2 (0x4L): viewModel.errorMessage
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.countdown.getValue() == 0 is false
        flag 6 (0x40L): viewModel.countdown.getValue() == 0 is true
    flag mapping end*/
}
