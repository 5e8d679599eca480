/*
 * Owns the catalog list shared by the shop management screen, along with the selected page index
 * and the edit-mode flag. onCreate reads the live-shop preference and then loads catalogs. Data
 * from onData and the onSuccess result both go through mergeCatalogs, which changes the shared
 * list only when the result differs. An event with code 1029 triggers a reload.
 */
package com.zenvabex.app.ui.store;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.zenvabex.app.event.ValueHolder;
import com.zenvabex.app.http.result.ShopCatalogListResult;
import com.zenvabex.app.model.Catalog;
import com.zenvabex.app.http.callback.ValueCallback;
import com.zenvabex.app.repository.GoodsRepository;
import com.zenvabex.app.support.ObservableValue;
import com.zenvabex.app.ui.base.AbstractShareViewModel;
import com.zenvabex.app.ui.shop.CatalogListActivity;
import com.zenvabex.app.util.PrefsUtils;

import okhttp3.Call;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShopManageViewModel extends AbstractShareViewModel {

    public ObservableValue<Integer> currentPosition = new ObservableValue<>(0);
    public ObservableValue<Boolean> editMode = new ObservableValue<>(false);

    public ObservableValue<List<Catalog>> catalogs = new ObservableValue<>(new ArrayList<>());
    /**
     * Read once in onCreate. When true, mergeCatalogs inserts the extra catalog at index 1.
     */
    private boolean hasLiveShop = false;

    public ShopManageViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        hasLiveShop = PrefsUtils.getBoolean(getApplication(), "has_live_shop");
        loadCatalogs();
    }

    public void loadCatalogs() {
        addPendingTask(GoodsRepository.getInstance().getShopCatalogs(new ValueCallback<ShopCatalogListResult, List<Catalog>>() {
            @Override
            public void onData(List<Catalog> data) {
                // onData is skipped once the list holds more than its first entry, so it does not
                // overwrite a list that is already filled.
                if (catalogs.get().size() > 1) {
                    return;
                }
                mergeCatalogs(data);
            }

            @Override
            public void onSuccess(Call call, ShopCatalogListResult result) {
                mergeCatalogs(result.toList());
            }
        }));
    }

    /**
     * Example with hasLiveShop false: the current list [all, A] and incoming [A, B] become [all,
     * A, B], where all and A are the existing objects. The result differs, so the list is refilled
     * and notified. The incoming list is modified here, so it must support add and set.
     */
    private void mergeCatalogs(List<Catalog> data) {
        boolean isEmpty = catalogs.get().isEmpty();
        // 将（全部商品）添加到第一位置
        data.add(0, isEmpty ? new Catalog("all", "全部商品", true)
                : catalogs.get().get(0));
        if (hasLiveShop) {
            data.add(1, new Catalog("live", "直播商品", false));
        }
        // Swapping in the existing instances keeps objects held elsewhere, such as the activity's
        // selectedCatalog, identical to those in the list.
        for (int i = 0; i < data.size(); i++) {
            Catalog depClass = data.get(i);
            int index = catalogs.get().indexOf(depClass);
            if (index != -1) {
                data.set(i, catalogs.get().get(index));
            }
        }
        if (data.equals(catalogs.get())) {
            return;
        }
        // The list is cleared and refilled rather than replaced, because the tab adapter and the
        // pager read this same list object.
        catalogs.get().clear();
        catalogs.get().addAll(data);
        catalogs.notifyChange();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final ValueHolder event) {
        switch (event.code) {
            case 1029:
                loadCatalogs();
                break;
        }
    }

    public void openCatalogList() {
        Bundle bundle = new Bundle();
        bundle.putInt("mode", 1);
        startActivityWithExtras(CatalogListActivity.class, bundle);
    }

    public void setEditMode(boolean editMode) {
        this.editMode.setValue(editMode);
    }
}
