/*
 * Holds the two text views of a path row, firstTv and secondTv, and declares bindable slots for a
 * FindPathViewModel and a LeftRightCopy. The constructor accepts a third TextView but does not
 * keep it.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.model.mine.LeftRightCopy;
import com.zenvabex.app.ui.mine.orders.path.FindPathViewModel;

public abstract class FindPathBinding extends ViewDataBinding {

    @Bindable
    protected FindPathViewModel findPathViewModel;
    @NonNull
    public final TextView firstTv;
    @Bindable
    protected LeftRightCopy leftRightCopy;
    @NonNull
    public final TextView secondTv;

    protected FindPathBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView firstTv, TextView secondTv, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstTv = firstTv;
        this.secondTv = secondTv;
    }

}
