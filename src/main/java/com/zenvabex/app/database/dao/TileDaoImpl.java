/*
 * Writes Tile objects into the Tile table and reads them back through the given RoomDatabase.
 * Single and batch inserts share one INSERT OR REPLACE adapter, and deletes match rows by dbId.
 * deleteAll reuses one prepared statement that empties the table. getAll builds a fresh Tile for
 * each row, so the caller owns objects that are not linked to the database.
 */
package com.zenvabex.app.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenvabex.app.model.Tile;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class TileDaoImpl implements TileDao {
  private final RoomDatabase __db;

  /**
   * This single adapter serves both insert and insertAll, so the tile column order is fixed in one
   * place.
   */
  private final EntityInsertionAdapter __insertionAdapterOfTile;

  private final EntityDeletionOrUpdateAdapter<Tile> __deletionAdapterOfTile;

  /**
   * This statement is shared across calls; deleteAll must release it after every use, including a
   * failed one.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TileDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTile = new EntityInsertionAdapter<Tile>(__db) {
      @Override
      public String createQuery() {
        // A dbId of 0 reaches the table as NULL through nullif. A tile whose dbId clashes on a
        // unique key, such as an existing 3, replaces that row instead of raising a constraint
        // error.
        return "INSERT OR REPLACE INTO `Tile`(`id`,`imageUrl`,`redirectUrl`,`dbId`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Tile value) {
        // The id, imageUrl and redirectUrl strings may be null. Each null is bound with bindNull
        // so that bindString never receives a null.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.imageUrl == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.imageUrl);
        }
        if (value.redirectUrl == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.redirectUrl);
        }
        stmt.bindLong(4, value.dbId);
      }
    };
    this.__deletionAdapterOfTile = new EntityDeletionOrUpdateAdapter<Tile>(__db) {
      @Override
      public String createQuery() {
        // Only dbId identifies the row to remove. A tile with a matching id but an unsaved dbId of
        // 0 removes no row unless a row with dbId 0 exists.
        return "DELETE FROM `Tile` WHERE `dbId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Tile value) {
        stmt.bindLong(1, value.dbId);
      }
    };
    new EntityDeletionOrUpdateAdapter<Tile>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `Tile` SET `id` = ?,`imageUrl` = ?,`redirectUrl` = ?,`dbId` = ? WHERE `dbId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Tile value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.imageUrl == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.imageUrl);
        }
        if (value.redirectUrl == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.redirectUrl);
        }
        stmt.bindLong(4, value.dbId);
        stmt.bindLong(5, value.dbId);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from tile";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<Tile> tiles) {
    // The whole list is written in one transaction, so an exception on any tile leaves none of the
    // list stored.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTile.insert(tiles);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The shared statement is acquired before the transaction opens and released after it ends, in
    // that order, in the finally block.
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

  @Override
  public List<Tile> getAll() {
    final String _sql = "select * from tile";
    // The query has no bind arguments, and the pooled query object is released after the cursor is
    // closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are resolved once by name. A column missing from the result throws before
      // any row is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfImageUrl = _cursor.getColumnIndexOrThrow("imageUrl");
      final int _cursorIndexOfRedirectUrl = _cursor.getColumnIndexOrThrow("redirectUrl");
      final int _cursorIndexOfDbId = _cursor.getColumnIndexOrThrow("dbId");
      // The capacity comes from the row count, and an empty table returns an empty list.
      final List<Tile> _result = new ArrayList<Tile>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Tile _item;
        _item = new Tile();
        _item.id = _cursor.getString(_cursorIndexOfId);
        _item.imageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        _item.redirectUrl = _cursor.getString(_cursorIndexOfRedirectUrl);
        _item.dbId = _cursor.getInt(_cursorIndexOfDbId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(Tile... obj) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfTile.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(Tile... obj) {
    __db.beginTransaction();
    try {
      // Each tile is deleted by its dbId within one transaction. Tiles with no matching row are
      // passed over, and the returned row count is not used.
      __deletionAdapterOfTile.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
