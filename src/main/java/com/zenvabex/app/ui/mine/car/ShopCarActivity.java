/*
 * Shopping-cart screen: a list of cart items under a header bound to the view model, plus an edit
 * mode, a quantity dialog, a SKU dialog and a region picker. The view model's live values drive
 * adapter redraws, spinner resets and which dialog opens. The cart reloads on every resume, on
 * pull-to-refresh, and whenever the region becomes non-empty. A chosen region is written to
 * preferences.
 */
package com.zenvabex.app.ui.mine.car;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenvabex.app.base.AbstractActivity;
import com.zenvabex.app.binding.BaseModelAdapter;
import com.zenvabex.app.binding.BaseRecyclerAdapter;
import com.zenvabex.app.databinding.AbstractShopCarBinding;
import com.zenvabex.app.databinding.ShopCarItemBinding;
import com.zenvabex.app.model.Address;
import com.zenvabex.app.model.Gift;
import com.zenvabex.app.model.Shop;
import com.zenvabex.app.model.mine.Order;
import com.zenvabex.app.ui.shop.dialog.RegionDialog;
import com.zenvabex.app.ui.shop.dialog.ShopAddressDialog;
import com.zenvabex.app.ui.shop.dialog.ShopBuyDialog;
import com.zenvabex.app.util.AppUtils;
import com.zenvabex.app.util.PrefsUtils;
import com.chongmuniao.BR;
import com.chongmuniao.R;
import com.scwang.smartrefresh.header.MaterialHeader;

import java.lang.ref.SoftReference;
import java.util.List;

public class ShopCarActivity extends AbstractActivity<AbstractShopCarBinding, ShopCarViewModel> {

    /**
     * Cart items; item rows come after the header view set in initView.
     */
    private BaseRecyclerAdapter<Order.Shop, ShopCarItemBinding> shopAdapter;
    /**
     * Soft reference, so the garbage collector may clear the cached dialog, and a new one is then
     * created on demand.
     */
    private SoftReference<EditNumDialog> editNumDialogRef;

    @Override
    protected void initView() {
        super.initView();

        binding.titleBar.titleText.setText("购物车");
        binding.shopCarRefreshLayout.setRefreshHeader(new MaterialHeader(this));
        viewModel.confirmEvent.observe(this, this::onEditToggle);
        viewModel.emptyCart.observe(this, this::onEditModeChanged);

        // deleteSuccess true means edit mode, and refresh is disabled while it holds.
        viewModel.deleteSuccess.observe(this, this::setRefreshEnabled);
        viewModel.editNum.observe(this, this::showEditNumDialog);

        shopAdapter = new BaseModelAdapter<Order.Shop, ShopCarItemBinding>(this, this,
                viewModel.shopList.get(), R.layout.item_shop_car) {

            @Override
            public void bindItem(ShopCarItemBinding itemBinding, Order.Shop item, int position, int dataType) {
                // Uses toDataPosition rather than the raw adapter position; deletion uses the same
                // index.
                itemBinding.setVariable(BR.position, toDataPosition(position));
                itemBinding.setVariable(BR.shop, item);
                itemBinding.setVariable(BR.viewModel, viewModel);
                itemBinding.setLifecycleOwner(ShopCarActivity.this);

                // The index captured at bind time is used when deletion is confirmed. The swipe
                // menu is then closed.
                itemBinding.thumbImage.setOnClickListener(v -> {
                    viewModel.confirmDeleteShop(toDataPosition(position));
                    itemBinding.swipeMenuLayout.resetStatus();
                });

                // The gift container is cleared first so a rebound row does not duplicate gifts.
                // Items with no gifts keep their container as is.
                if (item.giftList.size() > 0) {
                    itemBinding.contentLayout.removeAllViews();
                    for (Gift gift : item.giftList) {

                        // Gifts with zero or negative stock are skipped.
                        if (gift.stock <= 0) {
                            //没有库存，不显示
                            continue;
                        }

                        ViewDataBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_gift_shop_detail, itemBinding.contentLayout, true);
                        binding.setVariable(BR.viewModel, gift);
                        binding.setLifecycleOwner(lifecycleOwner);
                    }
                }
            }
        };

        binding.shopCarRv.setLayoutManager(new LinearLayoutManager(this));
        binding.shopCarRv.setAdapter(shopAdapter);

        // Not attached here (false), because the adapter places the header itself.
        ViewDataBinding headerBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.widget_shop_car_header, binding.shopCarRv, false);
        headerBinding.setVariable(BR.viewModel, viewModel);
        headerBinding.setLifecycleOwner(this);
        shopAdapter.setHeaderView(headerBinding.getRoot());
        headerBinding.getRoot().setOnClickListener(this::onAddressClick);

        viewModel.selectedIndex.observe(this, this::onItemChanged);
        viewModel.updateEvent.observe(this, this::onAllItemsChanged);
        viewModel.shopList.observe(this, this::updateEmptyState);
        // Pull-to-refresh calls loadCart(false), while resume and region changes call
        // loadCart(true).
        binding.shopCarRefreshLayout.setOnRefreshListener(refreshLayout -> onLoadMore(refreshLayout));
        viewModel.finishEvent2.observe(this, this::onRefreshDone);
        viewModel.editingShop.observe(this, this::showBuyDialog);
    }

    private void onRefreshDone(Void v) {
        binding.shopCarRefreshLayout.finishRefresh();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each time the screen returns to the foreground, including after its dialogs or
        // other screens.
        viewModel.loadCart(true);
    }

    private void reloadCartByRegion(String r) {
        // A null or empty region is ignored, since TextUtils.isEmpty covers both.
        if (TextUtils.isEmpty(r)) {
            return;
        }
        viewModel.loadCart(true);
    }

    @Override
    protected void onReady() {
        super.onReady();
        viewModel.region.observe(this, this::reloadCartByRegion);
    }

    private void showBuyDialog(Shop s) {
        // A shop with an empty or null id opens no dialog.
        if (TextUtils.isEmpty(s.id)) {
            return;
        }
        ShopBuyDialog dialog = ShopBuyDialog.newInstance(s, 2);
        dialog.setBuyListener(new ShopBuyDialog.BuyListener() {
            @Override
            public void onShopConfirmed(Shop shop) {
                // The dialog is dismissed only after the view model has taken the confirmed SKU;
                // dismissing from the SKU side does nothing here.
                viewModel.updateSku(shop);
                dialog.dismissAllowingStateLoss();
            }

            @Override
            public void onSkuDismissed(Shop.Sku sku) {
            }
        });
        dialog.show(getSupportFragmentManager(), "BuyDialog");
    }

    private void setRefreshEnabled(Boolean enabled) {
        // Inverted: refresh is enabled only while deleteSuccess is false.
        binding.shopCarRefreshLayout.setEnableRefresh(!enabled);
    }

    private void showEditNumDialog(Integer integer) {
        // A value of -1 means no item; any other value indexes shopList directly.
        if (integer != -1) {
            Order.Shop shop = viewModel.shopList.get().get(integer);
            // A live cached dialog is reused and shows the item's current count. Otherwise a new
            // dialog is cached first.
            if (editNumDialogRef != null && editNumDialogRef.get() != null) {
                editNumDialogRef.get().showNum(shop.shopNum);
            } else {
                editNumDialogRef = new SoftReference<>(new EditNumDialog());
            }
            // The listener is set again on each call so it captures the current item index.
            editNumDialogRef.get().setNumInputListener(maxNum -> onNumChanged(integer, maxNum));

            Bundle bundle = new Bundle();
            bundle.putInt("num", shop.shopNum);
            editNumDialogRef.get().setArguments(bundle);
            editNumDialogRef.get().show(getSupportFragmentManager(), "EditNumDialog");
        }
    }

    private void onAddressClick(View v) {
        showAddressDialog();
    }

    private void onItemChanged(Integer index) {
        shopAdapter.notifyItemChanged(index);
    }

    private void onAllItemsChanged(Void v) {
        shopAdapter.notifyDataSetChanged();
    }


    private void updateEmptyState(List shops) {
        if (shops.size() == 0) {
            viewModel.emptyCart.setValue(true);
        } else {
            viewModel.emptyCart.setValue(false);
        }
        shopAdapter.notifyDataSetChanged();
    }

    private void onEditToggle(Void v) {
        // "编辑" becomes "完成" and enters edit mode, and "完成" goes back. Any other label, such as the
        // empty one set for an empty cart, only leaves edit mode.
        if (TextUtils.equals(viewModel.text.get(), "编辑")) {
            viewModel.text.setValue("完成");
            viewModel.deleteSuccess.setValue(true);

        } else if (TextUtils.equals(viewModel.text.get(), "完成")) {
            viewModel.text.setValue("编辑");
            viewModel.deleteSuccess.setValue(false);
        } else {

            viewModel.deleteSuccess.setValue(false);
        }
    }

    private void onEditModeChanged(Boolean emptyCart) {
        // An empty cart clears the label. A non-empty cart shows "编辑" unless edit mode is already
        // showing "完成".
        if (emptyCart) {
            //空购物车
            viewModel.text.setValue("");
        } else {
            //非空购物车
            if (viewModel.text.get().equals("完成")) {
                //当前是编辑状态，不改文案
                return;
            }
            viewModel.text.setValue("编辑");
        }
    }


    private void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {

        viewModel.loadCart(false);
    }

    private void onNumChanged(Integer item, int maxNum) {
        // -1 is ignored. 0 resets that item to 1 and syncs only that item. Any other value is sent
        // to checkStock with 1 and the item index.
        if (maxNum == -1) {
            return;
        }
        if (maxNum == 0) {
            viewModel.shopList.get().get(item).shopNum = 1;
            viewModel.syncOne(item);
            return;
        }
        viewModel.checkStock(1, item, maxNum);
    }

    private void onRegionSelected(String p, String c) {
        // The province and city are joined with a hyphen, for example "A" and "B" give "A-B". The
        // stored address id is removed so that only the region remains saved.
        viewModel.region.setValue(p + "-" + c);
        PrefsUtils.remove(this, "selected_region_address_id");
        PrefsUtils.putString(this, "selected_region", viewModel.region.get());
    }

    private void showAddressDialog() {
        ShopAddressDialog addressDialog = new ShopAddressDialog();
        addressDialog.setAddressListener(new ShopAddressDialog.AddressListener() {
            @Override
            public void onAddressSelected(Address address) {
                // The address region has its last segment removed before use. Both that region and
                // the address id are saved to preferences.
                String selectedRegion = AppUtils.removeLastSegment(address.region);
                viewModel.region.setValue(selectedRegion);
                PrefsUtils.putString(ShopCarActivity.this, "selected_region", selectedRegion);
                PrefsUtils.putString(ShopCarActivity.this, "selected_region_address_id", address.id);
            }

            @Override
            public void onAddressManage() {
                // "Manage" in the address dialog opens the province/city picker instead.
                showRegionDialog();
            }
        });
        addressDialog.show(getSupportFragmentManager(), "address_dialog");
    }

    private void showRegionDialog() {
        RegionDialog regionDialog = new RegionDialog();
        regionDialog.setOnRegionSelectedListener((p, c) -> onRegionSelected(p, c));
        regionDialog.show(getSupportFragmentManager(), "region_dialog");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_car;
    }
}
