/*
 * Loads the home screen's banners and catalog tabs through GoodsRepository and exposes them as
 * observable lists. Each loader's onData path fills a list only while it is still empty, whereas
 * onSuccess always replaces it. A sticky event with code 1019 carrying preloaded data can fill the
 * lists early under the same guard. The catalog list keeps the "recommend" entry added in the
 * constructor at index 0.
 */
package com.zenvabex.app.ui.main.home;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.zenvabex.app.http.callback.ValueCallback;
import com.zenvabex.app.base.AbstractViewModel;
import com.zenvabex.app.event.ValueHolder;
import com.zenvabex.app.http.result.BannerListResult;
import com.zenvabex.app.http.result.CatalogListResult;
import com.zenvabex.app.http.result.HomePreLoadData;
import com.zenvabex.app.model.Banner;
import com.zenvabex.app.model.Catalog;
import com.zenvabex.app.repository.GoodsRepository;
import com.zenvabex.app.support.ObservableValue;
import com.zenvabex.app.ui.search.SearchActivity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <pre>
 *     desc: 首页逻辑处理
 * </pre>
 */
public class HomeViewModel extends AbstractViewModel {

    public ObservableValue<List<Catalog>> catalogs = new ObservableValue<>(new ArrayList<>());
    public ObservableValue<List<Banner>> banners = new ObservableValue<>(new ArrayList<>());
    /**
     * Recomputed on each banners change, giving one image URL per banner in the same order.
     */
    public LiveData<List<String>> bannerUrls = Transformations.map(banners, list -> {
        List<String> imageUrls = new ArrayList<>(list.size());
        for (Banner banner : list) {
            imageUrls.add(banner.imageUrl);
        }
        return imageUrls;
    });
    public ObservableValue<Boolean> hasBanners = new ObservableValue<>(true);
    public ObservableValue<Integer> headerOffset = new ObservableValue<>(0);
    public ObservableValue<Boolean> refreshing = new ObservableValue<>(true);

    public HomeViewModel(@NonNull Application application) {
        super(application);
        // The fixed first tab; mergeCatalogs reads index 0 and puts it back in front of every
        // incoming list.
        catalogs.get().add(new Catalog("recommend", "推荐", true));
    }

    private void updateBanners(List<Banner> list) {
        // Refills the existing list instance in place and sets hasBanners to false for an empty
        // result.
        banners.get().clear();
        banners.get().addAll(list);
        banners.notifyChanged();
        hasBanners.setValue(!list.isEmpty());
    }

    private void mergeCatalogs(List<Catalog> list) {
        // Prepends the current first tab to the incoming list, changing that list, then swaps in
        // existing instances equal to incoming ones so their state is kept. For example, current
        // [R, A] and incoming [A', B] become [R, A, B]. Observers are notified only when the
        // result differs from the current list.
        Catalog catalog = catalogs.get().get(0);
        list.add(0, catalog);
        for (int i = 0; i < list.size(); i++) {
            Catalog item = list.get(i);
            int j = catalogs.get().indexOf(item);
            if (j != -1) {
                list.set(i, catalogs.get().get(j));
            }
        }
        if (list.equals(catalogs.get())) {
            return;
        }
        catalogs.get().clear();
        catalogs.get().addAll(list);
        catalogs.notifyChanged();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        loadBanners();
        loadCatalogs();
    }

    @Override
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ValueHolder holder) {
        switch (holder.code) {
            case 1019:
                HomePreLoadData data = (HomePreLoadData) holder.value;
                if (data.bannerList != null && banners.get().isEmpty()) {
                    updateBanners(data.bannerList);
                }
                // A size of 1 or less means only the recommend tab exists so far.
                if (data.catalogList != null && catalogs.get().size() <= 1) {
                    mergeCatalogs(data.catalogList);
                }
                break;
        }
    }

    public void loadBanners() {
        addPendingTask(GoodsRepository.getInstance().getBanners(new ValueCallback<BannerListResult, List<Banner>>() {
            @Override
            public void onSuccess(Call call, BannerListResult result) {
                updateBanners(result.toList());
            }

            @Override
            public void onData(List<Banner> list) {
                // Skipped once banners are present, so this path never replaces a list already
                // shown; onSuccess above does replace it.
                if (!banners.get().isEmpty()) return;
                updateBanners(list);
            }
        }));
    }

    public void loadCatalogs() {
        addPendingTask(GoodsRepository.getInstance().getCatalogs(new ValueCallback<CatalogListResult, List<Catalog>>() {
            @Override
            public void onSuccess(Call call, CatalogListResult result) {
                mergeCatalogs(result.toList());
            }

            @Override
            public void onData(List<Catalog> list) {
                // Same guard as for banners: any tab beyond recommend means catalogs have already
                // been loaded.
                if (catalogs.get().size() > 1) return;
                mergeCatalogs(list);
            }
        }));
    }

    public void openSearch() {
        startActivity(SearchActivity.class);
    }
}
