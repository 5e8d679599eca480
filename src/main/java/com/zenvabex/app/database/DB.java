/*
 * Room database over eight entity tables, with the listed converters mapping non-column field
 * types. getDatabase lazily builds one shared instance per process, and callers reach each table
 * through the abstract DAO accessors, which Room implements.
 */
package com.zenvabex.app.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.zenvabex.app.database.converters.DateConverter;
import com.zenvabex.app.database.converters.MapConverter;
import com.zenvabex.app.database.converters.SkuListConverter;
import com.zenvabex.app.database.converters.StringListConverter;
import com.zenvabex.app.database.dao.AddressDao;
import com.zenvabex.app.database.dao.BannerDao;
import com.zenvabex.app.database.dao.CatalogDao;
import com.zenvabex.app.database.dao.OrderDao;
import com.zenvabex.app.database.dao.ShopDao;
import com.zenvabex.app.database.dao.StageDao;
import com.zenvabex.app.database.dao.TileDao;
import com.zenvabex.app.database.dao.TrackEventDao;
import com.zenvabex.app.model.Address;
import com.zenvabex.app.model.Banner;
import com.zenvabex.app.model.Catalog;
import com.zenvabex.app.model.Order;
import com.zenvabex.app.model.Shop;
import com.zenvabex.app.model.Stage;
import com.zenvabex.app.model.Tile;
import com.zenvabex.app.model.TrackEvent;

/**
 * Any entity schema change needs a higher version; because the builder registers no migrations, an
 * upgrade drops every table and its data.
 */
@Database(
        entities = {
                Catalog.class,
                Banner.class,
                Tile.class,
                Address.class,
                Stage.class,
                Shop.class,
                TrackEvent.class,
                Order.class},
        version = 1038
)
@TypeConverters(value = {
        DateConverter.class,
        StringListConverter.class,
        MapConverter.class,
        SkuListConverter.class
})
public abstract class DB extends RoomDatabase {

    // Volatile lets threads that skip the lock see a fully built instance, not a half-initialised
    // one.
    private static volatile DB instance;

    public abstract AddressDao addressDao();

    public abstract BannerDao bannerDao();

    public abstract CatalogDao catalogDao();

    public abstract OrderDao orderDao();

    public abstract ShopDao shopDao();

    public abstract StageDao stageDao();

    public abstract TileDao tileDao();

    public abstract TrackEventDao trackEventDao();

    // Double-checked locking: the outer check skips the lock once built, and the inner one stops
    // two racing threads from each building a database. Only the first caller's context is used.
    public static DB getDatabase(Context context) {
        if (instance == null) {
            synchronized (DB.class) {
                if (instance == null) {
                    // The name sets the database file; changing it opens a separate, empty
                    // database.
                    instance = Room.databaseBuilder(context,
                            DB.class,
                            "bangbang")
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return instance;
    }
}
