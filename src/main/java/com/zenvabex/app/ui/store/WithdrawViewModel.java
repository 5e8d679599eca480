/*
 * Drives the withdrawal screen: it fills the bank fields from shared preferences, refreshes them
 * after a bank request, and reads the balance from the "storeBalance" preference.
 * validateAndWithdraw checks the input and then fetches a service charge rate, publishing it as a
 * one-shot event. submitWithdraw sends the request and, on success, leaves for the withdrawal
 * list. An EventBus code of 1022 triggers a bank refresh.
 */
package com.zenvabex.app.ui.store;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.zenvabex.app.base.AbstractViewModel;
import com.zenvabex.app.base2.BaseResult;
import com.zenvabex.app.event.ValueHolder;
import com.zenvabex.app.http.callback.DefaultApiCallback;
import com.zenvabex.app.http.result.BankResult;
import com.zenvabex.app.http.result.ServiceChargeRateResult;
import com.zenvabex.app.repository.FinanceRepository;
import com.zenvabex.app.support.ObservableValue;
import com.zenvabex.app.support.SingleEventLiveData;
import com.zenvabex.app.util.PrefsUtils;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WithdrawViewModel extends AbstractViewModel {

    public ObservableValue<String> bankName = new ObservableValue<>("");
    public ObservableValue<String> bankAccount = new ObservableValue<>("");
    public ObservableValue<String> bankIcon = new ObservableValue<>("");
    public ObservableValue<String> amount = new ObservableValue<>("");
    public ObservableValue<Double> balance = new ObservableValue<>(0d);
    public SingleEventLiveData<Void> withdrawEvent = new SingleEventLiveData<>();
    public SingleEventLiveData<Double> serviceChargeRate = new SingleEventLiveData<>();

    private String bankId;

    public WithdrawViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The preference values are shown at once; loadBankCard then refreshes them once its
        // request succeeds.
        loadBankInfoFromPrefs();
        loadBankCard();

        String balanceString = PrefsUtils.getString(getApplication(), "storeBalance", "0");
        balance.setValue(Double.parseDouble(balanceString));
    }

    /**
     * Reads all four bank keys with "" as the default, so an empty bankId means no card is stored.
     * validateAndWithdraw relies on that.
     */
    private void loadBankInfoFromPrefs() {
        bankId = PrefsUtils.getString(getApplication(), "bank_id", "");
        bankName.setValue(PrefsUtils.getString(getApplication(), "bank_name", ""));
        bankIcon.setValue(PrefsUtils.getString(getApplication(), "bank_icon", ""));
        bankAccount.setValue(PrefsUtils.getString(getApplication(), "bank_account", ""));
    }

    private void loadBankCard() {
        addPendingTask(FinanceRepository.getInstance().getBank(new DefaultApiCallback<BankResult>() {
            @Override
            public void onSuccess(Call call, BankResult response) {
                // Rereads the same preference keys rather than using the response, so the fields
                // show whatever the preferences hold once the request succeeds.
                loadBankInfoFromPrefs();
            }
        }));
    }

    public void submitWithdraw() {
        showLoading();
        addPendingTask(FinanceRepository.getInstance().withdraw(bankId, amount.get(), new DefaultApiCallback<BaseResult>() {
            @Override
            public void onSuccess(Call call, BaseResult response) {
                toast("提现申请已提交");
                // Tells any EventBus subscribers that a withdrawal was submitted, before this
                // screen opens the list and finishes.
                EventBus.getDefault().post(new ValueHolder<>(1023));
                startActivity(WithdrawListActivity.class);
                finishWithoutResult();
            }

            @Override
            public void onFinish() {
                // onFinish hides the loading indicator that submitWithdraw showed, whatever the
                // result.
                super.onFinish();
                dismissLoading();
            }
        }));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onMessageEvent(ValueHolder valueHolder) {
        if (valueHolder.code == 1022) {
            loadBankCard();
        }
    }

    public void openBankPage() {
        startActivity(BankActivity.class);
    }

    public void notifyWithdrawDialog() {
        withdrawEvent.call();
    }

    /**
     * The checks run in a fixed order and stop at the first failure. For example, with a balance
     * of 50, "60" is over the balance, "5" is under the minimum, and "20" goes on to fetch the
     * rate. Both 10 and an amount equal to the balance are accepted.
     */
    public void validateAndWithdraw() {
        if (TextUtils.isEmpty(bankId)) {
            toast("请先添加银行卡");
            return;
        }
        if (TextUtils.isEmpty(amount.get())) {
            toast("请填写提现金额");
            return;
        }
        double withdrawAmount;
        try {
            withdrawAmount = Double.parseDouble(amount.get());
        } catch (Exception e) {
            return;
        }
        if (withdrawAmount > balance.get()) {
            toast("提现金额大于可用余额，请重新输入");
            return;
        }
        if (withdrawAmount < 10) {
            toast("最低提现金额为10元");
            return;
        }
        fetchServiceChargeRate();
    }

    private void fetchServiceChargeRate() {
        showLoading();
        addPendingTask(FinanceRepository.getInstance().getServiceChargeRate(new DefaultApiCallback<ServiceChargeRateResult>() {
            @Override
            public void onSuccess(Call call, ServiceChargeRateResult response) {
                // The rate is sent only as an event; the withdrawal itself is not started here.
                serviceChargeRate.setValue(response.data.pc);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
            }
        }));
    }
}
