/*
 * Shows one refund order: reads the order or its id from the launching intent, asks
 * PostOrderDetailViewModel to fetch it, and copies each returned list into the lists that back
 * four RecyclerView adapters. Clicks open the product page or a full-screen image viewer.
 * Single-shot view-model events open the review dialog or a service chat. Choosing a refund type
 * and reason in that dialog calls back into the view model's refund call.
 */
package com.zenvabex.app.ui.store;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.zenvabex.app.base.AbstractActivity;
import com.zenvabex.app.binding.BaseRecyclerAdapter;
import com.zenvabex.app.qiyu.ServiceMessageSender;
import com.zenvabex.app.databinding.BasePostOrderDetailBinding;
import com.zenvabex.app.databinding.ImageOnlyBinding2;
import com.zenvabex.app.databinding.SkuBinding;
import com.zenvabex.app.databinding.TitleBinding2;
import com.zenvabex.app.model.Order;
import com.zenvabex.app.ui.image.ImageActivity;
import com.zenvabex.app.ui.shop.DetailActivity;
import com.zenvabex.app.ui.store.dialog.CheckOrderDialog;
import com.zenvabex.app.util.ToastHelper;
import com.chongmuniao.R;

public class PostOrderDetailActivity extends AbstractActivity<BasePostOrderDetailBinding, PostOrderDetailViewModel> {

    /**
     * Each adapter is built in initView over the list object held by the matching view-model
     * field, so bindOrder refills those lists in place instead of replacing them.
     */
    private BaseRecyclerAdapter<Order.Sku, SkuBinding> shopAdapter;
    private BaseRecyclerAdapter<String, ImageOnlyBinding2> refundImageAdapter;
    private BaseRecyclerAdapter<String, ImageOnlyBinding2> reasonImageAdapter;
    private BaseRecyclerAdapter<String, TitleBinding2> refundItemAdapter;

    /**
     * Opens the product page using only the SKU's shopId; the clicked position is not used.
     */
    private void openShopDetail(int position, Order.Sku sku) {
        Intent intent = new Intent(PostOrderDetailActivity.this, DetailActivity.class);
        intent.putExtra("id", sku.shopId);
        startActivity(intent);
    }

    /**
     * Hands the viewer the whole refund image list plus the clicked index, so it opens on the
     * tapped image and can page through the rest.
     */
    private void openRefundImages(int position, String image){
        Intent intent = new Intent(PostOrderDetailActivity.this, ImageActivity.class);
        intent.putStringArrayListExtra("urlList",viewModel.refundImages.get());
        intent.putExtra("position",position);
        startActivity(intent);
    }

    private void openReasonImages(int position, String image){
        Intent intent = new Intent(PostOrderDetailActivity.this, ImageActivity.class);
        intent.putStringArrayListExtra("urlList",viewModel.reasonImages.get());
        intent.putExtra("position",position);
        startActivity(intent);
    }

    /**
     * The dialog is dismissed before the request starts, so the loading indicator the view model
     * shows is not hidden behind it.
     */
    private void onRefundConfirmed(String refundType, String refundReason, CheckOrderDialog dialog) {
        dialog.dismiss();
        viewModel.refund(refundType, refundReason);
    }

    /**
     * The callback goes through onRefundConfirmed, which receives the dialog instance so it can
     * close it.
     */
    private void showCheckDialog() {
        CheckOrderDialog dialog = new CheckOrderDialog();
        dialog.setCallback((refundType, refundReason, checkOrderDialog) -> {
            onRefundConfirmed(refundType,refundReason, checkOrderDialog);
        });
        dialog.show(getSupportFragmentManager(), "check_dialog");
    }

    private void onCheckRequested(Void event) {
        showCheckDialog();
    }

    private void onContactRequested(Void event) {
        ServiceMessageSender.startServiceChat(PostOrderDetailActivity.this);
    }

    /**
     * Runs on every order value the view model publishes, including the one set from the intent in
     * initStatusBar.
     */
    private void bindOrder(Order order) {
        viewModel.checkMode.setValue(order.checkMode());
        // A null list from the server leaves the previous rows in place rather than clearing them.
        if(order.skuList != null){
            viewModel.skuList.get().clear();
            viewModel.skuList.get().addAll(order.skuList);
        }
        // Notified even when nothing was copied; this is harmless because the list is unchanged.
        shopAdapter.notifyDataSetChanged();
        if(order.refundImages != null){
            viewModel.refundImages.get().clear();
            viewModel.refundImages.get().addAll(order.refundImages);
        }
        refundImageAdapter.notifyDataSetChanged();

        if(order.getRefundItems() != null){
            viewModel.refundItems.get().clear();
            viewModel.refundItems.get().addAll(order.getRefundItems());
        }
        refundItemAdapter.notifyDataSetChanged();

        if(order.reasonImageList != null){
            viewModel.reasonImages.get().clear();
            viewModel.reasonImages.get().addAll(order.reasonImageList);
        }
        reasonImageAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initView() {
        super.initView();
        binding.titleBarBinding.titleText.setText("退款详情");
        // The adapter gets the view model's list itself, which is the list bindOrder later clears
        // and refills.
        shopAdapter = new BaseRecyclerAdapter<>(this,this,viewModel.skuList.get(),R.layout.item_store_post_order_detail_shop);
        shopAdapter.setOnItemClickListener((position, item) -> this.openShopDetail(position, item));
        // Nested scrolling is turned off so this list scrolls with the page instead of on its own.
        binding.skuList.setHasFixedSize(true);
        binding.skuList.setNestedScrollingEnabled(false);
        binding.skuList.setAdapter(shopAdapter);

        refundImageAdapter = new BaseRecyclerAdapter<>(this,this,viewModel.refundImages.get(),R.layout.item_store_post_order_image);
        refundImageAdapter.setOnItemClickListener(((position, item) -> this.openRefundImages(position, item)));
        binding.refundImagesList.setAdapter(refundImageAdapter);

        reasonImageAdapter = new BaseRecyclerAdapter<>(this,this,viewModel.reasonImages.get(),R.layout.item_store_post_order_image);
        reasonImageAdapter.setOnItemClickListener(((position, item) -> this.openReasonImages(position, item)));
        binding.reasonImagesList.setAdapter(reasonImageAdapter);

        // Refund item rows get no click listener; they are display only.
        refundItemAdapter = new BaseRecyclerAdapter<>(this,this,viewModel.refundItems.get(),R.layout.item_store_post_order_item);
        binding.itemsList.setAdapter(refundItemAdapter);
    }

    @Override
    protected void onReady() {
        super.onReady();
        viewModel.checkDialogEvent.observe(this, event -> this.onCheckRequested(event));
        viewModel.contactEvent.observe(this,event -> this.onContactRequested(event));
        viewModel.order.observe(this, order -> this.bindOrder(order));
        // Uses the order id stored by initStatusBar; true shows the loading indicator for this
        // first fetch.
        viewModel.loadOrder(true);
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        // With no extras there is neither an order nor an id, so the screen closes at once.
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            ToastHelper.show(this, "参数异常");
            finish();
            return;
        }
        // A full parcelable order is used if present. Otherwise a bare Order is created that
        // carries only the "id" string extra, and the fetch fills in the rest.
        Order order = bundle.getParcelable("order");
        if (order == null) {
            order = new Order();
            order.id = bundle.getString("id");
        }
        // An order with no id cannot be fetched, so the screen shows an error toast and closes.
        if (TextUtils.isEmpty(order.id)) {
            ToastHelper.show(this, "参数异常");
            finish();
            return;
        }
        // Publishing the order lets the view model's requests read its id.
        viewModel.order.setValue(order);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_post_order_detail;
    }
}
