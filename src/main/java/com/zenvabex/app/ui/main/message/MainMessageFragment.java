/*
 * Runs the message tab: a list of the view model's message rows, each with a badge of its unread
 * count, where a click opens the screen for that row's tag. onBindingReady builds the adapter over
 * viewModel.messages, then observes that list and six MessageNumManager counters. Any counter
 * change makes the view model rewrite every row's count and notify the list, which redraws it
 * here. onResume calls refreshBadge, so the push tip, the latest messages and the counts are read
 * again each time the tab comes back.
 */
package com.zenvabex.app.ui.main.message;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenvabex.app.base.AbstractFragment;
import com.zenvabex.app.binding.BaseRecyclerAdapter;
import com.zenvabex.app.databinding.MainMessageBinding;
import com.zenvabex.app.databinding.MainMessageBinding2;
import com.zenvabex.app.model.message.MainMessage;
import com.zenvabex.app.qiyu.ServiceMessageSender;
import com.zenvabex.app.ui.message.AssetMessageActivity;
import com.zenvabex.app.ui.message.MessageNumManager;
import com.zenvabex.app.ui.message.PathMessageActivity;
import com.zenvabex.app.ui.message.PriceMessageActivity;
import com.zenvabex.app.ui.message.StoreMessageActivity;
import com.zenvabex.app.ui.message.SysMessageActivity;
import com.chongmuniao.R;

import java.util.List;

/**
 * Title : 消息 Fragment（首页消息 tab）
 */
public class MainMessageFragment extends AbstractFragment<MainMessageBinding2, MainMessageViewModel> {

    /**
     * Created in onBindingReady; the handlers below use it, so they depend on the observers being
     * registered after it exists.
     */
    private BaseRecyclerAdapter<MainMessage, MainMessageBinding> adapter;

    /**
     * The list argument goes unused: the view model changes the row objects themselves, so
     * redrawing every row is enough.
     */
    private void onMessagesChanged(List<MainMessage> list) {
        adapter.notifyDataSetChanged();
    }

    /**
     * The new value goes unused; updateNums reads all six counters again, so a change in one
     * counter refreshes every badge.
     */
    private void onNumChanged(Integer num) {
        viewModel.updateNums();
    }

    private void openMessage(int position, MainMessage message) {
        // A tag with no case here does nothing on click, and position plays no part in the choice.
        switch (message.tag) {
            case "service":
                ServiceMessageSender.startServiceChat(activity);
                break;
            case "sys":
                SysMessageActivity.start(activity);
                break;
            case "store":
                StoreMessageActivity.start(activity);
                break;
            case "asset":
                AssetMessageActivity.start(activity);
                break;
            case "path":
                PathMessageActivity.start(activity);
                break;
            case "price":
                PriceMessageActivity.start(activity);
                break;
        }
    }

    @Override
    protected void onBindingReady() {
        super.onBindingReady();
        adapter = new BaseRecyclerAdapter<MainMessage, MainMessageBinding>(activity, this, viewModel.messages.get(), R.layout.item_main_message) {
            @Override
            public void bindItem(MainMessageBinding binding, MainMessage item, int position, int realPosition) {
                super.bindItem(binding, item, position, realPosition);
                // item.num is the count that the view model's updateNums wrote into this row.
                binding.badgeView.setMessageNumber(item.num);
            }
        };
        adapter.setOnItemClickListener(this::openMessage);
        binding.messageList.setLayoutManager(new LinearLayoutManager(activity));
        binding.messageList.setAdapter(adapter);

        // The list observer redraws rows after both loadMessages and updateNums, since each of
        // them notifies messages.
        viewModel.messages.observe(this, this::onMessagesChanged);
        MessageNumManager manager = MessageNumManager.getInstance();
        // Each counter gets the same handler, so all six badges follow the local unread state
        // without going back to the server.
        manager.serviceNum.observe(this, this::onNumChanged);
        manager.sysNum.observe(this, this::onNumChanged);
        manager.storeNum.observe(this, this::onNumChanged);
        manager.assetNum.observe(this, this::onNumChanged);
        manager.pathNum.observe(this, this::onNumChanged);
        manager.priceNum.observe(this, this::onNumChanged);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning from a message screen re-reads the notification
        // permission, the latest messages and the unread counts.
        viewModel.refreshBadge();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_message;
    }
}
