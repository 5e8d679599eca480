/*
 * Binds a three-view layout to one RefundReasonsBean. The text shows refund_reason_name, and the
 * image shows a selected or unselected drawable based on the bean's selected field. setReason
 * stores the bean and sets bit 0x1, invalidateAll sets bit 0x2, and either bit makes
 * executeBindings read the bean and rewrite both views. The bean is not observed, so changing its
 * fields alone leaves the views as they were.
 */
package com.zenvabex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.binding.BindingAdapters;
import com.chongmuniao.BR;
import com.chongmuniao.R;

public class RefundReasonBindingImpl
        extends RefundReasonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    // bit mask of the bindings that still have to be evaluated
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public RefundReasonBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                   @NonNull View root) {
        // All three views are found through layout tags, since there are no includes or id table:
        // index 0 is the root, 1 the reason text and 2 the check image.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        3,
                        sIncludes,
                        sViewsWithIds
                )
        );
    }

    private RefundReasonBindingImpl(DataBindingComponent bindingComponent, View root,
                                    Object[] bindings
    ) {
        // Zero observable slots, which is why onFieldChange ignores every change.
        super(
                bindingComponent,
                root,
                0
                ,
                (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.checkImage.setTag(null);
        this.reasonText.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    public void setReason(
            @Nullable com.zenvabex.app.http.result.mine.ReasonListResult.DataBean.RefundReasonsBean Reason) {
        this.refundReason = Reason;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        // The property notified is BR.viewModel, the same id that setVariable routes to this
        // setter.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshot and clear under the lock, so a setReason during the pass triggers another
            // one.
            this.dirtyFlags = 0;
        }
        com.zenvabex.app.http.result.mine.ReasonListResult.DataBean.RefundReasonsBean reason = this.refundReason;
        boolean reasonSelected = false;
        java.lang.String reasonRefundReasonName = null;
        android.graphics.drawable.Drawable androidxAppCompatResourcesGetDrawablecheckImageContextreasonSelectedReasonSelectCarDrawableReasonUnselectTravel = null;
        // 0x3 covers a new bean (0x1) and a full invalidate (0x2); both views depend only on the
        // bean.
        if ((0x3L & dirtyFlags) != 0) {


            // With a null bean the name stays null and selected stays false, so the unselected
            // drawable is shown with a null text.
            if (reason != null) {
                reasonRefundReasonName = reason.refund_reason_name;
                reasonSelected = reason.selected;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (reasonSelected) {
                    // These extra bits are set only on the local copy and do not affect the later
                    // 0x3 test.
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // For example, selected true picks ic_select_car and false picks ic_unselect_car,
            // resolved with the check image's own context.
            androidxAppCompatResourcesGetDrawablecheckImageContextreasonSelectedReasonSelectCarDrawableReasonUnselectTravel = AppCompatResources.getDrawable(
                    this.checkImage.getContext(),
                    reasonSelected ? R.drawable.ic_select_car : R.drawable.ic_unselect_car);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.checkImage, androidxAppCompatResourcesGetDrawablecheckImageContextreasonSelectedReasonSelectCarDrawableReasonUnselectTravel);
            // Text and drawable are written together because both come from the same bean read.
            BindingAdapters.bindText(this.reasonText, reasonRefundReasonName, 0);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidate bit; assigning it covers every binding in this layout.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here. After flipping a bean's selected field, setReason or
        // invalidateAll must be called again to redraw.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.viewModel is routed to setReason; any other id returns false.
        if (BR.viewModel == variableId) {
            setReason((com.zenvabex.app.http.result.mine.ReasonListResult.DataBean.RefundReasonsBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
