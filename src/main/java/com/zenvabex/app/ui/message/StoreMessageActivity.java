/*
 * Shows shop notifications in a pull-to-refresh list backed by StoreMessageViewModel. initView
 * resets the store count, builds the adapter over the view model's list and wires the refresh and
 * load-more gestures to loadMessages. onReady subscribes to the list and the view model's events,
 * then starts the first refresh with loading shown. Any row click opens OrderActivity, whatever
 * the message.
 */
package com.zenvabex.app.ui.message;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.zenvabex.app.base.AbstractActivity;
import com.zenvabex.app.binding.BaseRecyclerAdapter;
import com.zenvabex.app.databinding.ActivityStoreMessageBindingBase;
import com.zenvabex.app.databinding.ImageTextBinding;
import com.zenvabex.app.model.message.StoreMessage;
import com.zenvabex.app.ui.store.OrderActivity;
import com.zenvabex.app.util.Logger;
import com.chongmuniao.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

/**
 * 店铺通知
 */
public class StoreMessageActivity extends AbstractActivity<ActivityStoreMessageBindingBase, StoreMessageViewModel> {
    /**
     * Raw type; rows are bound through R.layout.item_store_message alone, with no bindItem
     * override in this class.
     */
    private BaseRecyclerAdapter adapter;
    protected ImageTextBinding emptyBinding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_message;
    }


    @Override
    protected void initView() {
        super.initView();
        // Opening the screen clears the shared store message count.
        MessageNumManager.getInstance().storeNum.setValue(0);
        binding.titleBar.titleText.setText("店铺通知");
        adapter = new BaseRecyclerAdapter<>(this, this, viewModel.messages.get(), R.layout.item_store_message);
        // from_position and item are ignored, so every row opens the same screen with no extras.
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int from_position, Object item) {
                Intent intent = new Intent(StoreMessageActivity.this, OrderActivity.class);
                startActivity(intent);
            }
        });
        binding.messageList.setAdapter(adapter);

        // Inflated with attachToRoot false, then handed to the adapter as its empty view each time
        // a refresh finishes.
        emptyBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.widget_app_empty_no_header, binding.messageList, false);
        emptyBinding.iconView.setImageResource(R.drawable.pic_empty_message);
        emptyBinding.titleView.setText("暂无消息");

        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // Ignored by the view model once hasMore is false, in which case loadMoreDone never fires.
        viewModel.loadMessages(false, false);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        viewModel.loadMessages(true, false);
    }

    public static void start(Context context) {
        // A null context is logged and nothing is started.
        if (context == null) {
            Logger.error("null", "传入context为空");
            return;
        }
        Intent intent = new Intent(context, StoreMessageActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected void onReady() {
        super.onReady();
        viewModel.messages.observe(this, list -> onMessagesChanged(list));

        // refreshDone has two observers here, and both end the refresh animation and attach the
        // empty view.
        viewModel.refreshDone.observe(this, ignore -> onRefreshFinished(ignore));
        viewModel.noMore.observe(this, ignore -> checkEmpty(ignore));


        viewModel.refreshDone.observe(this, aVoid -> refreshEmptyState(aVoid));

        viewModel.loadMoreDone.observe(this, aVoid -> onLoadMoreFinished(aVoid));
        viewModel.hasMore.observe(this, aBoolean -> onHasMoreChanged(aBoolean));
        // The first load is a refresh with loading shown; later gestures pass showLoading false.
        viewModel.loadMessages(true,true);
    }

    private void onMessagesChanged(List<StoreMessage> list) {
        adapter.notifyDataSetChanged();
    }

    private void onRefreshFinished(Void ignore) {
        binding.refreshLayout.finishRefresh();
        adapter.setEmptyView(emptyBinding.getRoot());
    }

    private void checkEmpty(Void ignore) {
        if (viewModel.messages.get().isEmpty()) {
            return;
        }
    }


    private void refreshEmptyState(Void aVoid) {
        binding.refreshLayout.finishRefresh();
        adapter.setEmptyView(emptyBinding.getRoot());
    }


    private void onLoadMoreFinished(Void aVoid) {
        binding.refreshLayout.finishLoadMore();
    }

    private void onHasMoreChanged(Boolean aBoolean) {
        // Load-more stays off when no pages remain or the list is empty; for example, hasMore true
        // with zero messages leaves it disabled.
        binding.refreshLayout.setEnableLoadMore(aBoolean.booleanValue() && !viewModel.messages.get().isEmpty());
    }
}
