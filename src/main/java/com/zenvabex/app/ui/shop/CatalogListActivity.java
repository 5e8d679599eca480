/*
 * Shows the shop's catalogs with pull-to-refresh, in a mode read from the intent. Mode 0 titles
 * the screen for choosing catalogs and other modes for managing them. In mode 1 tapping a catalog
 * opens its shop list; in other modes the tap toggles its selection. Deletes are confirmed in a
 * MessageDialog, new catalogs come from CatalogDialog and the list is then reloaded. The adapter
 * shares the view model's catalog list object, so changes there need only a notify.
 */
package com.zenvabex.app.ui.shop;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.zenvabex.app.base.AbstractActivity;
import com.zenvabex.app.binding.BaseModelAdapter;
import com.zenvabex.app.binding.BaseRecyclerAdapter;
import com.zenvabex.app.databinding.CatalogListBinding;
import com.zenvabex.app.databinding.CatalogListItemBinding;
import com.zenvabex.app.dialog.MessageDialog;
import com.zenvabex.app.model.Catalog;
import com.zenvabex.app.ui.shop.dialog.CatalogDialog;
import com.zenvabex.app.util.ToastHelper;
import com.chongmuniao.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.Collections;
import java.util.List;

/**
 * 商品分类管理
 */
public class CatalogListActivity extends AbstractActivity<CatalogListBinding, CatalogListViewModel> {
    private BaseRecyclerAdapter<Catalog, CatalogListItemBinding> catalogAdapter;

    private void onAddRequested(Void v) {
        showAddCatalogDialog();
    }

    private void onCatalogsChanged(List<Catalog> catalogs) {
        catalogAdapter.notifyDataSetChanged();
    }

    private void onRefreshFinished(Void v) {
        binding.refreshLayout.finishRefresh();
    }

    private void onRefreshRequested(RefreshLayout layout) {
        viewModel.loadCatalogs();
    }

    /**
     * Receives the confirmed catalogs. The dialog is dismissed before the delete request starts.
     */
    public void onDeleteConfirmed(List<Catalog> catalogs, DialogFragment dialog) {
        dialog.dismiss();
        viewModel.deleteCatalogs(catalogs);
    }

    private void onCatalogCreated(DialogFragment dialog, Catalog catalog) {
        // After the dialog creates a catalog, the whole list is reloaded instead of the returned
        // catalog being inserted.
        viewModel.loadCatalogs();
    }

    private void showAddCatalogDialog() {
        // New catalogs are capped at five. With five or more loaded, a toast explains the limit
        // and no dialog opens.
        if ( viewModel.catalogs.get().size() >= 5 ) {
            ToastHelper.showIfNotEmpty("最多可新建5个分类，可删除原有分类再进行添加");
        } else {
            CatalogDialog dialog = CatalogDialog.newInstance();
            dialog.setListener(this::onCatalogCreated);
            dialog.show(getSupportFragmentManager(), "add_dialog");
        }
    }

    private void confirmDeleteCatalogs(List<Catalog> catalogs) {
        // An empty list only shows a toast. Otherwise a non-cancelable dialog asks for
        // confirmation, and its listener holds the catalogs to delete.
        if ( catalogs.isEmpty() ) {
            ToastHelper.showIfNotEmpty("请先选择分类");
            return;
        }
        MessageDialog.Builder builder = new MessageDialog.Builder();
        builder.setTitle("删除分类").setMessage("确定要删除分类吗？").setSecondaryButtonText("确定").setCancelable(false).setPrimaryButtonText("取消").setListener(new CatalogListDialogListener(this, catalogs));
        showDialog(builder);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_catalog_list;
    }

    @Override
    protected void initView() {
        super.initView();
        if ( viewModel.mode == 0 ) {
            binding.titleBar.titleText.setText("选择商品分类");
        } else {
            binding.titleBar.titleText.setText("分类管理");
        }
        // Row handlers capture the catalog and its position at bind time. Each item binding also
        // receives the view model, so the row layout can read its state.
        catalogAdapter = new BaseModelAdapter<Catalog, CatalogListItemBinding>(this, this, viewModel.catalogs.get(), R.layout.item_shop_catalog) {
            private void onDeleteCatalogClicked(CatalogListItemBinding listItemBinding, Catalog catalog, View v) {
                listItemBinding.swipeMenu.resetStatus();
                confirmDeleteCatalogs(Collections.singletonList(catalog));
            }

            private void toggleCatalogSelected(Catalog catalog, int position, View v) {
                catalog.selected = !catalog.selected;
                // notifyItemChanged redraws the row, and notifyChanged lets observers of catalogs,
                // such as selectedCount, recompute.
                catalogAdapter.notifyItemChanged(position);
                viewModel.catalogs.notifyChanged();
            }

            private void onCatalogClicked(Catalog catalog, int position, View v) {
                // Mode 1 opens CatalogActivity with the catalog as the "catalog" parcel extra,
                // which that activity prefers over an "id" extra. Other modes toggle the selection
                // in the same way as the divider does.
                if ( viewModel.mode == 1 ) {
                    Intent intent = new Intent(CatalogListActivity.this, CatalogActivity.class);
                    intent.putExtra("catalog", catalog);
                    startActivity(intent);
                } else {
                    catalog.selected = !catalog.selected;
                    catalogAdapter.notifyItemChanged(position);
                    viewModel.catalogs.notifyChanged();
                }
            }

            @Override
            public void bindItem(CatalogListItemBinding catalogListItemBinding, Catalog catalog, int position, int realPosition) {
                super.bindItem(catalogListItemBinding, catalog, position, realPosition);
                catalogListItemBinding.setViewModel(viewModel);
                catalogListItemBinding.itemContainer.setOnClickListener(view -> {
                    onCatalogClicked(catalog, position, view);
                });
                catalogListItemBinding.divider.setOnClickListener(view -> {
                    toggleCatalogSelected(catalog, position, view);
                });
                catalogListItemBinding.catalogIcon.setOnClickListener(view -> {
                    onDeleteCatalogClicked(catalogListItemBinding, catalog, view);
                });
            }
        };
        binding.recyclerView.setAdapter(catalogAdapter);
        binding.refreshLayout.setOnRefreshListener(layout -> onRefreshRequested(layout));
    }

    @Override
    protected void onReady() {
        super.onReady();
        // Observers are attached before the first loadCatalogs call so the list and
        // refresh-finished events of that load reach them.
        viewModel.deleteEvent.observe(this, this::confirmDeleteCatalogs);
        viewModel.addCatalogEvent.observe(this, this::onAddRequested);
        viewModel.catalogs.observe(this, this::onCatalogsChanged);
        viewModel.refreshFinishedEvent.observe(this, this::onRefreshFinished);
        viewModel.loadCatalogs();
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        // Without extras the screen shows a toast and finishes. Otherwise selectedIds
        // (comma-separated ids, default empty) and mode (default 0) are read into the view model.
        Bundle extras = getIntent().getExtras();
        if ( null == extras ) {
            ToastHelper.show(this, "参数异常");
            finish();
        } else {
            viewModel.selectedIds = extras.getString("selectedIds", "");
            viewModel.mode = extras.getInt("mode", 0);
        }
    }
}
