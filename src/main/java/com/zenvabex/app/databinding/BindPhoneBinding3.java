/*
 * Connects a phone-binding screen layout to a BindPhoneViewModel, covering phone and code text, a
 * resend countdown, an error message and an included title bar. Data flows both ways. LiveData
 * changes in the view model set bits in mDirtyFlags and request a rebind, and executeBindings then
 * reads fresh values and updates only the views whose bits are set. Edits in the two text fields
 * are written back into the view model's phone and code through inverse listeners. Clicks on four
 * views reach onItemClick through numbered PositionClickListener callbacks, and the constructor's
 * call to invalidateAll schedules the first full pass.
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
import androidx.lifecycle.LiveData;

import com.zenvabex.app.binding.BindingAdapters;
import com.zenvabex.app.click.PositionClickListener;
import com.zenvabex.app.support.ObservableValue;
import com.zenvabex.app.ui.base.AbstractPhoneViewModel;
import com.zenvabex.app.ui.login.BindPhoneViewModel;
import com.chongmuniao.BR;
import com.chongmuniao.R;

public class BindPhoneBinding3 extends BindPhoneBinding2 implements PositionClickListener.ItemClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Each callback passes its number to onItemClick: 1 is bound to clearPhoneIcon, 2 to
     * clearCodeIcon, 3 to sendCodeText2 and 4 to sendCodeText.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback2;
    /**
     * Inverse half of the two-way phone binding. The text watcher set in executeBindings calls
     * this after each edit, and the current text is pushed into viewModel.phone.
     */
    private InverseBindingListener phoneEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneEdit);
            boolean viewModelJavaLangObjectNull = false;
            AbstractPhoneViewModel viewModel = mViewModel;
            ObservableValue<String> viewModelPhone = null;
            boolean viewModelPhoneJavaLangObjectNull = false;

            // With no view model, or no phone value on it, the edit is dropped rather than
            // throwing.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelPhone = viewModel.phone;

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {
                    viewModelPhone.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same as the phone listener, but it copies codeEdit's text into viewModel.code.
     */
    private InverseBindingListener codeEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(codeEdit);
            boolean viewModelJavaLangObjectNull = false;
            AbstractPhoneViewModel viewModel = mViewModel;
            ObservableValue<String> viewModelCode = null;
            boolean viewModelCodeJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelCode = viewModel.code;

                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {
                    viewModelCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    @NonNull
    private final ImageView clearCodeIcon;
    @NonNull
    private final ImageView clearPhoneIcon;
    @NonNull
    private final TextView sendCodeText2;
    @NonNull
    private final TextView countdownText;
    @NonNull
    private final TextView errorText;
    /**
     * Bits are 1 countdown, 2 code, 4 title bar, 8 phone, 16 error message, 32 view model and 64
     * full refresh. The -1 start value is overwritten with 64 when the constructor calls
     * invalidateAll. Every read and write happens under synchronized(this), so bits set by change
     * notices are not lost against the snapshot taken in executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        // mapBindings fills a 12-slot array. The red title bar is included at slot 9 inside the
        // root at slot 0, and phone_box and code_box have ids but no bindings, at slots 10 and 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        String[] layoutNames = new String[]{"widget_app_red_title_bar"};
        int[] indexes = new int[]{9};
        int[] layoutIds = new int[]{R.layout.widget_app_red_title_bar};
        sIncludes.setIncludes(0, layoutNames, indexes, layoutIds);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.phone_box, 10);
        sViewsWithIds.put(R.id.code_box, 11);
    }

    public BindPhoneBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private BindPhoneBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, matching cases 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5, (LinearLayout) bindings[11], (EditText) bindings[3], (TextView) bindings[8], (LinearLayout) bindings[10], (EditText) bindings[1], (BaseViewModelBinding) bindings[9]);
        // Clearing the tags removes the binding markers the layout placed on these views.
        this.phoneEdit.setTag((Object) null);
        this.sendCodeText.setTag((Object) null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.clearCodeIcon = (ImageView) bindings[2];
        this.clearCodeIcon.setTag((Object) null);
        this.clearPhoneIcon = (ImageView) bindings[4];
        this.clearPhoneIcon.setTag((Object) null);
        this.sendCodeText2 = (TextView) bindings[5];
        this.sendCodeText2.setTag((Object) null);
        this.countdownText = (TextView) bindings[6];
        this.countdownText.setTag((Object) null);
        this.errorText = (TextView) bindings[7];
        this.errorText.setTag((Object) null);
        this.codeEdit.setTag((Object) null);
        // Registers the included title bar as a child binding, so its state is tracked together
        // with this one.
        this.setContainedBinding(this.toolbar);
        this.setRootTag(root);
        this.mCallback1 = new PositionClickListener(this, 1);
        this.mCallback3 = new PositionClickListener(this, 3);
        this.mCallback2 = new PositionClickListener(this, 2);
        this.mCallback4 = new PositionClickListener(this, 4);
        this.invalidateAll();
    }

    /**
     * Only fieldId 0, the notice for the whole object, sets a bit and returns true. Other ids
     * return false, so no rebind is requested. The four methods below follow the same pattern with
     * their own bits.
     */
    private boolean onChangeTitleBar(BaseViewModelBinding titleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 16 reruns only the errorText block.
     */
    private boolean onChangeMessage(ObservableValue<String> message, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 8 reruns the phone block, which covers the text, the send button's background and
     * enabled state, and the clear icon.
     */
    private boolean onChangePhone(ObservableValue<String> phone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 1 reruns the countdown block, which covers both labels and which of the two texts is
     * visible.
     */
    private boolean onChangeCountdown(ObservableValue<Integer> countdown, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 2 reruns the code text and its clear icon.
     */
    private boolean onChangeCode(ObservableValue<String> code, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {

        switch (sourceId) {
            case 1:
                BindPhoneViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clearPhone();
                }
                break;
            case 2:
                AbstractPhoneViewModel viewModel1 = mViewModel;
                boolean viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {
                    viewModel1.clearCode();
                }
                break;
            case 3:
                viewModel1 = mViewModel;
                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {
                    viewModel1.sendCode();
                }
                break;
            case 4:
                viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.bindPhone();
                }
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes a snapshot of the flags and clears them under the lock, so notices that arrive
        // during this pass set fresh bits and start another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        BindPhoneViewModel viewModel = mViewModel;
        String countdownLabel = null;
        String sendCodeLabel = null;
        boolean countdownVisible = false;
        boolean sendCodeVisible = false;
        String codeValue = null;
        boolean codeEmpty = false;
        String phoneValue = null;
        boolean phoneEmpty = false;
        boolean phoneComplete = false;
        Drawable buttonBackground = null;
        String errorMessageValue = null;

        // 123 is the union of all the value masks below (1, 2, 8, 16, 32, 64), so nothing is read
        // when only the title bar bit is set.
        if ((dirtyFlags & 123L) != 0L) {
            // 97 is countdown, view model and full refresh.
            long countdownFlags = dirtyFlags & 97L;
            if (countdownFlags != 0L) {
                LiveData countdown = null;
                if (viewModel != null) {
                    countdown = viewModel.countdown;
                }
                // Observes the current countdown in slot 0, which replaces any earlier source. A
                // null source leaves the slot unobserved.
                updateLiveDataRegistration(0, countdown);
                Integer countdownValue = null;
                if (countdown != null) {
                    countdownValue = (Integer) countdown.getValue();
                }
                // safeUnbox turns a null countdown into 0, so a missing value shows the send text,
                // not the countdown.
                int countdownSeconds = ViewDataBinding.safeUnbox(countdownValue);
                // With countdown 30, countdownSeconds is 30, the countdown text shows with this
                // label holding 30, and sendCodeText2 is hidden.
                countdownLabel = String.format("重新获取 %d", countdownValue);
                countdownVisible = countdownSeconds > 0;
                sendCodeVisible = countdownSeconds <= 0;
                boolean countdownFinished = countdownSeconds == 0;
                if (countdownFlags != 0L) {
                    dirtyFlags |= countdownFinished ? 1024L : 512L;
                }
                // Only exactly 0 picks the first label. A negative value such as -1 still shows
                // sendCodeText2, since -1 <= 0, but with the second label.
                sendCodeLabel = countdownFinished ? "重新获取" : "获取验证码";
            }

            if ((dirtyFlags & 98L) != 0L) {
                LiveData code = null;
                if (viewModel != null) {
                    code = viewModel.code;
                }
                updateLiveDataRegistration(1, code);
                if (code != null) {
                    codeValue = (String) code.getValue();
                }
                if (codeValue != null) {
                    codeEmpty = codeValue.isEmpty();
                }
            }

            long phoneFlags = dirtyFlags & 104L;
            if (phoneFlags != 0L) {
                LiveData phone = null;
                if (viewModel != null) {
                    phone = viewModel.phone;
                }
                // Slot 3 matches case 3 in onFieldChange, so phone changes set bit 8.
                updateLiveDataRegistration(3, phone);
                if (phone != null) {
                    phoneValue = (String) phone.getValue();
                }
                int phoneLength = 0;
                if (phoneValue != null) {
                    phoneEmpty = phoneValue.isEmpty();
                    phoneLength = phoneValue.length();
                }
                // Only a length of exactly 11, a full mobile number, counts as complete. With 10 or
                // 12 characters, or a null phone, the send button stays disabled with the plain
                // background. With 11 it is enabled and highlighted.
                phoneComplete = phoneLength == 11;
                if (phoneFlags != 0L) {
                    dirtyFlags |= phoneComplete ? 256L : 128L;
                }
                // The drawable is resolved from sendCodeText's own context, and it is reloaded on
                // every phone change.
                buttonBackground = AppCompatResources.getDrawable(this.sendCodeText.getContext(),
                        phoneComplete ? R.drawable.bg_login_login_button_highlight : R.drawable.bg_login_login_button);
            }

            if ((dirtyFlags & 112L) != 0L) {
                LiveData errorMessage = null;
                if (viewModel != null) {
                    errorMessage = viewModel.errorMessage;
                }
                updateLiveDataRegistration(4, errorMessage);
                if (errorMessage != null) {
                    errorMessageValue = (String) errorMessage.getValue();
                }
            }
        }

        // setText leaves the field alone when the contents are unchanged. This stops the inverse
        // listener's writes from resetting the caret on each keystroke.
        if ((dirtyFlags & 104L) != 0L) {
            TextViewBindingAdapter.setText(this.phoneEdit, phoneValue);
            ViewBindingAdapter.setBackground(this.sendCodeText, buttonBackground);
            this.sendCodeText.setEnabled(phoneComplete);
            // A null phone leaves phoneEmpty false, the same as a non-empty number.
            BindingAdapters.bindInvisible(this.clearPhoneIcon, phoneEmpty);
        }

        // one-time setup of listeners after invalidateAll()
        if ((dirtyFlags & 64L) != 0L) {
            // The listener is the only callback passed, so every edit feeds the inverse binding
            // for phone.
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.phoneEditandroidTextAttrChanged);
            BindingAdapters.bindClick(this.sendCodeText, this.mCallback4);
            BindingAdapters.bindClick(this.clearCodeIcon, this.mCallback2);
            BindingAdapters.bindClick(this.clearPhoneIcon, this.mCallback1);
            BindingAdapters.bindClick(this.sendCodeText2, this.mCallback3);
            BindingAdapters.bindRequestFocus(this.codeEdit, Boolean.TRUE);
            TextViewBindingAdapter.setTextWatcher(this.codeEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.codeEditandroidTextAttrChanged);
        }

        if ((dirtyFlags & 98L) != 0L) {
            // As with phone, a null code leaves codeEmpty false.
            BindingAdapters.bindInvisible(this.clearCodeIcon, codeEmpty);
            TextViewBindingAdapter.setText(this.codeEdit, codeValue);
        }

        if ((dirtyFlags & 97L) != 0L) {
            // sendCodeText2 and countdownText use opposite tests (<= 0 and > 0), so exactly one of
            // them is meant to be visible.
            BindingAdapters.bindVisible(this.sendCodeText2, sendCodeVisible);
            TextViewBindingAdapter.setText(this.sendCodeText2, sendCodeLabel);
            BindingAdapters.bindVisible(this.countdownText, countdownVisible);
            TextViewBindingAdapter.setText(this.countdownText, countdownLabel);
        }

        if ((dirtyFlags & 112L) != 0L) {
            // A null errorMessageValue is passed through as is when the error source is missing.
            BindingAdapters.bindText(this.errorText, errorMessageValue, 0);
        }

        if ((dirtyFlags & 96L) != 0L) {
            // The toolbar gets the view model only on a view-model change or a full refresh.
            this.toolbar.setViewModel(viewModel);
        }

        // Runs the title bar's own pending bindings after this binding's bindings.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.toolbar.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 64L;
        }

        this.toolbar.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeCountdown((ObservableValue<Integer>) object, fieldId);
            case 1:
                return this.onChangeCode((ObservableValue<String>) object, fieldId);
            case 2:
                return this.onChangeTitleBar((BaseViewModelBinding) object, fieldId);
            case 3:
                return this.onChangePhone((ObservableValue<String>) object, fieldId);
            case 4:
                return this.onChangeMessage((ObservableValue<String>) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.toolbar.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // BR.viewModel is the id setViewModel notifies with. Other ids are not handled here and return
        // false.
        if (BR.viewModel == variableId) {
            this.setViewModel((BindPhoneViewModel) variable);
        } else {
            handled = false;
        }

        return handled;
    }

    /**
     * Bit 32 is in every value mask, so a new view model refreshes all text, visibility and the
     * toolbar. It is not in the listener block's mask of 64, so listeners are not set again.
     */
    public void setViewModel(@Nullable BindPhoneViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }

        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
