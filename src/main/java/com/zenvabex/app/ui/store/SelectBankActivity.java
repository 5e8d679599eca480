/*
 * Lets the user pick a bank from the list SelectBankViewModel loads. The id passed in as
 * "selectedBankId" marks the matching row as selected each time the list is published. Tapping a
 * row records its id, posts the chosen Bank on EventBus with code 1025, and closes the screen, so
 * the result goes back through the bus rather than an activity result.
 */
package com.zenvabex.app.ui.store;

import android.os.Bundle;
import android.text.TextUtils;

import com.zenvabex.app.base.AbstractActivity;
import com.zenvabex.app.binding.BaseModelAdapter;
import com.zenvabex.app.binding.BaseRecyclerAdapter;
import com.zenvabex.app.databinding.ActivitySelectBankBinding;
import com.zenvabex.app.databinding.BankBinding;
import com.zenvabex.app.event.ValueHolder;
import com.zenvabex.app.model.Bank;
import com.chongmuniao.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectBankActivity extends AbstractActivity<ActivitySelectBankBinding,SelectBankViewModel> {

    private BaseRecyclerAdapter<Bank, BankBinding> bankAdapter;

    private String selectedBankId;

    /**
     * The selected flag is set again on every publish, so a reloaded list still marks the chosen
     * bank; a bank whose id does not equal selectedBankId is cleared.
     */
    private void onBanksChanged(List<Bank> banks) {
        for (Bank bank : banks) {
            bank.selected = TextUtils.equals(bank.id, selectedBankId);
        }
        bankAdapter.notifyDataSetChanged();
    }

    private void onBankSelected(int position, Bank bank) {
        selectedBankId = bank.id;
        // Re-publishing the list makes onBanksChanged move the selected mark to the tapped bank
        // before the screen closes.
        viewModel.banks.notifyChanged();
        EventBus.getDefault().post(new ValueHolder<>(1025,bank));
        finish();
    }

    @Override
    protected void initView() {
        super.initView();
        binding.toolbar.titleText.setText("添加银行卡");
        bankAdapter = new BaseModelAdapter<>(this,this,viewModel.banks.get(),R.layout.item_store_bank);
        bankAdapter.setOnItemClickListener((position, item) -> onBankSelected(position, item));
        binding.bankRv.setAdapter(bankAdapter);
    }

    @Override
    protected void onReady() {
        super.onReady();
        viewModel.banks.observe(this, banks -> onBanksChanged(banks));
        viewModel.loadBanks();
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        Bundle bundle = getIntent().getExtras();
        // Without extras, selectedBankId stays null.
        if (bundle != null) {
            selectedBankId = bundle.getString("selectedBankId");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_select_bank;
    }
}
