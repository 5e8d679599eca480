/*
 * Holds typed references to a title bar (a back icon, a title, a right-hand text and its
 * ConstraintLayout root) bound to an AbsRightButtonViewModel. ChangeNickNameBinding includes it as
 * its title bar.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.ui.base.AbsRightButtonViewModel;

public abstract class RightButtonBarBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView rightText;
    @NonNull
    public final ConstraintLayout rootLayout;
    @Bindable
    protected AbsRightButtonViewModel viewModel;

    /**
     * The rightFunctionText parameter is stored as rightText and the toolbar layout as rootLayout.
     * The bottom line view is not kept.
     */
    protected RightButtonBarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backIcon, View bottomLine, TextView titleText, TextView rightFunctionText, ConstraintLayout toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.titleText = titleText;
        this.rightText = rightFunctionText;
        this.rootLayout = toolbar;
    }

    /**
     * Accepts null. The setter is declared here, so callers holding only this base type can bind a
     * view model.
     */
    public abstract void setViewModel(@Nullable AbsRightButtonViewModel viewModel);

}
