/*
 * Verifies the entered phone and code for the action chosen by SafeCheckActivity and publishes the
 * returned ticket as a one-shot event. The same action string is reported as the code scene. As a
 * result, the code requested through AbstractPhoneViewModel and the later verification use the
 * same scene.
 */
package com.zenvabex.app.ui.setting;

import android.app.Application;

import androidx.annotation.NonNull;

import com.zenvabex.app.base2.BaseResult;
import com.zenvabex.app.http.result.SafeCheckResult;
import com.zenvabex.app.http.callback.DefaultApiCallback;
import com.zenvabex.app.repository.AccountRepository;
import com.zenvabex.app.support.SingleEventLiveData;
import com.zenvabex.app.qiyu.ServiceMessageSender;
import com.zenvabex.app.ui.base.AbstractPhoneViewModel;

import okhttp3.Call;

public class SafeCheckViewModel extends AbstractPhoneViewModel {

    public SingleEventLiveData<String> ticketEvent;
    public String action = "verify";

    public SafeCheckViewModel(@NonNull Application application) {
        super(application);
        ticketEvent = new SingleEventLiveData<>();
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    protected String getCodeScene() {
        return action;
    }

    public void requestTicket() {
        showLoading();
        addPendingTask(AccountRepository.getInstance().verifyPhone(phone.get(), code.get(), action, new DefaultApiCallback<SafeCheckResult>() {

            // Does not call super, so the error is shown only through the bound errorMessage text.
            @Override
            public void onError(Call call, BaseResult error) {
                errorMessage.setValue(error.msg);
            }

            @Override
            public void onSuccess(Call call, SafeCheckResult result) {
                // A single event, so the activity opens ForgetPwdActivity once per successful
                // verification.
                ticketEvent.setValue(result.data.ticket);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
            }
        }));
    }

    /**
     * Delegates to ServiceMessageSender.startServiceChat with the application context.
     */
    public void clearCache() {
        ServiceMessageSender.startServiceChat(getApplication());
    }
}
