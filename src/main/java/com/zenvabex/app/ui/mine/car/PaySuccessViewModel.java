/*
 * View-model actions for the payment-success screen, each posting EventBus notices. finishActivity
 * posts the success event and then closes the screen. goHome and goToOrders open another screen
 * and then call finishWithoutResult rather than the overridden finishActivity here.
 */
package com.zenvabex.app.ui.mine.car;

import android.app.Application;

import androidx.annotation.NonNull;

import com.zenvabex.app.base.AbstractViewModel;
import com.zenvabex.app.event.ValueHolder;
import com.zenvabex.app.support.ObservableValue;
import com.zenvabex.app.ui.main.MainActivity;
import com.zenvabex.app.ui.mine.orders.MyOrdersActivity;

import org.greenrobot.eventbus.EventBus;

public class PaySuccessViewModel extends AbstractViewModel {
    public ObservableValue<Double> payAmount = new ObservableValue<>(0.0);

    public PaySuccessViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void finishActivity() {
        // Any close that goes through this override announces the payment first.
        notifyPaySuccess();
        super.finishActivity();
    }

    public void goHome() {
        startActivity(MainActivity.class);
        // The home screen is started before this event is posted. Then this screen ends without a
        // result.
        EventBus.getDefault().post(new ValueHolder(1013, 0));
        finishWithoutResult();
    }

    public void goToOrders() {
        startActivity(MyOrdersActivity.class);
        finishWithoutResult();
    }

    public void notifyPaySuccess() {
        EventBus.getDefault().post(new ValueHolder(1020));
    }
}
