/*
 * Holds the new and confirm password fields with their visibility toggles, validates them and
 * sends the new password with the ticket through AccountRepository. On success a message dialog
 * confirms the change. Its button posts a 1005 event when the reply sets need_login, then closes
 * the screen with RESULT_OK, which also makes the opening SafeCheckActivity finish.
 */
package com.zenvabex.app.ui.setting;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.zenvabex.app.base.AbstractViewModel;
import com.zenvabex.app.dialog.MessageDialog;
import com.zenvabex.app.event.ValueHolder;
import com.zenvabex.app.http.result.SetPasswordResult;
import com.zenvabex.app.http.callback.DefaultApiCallback;
import com.zenvabex.app.repository.AccountRepository;
import com.zenvabex.app.support.ObservableValue;
import com.zenvabex.app.util.AppUtils;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class ForgetPwdViewModel extends AbstractViewModel {
    /**
     * These start as empty strings and false, so the toggles below always have a value to negate.
     */
    public ObservableValue<String> password;
    public ObservableValue<Boolean> passwordVisible;
    public ObservableValue<String> confirmPassword;
    public ObservableValue<Boolean> confirmVisible;
    public ObservableValue<String> errorMessage;
    public String ticket;

    public ForgetPwdViewModel(@NonNull Application application) {
        super(application);
        passwordVisible = new ObservableValue<>(false);
        confirmVisible = new ObservableValue<>(false);
        password = new ObservableValue<>("");
        confirmPassword = new ObservableValue<>("");
        errorMessage = new ObservableValue<>("");
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void submitPassword() {
        // The mismatch check runs first, so two different passwords report that error even if
        // neither fits the format. TextUtils.equals also treats two nulls as equal.
        if (!TextUtils.equals(password.get(), confirmPassword.get())) {
            errorMessage.setValue("*两次输入的密码不一致，请重新输入");
            return;
        }
        // When both fields are empty they pass the equality check, and the format check decides.
        if (!AppUtils.isDigitLetterSymbolMix(password.get())) {
            errorMessage.setValue("*密码格式错误");
            return;
        }
        showLoading();
        addPendingTask(AccountRepository.getInstance().setPassword(password.get(), ticket, new DefaultApiCallback<SetPasswordResult>() {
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
        MessageDialog.Builder builder = new MessageDialog.Builder();
        builder.setMessage("密码设置成功");
        builder.setSecondaryButtonText("确定");
        builder.setListener(new MessageDialog.ButtonListener() {
            @Override
            public void onSecondaryClick(DialogFragment fragment) {
                // The 1005 event is posted only when the server reply sets need_login; the screen
                // finishes either way.
                if (result.data.need_login) {
                    EventBus.getDefault().post(new ValueHolder<Void>(1005));
                }
                finishWithResult(Activity.RESULT_OK);
            }
        });
        showMessageDialog(builder);
    }

    public void toggleConfirmVisible() {
        // Flips the observed flag; starting from false, the first tap sets it to true.
        confirmVisible.setValue(!confirmVisible.get());
    }

    public void togglePasswordVisible() {
        passwordVisible.setValue(!passwordVisible.get());
    }

}
