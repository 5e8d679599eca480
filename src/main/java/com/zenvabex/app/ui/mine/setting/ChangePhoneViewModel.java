/*
 * Holds the phone change flow's state and server calls. requestInitialCode sends a code to the
 * current phone, and submitVerifyCode checks it and keeps the returned ticket. sendNewPhoneCode
 * sends a code to the new number, and submitNewPhone sends the number, code and ticket together to
 * make the change. Each step reports back to ChangePhoneActivity through a single event rather
 * than touching views, and step moves from 1 to 2 only after the current phone's code passes.
 */
package com.zenvabex.app.ui.mine.setting;

import android.app.Application;

import androidx.annotation.NonNull;

import com.zenvabex.app.base.AbstractViewModel;
import com.zenvabex.app.base2.BaseResult;
import com.zenvabex.app.event.ValueHolder;
import com.zenvabex.app.http.callback.DefaultApiCallback;
import com.zenvabex.app.http.result.PhoneSafeCheckResult;
import com.zenvabex.app.repository.AccountRepository;
import com.zenvabex.app.support.ObservableValue;
import com.zenvabex.app.support.SingleEventLiveData;
import com.zenvabex.app.util.AppUtils;
import com.zenvabex.app.util.ToastHelper;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class ChangePhoneViewModel extends AbstractViewModel {

    /**
     * 1 while proving the current phone, 2 while entering the new one.
     */
    public ObservableValue<Integer> step = new ObservableValue<>(1);
    /**
     * Seconds left, written by the activity's timers; -1 means idle and 0 means a count has just
     * ended.
     */
    public ObservableValue<Integer> smsCountdown = new ObservableValue<>(-1);
    public ObservableValue<Integer> voiceCountdown = new ObservableValue<>(-1);


    public ObservableValue<String> phoneNumber = new ObservableValue<>("");
    public ObservableValue<String> verifyCode = new ObservableValue<>("");
    public ObservableValue<String> newCode = new ObservableValue<>("");

    public SingleEventLiveData<Void> smsCodeSent = new SingleEventLiveData<>();
    public SingleEventLiveData<Void> voiceCodeRequested = new SingleEventLiveData<>();

    public SingleEventLiveData<Void> focusPhoneInput = new SingleEventLiveData<>();
    public SingleEventLiveData<Void> focusCodeInput = new SingleEventLiveData<>();
    public SingleEventLiveData<Void> finishPhoneChange = new SingleEventLiveData<>();

    public SingleEventLiveData<Void> verifyOldPhoneCode = new SingleEventLiveData<>();
    public SingleEventLiveData<Void> sendPhoneCode = new SingleEventLiveData<>();
    /**
     * Empty until the current phone's code is accepted. If that reply has no data, the ticket
     * keeps its previous value and is still sent with the change.
     */
    private String verifyTicket = "";

    public ChangePhoneViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void finishActivity() {
        // Raises an event instead of finishing directly, leaving the decision to the activity.
        finishPhoneChange.call();
    }

    public void clearNewCode() {
        newCode.setValue("");
    }

    public void clearVerifyCode() {
        verifyCode.setValue("");
    }

    public void clearPhoneNumber() {
        phoneNumber.setValue("");
    }

    public void submitNewPhone() {
        if (!AppUtils.isMobileNumber(phoneNumber.get())) {
            toast("手机号码有误，请重新输入");
            return;
        }
        showLoading();
        addPendingTask(AccountRepository.getInstance().changePhone(phoneNumber.get(),
                newCode.get(), verifyTicket, new DefaultApiCallback<BaseResult>() {
            @Override
            public void onSuccess(Call call, BaseResult result) {
                // sendPhoneCode only makes the activity hide its keyboards, before the account
                // screen opens.
                sendPhoneCode.call();
                EventBus.getDefault().post(new ValueHolder<>(1004));
                ToastHelper.showIfNotEmpty("修改成功");
                ChangePhoneViewModel.this.startActivity(SafeAccountActivity.class);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
            }
        }));
    }

    public void submitVerifyCode() {
        // Only the length is checked, exactly 6 characters whether digits or not, before any
        // request is sent.
        if (verifyCode.get().length() != 6) {
            toast("请输入正确的验证码");
            return;
        }
        showLoading();
        addPendingTask(AccountRepository.getInstance()
                .verifyCodeForOldPhone(verifyCode.get(), new DefaultApiCallback<PhoneSafeCheckResult>() {
            @Override
            public void onSuccess(Call call, PhoneSafeCheckResult result) {
                if (result.data != null) {
                    verifyTicket = result.data.ticket;
                }
                // Moving to step 2 clears the new number, its code and the voice countdown, so
                // nothing from an earlier attempt carries over.
                voiceCountdown.setValue(-1);
                newCode.setValue("");
                phoneNumber.setValue("");
                step.setValue(2);
                verifyOldPhoneCode.call();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
            }
        }));
    }

    public void sendNewPhoneCode() {
        if (!AppUtils.isMobileNumber(phoneNumber.get())) {
            toast("手机号码有误，请重新输入");
            return;
        }
        showLoading();
        addPendingTask(AccountRepository.getInstance()
                .sendCodeForNewPhone(phoneNumber.get(), new DefaultApiCallback<BaseResult>() {
                    @Override
                    public void onSuccess(Call call, BaseResult result) {
                        // Only a successful send starts the voice countdown.
                        voiceCodeRequested.call();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        dismissLoading();
                        // Unlike the countdown, focusing the new code field sits in onFinish, not
                        // onSuccess.
                        focusPhoneInput.call();
                    }
                }));
    }

    public void requestInitialCode() {
        showLoading();
        addPendingTask(
                AccountRepository.getInstance().sendCodeForOldPhone(new DefaultApiCallback<BaseResult>() {
                    @Override
                    public void onSuccess(Call call, BaseResult result) {
                        // Both events fire only on success: the SMS countdown starts and focus
                        // moves to the code field.
                        smsCodeSent.call();
                        focusCodeInput.call();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        dismissLoading();
                    }
                }));
    }
}
