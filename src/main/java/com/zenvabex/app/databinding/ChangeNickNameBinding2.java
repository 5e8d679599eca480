/*
 * Keeps a nickname text field in two-way sync with the view model's nickname value and passes the
 * same view model to an included title-bar binding. Each change is recorded as a bit in
 * mDirtyFlags: setViewModel, the field-change callbacks and invalidateAll all set bits and request
 * a rebind. executeBindings then takes a copy of the flags, clears them and updates only the views
 * whose bits were set. The inverse listener writes user edits back into viewModel.nickname. The
 * included title bar is invalidated, executed and given the lifecycle owner together with this
 * binding.
 */
package com.zenvabex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.zenvabex.app.support.ObservableValue;
import com.zenvabex.app.ui.mine.setting.ChangeNickNameViewModel;
import com.chongmuniao.BR;
import com.chongmuniao.R;

public class ChangeNickNameBinding2 extends ChangeNickNameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array holds three bound views. The root at index 0 includes the
        // widget_app_title_right_bar layout, and that layout's binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"widget_app_title_right_bar"},
            new int[] {2},
            new int[] {R.layout.widget_app_title_right_bar});
        // Views are found only through binding tags and the include, so no views are mapped by id
        // alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    private InverseBindingListener nickNameAttrChanged = new InverseBindingListener() {
        // Called by the text watcher after the user edits the field. The text is written into
        // nickname only when both viewModel and nickname are non-null; otherwise the edit is not
        // stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.nickname.getValue()
            //         is viewModel.nickname.setValue(nickNameText)
            String nickNameText = TextViewBindingAdapter.getTextString(nickNameEdit);
            // localize variables for thread safety
            // viewModel
            ChangeNickNameViewModel viewModel = ChangeNickNameBinding2.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.nickname
            ObservableValue<String> viewModelNickname = null;
            // viewModel.nickname != null
            boolean viewModelNicknameJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelNickname = viewModel.nickname;

                viewModelNicknameJavaLangObjectNull = (viewModelNickname) != (null);
                if (viewModelNicknameJavaLangObjectNull) {

                    viewModelNickname.setValue(nickNameText);
                }
            }
        }
    };

    /**
     * The bits are 0x1 for a nickname change, 0x2 for a title-bar change, 0x4 for a new viewModel
     * and 0x8 for full invalidation. The value starts as -1, with every bit set, until the
     * constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    public ChangeNickNameBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: slot 0 is the root layout, slot 1 the EditText and
        // slot 2 the included title-bar binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ChangeNickNameBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable fields, matching ids 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (EditText) bindings[1]
            , (RightButtonBarBinding) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings used to locate these views.
        this.rootLayout.setTag(null);
        this.nickNameEdit.setTag(null);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only 0x8 is set, and every mask in executeBindings includes it. The text is reset,
            // the watcher installed and the title bar given the viewModel.
            mDirtyFlags = 0x8L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // An update waiting in the included binding also counts as pending here.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel: id of the viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((ChangeNickNameViewModel) variable);
        }
        else {
            // Unknown variable ids report false and change nothing.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ChangeNickNameViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNickName((ObservableValue<String>) object, fieldId);
            case 1 :
                return onChangeBarBinding((RightButtonBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNickName(ObservableValue<String> nickName, int fieldId) {
        // Only fieldId 0 marks the nickname dirty; any other id returns false, so no rebind
        // follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBarBinding(RightButtonBarBinding barBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        ChangeNickNameViewModel viewModel = this.viewModel;
        ObservableValue<String> nickName = null;
        String nickNameValue = null;

        // The mask 0xd is 0x1|0x4|0x8. A nickname change alone gives 0x1&0xd=1 and re-reads the
        // value; a title-bar change alone gives 0x2&0xd=0 and skips it.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.nickname
                    nickName = viewModel.nickname;
                }
                // Registers local field 0 even when nickname is null. This replaces the earlier
                // registration, so a new viewModel's nickname is observed.
                updateLiveDataRegistration(0, nickName);

                if (nickName != null) {
                    // read viewModel.nickname.getValue()
                    nickNameValue = nickName.getValue();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.nickNameEdit, nickNameValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The watcher is installed only on full invalidation (0x8), so the same listener is
            // not added again on ordinary updates.
            TextViewBindingAdapter.setTextWatcher(this.nickNameEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, nickNameAttrChanged);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The mask 0xc covers a new viewModel or full invalidation.
            this.titleBar.setViewModel(viewModel);
        }
        // The title bar's pending bindings run on every pass.
        executeBindingsOn(titleBar);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding so it observes with it too.
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }
}
