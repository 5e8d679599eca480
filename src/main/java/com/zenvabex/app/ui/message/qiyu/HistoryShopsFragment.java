package com.zenvabex.app.ui.message.qiyu;

import com.zenvabex.app.base.AbstractFragment;
import com.zenvabex.app.binding.BaseModelAdapter;
import com.zenvabex.app.binding.BaseRecyclerAdapter;
import com.zenvabex.app.databinding.HistoryShopsBinding;
import com.zenvabex.app.databinding.ServiceShopBinding;
import com.zenvabex.app.model.message.ServiceShop;
import com.chongmuniao.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

public class HistoryShopsFragment extends AbstractFragment<HistoryShopsBinding, HistoryShopsViewModel> {

    private BaseRecyclerAdapter<ServiceShop, ServiceShopBinding> adapter;

    private HistoryAndOrderDialog.OnSelectListener getListener() {
        return ((HistoryAndOrderDialog) getParentFragment()).getListener();
    }


    private void updateEmptyState(List<ServiceShop> result) {
        if (result.size() == 0) {
            viewModel.emptyState.setValue(true);
        } else {
            viewModel.emptyState.setValue(false);
        }
        adapter.notifyDataSetChanged();
    }

    private void finishRefresh(Void result) {
        binding.refreshLayout.finishRefresh();
    }

    private void finishLoadMore(Void result) {
        binding.refreshLayout.finishLoadMore();
    }

    private void setNoMoreData(boolean noMore) {
        binding.refreshLayout.setEnableLoadMore(noMore && !viewModel.shops.getNonNullValue().isEmpty());
    }

    @Override
    protected void onBindingReady() {
        super.onBindingReady();
        viewModel.shops.observe(this, this::updateEmptyState);
        viewModel.refreshFinishEvent.observe(this, this::finishRefresh);
        viewModel.loadMoreFinishEvent.observe(this, this::finishLoadMore);
        viewModel.hasMore.observe(this, this::setNoMoreData);
        viewModel.loadShops(true);
    }

    @Override
    protected void initEventBinder() {
        super.initEventBinder();
        adapter = new BaseModelAdapter<>(getActivity(), this, viewModel.shops.getNonNullValue(), R.layout.item_service_shop);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((position, item) -> {
            if ( getListener() != null){
                getListener().onSelected(item,null);
                if (getParentFragment() instanceof  HistoryAndOrderDialog){
                    ((HistoryAndOrderDialog) getParentFragment()).dismissAllowingStateLoss();
                }
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setEnableLoadMore(false);

    }

    private void onRefresh(RefreshLayout refreshLayout) {
        viewModel.loadShops(true);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        viewModel.loadShops(false);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_history_shops;
    }
}
