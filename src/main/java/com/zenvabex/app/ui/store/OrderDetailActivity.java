/*
 * Shows one store order: its items, their gifts, and actions for sharing, tracking help and income
 * questions. initStatusBar reads the order, or its id and master flag, from the intent into the
 * view model, and finishes the screen when no id is present. onReady then observes the order and
 * asks the view model to load it from the server with a spinner. Each order update refills the
 * view model's sku list that backs the adapter, and one-shot events from the view model open the
 * dialogs or the chat.
 */
package com.zenvabex.app.ui.store;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.zenvabex.app.base.AbstractActivity;
import com.zenvabex.app.binding.BaseRecyclerAdapter;
import com.zenvabex.app.databinding.ActivityOrderDetailBinding;
import com.zenvabex.app.databinding.ItemStoreOrderDetailShopBinding;
import com.zenvabex.app.databinding.StoreOrderGiftBinding;
import com.zenvabex.app.model.Gift;
import com.zenvabex.app.model.Order;
import com.zenvabex.app.qiyu.ServiceMessageSender;
import com.zenvabex.app.ui.mine.orders.dialog.ExpressTipsDialog;
import com.zenvabex.app.ui.shop.DetailActivity;
import com.zenvabex.app.ui.store.dialog.IncomeQaDialog;
import com.zenvabex.app.util.AppUtils;
import com.zenvabex.app.util.ToastHelper;
import com.chongmuniao.R;

public class OrderDetailActivity extends AbstractActivity<ActivityOrderDetailBinding, OrderDetailViewModel> {
    private BaseRecyclerAdapter<Order.Sku, ItemStoreOrderDetailShopBinding> adapter;

    private void showExpressTips(Void v) {
        ExpressTipsDialog dialog = new ExpressTipsDialog();
        dialog.show(getSupportFragmentManager(), "ExpressTipsDialog");
    }

    private void openShopDetail(int i, Order.Sku sku) {
        // Orders of type 3 or 4 ignore item taps and open no product page.
        if(viewModel.order.get().type == 3 || viewModel.order.get().type == 4){
            return;
        }
        Intent intent = new Intent(this, DetailActivity.class);
        intent.putExtra("id", sku.shopId);
        startActivity(intent);
    }

    /**
     * Mutates the list instance handed to the adapter rather than replacing it, so one notify
     * redraws the rows; a null skuList keeps the current rows.
     */
    private void updateSkus(Order order) {
        if (order.skuList != null) {
            viewModel.skus.get().clear();
            viewModel.skus.get().addAll(order.skuList);
        }
        adapter.notifyDataSetChanged();
    }

    private void shareOrder(Void v) {

        // Only the first item is used for the chat card, so an order with no items shares nothing.
        if (viewModel.order.get().skuList.isEmpty()) {
            return;
        }
        Order.Sku sku = viewModel.order.get().skuList.get(0);

        // Sends the order id, the first item's name and cover, the price as "¥" plus the formatted
        // amount, and the master flag as "y" or "n".
        ServiceMessageSender.startOrderChatOrDefault(
                this
                , String.format("订单编号:%s", viewModel.order.get().id)
                , sku.shopName
                , String.format("¥%s", AppUtils.formatDecimalString(viewModel.order.get().price))
                , sku.cover
                , viewModel.order.get().id
                , viewModel.order.get().master?"y":"n"
                , null
        );

    }

    private void showIncomeQa(Void v) {
        IncomeQaDialog dialog = new IncomeQaDialog();
        dialog.show(getSupportFragmentManager(), "income_qa_dialog");
    }

    @Override
    protected void initView() {
        super.initView();
        binding.titleBarBinding.titleText.setText("订单详情");

        adapter = new BaseRecyclerAdapter<Order.Sku, ItemStoreOrderDetailShopBinding>(this, this, viewModel.skus.get(), R.layout.item_store_order_detail_shop) {
            @Override
            public void bindItem(ItemStoreOrderDetailShopBinding binding, Order.Sku sku, int position, int subPosition) {
                super.bindItem(binding, sku, position, subPosition);
                // A tap on the image opens that item's post-order detail by soldId, separate from
                // the whole-row tap that opens the product page.
                binding.imageContainer.setOnClickListener(v -> openPostOrderDetail(sku, v));
                // The gift container is emptied before refilling, so a recycled row does not
                // keep or stack gifts from an earlier bind.
                binding.itemLayout.removeAllViews();
                if (sku.gifts != null) {
                    for (Gift i : sku.gifts) {
                        // Passing true attaches each gift view to itemLayout right away, one per
                        // gift in list order.
                        StoreOrderGiftBinding giftBinding = StoreOrderGiftBinding.inflate(LayoutInflater.from(OrderDetailActivity.this), binding.itemLayout, true);
                        giftBinding.setGift(i);
                        giftBinding.setLifecycleOwner(lifecycleOwner);
                    }
                }
            }

            private void openPostOrderDetail(Order.Sku sku, View v) {
                Intent intent = new Intent(OrderDetailActivity.this, PostOrderDetailActivity.class);
                intent.putExtra("id", sku.soldId);
                OrderDetailActivity.this.startActivity(intent);
            }
        };
        adapter.setOnItemClickListener(this::openShopDetail);
        binding.itemsRecycler.setHasFixedSize(true);
        binding.itemsRecycler.setNestedScrollingEnabled(false);
        binding.itemsRecycler.setAdapter(adapter);
    }

    @Override
    protected void onReady() {
        super.onReady();
        viewModel.order.observe(this, this::updateSkus);
        viewModel.shareEvent.observe(this, this::shareOrder);
        viewModel.incomeQaEvent.observe(this, this::showIncomeQa);
        viewModel.loadOrder(true);
        viewModel.expressTipsEvent.observe(this , this::showExpressTips);
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        // A missing extras bundle shows a parameter-error toast and finishes the screen.
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            ToastHelper.show(this, "参数异常");
            finish();
            return;
        }
        // A parcelled order carries its own master flag; with only an id, the flag comes from the
        // "master" extra, defaulting to false.
        Order order = bundle.getParcelable("order");
        if (order == null) {
            order = new Order();
            order.id = bundle.getString("id");
            ((OrderDetailViewModel)viewModel).master = bundle.getBoolean("master");
        }else{
            ((OrderDetailViewModel)viewModel).master = order.master;
        }
        // Both paths end here, so an empty id from either the parcel or the "id" extra is
        // rejected.
        if (TextUtils.isEmpty(order.id)) {
            ToastHelper.show(this, "参数异常");
            finish();
            return;
        }
        viewModel.order.setValue(order);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_order_detail;
    }
}
