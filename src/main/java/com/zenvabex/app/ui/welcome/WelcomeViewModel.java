/*
 * Warms up the home screen from the local database. On creation it reads catalogs, banners,
 * home-scene shops and tiles on the IO pool and posts them together as one sticky EventBus event
 * for the home tab.
 */
package com.zenvabex.app.ui.welcome;

import android.app.Application;

import androidx.annotation.NonNull;

import com.zenvabex.app.base.AbstractViewModel;
import com.zenvabex.app.database.DB;
import com.zenvabex.app.database.dao.BannerDao;
import com.zenvabex.app.database.dao.CatalogDao;
import com.zenvabex.app.database.dao.ShopDao;
import com.zenvabex.app.database.dao.TileDao;
import com.zenvabex.app.event.ValueHolder;
import com.zenvabex.app.http.result.HomePreLoadData;
import com.zenvabex.app.model.Shop;
import com.zenvabex.app.thread.ThreadPool;

import org.greenrobot.eventbus.EventBus;

public class WelcomeViewModel extends AbstractViewModel {

    private ShopDao shopDao;
    private CatalogDao catalogDao;
    private BannerDao bannerDao;
    private TileDao tileDao;

    public WelcomeViewModel(@NonNull Application application) {
        super(application);
        shopDao = DB.getDatabase(application).shopDao();
        catalogDao = DB.getDatabase(application).catalogDao();
        bannerDao = DB.getDatabase(application).bannerDao();
        tileDao = DB.getDatabase(application).tileDao();
    }

    private void preloadHomeData() {
        // The four lists are gathered into one HomePreLoadData so the receiver gets them in a
        // single event; EventBus keeps one sticky event per class, so any later sticky ValueHolder
        // replaces this one.
        HomePreLoadData data = new HomePreLoadData();
        data.catalogList = catalogDao.getAll();
        data.bannerList = bannerDao.getAll();
        // Only shops of the home scene are loaded, not the whole table.
        data.shopList = shopDao.getByScene(Shop.SCENE_HOME);
        data.tileList = tileDao.getAll();
        // Sticky, because the home tab that subscribes is created after this screen has moved on.
        EventBus.getDefault().postSticky(new ValueHolder<>(1019, data));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs on ThreadPool.ioPool, so the four DAO reads happen off the thread that calls
        // onCreate.
        ThreadPool.ioPool.execute(this::preloadHomeData);
    }
}
