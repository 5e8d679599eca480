/*
 * Holds the real-name form and the verified flag. requestKycToken checks the typed name and ID,
 * asks AccountRepository for a token, and signals authTokenReady or authErrorEvent. loadAuthInfo
 * reads the stored state back from the server. Both paths that confirm verification go through
 * markAuthenticated, which keeps the observable flag and the cached appConfig.kcyState in step.
 */
package com.zenvabex.app.ui.mine.setting;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.zenvabex.app.base.AbstractViewModel;
import com.zenvabex.app.base2.BaseResult;
import com.zenvabex.app.http.callback.DefaultApiCallback;
import com.zenvabex.app.model.mine.AuthenticationInfoResult;
import com.zenvabex.app.repository.AccountRepository;
import com.zenvabex.app.support.ObservableValue;
import com.zenvabex.app.support.SingleEventLiveData;
import com.zenvabex.app.util.AppUtils;

import okhttp3.Call;

public class AuthenticationRealNameViewModel extends AbstractViewModel {

    public ObservableValue<String> name = new ObservableValue<>("");
    public ObservableValue<String> idCard = new ObservableValue<>("");
    /**
     * Set only by a successful token request, and read by the activity when it starts the identity
     * flow.
     */
    public String kycToken;
    /**
     * Starts from the cached appConfig.kcyState. 1 means verified, the value
     * markAuthenticated writes.
     */
    public ObservableValue<Boolean> isAuthenticated =
            new ObservableValue<>(appConfig.kcyState == 1);

    public SingleEventLiveData<Void> authTokenReady = new SingleEventLiveData<>();
    public SingleEventLiveData<Void> authErrorEvent = new SingleEventLiveData<>();

    public AuthenticationRealNameViewModel(@NonNull Application application) {
        super(application);
    }

    private void markAuthenticated() {
        isAuthenticated.setValue(true);
        appConfig.kcyState = 1;
    }

    public void onAuthSuccess() {
        markAuthenticated();
        // Replaces the typed ID with its masked form, matching what loadAuthInfo shows for a
        // verified user.
        idCard.setValue(AppUtils.maskIdCard(idCard.get()));
        toast("实名认证已成功");
    }

    public void requestKycToken() {
        // Checks run in order (name, then empty ID, then length) and stop at the first failure
        // with its own message; no request is sent until all pass.
        if (TextUtils.isEmpty(name.get())) {
            toast("请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(idCard.get())) {
            toast("请输入身份证号");
            return;
        }
        // Any ID that is not exactly 18 characters long is rejected with a message.
        if (idCard.get().length() != 18) {
            toast("请正确填写身份证信息");
            return;
        }

        addPendingTask(AccountRepository.getInstance().getKycToken(name.get(), idCard.get(), new DefaultApiCallback<AuthenticationInfoResult>() {
            @Override
            public void onError(Call call, BaseResult response) {
                // Code 1035 is taken out of the default error handling and turned into
                // authErrorEvent, which makes the activity reload the stored state.
                if (response.code == 1035) {
                    authErrorEvent.call();
                } else super.onError(call, response);
            }

            @Override
            public void onSuccess(Call call, AuthenticationInfoResult result) {
                // A reply counts only with code 0 and a non-null token; otherwise the server's
                // message is shown and no event fires.
                if (result.code == 0 && result.data != null && result.data.kyc_token != null) {
                    kycToken = result.data.kyc_token;
                    authTokenReady.call();
                } else {
                    toast(result.msg);
                }
            }
        }));
    }

    public void loadAuthInfo() {
        showLoading();
        addPendingTask(
                AccountRepository.getInstance().getKycState(new DefaultApiCallback<AuthenticationInfoResult>() {
                    @Override
                    public void onSuccess(Call call, AuthenticationInfoResult result) {
                        AuthenticationInfoResult.DataBean data = result.data;
                        // State 1 fills the form with the stored name and masked ID. Any other
                        // state clears only the flag and leaves appConfig.kcyState as it was.
                        if (data.state == 1) {
                            name.setValue(data.name);
                            idCard.setValue(AppUtils.maskIdCard(result.data.id_card));
                            markAuthenticated();
                        } else {
                            isAuthenticated.setValue(false);
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        dismissLoading();
                    }
                }));
    }

    public void reportAuditResult() {
        // Sent with no callback, so nothing here reacts to the reply.
        addPendingTask(AccountRepository.getInstance().verifyKyc(null));
    }
}
