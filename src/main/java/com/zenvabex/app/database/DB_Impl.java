/*
 * Defines the database class for eight tables: it creates the SQLite schema, checks it after a
 * migration, empties it on demand and hands out one DAO object per table group. createOpenHelper
 * wires a RoomOpenHelper around a delegate. That delegate creates the tables on a fresh file,
 * validates them after a migration, and on every open stores the handle and starts change tracking
 * before calling registered callbacks. createInvalidationTracker names the tables that observers
 * can watch. Each DAO getter builds its implementation lazily, passing this database, and caches
 * it in a volatile field under this object's lock. Table names in the tracker, createAllTables,
 * dropAllTables, clearAllTables and validateMigration must be kept in step.
 */
package com.zenvabex.app.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.zenvabex.app.database.dao.AddressDao;
import com.zenvabex.app.database.dao.AddressDaoImpl;
import com.zenvabex.app.database.dao.BannerDao;
import com.zenvabex.app.database.dao.BannerDaoImpl;
import com.zenvabex.app.database.dao.CatalogDao;
import com.zenvabex.app.database.dao.CatalogDaoImpl;
import com.zenvabex.app.database.dao.OrderDao;
import com.zenvabex.app.database.dao.OrderDaoImpl;
import com.zenvabex.app.database.dao.ShopDao;
import com.zenvabex.app.database.dao.ShopDaoImpl;
import com.zenvabex.app.database.dao.StageDao;
import com.zenvabex.app.database.dao.StageDaoImpl;
import com.zenvabex.app.database.dao.TileDao;
import com.zenvabex.app.database.dao.TileDaoImpl;
import com.zenvabex.app.database.dao.TrackEventDao;
import com.zenvabex.app.database.dao.TrackEventDaoImpl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Each DAO implementation is constructed with this instance, and each is created at most once per
 * database object.
 */
public final class DB_Impl extends DB {
  /**
   * Cached DAO instances, one per accessor, null until that accessor is first called. The fields
   * are volatile so that a reference written inside the synchronized block is seen fully built by
   * threads that read it on the unlocked fast path.
   */
  private volatile CatalogDao catalogDao;

  private volatile BannerDao bannerDao;

  private volatile TileDao tileDao;

  private volatile AddressDao addressDao;

  private volatile StageDao stageDao;

  private volatile ShopDao shopDao;

  private volatile TrackEventDao trackEventDao;

  private volatile OrderDao orderDao;

  /**
   * Uses double-checked lazy creation. The first read skips locking once the DAO exists. The
   * second check inside the lock stops two threads that both saw null from each building an
   * instance, so only one AddressDaoImpl is ever stored. Every DAO accessor below repeats this
   * pattern.
   */
  @Override
  public AddressDao addressDao() {
    if (addressDao != null) {
      return addressDao;
    } else {
      synchronized(this) {
        if(addressDao == null) {
          addressDao = new AddressDaoImpl(this);
        }
        return addressDao;
      }
    }
  }

  /**
   * Applies the same double-checked pattern as addressDao, caching a single BannerDaoImpl.
   */
  @Override
  public BannerDao bannerDao() {
    if (bannerDao != null) {
      return bannerDao;
    } else {
      synchronized(this) {
        if(bannerDao == null) {
          bannerDao = new BannerDaoImpl(this);
        }
        return bannerDao;
      }
    }
  }

  /**
   * Applies the same double-checked pattern as addressDao, caching a single CatalogDaoImpl.
   */
  @Override
  public CatalogDao catalogDao() {
    if (catalogDao != null) {
      return catalogDao;
    } else {
      synchronized(this) {
        if(catalogDao == null) {
          catalogDao = new CatalogDaoImpl(this);
        }
        return catalogDao;
      }
    }
  }

  /**
   * Empties all eight tables in one transaction, then compacts the file. The main-thread assertion
   * runs first, so callers must be on a background thread. Rows are deleted but the tables are not
   * dropped, so the schema and room_master_table survive.
   */
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    // The writable handle is fetched before the transaction starts so that the cleanup in the
    // finally block can still use it.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // No table declares a foreign key (the sets in validateMigration are empty), so the order of
      // the DELETE statements does not change the result.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Catalog`");
      _db.execSQL("DELETE FROM `Banner`");
      _db.execSQL("DELETE FROM `Tile`");
      _db.execSQL("DELETE FROM `Address`");
      _db.execSQL("DELETE FROM `Stage`");
      _db.execSQL("DELETE FROM `Shop`");
      _db.execSQL("DELETE FROM `TrackEvent`");
      _db.execSQL("DELETE FROM `BOrder`");
      // The transaction is marked successful only if every DELETE succeeded. An exception skips
      // this line, so endTransaction rolls back all deletions and no table is left half-cleared.
      super.setTransactionSuccessful();
    } finally {
      // The finally block runs on both success and failure, so the transaction is always ended
      // before the checkpoint and vacuum.
      super.endTransaction();
      // A FULL write-ahead-log checkpoint copies logged pages into the main database file. The
      // cursor returned by query is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction. It therefore runs only when this connection is
      // outside one, and is skipped if clearAllTables was called within an outer transaction that
      // is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Lists the tables whose changes observers can be told about. A table left out here would raise
   * no invalidation for its writes. The names match those in createAllTables.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "Catalog","Banner","Tile","Address","Stage","Shop","TrackEvent","BOrder");
  }

  /**
   * Assembles the SQLite open helper. A RoomOpenHelper callback wraps the schema delegate below,
   * is placed in a configuration with the database name, and is passed to the factory supplied in
   * the Room configuration.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper uses the integer given to the Delegate as the schema version, together with
    // the two hash strings after the delegate, to decide between creating, migrating and
    // validating. The first string must equal the identity hash written into room_master_table in
    // createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1038) {
      // Called for a brand-new database file. Every statement uses IF NOT EXISTS, so running it
      // again on a file that already has a table leaves that table and its rows untouched.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // In every table dbId is an AUTOINCREMENT integer primary key, so SQLite assigns it on
        // insert and does not reuse a deleted value. The NOT NULL columns here are exactly the
        // ones validateMigration declares with notNull true.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Catalog` (`id` TEXT, `name` TEXT, `amount` INTEGER NOT NULL, `dbId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `scene` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Banner` (`id` TEXT, `redirectUrl` TEXT, `imageUrl` TEXT, `dbId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `scene` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Tile` (`id` TEXT, `imageUrl` TEXT, `redirectUrl` TEXT, `dbId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Address` (`id` TEXT, `name` TEXT, `phone` TEXT, `region` TEXT, `detail` TEXT, `def` INTEGER NOT NULL, `idName` TEXT, `idNumber` TEXT, `dbId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `selected` INTEGER NOT NULL, `login` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Stage` (`id` TEXT, `name` TEXT, `logo` TEXT, `screenshot` TEXT, `selected` INTEGER NOT NULL, `color` TEXT, `type` INTEGER NOT NULL, `dbId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Shop has 40 columns. validateMigration must list exactly these names, types and
        // nullability, or an open after a migration throws.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Shop` (`id` TEXT, `title` TEXT, `cover` TEXT, `minPrice` TEXT, `maxPrice` TEXT, `minSalePrice` REAL NOT NULL, `maxSalePrice` REAL NOT NULL, `deliveryCity` TEXT, `saleCount` INTEGER NOT NULL, `saleValue` TEXT, `income` TEXT, `uv` TEXT, `pv` TEXT, `buyRatio` TEXT, `minCheapRatio` TEXT, `maxCheapRatio` TEXT, `commission` TEXT, `commissionRatio` TEXT, `imageList` TEXT, `serviceList` TEXT, `refuseRegionList` TEXT, `detail` TEXT, `hkDelivery` INTEGER NOT NULL, `soldOut` INTEGER NOT NULL, `inStore` INTEGER NOT NULL, `overseas` INTEGER NOT NULL, `single` INTEGER NOT NULL, `top` INTEGER NOT NULL, `opTime` INTEGER NOT NULL, `online` INTEGER NOT NULL, `state` INTEGER NOT NULL, `inCatalog` INTEGER NOT NULL, `catalogId` TEXT, `stock` INTEGER NOT NULL, `businessLicense` TEXT, `dbId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `scene` INTEGER NOT NULL, `isLiveShop` INTEGER NOT NULL, `minShopInitPrice` TEXT, `merchantId` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TrackEvent` (`data` TEXT, `count` INTEGER NOT NULL, `event` INTEGER NOT NULL, `dbId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // In BOrder the six time columns other than serverTime accept NULL. serverTime, type,
        // state, showExpress, income and master are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BOrder` (`id` TEXT, `type` INTEGER NOT NULL, `time` INTEGER, `expireTime` INTEGER, `receivedTime` INTEGER, `state` INTEGER NOT NULL, `skuList` TEXT, `showExpress` INTEGER NOT NULL, `income` REAL NOT NULL, `remark` TEXT, `price` TEXT, `freightFee` TEXT, `master` INTEGER NOT NULL, `reason` TEXT, `closeTime` INTEGER, `refuseTime` INTEGER, `successTime` INTEGER, `dbId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serverTime` INTEGER NOT NULL, `merchantId` TEXT)");
        // room_master_table holds a single row keyed 42. RoomOpenHelper reads the identity_hash
        // from that row to confirm that the file matches this schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE overwrites the row that has the same id, so repeated runs never add a
        // second hash row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"d690bc4947b1b93dc662ee27eb3d0f94\")");
      }

      // Drops the same eight tables and leaves room_master_table in place. IF EXISTS keeps a table
      // that is already gone from raising an error.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `Catalog`");
        _db.execSQL("DROP TABLE IF EXISTS `Banner`");
        _db.execSQL("DROP TABLE IF EXISTS `Tile`");
        _db.execSQL("DROP TABLE IF EXISTS `Address`");
        _db.execSQL("DROP TABLE IF EXISTS `Stage`");
        _db.execSQL("DROP TABLE IF EXISTS `Shop`");
        _db.execSQL("DROP TABLE IF EXISTS `TrackEvent`");
        _db.execSQL("DROP TABLE IF EXISTS `BOrder`");
      }

      // Runs after the tables are first created. It passes the event to each registered callback
      // in list order; a null list means none were registered.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open. The handle is stored in the inherited mDatabase field before tracking
      // starts and before any callback runs, so callbacks see both already in place.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Checks after a migration that each table matches the expected schema. For each table it
      // builds the expected TableInfo, reads the actual one with TableInfo.read and compares the
      // two. On the first mismatch it throws IllegalStateException carrying both descriptions, so
      // tables after the failing one are not checked.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Each map's capacity equals its column count, five here. Each Column takes the name, the
        // declared type, whether it is NOT NULL, and its position in the primary key, where 0
        // means not part of the key.
        final HashMap<String, TableInfo.Column> _columnsCatalog = new HashMap<String, TableInfo.Column>(5);
        _columnsCatalog.put("id", new TableInfo.Column("id", "TEXT", false, 0));
        _columnsCatalog.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsCatalog.put("amount", new TableInfo.Column("amount", "INTEGER", true, 0));
        // dbId is the only primary-key column, at position 1, in all eight tables.
        _columnsCatalog.put("dbId", new TableInfo.Column("dbId", "INTEGER", true, 1));
        _columnsCatalog.put("scene", new TableInfo.Column("scene", "INTEGER", true, 0));
        // Both sets are empty: Catalog is expected to have no foreign keys and no indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCatalog = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCatalog = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCatalog = new TableInfo("Catalog", _columnsCatalog, _foreignKeysCatalog, _indicesCatalog);
        final TableInfo _existingCatalog = TableInfo.read(_db, "Catalog");
        // Equality compares the table name, the column map and the foreign keys. An extra or
        // absent column, or a column with another type, nullability or key position, makes the
        // check fail.
        if (! _infoCatalog.equals(_existingCatalog)) {
          throw new IllegalStateException("Migration didn't properly handle Catalog(com.zenvabex.app.model.Catalog).\n"
                  + " Expected:\n" + _infoCatalog + "\n"
                  + " Found:\n" + _existingCatalog);
        }
        // Banner gets the same check as Catalog, with its five columns.
        final HashMap<String, TableInfo.Column> _columnsBanner = new HashMap<String, TableInfo.Column>(5);
        _columnsBanner.put("id", new TableInfo.Column("id", "TEXT", false, 0));
        _columnsBanner.put("redirectUrl", new TableInfo.Column("redirectUrl", "TEXT", false, 0));
        _columnsBanner.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0));
        _columnsBanner.put("dbId", new TableInfo.Column("dbId", "INTEGER", true, 1));
        _columnsBanner.put("scene", new TableInfo.Column("scene", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBanner = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBanner = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBanner = new TableInfo("Banner", _columnsBanner, _foreignKeysBanner, _indicesBanner);
        final TableInfo _existingBanner = TableInfo.read(_db, "Banner");
        if (! _infoBanner.equals(_existingBanner)) {
          throw new IllegalStateException("Migration didn't properly handle Banner(com.zenvabex.app.model.Banner).\n"
                  + " Expected:\n" + _infoBanner + "\n"
                  + " Found:\n" + _existingBanner);
        }
        // Tile has four columns and, unlike Catalog and Banner, no scene column.
        final HashMap<String, TableInfo.Column> _columnsTile = new HashMap<String, TableInfo.Column>(4);
        _columnsTile.put("id", new TableInfo.Column("id", "TEXT", false, 0));
        _columnsTile.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0));
        _columnsTile.put("redirectUrl", new TableInfo.Column("redirectUrl", "TEXT", false, 0));
        _columnsTile.put("dbId", new TableInfo.Column("dbId", "INTEGER", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTile = new TableInfo("Tile", _columnsTile, _foreignKeysTile, _indicesTile);
        final TableInfo _existingTile = TableInfo.read(_db, "Tile");
        if (! _infoTile.equals(_existingTile)) {
          throw new IllegalStateException("Migration didn't properly handle Tile(com.zenvabex.app.model.Tile).\n"
                  + " Expected:\n" + _infoTile + "\n"
                  + " Found:\n" + _existingTile);
        }
        // Address has 11 columns, of which def, selected and login are non-null integers.
        final HashMap<String, TableInfo.Column> _columnsAddress = new HashMap<String, TableInfo.Column>(11);
        _columnsAddress.put("id", new TableInfo.Column("id", "TEXT", false, 0));
        _columnsAddress.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsAddress.put("phone", new TableInfo.Column("phone", "TEXT", false, 0));
        _columnsAddress.put("region", new TableInfo.Column("region", "TEXT", false, 0));
        _columnsAddress.put("detail", new TableInfo.Column("detail", "TEXT", false, 0));
        _columnsAddress.put("def", new TableInfo.Column("def", "INTEGER", true, 0));
        _columnsAddress.put("idName", new TableInfo.Column("idName", "TEXT", false, 0));
        _columnsAddress.put("idNumber", new TableInfo.Column("idNumber", "TEXT", false, 0));
        _columnsAddress.put("dbId", new TableInfo.Column("dbId", "INTEGER", true, 1));
        _columnsAddress.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0));
        _columnsAddress.put("login", new TableInfo.Column("login", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAddress = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAddress = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAddress = new TableInfo("Address", _columnsAddress, _foreignKeysAddress, _indicesAddress);
        final TableInfo _existingAddress = TableInfo.read(_db, "Address");
        if (! _infoAddress.equals(_existingAddress)) {
          throw new IllegalStateException("Migration didn't properly handle Address(com.zenvabex.app.model.Address).\n"
                  + " Expected:\n" + _infoAddress + "\n"
                  + " Found:\n" + _existingAddress);
        }
        // Stage has eight columns, with type and selected as non-null integers.
        final HashMap<String, TableInfo.Column> _columnsStage = new HashMap<String, TableInfo.Column>(8);
        _columnsStage.put("id", new TableInfo.Column("id", "TEXT", false, 0));
        _columnsStage.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsStage.put("logo", new TableInfo.Column("logo", "TEXT", false, 0));
        _columnsStage.put("screenshot", new TableInfo.Column("screenshot", "TEXT", false, 0));
        _columnsStage.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0));
        _columnsStage.put("color", new TableInfo.Column("color", "TEXT", false, 0));
        _columnsStage.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
        _columnsStage.put("dbId", new TableInfo.Column("dbId", "INTEGER", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStage = new TableInfo("Stage", _columnsStage, _foreignKeysStage, _indicesStage);
        final TableInfo _existingStage = TableInfo.read(_db, "Stage");
        if (! _infoStage.equals(_existingStage)) {
          throw new IllegalStateException("Migration didn't properly handle Stage(com.zenvabex.app.model.Stage).\n"
                  + " Expected:\n" + _infoStage + "\n"
                  + " Found:\n" + _existingStage);
        }
        // Shop lists 40 entries, matching its CREATE statement column for column. Adding a field
        // means changing both places, or the comparison below fails.
        final HashMap<String, TableInfo.Column> _columnsShop = new HashMap<String, TableInfo.Column>(40);
        _columnsShop.put("id", new TableInfo.Column("id", "TEXT", false, 0));
        _columnsShop.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsShop.put("cover", new TableInfo.Column("cover", "TEXT", false, 0));
        _columnsShop.put("minPrice", new TableInfo.Column("minPrice", "TEXT", false, 0));
        _columnsShop.put("maxPrice", new TableInfo.Column("maxPrice", "TEXT", false, 0));
        _columnsShop.put("minSalePrice", new TableInfo.Column("minSalePrice", "REAL", true, 0));
        _columnsShop.put("maxSalePrice", new TableInfo.Column("maxSalePrice", "REAL", true, 0));
        _columnsShop.put("deliveryCity", new TableInfo.Column("deliveryCity", "TEXT", false, 0));
        _columnsShop.put("saleCount", new TableInfo.Column("saleCount", "INTEGER", true, 0));
        _columnsShop.put("saleValue", new TableInfo.Column("saleValue", "TEXT", false, 0));
        _columnsShop.put("income", new TableInfo.Column("income", "TEXT", false, 0));
        _columnsShop.put("uv", new TableInfo.Column("uv", "TEXT", false, 0));
        _columnsShop.put("pv", new TableInfo.Column("pv", "TEXT", false, 0));
        _columnsShop.put("buyRatio", new TableInfo.Column("buyRatio", "TEXT", false, 0));
        _columnsShop.put("minCheapRatio", new TableInfo.Column("minCheapRatio", "TEXT", false, 0));
        _columnsShop.put("maxCheapRatio", new TableInfo.Column("maxCheapRatio", "TEXT", false, 0));
        _columnsShop.put("commission", new TableInfo.Column("commission", "TEXT", false, 0));
        _columnsShop.put("commissionRatio", new TableInfo.Column("commissionRatio", "TEXT", false, 0));
        _columnsShop.put("imageList", new TableInfo.Column("imageList", "TEXT", false, 0));
        _columnsShop.put("serviceList", new TableInfo.Column("serviceList", "TEXT", false, 0));
        _columnsShop.put("refuseRegionList", new TableInfo.Column("refuseRegionList", "TEXT", false, 0));
        _columnsShop.put("detail", new TableInfo.Column("detail", "TEXT", false, 0));
        _columnsShop.put("hkDelivery", new TableInfo.Column("hkDelivery", "INTEGER", true, 0));
        _columnsShop.put("soldOut", new TableInfo.Column("soldOut", "INTEGER", true, 0));
        _columnsShop.put("inStore", new TableInfo.Column("inStore", "INTEGER", true, 0));
        _columnsShop.put("overseas", new TableInfo.Column("overseas", "INTEGER", true, 0));
        _columnsShop.put("single", new TableInfo.Column("single", "INTEGER", true, 0));
        _columnsShop.put("top", new TableInfo.Column("top", "INTEGER", true, 0));
        _columnsShop.put("opTime", new TableInfo.Column("opTime", "INTEGER", true, 0));
        _columnsShop.put("online", new TableInfo.Column("online", "INTEGER", true, 0));
        _columnsShop.put("state", new TableInfo.Column("state", "INTEGER", true, 0));
        _columnsShop.put("inCatalog", new TableInfo.Column("inCatalog", "INTEGER", true, 0));
        _columnsShop.put("catalogId", new TableInfo.Column("catalogId", "TEXT", false, 0));
        _columnsShop.put("stock", new TableInfo.Column("stock", "INTEGER", true, 0));
        _columnsShop.put("businessLicense", new TableInfo.Column("businessLicense", "TEXT", false, 0));
        _columnsShop.put("dbId", new TableInfo.Column("dbId", "INTEGER", true, 1));
        _columnsShop.put("scene", new TableInfo.Column("scene", "INTEGER", true, 0));
        _columnsShop.put("isLiveShop", new TableInfo.Column("isLiveShop", "INTEGER", true, 0));
        _columnsShop.put("minShopInitPrice", new TableInfo.Column("minShopInitPrice", "TEXT", false, 0));
        _columnsShop.put("merchantId", new TableInfo.Column("merchantId", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShop = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShop = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShop = new TableInfo("Shop", _columnsShop, _foreignKeysShop, _indicesShop);
        final TableInfo _existingShop = TableInfo.read(_db, "Shop");
        if (! _infoShop.equals(_existingShop)) {
          throw new IllegalStateException("Migration didn't properly handle Shop(com.zenvabex.app.model.Shop).\n"
                  + " Expected:\n" + _infoShop + "\n"
                  + " Found:\n" + _existingShop);
        }
        // TrackEvent has four columns: data may be NULL, while count and event may not.
        final HashMap<String, TableInfo.Column> _columnsTrackEvent = new HashMap<String, TableInfo.Column>(4);
        _columnsTrackEvent.put("data", new TableInfo.Column("data", "TEXT", false, 0));
        _columnsTrackEvent.put("count", new TableInfo.Column("count", "INTEGER", true, 0));
        _columnsTrackEvent.put("event", new TableInfo.Column("event", "INTEGER", true, 0));
        _columnsTrackEvent.put("dbId", new TableInfo.Column("dbId", "INTEGER", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTrackEvent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTrackEvent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTrackEvent = new TableInfo("TrackEvent", _columnsTrackEvent, _foreignKeysTrackEvent, _indicesTrackEvent);
        final TableInfo _existingTrackEvent = TableInfo.read(_db, "TrackEvent");
        if (! _infoTrackEvent.equals(_existingTrackEvent)) {
          throw new IllegalStateException("Migration didn't properly handle TrackEvent(com.zenvabex.app.model.TrackEvent).\n"
                  + " Expected:\n" + _infoTrackEvent + "\n"
                  + " Found:\n" + _existingTrackEvent);
        }
        // BOrder's nullable time columns are declared here with notNull false, matching the CREATE
        // statement.
        final HashMap<String, TableInfo.Column> _columnsBOrder = new HashMap<String, TableInfo.Column>(20);
        _columnsBOrder.put("id", new TableInfo.Column("id", "TEXT", false, 0));
        _columnsBOrder.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
        _columnsBOrder.put("time", new TableInfo.Column("time", "INTEGER", false, 0));
        _columnsBOrder.put("expireTime", new TableInfo.Column("expireTime", "INTEGER", false, 0));
        _columnsBOrder.put("receivedTime", new TableInfo.Column("receivedTime", "INTEGER", false, 0));
        _columnsBOrder.put("state", new TableInfo.Column("state", "INTEGER", true, 0));
        _columnsBOrder.put("skuList", new TableInfo.Column("skuList", "TEXT", false, 0));
        _columnsBOrder.put("showExpress", new TableInfo.Column("showExpress", "INTEGER", true, 0));
        _columnsBOrder.put("income", new TableInfo.Column("income", "REAL", true, 0));
        _columnsBOrder.put("remark", new TableInfo.Column("remark", "TEXT", false, 0));
        _columnsBOrder.put("price", new TableInfo.Column("price", "TEXT", false, 0));
        _columnsBOrder.put("freightFee", new TableInfo.Column("freightFee", "TEXT", false, 0));
        _columnsBOrder.put("master", new TableInfo.Column("master", "INTEGER", true, 0));
        _columnsBOrder.put("reason", new TableInfo.Column("reason", "TEXT", false, 0));
        _columnsBOrder.put("closeTime", new TableInfo.Column("closeTime", "INTEGER", false, 0));
        _columnsBOrder.put("refuseTime", new TableInfo.Column("refuseTime", "INTEGER", false, 0));
        _columnsBOrder.put("successTime", new TableInfo.Column("successTime", "INTEGER", false, 0));
        _columnsBOrder.put("dbId", new TableInfo.Column("dbId", "INTEGER", true, 1));
        _columnsBOrder.put("serverTime", new TableInfo.Column("serverTime", "INTEGER", true, 0));
        _columnsBOrder.put("merchantId", new TableInfo.Column("merchantId", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBOrder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBOrder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBOrder = new TableInfo("BOrder", _columnsBOrder, _foreignKeysBOrder, _indicesBOrder);
        final TableInfo _existingBOrder = TableInfo.read(_db, "BOrder");
        if (! _infoBOrder.equals(_existingBOrder)) {
          // The message names an Order model class for this table, so the entity name and the
          // table name differ.
          throw new IllegalStateException("Migration didn't properly handle BOrder(com.zenvabex.app.model.Order).\n"
                  + " Expected:\n" + _infoBOrder + "\n"
                  + " Found:\n" + _existingBOrder);
        }
      }
    }, "d690bc4947b1b93dc662ee27eb3d0f94", "5e5aaac8c5c35b129a12047ed94f4fad");
    // The configuration carries the context, the file name from the Room configuration and the
    // callback built above. Every create, upgrade and open of the file goes through that
    // RoomOpenHelper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration builds the concrete helper; this method only assembles
    // its inputs.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Lazily creates and caches one OrderDaoImpl, using the same double-checked locking as
   * addressDao.
   */
  @Override
  public OrderDao orderDao() {
    if (orderDao != null) {
      return orderDao;
    } else {
      synchronized(this) {
        if(orderDao == null) {
          orderDao = new OrderDaoImpl(this);
        }
        return orderDao;
      }
    }
  }

  /**
   * Lazily creates and caches one ShopDaoImpl, using the same double-checked locking as
   * addressDao.
   */
  @Override
  public ShopDao shopDao() {
    if (shopDao != null) {
      return shopDao;
    } else {
      synchronized(this) {
        if(shopDao == null) {
          shopDao = new ShopDaoImpl(this);
        }
        return shopDao;
      }
    }
  }

  /**
   * Lazily creates and caches one StageDaoImpl, using the same double-checked locking as
   * addressDao.
   */
  @Override
  public StageDao stageDao() {
    if (stageDao != null) {
      return stageDao;
    } else {
      synchronized(this) {
        if(stageDao == null) {
          stageDao = new StageDaoImpl(this);
        }
        return stageDao;
      }
    }
  }

  /**
   * Lazily creates and caches one TileDaoImpl, using the same double-checked locking as
   * addressDao.
   */
  @Override
  public TileDao tileDao() {
    if (tileDao != null) {
      return tileDao;
    } else {
      synchronized(this) {
        if(tileDao == null) {
          tileDao = new TileDaoImpl(this);
        }
        return tileDao;
      }
    }
  }

  /**
   * Lazily creates and caches one TrackEventDaoImpl, using the same double-checked locking as
   * addressDao.
   */
  @Override
  public TrackEventDao trackEventDao() {
    if (trackEventDao != null) {
      return trackEventDao;
    } else {
      synchronized(this) {
        if(trackEventDao == null) {
          trackEventDao = new TrackEventDaoImpl(this);
        }
        return trackEventDao;
      }
    }
  }
}
