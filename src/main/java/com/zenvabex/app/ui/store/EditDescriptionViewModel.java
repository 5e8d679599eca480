/*
 * Holds the store description being edited and saves it. The field starts from the copy cached
 * under the "storeDescription" preference key. save() rejects an empty value and sends the text to
 * the shop-info endpoint. Only after the server accepts it does save() rewrite that cache and
 * close the screen.
 */
package com.zenvabex.app.ui.store;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.zenvabex.app.base.AbstractViewModel;
import com.zenvabex.app.base2.BaseResult;
import com.zenvabex.app.http.callback.DefaultApiCallback;
import com.zenvabex.app.repository.FinanceRepository;
import com.zenvabex.app.support.ObservableValue;
import com.zenvabex.app.util.PrefsUtils;

import okhttp3.Call;

public class EditDescriptionViewModel extends AbstractViewModel {
    public ObservableValue<String> description;

    public EditDescriptionViewModel(@NonNull Application application) {
        super(application);
        description = new ObservableValue<>("");
        // Replaces the empty start value with the cached description, or leaves it empty when
        // nothing has been saved yet.
        description.setValue(PrefsUtils.getString(application , "storeDescription" , ""));
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void save(){
        //检查数据
        if(TextUtils.isEmpty(description.get())){
            toast("请填写店铺简介");
            return;
        }

        //保存到远程服务器
        showLoading();
        // Only the description argument is filled; the other three shop-info arguments are null.
        addPendingTask(
                FinanceRepository.getInstance().setShopInfo(null, description.get(), null, null, new DefaultApiCallback<BaseResult>() {
                    @Override
                    public void onSuccess(Call call, BaseResult result) {
                        PrefsUtils.putString(getApplication() , "storeDescription" , description.get());
                        toast("更新成功");
                        finishWithoutResult();
                    }

                    @Override
                    public void onFinish() {
                        dismissLoading();
                    }
                })
        );
    }
}
