/*
 * Shows one tab of store orders as a pull-to-refresh list. Each row holds a non-scrolling nested
 * list of its skus, and under each sku a set of gift rows that is rebuilt on every bind. The tab
 * index goes from newInstance through the arguments to initData, then into viewModel.orderType in
 * onBindingReady, which subscribes to the paging events and loads the first page. Tapping an order
 * opens OrderDetailActivity, the express label opens FindPathActivity for that order, and the
 * income box shows IncomeQaDialog.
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
import com.zenvabex.app.databinding.BaseOrderItemBinding;
import com.zenvabex.app.databinding.EmptyLayoutBinding;
import com.zenvabex.app.databinding.ItemStoreOrderShopBinding;
import com.zenvabex.app.databinding.LinearImageTextBinding;
import com.zenvabex.app.databinding.RefreshListBinding;
import com.zenvabex.app.databinding.StoreOrderGiftBinding;
import com.zenvabex.app.model.Gift;
import com.zenvabex.app.model.Order;
import com.zenvabex.app.ui.mine.orders.path.FindPathActivity;
import com.zenvabex.app.ui.store.OrderDetailActivity;
import com.zenvabex.app.ui.store.dialog.IncomeQaDialog;
import com.zenvabex.app.util.AppUtils;
import com.chongmuniao.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

public class StoreOrderListFragment extends AbstractStoreFragment<RefreshListBinding, OrderListViewModel> {
    /**
     * The fields are protected, so subclasses can reach the tab, the adapter and the placeholder
     * bindings.
     */
    protected int tabPosition;
    protected BaseRecyclerAdapter<Order, BaseOrderItemBinding> orderAdapter;
    protected EmptyLayoutBinding noMoreBinding;
    protected LinearImageTextBinding emptyBinding;
    private void onOrdersChanged(List<Order> orders) {
        orderAdapter.notifyDataSetChanged();
    }

    private void updateNoMoreFooter(Void noMore) {
        // The footer is added only when there are orders, so an empty tab shows the empty view
        // alone.
        if (!viewModel.orders.get().isEmpty()) {
            orderAdapter.setFooterView(noMoreBinding.getRoot());
        }
    }

    private void onRefreshCompleted(Void noMore) {
        binding.refreshLayout.finishRefresh();
        // The empty view is attached only after a refresh finishes, so it does not appear during
        // the first load.
        orderAdapter.setEmptyView(emptyBinding.getRoot());
    }

    private void finishLoadMore(Void noMore) {
        binding.refreshLayout.finishLoadMore();
    }

    private void updateLoadMoreEnabled(Boolean hasMore) {
        // If hasMore is true but there are no orders, load-more is still disabled.
        binding.refreshLayout.setEnableLoadMore(hasMore && !viewModel.orders.get().isEmpty());
    }

    private void openOrderDetail(int position, Order order) {
        Intent intent = new Intent(activity, OrderDetailActivity.class);
        intent.putExtra("order", order);
        startActivity(intent);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // Here loadOrders takes only the refresh flag: false for the next page, and true in
        // onRefresh.
        viewModel.loadOrders(false);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Removing the footer first means it returns only if noMoreData fires again after the
        // reload.
        orderAdapter.setFooterView(null);
        viewModel.loadOrders(true);
    }

    /**
     * A single listener instance is shared by the incomeBox of every row, rather than creating a
     * new lambda on each bind.
     */
    private View.OnClickListener incomeQaClickListener = this::showIncomeQaDialog;

    private void showIncomeQaDialog(View view) {
        // Using the child fragment manager makes the dialog belong to this fragment.
        new IncomeQaDialog().show(getChildFragmentManager(), "income_qa_dialog");
    }

    public static StoreOrderListFragment newInstance(int tab) {
        StoreOrderListFragment fragment = new StoreOrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("tab", tab);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onBindingReady() {
        super.onBindingReady();
        // tabPosition must already be set by initData here, otherwise orderType gets the default
        // 0.
        viewModel.orderType = this.tabPosition;
        // Each observer uses orderAdapter or binding, so initEventBinder must have run before any
        // value arrives.
        viewModel.orders.observe(this, this::onOrdersChanged);
        viewModel.noMoreData.observe(this, this::updateNoMoreFooter);
        viewModel.refreshFinished.observe(this, this::onRefreshCompleted);
        viewModel.loadMoreFinished.observe(this, this::finishLoadMore);
        viewModel.hasMore.observe(this, this::updateLoadMoreEnabled);
        viewModel.loadOrders(true);
    }

    @Override
    public void initData() {
        super.initData();
        if (getArguments() != null) {
            tabPosition = getArguments().getInt("tab");
        } else {
            // With no arguments the tab is unknown, so finishActivity is called instead of
            // loading.
            finishActivity();
        }
    }

    @Override
    protected void initEventBinder() {
        super.initEventBinder();
        orderAdapter = new BaseModelAdapter<Order, BaseOrderItemBinding>(activity, this, viewModel.orders.get(), R.layout.item_store_order) {

            private void openFindPath(Order order, View v) {
                Intent intent = new Intent(activity, FindPathActivity.class);
                // Sends order.id as "orderNo" and sets "isBackOrder" to false for every order in
                // this list.
                intent.putExtra("orderNo", order.id);
                intent.putExtra("isBackOrder", false);
                startActivity(intent);
            }

            @Override
            public void bindItem(BaseOrderItemBinding t, Order order, int position, int dataPosition) {
                super.bindItem(t, order, position, dataPosition);
                // A new inner adapter over order.skuList is built on every bind, because recycled
                // rows show different orders.
                BaseRecyclerAdapter<Order.Sku, ItemStoreOrderShopBinding> adapter = new BaseRecyclerAdapter<Order.Sku, ItemStoreOrderShopBinding>(activity, lifecycleOwner, order.skuList, R.layout.item_store_order_shop) {
                    @Override
                    public void bindItem(ItemStoreOrderShopBinding t, Order.Sku gift, int giftPosition, int dataGiftPosition) {
                        super.bindItem(t, gift, giftPosition, dataGiftPosition);
                        // rebuild the gift rows of this sku
                        t.giftBox.removeAllViews();
                        // A null gifts list leaves the box empty. Each gift is inflated with
                        // attachToParent set to true, so it is added to giftBox directly.
                        if (gift.gifts != null) {
                            for (Gift gift2 : gift.gifts) {
                                StoreOrderGiftBinding postGiftBinding = StoreOrderGiftBinding.inflate(LayoutInflater.from(activity), t.giftBox, true);
                                postGiftBinding.setGift(gift2);
                                // Giving the gift binding the lifecycle owner lets it observe
                                // LiveData while that owner is active.
                                postGiftBinding.setLifecycleOwner(lifecycleOwner);
                            }
                        }
                    }
                };
                LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
                layoutManager.setOrientation(RecyclerView.VERTICAL);
                t.itemList.setLayoutManager(layoutManager);
                t.itemList.setAdapter(adapter);
                t.expressLabel.setOnClickListener(v -> openFindPath(order, v));
                // Suppressing layout blocks scroll and layout requests from the inner sku list, so
                // it acts as a fixed block inside the order row.
                t.itemList.suppressLayout(true);
                t.incomeBox.setOnClickListener(incomeQaClickListener);
            }
        };
        orderAdapter.setOnItemClickListener(this::openOrderDetail);
        binding.recyclerView.setAdapter(orderAdapter);
        noMoreBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.widget_app_no_more, binding.recyclerView, false);
        emptyBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.widget_app_empty, binding.recyclerView, false);
        // 150 dp is converted to pixels for the screen density and used as top padding, which
        // moves the placeholder down.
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
            viewModel.loadOrders(true);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_store_order_list;
    }
}
