/*
 * View model for OrderDetailCodeDialog that adds no state or behaviour beyond its base class.
 */
package com.zenvabex.app.ui.mine.orders.dialog;

import android.app.Application;

import androidx.annotation.NonNull;

import com.zenvabex.app.base.AbstractViewModel;

public class OrderDetailCodeViewModel extends AbstractViewModel {

    public OrderDetailCodeViewModel(@NonNull Application application) {
        super(application);
    }
}
