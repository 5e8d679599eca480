/*
 * Shows a store's daily or monthly sales figures with a per-item list below a header.
 * initStatusBar reads the "date" and "type" extras into the view model. initView builds the
 * adapter, the header bound to the view model, and the empty view. onReady wires the observers and
 * starts the first load. Picking a new date in the header's dialog sets selectedDate, and its
 * observer reloads from the first page.
 */
package com.zenvabex.app.ui.store;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zenvabex.app.base.AbstractActivity;
import com.zenvabex.app.binding.BaseModelAdapter;
import com.zenvabex.app.binding.BaseRecyclerAdapter;
import com.zenvabex.app.databinding.EmptyLayoutBinding;
import com.zenvabex.app.databinding.LinearImageTextBinding;
import com.zenvabex.app.databinding.OrderStatisticsBinding;
import com.zenvabex.app.databinding.OrderStatisticsBinding3;
import com.zenvabex.app.databinding.OrderStatisticsBinding5;
import com.zenvabex.app.model.Shop;
import com.zenvabex.app.ui.store.dialog.TimePickDialog;
import com.chongmuniao.BR;
import com.chongmuniao.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class OrderStatisticsActivity extends AbstractActivity<OrderStatisticsBinding, OrderStatisticsViewModel> {

    /**
     * Bound to the whole view model, so the predicted order count, UV and conversion rate shown in
     * the header update with it.
     */
    protected OrderStatisticsBinding3 headerBinding;
    protected EmptyLayoutBinding noMoreBinding;
    protected BaseRecyclerAdapter<Shop, OrderStatisticsBinding5> adapter;

    @Override
    protected void initView() {
        super.initView();
        // The title reads dateType, so the "type" extra must already be applied. A value of 2
        // gives the monthly title, and any other value the daily one.
        if (viewModel.dateType.get() == 2) {
            binding.titleBar.titleText.setText("月销售业绩");
        } else {
            binding.titleBar.titleText.setText("日销售业绩");
        }
        adapter = new BaseModelAdapter<Shop, OrderStatisticsBinding5>(this, this,
                viewModel.shops.get(), R.layout.item_store_sale_statistic) {
            @Override
            public void bindItem(OrderStatisticsBinding5 binding, Shop shop, int indx, int type) {
                super.bindItem(binding, shop, indx, type);
                // Each item row also gets the view model so its layout can read the shared values.
                binding.setViewModel(OrderStatisticsActivity.this.viewModel);
            }
        };
        binding.recyclerView.setAdapter(adapter);

        headerBinding = DataBindingUtil.inflate(LayoutInflater.from(this),
                R.layout.widget_store_order_statistics_header, binding.recyclerView, false);
        // 将 ViewModel 绑定到头部布局
        headerBinding.setVariable(BR.viewModel, viewModel);
        // A lifecycle owner is needed for data binding to observe LiveData values bound in the
        // header.
        headerBinding.setLifecycleOwner(this);
        adapter.setHeaderView(headerBinding.getRoot());
        // Only the header's value view opens the date picker.
        headerBinding.valueView.setOnClickListener(this::onHeaderClick);

        noMoreBinding = DataBindingUtil.inflate(LayoutInflater.from(this),
                R.layout.widget_app_no_more, binding.recyclerView, false);
        final LinearImageTextBinding emptyBinding = DataBindingUtil.inflate(LayoutInflater.from(this),
                R.layout.widget_app_empty, binding.recyclerView, false);
        emptyBinding.iconImage.setImageResource(R.drawable.ic_store_order_statistics_empty);
        emptyBinding.titleText.setText("暂无记录");
        // Set once here. Unlike the search screen, this empty view is never removed.
        adapter.setEmptyView(emptyBinding.getRoot());

        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        viewModel.loadStatistics(false);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Drops the "no more" footer before reloading; noMoreEvent adds it back if the first page
        // is also the last.
        adapter.setFooterView(null);
        viewModel.loadStatistics(true);
    }

    @Override
    protected void onReady() {
        super.onReady();
        viewModel.shops.observe(this, this::onListChanged);
        viewModel.noMoreEvent.observe(this, this::showNoMoreFooter);
        viewModel.refreshDone.observe(this, this::onRefreshFinished);
        viewModel.loadMoreDone.observe(this, this::onLoadMoreFinished);
        viewModel.hasMore.observe(this, this::updateLoadMoreEnabled);
        // Any new selected date, whether from the picker or elsewhere, reloads from the first
        // page.
        viewModel.selectedDate.observe(this, this::onDateChanged);

        // The explicit first load, run after all observers are registered so its events are not
        // missed.
        viewModel.loadStatistics(true);
    }

    private void onDateChanged(Date date) {
        // A new date makes the old footer wrong, so it is removed before the reload.
        adapter.setFooterView(null);
        viewModel.loadStatistics(true);
    }

    private void onLoadMoreFinished(Void unused) {
        binding.refreshLayout.finishLoadMore();
    }

    private void onRefreshFinished(Void unused) {
        binding.refreshLayout.finishRefresh();
    }

    private void updateLoadMoreEnabled(Boolean hasMore) {
        binding.refreshLayout.setEnableLoadMore(hasMore && !viewModel.shops.get().isEmpty());
    }


    private void showNoMoreFooter(Void unused) {
        if (!viewModel.shops.get().isEmpty()) {
            adapter.setFooterView(noMoreBinding.getRoot());
        }
    }

    private void onListChanged(List<Shop> shops) {
        adapter.notifyDataSetChanged();
    }

    private void onHeaderClick(View view) {
        showDatePicker();
    }

    private void showDatePicker() {
        // 日统计与月统计使用不同的选择器类型
        final int tp = viewModel.dateType.get() == 1 ? 7 : 6;
        Calendar cal = Calendar.getInstance();
        // Sets the calendar to yesterday, passed to the dialog as the third argument. On the 1st,
        // DATE becomes 0, and the lenient Calendar rolls it to the last day of the previous month.
        cal.set(Calendar.DATE, cal.get(Calendar.DATE) - 1);
        TimePickDialog dialog = TimePickDialog.newInstance(tp, viewModel.selectedDate.get(),
                cal.getTime());
        dialog.setOnTimePickedListener(this::onDatePicked);
        dialog.show(getSupportFragmentManager(), "time_pick_dialog");
    }

    private void onDatePicked(TimePickDialog dialog, int year, int month, int day) {
        // The dialog is dismissed before the date changes. The reload is then started by the
        // selectedDate observer.
        dialog.dismiss();
        Calendar cal = Calendar.getInstance();
        // Only year, month and day change; month is zero-based as Calendar expects. The time of
        // day stays at the current time, which the day or month formatter drops anyway.
        cal.set(year, month, day);
        viewModel.selectedDate.setValue(cal.getTime());
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        // A missing "date" extra keeps the view model's default of the current date. A missing
        // "type" falls back to 1, the daily mode.
        if (getIntent() != null) {
            final Date date = (Date) getIntent().getSerializableExtra("date");
            if (date != null) {
                viewModel.selectedDate.setValue(date);
            }
            viewModel.dateType.setValue(getIntent().getIntExtra("type", 1/*日*/));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_order_statistics;
    }

}
