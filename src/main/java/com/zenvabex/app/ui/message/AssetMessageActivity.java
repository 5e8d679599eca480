/*
 * Lists asset messages from AssetMessageViewModel with pull-to-refresh and load-more. initView
 * builds the adapter on the view model's own list object, so onMessagesChanged only needs
 * notifyDataSetChanged. onReady then registers observers and asks for the first page with the
 * loading animation. The refresh and load-more finish events stop the matching spinner, and
 * hasMore decides whether load-more is enabled, together with a non-empty list. Opening the screen
 * resets the asset unread count to zero, and tapping an item opens the withdraw list.
 */
package com.zenvabex.app.ui.message;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.zenvabex.app.base.AbstractActivity;
import com.zenvabex.app.binding.BaseRecyclerAdapter;
import com.zenvabex.app.databinding.AssetMessageBinding2;
import com.zenvabex.app.databinding.ImageTextBinding;
import com.zenvabex.app.model.message.AssetMessage;
import com.zenvabex.app.ui.store.WithdrawListActivity;
import com.zenvabex.app.util.Logger;
import com.chongmuniao.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

/**
 * 消息中心：资产消息
 */
public class AssetMessageActivity extends AbstractActivity<AssetMessageBinding2,AssetMessageViewModel> {

    private BaseRecyclerAdapter adapter;
    /**
     * Set as the adapter's empty view only after a refresh has finished, so no placeholder is
     * attached before the first response.
     */
    protected ImageTextBinding emptyBinding;

    private void onLoadMoreFinished(Void event) {
        binding.refreshLayout.finishLoadMore();
    }

    private void setLoadMoreEnabled(Boolean enable) {
        // Load-more needs both more pages and at least one item; for example, hasMore true with an
        // empty list still disables it.
        binding.refreshLayout.setEnableLoadMore(enable && !viewModel.messages.getValue().isEmpty());
    }


    /**
     * The position and message are ignored, so every item opens the same withdraw list screen.
     */
    private void openWithdrawList(int position, Object message) {
        Intent intent =new Intent(this,WithdrawListActivity.class);
        startActivity(intent);
    }

    private void onRefresh(RefreshLayout layout) {
        viewModel.loadMessages(true,false);
    }

    private void onLoadMore(RefreshLayout layout) {
        viewModel.loadMessages(false,false);
    }

    public static void start(Context context) {
        // A null context is logged and the start is skipped rather than throwing.
        if (context == null) {
            Logger.error("null", "传入context为空");
            return;
        }

        Intent starter = new Intent(context, AssetMessageActivity.class);
        context.startActivity(starter);
    }

    //响应消息列表变化
    private void onMessagesChanged( List<AssetMessage> newMessages) {
        adapter.notifyDataSetChanged();
    }


    //响应消息刷新后的数据变化
    private void onRefreshFinished(Void event) {
        binding.refreshLayout.finishRefresh();
        adapter.setEmptyView(emptyBinding.getRoot());
    }

    private void onNoMoreData(Void event) {
        boolean empty = viewModel.messages.getValue().isEmpty();
    }

    @Override
    protected void initView() {
        super.initView();
        String strTitle = "资产消息";
        // Opening this screen clears the asset unread badge count.
        MessageNumManager.getInstance().assetNum.setValue(0);
        binding.titleBar.titleText.setText(strTitle);

        // 初始化RecyclerView和Adapter
        adapter = new BaseRecyclerAdapter<>(this, this, viewModel.messages.getValue(), R.layout.item_asset_message);
        adapter.setOnItemClickListener((position, message) -> openWithdrawList(position, message));
        binding.recyclerView.setAdapter(adapter);

        // 空布局
        emptyBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.widget_app_empty_no_header, binding.recyclerView, false);
        emptyBinding.iconView.setImageResource(R.drawable.pic_empty_message);
        emptyBinding.titleView.setText("暂无消息");

        // 下拉刷新与加载
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    @Override
    protected void onReady() {
        super.onReady();
        // Observers are registered before the first loadMessages so that its completion events
        // reach this screen.
        viewModel.messages.observe(this, this::onMessagesChanged);

        viewModel.refreshFinishedEvent.observe(this, this::onRefreshFinished);
        viewModel.noMoreEvent.observe(this, this::onNoMoreData);
        viewModel.loadMoreFinishedEvent.observe(this, this::onLoadMoreFinished);

        viewModel.hasMore.observe(this, this::setLoadMoreEnabled);
        //第一次进入时，加载第一页(显示loading动画)
        viewModel.loadMessages(true,true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_asset_message;
    }

}
