/*
 * Holds the add-card form state and sends it. The selected Bank arrives as an EventBus event with
 * code 1025, and the text fields are bound values with clear methods. closePage fires submitEvent
 * so the activity shows its confirmation dialog, and submitBankCard posts the card to
 * FinanceRepository with the ticket set by AddBankActivity.
 */
package com.zenvabex.app.ui.store;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.zenvabex.app.base.AbstractViewModel;
import com.zenvabex.app.base2.BaseResult;
import com.zenvabex.app.event.ValueHolder;
import com.zenvabex.app.http.callback.DefaultApiCallback;
import com.zenvabex.app.model.Bank;
import com.zenvabex.app.repository.FinanceRepository;
import com.zenvabex.app.support.ObservableValue;
import com.zenvabex.app.support.SingleEventLiveData;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddBankViewModel extends AbstractViewModel {
    public ObservableValue<Bank> bank = new ObservableValue<>(new Bank());
    public ObservableValue<String> accountNumber = new ObservableValue<>("");
    public ObservableValue<String> ownerName = new ObservableValue<>("");
    public ObservableValue<String> ownerIdNumber = new ObservableValue<>("");
    public SingleEventLiveData<Void> submitEvent = new SingleEventLiveData<>();

    public String ticket;

    public AddBankViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ValueHolder event) {
        // Only code 1025 is handled, and its value is cast to Bank without a check, so that code
        // must carry a Bank.
        if (event.code == 1025) {
            this.bank.setValue((Bank) event.value);
        }
    }


    public void clearOwnerName() {
        ownerName.setValue("");
    }

    public void clearAccountNumber() {
        accountNumber.setValue("");
    }

    public void clearOwnerIdNumber() {
        ownerIdNumber.setValue("");
    }

    public void submitBankCard() {
        showLoading();
        // Spaces are removed from owner name and ID number but not from the account number, e.g.
        // "110 101" becomes "110101".
        addPendingTask(FinanceRepository.getInstance().addBank(bank.get().id, accountNumber.get(), ownerName.get().replace(" ", ""), ownerIdNumber.get().replace(" ", ""), ticket, new DefaultApiCallback<BaseResult>() {
            @Override
            public void onSuccess(Call call, BaseResult result) {
                AddBankViewModel.this.toast("添加成功");
                // Code 1022 makes BankViewModel reload bank info from the server.
                EventBus.getDefault().post(new ValueHolder<>(1022));
                finishWithoutResult();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Closes the loading indicator opened at the start of the request.
                dismissLoading();
            }
        }));
    }

    public void openBankSelector() {
        Bundle args = new Bundle();
        args.putString("selectedBankId", bank.get().id);
        startActivityWithExtras(SelectBankActivity.class, args);
    }

    /**
     * Fires submitEvent, which AddBankActivity observes to show the confirmation dialog.
     */
    public void closePage() {
        submitEvent.call();
    }
}
