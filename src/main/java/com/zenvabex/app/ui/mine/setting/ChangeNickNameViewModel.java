/*
 * Saves a new nickname through AccountRepository and fires saveSuccess only when the server
 * answers with code 0. AbsRightButtonViewModel supplies the right button and the confirm event
 * that the activity listens to.
 */
package com.zenvabex.app.ui.mine.setting;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.zenvabex.app.base2.BaseResult;
import com.zenvabex.app.http.callback.DefaultApiCallback;
import com.zenvabex.app.repository.AccountRepository;
import com.zenvabex.app.support.ObservableValue;
import com.zenvabex.app.support.SingleEventLiveData;
import com.zenvabex.app.ui.base.AbsRightButtonViewModel;

import okhttp3.Call;

public class ChangeNickNameViewModel extends AbsRightButtonViewModel {

    public ObservableValue<String> nickname = new ObservableValue<>("");
    public SingleEventLiveData<Void> saveSuccess = new SingleEventLiveData<>();
    public ChangeNickNameViewModel(@NonNull Application application) {
        super(application);
    }

    public void saveNickname() {
        // An empty name is stopped here with a message; anything else, including only spaces, is
        // sent as it is.
        if (TextUtils.isEmpty(nickname.get())) {
            toast("请输入昵称");
            return;
        }
        addPendingTask(AccountRepository.getInstance().setNickname(nickname.get(),
                new DefaultApiCallback<BaseResult>() {
            @Override
            public void onSuccess(Call call, BaseResult result) {
                if (result.code == 0) {
                    saveSuccess.call();
                } else {
                    // A non-zero code shows the server's own message and keeps the screen open.
                    toast(result.msg);
                }
            }
        }));
    }
}
