/*
 * Binds one Withdraw record to a list row. The id and channel get fixed prefixes, the amount is
 * formatted behind a currency sign, and the date and status are copied as they are. The status
 * colour follows the numeric code through a chain of branch bits in executeBindings. setWithdraw
 * marks bit 1, invalidateAll marks bit 2, and nothing is observed.
 */
package com.zenvabex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenvabex.app.model.Withdraw;
import com.zenvabex.app.util.AppUtils;
import com.chongmuniao.BR;
import com.chongmuniao.R;

public class WithdrawItemBinding extends BaseWithdrawItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Bit 1 means the withdraw changed; bit 2 means full invalidation. Higher bits are set only on
     * the local copy in executeBindings.
     */
    private long dirtyFlags = -1L;

    public WithdrawItemBinding(@Nullable DataBindingComponent diBinding, @NonNull View root) {
        // Collects the six tagged views; the static block leaves no id-only views.
        this(diBinding, root, ViewDataBinding.mapBindings(diBinding, root, 6, includedLayouts, viewsWithIds));
    }

    private WithdrawItemBinding(DataBindingComponent diBinding, View root, Object[] paramArray) {
        // The base class is told 0 observed fields; slot 0 is the root layout kept here, and the
        // other five views go to the base class.
        super(diBinding, root, 0, (TextView) paramArray[1], (TextView) paramArray[5], (TextView) paramArray[3],
                (TextView) paramArray[4], (TextView) paramArray[2]);
        this.amountView.setTag(null);
        this.channelView.setTag(null);
        this.dateView.setTag(null);
        this.rootLayout = (ConstraintLayout) paramArray[0];
        this.rootLayout.setTag(null);
        this.withdrawIdView.setTag(null);
        this.statusView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The record arrives under the variable id named viewModel; any other id returns false.
        if (BR.viewModel == variableId) {
            this.setWithdraw((Withdraw) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setWithdraw(@Nullable Withdraw withdraw) {
        this.withdraw = withdraw;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change made during the pass
            // schedules a new one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String status = null;
        String date = null;
        String idText = null;
        String channelText = null;
        String amountText = null;
        int code = 0;
        boolean succeeded = false;
        Withdraw withdraw = this.withdraw;
        if ((dirtyFlags & 3L) != 0L) {
            String id = null;
            String channel = null;
            String amount = null;
            if (withdraw != null) {
                id = withdraw.id;
                channel = withdraw.channel;
                amount = withdraw.amount;
                code = withdraw.code;
                status = withdraw.status;
                date = withdraw.date;
            }

            // With no record, id and channel are null and String.format prints them as the text
            // null after the prefix; code stays 0.
            idText = String.format("提现单号：%s", id);
            channelText = String.format("提现方式：%s", channel);
            String formattedAmount = AppUtils.formatDecimalString(amount);
            // Code 6 sets bit 128 and skips the failure checks; any other code sets bit 64, which
            // enables the chain below.
            succeeded = code == 6;
            if (succeeded) {
                dirtyFlags |= 128L;
            } else {
                dirtyFlags |= 64L;
            }

            amountText = String.format("¥%s", formattedAmount);
        }

        // Codes 3, 4 and 5 are shown in the failure colour, code 6 in the success colour
        boolean codeThree = false;
        if ((dirtyFlags & 64L) != 0L) {
            if (withdraw != null) {
                // code is read again from the record; it equals the value taken above.
                code = withdraw.code;
            }

            codeThree = code == 3;
            if (codeThree) {
                dirtyFlags |= 8L;
            } else {
                dirtyFlags |= 4L;
            }
        }

        // Bit 4 means the code is not 3, so this only tests for 4 in that case; code 3 is folded
        // in just below. Outside the 64 branch the result is forced to false.
        boolean codeThreeOrFour = (dirtyFlags & 4L) != 0L && code == 4;
        if ((dirtyFlags & 64L) != 0L) {
            if (codeThree) {
                codeThreeOrFour = true;
            }

            if (codeThreeOrFour) {
                dirtyFlags |= 32L;
            } else {
                dirtyFlags |= 16L;
            }
        } else {
            codeThreeOrFour = false;
        }

        // Bit 16 is set only when the code is neither 3 nor 4, so codeFive needs that bit plus
        // code 5.
        boolean codeFive = (dirtyFlags & 16L) != 0L && code == 5;
        int statusColor = 0;
        if ((dirtyFlags & 64L) != 0L) {
            // For example, code 4 sets bit 64, then bit 4 (not 3), then bit 32, so failed is true
            // and the failure colour is loaded. Code 7 ends at bit 256 and gets the plain status
            // colour.
            boolean failed = codeThreeOrFour || codeFive;
            if (failed) {
                dirtyFlags |= 512L;
            } else {
                dirtyFlags |= 256L;
            }

            if (failed) {
                statusColor = getColorFromResource(this.statusView, R.color.store_withdraw_item_status_failure_color);
            } else {
                statusColor = getColorFromResource(this.statusView, R.color.store_withdraw_item_status_color);
            }
        }

        int textColor = 0;
        if ((dirtyFlags & 3L) != 0L) {
            // The success colour wins for code 6; otherwise the colour chosen above is used, which
            // for code 0 or a missing record is the plain status colour.
            if (succeeded) {
                textColor = getColorFromResource(this.statusView, R.color.store_withdraw_item_status_success_color);
            } else {
                textColor = statusColor;
            }
        }

        // All texts and the status colour are written together whenever the record changed or
        // everything was invalidated.
        if ((3L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.amountView, amountText);
            TextViewBindingAdapter.setText(this.channelView, channelText);
            TextViewBindingAdapter.setText(this.dateView, date);
            TextViewBindingAdapter.setText(this.withdrawIdView, idText);
            TextViewBindingAdapter.setText(this.statusView, status);
            this.statusView.setTextColor(textColor);
        }

    }

    static {
        // Both tables are null, so mapBindings collects only tagged views here.
        includedLayouts = null;
        viewsWithIds = null;
    }
}
