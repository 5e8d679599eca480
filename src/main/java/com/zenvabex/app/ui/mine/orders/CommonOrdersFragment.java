/*
 * Shows one tab of the user's orders in a pull-to-refresh RecyclerView and lets the user open, pay
 * for or ask about an order. The int stored under "position" sets the view model's orderType, and
 * type 4 swaps in the back-pay row layout and detail screen. Refresh and load-more gestures call
 * loadOrders, and the view model's LiveData events then notify the adapter, stop the spinners and
 * toggle load-more. Pay strings from the view model go to Alipay's PayTask on a worker thread, and
 * the result comes back on the UI thread. On success an EventBus ValueHolder is posted, and every
 * registered order tab reloads when it receives it.
 */
package com.zenvabex.app.ui.mine.orders;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.zenvabex.app.base.RepeatClickFragment;
import com.zenvabex.app.binding.OrderAdapter;
import com.zenvabex.app.qiyu.ServiceMessageSender;
import com.zenvabex.app.databinding.AbstractRefreshListBinding;
import com.zenvabex.app.databinding.ImageOnlyBinding;
import com.zenvabex.app.databinding.ItemMyOrdersBackPayBinding;
import com.zenvabex.app.databinding.ItemMyOrdersBinding;
import com.zenvabex.app.event.ValueHolder;
import com.zenvabex.app.model.mine.Order;
import com.zenvabex.app.thread.ThreadPool;
import com.zenvabex.app.ui.mine.orders.ordersdetail.BackPayDetailActivity;
import com.zenvabex.app.ui.mine.orders.ordersdetail.OrderDetailActivity;
import com.zenvabex.app.util.AppUtils;
import com.zenvabex.app.util.Logger;
import com.zenvabex.app.util.ToastHelper;
import com.chongmuniao.R;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;

import com.google.gson.Gson;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommonOrdersFragment extends RepeatClickFragment<AbstractRefreshListBinding, CommonOrdersViewModel> {

    /**
     * Only one of the two adapters is created, chosen by orderType, so the other stays null and
     * every later use branches on the same orderType != 4 test.
     */
    private OrderAdapter<ItemMyOrdersBinding> normalAdapter;
    private OrderAdapter<ItemMyOrdersBackPayBinding> backPayAdapter;
    /**
     * Inflated once in initEventBinder and handed to the active adapter after each refresh
     * finishes.
     */
    private ImageOnlyBinding emptyBinding;

    public static CommonOrdersFragment newInstance(int orderType) {

        Bundle args = new Bundle();
        // initEventBinder reads this key back with a default of 0 when the argument is missing.
        args.putInt("position", orderType);
        CommonOrdersFragment fragment = new CommonOrdersFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_common_orders;
    }

    @Override
    protected void onBindingReady() {
        super.onBindingReady();
        // The first load passes true, as a pull-to-refresh does, and uses whatever orderType holds
        // at this point, which initEventBinder sets from the arguments.
        viewModel.loadOrders(viewModel.orderType, true);

        // Each value emitted by toastMessage is treated as an Alipay order string and sent to
        // payOrder.
        viewModel.toastMessage.observe(this, result -> payOrder(result));
        // selectedTab carries an index into the order list; shareOrder ignores -1.
        viewModel.selectedTab.observe(this, result -> shareOrder(result));
    }

    @Override
    protected void initEventBinder() {
        super.initEventBinder();
        // Registration lets onNeedRefresh receive ValueHolder events; onDestroy unregisters it.
        EventBus.getDefault().register(this);

        Bundle bundle = getArguments();
        if (bundle != null) {
            viewModel.orderType = bundle.getInt("position", 0);
        }

        binding.refreshLayout.setRefreshHeader(new MaterialHeader(getActivity()));
        BallPulseFooter footer = new BallPulseFooter(getActivity());
        footer.setSpinnerStyle(com.scwang.smartrefresh.layout.constant.SpinnerStyle.Translate);
        binding.refreshLayout.setRefreshFooter(footer);
        // Type 4 uses item_my_orders_back_pay rows, and its clicks open BackPayDetailActivity;
        // every other type opens OrderDetailActivity.
        if (viewModel.orderType != 4) {
            // The adapter is given the list currently held by viewModel.orders, and
            // onOrdersChanged only calls notifyDataSetChanged on it.
            normalAdapter = new OrderAdapter<>(viewModel, viewModel.orderType, getActivity(), this,
                    viewModel.orders.get(),
                    R.layout.item_my_orders);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            binding.recyclerView.setLayoutManager(linearLayoutManager);
            binding.recyclerView.setAdapter(normalAdapter);
            normalAdapter.setOnItemClickListener((position, data) -> onOrderClick(position, data));
        } else {
            backPayAdapter = new OrderAdapter<>(viewModel, viewModel.orderType, getActivity(), this,
                    viewModel.orders.get(),
                    R.layout.item_my_orders_back_pay);
            backPayAdapter.setOnItemClickListener((position, data) -> {
                onBackPayClick(position, data);
            });
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            binding.recyclerView.setLayoutManager(linearLayoutManager);
            // getItemAnimator can return null, so it is checked first; a zero change duration
            // shows row updates in this list without the change animation.
            if (binding.recyclerView.getItemAnimator() != null) {
                binding.recyclerView.getItemAnimator().setChangeDuration(0);
            }
            binding.recyclerView.setAdapter(backPayAdapter);
        }

        binding.refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));

        // The view is inflated against the RecyclerView for layout params but not attached;
        // setEmptyView adds it later.
        emptyBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.widget_app_empty_order, binding.recyclerView, false);

        viewModel.orders.observe(this, orders -> onOrdersChanged(orders));
        viewModel.noMoreDataEvent.observe(this, result -> checkEmpty(result));
        viewModel.refreshFinishEvent.observe(this, state -> onRefreshFinished(state));
        viewModel.loadMoreFinishEvent.observe(this, state -> onLoadMoreFinished(state));
        viewModel.hasMore.observe(this, state -> updateFooterState(state));
        viewModel.noticeEvent.observe(this, state -> onNoMoreData(state));
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // SmartRefreshLayout ends the header animation after a 5000 ms delay as a fallback;
        // onRefreshFinished ends it sooner once the view model reports completion.
        binding.refreshLayout.finishRefresh(5000);
        // Refresh passes true and load-more passes false, so this request and the one in
        // onLoadMore differ only in that flag.
        viewModel.loadOrders(viewModel.orderType, true);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // Same 5000 ms fallback for the footer, ended earlier by onLoadMoreFinished.
        binding.refreshLayout.finishLoadMore(5000);
        viewModel.loadOrders(viewModel.orderType, false);
    }

    private void onOrdersChanged(List<Order> orders) {
        if (viewModel.orderType != 4) {
            // The whole list is rebound for any change, because the observer gets no range
            // information.
            normalAdapter.notifyDataSetChanged();
        } else {
            backPayAdapter.notifyDataSetChanged();
        }
    }

    private void checkEmpty(Void result) {
        viewModel.orders.get().isEmpty();
    }

    private void onRefreshFinished(Void result) {
        binding.refreshLayout.finishRefresh();
        // The empty view is set again after each completed refresh, so the adapter decides whether
        // to show it against the newly loaded list.
        updateEmptyView();
    }

    private void onLoadMoreFinished(Void result) {
        binding.refreshLayout.finishLoadMore();
    }

    private void updateFooterState(Boolean hasMore) {
        // Load-more stays off for an empty list even when more pages are reported; for example,
        // hasMore true with 0 orders disables the footer.
        binding.refreshLayout.setEnableLoadMore(hasMore && ! viewModel.orders.get().isEmpty());
    }

    private void onNoMoreData(Void result) {
        binding.refreshLayout.finishLoadMoreWithNoMoreData();
    }


    private void onOrderClick(int position, Order order) {
        // The order is looked up by position in the view model's list, and an is_order value of
        // "Y" becomes the boolean flag passed to the detail screen.
        OrderDetailActivity.start(getActivity(), viewModel.orders.get().get(position).orderNo, TextUtils.equals(viewModel.orders.get().get(position).is_order, "Y"));
    }

    private void onBackPayClick(int position, Order order) {
        BackPayDetailActivity.start(getActivity(), viewModel.orders.get().get(position).orderNo);
    }

    //刷新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNeedRefresh(ValueHolder<Integer> event) {
        // Code 2000 reloads every registered tab; code 2004 reloads only the tab whose orderType
        // equals the event value, so a value of 2 refreshes just the type-2 tab.
        if (event.code == 2000) {
            viewModel.loadOrders(viewModel.orderType, true);
        }
        if(event.code == 2004){
            if(event.value.intValue()==viewModel.orderType){
                viewModel.loadOrders(viewModel.orderType, true);
            }
        }
    }

    //支付成功
    private void onPaySuccess(Map<String, String> result) {
        // Posting 2000 makes every registered order tab, this one included, reload its first page
        // through onNeedRefresh.
        EventBus.getDefault().post(new ValueHolder<Integer>(2000));
    }

    //取消支付或者支付错误
    private void onPayFailed(Map<String, String> result) {
        // String.valueOf turns a missing memo into the text "null" rather than throwing; the
        // detail screen then opens for the order at payOrderIndex.
        ToastHelper.show(getActivity(), String.valueOf(result.get("memo")));
        OrderDetailActivity.start(getActivity(), viewModel.orders.get().get(viewModel.payOrderIndex).orderNo, TextUtils.equals(viewModel.orders.get().get(viewModel.payOrderIndex).is_order, "Y"));
    }

    private void updateEmptyView() {
        if (viewModel.orderType != 4) {
            normalAdapter.setEmptyView(emptyBinding.getRoot());
        } else {
            backPayAdapter.setEmptyView(emptyBinding.getRoot());
        }
    }

    private void payOrder(String result) {
        // PayTask.payV2 blocks until the payment flow ends, so it must not run on the main thread.
        ThreadPool.workPool.execute(() -> executePay(result));
    }

    private void executePay(String result) {
        // Held for the whole call: the fragment may be detached while payV2 blocks, and the
        // result must still reach the UI thread.
        Activity activity = getActivity();
        Map<String, String> payResult = new PayTask(activity).payV2(result, true);
        Logger.debug("alipay", new Gson().toJson(payResult));

        // Any resultStatus other than "9000", including a missing one, takes the failure path.
        if (!TextUtils.equals(payResult.get("resultStatus"), "9000")) {
            activity.runOnUiThread(() -> {
                onPayResultNotSuccess(payResult);
            });

        } else {
            activity.runOnUiThread(() -> {
                onPayResultSuccess(payResult);
            });
        }
    }

    private void onPayResultSuccess(Map<String, String> payResult) {
        onPaySuccess(payResult);
    }

    private void onPayResultNotSuccess(Map<String, String> payResult) {
        onPayFailed(payResult);
    }

    private void shareOrder(Integer selectedImageIndex) {
        // -1 means no selection, so nothing is sent.
        if (selectedImageIndex == -1) {
            return;
        }
        Order order = viewModel.orders.get().get(selectedImageIndex);
        // The order's first shop supplies the title and image URL, so shopList must have at least
        // one entry; the price is formatted and prefixed with the yuan sign.
        ServiceMessageSender.startOrderChat(getActivity(), "订单编号:" + order.orderNo, order.shopList.get(0).shopTitle, "￥" + AppUtils.formatDecimalString(order.orderPrice),
                order.shopList.get(0).shopUrl, order.orderNo, TextUtils.equals(order.is_order, "Y") ? "y" : "n", "n", null);

    }
}
