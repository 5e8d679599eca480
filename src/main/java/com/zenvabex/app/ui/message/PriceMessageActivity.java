/*
 * Shows price-change messages in a pull-to-refresh list backed by PriceMessageViewModel. initView
 * resets the price count and builds an outer adapter over the view model's message list. Each of
 * its rows hosts its own nested adapter over that message's sku_list, and the refresh and
 * load-more gestures call loadMessages. onReady subscribes to the list and the view model's
 * events, then starts the first refresh with loading shown. A click on a row, or on any of its
 * skus, opens a detail or post screen chosen by the message type.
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
import com.zenvabex.app.databinding.AbstractPriceMessageBinding;
import com.zenvabex.app.databinding.ActivityPriceMessageBinding;
import com.zenvabex.app.databinding.ImageTextBinding;
import com.zenvabex.app.databinding.PriceMessageItemBindingBase;
import com.zenvabex.app.model.Shop;
import com.zenvabex.app.model.message.PriceMessage;
import com.zenvabex.app.ui.shop.DetailActivity;
import com.zenvabex.app.ui.shop.PostActivity;
import com.zenvabex.app.util.Logger;
import com.chongmuniao.BR;
import com.chongmuniao.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

/**
 * 变价消息页面
 */
public class PriceMessageActivity extends AbstractActivity<ActivityPriceMessageBinding, PriceMessageViewModel> {
    /**
     * Given the same list object that the view model clears and fills, so onMessagesChanged only
     * calls notifyDataSetChanged.
     */
    private BaseRecyclerAdapter<PriceMessage, AbstractPriceMessageBinding> adapter;
    /**
     * Inflated once in initView and handed to the adapter as its empty view whenever a refresh
     * finishes.
     */
    protected ImageTextBinding emptyBinding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_price_message;
    }


    @Override
    protected void initView() {
        super.initView();
        // Opening the screen clears the shared price message count.
        MessageNumManager.getInstance().priceNum.setValue(0);
        binding.titleBar.titleText.setText("变价提醒");

        adapter = new BaseRecyclerAdapter<PriceMessage, AbstractPriceMessageBinding>(this, this, viewModel.messages.get(), R.layout.item_price_message) {
            @Override
            public void bindItem(AbstractPriceMessageBinding binding, final PriceMessage item, final int position, int viewType) {
                // BR.viewModel and BR.showBottom are data-binding variable ids
                binding.setVariable(BR.viewModel, item);
                binding.setLifecycleOwner(lifecycleOwner);

                // A new nested adapter is made each time a row is bound, over that row's sku_list.
                BaseRecyclerAdapter<PriceMessage.PriceSku, PriceMessageItemBindingBase> detailAdpater = new BaseModelAdapter<PriceMessage.PriceSku, PriceMessageItemBindingBase>(context, lifecycleOwner, item.sku_list, R.layout.item_price_sku_message) {
                    @Override
                    public void bindItem(PriceMessageItemBindingBase binding, PriceMessage.PriceSku sku, int position, int viewType) {
                        // BR.showBottom is true for every sku except the last. With 3 skus,
                        // positions 0 and 1 get true and position 2 gets false.
                        binding.setVariable(BR.showBottom, item.sku_list.size() - 1 != position);
                        binding.setVariable(BR.viewModel, sku);
                        binding.setLifecycleOwner(lifecycleOwner);
                    }
                };

                binding.recyclerView.setAdapter(detailAdpater);
                binding.recyclerView.setHasFixedSize(true);
                // A sku click is forwarded with the outer row's position and message, so it acts
                // like a click on the row itself.
                detailAdpater.setOnItemClickListener((position1, item1) -> dispatchItemClick(position, item, position1, item1));
            }

            private void dispatchItemClick(final int from_position, final PriceMessage parent_item, final int to_position, final PriceMessage.PriceSku item) {
                // Only the parent position and message reach the listener set below; to_position
                // and the sku are not passed on.
                itemClickListener.onItemClick(from_position, parent_item);
            }
        };
        binding.messageList.setAdapter(adapter);

        adapter.setOnItemClickListener((position, item) -> onItemClick(position, item));

        // Inflated with attachToRoot false, so messageList only supplies layout parameters and the
        // view stays detached until the adapter takes it.
        emptyBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.widget_app_empty_no_header, binding.messageList, false);
        emptyBinding.iconView.setImageResource(R.drawable.pic_empty_message);
        emptyBinding.titleView.setText("暂无消息");

        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
    }

    /**
     * The message is read back from the list by position rather than taken from item. Type "5001"
     * opens DetailActivity with a Shop carrying shopId and priceChanged true. Type "5002" opens
     * PostActivity with shopId as "id". Any other type does nothing.
     */
    private void onItemClick(int position, PriceMessage item) {
        if(TextUtils.equals(viewModel.messages.get().get(position).type,"5001")){
            Intent intent = new Intent(PriceMessageActivity.this, DetailActivity.class);
            Shop shop = new Shop();
            shop.id = viewModel.messages.get().get(position).shopId;

            shop.priceChanged = true;
            intent.putExtra("shop",shop);
            intent.putExtra("from",2);
            startActivity(intent);
        }else if(TextUtils.equals(viewModel.messages.get().get(position).type,"5002")){
            Intent intent = new Intent(PriceMessageActivity.this, PostActivity.class);
            intent.putExtra("from",2);
            intent.putExtra("id",viewModel.messages.get().get(position).shopId);
            startActivity(intent);
        }
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // The gestures pass showLoading false; only the first load in onReady shows loading.
        viewModel.loadMessages(false,false);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        viewModel.loadMessages(true,false);
    }

    public static void start(Context context) {
        // A null context is logged and no screen is started.
        if (context == null) {
            Logger.error("null", "传入context为空");
            return;
        }
        Intent intent = new Intent(context, PriceMessageActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected void onReady() {
        super.onReady();
        // All observers are in place before the first request below is made.
        viewModel.messages.observe(this, list -> onMessagesChanged(list));

        // refreshDone has two observers here, and both end the refresh animation and attach the
        // empty view.
        viewModel.refreshDone.observe(this, ignore -> onRefreshFinished(ignore));
        viewModel.noMore.observe(this, ignore -> checkEmpty(ignore));


        viewModel.refreshDone.observe(this, aVoid -> refreshEmptyState(aVoid));


        viewModel.loadMoreDone.observe(this, aVoid -> onLoadMoreFinished(aVoid));
        viewModel.hasMore.observe(this, aBoolean -> onHasMoreChanged(aBoolean));
        viewModel.loadMessages(true,true);
    }

    private void onMessagesChanged(List<PriceMessage> list) {
        adapter.notifyDataSetChanged();
    }

    private void onRefreshFinished(Void ignore) {
        binding.refreshLayout.finishRefresh();
        // The empty view is attached only once a refresh has finished, not when the adapter is
        // built.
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
        // Load-more is enabled only if more pages remain and the list is not empty; with hasMore
        // true but zero messages it stays off.
        binding.refreshLayout.setEnableLoadMore(aBoolean.booleanValue() && !viewModel.messages.get().isEmpty());
    }
}
