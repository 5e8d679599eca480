/*
 * Keeps the bound card's name, icon and account, stored through PrefsUtils, on screen and handles
 * unbinding. Startup shows the cached values at once, then fetches from the server and re-reads
 * the cache on success. EventBus code 1022, posted after adding or removing a card, repeats that
 * fetch. requestUnbind makes BankActivity run a safety check, and onSafeCheckConfirmed then
 * dismisses that dialog and sends the delete request.
 */
package com.zenvabex.app.ui.store;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.zenvabex.app.base.AbstractViewModel;
import com.zenvabex.app.base2.BaseResult;
import com.zenvabex.app.dialog.MessageDialog;
import com.zenvabex.app.event.ValueHolder;
import com.zenvabex.app.http.callback.DefaultApiCallback;
import com.zenvabex.app.http.result.BankResult;
import com.zenvabex.app.repository.FinanceRepository;
import com.zenvabex.app.support.ObservableValue;
import com.zenvabex.app.support.SingleEventLiveData;
import com.zenvabex.app.util.AppUtils;
import com.zenvabex.app.util.PrefsUtils;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BankViewModel extends AbstractViewModel {
    /**
     * Read from the cache only; unbindBank sends it as the card to delete, so it is "" when
     * nothing is cached.
     */
    private String bankId;
    public ObservableValue<String> bankName = new ObservableValue<>("");
    public  ObservableValue<String> bankAccount = new ObservableValue<>("");
    public ObservableValue<String> bankIcon = new ObservableValue<>("");
    public SingleEventLiveData<Void> unbindEvent = new SingleEventLiveData<>();

    public BankViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Cached values fill the screen right away; the remote call below may then refresh them.
        loadBankInfoLocal();
        loadBankInfoRemote();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ValueHolder event) {
        // 1022 is posted by AddBankViewModel after adding a card and by unbindBank here.
        if (event.code == 1022) {
            loadBankInfoRemote();
        }
    }

    private void unbindBank() {
        showLoading();
        addPendingTask(FinanceRepository.getInstance().deleteBank(bankId, new DefaultApiCallback<BaseResult>() {
            @Override
            public void onSuccess(Call call, BaseResult result) {
                // Clears the shown account and the four cached keys so a later loadBankInfoLocal
                // finds no card; bankId, name and icon in memory keep their old values until the
                // next reload.
                bankAccount.setValue("");
                PrefsUtils.remove(getApplication(), "bank_id");
                PrefsUtils.remove(getApplication(), "bank_name");
                PrefsUtils.remove(getApplication(), "bank_icon");
                PrefsUtils.remove(getApplication(), "bank_account");
                toast("解绑成功");
                // Lets other screens holding bank info reload; onMessageEvent above handles this
                // same code.
                EventBus.getDefault().post(new ValueHolder<>(1022));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
            }
        }));
    }

    private void loadBankInfoRemote() {
        addPendingTask(FinanceRepository.getInstance().getBank(new DefaultApiCallback<BankResult>() {
            @Override
            public void onSuccess(Call call, BankResult result) {
                // The result object is not read here; the refreshed values come from the cache
                // again.
                loadBankInfoLocal();
            }
        }));
    }

    private void onSafeCheckPassed(DialogFragment fragment) {
        fragment.dismiss();
        unbindBank();
    }

    private void loadBankInfoLocal() {
        this.bankId = PrefsUtils.getString(getApplication(),"bank_id", "");
        this.bankName.setValue(PrefsUtils.getString(getApplication(),"bank_name", ""));
        this.bankIcon.setValue(PrefsUtils.getString(getApplication(),"bank_icon", ""));
        this.bankAccount.setValue(PrefsUtils.getString(getApplication(),"bank_account", ""));
    }


    public void showUnbindConfirm() {
        MessageDialog.Builder builder = new MessageDialog.Builder();
        // Shows the bank name and the account masked in the middle and then formatted as a card
        // number, on separate lines.
        builder.setMessage("如需更换请解绑后重新添加\n您当前已绑定" + bankName.get() + "\n" + AppUtils.formatCardNumber(AppUtils.maskMiddleKeepEnds(bankAccount.get())));
        // The secondary button unbinds and the primary one cancels.
        builder.setSecondaryButtonText("解绑");
        builder.setPrimaryButtonText("取消");
        builder.setListener(new BankDialogListener(this));
        showMessageDialog(builder);
    }

    public void requestUnbind() {
        unbindEvent.call();
    }

    public void onSafeCheckConfirmed(DialogFragment fragment) {
        onSafeCheckPassed(fragment);
    }
}
