/*
 * Paged withdrawal history with pull to refresh and load more. The activity only reacts to view
 * model events: list changes redraw the list, and refreshDone and loadMoreDone stop the matching
 * spinner. noMoreEvent adds a footer, and hasMore turns loading more on or off. onReady registers
 * these observers and then starts the first load with a progress indicator.
 */
package com.zenvabex.app.ui.store;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.zenvabex.app.base.AbstractActivity;
import com.zenvabex.app.binding.BaseModelAdapter;
import com.zenvabex.app.binding.BaseRecyclerAdapter;
import com.zenvabex.app.databinding.BaseWithdrawItemBinding;
import com.zenvabex.app.databinding.EmptyLayoutBinding;
import com.zenvabex.app.databinding.LinearImageTextBinding;
import com.zenvabex.app.databinding.WithdrawListBinding;
import com.zenvabex.app.model.Withdraw;
import com.chongmuniao.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

public class WithdrawListActivity extends AbstractActivity<WithdrawListBinding, WithdrawListViewModel> {

    private BaseRecyclerAdapter<Withdraw, BaseWithdrawItemBinding> adapter;
    private EmptyLayoutBinding noMoreView;
    private LinearImageTextBinding emptyView;

    @Override
    protected void initView() {
        super.initView();
        binding.includedLayout.titleText.setText("提现记录");
        // The adapter holds the view model's list object, which loadWithdraws fills in place, so
        // notifyDataSetChanged alone shows new rows.
        adapter = new BaseModelAdapter<>(this, this,viewModel.withdrawList.get(), R.layout.item_store_withdraw);
        binding.recyclerView.setAdapter(adapter);
        noMoreView = DataBindingUtil.inflate(LayoutInflater.from(this),
                R.layout.widget_app_no_more, binding.recyclerView, false);
        emptyView = DataBindingUtil.inflate(LayoutInflater.from(this),
                R.layout.widget_app_empty, binding.recyclerView, false);
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        viewModel.loadWithdraws(false, false);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // The no-more footer is removed before a refresh, because the reloaded list may have
        // further pages again.
        adapter.setFooterView(null);
        viewModel.loadWithdraws(true, false);
    }

    @Override
    protected void onReady() {
        super.onReady();
        viewModel.withdrawList.observe(this, withdraws -> onListChanged(withdraws));
        viewModel.noMoreEvent.observe(this, aVoid -> showNoMore(aVoid));
        viewModel.refreshDone.observe(this, aVoid -> showEmpty(aVoid));
        viewModel.loadMoreDone.observe(this, aVoid -> onLoadMoreDone(aVoid));
        viewModel.hasMore.observe(this, aBoolean -> updateNoMoreState(aBoolean));

        viewModel.loadWithdraws(true, true);
    }

    private void updateNoMoreState(Boolean hasMore) {
        // Loading more is enabled only while the server reports more pages and the list is not
        // empty.
        binding.refreshLayout.setEnableLoadMore(hasMore && !viewModel.withdrawList.get().isEmpty());
    }

    private void onListChanged(List<Withdraw> withdraws) {
        adapter.notifyDataSetChanged();
    }

    private void showEmpty(Void aVoid) {
        binding.refreshLayout.finishRefresh();
        // The empty view is set after every refresh, whether or not the list came back empty.
        adapter.setEmptyView(emptyView.getRoot());
    }

    private void showNoMore(Void aVoid) {
        // The footer is added only when there are rows above it.
        if (!viewModel.withdrawList.get().isEmpty()) {
            adapter.setFooterView(noMoreView.getRoot());
        }
    }

    private void onLoadMoreDone(Void aVoid) {
        binding.refreshLayout.finishLoadMore();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_withdraw_list;
    }
}
