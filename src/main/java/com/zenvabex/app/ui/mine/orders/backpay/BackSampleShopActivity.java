/*
 * Screen where the user enters the tracking number for returned items and picks a courier. onReady
 * copies the passed shops and order numbers into the view model, starts the phone and courier-list
 * loads, and wires observers. submitEvent opens the courier picker, and every change to
 * logisticsNo asks the view model to recognize the courier. The picker dialog writes the chosen
 * courier's name and code back into the view model.
 */
package com.zenvabex.app.ui.mine.orders.backpay;

import android.os.Bundle;

import com.zenvabex.app.base.AbstractActivity;
import com.zenvabex.app.binding.BaseRecyclerAdapter;
import com.zenvabex.app.databinding.ActivityBackSampleShopBinding;
import com.zenvabex.app.databinding.OrderShopItemBinding;
import com.zenvabex.app.model.mine.Order;
import com.zenvabex.app.ui.mine.orders.dialog.SelectCompanyDialog;
import com.chongmuniao.BR;
import com.chongmuniao.R;

import java.lang.ref.SoftReference;
import java.util.ArrayList;

public class BackSampleShopActivity extends AbstractActivity<ActivityBackSampleShopBinding, BackSampleShopViewModel> {

    private BaseRecyclerAdapter<Order.Shop, OrderShopItemBinding> shopsAdapter;
    /**
     * Because this is a soft reference, the dialog may be reclaimed under memory pressure;
     * showExpressDialog recreates it whenever get() returns null.
     */
    private SoftReference<SelectCompanyDialog> expressDialogRef;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_back_sample_shop;
    }

    /**
     * Called on paste so that the pasted text reaches logisticsNo, which in turn fires
     * onLogisticsNoChanged and courier recognition.
     */
    private void syncLogisticsNo() {
        String input = binding.inputEt.getEditableText().toString();
        viewModel.logisticsNo.setValue(input);
    }

    /**
     * index is a position in viewModel.expressCompanies, and the name and code are both read from
     * that same entry.
     */
    private void onExpressSelected(int index) {
        viewModel.expressCompanyName.setValue(viewModel.expressCompanies.get(index).express_company_name);
        viewModel.expressCompanyCode.setValue(viewModel.expressCompanies.get(index).express_company_code);
    }

    private void onExpressPickClick() {
        // If the courier list has not loaded yet, this only requests it; the dialog is not opened
        // when the load completes, so the user must tap again.
        if (viewModel.expressCompanies.size() == 0) {
            viewModel.loadExpressCompanies();
        } else showExpressDialog();
    }

    private void showExpressDialog() {
        // Any open instance is dismissed first so the same dialog is never shown twice.
        dismissExpressDialog();
        // A new dialog is built when none exists yet or the soft reference was cleared.
        if (expressDialogRef == null || expressDialogRef.get() == null) {
            expressDialogRef = new SoftReference<>(new SelectCompanyDialog(this, this::onExpressSelected));
        }
        // The list is handed over on every show so the dialog reflects the most recently loaded
        // couriers.
        expressDialogRef.get().setCompanies(viewModel.expressCompanies);
        expressDialogRef.get().show();
    }

    private void dismissExpressDialog() {
        if (expressDialogRef == null || expressDialogRef.get() == null) {
        } else expressDialogRef.get().dismiss();
    }

    /**
     * Adapts the Void event from submitEvent to the picker click handler.
     */
    private void onPickExpressEvent(Void unused) {
        onExpressPickClick();
    }

    /**
     * The new value is not used here; recognizeExpressCompany reads logisticsNo from the view
     * model itself.
     */
    private void onLogisticsNoChanged(String logisticsNo) {
        viewModel.recognizeExpressCompany();
    }

    @Override
    protected void initView() {
        super.initView();
        binding.toolbar.titleText.setText("我要退货");

        shopsAdapter = new BaseRecyclerAdapter<Order.Shop, OrderShopItemBinding>(this, this, viewModel.shops.get(), R.layout.item_apply_back_service_shops) {
            @Override
            public void bindItem(OrderShopItemBinding binding, Order.Shop item, int index, int type) {
                // 数据绑定变量 id
                binding.setVariable(BR.bottomLineVisible, viewModel.shops.get().size() - 1 != index);
                binding.setVariable(BR.data, item);
                // Gives the item binding a lifecycle owner so that LiveData bound in the item
                // layout can update.
                binding.setLifecycleOwner(BackSampleShopActivity.this);
            }
        };
        binding.recyclerView.setAdapter(shopsAdapter);
    }

    @Override
    protected void onReady() {
        super.onReady();
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle extras = getIntent().getExtras();
            ArrayList<Order.Shop> shops = extras.getParcelableArrayList("shops");
            viewModel.orderNo = extras.getString("orderNo");
            viewModel.subOrderNo = extras.getString("subOrderNo");
            // The list is always cleared here, so an empty or missing "shops" extra leaves the
            // screen with no rows.
            viewModel.shops.get().clear();
            if (null != shops && shops.size() > 0) {
                viewModel.shops.get().addAll(shops);
            }
            // The null check guards against the adapter not having been created in initView yet.
            if (shopsAdapter != null) shopsAdapter.notifyDataSetChanged();
        }
        // This must follow the extras block because the address request uses subOrderNo.
        viewModel.loadAddressPhone();
        // The courier list is preloaded here so that the first picker tap can usually open the
        // dialog straight away.
        viewModel.loadExpressCompanies();
        viewModel.submitEvent.observe(this, this::onPickExpressEvent);
        viewModel.logisticsNo.observe(this, this::onLogisticsNoChanged);
        binding.inputEt.setOnPasteCallback(this::syncLogisticsNo);
    }
}
