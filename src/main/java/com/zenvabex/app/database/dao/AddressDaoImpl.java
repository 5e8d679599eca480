/*
 * Implements AddressDao against a RoomDatabase by binding Address fields into SQL and mapping
 * cursor rows back into Address objects. The constructor builds an insertion adapter, a
 * delete-by-dbId adapter and one reusable statement per parameterised write, all tied to the same
 * __db. Every write runs inside a transaction that commits only once setTransactionSuccessful has
 * run, so an exception rolls it back, and any shared statement is released in finally. Reads open
 * a cursor on a pooled query, build Address objects column by column and close both whatever
 * happens.
 */
package com.zenvabex.app.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenvabex.app.model.Address;

import java.util.ArrayList;
import java.util.List;

public final class AddressDaoImpl implements AddressDao {
  /**
   * Database that every adapter and statement below is bound to; it also opens the transactions
   * and cursors used by each method.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole Address rows with INSERT OR REPLACE; used by both insert and insertAll.
   */
  private final EntityInsertionAdapter<Address> __insertionAdapterOfAddress;

  /**
   * Deletes the row matching the dbId of each given Address; no other field is compared.
   */
  private final EntityDeletionOrUpdateAdapter<Address> __deletionAdapterOfAddress;

  /**
   * Reusable statement for updateIdentity; it must be acquired before use and released afterwards
   * so the next call can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateIdentity;

  /**
   * Reusable statement for deleteById, acquired and released around each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  /**
   * Reusable statement for deleteAll, acquired and released around each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Reusable statement for deleteByLogin, acquired and released around each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByLogin;

  /**
   * Builds every adapter and statement against the same database; each one supplies its SQL
   * through createQuery.
   */
  public AddressDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAddress = new EntityInsertionAdapter<Address>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL when dbId is 0, letting SQLite pick the key for a new row; any
        // other dbId is written as is, and OR REPLACE overwrites the row it conflicts with instead
        // of failing.
        return "INSERT OR REPLACE INTO `Address`(`id`,`name`,`phone`,`region`,`detail`,`def`,`idName`,`idNumber`,`dbId`,`selected`,`login`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Address value) {
        // A nullable text field binds NULL when the Java field is null, because binding a null
        // string is not allowed; the same pattern repeats for each text column.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.phone == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.phone);
        }
        if (value.region == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.region);
        }
        if (value.detail == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.detail);
        }
        final int _tmp;
        // Booleans are stored as 1 or 0; the readers below turn any nonzero value back into true.
        _tmp = value.def ? 1 : 0;
        stmt.bindLong(6, _tmp);
        if (value.idName == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.idName);
        }
        if (value.idNumber == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.idNumber);
        }
        // dbId is bound raw here; the nullif in the SQL is what turns 0 into NULL.
        stmt.bindLong(9, value.dbId);
        final int _tmp_1;
        _tmp_1 = value.selected ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.login ? 1 : 0;
        stmt.bindLong(11, _tmp_2);
      }
    };
    // Delete adapter keyed on dbId alone, so two Address objects with equal fields but different
    // dbId values delete different rows.
    this.__deletionAdapterOfAddress = new EntityDeletionOrUpdateAdapter<Address>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Address` WHERE `dbId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Address value) {
        // Only the key is bound, so an Address still holding dbId 0 matches no stored row unless a
        // row with dbId 0 exists.
        stmt.bindLong(1, value.dbId);
      }
    };
    new EntityDeletionOrUpdateAdapter<Address>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `Address` SET `id` = ?,`name` = ?,`phone` = ?,`region` = ?,`detail` = ?,`def` = ?,`idName` = ?,`idNumber` = ?,`dbId` = ?,`selected` = ?,`login` = ? WHERE `dbId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Address value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.phone == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.phone);
        }
        if (value.region == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.region);
        }
        if (value.detail == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.detail);
        }
        final int _tmp;
        _tmp = value.def ? 1 : 0;
        stmt.bindLong(6, _tmp);
        if (value.idName == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.idName);
        }
        if (value.idNumber == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.idNumber);
        }
        stmt.bindLong(9, value.dbId);
        final int _tmp_1;
        _tmp_1 = value.selected ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.login ? 1 : 0;
        stmt.bindLong(11, _tmp_2);
        stmt.bindLong(12, value.dbId);
      }
    };
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update Address set def = ? where id = ?";
        return _query;
      }
    };
    // Parameter order is idName, idNumber, then id, which matches bind indexes 1, 2 and 3 in
    // updateIdentity.
    this.__preparedStmtOfUpdateIdentity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update Address set idName = ?, idNumber = ? where id = ?";
        return _query;
      }
    };
    // Deletes by the id column, not by dbId, so every row sharing that id is removed.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from address where id = ?";
        return _query;
      }
    };
    // Unfiltered delete used by deleteAll.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from address";
        return _query;
      }
    };
    // Deletes by login flag, bound as 1 or 0 in deleteByLogin.
    this.__preparedStmtOfDeleteByLogin = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from address where login = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts all given addresses in one transaction, so if any row fails, none is kept.
   */
  @Override
  public void insert(Address... newAddress) {
    __db.beginTransaction();
    try {
      // Generated keys are not written back, so each passed Address keeps the dbId it had, which
      // is 0 for a new one.
      __insertionAdapterOfAddress.insert(newAddress);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(Address... obj) {
    __db.beginTransaction();
    try {
      // The row count from handleMultiple is dropped, so deleting an address that is not stored
      // passes silently.
      __deletionAdapterOfAddress.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List form of insert with the same all-or-nothing transaction; an empty list commits a
   * transaction that writes no rows.
   */
  @Override
  public void insertAll(List<Address> newAddress) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfAddress.insert(newAddress);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns how many rows had this id, so 0 means no address matched; a null id binds NULL, and id
   * = NULL matches no row, so the result is 0.
   */
  @Override
  public int updateIdentity(String id, String name, String number) {
    // The statement is taken before the transaction starts and is given back only after the
    // transaction ends, in the finally block.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIdentity.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (name == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, name);
      }
      _argIndex = 2;
      if (number == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, number);
      }
      _argIndex = 3;
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, id);
      }
      // executeUpdateDelete counts the changed rows; every row with this id is updated whatever
      // its login flag, so two matches return 2.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // If setTransactionSuccessful has not run, endTransaction rolls the update back; release
      // then frees the statement for reuse.
      __db.endTransaction();
      __preparedStmtOfUpdateIdentity.release(_stmt);
    }
  }

  /**
   * Removes every row, both login = 1 and login = 0.
   */
  @Override
  public void deleteAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Returns the first row flagged login = 1, or null when none exists.
   */
  @Override
  public Address getLoggedInAddress() {
    final String _sql = "select * from address where login = 1 limit 1";
    // The SQL has no parameters, so the query is acquired with 0 bind arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // getColumnIndexOrThrow throws if the result lacks a column, so a schema mismatch fails here
      // before any field is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
      final int _cursorIndexOfRegion = _cursor.getColumnIndexOrThrow("region");
      final int _cursorIndexOfDetail = _cursor.getColumnIndexOrThrow("detail");
      final int _cursorIndexOfDef = _cursor.getColumnIndexOrThrow("def");
      final int _cursorIndexOfIdName = _cursor.getColumnIndexOrThrow("idName");
      final int _cursorIndexOfIdNumber = _cursor.getColumnIndexOrThrow("idNumber");
      final int _cursorIndexOfDbId = _cursor.getColumnIndexOrThrow("dbId");
      final int _cursorIndexOfSelected = _cursor.getColumnIndexOrThrow("selected");
      final int _cursorIndexOfLogin = _cursor.getColumnIndexOrThrow("login");
      final Address _result;
      // moveToFirst is false for an empty result, which yields null rather than an empty Address.
      if (_cursor.moveToFirst()) {
        _result = new Address();
        _result.id = _cursor.getString(_cursorIndexOfId);
        _result.name = _cursor.getString(_cursorIndexOfName);
        _result.phone = _cursor.getString(_cursorIndexOfPhone);
        _result.region = _cursor.getString(_cursorIndexOfRegion);
        _result.detail = _cursor.getString(_cursorIndexOfDetail);
        final int _tmp;
        // Integer flags map to booleans: 0 becomes false and any other value becomes true.
        _tmp = _cursor.getInt(_cursorIndexOfDef);
        _result.def = _tmp != 0;
        _result.idName = _cursor.getString(_cursorIndexOfIdName);
        _result.idNumber = _cursor.getString(_cursorIndexOfIdNumber);
        _result.dbId = _cursor.getInt(_cursorIndexOfDbId);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSelected);
        _result.selected = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfLogin);
        _result.login = _tmp_2 != 0;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the pooled query are released even when reading a column throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Works like getLoggedInAddress but takes a saved (login = 0) row with def = 1; it returns null
   * when no saved address is marked default, and with several marked, the query sets no order for
   * which one comes first.
   */
  @Override
  public Address getDefaultAddress() {
    final String _sql = "select * from address where def = 1 and login = 0 limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
      final int _cursorIndexOfRegion = _cursor.getColumnIndexOrThrow("region");
      final int _cursorIndexOfDetail = _cursor.getColumnIndexOrThrow("detail");
      final int _cursorIndexOfDef = _cursor.getColumnIndexOrThrow("def");
      final int _cursorIndexOfIdName = _cursor.getColumnIndexOrThrow("idName");
      final int _cursorIndexOfIdNumber = _cursor.getColumnIndexOrThrow("idNumber");
      final int _cursorIndexOfDbId = _cursor.getColumnIndexOrThrow("dbId");
      final int _cursorIndexOfSelected = _cursor.getColumnIndexOrThrow("selected");
      final int _cursorIndexOfLogin = _cursor.getColumnIndexOrThrow("login");
      final Address _result;
      if (_cursor.moveToFirst()) {
        _result = new Address();
        _result.id = _cursor.getString(_cursorIndexOfId);
        _result.name = _cursor.getString(_cursorIndexOfName);
        _result.phone = _cursor.getString(_cursorIndexOfPhone);
        _result.region = _cursor.getString(_cursorIndexOfRegion);
        _result.detail = _cursor.getString(_cursorIndexOfDetail);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDef);
        _result.def = _tmp != 0;
        _result.idName = _cursor.getString(_cursorIndexOfIdName);
        _result.idNumber = _cursor.getString(_cursorIndexOfIdNumber);
        _result.dbId = _cursor.getInt(_cursorIndexOfDbId);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSelected);
        _result.selected = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfLogin);
        _result.login = _tmp_2 != 0;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Removes every row with this id whatever its login flag; a null id binds NULL, which matches no
   * row, so nothing is removed.
   */
  @Override
  public void deleteById(String id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, id);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  /**
   * Passing true removes the logged-in rows (login = 1), and false removes the saved list (login =
   * 0).
   */
  @Override
  public void deleteByLogin(boolean login) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByLogin.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final int _tmp;
      _tmp = login ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByLogin.release(_stmt);
    }
  }

  /**
   * Returns the saved addresses (login = 0) in no set order; with no such rows it returns an empty
   * list, never null.
   */
  @Override
  public List<Address> getAll() {
    final String _sql = "select * from address where login = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
      final int _cursorIndexOfRegion = _cursor.getColumnIndexOrThrow("region");
      final int _cursorIndexOfDetail = _cursor.getColumnIndexOrThrow("detail");
      final int _cursorIndexOfDef = _cursor.getColumnIndexOrThrow("def");
      final int _cursorIndexOfIdName = _cursor.getColumnIndexOrThrow("idName");
      final int _cursorIndexOfIdNumber = _cursor.getColumnIndexOrThrow("idNumber");
      final int _cursorIndexOfDbId = _cursor.getColumnIndexOrThrow("dbId");
      final int _cursorIndexOfSelected = _cursor.getColumnIndexOrThrow("selected");
      final int _cursorIndexOfLogin = _cursor.getColumnIndexOrThrow("login");
      // Capacity is preset to the row count so adding items never resizes the list.
      final List<Address> _result = new ArrayList<Address>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once, the first
      // included.
      while(_cursor.moveToNext()) {
        final Address _item;
        _item = new Address();
        _item.id = _cursor.getString(_cursorIndexOfId);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.phone = _cursor.getString(_cursorIndexOfPhone);
        _item.region = _cursor.getString(_cursorIndexOfRegion);
        _item.detail = _cursor.getString(_cursorIndexOfDetail);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDef);
        _item.def = _tmp != 0;
        _item.idName = _cursor.getString(_cursorIndexOfIdName);
        _item.idNumber = _cursor.getString(_cursorIndexOfIdNumber);
        _item.dbId = _cursor.getInt(_cursorIndexOfDbId);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSelected);
        _item.selected = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfLogin);
        _item.login = _tmp_2 != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
