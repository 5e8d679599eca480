/*
 * Persists Catalog rows through Room: the constructor builds reusable statement adapters bound to
 * one RoomDatabase, and every write method runs one of them inside its own transaction. Inserts go
 * through an INSERT OR REPLACE adapter, deletes through a DELETE keyed on dbId, and deleteAll
 * through a shared prepared statement that empties the table. Reads run select queries, look up
 * column positions once and copy each cursor row into a new Catalog, closing the cursor and
 * releasing the pooled query in a finally block.
 */
package com.zenvabex.app.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenvabex.app.model.Catalog;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class CatalogDaoImpl implements CatalogDao {
  /**
   * Database that owns every statement here; each transaction below begins and ends on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfCatalog;

  private final EntityDeletionOrUpdateAdapter<Catalog> __deletionAdapterOfCatalog;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public CatalogDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Binds the five Catalog fields in column order; parameter indexes start at 1 and must stay
    // aligned with the column list in createQuery.
    this.__insertionAdapterOfCatalog = new EntityInsertionAdapter<Catalog>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE overwrites a row that conflicts on a key instead of failing; nullif turns a
        // dbId of 0 into NULL, so dbId 7 is written as 7 but dbId 0 is written as NULL.
        return "INSERT OR REPLACE INTO `Catalog`(`id`,`name`,`amount`,`dbId`,`scene`) VALUES (?,?,?,nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Catalog value) {
        // Nullable strings are bound as SQL NULL explicitly rather than passed to bindString.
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
        // The int fields have no null case and are widened to long; dbId goes to parameter 4, the
        // nullif slot.
        stmt.bindLong(3, value.amount);
        stmt.bindLong(4, value.dbId);
        stmt.bindLong(5, value.scene);
      }
    };
    // Matches rows by dbId alone, so the other fields of the passed Catalog play no part in a
    // delete.
    this.__deletionAdapterOfCatalog = new EntityDeletionOrUpdateAdapter<Catalog>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Catalog` WHERE `dbId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Catalog value) {
        stmt.bindLong(1, value.dbId);
      }
    };
    new EntityDeletionOrUpdateAdapter<Catalog>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `Catalog` SET `id` = ?,`name` = ?,`amount` = ?,`dbId` = ?,`scene` = ? WHERE `dbId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Catalog value) {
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
        stmt.bindLong(3, value.amount);
        stmt.bindLong(4, value.dbId);
        stmt.bindLong(5, value.scene);
        stmt.bindLong(6, value.dbId);
      }
    };
    // Shared so repeated deleteAll calls reuse one compiled statement; each acquire must be paired
    // with a release.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from catalog";
        return _query;
      }
    };
  }

  /**
   * Returns every row in a new list, which is empty but not null when the table has no rows.
   */
  @Override
  public List<Catalog> getAll() {
    final String _sql = "select * from catalog";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are resolved once before the loop; a missing column makes
      // getColumnIndexOrThrow throw before any row is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfAmount = _cursor.getColumnIndexOrThrow("amount");
      final int _cursorIndexOfDbId = _cursor.getColumnIndexOrThrow("dbId");
      final int _cursorIndexOfScene = _cursor.getColumnIndexOrThrow("scene");
      // Presized from the row count, e.g. 3 rows give capacity 3 and three loop passes.
      final List<Catalog> _result = new ArrayList<Catalog>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Catalog _item;
        _item = new Catalog();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.id = _tmpId;
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.name = _tmpName;
        final int _tmpAmount;
        _tmpAmount = _cursor.getInt(_cursorIndexOfAmount);
        _item.amount = _tmpAmount;
        final int _tmpDbId;
        _tmpDbId = _cursor.getInt(_cursorIndexOfDbId);
        _item.dbId = _tmpDbId;
        final int _tmpScene;
        _tmpScene = _cursor.getInt(_cursorIndexOfScene);
        _item.scene = _tmpScene;
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on success or exception, so the cursor is closed and the pooled query returned in
      // both cases.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is taken before the transaction begins and released only after it ends, in the
    // finally block.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // endTransaction commits only when this mark was set; if executeUpdateDelete throws, the
      // delete is rolled back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public List<Catalog> getByScene(int scene) {
    final String _sql = "select * from catalog where scene = ?";
    // Sized for one argument; the scene value binds at index 1, the only placeholder in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, scene);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfAmount = _cursor.getColumnIndexOrThrow("amount");
      final int _cursorIndexOfDbId = _cursor.getColumnIndexOrThrow("dbId");
      final int _cursorIndexOfScene = _cursor.getColumnIndexOrThrow("scene");
      final List<Catalog> _result = new ArrayList<Catalog>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Catalog _item;
        _item = new Catalog();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.id = _tmpId;
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.name = _tmpName;
        final int _tmpAmount;
        _tmpAmount = _cursor.getInt(_cursorIndexOfAmount);
        _item.amount = _tmpAmount;
        final int _tmpDbId;
        _tmpDbId = _cursor.getInt(_cursorIndexOfDbId);
        _item.dbId = _tmpDbId;
        final int _tmpScene;
        _tmpScene = _cursor.getInt(_cursorIndexOfScene);
        _item.scene = _tmpScene;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Wraps the whole list in one transaction, so an exception part way through leaves none of its
   * rows committed; an empty list commits nothing.
   */
  @Override
  public void insertAll(List<Catalog> data) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfCatalog.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same as insertAll for a varargs array; a Catalog that conflicts on an existing key replaces
   * that row.
   */
  @Override
  public void insert(Catalog... obj) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfCatalog.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each given object by its dbId in one transaction; an object whose dbId matches no row
   * is passed over without error.
   */
  @Override
  public void delete(Catalog... obj) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfCatalog.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
