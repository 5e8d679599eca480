/*
 * Loads the shop's catalogs, tracks which ones are selected and deletes them through
 * GoodsRepository. Selection flags live on the Catalog objects in one shared list, which is
 * refilled in place and announced with notifyChanged; selectedCount is derived from that list.
 * publishSelection ends the flow. In mode 1 it hands the selected catalogs to the activity for
 * delete confirmation, and in mode 0 it broadcasts their ids on the EventBus and closes the
 * screen. Deletions broadcast code 1029, which subscribers such as onMessageEvent answer by
 * reloading.
 */
package com.zenvabex.app.ui.shop;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.zenvabex.app.base.AbstractViewModel;
import com.zenvabex.app.event.ValueHolder;
import com.zenvabex.app.http.callback.DefaultApiCallback;
import com.zenvabex.app.http.callback.ValueCallback;
import com.zenvabex.app.http.result.ShopCatalogListResult;
import com.zenvabex.app.model.Catalog;
import com.zenvabex.app.repository.GoodsRepository;
import com.zenvabex.app.base2.BaseResult;
import com.zenvabex.app.support.ObservableValue;
import com.zenvabex.app.support.SingleEventLiveData;

import okhttp3.Call;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CatalogListViewModel extends AbstractViewModel {
    public ObservableValue<List<Catalog>> catalogs = new ObservableValue<>(new ArrayList<>());

    /**
     * 已选择的分类数量
     */
    public LiveData<Integer> selectedCount;

    public SingleEventLiveData<Void> refreshFinishedEvent = new SingleEventLiveData<>();
    public SingleEventLiveData<Void> addCatalogEvent = new SingleEventLiveData<>();

    /**
     * 删除事件
     */
    public SingleEventLiveData<List<Catalog>> deleteEvent = new SingleEventLiveData<>();

    public int mode = 0;

    public String selectedIds = "";

    public boolean firstLoad = true;

    public CatalogListViewModel(@NonNull Application application) {
        super(application);
        ObservableValue<Boolean> showCheckedList = new ObservableValue<>(true);
        // The count is redone each time catalogs signals a change. For three catalogs with two
        // selected, it yields 2.
        selectedCount = Transformations.map(catalogs, input -> {
            int count = 0;
            for (Catalog catalog : input) {
                if ( !catalog.selected ) {
                    continue;
                }
                count++;
            }
            return count;
        });
    }

    private void populateCatalogs(List<Catalog> wrappers) {
        // selectedIds is split on commas, so "3,7" flags the catalogs with ids 3 and 7, and an
        // empty string yields no ids. Flags are only set here, never cleared, so a catalog keeps a
        // selection it already had.
        List<String> selectedIdArray = Arrays.asList(TextUtils.split(selectedIds, ","));
        for (Catalog catalog : wrappers) {
            if ( selectedIdArray.contains(catalog.id) ) {
                catalog.selected = true;
            }
        }
        // The list is cleared and refilled in place because the activity's adapter holds this same
        // list object.
        catalogs.get().clear();
        catalogs.get().addAll(wrappers);
        catalogs.notifyChanged();
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ValueHolder holder) {
        if ( holder.code == 1029 ) {
            loadCatalogs();
        }
    }

    public void deleteCatalogs(List<Catalog> catalogs) {
        // The ids are joined with commas; for example, ids 4 and 9 become "4,9".
        StringBuilder builder = new StringBuilder();
        for (Catalog catalog : catalogs) {
            if ( builder.length() != 0 ) {
                builder.append(",");
            }
            builder.append(catalog.id);
        }
        showLoading();
        addPendingTask(GoodsRepository.getInstance().deleteCate(builder.toString(), new DefaultApiCallback<BaseResult>() {
            @Override
            public void onSuccess(Call call, BaseResult result) {
                // The parameter shadows the field, so the qualified name is needed to reach the
                // stored list. removeAll matches entries by Catalog equality.
                CatalogListViewModel.this.catalogs.get().removeAll(catalogs);
                CatalogListViewModel.this.catalogs.notifyChanged();
                // Code 1029 tells subscribers that the catalogs changed; onMessageEvent answers it
                // with loadCatalogs.
                EventBus.getDefault().post(new ValueHolder<>(1029));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Hides the loading indicator that was shown before the request started.
                dismissLoading();
            }
        }));
    }

    public void loadCatalogs() {
        addPendingTask(GoodsRepository.getInstance().getShopCatalogs(new ValueCallback<ShopCatalogListResult, List<Catalog>>() {
            @Override
            public void onData(List<Catalog> catalogs) {
                // onData fills the list only on its first call, guarded by firstLoad. onSuccess
                // refills the list from the full result every time it runs.
                if ( !firstLoad ) {
                    return;
                }
                CatalogListViewModel.this.firstLoad = false;
                CatalogListViewModel.this.populateCatalogs(catalogs);
            }

            @Override
            public void onSuccess(Call call, ShopCatalogListResult result) {
                populateCatalogs(result.toList());
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // refreshFinishedEvent lets the activity stop the pull-to-refresh spinner once the
                // request finishes.
                refreshFinishedEvent.call();
            }
        }));
    }

    public void requestAddCatalog() {
        addCatalogEvent.call();
    }

    public void publishSelection() {
        // In mode 1 the selected catalogs go to deleteEvent, and the activity either asks for
        // confirmation or shows a toast when the list is empty. In mode 0 their ids are posted
        // with code 1028, as an empty string if none are selected, and the activity is finished.
        // Other modes do nothing.
        if ( mode == 1 ) {
            List<Catalog> selectedCatalogs = new ArrayList<>();
            for (Catalog catalog : catalogs.get()) {
                if ( catalog.selected ) {
                    selectedCatalogs.add(catalog);
                }
            }
            deleteEvent.setValue(selectedCatalogs);
        } else if ( mode == 0 ) {
            StringBuilder builder = new StringBuilder();
            for (Catalog catalog : catalogs.get()) {
                if ( !catalog.selected ) {
                    continue;
                }
                if ( builder.length() != 0 ) {
                    builder.append(",");
                }
                builder.append(catalog.id);
            }
            EventBus.getDefault().post(new ValueHolder(1028, builder.toString()));
            finishActivity();
        }
    }
}
