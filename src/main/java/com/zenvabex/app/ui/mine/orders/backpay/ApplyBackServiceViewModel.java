/*
 * Holds the shops and order identifiers the after-sales screen received and forwards them to
 * ApplyBackPayActivity. Both public entry points call startApplyBack, which differs only in the
 * PARAMS_BACK_PAY_ONLY flag. It packs the same extras, starts the next screen and then finishes
 * this one.
 */
package com.zenvabex.app.ui.mine.orders.backpay;

import android.app.Application;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.zenvabex.app.base.AbstractViewModel;
import com.zenvabex.app.model.mine.Order;
import com.zenvabex.app.support.ObservableValue;

import java.util.ArrayList;
import java.util.List;

public class ApplyBackServiceViewModel extends AbstractViewModel {

    public ObservableValue<List<Order.Shop>> shops = new ObservableValue<>(new ArrayList<>());
    public String orderNo;
    public String isOrder;
    
    public ApplyBackServiceViewModel(@NonNull Application application) {
        super(application);
    }

    private void startApplyBack(boolean backPayOnly) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(ApplyBackPayActivity.PARAMS_BACK_PAY_ONLY, backPayOnly);
        // The cast holds because the list created in the field initializer is an ArrayList and
        // callers only clear and add to it, never replace it.
        bundle.putParcelableArrayList("shops", (ArrayList<? extends Parcelable>) shops.get());
        bundle.putString("orderNo", orderNo);
        bundle.putString("is_order", isOrder);
        // goods_id and sku_id are taken from the first shop only; when the list is empty both keys
        // are left out of the bundle.
        if (shops.get().size() > 0) {
            bundle.putString("goods_id", shops.get().get(0).shopId);
            bundle.putString("sku_id", shops.get().get(0).shopSkuId);
        }
        startActivityWithExtras(ApplyBackPayActivity.class, bundle);
        // This screen is closed only after the next one has been started.
        finishWithoutResult();
    }

    public void openApplyBack() {
        startApplyBack(false);
    }

    public void openBackPayOnly() {
        startApplyBack(true);
    }
}
