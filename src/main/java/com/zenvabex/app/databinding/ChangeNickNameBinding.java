/*
 * Exposes the nickname EditText and the included RightButtonBarBinding title bar, with a
 * ChangeNickNameViewModel that a concrete subclass binds. The title bar is a separate binding
 * object with its own AbsRightButtonViewModel variable.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.ui.mine.setting.ChangeNickNameViewModel;

public abstract class ChangeNickNameBinding extends ViewDataBinding {

    @NonNull
    public final EditText nickNameEdit;
    @NonNull
    public final RightButtonBarBinding titleBar;
    @Bindable
    protected ChangeNickNameViewModel viewModel;

    protected ChangeNickNameBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText nickNameEdit, RightButtonBarBinding titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nickNameEdit = nickNameEdit;
        this.titleBar = titleBar;
    }

}
