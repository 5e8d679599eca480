/*
 * Drives the verification-code button, which sends a code to the signed-in user's phone and then
 * counts down before another send is allowed. The button text is the only state: sendCode acts
 * only while it shows one of the two idle labels, and the countdown keeps it on a seconds label
 * until it finishes.
 */
package com.zenvabex.app.ui.mine.setting;

import android.app.Application;
import android.os.CountDownTimer;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.zenvabex.app.base.AbstractViewModel;
import com.zenvabex.app.base2.BaseResult;
import com.zenvabex.app.http.callback.DefaultApiCallback;
import com.zenvabex.app.repository.AccountRepository;
import com.zenvabex.app.session.UserManager;
import com.zenvabex.app.support.ObservableValue;
import com.zenvabex.app.support.SingleEventLiveData;

import okhttp3.Call;

public class SafeVerificationViewModel extends AbstractViewModel {
    private CountDownTimer countDownTimer;

    public ObservableValue<String> codeButtonText = new ObservableValue<>("获取验证码");
    public SingleEventLiveData<Void> sendCodeEvent = new SingleEventLiveData<>();

    public SafeVerificationViewModel(@NonNull Application application) {
        super(application);
    }

    private void startCountdown(long seconds) {
        if (this.countDownTimer == null) {
            // The timer is built once, so its duration comes from the first call; later calls
            // reuse the same timer.
            this.countDownTimer = new CountDownTimer(seconds * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // For example, 42,300 ms left gives 42 and then "42s"; the int cast applies
                    // before the division.
                    codeButtonText.setValue((int) millisUntilFinished / 1000 + "s");
                }

                @Override
                public void onFinish() {
                    codeButtonText.setValue("重新获取");
                }
            };
        }
        // Cancelling first makes a running countdown restart from the full time instead of running
        // twice.
        this.countDownTimer.cancel();
        this.countDownTimer.start();
    }

    @Override
    public void onDestroy() {
        if (countDownTimer != null) {
            this.countDownTimer.cancel();
            this.countDownTimer = null;
        }
        super.onDestroy();
    }

    /**
     * 获取验证码
     */
    public void sendCode() {
        // While the countdown shows a label such as "42s", neither idle label matches, so taps
        // during it send nothing.
        if (TextUtils.equals(codeButtonText.getValue(), "获取验证码")
                || TextUtils.equals(codeButtonText.getValue(),
                "重新获取")) {
            addPendingTask(
                    AccountRepository.getInstance()
                            .sendCode(UserManager.getInstance().getUser().phone, "", new DefaultApiCallback<BaseResult>() {
                                @Override
                                public void onSuccess(Call call, BaseResult result) {
                                    // The countdown starts only when onSuccess runs, so otherwise
                                    // the label stays idle and can be tapped again.
                                    startCountdown(60);
                                }
                            })
            );
        }
    }

    public void onSendCodeClick() {
        sendCodeEvent.call();
    }
}
