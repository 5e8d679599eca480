/*
 * Shows a paged, pull-to-refresh list of products for one catalog and lets the user tick each one
 * on or off. initStatusBar reads the catalog from the intent, initView builds the adapter plus the
 * empty and no-more views, and onReady subscribes to SelectShopViewModel before asking for the
 * first page. The adapter wraps the view model's own list object, so rows change when loadShops
 * fills that list and sends a notify. Each tap flips a product's checked flag and moves
 * selectedCount by one.
 */
package com.zenvabex.app.ui.shop;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zenvabex.app.base.AbstractActivity;
import com.zenvabex.app.binding.BaseModelAdapter;
import com.zenvabex.app.binding.BaseRecyclerAdapter;
import com.zenvabex.app.databinding.AbstractShopItemBinding;
import com.zenvabex.app.databinding.SelectShopBinding;
import com.zenvabex.app.databinding.LinearImageTextBinding;
import com.zenvabex.app.databinding.EmptyLayoutBinding;
import com.zenvabex.app.model.Catalog;
import com.zenvabex.app.model.Shop;
import com.zenvabex.app.util.ToastHelper;
import com.chongmuniao.R;

import java.util.List;

public class SelectShopActivity extends AbstractActivity<SelectShopBinding, SelectShopViewModel> {

    private BaseRecyclerAdapter<Shop, AbstractShopItemBinding> adapter;
    private LinearImageTextBinding emptyBinding;
    private EmptyLayoutBinding noMoreBinding;

    private void onShopsChanged(List<Shop> shops) {
        // With no items the no-more footer is removed, so it cannot sit under the empty view.
        adapter.notifyDataSetChanged();
        if (viewModel.shops.get().isEmpty()) {
            adapter.setFooterView(null);
        }
    }

    private void onRefreshFinished(Void v) {
        binding.refreshLayout.finishRefresh();
        // The empty view is attached only once a refresh has finished, so nothing reads as empty
        // before the first page arrives.
        adapter.setEmptyView(emptyBinding.getRoot());
    }

    private void onLoadMoreFinished(Void v) {
        binding.refreshLayout.finishLoadMore();
    }

    private void onHasMoreChanged(Boolean hasMore) {
        // Load-more is on only while the server reports more pages and at least one item is
        // loaded.
        binding.refreshLayout.setEnableLoadMore(hasMore && !viewModel.shops.get().isEmpty());
    }

    private void onShowNoMore(Void v) {
        if (!viewModel.shops.get().isEmpty()) {
            adapter.setFooterView(noMoreBinding.getRoot());
        }
    }

    private void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        viewModel.loadShops(false, false);
    }

    private void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // The footer is cleared before reloading, because the first page may report more pages
        // again.
        adapter.setFooterView(null);
        viewModel.loadShops(true, false);
    }

    @Override
    protected void initView() {
        super.initView();

        binding.toolbar.titleText.setText("选择商品");

        // The adapter is given the same List instance that loadShops clears and fills.
        adapter = new BaseModelAdapter<Shop, AbstractShopItemBinding>(this, this, viewModel.shops.get(), R.layout.item_shop_catalog_shop) {
            @Override
            public void bindItem(AbstractShopItemBinding binding, final Shop model, int position, int viewType) {
                super.bindItem(binding, model, position, viewType);

                // position is captured when the row is bound and is used to refresh that row after
                // the toggle.
                binding.itemLayout.setOnClickListener(v -> toggleChecked(model, position, v));
                binding.swipeLayout.setCanRightSwipe(false);
            }

            private void toggleChecked(Shop shop, int position, View v) {
                // Assigns the flipped value and then tests it: an unchecked item becomes checked
                // and adds 1, and a checked one subtracts 1.
                if (shop.checked = !shop.checked) {
                    // 选定
                    viewModel.selectedCount.setValue(viewModel.selectedCount.get() + 1);
                } else {
                    // 从手动选定变为未选
                    viewModel.selectedCount.setValue(viewModel.selectedCount.get() - 1);
                }

                SelectShopActivity.this.adapter.notifyItemChanged(position);
            }
        };
        binding.shopList.setAdapter(adapter);

        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);

        // Inflated against the list for layout params but not attached; the adapter adds it as a
        // footer when needed.
        noMoreBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.widget_app_no_more, binding.shopList, false);

        emptyBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.widget_app_empty, binding.shopList, false);
        emptyBinding.iconImage.setImageResource(R.drawable.ic_main_shop_empty);
        emptyBinding.titleText.setText("暂无商品");
    }

    @Override
    protected void onReady() {
        super.onReady();

        viewModel.shops.observe(this, this::onShopsChanged);
        viewModel.refreshFinishedEvent.observe(this, this::onRefreshFinished);
        viewModel.loadMoreFinishedEvent.observe(this, this::onLoadMoreFinished);
        viewModel.hasMore.observe(this, this::onHasMoreChanged);
        viewModel.noMoreEvent.observe(this, this::onShowNoMore);

        viewModel.loadShops(true, true);
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();

        final Bundle extras = getIntent().getExtras();
        // Without extras the screen toasts, finishes and returns, so no catalog is set.
        if (extras == null) {
            ToastHelper.show(this, "参数异常");
            finish();
            return;
        }

        Catalog catalog = extras.getParcelable("catalog");

        // If no parcelable catalog was passed, a bare Catalog is built from the "id" string extra,
        // which may be null.
        if (catalog == null) {
            catalog = new Catalog();
            catalog.id = extras.getString("id");
        }

        viewModel.catalog.setValue(catalog);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_select_shop;
    }
}
