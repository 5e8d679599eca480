/*
 * Stores Shop objects in the `Shop` table through Room and reads them back, mapping each of the
 * forty columns to a Shop field. The constructor builds statement helpers on the shared
 * RoomDatabase: an insertion adapter that writes whole rows with INSERT OR REPLACE, a deletion
 * adapter keyed on dbId, and a reusable delete-by-scene statement. Each write method wraps its
 * helper in its own beginTransaction/setTransactionSuccessful/endTransaction block, so a batch
 * either commits whole or rolls back. getByScene reverses the bind mapping: strings stay strings,
 * 0/1 integers become booleans, and list text goes back through StringListConverter.stringToList.
 */
package com.zenvabex.app.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenvabex.app.database.converters.StringListConverter;
import com.zenvabex.app.model.Shop;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one RoomDatabase and the statement helpers built on it; the helpers are created once in
 * the constructor and reused by every call.
 */
@SuppressWarnings("unchecked")
public final class ShopDaoImpl implements ShopDao {
  /**
   * Database used for every transaction and query here; each helper below is constructed against
   * this same instance.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole Shop with INSERT OR REPLACE, so a row that collides on a unique or primary key
   * is replaced instead of raising a conflict error.
   */
  private final EntityInsertionAdapter __insertionAdapterOfShop;

  /**
   * Deletes the row whose dbId matches each Shop passed in; no other field of the Shop is read.
   */
  private final EntityDeletionOrUpdateAdapter<Shop> __deletionAdapterOfShop;

  /**
   * Shared prepared statement for deleting by scene; each acquire must be paired with a release so
   * the next call can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByScene;

  /**
   * Builds every helper against the given database before any DAO method can run, so all methods
   * share them.
   */
  public ShopDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfShop = new EntityInsertionAdapter<Shop>(__db) {
      @Override
      public String createQuery() {
        // The forty placeholders match the column list one-to-one, and bind below must use the
        // same indexes in the same order. nullif(?, 0) on the dbId slot turns a dbId of 0 into
        // NULL, which lets SQLite assign a fresh value if that column is an integer primary key.
        // For example, a new Shop with dbId 0 gets the next free id, while a Shop with dbId 7
        // replaces row 7.
        return "INSERT OR REPLACE INTO `Shop`(`id`,`title`,`cover`,`minPrice`,`maxPrice`,`minSalePrice`,`maxSalePrice`,`deliveryCity`,`saleCount`,`saleValue`,`income`,`uv`,`pv`,`buyRatio`,`minCheapRatio`,`maxCheapRatio`,`commission`,`commissionRatio`,`imageList`,`serviceList`,`refuseRegionList`,`detail`,`hkDelivery`,`soldOut`,`inStore`,`overseas`,`single`,`top`,`opTime`,`online`,`state`,`inCatalog`,`catalogId`,`stock`,`businessLicense`,`dbId`,`scene`,`isLiveShop`,`minShopInitPrice`,`merchantId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      // Binds every Shop field to its column index; each nullable string is checked first and
      // bound as SQL NULL when it is null, otherwise as text.
      @Override
      public void bind(SupportSQLiteStatement stmt, Shop value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.title == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.title);
        }
        if (value.cover == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.cover);
        }
        if (value.minPrice == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.minPrice);
        }
        if (value.maxPrice == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.maxPrice);
        }
        // The two sale prices are bound with bindDouble and no null check, and getByScene reads
        // them back with getDouble.
        stmt.bindDouble(6, value.minSalePrice);
        stmt.bindDouble(7, value.maxSalePrice);
        if (value.deliveryCity == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.deliveryCity);
        }
        stmt.bindLong(9, value.saleCount);
        if (value.saleValue == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.saleValue);
        }
        if (value.income == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.income);
        }
        if (value.uv == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.uv);
        }
        if (value.pv == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.pv);
        }
        if (value.buyRatio == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.buyRatio);
        }
        if (value.minCheapRatio == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.minCheapRatio);
        }
        if (value.maxCheapRatio == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.maxCheapRatio);
        }
        if (value.commission == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.commission);
        }
        if (value.commissionRatio == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.commissionRatio);
        }
        final String _tmp;
        // Each list field is flattened to a single string by StringListConverter.listToString; a
        // null result is stored as NULL, and getByScene rebuilds the list with stringToList.
        _tmp = StringListConverter.listToString(value.imageList);
        if (_tmp == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = StringListConverter.listToString(value.serviceList);
        if (_tmp_1 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = StringListConverter.listToString(value.refuseRegionList);
        if (_tmp_2 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_2);
        }
        if (value.detail == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.detail);
        }
        final int _tmp_3;
        // Booleans are stored as the integers 1 or 0, so soldOut true becomes 1; getByScene treats
        // any nonzero value as true.
        _tmp_3 = value.hkDelivery ? 1 : 0;
        stmt.bindLong(23, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.soldOut ? 1 : 0;
        stmt.bindLong(24, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.inStore ? 1 : 0;
        stmt.bindLong(25, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.overseas ? 1 : 0;
        stmt.bindLong(26, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.single ? 1 : 0;
        stmt.bindLong(27, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.top ? 1 : 0;
        stmt.bindLong(28, _tmp_8);
        stmt.bindLong(29, value.opTime);
        final int _tmp_9;
        _tmp_9 = value.online ? 1 : 0;
        stmt.bindLong(30, _tmp_9);
        // state and stock are bound as integers with no null check; getByScene reads state with
        // getInt and stock with getLong.
        stmt.bindLong(31, value.state);
        final int _tmp_10;
        _tmp_10 = value.inCatalog ? 1 : 0;
        stmt.bindLong(32, _tmp_10);
        if (value.catalogId == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.catalogId);
        }
        stmt.bindLong(34, value.stock);
        if (value.businessLicense == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.businessLicense);
        }
        // dbId fills slot 36, the one wrapped in nullif in the query, so a value of 0 reaches the
        // table as NULL.
        stmt.bindLong(36, value.dbId);
        stmt.bindLong(37, value.scene);
        final int _tmp_11;
        _tmp_11 = value.isLiveShop ? 1 : 0;
        stmt.bindLong(38, _tmp_11);
        if (value.minShopInitPrice == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.minShopInitPrice);
        }
        if (value.merchantId == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.merchantId);
        }
      }
    };
    // Identifies the row to delete by dbId alone, so a Shop whose other fields differ from the
    // stored row is still deleted if its dbId matches.
    this.__deletionAdapterOfShop = new EntityDeletionOrUpdateAdapter<Shop>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Shop` WHERE `dbId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Shop value) {
        // Only dbId is bound, filling the single placeholder of the DELETE.
        stmt.bindLong(1, value.dbId);
      }
    };
    new EntityDeletionOrUpdateAdapter<Shop>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `Shop` SET `id` = ?,`title` = ?,`cover` = ?,`minPrice` = ?,`maxPrice` = ?,`minSalePrice` = ?,`maxSalePrice` = ?,`deliveryCity` = ?,`saleCount` = ?,`saleValue` = ?,`income` = ?,`uv` = ?,`pv` = ?,`buyRatio` = ?,`minCheapRatio` = ?,`maxCheapRatio` = ?,`commission` = ?,`commissionRatio` = ?,`imageList` = ?,`serviceList` = ?,`refuseRegionList` = ?,`detail` = ?,`hkDelivery` = ?,`soldOut` = ?,`inStore` = ?,`overseas` = ?,`single` = ?,`top` = ?,`opTime` = ?,`online` = ?,`state` = ?,`inCatalog` = ?,`catalogId` = ?,`stock` = ?,`businessLicense` = ?,`dbId` = ?,`scene` = ?,`isLiveShop` = ?,`minShopInitPrice` = ?,`merchantId` = ? WHERE `dbId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Shop value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.title == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.title);
        }
        if (value.cover == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.cover);
        }
        if (value.minPrice == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.minPrice);
        }
        if (value.maxPrice == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.maxPrice);
        }
        stmt.bindDouble(6, value.minSalePrice);
        stmt.bindDouble(7, value.maxSalePrice);
        if (value.deliveryCity == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.deliveryCity);
        }
        stmt.bindLong(9, value.saleCount);
        if (value.saleValue == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.saleValue);
        }
        if (value.income == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.income);
        }
        if (value.uv == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.uv);
        }
        if (value.pv == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.pv);
        }
        if (value.buyRatio == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.buyRatio);
        }
        if (value.minCheapRatio == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.minCheapRatio);
        }
        if (value.maxCheapRatio == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.maxCheapRatio);
        }
        if (value.commission == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.commission);
        }
        if (value.commissionRatio == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.commissionRatio);
        }
        final String _tmp;
        _tmp = StringListConverter.listToString(value.imageList);
        if (_tmp == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = StringListConverter.listToString(value.serviceList);
        if (_tmp_1 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = StringListConverter.listToString(value.refuseRegionList);
        if (_tmp_2 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_2);
        }
        if (value.detail == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.detail);
        }
        final int _tmp_3;
        _tmp_3 = value.hkDelivery ? 1 : 0;
        stmt.bindLong(23, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.soldOut ? 1 : 0;
        stmt.bindLong(24, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.inStore ? 1 : 0;
        stmt.bindLong(25, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.overseas ? 1 : 0;
        stmt.bindLong(26, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.single ? 1 : 0;
        stmt.bindLong(27, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.top ? 1 : 0;
        stmt.bindLong(28, _tmp_8);
        stmt.bindLong(29, value.opTime);
        final int _tmp_9;
        _tmp_9 = value.online ? 1 : 0;
        stmt.bindLong(30, _tmp_9);
        stmt.bindLong(31, value.state);
        final int _tmp_10;
        _tmp_10 = value.inCatalog ? 1 : 0;
        stmt.bindLong(32, _tmp_10);
        if (value.catalogId == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.catalogId);
        }
        stmt.bindLong(34, value.stock);
        if (value.businessLicense == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.businessLicense);
        }
        stmt.bindLong(36, value.dbId);
        stmt.bindLong(37, value.scene);
        final int _tmp_11;
        _tmp_11 = value.isLiveShop ? 1 : 0;
        stmt.bindLong(38, _tmp_11);
        if (value.minShopInitPrice == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.minShopInitPrice);
        }
        if (value.merchantId == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.merchantId);
        }
        stmt.bindLong(41, value.dbId);
      }
    };
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from shop";
        return _query;
      }
    };
    // Parameterized delete of every row with a given scene; deleteByScene binds the scene into its
    // only placeholder.
    this.__preparedStmtOfDeleteByScene = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from shop where scene = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts the list in one transaction: if any row throws, endTransaction runs without
   * setTransactionSuccessful and every row written in this call is rolled back.
   */
  @Override
  public void insertAll(final List<Shop> shop) {
    // Each write method opens its own transaction around its statement; this one covers the whole
    // list rather than one row at a time.
    __db.beginTransaction();
    try {
      __insertionAdapterOfShop.insert(shop);
      // Marked only after every row is written; reaching finally without this call rolls the batch
      // back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns every stored Shop whose scene equals the argument, or an empty list when none match,
   * rebuilding each row field by field as the inverse of the insertion bind.
   */
  @Override
  public List<Shop> getByScene(int scene) {
    final String _sql = "select * from shop where scene = ?";
    // Takes a pooled query object sized for one argument; release in the finally block hands it
    // back to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, scene);
    // The query runs without an explicit transaction; the cursor is closed in finally even if a
    // column lookup or conversion throws.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are resolved by name once, before the loop; getColumnIndexOrThrow throws if
      // a column is missing, so the table schema and the field list here must stay in step.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfCover = _cursor.getColumnIndexOrThrow("cover");
      final int _cursorIndexOfMinPrice = _cursor.getColumnIndexOrThrow("minPrice");
      final int _cursorIndexOfMaxPrice = _cursor.getColumnIndexOrThrow("maxPrice");
      final int _cursorIndexOfMinSalePrice = _cursor.getColumnIndexOrThrow("minSalePrice");
      final int _cursorIndexOfMaxSalePrice = _cursor.getColumnIndexOrThrow("maxSalePrice");
      final int _cursorIndexOfDeliveryCity = _cursor.getColumnIndexOrThrow("deliveryCity");
      final int _cursorIndexOfSaleCount = _cursor.getColumnIndexOrThrow("saleCount");
      final int _cursorIndexOfSaleValue = _cursor.getColumnIndexOrThrow("saleValue");
      final int _cursorIndexOfIncome = _cursor.getColumnIndexOrThrow("income");
      final int _cursorIndexOfUv = _cursor.getColumnIndexOrThrow("uv");
      final int _cursorIndexOfPv = _cursor.getColumnIndexOrThrow("pv");
      final int _cursorIndexOfBuyRatio = _cursor.getColumnIndexOrThrow("buyRatio");
      final int _cursorIndexOfMinCheapRatio = _cursor.getColumnIndexOrThrow("minCheapRatio");
      final int _cursorIndexOfMaxCheapRatio = _cursor.getColumnIndexOrThrow("maxCheapRatio");
      final int _cursorIndexOfCommission = _cursor.getColumnIndexOrThrow("commission");
      final int _cursorIndexOfCommissionRatio = _cursor.getColumnIndexOrThrow("commissionRatio");
      final int _cursorIndexOfImageList = _cursor.getColumnIndexOrThrow("imageList");
      final int _cursorIndexOfServiceList = _cursor.getColumnIndexOrThrow("serviceList");
      final int _cursorIndexOfRefuseRegionList = _cursor.getColumnIndexOrThrow("refuseRegionList");
      final int _cursorIndexOfDetail = _cursor.getColumnIndexOrThrow("detail");
      final int _cursorIndexOfHkDelivery = _cursor.getColumnIndexOrThrow("hkDelivery");
      final int _cursorIndexOfSoldOut = _cursor.getColumnIndexOrThrow("soldOut");
      final int _cursorIndexOfInStore = _cursor.getColumnIndexOrThrow("inStore");
      final int _cursorIndexOfOverseas = _cursor.getColumnIndexOrThrow("overseas");
      final int _cursorIndexOfSingle = _cursor.getColumnIndexOrThrow("single");
      final int _cursorIndexOfTop = _cursor.getColumnIndexOrThrow("top");
      final int _cursorIndexOfOpTime = _cursor.getColumnIndexOrThrow("opTime");
      final int _cursorIndexOfOnline = _cursor.getColumnIndexOrThrow("online");
      final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
      final int _cursorIndexOfInCatalog = _cursor.getColumnIndexOrThrow("inCatalog");
      final int _cursorIndexOfCatalogId = _cursor.getColumnIndexOrThrow("catalogId");
      final int _cursorIndexOfStock = _cursor.getColumnIndexOrThrow("stock");
      final int _cursorIndexOfBusinessLicense = _cursor.getColumnIndexOrThrow("businessLicense");
      final int _cursorIndexOfDbId = _cursor.getColumnIndexOrThrow("dbId");
      final int _cursorIndexOfScene = _cursor.getColumnIndexOrThrow("scene");
      final int _cursorIndexOfIsLiveShop = _cursor.getColumnIndexOrThrow("isLiveShop");
      final int _cursorIndexOfMinShopInitPrice = _cursor.getColumnIndexOrThrow("minShopInitPrice");
      final int _cursorIndexOfMerchantId = _cursor.getColumnIndexOrThrow("merchantId");
      // Presizes the list to the cursor's row count so adding each item does not grow it.
      final List<Shop> _result = new ArrayList<Shop>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Shop _item;
        _item = new Shop();
        _item.id = _cursor.getString(_cursorIndexOfId);
        _item.title = _cursor.getString(_cursorIndexOfTitle);
        _item.cover = _cursor.getString(_cursorIndexOfCover);
        _item.minPrice = _cursor.getString(_cursorIndexOfMinPrice);
        _item.maxPrice = _cursor.getString(_cursorIndexOfMaxPrice);
        _item.minSalePrice = _cursor.getDouble(_cursorIndexOfMinSalePrice);
        _item.maxSalePrice = _cursor.getDouble(_cursorIndexOfMaxSalePrice);
        _item.deliveryCity = _cursor.getString(_cursorIndexOfDeliveryCity);
        _item.saleCount = _cursor.getInt(_cursorIndexOfSaleCount);
        _item.saleValue = _cursor.getString(_cursorIndexOfSaleValue);
        _item.income = _cursor.getString(_cursorIndexOfIncome);
        _item.uv = _cursor.getString(_cursorIndexOfUv);
        _item.pv = _cursor.getString(_cursorIndexOfPv);
        _item.buyRatio = _cursor.getString(_cursorIndexOfBuyRatio);
        _item.minCheapRatio = _cursor.getString(_cursorIndexOfMinCheapRatio);
        _item.maxCheapRatio = _cursor.getString(_cursorIndexOfMaxCheapRatio);
        _item.commission = _cursor.getString(_cursorIndexOfCommission);
        _item.commissionRatio = _cursor.getString(_cursorIndexOfCommissionRatio);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfImageList);
        // Reverses listToString from bind; a NULL column comes back from getString as null, and
        // that null is what the converter receives.
        _item.imageList = StringListConverter.stringToList(_tmp);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfServiceList);
        _item.serviceList = StringListConverter.stringToList(_tmp_1);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfRefuseRegionList);
        _item.refuseRegionList = StringListConverter.stringToList(_tmp_2);
        _item.detail = _cursor.getString(_cursorIndexOfDetail);
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfHkDelivery);
        // Any nonzero integer maps to true, so the 1 written by bind reads back as true and the 0
        // as false.
        _item.hkDelivery = _tmp_3 != 0;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfSoldOut);
        _item.soldOut = _tmp_4 != 0;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfInStore);
        _item.inStore = _tmp_5 != 0;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfOverseas);
        _item.overseas = _tmp_6 != 0;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfSingle);
        _item.single = _tmp_7 != 0;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfTop);
        _item.top = _tmp_8 != 0;
        _item.opTime = _cursor.getLong(_cursorIndexOfOpTime);
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfOnline);
        _item.online = _tmp_9 != 0;
        _item.state = _cursor.getInt(_cursorIndexOfState);
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfInCatalog);
        _item.inCatalog = _tmp_10 != 0;
        _item.catalogId = _cursor.getString(_cursorIndexOfCatalogId);
        _item.stock = _cursor.getLong(_cursorIndexOfStock);
        _item.businessLicense = _cursor.getString(_cursorIndexOfBusinessLicense);
        // dbId holds whatever the row stores, which for a Shop inserted with dbId 0 is the value
        // SQLite put in place of the NULL produced by nullif.
        _item.dbId = _cursor.getInt(_cursorIndexOfDbId);
        _item.scene = _cursor.getInt(_cursorIndexOfScene);
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfIsLiveShop);
        _item.isLiveShop = _tmp_11 != 0;
        _item.minShopInitPrice = _cursor.getString(_cursorIndexOfMinShopInitPrice);
        _item.merchantId = _cursor.getString(_cursorIndexOfMerchantId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query object run on both the return and the exception
      // path; without release the pooled query would not be handed back.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Deletes every row with the given scene inside a transaction; a scene with no rows deletes
   * nothing and the transaction still commits.
   */
  @Override
  public void deleteByScene(int scene) {
    // Takes the shared statement; it is released in finally after the transaction ends, so the
    // next caller gets it back.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByScene.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Binding here replaces the scene value left on the reused statement by any earlier call.
      _stmt.bindLong(_argIndex, scene);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByScene.release(_stmt);
    }
  }

  /**
   * Varargs form of insertAll with the same single transaction and replace-on-conflict behaviour;
   * called with no arguments it writes nothing.
   */
  @Override
  public void insert(Shop... obj) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfShop.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes each given Shop by its dbId in one transaction; handleMultiple runs the DELETE once
   * per element, and a dbId that matches no row simply deletes nothing.
   */
  @Override
  public void delete(Shop... obj) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfShop.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
