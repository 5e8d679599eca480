/*
 * Runs a store-order search screen. The view model fetches pages of orders by a typed keyword, and
 * this activity renders them in a refreshable list. Each order row holds its own nested list of
 * SKUs, and each SKU row adds its gift views. Single-shot events from the view model end the
 * refresh or load-more spinners and add the empty view or the "no more" footer. The loadingState
 * flag links keyboard and list. Tapping the input sets it true, which shows the keyboard and wipes
 * the old results. Starting a load sets it false, which hides the keyboard.
 */
package com.zenvabex.app.ui.store;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenvabex.app.base.AbstractActivity;
import com.zenvabex.app.binding.BaseModelAdapter;
import com.zenvabex.app.binding.BaseRecyclerAdapter;
import com.zenvabex.app.databinding.BaseOrderItemBinding;
import com.zenvabex.app.databinding.EmptyLayoutBinding;
import com.zenvabex.app.databinding.ItemStoreOrderShopBinding;
import com.zenvabex.app.databinding.LinearImageTextBinding;
import com.zenvabex.app.databinding.OrderSearchBinding;
import com.zenvabex.app.databinding.StoreOrderGiftBinding;
import com.zenvabex.app.model.Gift;
import com.zenvabex.app.model.Order;
import com.zenvabex.app.ui.mine.orders.path.FindPathActivity;
import com.zenvabex.app.ui.store.dialog.IncomeQaDialog;
import com.zenvabex.app.util.AppUtils;
import com.chongmuniao.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

/**
 * The layout binding and the view model are typed through the generic base class, which makes the
 * fields binding and viewModel used below.
 */
public class OrderSearchActivity extends AbstractActivity<OrderSearchBinding, OrderSearchViewModel> {

    protected EmptyLayoutBinding noMoreBinding;
    protected LinearImageTextBinding emptyBinding;

    /**
     * Built over the view model's orders list and driven by notifyDataSetChanged whenever that
     * value changes or is cleared.
     */
    protected BaseRecyclerAdapter<Order, BaseOrderItemBinding> adapter;

    /**
     * One listener shared by the income box of every order row, so rebinding rows creates no new
     * listener for it.
     */
    private    final   View.OnClickListener qaClickListener = this::showQaDialog;

    @Override
    protected void initView() {
        super.initView();
        // A tap anywhere on the root closes the keyboard. A tap on the search input starts a fresh
        // search state, which clears the current results.
        binding.getRoot().setOnClickListener(this::onRootClick);
        binding.searchInput.setOnClickListener(this::onSearchInputClick);
        (adapter = new BaseModelAdapter<Order, BaseOrderItemBinding>(this, this, viewModel.orders.get(),
                R.layout.item_store_order) {
            // Every bind builds a new SKU adapter and layout manager for the row's nested list, so
            // a recycled row always shows the SKUs of the order it now holds.
            @Override
            public void bindItem(BaseOrderItemBinding binding, Order order, int indx, int type) {
                super.bindItem(binding, order, indx, type);
                BaseRecyclerAdapter<Order.Sku, ItemStoreOrderShopBinding> skuAdapter = new BaseRecyclerAdapter<Order.Sku, ItemStoreOrderShopBinding>(OrderSearchActivity.this, lifecycleOwner, order.skuList, R.layout.item_store_order_shop) {
                    @Override
                    public void bindItem(ItemStoreOrderShopBinding binding, Order.Sku sku, int index, int viewType) {
                        super.bindItem(binding, sku, index, viewType);
                        // The gift container belongs to a recycled row and is emptied first;
                        // otherwise gifts from an earlier SKU would pile up or stay.
                        binding.giftBox.removeAllViews();
                        // A SKU with a null gift list leaves the emptied box empty. Each gift view
                        // is inflated with attachToParent true, which adds it to giftBox directly.
                        if (sku.gifts != null) {
                            for (Gift gift : sku.gifts) {
                                final StoreOrderGiftBinding giftBinding = StoreOrderGiftBinding.inflate(LayoutInflater.from(OrderSearchActivity.this), binding.giftBox, true);
                                giftBinding.setGift(gift);
                                giftBinding.setLifecycleOwner(lifecycleOwner);
                            }
                        }
                    }
                };
                final LinearLayoutManager layoutManager = new LinearLayoutManager(OrderSearchActivity.this);
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                binding.itemList.setLayoutManager(layoutManager);
                binding.itemList.setAdapter(skuAdapter);
                // The express label opens the parcel-tracking screen for this row's order, not for
                // the row first bound.
                binding.expressLabel.setOnClickListener(view -> openFindPath(order, view));
                binding.itemList.suppressLayout(true);
                binding.incomeBox.setOnClickListener(qaClickListener);
            }

            // Passes the order id as "orderNo" and always sends isBackOrder as false from this
            // screen.
            private void openFindPath(Order order, View view) {
                final Intent intent = new Intent(OrderSearchActivity.this, FindPathActivity.class);
                intent.putExtra("orderNo", order.id);
                intent.putExtra("isBackOrder", false);
                OrderSearchActivity.this.startActivity(intent);
            }
        }).setOnItemClickListener(this::openOrderDetail);
        binding.orderList.setAdapter(adapter);

        // Inflated against the list for layout params but not attached, so the adapter can later
        // insert them as footer or empty view.
        noMoreBinding = DataBindingUtil.inflate(LayoutInflater.from(this),
                R.layout.widget_app_no_more, binding.orderList, false);
        emptyBinding = DataBindingUtil.inflate(LayoutInflater.from(this),
                R.layout.widget_app_empty, binding.orderList, false);
        // Pushes the empty-state content 150dp down, converted to pixels for this device's
        // density.
        int padding = AppUtils.dp2pxInt(this, 150.0F);
        emptyBinding.container.setPadding(0, padding, 0, 0);
        emptyBinding.iconImage.setImageResource(R.drawable.ic_store_order_search_empty);
        emptyBinding.titleText.setText("没有找到相关的订单");

        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
    }

    private void openOrderDetail(int index, Order order) {
        final Intent intent = new Intent(this, OrderDetailActivity.class);
        intent.putExtra("order", order);
        startActivity(intent);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        viewModel.loadOrders(false);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Drops any "no more" footer before reloading. If the new first page is also the last,
        // noMoreEvent adds it back.
        adapter.setFooterView(null);
        viewModel.loadOrders(true);
    }

    @Override
    protected void onReady() {
        super.onReady();
        binding.searchButton.setOnClickListener(this::onSearchClick);
        binding.searchInput.setOnEditorActionListener(this::onEditorAction);

        // The order of registration does not matter. Each observer reacts to its own value or
        // one-shot event from loadOrders.
        viewModel.orders.observe(this, this::onOrdersChanged);
        viewModel.noMoreEvent.observe(this, this::showNoMoreFooter);
        viewModel.refreshDone.observe(this, this::showEmptyState);
        viewModel.loadMoreDone.observe(this, this::onLoadMoreFinished);
        viewModel.hasMore.observe(this, this::updateLoadMoreEnabled);
        viewModel.loadingState.observe(this, this::onSearchStateChanged);
    }

    // 开始搜索时，清理旧数据
    private void onSearchStateChanged(Boolean isSearch) {
        // False is set by loadOrders once a request is about to start. True is set by a tap on the
        // search input.
        if (!isSearch) {
            hideKeyboard();
        } else {
            showKeyboard();
            viewModel.orders.get().clear();
            // Both the empty view and the footer are removed, so an edit in progress shows neither
            // "not found" nor "no more".
            adapter.setEmptyView(null);
            adapter.setFooterView(null);
            adapter.notifyDataSetChanged();
        }
    }

    private void updateLoadMoreEnabled(Boolean hasMore) {
        // Load-more is enabled only with both a further page and at least one order. For example,
        // hasMore true with zero results still disables it.
        binding.refreshLayout.setEnableLoadMore(hasMore && !viewModel.orders.get().isEmpty());
    }

    private void onLoadMoreFinished(Void unused) {
        binding.refreshLayout.finishLoadMore();
    }

    /**
     * Fired when a refresh finishes, whether it succeeded or not. It ends the pull-to-refresh
     * animation and installs the "not found" view.
     */
    private void showEmptyState(Void unused) {
        binding.refreshLayout.finishRefresh();
        adapter.setEmptyView(emptyBinding.getRoot());
    }

    private void showNoMoreFooter(Void unused) {
        // An empty result gets only the empty view, never a "no more" footer on top of it.
        if (!viewModel.orders.get().isEmpty()) {
            adapter.setFooterView(noMoreBinding.getRoot());
        }
    }

    private void onOrdersChanged(List<Order> orders) {
        adapter.notifyDataSetChanged();
    }

    private boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Only the keyboard's search action runs a search and consumes the event. Other actions
        // return false so the default handling still runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            search();
            return true;
        }
        return false;
    }

    private void showQaDialog(View view) {
        new IncomeQaDialog().show(getSupportFragmentManager(), "income_qa_dialog");
    }

    /**
     * Setting the flag goes through the loadingState observer, which clears the list and shows the
     * keyboard.
     */
    private void onSearchInputClick(View v) {
        viewModel.loadingState.setValue(true);
    }

    /**
     * Always starts again from the first page of results.
     */
    private void search() {
        viewModel.loadOrders(true);
        hideKeyboard();
    }

    private void onSearchClick(View view) {
        search();
    }

    private void onRootClick(View view) {
        hideKeyboard();
    }

    /**
     * Flag 0 requests the keyboard with no special show mode.
     */
    private void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(binding.searchInput, 0);
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.searchInput.getWindowToken(), 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_order_serach;
    }
}
