/*
 * Holds a phone and code form's state and sends verification codes through AccountRepository, with
 * a countdown from 60 driven by a Handler. The handler is created in onCreate, so sendCode's
 * success path depends on onCreate having run first. onDestroy removes any pending countdown tick.
 * Subclasses choose the code scene sent with each request.
 */
package com.zenvabex.app.ui.base;

import android.app.Application;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;

import com.zenvabex.app.base.AbstractViewModel;
import com.zenvabex.app.base2.BaseResult;
import com.zenvabex.app.dialog.MessageDialog;
import com.zenvabex.app.http.callback.DefaultApiCallback;
import com.zenvabex.app.repository.AccountRepository;
import com.zenvabex.app.support.ObservableValue;
import com.zenvabex.app.support.SingleEventLiveData;
import com.zenvabex.app.ui.setting.SafeCheckActivity;
import com.zenvabex.app.util.AppUtils;

import okhttp3.Call;

public abstract class AbstractPhoneViewModel extends AbstractViewModel {

    public ObservableValue<String> errorMessage = new ObservableValue<>("");

    /**
     * Stays -1 until a code is sent; after that it counts down from 60 and stops at 0.
     */
    public ObservableValue<Integer> countdown = new ObservableValue<>(-1);

    public ObservableValue<String> phone = new ObservableValue<>("");

    public ObservableValue<String> code = new ObservableValue<>("");

    public SingleEventLiveData<Void> codeSentEvent = new SingleEventLiveData<>();

    protected Handler handler;

    public AbstractPhoneViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The no-argument Handler binds to the looper of the thread running onCreate, so countdown
        // ticks run on that thread.
        handler = new Handler();
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(countdownTask);
        countdownTask = null;
        super.onDestroy();
    }

    public void clearCode() {
        code.setValue("");
    }

    public void clearPhone() {
        phone.setValue("");
    }

    /**
     * Opens the phone check of the forgot-password flow (target 1001).
     */
    public void forgotPassword() {
        Bundle extras = new Bundle();
        extras.putInt("target", 1001);
        startActivityWithExtras(SafeCheckActivity.class, extras);
    }

    /**
     * Opens the phone check of the set-password flow (target 1002).
     */
    public void openSafeCheck() {
        Bundle extras = new Bundle();
        extras.putInt("target", 1002);
        startActivityWithExtras(SafeCheckActivity.class, extras);
    }

    /**
     * An invalid number sets the error message and sends no request. Otherwise loading is shown
     * and the call is registered with addPendingTask. Toast messages go to errorMessage instead,
     * result code 1056 opens a message dialog in place of the default error handling, and onFinish
     * hides the loading.
     */
    public void sendCode() {
        if (!AppUtils.isMobileNumber(phone.get())) {
            errorMessage.setValue("*手机号码有误，请重新输入");
            return;
        }

        showLoading();
        addPendingTask(AccountRepository.getInstance().sendCode(phone.get(),
                getCodeScene(), new DefaultApiCallback<BaseResult>() {

            @Override
            public void showToast(String message) {
                errorMessage.setValue(message);
            }

            @Override
            public void onError(Call call, BaseResult response) {
                if (response.code == 1056) {
                    MessageDialog.Builder builder = new MessageDialog.Builder();
                    builder.setMessage("很遗憾，您还未获得注册邀请，请联系平台商务专员");
                    builder.setSecondaryButtonText("确定");
                    AbstractPhoneViewModel.this.showMessageDialog(builder);
                } else {
                    super.onError(call, response);
                }
            }

            @Override
            public void onSuccess(Call call, BaseResult response) {
                // The countdown starts before codeSentEvent fires, so the timer is already running
                // when the view moves focus to the code field.
                countdown.setValue(60);
                handler.post(countdownTask);
                codeSentEvent.call();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                AbstractPhoneViewModel.this.dismissLoading();
            }
        }));
    }

    /**
     * Each run decrements the value and reschedules itself one second later until countdown reads
     * 0. Starting at 60, the run posted by onSuccess sets 59 at once, and the value reaches 0 on
     * the sixtieth run, about 59 seconds later.
     */
    protected Runnable countdownTask = new Runnable() {

        @Override
        public void run() {
            if (!(countdown.get() != 0)) {
                return;
            }
            countdown.setValue(countdown.get() - 1);
            handler.postDelayed(countdownTask, 1000);
        }
    };

    protected abstract String getCodeScene();
}
