/*
 * Verifies the bound phone number with an SMS code under the "verify" scene. The number comes from
 * appConfig and the code comes from the inherited field. On success it emits a one-shot ticket; a
 * server error sets errorMessage to the server's message, and loading is hidden when the request
 * finishes.
 */
package com.zenvabex.app.ui.store.dialog;

import android.app.Application;

import androidx.annotation.NonNull;

import com.zenvabex.app.base2.BaseResult;
import com.zenvabex.app.http.callback.DefaultApiCallback;
import com.zenvabex.app.http.result.SafeCheckResult;
import com.zenvabex.app.repository.AccountRepository;
import com.zenvabex.app.support.SingleEventLiveData;
import com.zenvabex.app.ui.base.AbstractPhoneViewModel;

import okhttp3.Call;

public class SafeCheckViewModel extends AbstractPhoneViewModel {

    public SingleEventLiveData<String> ticketEvent = new SingleEventLiveData<>();

    public SafeCheckViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Prefills the number from appConfig, the same value the dialog shows masked.
        phone.setValue(appConfig.phone);
    }

    @Override
    protected String getCodeScene() {
        return "verify";
    }

    public void verifyPhone() {
        showLoading();
        // Sends the number, the code and the scene from getCodeScene together, so they stay
        // consistent.
        addPendingTask(AccountRepository.getInstance().verifyPhone(phone.get(), code.get(),
                getCodeScene(), new DefaultApiCallback<SafeCheckResult>() {
                    @Override
                    public void onSuccess(Call call, SafeCheckResult response) {
                        ticketEvent.setValue(response.data.ticket);
                    }

                    @Override
                    public void onError(Call call, BaseResult baseResult) {
                        errorMessage.setValue(baseResult.msg);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        dismissLoading();
                    }
                })
        );
    }
}
