/*
 * Lists the shops in one catalog with pull-to-refresh, paging and a no-more footer, and lets the
 * user check shops or remove them from the catalog. The catalog arrives in the launch intent and
 * is stored in CatalogViewModel, which loads the shops and reports progress through single events
 * that the activity reacts to. Removal goes through a confirmation MessageDialog whose listener is
 * given the chosen shops; onCatalogsPicked dismisses that dialog and asks the view model to delete
 * them. The adapter shares the view model's shop list object, so a list change needs only a
 * notify.
 */
package com.zenvabex.app.ui.shop;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.zenvabex.app.base.AbstractActivity;
import com.zenvabex.app.binding.BaseModelAdapter;
import com.zenvabex.app.binding.BaseRecyclerAdapter;
import com.zenvabex.app.databinding.AbstractShopItemBinding;
import com.zenvabex.app.databinding.ActivityShopCatalogBinding;
import com.zenvabex.app.databinding.EmptyLayoutBinding;
import com.zenvabex.app.dialog.MessageDialog;
import com.zenvabex.app.model.Catalog;
import com.zenvabex.app.model.Shop;
import com.zenvabex.app.ui.shop.dialog.CatalogDialog;
import com.zenvabex.app.util.ToastHelper;
import com.chongmuniao.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.Collections;
import java.util.List;

public class CatalogActivity extends AbstractActivity<ActivityShopCatalogBinding, CatalogViewModel> {
    private BaseRecyclerAdapter<Shop, AbstractShopItemBinding> shopAdapter;
    private EmptyLayoutBinding noMoreBinding;

    private void onShopsChanged(List<Shop> shops) {
        shopAdapter.notifyDataSetChanged();
    }

    private void onLoadMoreFinished(Void v) {
        binding.refreshLayout.finishRefresh();
    }

    private void onRefreshFinished(Void v) {
        binding.refreshLayout.finishLoadMore();
    }

    /**
     * Load-more is enabled only when hasMore is true and at least one shop is shown, so an empty
     * catalog never offers load-more.
     */
    private void updateLoadMoreState(Boolean hasMore) {
        binding.refreshLayout.setEnableLoadMore(hasMore && !viewModel.shops.get().isEmpty());
    }

    /**
     * The no-more footer is attached only when shops exist, so an empty list shows no footer.
     */
    private void showFooterIfNotEmpty(Void v) {
        if ( !viewModel.shops.get().isEmpty() ) {
            shopAdapter.setFooterView(noMoreBinding.getRoot());
        }
    }

    private void onRefreshRequested(RefreshLayout layout) {
        viewModel.loadShops(false, false);
    }

    private void onLoadMoreRequested(RefreshLayout layout) {
        // The footer is removed before the request so a no-more footer from the previous load does
        // not stay while this load runs.
        shopAdapter.setFooterView(null);
        viewModel.loadShops(true, false);
    }

    public void onCatalogsPicked(List<Shop> shops, DialogFragment dialog) {
        dialog.dismiss();
        viewModel.deleteShops(shops);
    }

    private void onCatalogSelected(DialogFragment dialog, Catalog catalog) {
        viewModel.catalog.setValue(catalog);
    }

    private void showAddCatalogDialog() {
        CatalogDialog dialog = CatalogDialog.newInstanceFor(viewModel.catalog.get());
        dialog.setListener(this::onCatalogSelected);
        dialog.show(getSupportFragmentManager(), "add_dialog");
    }

    private void confirmRemoveShops(List<Shop> shops) {
        // An empty selection only shows a toast. Otherwise the confirm dialog is not cancelable,
        // so the user has to press one of its two buttons.
        if ( shops.isEmpty() ) {
            ToastHelper.showIfNotEmpty("请先选择商品");
            return;
        }
        MessageDialog.Builder builder = new MessageDialog.Builder();
        builder.setTitle("移除分类").setMessage("确定把商品从此分类中移除吗？").setSecondaryButtonText("确定").setPrimaryButtonText("取消").setCancelable(false).setListener(new CatalogDialogListener(this, shops));
        showDialog(builder);
    }

    private void onAddClicked(Void v) {
        showAddCatalogDialog();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_catalog;
    }

    @Override
    protected void initView() {
        super.initView();
        // An anonymous BaseModelAdapter subclass adds click handling to each row. The handlers
        // capture the shop and its adapter position at bind time.
        shopAdapter = new BaseModelAdapter<Shop, AbstractShopItemBinding>(this, this, viewModel.shops.get(), R.layout.item_shop_catalog_shop) {
            private void onRemoveShopClicked(AbstractShopItemBinding binding, Shop shop, View v) {
                // The swipe layout is reset first so the row is closed again before the confirm
                // dialog opens.
                binding.swipeLayout.resetStatus();
                confirmRemoveShops(Collections.singletonList(shop));
            }

            private void toggleShopChecked(Shop shop, int position, View v) {
                shop.checked = !shop.checked;
                // notifyChanged lets observers of shops see the toggled flag, and
                // notifyItemChanged redraws only that row.
                viewModel.shops.notifyChanged();
                shopAdapter.notifyItemChanged(position);
            }

            @Override
            public void bindItem(AbstractShopItemBinding abstractShopItemBinding, Shop shop, int position, int realPosition) {
                super.bindItem(abstractShopItemBinding, shop, position, realPosition);
                abstractShopItemBinding.itemLayout.setOnClickListener(view -> {
                    toggleShopChecked(shop, position, view);
                });
                abstractShopItemBinding.statusText.setOnClickListener(view -> {
                    onRemoveShopClicked(abstractShopItemBinding, shop, view);
                });
            }
        };
        binding.shopList.setAdapter(shopAdapter);
        binding.refreshLayout.setOnLoadMoreListener(layout -> onRefreshRequested(layout));
        binding.refreshLayout.setOnRefreshListener(layout -> onLoadMoreRequested(layout));
        // The footer is inflated against shopList without being attached, so it takes the list's
        // layout params but appears only once it is set as the adapter footer.
        noMoreBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.widget_app_no_more, binding.shopList, false);
    }

    @Override
    protected void onReady() {
        super.onReady();
        // All observers are registered before the first loadShops call so the events raised by
        // that load reach them.
        viewModel.checkedShopList.observe(this, this::confirmRemoveShops);
        viewModel.refreshRequested.observe(this, this::onAddClicked);
        viewModel.shops.observe(this, this::onShopsChanged);
        viewModel.refreshFinished.observe(this, this::onLoadMoreFinished);
        viewModel.loadMoreFinished.observe(this, this::onRefreshFinished);
        viewModel.hasMore.observe(this, this::updateLoadMoreState);
        viewModel.noMoreData.observe(this, this::showFooterIfNotEmpty);
        viewModel.loadShops(true, true);
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        // Without extras the screen shows a toast and finishes. With extras, a parcelled catalog
        // is used if present; otherwise a Catalog holding only the "id" extra is built, so the
        // view model receives a non-null catalog either way.
        Bundle extras = getIntent().getExtras();
        if ( null == extras ) {
            ToastHelper.show(this, "参数异常");
            finish();
        } else {
            Catalog catalog = extras.getParcelable("catalog");
            if ( null == catalog ) {
                catalog = new Catalog();
                catalog.id = extras.getString("id");
            }
            viewModel.catalog.setValue(catalog);
        }
    }
}
