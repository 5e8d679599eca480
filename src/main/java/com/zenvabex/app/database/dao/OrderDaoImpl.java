/*
 * Maps Order objects to the BOrder table through Room and back. The constructor builds statement
 * adapters bound to one RoomDatabase: inserts use INSERT OR REPLACE over twenty columns, deletes
 * match dbId, and clear reuses one shared statement that empties the table. On the way in, dates
 * pass through DateConverter.toTimestamp, the sku list through SkuListConverter, and booleans
 * become 1 or 0; getAll reverses each conversion column by column. Every write runs in its own
 * transaction that commits only after the work succeeds, and every read closes its cursor and
 * releases its pooled query in a finally block.
 */
package com.zenvabex.app.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenvabex.app.model.Order;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class OrderDaoImpl implements OrderDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfOrder;

  private final EntityDeletionOrUpdateAdapter<Order> __deletionAdapterOfOrder;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public OrderDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Binds all twenty Order columns in the order of the column list; every index below must stay
    // aligned with createQuery.
    this.__insertionAdapterOfOrder = new EntityInsertionAdapter<Order>(__db) {
      @Override
      public String createQuery() {
        // nullif maps a dbId of 0 to NULL while other values are stored as given; OR REPLACE
        // overwrites a row that conflicts on a key rather than aborting the insert.
        return "INSERT OR REPLACE INTO `BOrder`(`id`,`type`,`time`,`expireTime`,`receivedTime`,`state`,`skuList`,`showExpress`,`income`,`remark`,`price`,`freightFee`,`master`,`reason`,`closeTime`,`refuseTime`,`successTime`,`dbId`,`serverTime`,`merchantId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Order value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        stmt.bindLong(2, value.type);
        // Date fields are stored as long values through DateConverter.toTimestamp and read back
        // with DateConverter.toDate in getAll, so both directions must use the same conversion.
        stmt.bindLong(3, com.zenvabex.app.database.converters.DateConverter.toTimestamp(value.time));
        stmt.bindLong(4, com.zenvabex.app.database.converters.DateConverter.toTimestamp(value.expireTime));
        stmt.bindLong(5, com.zenvabex.app.database.converters.DateConverter.toTimestamp(value.receivedTime));
        stmt.bindLong(6, value.state);
        final String _tmp_3;
        // skuList is flattened into one string column; a null result from the converter is bound
        // as SQL NULL, and getAll rebuilds the list with stringToSkuList.
        _tmp_3 = com.zenvabex.app.database.converters.SkuListConverter.skuListToString(value.skuList);
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_3);
        }
        final int _tmp_4;
        // Booleans are stored as integers, true as 1 and false as 0; getAll reads any nonzero
        // value back as true.
        _tmp_4 = value.showExpress ? 1 : 0;
        stmt.bindLong(8, _tmp_4);
        // income is the only real-valued column; price and freightFee below are kept as strings.
        stmt.bindDouble(9, value.income);
        if (value.remark == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.remark);
        }
        if (value.price == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.price);
        }
        if (value.freightFee == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.freightFee);
        }
        final int _tmp_5;
        _tmp_5 = value.master ? 1 : 0;
        stmt.bindLong(13, _tmp_5);
        if (value.reason == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.reason);
        }
        stmt.bindLong(15, com.zenvabex.app.database.converters.DateConverter.toTimestamp(value.closeTime));
        stmt.bindLong(16, com.zenvabex.app.database.converters.DateConverter.toTimestamp(value.refuseTime));
        stmt.bindLong(17, com.zenvabex.app.database.converters.DateConverter.toTimestamp(value.successTime));
        // dbId fills the nullif slot at index 18; serverTime is bound as a plain long, not run
        // through DateConverter.
        stmt.bindLong(18, value.dbId);
        stmt.bindLong(19, value.serverTime);
        if (value.merchantId == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.merchantId);
        }
      }
    };
    // Deletes match on dbId only; the other Order fields are ignored.
    this.__deletionAdapterOfOrder = new EntityDeletionOrUpdateAdapter<Order>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `BOrder` WHERE `dbId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Order value) {
        stmt.bindLong(1, value.dbId);
      }
    };
    new EntityDeletionOrUpdateAdapter<Order>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `BOrder` SET `id` = ?,`type` = ?,`time` = ?,`expireTime` = ?,`receivedTime` = ?,`state` = ?,`skuList` = ?,`showExpress` = ?,`income` = ?,`remark` = ?,`price` = ?,`freightFee` = ?,`master` = ?,`reason` = ?,`closeTime` = ?,`refuseTime` = ?,`successTime` = ?,`dbId` = ?,`serverTime` = ?,`merchantId` = ? WHERE `dbId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Order value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        stmt.bindLong(2, value.type);
        stmt.bindLong(3, com.zenvabex.app.database.converters.DateConverter.toTimestamp(value.time));
        stmt.bindLong(4, com.zenvabex.app.database.converters.DateConverter.toTimestamp(value.expireTime));
        stmt.bindLong(5, com.zenvabex.app.database.converters.DateConverter.toTimestamp(value.receivedTime));
        stmt.bindLong(6, value.state);
        final String _tmp_3;
        _tmp_3 = com.zenvabex.app.database.converters.SkuListConverter.skuListToString(value.skuList);
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_3);
        }
        final int _tmp_4;
        _tmp_4 = value.showExpress ? 1 : 0;
        stmt.bindLong(8, _tmp_4);
        stmt.bindDouble(9, value.income);
        if (value.remark == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.remark);
        }
        if (value.price == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.price);
        }
        if (value.freightFee == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.freightFee);
        }
        final int _tmp_5;
        _tmp_5 = value.master ? 1 : 0;
        stmt.bindLong(13, _tmp_5);
        if (value.reason == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.reason);
        }
        stmt.bindLong(15, com.zenvabex.app.database.converters.DateConverter.toTimestamp(value.closeTime));
        stmt.bindLong(16, com.zenvabex.app.database.converters.DateConverter.toTimestamp(value.refuseTime));
        stmt.bindLong(17, com.zenvabex.app.database.converters.DateConverter.toTimestamp(value.successTime));
        stmt.bindLong(18, value.dbId);
        stmt.bindLong(19, value.serverTime);
        if (value.merchantId == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.merchantId);
        }
        stmt.bindLong(21, value.dbId);
      }
    };
    // Prepared once and reused by every clear call; each acquire must be matched by a release.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from BOrder";
        return _query;
      }
    };
  }

  /**
   * Reads every BOrder row into a new list; an empty table yields an empty list.
   */
  @Override
  public List<Order> getAll() {
    final String _sql = "select * from BOrder";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Each column index is looked up once; if the result lacks any of the twenty names,
      // getColumnIndexOrThrow throws before rows are read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final int _cursorIndexOfExpireTime = _cursor.getColumnIndexOrThrow("expireTime");
      final int _cursorIndexOfReceivedTime = _cursor.getColumnIndexOrThrow("receivedTime");
      final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
      final int _cursorIndexOfSkuList = _cursor.getColumnIndexOrThrow("skuList");
      final int _cursorIndexOfShowExpress = _cursor.getColumnIndexOrThrow("showExpress");
      final int _cursorIndexOfIncome = _cursor.getColumnIndexOrThrow("income");
      final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("remark");
      final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("price");
      final int _cursorIndexOfFreightFee = _cursor.getColumnIndexOrThrow("freightFee");
      final int _cursorIndexOfMaster = _cursor.getColumnIndexOrThrow("master");
      final int _cursorIndexOfReason = _cursor.getColumnIndexOrThrow("reason");
      final int _cursorIndexOfCloseTime = _cursor.getColumnIndexOrThrow("closeTime");
      final int _cursorIndexOfRefuseTime = _cursor.getColumnIndexOrThrow("refuseTime");
      final int _cursorIndexOfSuccessTime = _cursor.getColumnIndexOrThrow("successTime");
      final int _cursorIndexOfDbId = _cursor.getColumnIndexOrThrow("dbId");
      final int _cursorIndexOfServerTime = _cursor.getColumnIndexOrThrow("serverTime");
      final int _cursorIndexOfMerchantId = _cursor.getColumnIndexOrThrow("merchantId");
      // Presized to the cursor's row count, e.g. 12 rows give capacity 12.
      final List<Order> _result = new ArrayList<Order>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Order _item;
        _item = new Order();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.id = _tmpId;
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.type = _tmpType;
        // Time columns are read as long and turned back into dates through the same converter used
        // on insert.
        _item.time = com.zenvabex.app.database.converters.DateConverter.toDate(_cursor.getLong(_cursorIndexOfTime));
        _item.expireTime = com.zenvabex.app.database.converters.DateConverter.toDate(_cursor.getLong(_cursorIndexOfExpireTime));
        _item.receivedTime = com.zenvabex.app.database.converters.DateConverter.toDate(_cursor.getLong(_cursorIndexOfReceivedTime));
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        _item.state = _tmpState;
        final String _tmp_3;
        // The stored string goes to stringToSkuList, the inverse of the converter used when
        // binding.
        _tmp_3 = _cursor.getString(_cursorIndexOfSkuList);
        _item.skuList = com.zenvabex.app.database.converters.SkuListConverter.stringToSkuList(_tmp_3);
        final boolean _tmpShowExpress;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfShowExpress);
        // Any nonzero stored value counts as true, so 1 and 2 both read as true and only 0 reads
        // as false.
        _tmpShowExpress = _tmp_4 != 0;
        _item.showExpress = _tmpShowExpress;
        final double _tmpIncome;
        _tmpIncome = _cursor.getDouble(_cursorIndexOfIncome);
        _item.income = _tmpIncome;
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        _item.remark = _tmpRemark;
        final String _tmpPrice;
        _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        _item.price = _tmpPrice;
        final String _tmpFreightFee;
        _tmpFreightFee = _cursor.getString(_cursorIndexOfFreightFee);
        _item.freightFee = _tmpFreightFee;
        final boolean _tmpMaster;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfMaster);
        _tmpMaster = _tmp_5 != 0;
        _item.master = _tmpMaster;
        final String _tmpReason;
        _tmpReason = _cursor.getString(_cursorIndexOfReason);
        _item.reason = _tmpReason;
        _item.closeTime = com.zenvabex.app.database.converters.DateConverter.toDate(_cursor.getLong(_cursorIndexOfCloseTime));
        _item.refuseTime = com.zenvabex.app.database.converters.DateConverter.toDate(_cursor.getLong(_cursorIndexOfRefuseTime));
        _item.successTime = com.zenvabex.app.database.converters.DateConverter.toDate(_cursor.getLong(_cursorIndexOfSuccessTime));
        final int _tmpDbId;
        _tmpDbId = _cursor.getInt(_cursorIndexOfDbId);
        _item.dbId = _tmpDbId;
        final long _tmpServerTime;
        // serverTime is read back as a raw long, mirroring how bind writes it.
        _tmpServerTime = _cursor.getLong(_cursorIndexOfServerTime);
        _item.serverTime = _tmpServerTime;
        final String _tmpMerchantId;
        _tmpMerchantId = _cursor.getString(_cursorIndexOfMerchantId);
        _item.merchantId = _tmpMerchantId;
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs whether mapping succeeds or throws, so the cursor is closed and the pooled query
      // released.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Removes every BOrder row inside a transaction; the shared statement is acquired before it
   * begins and released after it ends.
   */
  @Override
  public void clear() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // Without this mark endTransaction rolls back, so an exception from executeUpdateDelete
      // leaves the table untouched.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  /**
   * Inserts the whole list in one transaction; if binding or executing any element throws, none of
   * the list is committed.
   */
  @Override
  public void insertAll(List<Order> list) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfOrder.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Varargs form of insertAll, with the same single transaction and replace-on-conflict behaviour.
   */
  @Override
  public void insert(Order... obj) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfOrder.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each object by its dbId within one transaction; a dbId matching no row deletes nothing
   * and raises no error.
   */
  @Override
  public void delete(Order... obj) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfOrder.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
