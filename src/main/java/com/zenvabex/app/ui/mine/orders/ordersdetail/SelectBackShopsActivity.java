/*
 * Shows an order's shops, received as a parcelable list in the intent extras, in a recycler view
 * whose rows bind to SelectBackShopsViewModel so each can be picked. The adapter holds the view
 * model's list object itself. onReady therefore refills that list in place from the extras and
 * then observes it, so every change notification redraws the whole list.
 */
package com.zenvabex.app.ui.mine.orders.ordersdetail;

import android.os.Bundle;

import com.zenvabex.app.base.AbstractActivity;
import com.zenvabex.app.binding.BaseRecyclerAdapter;
import com.zenvabex.app.databinding.ItemSelectBackShopsBinding;
import com.zenvabex.app.databinding.SelectBackShopsBinding;
import com.zenvabex.app.model.mine.Order;
import com.chongmuniao.BR;
import com.chongmuniao.R;

import java.util.ArrayList;
import java.util.List;

public class SelectBackShopsActivity extends AbstractActivity<SelectBackShopsBinding, SelectBackShopsViewModel> {

    private BaseRecyclerAdapter<Order.Shop, ItemSelectBackShopsBinding> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_back_shops;
    }

    /**
     * The argument is ignored because the adapter already holds this same list, so a full refresh
     * is enough.
     */
    private void refreshShops(List<Order.Shop> msgs) {
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void initView() {
        super.initView();
        binding.toolbar.titleText.setText("选择商品");
        // The adapter keeps the list object returned by shops.get(), so that list must be changed
        // in place for the rows to follow it.
        adapter = new BaseRecyclerAdapter<Order.Shop, ItemSelectBackShopsBinding>(this, this,
                viewModel.shops.get(),
                R.layout.item_select_back_shops) {
            @Override
            public void bindItem(ItemSelectBackShopsBinding binding, Order.Shop item, int position, int id) {
                // Data binding variable ids: BR.viewModel view model, BR.position position, BR.data item
                binding.setVariable(BR.viewModel, viewModel);
                // Each row gets the shared view model plus its own position, which the layout can
                // hand back to toggleShop.
                binding.setVariable(BR.position, position);
                binding.setVariable(BR.data, item);
                binding.setLifecycleOwner(lifecycleOwner);
            }
        };
        binding.shopList.setAdapter(adapter);
    }

    @Override
    protected void onReady() {
        super.onReady();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            ArrayList<Order.Shop> shops = bundle.getParcelableArrayList("shops");
            viewModel.orderNo = bundle.getString("orderNo");
            viewModel.isOrder = bundle.getString("is_order");
            // The list is cleared even when the extras carry no shops, so it shows empty rather
            // than keeping stale items. A single notifyChange follows the refill.
            viewModel.shops.get().clear();
            if (shops != null && shops.size() > 0) {
                viewModel.shops.get().addAll(shops);
            }
            viewModel.shops.notifyChange();
        }
        // The observer is registered after the refill, and from then on every notifyChange from
        // the view model's toggles redraws the list.
        viewModel.shops.observe(this, this::refreshShops);
    }
}
