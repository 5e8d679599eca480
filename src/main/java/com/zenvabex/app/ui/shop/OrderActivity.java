/*
 * Order confirmation screen. initStatusBar reads a required shopList and a fromCart flag from the
 * intent extras, finishing with a toast when the extras or the list are missing, and fills
 * OrderViewModel.shops and expressParams from shops not marked refuse. onReady binds the shop list
 * to an adapter that adds a row for each in-stock gift of a shop's selected SKU and observes the
 * view model. Shop changes refresh the adapter, a chosen address recomputes which shops refuse
 * delivery and reloads express cost, message strings start an Alipay payment off the main thread,
 * and refreshEvent opens the express tips dialog. Payment results are posted on EventBus as 2002
 * on success and 2003 otherwise.
 */
package com.zenvabex.app.ui.shop;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alipay.sdk.app.PayTask;
import com.zenvabex.app.base.AbstractActivity;
import com.zenvabex.app.binding.BaseRecyclerAdapter;
import com.zenvabex.app.thread.ThreadPool;
import com.zenvabex.app.databinding.ItemShopOrderShopBinding;
import com.zenvabex.app.databinding.ShopOrderBinding;
import com.zenvabex.app.event.ValueHolder;
import com.zenvabex.app.http.result.mine.ExpressParams;
import com.zenvabex.app.model.Address;
import com.zenvabex.app.model.Gift;
import com.zenvabex.app.model.Shop;
import com.zenvabex.app.ui.mine.orders.dialog.ExpressTipsDialog;
import com.zenvabex.app.util.AppUtils;
import com.zenvabex.app.util.Logger;
import com.zenvabex.app.util.ToastHelper;
import com.chongmuniao.BR;
import com.chongmuniao.R;
import com.google.gson.Gson;

import com.gyf.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class OrderActivity extends AbstractActivity<ShopOrderBinding, OrderViewModel> {

    private BaseRecyclerAdapter<Shop, ItemShopOrderShopBinding> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_order;
    }

    @Override
    protected void initView() {
        super.initView();

        binding.titleBar.titleText.setText("\u786e\u8ba4\u8ba2\u5355");
    }

    @Override
    protected void onReady() {
        super.onReady();

        // The adapter wraps the list held in viewModel.shops, so in-place edits appear after
        // notifyDataSetChanged.
        adapter = new BaseRecyclerAdapter<Shop, ItemShopOrderShopBinding>(this,
                this,
                viewModel.shops.get(),
                R.layout.item_shop_order_shop) {
            @Override
            public void bindItem(ItemShopOrderShopBinding binding2, Shop item, int position, int type) {
                super.bindItem(binding2, item, position, type);

                // Gifts come from each shop's selected SKU, and existing gift rows are cleared
                // only when that SKU has gifts.
                ArrayList<Gift> giftList = item.selectedSku.giftList;
                if (giftList != null && giftList.size() > 0) {
                    binding2.giftLayout.removeAllViews();
                    for (Gift gift : item.selectedSku.giftList) {
                        // Gifts with stock of zero or less get no row. Each shown gift's num is
                        // set to the item's amount, so an amount of 3 shows 3 of each gift.
                        if (gift.stock <= 0) {
                            continue;
                        }
                        gift.num = item.amount;
                        // When the name contains this phrase, its last nine characters are
                        // removed, and the change is made on the Gift object itself.
                        if (gift.name.contains("\u6570\u91cf\u6709\u9650,\u8d60\u5b8c\u4e3a\u6b62")) {
                            gift.name = gift.name.substring(0, gift.name.length() - 9);
                        }
                        // Passing true attaches the inflated row to giftLayout, with the gift
                        // bound as its viewModel variable.
                        ViewDataBinding binding3 = DataBindingUtil.inflate(OrderActivity.this.getLayoutInflater(),
                                R.layout.item_gift_shop_detail,
                                binding2.giftLayout,
                                true);
                        binding3.setVariable(BR.viewModel, gift);
                        binding3.setLifecycleOwner(lifecycleOwner);
                    }
                }
            }
        };
        binding.skuList.setAdapter(adapter);

        viewModel.shops.observe(this, this::onShopsChanged);
        viewModel.message.observe(this, this::payByAlipay);
        viewModel.address.observe(this, this::onAddressSelected);
        viewModel.refreshEvent.observe(this, this::onExpressTipsClick);
    }

    private void onExpressTipsClick(Void v) {
        new ExpressTipsDialog().show(getSupportFragmentManager(), "ExpressTipsDialog");
    }

    /**
     * Addresses with an empty region are ignored. Otherwise the region without its last segment is
     * matched against each shop's refuseRegionList. Shops that match get refuse set to true, and
     * the others get it cleared and are added to the freshly cleared expressParams. Express cost
     * is then reloaded and the list re-emitted.
     */
    private void onAddressSelected(Address address) {
        if (TextUtils.isEmpty(address.region)) return;
        String destCity = AppUtils.removeLastSegment(address.region);
        viewModel.expressParams.clear();
        for (Shop shop : viewModel.shops.get()) {
            if (shop.refuseRegionList.contains(destCity)) {
                shop.refuse = true;
            } else {
                shop.refuse = false;
                viewModel.expressParams.add(new ExpressParams(shop.merchantId, shop.freight_tpl_info));
            }
        }
        viewModel.loadExpressCost();
        viewModel.shops.notifyChanged();
    }

    private void payByAlipay(String orderInfo) {
        // payV2 blocks until payment ends, so it runs on workPool rather than the main thread.
        ThreadPool.workPool.execute(() -> doAlipayPay(orderInfo));
    }

    private void doAlipayPay(String orderInfo) {
        PayTask alipay = new PayTask(this);
        Map<String, String> result = alipay.payV2(orderInfo, true);
        Logger.debug("alipay", new Gson().toJson(result));

        // Only a resultStatus of exactly "9000" counts as success. Any other value, including a
        // missing one, posts 2003.
        boolean success = TextUtils.equals(result.get("resultStatus"), "9000");
        if (!success) {
            EventBus.getDefault().post(new ValueHolder<>(2003));
        } else {
            EventBus.getDefault().post(new ValueHolder<>(2002));
        }
    }

    private void onShopsChanged(List<Shop> shops) {
        // The argument is unused because the adapter already holds this same list.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();

        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.keyboardEnable(true);
        statusBar.init();

        // Missing extras or an empty shopList end the screen right after a toast.
        Bundle extras = getIntent().getExtras();
        if (null == extras) {
            ToastHelper.show(this, "\u53c2\u6570\u5f02\u5e38");
            finish();
            return;
        }

        List<Shop> shopList = extras.getParcelableArrayList("shopList");
        if (null == shopList || shopList.isEmpty()) {
            ToastHelper.show(this, "\u53c2\u6570\u5f02\u5e38");
            finish();
            return;
        }

        viewModel.fromCart = extras.getBoolean("fromCart", false);

        // Appends to the list the adapter wraps.
        viewModel.shops.get().addAll(shopList);

        // expressParams is rebuilt from scratch, taking only shops whose refuse flag is false.
        viewModel.expressParams.clear();
        for (Shop shop : viewModel.shops.get()) {
            if (shop.refuse) continue;
            viewModel.expressParams.add(new ExpressParams(shop.merchantId, shop.freight_tpl_info));
        }
    }
}
