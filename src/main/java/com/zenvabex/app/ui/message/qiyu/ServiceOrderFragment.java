/*
 * Shows a service-order list inside a HistoryAndOrderDialog, with pull-to-refresh and load-more,
 * and hands a tapped order to that dialog's listener. initEventBinder builds the adapter over the
 * list that viewModel.orders holds, and wires the tap, refresh and load-more callbacks.
 * onBindingReady subscribes to the view model's live values and starts the first load. Each time
 * orders emits, the empty flag is recomputed and the whole adapter is redrawn. The refresh and
 * load-more finish events stop the matching spinner. The hasMore value gates the load-more
 * gesture.
 */
package com.zenvabex.app.ui.message.qiyu;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.base.AbstractFragment;
import com.zenvabex.app.binding.BaseModelAdapter;
import com.zenvabex.app.binding.BaseRecyclerAdapter;
import com.zenvabex.app.databinding.FragmentHistoryOrderServiceBinding;
import com.zenvabex.app.databinding.ItemServiceOrderBinding;
import com.zenvabex.app.model.Gift;
import com.zenvabex.app.model.message.ServiceOrder;
import com.chongmuniao.BR;
import com.chongmuniao.R;

import java.util.List;

/**
 * Page of the parent order dialog that lists service orders and returns the one the user picks.
 */
public class ServiceOrderFragment extends AbstractFragment<FragmentHistoryOrderServiceBinding, ServiceOrdersViewModel> {
    /**
     * Built in initEventBinder; updateEmptyState needs it to exist before orders first emits.
     */
    private BaseRecyclerAdapter<ServiceOrder, ItemServiceOrderBinding> orderAdapter;

    /**
     * Loads the next page with loadOrders(false), keeping the orders already listed.
     */
    private void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        viewModel.loadOrders(false);
    }

    /**
     * Reloads from the start with loadOrders(true).
     */
    private void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        viewModel.loadOrders(true);
    }

    /**
     * Requires the parent fragment to be a HistoryAndOrderDialog, because the cast is
     * unconditional. The listener it returns may be null.
     */
    private HistoryAndOrderDialog.OnSelectListener getParentCallback() {
        return ((HistoryAndOrderDialog) getParentFragment()).getListener();
    }

    private void updateEmptyState(List list) {
        // An empty list sets emptyState to true, and any other size sets it to false. In both
        // cases the adapter is then redrawn in full.
        if (list.size() == 0) {
            viewModel.emptyState.setValue(true);
        } else {
            viewModel.emptyState.setValue(false);
        }
        orderAdapter.notifyDataSetChanged();
    }

    private void finishRefresh(Void v) {
        binding.refreshLayout.finishRefresh();
    }

    private void finishLoadMore(Void v) {
        binding.refreshLayout.finishLoadMore();
    }

    private void setLoadMoreEnabled(Boolean enabled) {
        // Load-more is on only when hasMore is true and the list is non-empty. For example,
        // hasMore true with zero orders leaves it off.
        binding.refreshLayout.setEnableLoadMore(enabled && !viewModel.orders.get().isEmpty());
    }

    private void onOrderClicked(int position, ServiceOrder order) {
        // Without a listener the tap does nothing and the dialog stays open.
        if (getParentCallback() != null) {
            // The first argument is passed as null; only the order itself is handed back.
            getParentCallback().onSelected(null, order);
            // The dialog is closed only after the listener has received the order.
            if (getParentFragment() instanceof HistoryAndOrderDialog) {
                ((HistoryAndOrderDialog) getParentFragment()).dismissAllowingStateLoss();
            }
        }
    }

    @Override
    protected void onBindingReady() {
        super.onBindingReady();

        // These subscriptions follow this fragment's lifecycle, so they stop when it is destroyed.
        viewModel.orders.observe(this, this::updateEmptyState);
        viewModel.refreshFinishEvent.observe(this, this::finishRefresh);
        viewModel.loadMoreFinishEvent.observe(this, this::finishLoadMore);
        viewModel.hasMore.observe(this, this::setLoadMoreEnabled);
        // The initial load uses the reload path, the same one that pull-to-refresh uses.
        viewModel.loadOrders(true);
    }

    @Override
    protected void initEventBinder() {
        super.initEventBinder();
        orderAdapter = new BaseModelAdapter<ServiceOrder, ItemServiceOrderBinding>(getActivity(), this, viewModel.orders.get(), R.layout.item_service_order) {
            @Override
            public void bindItem(ItemServiceOrderBinding itemBinding, ServiceOrder item, int position, int dataType) {
                // marks the last item of the list
                itemBinding.setVariable(BR.lastPosition, position == viewModel.orders.get().size() - 1);
                super.bindItem(itemBinding, item, position, dataType);
                // Gift rows are rebuilt only when the order shows gifts and has at least one.
                if (item.showGift && item.giftList.size() > 0) {
                    // The container is cleared first, so rebinding a recycled row does not stack
                    // duplicate gift views.
                    itemBinding.giftIcon.removeAllViews();
                    try {
                        for (Gift gift : item.giftList) {
                            // Inflating through the host activity's inflater requires context to
                            // be that activity. Any exception in this loop is printed, and the
                            // gifts inflated so far stay in place.
                            ViewDataBinding binding = DataBindingUtil.inflate(((QiYuServiceActivity) context).getLayoutInflater(), R.layout.item_gift_shop_detail, itemBinding.giftIcon, true);
                            binding.setVariable(BR.viewModel, gift);
                            binding.setLifecycleOwner(lifecycleOwner);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        };
        binding.orderList.setAdapter(orderAdapter);
        orderAdapter.setOnItemClickListener(this::onOrderClicked);
        // The refresh layout's listeners only forward to the methods above, which pass the correct
        // reset flag.
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_history_order_service;
    }
}
