/*
 * Holds the selection state for the shop picker. Each Order.Shop carries its own selected flag,
 * and allSelected mirrors whether every shop is selected. Row toggles and the select-all toggle
 * both rewrite those flags and fire shops.notifyChange so the list redraws. submitSelectedShops
 * gathers the selected shops and opens ApplyBackPayActivity with them, then closes this screen.
 */
package com.zenvabex.app.ui.mine.orders.ordersdetail;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.zenvabex.app.base.AbstractViewModel;
import com.zenvabex.app.model.mine.Order;
import com.zenvabex.app.support.ObservableValue;
import com.zenvabex.app.ui.mine.orders.backpay.ApplyBackPayActivity;

import java.util.ArrayList;
import java.util.List;

public class SelectBackShopsViewModel extends AbstractViewModel {
    public ObservableValue<Boolean> allSelected = new ObservableValue<>(false);

    public ObservableValue<List<Order.Shop>> shops = new ObservableValue<>(new ArrayList<>());

    /**
     * Read from the extras by the activity and forwarded unchanged to ApplyBackPayActivity,
     * together with isOrder.
     */
    public String orderNo;

    public String isOrder;

    public SelectBackShopsViewModel(@NonNull Application application) {
        super(application);
    }

    private void updateAllSelected() {
        // Needs at least one shop, since get(0) on an empty list throws. The flag is ANDed across
        // all shops, so flags true, false, true give false.
        boolean flag = shops.get().get(0).selected;

        for (Order.Shop s : shops.get()) {
            flag = flag & s.selected;
        }

        allSelected.setValue(flag);
        shops.notifyChange();
    }

    public void submitSelectedShops() {
        ArrayList<Order.Shop> selected = new ArrayList<>();
        for (Order.Shop item : shops.get()) {
            if (item.selected) {
                selected.add(item);
            }
        }
        // With nothing selected, only a toast is shown and the screen stays open.
        if (selected.size() == 0) {
            toast("请选择您要售后的商品");
        } else {
            Bundle bundle = new Bundle();
            // The selected shops go out under the same "shops" key this screen reads its own input
            // from.
            bundle.putBoolean(ApplyBackPayActivity.PARAMS_BACK_PAY_ONLY, true);
            bundle.putParcelableArrayList("shops", selected);
            bundle.putString("orderNo", orderNo);
            bundle.putString("goods_id", "0");
            bundle.putString("sku_id", "0");
            bundle.putString("is_order", isOrder);

            startActivityWithExtras(ApplyBackPayActivity.class, bundle);

            finishWithoutResult();
        }
    }

    public void toggleShop(int position) {
        // Flipping one row recomputes allSelected. Selecting the last unselected shop turns
        // select-all on, and unselecting any shop turns it off.
        shops.get().get(position).selected = !shops.get().get(position).selected;
        updateAllSelected();
    }

    public void toggleSelectAll() {
        // The flag is flipped first and its new value copied to every shop. With two of three
        // shops selected, allSelected goes from false to true and all three become selected.
        allSelected.setValue(!allSelected.get());
        for (Order.Shop s : shops.get()) {
            s.selected = allSelected.get();
        }
        shops.notifyChange();
    }
}
