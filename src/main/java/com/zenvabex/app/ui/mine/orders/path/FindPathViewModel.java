/*
 * Loads shipment tracking data through OrderRepository for FindPathActivity. loadPathOrders
 * fetches the shipments of an order. If there is exactly one, it chains into loadPathDetail;
 * otherwise it fills orders and sets loading to true. loadPathDetail fills details and copies and
 * sets loading back to false. All three lists are cleared and refilled in place, so adapters that
 * hold them stay valid, and each refill ends with notifyChange.
 */
package com.zenvabex.app.ui.mine.orders.path;

import android.app.Application;

import androidx.annotation.NonNull;

import com.zenvabex.app.http.callback.DefaultApiCallback;
import com.zenvabex.app.http.result.mine.PathResult;
import com.zenvabex.app.model.mine.LeftRightCopy;
import com.zenvabex.app.model.mine.Path;
import com.zenvabex.app.repository.OrderRepository;
import com.zenvabex.app.support.ObservableValue;
import com.zenvabex.app.support.SingleEventLiveData;
import com.zenvabex.app.ui.mine.orders.ordersdetail.LeftRightTagViewModel;

import okhttp3.Call;

import java.util.ArrayList;
import java.util.List;

public class FindPathViewModel extends LeftRightTagViewModel {
    /**
     * Used as a mode flag rather than a progress flag: true while several shipments are listed,
     * false after an entry load finishes.
     */
    public ObservableValue<Boolean> loading = new ObservableValue<>(false);

    public ObservableValue<List<Path.PathDetail>> details = new ObservableValue<>(new ArrayList<>());

    public ObservableValue<List<Path.PathOrder>> orders = new ObservableValue<>(new ArrayList<>());

    public ObservableValue<List<LeftRightCopy>> copies = new ObservableValue<>(new ArrayList<>());

    /**
     * finishActivity emits this event instead of closing the screen, which lets the activity
     * decide between returning to the list and leaving.
     */
    public SingleEventLiveData<Void> finishEvent3 = new SingleEventLiveData<>();

    public boolean hasList = false;

    public String orderNo;

    /**
     * Copied from the latest detail result and used by the activity to mark the first entry with a
     * fake line.
     */
    public boolean isReal;

    public boolean isBackOrder;

    public FindPathViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void finishActivity() {
        finishEvent3.call();
    }

    public void loadPathDetail(String expressId) {
        showLoading();
        addPendingTask(
                OrderRepository.getInstance().getExpress(
                        expressId,
                        new DefaultApiCallback<PathResult>() {
                            @Override
                            public void onSuccess(Call call, PathResult result) {
                                // A nonzero code only shows the server message and leaves the
                                // lists as they were.
                                if (result.code != 0) {
                                    FindPathViewModel.this.toast(result.msg);
                                } else {
                                    Path p = result.toLocalDetail();
                                    isReal = p.isReal;
                                    // Both lists are cleared before filling, so an empty
                                    // pathInfoList leaves details empty. Only topInfoList is
                                    // checked for null.
                                    copies.get().clear();
                                    details.get().clear();
                                    if (p.pathInfoList.size() > 0) {
                                        details.get().addAll(p.pathInfoList);
                                    }
                                    if (p.topInfoList != null && p.topInfoList.size() > 0)
                                        copies.get().addAll(p.topInfoList);
                                    details.notifyChange();
                                    copies.notifyChange();
                                }
                            }

                            @Override
                            public void onFinish() {
                                super.onFinish();
                                // Resetting loading to false switches the activity into entry mode
                                // when this call finishes.
                                loading.setValue(false);
                                FindPathViewModel.this.dismissLoading();
                            }
                        }
                )
        );
    }

    public void loadExpressInfo(String id) {
        // A null callback is passed, so whatever the call returns is not used.
        addPendingTask(OrderRepository.getInstance().readOrderMessage(id, null));
    }

    /**
     * orderNo and isBackOrder must be set before this runs; the activity sets them from the extras
     * first.
     */
    public void loadPathOrders() {
        showLoading();
        addPendingTask(
                OrderRepository.getInstance().listOrderExpress(
                        isBackOrder,
                        orderNo,
                        new DefaultApiCallback<PathResult>() {
                            @Override
                            public void onSuccess(Call call, PathResult result) {
                                if (result.code != 0) {
                                    FindPathViewModel.this.toast(result.msg);
                                } else {
                                    // A null data field returns quietly, and onFinish still hides
                                    // the progress indicator.
                                    if (result.data == null) {
                                        return;
                                    }
                                    // Exactly one shipment skips the list and loads its entries by
                                    // express_id. Zero, several or a null list falls through to
                                    // toLocalList.
                                    if (result.data.expresses != null && result.data.expresses.size() == 1) {
                                        FindPathViewModel.this.loadPathDetail(result.data.expresses.get(0).express_id);
                                    } else {
                                        List<Path.PathOrder> orders = result.toLocalList();
                                        // An empty list returns without touching loading, so back
                                        // leaves the screen as usual.
                                        if (orders.size() == 0)
                                            return;
                                        loading.setValue(true);
                                        FindPathViewModel.this.orders.get().clear();
                                        FindPathViewModel.this.orders.get().addAll(orders);
                                        FindPathViewModel.this.orders.notifyChange();
                                    }
                                }
                            }

                            @Override
                            public void onFinish() {
                                super.onFinish();
                                // Unlike loadPathDetail, this onFinish does not reset loading, so
                                // the value set in onSuccess stays.
                                FindPathViewModel.this.dismissLoading();
                            }
                        }
                ));
    }
}
