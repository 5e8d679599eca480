package com.zenvabex.app.ui.store.dialog;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.zenvabex.app.base.AbstractDialogFragment;
import com.zenvabex.app.databinding.AddBankBindingBase;
import com.zenvabex.app.dialog.MessageDialog;
import com.zenvabex.app.util.AppUtils;
import com.chongmuniao.R;

/** Dialog for confirm add bank */
public class AddBankDialog extends AbstractDialogFragment<AddBankBindingBase, AddBankViewModel> {

    /** Callback object */
    private MessageDialog.ButtonListener listener;

    /** Recipient name */
    private String recipientName;

    /** Bank name */
    private String bankName;

    /** Bank account */
    private String account;

    /** Mobile phone */
    private String phone;

    /**
     * Create a new instance for this dialog
     *
     * @param recipientName recipient name
     * @param bankName bank name
     * @param account bank account
     * @param phone mobile phone
     * @return a new instance
     */
    public static AddBankDialog newInstance(String recipientName, String bankName, String account, String phone) {
        // Values travel in a Bundle so they survive fragment recreation. initData reads them back
        // under the same keys.
        AddBankDialog dialog = new AddBankDialog();

        Bundle bundle = new Bundle();
        bundle.putString("name", recipientName);
        bundle.putString("bank", bankName);
        bundle.putString("account", account);
        bundle.putString("phone", phone);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Handle event when add bank success
     *
     * @param aVoid nil param
     */
    private void onAddBankSuccess(Void aVoid) {
        // A successful add is reported as a secondary click after dismissing. Without a listener
        // only the dismiss happens.
        dismiss();
        if (listener != null) {
            listener.onSecondaryClick(this);
        }
    }

    @Override
    protected void onBindingReady() {
        super.onBindingReady();
        // Observed once the binding, and so the view model, is ready.
        viewModel.addSuccessEvent.observe(this, this::onAddBankSuccess);
    }

    @Override
    protected void initData() {
        super.initData();

        if (getArguments() != null) {
            recipientName = getArguments().getString("name");
            bankName = getArguments().getString("bank");
            account = getArguments().getString("account");
            phone = getArguments().getString("phone");
        } else {
            // Without arguments there is nothing to confirm, so the dialog closes.
            dismiss();
        }
    }

    @Override
    public void initEventBinder() {
        super.initEventBinder();

        binding.nameTv.setText(recipientName);
        binding.accountTv.setText(AppUtils.formatCardNumber(account));
        binding.bankTv.setText(bankName);
        binding.phoneTv.setText(AppUtils.formatCardNumber(phone));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.AppDialog);
    }

    /**
     * Set listener
     *
     * @param listener listener
     */
    public void setListener(MessageDialog.ButtonListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_store_add_bank;
    }
}
