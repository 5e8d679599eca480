/*
 * Lists the shops of one catalog for management, with pull-to-refresh, load-more and a select mode
 * for batch actions. newInstance stores the catalogId, initData hands it to the view model, and
 * onBindingReady subscribes to the list, mode and paging events before loading the first page. In
 * select mode a tap toggles a shop's checked flag. Batch events from the view model collect the
 * checked, non-live shops and open a confirmation dialog whose listener receives this fragment and
 * that list. Row buttons open single-shop confirmations, open sharing or call toggleTop, and the
 * public on...Shop(s) methods run one view-model call and dismiss the given dialog.
 */
package com.zenvabex.app.ui.store.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LifecycleOwner;

import com.zenvabex.app.base.AbstractFragment;
import com.zenvabex.app.base.GuardedDialogFragment;
import com.zenvabex.app.binding.BaseModelAdapter;
import com.zenvabex.app.databinding.EmptyLayoutBinding;
import com.zenvabex.app.databinding.LinearImageTextBinding;
import com.zenvabex.app.databinding.ShopListFragmentBinding;
import com.zenvabex.app.databinding.ShopListItemBinding;
import com.zenvabex.app.dialog.MessageDialog;
import com.zenvabex.app.model.ShareData;
import com.zenvabex.app.model.Shop;
import com.zenvabex.app.ui.shop.DetailActivity;
import com.zenvabex.app.ui.shop.dialog.SharePageDialog;
import com.zenvabex.app.ui.store.ShopManageActivity;
import com.zenvabex.app.util.AppUtils;
import com.zenvabex.app.util.ToastHelper;
import com.chongmuniao.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShopListFragment extends AbstractFragment<ShopListFragmentBinding, ShopListViewModel> {
    private String catalogId;
    private ShopAdapter shopAdapter;
    private EmptyLayoutBinding noMoreBinding;
    private LinearImageTextBinding emptyBinding;
    /**
     * Set in onAttach by casting the host activity, so this fragment requires a ShopManageActivity
     * host; any other host throws ClassCastException there.
     */
    private ShopManageActivity manageActivity;

    /**
     * Redraws the rows. When the list becomes empty the no-more footer is removed as well, because
     * it should only follow real rows.
     */
    private void onShopsChanged(ArrayList<Shop> shops) {
        shopAdapter.notifyDataSetChanged();
        // leave select mode once the list is empty
        if (viewModel.shops2.get().isEmpty()) {
            shopAdapter.setFooterView(null);
            // Writing false to selectMode fires onEditModeChanged through its observer, which
            // turns pull-to-refresh back on.
            viewModel.selectMode.setValue(false);
        }
    }

    /**
     * Rows are redrawn because bindItem chooses between coverImage and container based on
     * selectMode. Refresh is disabled while selecting, and the host activity is told the new mode.
     */
    private void onEditModeChanged(Boolean editMode) {
        shopAdapter.notifyDataSetChanged();
        binding.refreshLayout.setEnableRefresh(!editMode);
        manageActivity.setEditMode(editMode);
    }

    /**
     * The three batch events carry no payload. Each one just opens the matching confirmation for
     * the shops that are currently checked.
     */
    private void onBatchOffShelf(Void noMore) {
        confirmOffShelfShops();
    }

    private void onBatchDelete(Void noMore) {
        confirmDeleteShops();
    }

    private void onBatchOnShelf(Void noMore) {
        confirmOnShelfShops();
    }

    private void updateNoMoreFooter(Void noMore) {
        // Adds the footer only when the list has shops, so an empty list shows only the empty
        // view.
        if (!viewModel.shops2.get().isEmpty()) {
            shopAdapter.setFooterView(noMoreBinding.getRoot());
        }
    }

    private void onRefreshCompleted(Void noMore) {
        binding.refreshLayout.finishRefresh();
        // The empty view is attached only after a refresh completes, so it does not appear during
        // the first load.
        shopAdapter.setEmptyView(emptyBinding.getRoot());
    }

    private void finishLoadMore(Void noMore) {
        binding.refreshLayout.finishLoadMore();
    }

    private void updateLoadMoreEnabled(Boolean hasMore) {
        // If hasMore is true but there are no shops, load-more is still disabled.
        binding.refreshLayout.setEnableLoadMore(hasMore && !viewModel.shops2.get().isEmpty());
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Clearing the footer first lets a fresh emptyEvent2 decide whether it returns. The flag
        // is true for a refresh and false in onLoadMore for the next page.
        shopAdapter.setFooterView(null);
        viewModel.loadShops(true);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        viewModel.loadShops(false);
    }

    private void confirmDeleteShops() {
        // Only shops that are checked and not live are collected. For example, with A checked and
        // live, B checked and C unchecked, the list is just [B].
        List<Shop> checkedShops = new ArrayList<>();
        for (Shop shop : viewModel.shops2.get()) {
            if (!shop.isLiveShop && shop.checked) {
                checkedShops.add(shop);
            }
        }
        // When nothing qualifies, a toast is shown and no dialog opens, so this path never hands
        // an empty list to a listener.
        if (checkedShops.isEmpty()) {
            ToastHelper.show(manageActivity, "您还有选择商品哦~");
            return;
        }
        MessageDialog.Builder builder = new MessageDialog.Builder();
        builder.setMessage("确定删除该商品吗？删除后此商品会在所有分类里进行删除。");
        builder.setSecondaryButtonText("确定");
        builder.setPrimaryButtonText("取消");
        // The listener gets this fragment and a new ArrayList, so later adds or removes in shops2
        // do not change which shops it holds.
        builder.setListener(new ShopListActionDialogListener(this, checkedShops));
        showMessageDialog(builder);
    }

    /**
     * Uses the same collection and empty check as confirmDeleteShops; only the message and the
     * listener class differ.
     */
    private void confirmOffShelfShops() {
        List<Shop> checkedShops = new ArrayList<>();
        for (Shop shop : viewModel.shops2.get()) {
            if (!shop.isLiveShop && shop.checked) {
                checkedShops.add(shop);
            }
        }
        if (checkedShops.isEmpty()) {
            ToastHelper.show(manageActivity, "您还有选择商品哦~");
            return;
        }
        MessageDialog.Builder builder = new MessageDialog.Builder();
        builder.setMessage("确定下架该商品吗？下架后此商品会在所有分类里进行下架。");
        builder.setSecondaryButtonText("确定");
        builder.setPrimaryButtonText("取消");
        builder.setListener(new ShopListDialogListener(this, checkedShops));
        showMessageDialog(builder);
    }

    /**
     * Uses the same collection and empty check as confirmDeleteShops, with the on-shelf message
     * and its own listener class.
     */
    private void confirmOnShelfShops() {
        List<Shop> checkedShops = new ArrayList<>();
        for (Shop shop : viewModel.shops2.get()) {
            if (!shop.isLiveShop && shop.checked) {
                checkedShops.add(shop);
            }
        }
        if (checkedShops.isEmpty()) {
            ToastHelper.show(manageActivity, "您还有选择商品哦~");
            return;
        }
        MessageDialog.Builder builder = new MessageDialog.Builder();
        builder.setMessage("确定上架选中商品？");
        builder.setSecondaryButtonText("确定");
        builder.setPrimaryButtonText("取消");
        builder.setListener(new ShopListConfirmDialogListener(this, checkedShops));
        showMessageDialog(builder);
    }

    /**
     * Single-shop confirmations skip the checked and live filters and pass the one shop straight
     * to the listener, because the tapped row already identifies it.
     */
    private void confirmDeleteShop(Shop shop) {
        MessageDialog.Builder builder = new MessageDialog.Builder();
        builder.setMessage("确定删除该商品吗？删除后此商品会在所有分类里进行删除。");
        builder.setSecondaryButtonText("确定");
        builder.setPrimaryButtonText("取消");
        builder.setListener(new ShopActionDialogListener(this, shop));
        showMessageDialog(builder);
    }

    private void confirmOffShelfShop(Shop shop) {
        MessageDialog.Builder builder = new MessageDialog.Builder();
        builder.setMessage("确定下架该商品吗？下架后此商品会在所有分类里进行下架。");
        builder.setSecondaryButtonText("确定");
        builder.setPrimaryButtonText("取消");
        builder.setListener(new ShopConfirmDialogListener(this, shop));
        showMessageDialog(builder);
    }

    private void confirmOnShelfShop(Shop shop) {
        MessageDialog.Builder builder = new MessageDialog.Builder();
        builder.setMessage("确定上架该商品？");
        builder.setSecondaryButtonText("确定");
        builder.setPrimaryButtonText("取消");
        builder.setListener(new ShopSingleDialogListener(this, shop));
        showMessageDialog(builder);
    }

    private void onShopClicked(int position, Shop shop) {
        // in select mode a tap toggles the check instead of opening the detail
        if (viewModel.selectMode.get()) {
            // A live shop never becomes checked, which matches the filter used by the batch
            // confirmations.
            if (!shop.isLiveShop) {
                shop.checked = !shop.checked;
                viewModel.shops2.notifyChanged();
            }
        } else {
            Intent intent = new Intent(manageActivity, DetailActivity.class);
            intent.putExtra("shop", shop);
            intent.putExtra("from", 2);
            startActivity(intent);
        }
    }

    /**
     * The commission is formatted into the "earnNum" argument before the dialog is shown. The
     * share listener passes the chosen type and the dialog on to shareShop, which dismisses that
     * dialog.
     */
    private void showShareDialog(Shop shop) {
        SharePageDialog dialog = new SharePageDialog();
        Bundle bundle = new Bundle();
        bundle.putString("earnNum", AppUtils.formatDecimalString(shop.commission));
        dialog.setArguments(bundle);
        dialog.setShareListener((dialog1, type) -> {
            shareShop(shop, dialog1, type);
        });
        dialog.show(getParentFragmentManager(), "share_page_dialog");
    }

    private void shareShop(Shop shop, GuardedDialogFragment dialog, int type) {
        // The share type is passed twice: once inside ShareData and once as a separate argument to
        // handleShare.
        manageActivity.handleShare(new ShareData(shop, type), type);
        dialog.dismiss();
    }

    /**
     * catalogId may be null. initData then passes null to the view model, and emptyState becomes
     * false.
     */
    public static ShopListFragment newInstance(String catalogId) {
        Bundle args = new Bundle();
        args.putString("catalogId", catalogId);
        ShopListFragment fragment = new ShopListFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void onBindingReady() {
        super.onBindingReady();
        viewModel.backEvent.observe(this, this::onBatchOffShelf);
        viewModel.deleteEvent.observe(this, this::onBatchDelete);
        viewModel.addShelfEvent.observe(this, this::onBatchOnShelf);
        viewModel.shops2.observe(this, this::onShopsChanged);
        viewModel.selectMode.observe(this, this::onEditModeChanged);
        viewModel.emptyEvent2.observe(this, this::updateNoMoreFooter);
        viewModel.refreshEvent2.observe(this, this::onRefreshCompleted);
        viewModel.loadMoreEvent.observe(this, this::finishLoadMore);
        viewModel.hasMore.observe(this, this::updateLoadMoreEnabled);
        viewModel.loadShops(true);
    }

    @Override
    protected void initData() {
        super.initData();
        if (getArguments() != null) {
            catalogId = getArguments().getString("catalogId");
        }

        // The view model receives catalogId even when the arguments are missing, in which case it
        // is null.
        viewModel.catalogId = catalogId;
        // TextUtils.equals handles null, so "all" gives true, while any other id or null gives
        // false.
        viewModel.emptyState.setValue(TextUtils.equals(catalogId, "all"));
    }

    /**
     * Ignored before the view model exists. It writes only when the mode actually changes, so this
     * call never re-sends the current value to selectMode observers.
     */
    public void setEditMode(boolean edit) {
        if (viewModel != null && edit != viewModel.selectMode.get()) {
            viewModel.selectMode.setValue(edit);
        }
    }

    @Override
    protected void initEventBinder() {
        super.initEventBinder();
        // The adapter is built on the list from shops2.get(). The observers in onBindingReady use
        // shopAdapter, so this must run before they receive any value.
        shopAdapter = new ShopAdapter(manageActivity, this, viewModel.shops2.get(), R.layout.item_store_shop);
        binding.shopList.setAdapter(shopAdapter);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        shopAdapter.setOnItemClickListener(this::onShopClicked);
        // Both placeholders are inflated against shopList without being attached, so they get its
        // layout params but appear only when set as the footer or the empty view.
        noMoreBinding = DataBindingUtil.inflate(LayoutInflater.from(manageActivity), R.layout.widget_app_no_more, binding.shopList, false);
        emptyBinding = DataBindingUtil.inflate(LayoutInflater.from(manageActivity), R.layout.widget_app_empty, binding.shopList, false);
        emptyBinding.iconImage.setImageResource(R.drawable.ic_main_shop_empty);
        emptyBinding.titleText.setText("暂无商品");
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        manageActivity = (ShopManageActivity) getActivity();
    }

    public boolean isEditMode() {
        // Returns false before the view model exists, instead of failing.
        return viewModel != null && viewModel.selectMode.get();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_store_shop_list;
    }

    /**
     * Each public list entry takes the shops and the open dialog, makes one view-model call and
     * then dismisses the dialog. onAssignShops calls deleteShops, onReplaceShops calls
     * takeOffShelf, and onRemoveShops calls putOnShelf.
     */
    public void onAssignShops(List<Shop> shops, DialogFragment dialog) {
        assignShopsToCatalogs(shops, dialog);
    }

    public void onReplaceShops(List<Shop> shops, DialogFragment dialog) {
        replaceShopsCatalogs(shops, dialog);
    }

    public void onRemoveShops(List<Shop> shops, DialogFragment dialog) {
        removeShopsFromCatalogs(shops, dialog);
    }

    private void assignShopsToCatalogs(List<Shop> shops, DialogFragment dialog) {
        viewModel.deleteShops(shops);
        dialog.dismiss();
    }

    private void replaceShopsCatalogs(List<Shop> shops, DialogFragment dialog) {
        viewModel.takeOffShelf(shops);
        dialog.dismiss();
    }

    private void removeShopsFromCatalogs(List<Shop> shops, DialogFragment dialog) {
        viewModel.putOnShelf(shops);
        dialog.dismiss();
    }

    /**
     * The single-shop versions wrap the shop in Collections.singletonList, a fixed one-element
     * list, and then make the same calls as the list versions.
     */
    public void onAssignShop(Shop shop, DialogFragment dialog) {
        assignShopToCatalogs(shop, dialog);
    }

    public void onReplaceShop(Shop shop, DialogFragment dialog) {
        replaceShopCatalogs(shop, dialog);
    }

    public void onRemoveShop(Shop shop, DialogFragment dialog) {
        removeShopFromCatalogs(shop, dialog);
    }

    private void assignShopToCatalogs(Shop shop, DialogFragment dialog) {
        viewModel.deleteShops(Collections.singletonList(shop));
        dialog.dismiss();
    }

    private void replaceShopCatalogs(Shop shop, DialogFragment dialog) {
        viewModel.takeOffShelf(Collections.singletonList(shop));
        dialog.dismiss();
    }

    private void removeShopFromCatalogs(Shop shop, DialogFragment dialog) {
        viewModel.putOnShelf(Collections.singletonList(shop));
        dialog.dismiss();
    }

    /**
     * This is an inner, non-static class, so its rows can reach the fragment's viewModel, its
     * confirmation dialogs and manageActivity directly.
     */
    class ShopAdapter extends BaseModelAdapter<Shop, ShopListItemBinding> {

        ShopAdapter(Context context, LifecycleOwner viewLifecycleOwner, List<Shop> shops, int layoutId) {
            super(context, viewLifecycleOwner, shops, layoutId);
        }

        private void onSelectClick(Shop shop, View v) {
            viewModel.toggleTop(shop);
        }

        private void onShareClick(Shop shop, View view) {
            prepareShare(shop);
        }

        private void onDeleteClick(int position, Shop shop, View view) {
            // Rebinds the row at this position before asking for confirmation.
            notifyItemChanged(position);
            confirmDeleteShop(shop);
        }

        private void onShopCardClick(Shop shop, View view) {
            // An online shop goes to the off-shelf confirmation. An offline shop with priceChanged
            // set only gets a toast and no dialog, and any other offline shop goes to the on-shelf
            // confirmation.
            if (shop.online) {
                confirmOffShelfShop(shop);
            } else {
                if (shop.priceChanged) {
                    ToastHelper.showIfNotEmpty("该商品供货价已调整，请您检查收益重新上架");
                } else {
                    confirmOnShelfShop(shop);
                }
            }
        }

        private void prepareShare(Shop shop) {
            // The shop is handed to the activity before the share dialog opens.
            manageActivity.setShareShop(shop);
            showShareDialog(shop);
        }

        @Override
        public void bindItem(ShopListItemBinding t, Shop shop, int position, int dataPosition) {
            // Listeners are set again on every bind because rows are recycled; each lambda
            // captures this bind's shop and position.
            super.bindItem(t, shop, position, dataPosition);
            t.setViewModel(viewModel);
            // In select mode coverImage is shown and container is hidden, and the reverse
            // otherwise. onEditModeChanged redraws every row so the swap applies at once.
            t.coverImage.setVisibility(viewModel.selectMode.get() ? View.VISIBLE : View.GONE);
            t.container.setVisibility(viewModel.selectMode.get() ? View.GONE : View.VISIBLE);
            t.shelfButton.setOnClickListener(v -> onShopCardClick(shop, v));
            t.pvContainer.setOnClickListener(v -> onDeleteClick(position, shop, v));
            t.ratioContainer.setOnClickListener(v -> onShareClick(shop, v));
            t.pinButton.setOnClickListener(v -> onSelectClick(shop, v));
        }
    }
}
