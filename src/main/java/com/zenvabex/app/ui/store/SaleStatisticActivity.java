/*
 * Lists sales totals per day or per month with pull-to-refresh and paging, all driven by
 * SaleStatisticViewModel. The activity observes the sale list, the mode, the more-pages flag and
 * three one-shot events. It uses them to end the refresh or load-more animation and to switch
 * between empty, "no more" and normal states. Tapping a row parses its date string with the
 * pattern for the current mode and opens OrderStatisticsActivity for that date.
 */
package com.zenvabex.app.ui.store;

import android.content.Intent;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.zenvabex.app.base.AbstractActivity;
import com.zenvabex.app.binding.BaseRecyclerAdapter;
import com.zenvabex.app.databinding.EmptyLayoutBinding;
import com.zenvabex.app.databinding.LinearImageTextBinding;
import com.zenvabex.app.databinding.SaleBinding;
import com.zenvabex.app.databinding.SaleStatisticBinding4;
import com.zenvabex.app.model.Sale;
import com.chongmuniao.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SaleStatisticActivity extends AbstractActivity<SaleStatisticBinding4, SaleStatisticViewModel> {

    private BaseRecyclerAdapter<Sale, SaleBinding> saleAdapter;
    /**
     * Footer shown under a non-empty list once the server reports no further pages.
     */
    private EmptyLayoutBinding noMoreBinding;

    private LinearImageTextBinding emptyBinding;

    /**
     * Row dates are parsed with the pattern that matches the mode: year-month for monthly rows,
     * year-month-day for daily rows.
     */
    private DateFormat monthFormat = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
    private DateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

    /**
     * Fires after every refresh. The empty view is handed to the adapter each time; whether it
     * shows depends on the adapter and the list contents.
     */
    private void onEmptyStateChanged(Void event){
        binding.refreshLayout.finishRefresh();
        saleAdapter.setEmptyView(emptyBinding.getRoot());
    }

    private void onLoadMoreFinished(Void event){
        binding.refreshLayout.finishLoadMore();
    }

    private void updateNoMoreVisibility(Boolean hasMore) {
        // Paging stays off while the list is empty, even if the server says more exists, so an
        // empty screen cannot trigger load-more.
        binding.refreshLayout.setEnableLoadMore(hasMore && !viewModel.sales.get().isEmpty());
    }

    private void openSaleDetail(int position, Sale sale) {
        Intent intent = new Intent(SaleStatisticActivity.this, OrderStatisticsActivity.class);
        try {
            Date time;
            // An unknown mode or a date string that does not fit the pattern returns without
            // opening anything.
            if (viewModel.mode.get() == SaleStatisticViewModel.MODE_DAILY) {
                time = dayFormat.parse(sale.date);
            } else if (viewModel.mode.get() == SaleStatisticViewModel.MODE_MONTHLY) {
                time = monthFormat.parse(sale.date);
            } else {
                return;
            }
            // The parsed Date and the mode number go to the next screen, which can tell a day from
            // a month by the type.
            intent.putExtra("date", time);
            intent.putExtra("type", viewModel.mode.get());
        } catch (ParseException pe) {
            return;
        }
        startActivity(intent);
    }

    private void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout layout) {
        viewModel.loadSales(false, false);
    }

    private void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout layout) {
        // The footer is removed first, so a list that gains more pages after a refresh no longer
        // ends with it.
        saleAdapter.setFooterView(null);
        viewModel.loadSales(true, false);
    }

    private void onSalesChanged(List<Sale> sales) {
        saleAdapter.notifyDataSetChanged();
    }

    /**
     * Any mode change restarts from the first page with the loading indicator.
     */
    private void onModeChanged(Integer integer) {
        viewModel.loadSales(true, true);
    }

    private void onNoMoreChanged(Void event) {
        // The footer is skipped for an empty list, where the empty view is used instead.
        if (!viewModel.sales.get().isEmpty()) {
            saleAdapter.setFooterView(noMoreBinding.getRoot());
        }
    }

    @Override
    protected void initView() {
        super.initView();
        binding.toolbar.titleText.setText("销售数据");
        saleAdapter = new BaseRecyclerAdapter<>(this, this, viewModel.sales.get(), R.layout.item_store_statistic);
        saleAdapter.setOnItemClickListener((position, item) -> this.openSaleDetail(position, item));
        binding.saleList.setAdapter(saleAdapter);
        // Both state views are inflated against the list with attachToParent false, so the adapter
        // can add them itself as footer or empty view.
        noMoreBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.widget_app_no_more, binding.saleList, false);
        emptyBinding = DataBindingUtil.inflate(LayoutInflater.from(this),R.layout.widget_app_empty,binding.saleList,false);
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> this.onLoadMore(refreshLayout));
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> this.onRefresh(refreshLayout));
    }

    @Override
    protected void onReady() {
        super.onReady();
        viewModel.sales.observe(this, sales -> this.onSalesChanged(sales));
        viewModel.mode.observe(this, integer -> this.onModeChanged(integer));
        viewModel.noMoreEvent.observe(this, event -> this.onNoMoreChanged(event));
        viewModel.refreshEvent.observe(this,event -> this.onEmptyStateChanged(event));
        viewModel.loadMoreEvent.observe(this,event -> this.onLoadMoreFinished(event));
        viewModel.hasMore.observe(this, hasMore -> updateNoMoreVisibility(hasMore));
        // Initial load: a refresh from offset "0" with the loading indicator.
        viewModel.loadSales(true, true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_sale_statistic;
    }
}
