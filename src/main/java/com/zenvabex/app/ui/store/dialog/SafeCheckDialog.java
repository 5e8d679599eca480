/*
 * Asks the user to confirm their bound phone number and hands the ticket from a successful
 * verification to the callback. The callback is used without a null check, so setCallback must be
 * called before a verification can succeed.
 */
package com.zenvabex.app.ui.store.dialog;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.zenvabex.app.base.AbstractDialogFragment;
import com.zenvabex.app.databinding.SafeCheckDialogBinding;
import com.zenvabex.app.util.AppUtils;
import com.chongmuniao.R;

import java.util.Locale;

/** Dialog that verifies the bound phone number */
public class SafeCheckDialog extends AbstractDialogFragment<SafeCheckDialogBinding, SafeCheckViewModel> {

    private SafeCheckCallback callback;

    /**
     * Runs once for each ticket that SafeCheckViewModel emits after a successful verifyPhone.
     */
    private void onTicketReceived(String s) {
        callback.onVerified(this, s);
    }

    @Override
    protected void onBindingReady() {
        super.onBindingReady();
        viewModel.ticketEvent.observe(this, this::onTicketReceived);
    }

    @Override
    public void initEventBinder() {
        super.initEventBinder();

        // Only the masked phone is shown; verification uses the same appConfig.phone.
        binding.codeTv.setText(String.format(Locale.CHINA,
                "为了您的帐号安全，我们需要验证您绑定的手机号：%s",
                AppUtils.maskMiddleThird(viewModel.appConfig.phone)));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.AppDialog);
    }

    public void setCallback(SafeCheckCallback callback) {
        this.callback = callback;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_store_safe_check;
    }

    public interface SafeCheckCallback {
        void onVerified(DialogFragment dialog, String ticket);
    }
}
