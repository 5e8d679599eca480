/*
 * Shows one tab of post orders as a pull-to-refresh list in which each row holds a nested,
 * non-scrolling list of that order's skus. newInstance stores the tab in the arguments, initData
 * reads it back, and onBindingReady copies it into the view model as orderType before subscribing
 * and loading the first page. Refresh and load-more gestures call viewModel.loadOrders. The view
 * model's events come back through the observers, which redraw the adapter, close the refresh or
 * load-more spinner, add the no-more footer and enable or disable load-more. Tapping an order
 * opens PostOrderDetailActivity with the order as the "order" extra.
 */
package com.zenvabex.app.ui.store.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvabex.app.binding.BaseModelAdapter;
import com.zenvabex.app.binding.BaseRecyclerAdapter;
import com.zenvabex.app.databinding.EmptyLayoutBinding;
import com.zenvabex.app.databinding.ItemStorePostOrderShopBinding;
import com.zenvabex.app.databinding.LinearImageTextBinding;
import com.zenvabex.app.databinding.OrderItemBinding2;
import com.zenvabex.app.databinding.RecyclerRefreshBinding;
import com.zenvabex.app.model.Order;
import com.zenvabex.app.ui.store.PostOrderDetailActivity;
import com.zenvabex.app.util.AppUtils;
import com.chongmuniao.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

public class PostOrderListFragment extends AbstractStoreFragment<RecyclerRefreshBinding, PostOrderListViewModel> {
    private int tabPosition;
    private BaseRecyclerAdapter<Order, OrderItemBinding2> orderAdapter;
    private EmptyLayoutBinding noMoreBinding;
    private LinearImageTextBinding emptyBinding;

    /**
     * Only redraws. The adapter was built on the list that orders.get() returned in
     * initEventBinder, so new data shows only if the view model keeps filling that same list.
     */
    private void onOrdersChanged(List<Order> orders) {
        orderAdapter.notifyDataSetChanged();
    }

    /**
     * The footer is added only when there are orders, so an empty tab shows the empty view alone
     * and not both.
     */
    private void updateNoMoreFooter(Void noMore) {
        if (!viewModel.orders.get().isEmpty()) {
            orderAdapter.setFooterView(noMoreBinding.getRoot());
        }
    }

    /**
     * The empty view is attached only once a refresh has finished, so it does not appear while the
     * first load is still running.
     */
    private void onRefreshCompleted(Void noMore) {
        binding.refreshLayout.finishRefresh();
        orderAdapter.setEmptyView(emptyBinding.getRoot());
    }

    private void finishLoadMore(Void noMore) {
        binding.refreshLayout.finishLoadMore();
    }

    /**
     * Load-more stays off for an empty list even when hasMore is true. For example, hasMore true
     * with zero orders gives false, and hasMore true with five orders gives true.
     */
    private void updateLoadMoreEnabled(Boolean hasMore) {
        binding.refreshLayout.setEnableLoadMore(hasMore && !viewModel.orders.get().isEmpty());
    }

    private void openPostOrderDetail(int position, Order order) {
        Intent intent = new Intent(activity, PostOrderDetailActivity.class);
        intent.putExtra("order", order);
        startActivity(intent);
    }

    /**
     * The first flag of loadOrders is false here and true in onRefresh, which is how a load-more
     * differs from a refresh. The second flag is false at every call in this file.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        viewModel.loadOrders(false, false);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Removing the footer first means it comes back only if noMoreData fires again for the
        // reloaded list.
        orderAdapter.setFooterView(null);
        viewModel.loadOrders(true, false);
    }

    /**
     * The tab index travels in the arguments Bundle, which Android restores when the fragment is
     * re-created. initData reads it back under the same "tab" key.
     */
    public static PostOrderListFragment newInstance(int tab) {
        PostOrderListFragment fragment = new PostOrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("tab", tab);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onBindingReady() {
        super.onBindingReady();
        // tabPosition must already be set by initData at this point, otherwise orderType gets the
        // default 0.
        viewModel.orderType = this.tabPosition;
        // Each observer uses orderAdapter or binding, so initEventBinder must have run before any
        // of these values is delivered.
        viewModel.orders.observe(this, this::onOrdersChanged);
        viewModel.noMoreData.observe(this, this::updateNoMoreFooter);
        viewModel.refreshFinished.observe(this, this::onRefreshCompleted);
        viewModel.loadMoreFinished.observe(this, this::finishLoadMore);
        viewModel.hasMore.observe(this, this::updateLoadMoreEnabled);
        viewModel.loadOrders(true, false);
    }

    @Override
    public void initData() {
        super.initData();
        if (getArguments() != null) {
            tabPosition = getArguments().getInt("tab");
        } else {
            // With no arguments the tab is unknown, so finishActivity is called instead of loading
            // with a guessed tab.
            finishActivity();
        }
    }

    @Override
    protected void initEventBinder() {
        super.initEventBinder();
        // bindItem builds a fresh inner adapter over the row's skuList on every bind, because
        // recycled rows are reused for different orders.
        orderAdapter = new BaseModelAdapter<Order, OrderItemBinding2>(activity, this, viewModel.orders.get(), R.layout.item_store_post_order) {

            @Override
            public void bindItem(OrderItemBinding2 t, Order post, int position, int dataPosition) {
                super.bindItem(t, post, position, dataPosition);
                BaseRecyclerAdapter<Order.Sku, ItemStorePostOrderShopBinding> adapter = new BaseRecyclerAdapter<Order.Sku, ItemStorePostOrderShopBinding>(activity, lifecycleOwner, post.skuList, R.layout.item_store_post_order_shop) {

                    @Override
                    public void bindItem(ItemStorePostOrderShopBinding t, Order.Sku shop, int position, int dataPosition) {
                        super.bindItem(t, shop, position, dataPosition);
                        // no divider below the last sku
                        if (position != post.skuList.size() - 1) {
                            // With three skus, positions 0 and 1 show the divider and position 2
                            // does not. INVISIBLE keeps the divider's space, so the last sku row
                            // keeps the same height.
                            t.divider.setVisibility(View.VISIBLE);
                        } else {
                            t.divider.setVisibility(View.INVISIBLE);
                        }
                    }
                };
                LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
                layoutManager.setOrientation(RecyclerView.VERTICAL);
                t.itemList.setLayoutManager(layoutManager);
                t.itemList.setAdapter(adapter);
                // Suppressing layout blocks scroll and layout requests from the inner list, so it
                // behaves as a fixed block inside the outer row.
                t.itemList.suppressLayout(true);
            }
        };
        orderAdapter.setOnItemClickListener(this::openPostOrderDetail);
        binding.recyclerView.setAdapter(orderAdapter);
        noMoreBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.widget_app_no_more, binding.recyclerView, false);
        emptyBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.widget_app_empty, binding.recyclerView, false);
        // 150 dp is converted to pixels for the current screen density and used as top padding,
        // which pushes the placeholder icon and title down the screen.
        int top = AppUtils.dp2pxInt(activity, 150);
        emptyBinding.container.setPadding(0, top, 0, 0);
        emptyBinding.iconImage.setImageResource(R.drawable.pic_empty_order);
        emptyBinding.titleText.setText("暂无订单");
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
    }

    @Override
    public void setupViews() {
        if (viewModel != null) {
            // Reloads the first page. The null check covers a call made before the view model
            // exists.
            viewModel.loadOrders(true, false);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_store_post_order_list;
    }
}
