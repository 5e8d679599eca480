/*
 * Holds the store name being edited, starting from the copy cached under "storeName", and saves it
 * in two stages: local checks, then an update of the shop info on the server. The name must be
 * non-empty, pass AppUtils.containsSpecialChar, and consist only of letters, digits, '-' and '_'.
 * On success the cache is rewritten and the screen closes.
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
import com.zenvabex.app.util.AppUtils;
import com.zenvabex.app.util.PrefsUtils;

import okhttp3.Call;

public class EditNameViewModel extends AbstractViewModel {
    public ObservableValue<String> name;

    public EditNameViewModel(@NonNull Application application) {
        super(application);
        name = new ObservableValue<>("");
        name.setValue(PrefsUtils.getString(application , "storeName" , ""));
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void save(){
        if(TextUtils.isEmpty(name.get())){
            toast("请填写店铺名称");
            return;
        }
        //判断是否包含特殊字符
        if(AppUtils.containsSpecialChar(name.get())){
            toast("店铺名称包含非法信息");
            return;
        }

        //判断是否全部是字母、数字、'-' 或 '_'
        for(int i= 0 ;i < name.get().length() ; i++){
            char c =  name.get().charAt(i);
            if(!Character.isLetterOrDigit(c) && c != '-' && c != '_'){
                toast("店铺名称包含非法信息");
                return;
            }
        }

        //上传到服务器
        showLoading();
        // The name is the first shop-info argument; the other three are null.
        addPendingTask(
                FinanceRepository.getInstance().setShopInfo(name.get(), null, null, null, new DefaultApiCallback<BaseResult>() {
                    @Override
                    public void onSuccess(Call call, BaseResult result) {
                        // Written only in onSuccess, so a failed request leaves the earlier cached
                        // name in place.
                        PrefsUtils.putString(getApplication() , "storeName" , name.get());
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
