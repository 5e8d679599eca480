/*
 * Validates a catalog name typed into a dialog and saves it, creating a catalog when the held
 * Catalog has no id and renaming it otherwise. Both requests share one callback, which fires
 * saveEvent and posts event 1029 on success.
 */
package com.zenvabex.app.ui.shop.dialog;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.zenvabex.app.base.AbstractViewModel;
import com.zenvabex.app.base2.BaseResult;
import com.zenvabex.app.event.ValueHolder;
import com.zenvabex.app.http.callback.DefaultApiCallback;
import com.zenvabex.app.model.Catalog;
import com.zenvabex.app.repository.GoodsRepository;
import com.zenvabex.app.support.ObservableValue;
import com.zenvabex.app.support.SingleEventLiveData;
import com.zenvabex.app.util.AppUtils;
import com.zenvabex.app.util.ToastHelper;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class CatalogViewModel extends AbstractViewModel {
    /**
     * Its id decides between create and rename; a Catalog without an id leads to creation.
     */
    public ObservableValue<Catalog> catalog = new ObservableValue(new Catalog());
    public ObservableValue<String> catalogName = new ObservableValue("");
    public SingleEventLiveData<Void> saveEvent = new SingleEventLiveData<>();

    public CatalogViewModel(@NonNull Application application) {
        super(application);
    }

    public void clear() {
        catalogName.setValue("");
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void saveCatalog() {
        // Empty or null names stop here with a hint toast.
        if(TextUtils.isEmpty(catalogName.get())) {
            ToastHelper.showIfNotEmpty("请输入1-6字");
            return;
        }

        // A name passes only if it has no special character and, as judged by AppUtils, consists
        // entirely of letters, digits or Chinese characters.
        if(AppUtils.containsSpecialChar(catalogName.get()) ||
                !AppUtils.isAlphaNumericOrChinese(catalogName.get())) {
            ToastHelper.showIfNotEmpty("不能包含特殊字符");
            return;
        }

        // The name is written into the catalog before the request, so it stays changed even when
        // the request fails.
        catalog.get().name = catalogName.get();
        DefaultApiCallback<BaseResult> callback = new DefaultApiCallback<BaseResult>() {
            @Override
            public void onSuccess(Call call, BaseResult result) {
                saveEvent.call();
                EventBus.getDefault().post(new ValueHolder(1029));
            }
        };

        if(TextUtils.isEmpty(catalog.get().id)) {
            addPendingTask(GoodsRepository.getInstance().createCate(catalog.get().name, callback));
        } else {
            addPendingTask(GoodsRepository.getInstance().setCateInfo(catalog.get().id, catalog.get().name, callback));
        }
    }
}
