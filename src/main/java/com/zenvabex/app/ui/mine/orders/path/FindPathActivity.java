/*
 * Shows shipment tracking for an order using three lists from FindPathViewModel: shipments (each
 * with a nested list of its shops), tag rows, and tracking entries. The extras decide the start.
 * With hasList, the entries for orderNo load at once; otherwise the shipment list is fetched. The
 * view model's loading flag serves as the current mode: true while several shipments are listed,
 * false once an entry load finishes. Back handling uses it to step from entries back to the list
 * before leaving. Each adapter wraps the view model's list object, and observers in onReady call
 * notifyDataSetChanged when a list changes.
 */
package com.zenvabex.app.ui.mine.orders.path;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenvabex.app.base.AbstractActivity;
import com.zenvabex.app.binding.BaseRecyclerAdapter;
import com.zenvabex.app.databinding.AbstractLeftRightTagBinding;
import com.zenvabex.app.databinding.ActivityFindPathBinding;
import com.zenvabex.app.databinding.FindPathBinding2;
import com.zenvabex.app.databinding.ItemFindPathDetailBinding;
import com.zenvabex.app.databinding.ItemOrderDetailShopBinding;
import com.zenvabex.app.model.Gift;
import com.zenvabex.app.model.mine.LeftRightCopy;
import com.zenvabex.app.model.mine.Order;
import com.zenvabex.app.model.mine.Path;
import com.zenvabex.app.util.AppUtils;
import com.zenvabex.app.view.RecycleViewDivider;
import com.chongmuniao.BR;
import com.chongmuniao.R;

import java.util.List;

public class FindPathActivity extends AbstractActivity<ActivityFindPathBinding, FindPathViewModel> {

    private BaseRecyclerAdapter<Path.PathDetail, ItemFindPathDetailBinding> detailAdapter;

    private BaseRecyclerAdapter<Path.PathOrder, FindPathBinding2> orderAdapter;

    private BaseRecyclerAdapter<LeftRightCopy, AbstractLeftRightTagBinding> copyAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_find_path;
    }

    /**
     * The null checks guard against a change notification arriving before initView has built the
     * adapters.
     */
    private void refreshOrders(List<Path.PathOrder> pathOrders) {
        if (orderAdapter != null)
            orderAdapter.notifyDataSetChanged();
    }

    private void refreshDetails(List<Path.PathDetail> pathDetails) {
        if (detailAdapter != null)
            detailAdapter.notifyDataSetChanged();
    }

    private void refreshCopies(List<LeftRightCopy> copies) {
        if (copyAdapter != null)
            copyAdapter.notifyDataSetChanged();
    }

    /**
     * Handles finishEvent3 with the same decision as onBackPressed. The one difference is that it
     * calls finish() directly when the shipment list is showing.
     */
    private void onBackRequested(Void v) {
        if (!viewModel.loading.get()) {
            if (viewModel.orders.get().size() == 0) {
                super.onBackPressed();
                return;
            }
            viewModel.loading.setValue(true);
        } else {
            finish();
        }
    }

    @Override
    protected void initView() {
        super.initView();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            viewModel.orderNo = bundle.getString("orderNo");
            viewModel.isBackOrder = bundle.getBoolean("isBackOrder", false);
            // hasList is only ever set to true here and otherwise keeps its default of false.
            if (bundle.getBoolean("hasList", false)) {
                viewModel.hasList = true;
            }
            // A non-empty messageId is passed to loadExpressInfo, and the outcome of that call is
            // not handled.
            if (!TextUtils.isEmpty(bundle.getString("messageId")))
                viewModel.loadExpressInfo(bundle.getString("messageId"));
        }
        binding.titleBar.titleText.setText("查看物流");
        // With hasList, orderNo is passed to loadPathDetail as the express id. Otherwise
        // loadPathOrders runs, and it opens the entries directly when the result holds exactly one
        // shipment.
        if (viewModel.hasList) {
            viewModel.loadPathDetail(viewModel.orderNo);
        } else {
            viewModel.loadPathOrders();
        }

        orderAdapter = new BaseRecyclerAdapter<Path.PathOrder, FindPathBinding2>(this, this,
                viewModel.orders.get(),
                R.layout.item_find_path_multi) {
            @Override
            public void bindItem(FindPathBinding2 binding, Path.PathOrder item, int position, int id) {
                binding.setVariable(BR.viewModel, viewModel);
                binding.setVariable(BR.data, item);
                binding.setLifecycleOwner(FindPathActivity.this);
                // A fresh nested adapter over item.shopList is created on every bind, so each
                // shipment row lists its own shops.
                binding.recyclerView.setAdapter(new BaseRecyclerAdapter<Order.Shop, ItemOrderDetailShopBinding>(FindPathActivity.this, FindPathActivity.this,
                        item.shopList,
                        R.layout.item_order_detail_shop) {
                    @Override
                    public void bindItem(ItemOrderDetailShopBinding binding2, Order.Shop item2, int position2, int id) {
                        super.bindItem(binding2, item2, position2, id);
                        binding2.setVariable(BR.position, position2);
                        // The divider shows under every shop except the last. For three shops,
                        // positions 0 and 1 show it and position 2 does not.
                        binding2.setVariable(BR.bottomLineVisible, position2 != item.shopList.size() - 1);
                        // The container is emptied before one item_gift_shop_detail view is
                        // inflated per gift, so rebinding a recycled row does not stack duplicate
                        // gift views.
                        if (item2.showGift && item2.giftList.size() > 0) {
                            binding2.giftContainer.removeAllViews();
                            for (Gift g : item2.giftList) {
                                ViewDataBinding dataBinding = DataBindingUtil.inflate(((FindPathActivity) context).getLayoutInflater(), R.layout.item_gift_shop_detail, binding2.giftContainer, true);
                                dataBinding.setVariable(BR.viewModel, g);
                                dataBinding.setLifecycleOwner(lifecycleOwner);
                            }
                        }
                    }
                });
            }
        };
        binding.ordersList.setAdapter(orderAdapter);
        // The shipment rows are separated by an 8dp divider.
        binding.ordersList.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL,
                AppUtils.dp2pxInt(this, 8), R.color.color_f8f8f8));

        copyAdapter = new BaseRecyclerAdapter<LeftRightCopy, AbstractLeftRightTagBinding>(this, this,
                viewModel.copies.get(),
                R.layout.item_left_right_tag) {
            @Override
            public void bindItem(AbstractLeftRightTagBinding binding, LeftRightCopy item, int position, int id) {
                binding.setVariable(BR.viewModel, viewModel);
                binding.setVariable(BR.data, item);
                binding.setLifecycleOwner(FindPathActivity.this);
            }
        };
        binding.copiesList.setAdapter(copyAdapter);

        detailAdapter = new BaseRecyclerAdapter<Path.PathDetail, ItemFindPathDetailBinding>(this, this,
                viewModel.details.get(),
                R.layout.item_find_path_detail) {
            @Override
            public void bindItem(ItemFindPathDetailBinding binding, Path.PathDetail item, int position, int id) {
                binding.setVariable(BR.viewModel, viewModel);
                binding.setVariable(BR.data, item);
                // The line above the dot is hidden for the first entry only.
                binding.setVariable(BR.topLineVisible, position != 0);
                // Because && binds tighter than ||, this reads as (more than one entry and not the
                // last) or exactly one entry. With three entries, positions 0 and 1 get the line
                // and 2 does not; with a single entry, position 0 gets it.
                binding.setVariable(BR.bottomLineVisible, viewModel.details.get().size() > 1 && position != viewModel.details.get().size() - 1 || viewModel.details.get().size() == 1);
                // The fake line is drawn only on the first entry, and only when the loaded path is
                // not real.
                binding.setVariable(BR.fakeLine, position == 0 && !viewModel.isReal);
                binding.setLifecycleOwner(FindPathActivity.this);
            }
        };
        binding.detailsList.setAdapter(detailAdapter);
    }

    // From a shipment's details, go back to the shipment list first when there is one.
    @Override
    public void onBackPressed() {
        // When loading is false, entries are showing. If shipments were loaded earlier, setting
        // loading to true returns to their list instead of leaving the screen.
        if (!viewModel.loading.get()) {
            if (viewModel.orders.get().size() == 0) {
                super.onBackPressed();
                return;
            }
            viewModel.loading.setValue(true);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onReady() {
        super.onReady();
        // All four observers hang on the view model's lists and event, so they must be registered
        // before any of them changes for the screen to follow.
        viewModel.orders.observe(this, this::refreshOrders);
        viewModel.details.observe(this, this::refreshDetails);
        viewModel.copies.observe(this, this::refreshCopies);
        // finishEvent3 is emitted by the view model's finishActivity override, so a finish request
        // from the view model goes through the same back logic.
        viewModel.finishEvent3.observe(this, this::onBackRequested);
    }
}
