/*
 * Pages through the account bill list with pull-to-refresh and load-more. The adapter wraps the
 * view model's balanceList, and view-model events drive the refresh layout: refreshEvent and
 * loadMoreEvent end the spinners, noMoreEvent adds a "no more" footer, and hasMore toggles
 * load-more. Changing balanceType reloads from the first page with a loading indicator.
 */
package com.zenvabex.app.ui.store;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.zenvabex.app.base.AbstractActivity;
import com.zenvabex.app.binding.BaseModelAdapter;
import com.zenvabex.app.binding.BaseRecyclerAdapter;
import com.zenvabex.app.databinding.BalanceBinding;
import com.zenvabex.app.databinding.BalanceBinding2;
import com.zenvabex.app.databinding.EmptyLayoutBinding;
import com.zenvabex.app.databinding.LinearImageTextBinding;
import com.zenvabex.app.model.Balance;
import com.chongmuniao.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

public class BalanceActivity extends AbstractActivity<BalanceBinding2, BalanceViewModel> {
    /**
     * Built over viewModel.balanceList, so it must be notified after the view model changes that
     * list in place.
     */
    private BaseRecyclerAdapter<Balance, BalanceBinding> balanceAdapter;
    private EmptyLayoutBinding noMoreView;
    private LinearImageTextBinding emptyView;

    private void showNoMoreFooter(Void ignore) {
        // The footer is added only when the list has rows; an empty list instead relies on the
        // empty view set after a refresh.
        if (!viewModel.balanceList.get().isEmpty()) {
            balanceAdapter.setFooterView(noMoreView.getRoot());
        }
    }

    private void onRefreshCompleted(Void ignore) {
        binding.refreshLayout.finishRefresh();
        // The empty view is set only after a refresh ends, so it does not appear while the first
        // page is still loading.
        balanceAdapter.setEmptyView(emptyView.getRoot());
    }

    private void finishLoadMore(Void ignore) {
        binding.refreshLayout.finishLoadMore();
    }

    private void setLoadMoreEnabled(Boolean hasMore) {
        // Load-more stays off for an empty list even when the server reports more, e.g. hasMore
        // true with 0 rows disables it.
        binding.refreshLayout.setEnableLoadMore(hasMore && !viewModel.balanceList.get().isEmpty());
    }

    private void onRefreshListener(RefreshLayout refreshLayout) {
        // Appends the next page from the stored offset with no loading dialog; the view model
        // skips it when hasMore is false.
        viewModel.loadBalances(false, false);
    }

    private void onLoadMoreListener(RefreshLayout refreshLayout) {
        // Drops the "no more" footer, then reloads from offset 0 without a loading dialog,
        // replacing the list.
        balanceAdapter.setFooterView(null);
        viewModel.loadBalances(true, false);
    }

    private void refreshBalanceList(List<Balance> balances) {
        balanceAdapter.notifyDataSetChanged();
    }

    private void onTypeChanged(Integer balanceType) {
        viewModel.loadBalances(true, true);
    }

    @Override
    protected void initView() {
        super.initView();
        binding.toolbar.titleText.setText("余额明细");
        balanceAdapter = new BaseModelAdapter<Balance, BalanceBinding>(this, this, viewModel.balanceList.get(), R.layout.item_store_balance_in) {
            @Override
            public void bindItem(BalanceBinding binding, Balance item, int position, int viewType) {
                super.bindItem(binding, item, position, viewType);
                // Every row receives the current balanceType through setCount, in addition to its
                // Balance.
                binding.setCount(viewModel.balanceType.get());
            }
        };
        binding.recyclerView.setAdapter(balanceAdapter);
        noMoreView = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.widget_app_no_more, binding.recyclerView, false);
        emptyView = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.widget_app_empty, binding.recyclerView, false);
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> onRefreshListener(refreshLayout));
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> onLoadMoreListener(refreshLayout));
    }

    @Override
    protected void onReady() {
        super.onReady();
        viewModel.balanceList.observe(this, balances -> refreshBalanceList(balances));
        viewModel.balanceType.observe(this, balanceType -> onTypeChanged(balanceType));
        viewModel.noMoreEvent.observe(this, ignore -> showNoMoreFooter(ignore));
        viewModel.refreshEvent.observe(this, ignore -> onRefreshCompleted(ignore));
        viewModel.loadMoreEvent.observe(this, ignore -> finishLoadMore(ignore));
        viewModel.hasMore.observe(this, hasMore -> setLoadMoreEnabled(hasMore));

        viewModel.loadBalances(true, true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_balance;
    }
}
