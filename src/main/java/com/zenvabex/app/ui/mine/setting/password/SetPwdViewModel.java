/*
 * Validates and submits a new password for the ticket obtained by the phone check. submitPassword
 * compares newPassword with confirmPassword and checks its format locally, and only then calls
 * AccountRepository.setPassword. On success onPasswordSet shows a toast, may post a re-login event
 * and closes the screen. errorMessage carries the inline hint, which the activity clears on any
 * edit.
 */
package com.zenvabex.app.ui.mine.setting.password;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.zenvabex.app.base.AbstractViewModel;
import com.zenvabex.app.event.ValueHolder;
import com.zenvabex.app.http.callback.DefaultApiCallback;
import com.zenvabex.app.http.result.SetPasswordResult;
import com.zenvabex.app.repository.AccountRepository;
import com.zenvabex.app.support.ObservableValue;
import com.zenvabex.app.util.AppUtils;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class SetPwdViewModel extends AbstractViewModel {
    public ObservableValue<Boolean> pwdVisible = new ObservableValue<>(false);
    public ObservableValue<Boolean> confirmVisible = new ObservableValue<>(false);
    public ObservableValue<String> newPassword = new ObservableValue<>("");
    public ObservableValue<String> confirmPassword = new ObservableValue<>("");
    public ObservableValue<String> errorMessage = new ObservableValue<>("");
    /**
     * Set by SetPwdActivity from its intent extra and sent unchanged with the new password.
     */
    public String ticket;

    public SetPwdViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void submitPassword() {
        // The mismatch check runs first, so two different inputs report only the mismatch even if
        // neither would pass the format rule. TextUtils.equals also treats two nulls as equal.
        if (!TextUtils.equals(newPassword.get(), confirmPassword.get())) {
            errorMessage.setValue("*两次输入的密码不一致，请重新输入");
            return;
        }
        if (!AppUtils.isDigitLetterSymbolMix(newPassword.get())) {
            errorMessage.setValue("*密码格式错误");
            return;
        }
        // Only onSuccess and onFinish are overridden, so this method writes nothing to
        // errorMessage when the request fails.
        showLoading();
        addPendingTask(
                AccountRepository.getInstance()
                        .setPassword(
                                newPassword.get(), ticket, new DefaultApiCallback<SetPasswordResult>() {
                                    @Override
                                    public void onSuccess(Call call, SetPasswordResult result) {
                                        onPasswordSet(result);
                                    }

                                    @Override
                                    public void onFinish() {
                                        super.onFinish();
                                        dismissLoading();
                                    }
                                }));
    }

    private void onPasswordSet(SetPasswordResult result) {
        toast("密码设置成功");
        if (result.data.need_login) {
            // The server asks for a new login after the change
            EventBus.getDefault().post(new ValueHolder<>(1005));
        }
        // The screen closes after every success, whether or not a new login is required.
        finishWithoutResult();
    }

    public void toggleConfirmVisible() {
        confirmVisible.setValue(!confirmVisible.get());
    }

    public void togglePwdVisible() {
        pwdVisible.setValue(!pwdVisible.get());
    }
}
