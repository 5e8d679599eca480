/*
 * Shows the shop items passed in for an after-sales request. onReady copies the "shops", "orderNo"
 * and "is_order" extras into the view model. The list adapter built in initView wraps the very
 * list object the view model holds, so filling that list and notifying viewModel.shops is enough
 * to redraw the rows through refreshShops.
 */
package com.zenvabex.app.ui.mine.orders.backpay;

import android.os.Bundle;

import com.zenvabex.app.base.AbstractActivity;
import com.zenvabex.app.binding.BaseRecyclerAdapter;
import com.zenvabex.app.databinding.ApplyBackServiceBinding;
import com.zenvabex.app.databinding.OrderShopItemBinding;
import com.zenvabex.app.model.mine.Order;
import com.chongmuniao.BR;
import com.chongmuniao.R;

import java.util.ArrayList;
import java.util.List;

public class ApplyBackServiceActivity extends AbstractActivity<ApplyBackServiceBinding, ApplyBackServiceViewModel> {

    private BaseRecyclerAdapter<Order.Shop, OrderShopItemBinding> shopsAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_back_service;
    }

    /**
     * The argument is not used: the adapter already points at the view model's list, so a full
     * data-set refresh redraws whatever that list now contains.
     */
    private void refreshShops(List shops) {
        shopsAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initView() {
        super.initView();
        binding.titleBar.titleText.setText("申请售后");

        // The adapter receives viewModel.shops.get() itself, not a copy, which is why onReady
        // clears and refills that same list instead of setting a new one.
        shopsAdapter = new BaseRecyclerAdapter<Order.Shop, OrderShopItemBinding>(this, this, viewModel.shops.get(), R.layout.item_apply_back_service_shops) {
            @Override
            public void bindItem(OrderShopItemBinding binding, Order.Shop item, int index, int type) {
                // 数据绑定变量 id
                binding.setVariable(BR.data, item);
            }
        };
        binding.applyBackShopsRv.setAdapter(shopsAdapter);
    }


    @Override
    protected void onReady() {
        super.onReady();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            ArrayList<Order.Shop> shops = bundle.getParcelableArrayList("shops");
            viewModel.orderNo = bundle.getString("orderNo");
            viewModel.isOrder = bundle.getString("is_order");
            // Existing list contents are replaced only when at least one shop was passed; an empty
            // extra leaves the list as it was.
            if (shops.size() > 0) {
                viewModel.shops.get().clear();
                viewModel.shops.get().addAll(shops);
                viewModel.shops.notifyChanged();
            }
        }
        // The observer is added after the list has been filled from the extras.
        viewModel.shops.observe(this, this::refreshShops);
    }

}
