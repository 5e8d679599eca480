/*
 * Shows trade and logistics messages from PathMessageViewModel with the same list, empty-view and
 * paging handling as the asset message screen. A tap marks an unread message as read and then
 * routes by message.type to OrderDetailActivity, FindPathActivity or BackPayDetailActivity. The
 * first page reloads with the loading animation in onResume and whenever MessageNumManager's
 * pathNum emits. Leaving with back resets pathNum to 0.
 */
package com.zenvabex.app.ui.message;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.zenvabex.app.base.AbstractActivity;
import com.zenvabex.app.binding.BaseModelAdapter;
import com.zenvabex.app.binding.BaseRecyclerAdapter;
import com.zenvabex.app.databinding.ImageTextBinding;
import com.zenvabex.app.databinding.MessageListBinding;
import com.zenvabex.app.databinding.PathMessageItemBinding;
import com.zenvabex.app.model.message.PathMessage;
import com.zenvabex.app.ui.mine.orders.ordersdetail.BackPayDetailActivity;
import com.zenvabex.app.ui.mine.orders.ordersdetail.OrderDetailActivity;
import com.zenvabex.app.ui.mine.orders.path.FindPathActivity;
import com.zenvabex.app.util.Logger;
import com.chongmuniao.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

/**
 * 消息中心：交易物流的通知
 */
public class PathMessageActivity extends AbstractActivity<MessageListBinding, PathMessageViewModel> {

    private BaseRecyclerAdapter<PathMessage, PathMessageItemBinding> adapter;
    protected ImageTextBinding emptyBinding;

    private void onRefreshDone(Void event) {
        binding.refreshLayout.finishRefresh();
        adapter.setEmptyView(emptyBinding.getRoot());
    }

    private void onLoadMoreFinished(Void event) {
        binding.refreshLayout.finishLoadMore();
    }

    private void setLoadMoreEnabled(Boolean enable) {
        // Load-more needs both more pages and a non-empty list.
        binding.refreshLayout.setEnableLoadMore(enable && !viewModel.messages.getValue().isEmpty());
    }

    private void onTabReselected(Integer integer) {
        viewModel.loadMessages(true, true);
    }

    private void onMessageClick(int position, PathMessage message) {
        // A message without a type is ignored entirely and is not marked read either.
        if (message.type == null) {
            return;
        }
        if (message.read_state == false) {
            // The position is passed so the view model can update that row as well as the server
            // state.
            viewModel.markRead(position, message.id);
        }
        switch (message.type) {
            case "3001":
                // "3001" opens OrderDetailActivity for jumpId with the flag true.
                OrderDetailActivity.start(this, message.jumpId, true);
                break;
            case "3002":
                // "3002" opens FindPathActivity with jumpId as the order number, isBackOrder false
                // and hasList true.
                Intent intent2 = new Intent(this, FindPathActivity.class);
                intent2.putExtra("orderNo", message.jumpId);
                intent2.putExtra("isBackOrder", false);
                intent2.putExtra("hasList",true);
                startActivity(intent2);
                break;
            case "3003":
                BackPayDetailActivity .start(this, message.jumpId);
                break;
            case "3004":
                // "3004" and any unlisted type only get the mark-read step.
                break;
        }
    }

    private void onRefresh(RefreshLayout layout) {
        viewModel.loadMessages(true, false);
    }

    private void onLoadMore(RefreshLayout layout) {
        viewModel.loadMessages(false, false);
    }

    public static void start(Context context) {
        // A null context is logged and the start is skipped.
        if (context == null) {
            Logger.error("null", "传入context为空");
            return;
        }

        Intent starter = new Intent(context, PathMessageActivity.class);
        context.startActivity(starter);
    }

    //响应消息列表变化
    private void onMessagesChanged(List<PathMessage> newMessages) {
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
        binding.toolbar.titleText.setText("交易物流");

        // 初始化RecyclerView和Adapter
        adapter = new BaseModelAdapter<PathMessage, PathMessageItemBinding>(this, this, viewModel.messages.getValue(), R.layout.item_path_message) {

            @Override
            public void bindItem(PathMessageItemBinding binding, PathMessage model, int position, int type) {
                super.bindItem(binding, model, position, type);
            }
        };
        adapter.setOnItemClickListener((position, message) -> onMessageClick(position, message));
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
    public void onBackPressed() {
        // The badge count is cleared before the default back handling closes the screen.
        MessageNumManager.getInstance().pathNum.setValue(0);
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume reloads the first page with the loading animation, for example when
        // returning from a detail screen opened by a tap.
        viewModel.loadMessages(true, true);
    }

    @Override
    protected void onReady() {
        super.onReady();
        viewModel.messages.observe(this, this::onMessagesChanged);

        // refreshDone has two observers here; both call finishRefresh and set the empty view.
        viewModel.refreshDone.observe(this, this::onRefreshFinished);
        viewModel.noMore.observe(this, this::onNoMoreData);
        viewModel.refreshDone.observe(this, this::onRefreshDone);
        viewModel.loadMoreDone.observe(this, this::onLoadMoreFinished);

        viewModel.hasMore.observe(this, this::setLoadMoreEnabled);
        // Each pathNum emission reloads the first page with the loading animation.
        MessageNumManager.getInstance().pathNum.observe(this, this::onTabReselected);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_path_message;
    }

}
