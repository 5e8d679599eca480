/*
 * Shows system notices in a pull-to-refresh list backed by SysMessageViewModel. initView resets
 * the system count, binds each row through BaseModelAdapter over the view model's list, and wires
 * the refresh and load-more gestures to loadMessages. onReady subscribes to the list and the view
 * model's events, then starts the first refresh with loading shown. A click opens the message's
 * url in WebActivity, and a message with no url does nothing.
 */
package com.zenvabex.app.ui.message;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.zenvabex.app.base.AbstractActivity;
import com.zenvabex.app.binding.BaseModelAdapter;
import com.zenvabex.app.binding.BaseRecyclerAdapter;
import com.zenvabex.app.databinding.AbstractSysMessageBinding;
import com.zenvabex.app.databinding.ImageTextBinding;
import com.zenvabex.app.databinding.ListItemBinding;
import com.zenvabex.app.model.message.SysMessage;
import com.zenvabex.app.ui.web.WebActivity;
import com.zenvabex.app.util.Logger;
import com.chongmuniao.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

/**
 * 系统通知
 */
public class SysMessageActivity extends AbstractActivity<AbstractSysMessageBinding, SysMessageViewModel> {
    private BaseRecyclerAdapter<SysMessage, ListItemBinding> adapter;
    protected ImageTextBinding emptyBinding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sys_message;
    }


    @Override
    protected void initView() {
        super.initView();
        // Opening the screen clears the shared system message count.
        MessageNumManager.getInstance().sysNum.setValue(0);
        binding.titleBar.titleText.setText("系统通知");
        // Given the same list object that the view model clears and fills, so onMessagesChanged
        // only calls notifyDataSetChanged.
        adapter = new BaseModelAdapter<SysMessage, ListItemBinding>(this, this, viewModel.messages.get(), R.layout.item_sys_message);
        adapter.setOnItemClickListener((position, item) -> onItemClick(position, item));
        binding.recyclerView.setAdapter(adapter);

        // Inflated with attachToRoot false against recyclerView, then handed to the adapter as its
        // empty view after each refresh.
        emptyBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.widget_app_empty_no_header, binding.recyclerView, false);
        emptyBinding.iconView.setImageResource(R.drawable.pic_empty_message);
        emptyBinding.titleView.setText("暂无消息");

        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
    }

    private void onItemClick(int position, SysMessage item) {
        // A null or empty url ends the click here with no screen opened.
        if (TextUtils.isEmpty(item.url)) {
            return;
        }
        Intent intent = new Intent(SysMessageActivity.this, WebActivity.class);
        intent.putExtra("url", item.url);
        startActivity(intent);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // Ignored by the view model once hasMore is false, in which case loadMoreDone never fires.
        viewModel.loadMessages(false,false);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        viewModel.loadMessages(true,false);
    }

    public static void start(Context context) {
        // A null context is logged and nothing is started.
        if (context == null) {
            Logger.error("null", "传入context为空");
            return;
        }
        Intent intent = new Intent(context, SysMessageActivity.class);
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

    private void onMessagesChanged(List<SysMessage> list) {
        adapter.notifyDataSetChanged();
    }

    private void onRefreshFinished(Void ignore) {
        binding.refreshLayout.finishRefresh();
        adapter.setEmptyView(emptyBinding.getRoot());
    }

    private void checkEmpty(Void ignore) {
        if (viewModel.messages.get().isEmpty()) {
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
