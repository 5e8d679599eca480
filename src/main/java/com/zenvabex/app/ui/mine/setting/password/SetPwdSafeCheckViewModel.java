/*
 * Holds the state of the phone check that leads to setting a password. verifyPhone sends the
 * account phone, the entered code and scene to AccountRepository, and turns the reply into either
 * a one-shot ticket event or a server message in errorMessage. The same scene field is what
 * getCodeScene gives the base class, so one value serves both requesting and checking the code.
 */
package com.zenvabex.app.ui.mine.setting.password;

import android.app.Application;

import androidx.annotation.NonNull;

import com.zenvabex.app.base2.BaseResult;
import com.zenvabex.app.http.callback.DefaultApiCallback;
import com.zenvabex.app.http.result.SafeCheckResult;
import com.zenvabex.app.repository.AccountRepository;
import com.zenvabex.app.support.SingleEventLiveData;
import com.zenvabex.app.ui.base.AbstractPhoneViewModel;

import okhttp3.Call;

public class SetPwdSafeCheckViewModel extends AbstractPhoneViewModel {

    public SingleEventLiveData<String> ticketData = new SingleEventLiveData<>();
    public SingleEventLiveData<Void> verifyDone = new SingleEventLiveData<>();
    public String scene;

    public SetPwdSafeCheckViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    protected String getCodeScene() {
        return scene;
    }

    /**
     * Checks the entered code for appConfig.phone. Success emits the ticket once through
     * ticketData; an error shows the server message in errorMessage.
     */
    public void verifyPhone() {
        // Loading is shown before the request and removed only in onFinish, and the call is
        // registered through addPendingTask so the base class tracks it.
        showLoading();
        addPendingTask(AccountRepository.getInstance()
                .verifyPhone(appConfig.phone, code.get(), scene, new DefaultApiCallback<SafeCheckResult>() {
                    @Override
                    public void onError(Call call, BaseResult baseResult) {
                        errorMessage.setValue(baseResult.msg);
                    }

                    @Override
                    public void onSuccess(Call call, SafeCheckResult result) {
                        ticketData.setValue(result.data.ticket);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        dismissLoading();
                    }
                }));
    }

    /**
     * Fires verifyDone with no payload, and the activity answers by opening the service chat.
     */
    public void notifyVerifyDone() {
        verifyDone.call();
    }
}
