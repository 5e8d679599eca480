/*
 * Holds the values for the withdrawal confirmation dialog and fires a one-shot submit event. Bank
 * name and account come from the same preference keys the withdraw screen uses.
 */
package com.zenvabex.app.ui.store.dialog;

import android.app.Application;

import androidx.annotation.NonNull;

import com.zenvabex.app.base.AbstractViewModel;
import com.zenvabex.app.support.SingleEventLiveData;
import com.zenvabex.app.util.PrefsUtils;

public class WithdrawViewModel extends AbstractViewModel {

    public String bankName;
    public String bankAccount;

    /**
     * balance and serviceCharge are not assigned in this class and stay 0 unless set from outside.
     */
    public double balance;
    public double serviceCharge;

    public SingleEventLiveData<Void> submitEvent = new SingleEventLiveData<>();

    public WithdrawViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        PrefsUtils.getString(getApplication(), "bank_id", "");
        bankName = PrefsUtils.getString(getApplication(), "bank_name", "");
        bankAccount = PrefsUtils.getString(getApplication(), "bank_account", "");
    }

    public void notifySubmit() {
        // Fires submitEvent once for each call to notifySubmit.
        submitEvent.call();
    }
}
