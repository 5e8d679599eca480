/*
 * Binds one refund reason row, a check image and a reason text, driven by a RefundReasonsBean from
 * the reason list result rather than by a view model.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.http.result.mine.ReasonListResult;

public abstract class RefundReasonBinding extends ViewDataBinding {
    @NonNull
    public final ImageView checkImage;
    @NonNull
    public final TextView reasonText;
    /**
     * Nested bean for a single reason, the row's data variable; it stays null until a subclass
     * sets it.
     */
    @Bindable
    protected ReasonListResult.DataBean.RefundReasonsBean refundReason;

    protected RefundReasonBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView checkImage, TextView reasonText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkImage = checkImage;
        this.reasonText = reasonText;
    }
}
