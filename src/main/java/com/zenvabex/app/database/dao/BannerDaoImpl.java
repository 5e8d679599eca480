/*
 * Implements BannerDao by binding Banner fields into SQL and rebuilding Banner objects from cursor
 * rows. Inserts replace conflicting rows, deletes match on dbId alone, and deleteAll uses one
 * reusable statement. Each write runs in its own transaction that commits only if no exception
 * escapes. getAll reads every row whatever its scene and frees the cursor and query in finally.
 */
package com.zenvabex.app.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenvabex.app.model.Banner;

import java.util.ArrayList;
import java.util.List;

public final class BannerDaoImpl implements BannerDao {
  /**
   * Database used for every transaction, adapter and query in this class.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Banner> __insertionAdapterOfBanner;

  private final EntityDeletionOrUpdateAdapter<Banner> __deletionAdapterOfBanner;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public BannerDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBanner = new EntityInsertionAdapter<Banner>(__db) {
      @Override
      public String createQuery() {
        // A dbId of 0 is stored as NULL so SQLite picks the key for a new banner; any other dbId
        // is kept, and OR REPLACE overwrites the row it conflicts with.
        return "INSERT OR REPLACE INTO `Banner`(`id`,`redirectUrl`,`imageUrl`,`dbId`,`scene`) VALUES (?,?,?,nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Banner value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.redirectUrl == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.redirectUrl);
        }
        if (value.imageUrl == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.imageUrl);
        }
        stmt.bindLong(4, value.dbId);
        // scene is an int that is bound as a long here and read back with getInt.
        stmt.bindLong(5, value.scene);
      }
    };
    this.__deletionAdapterOfBanner = new EntityDeletionOrUpdateAdapter<Banner>(__db) {
      @Override
      public String createQuery() {
        // Deletes by dbId only; the other fields of the passed Banner are ignored.
        return "DELETE FROM `Banner` WHERE `dbId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Banner value) {
        stmt.bindLong(1, value.dbId);
      }
    };
    new EntityDeletionOrUpdateAdapter<Banner>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `Banner` SET `id` = ?,`redirectUrl` = ?,`imageUrl` = ?,`dbId` = ?,`scene` = ? WHERE `dbId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Banner value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.redirectUrl == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.redirectUrl);
        }
        if (value.imageUrl == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.imageUrl);
        }
        stmt.bindLong(4, value.dbId);
        stmt.bindLong(5, value.scene);
        stmt.bindLong(6, value.dbId);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from banner";
        return _query;
      }
    };
  }

  /**
   * All banners go in one transaction, so a failure stores none of them; new dbIds are not copied
   * back into the objects.
   */
  @Override
  public void insert(Banner... banner) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfBanner.insert(banner);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(Banner... obj) {
    __db.beginTransaction();
    try {
      // The count of matched rows is discarded, so banners that are not stored are skipped
      // silently.
      __deletionAdapterOfBanner.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List form of insert with the same all-or-nothing transaction.
   */
  @Override
  public void insertAll(List<Banner> newBanner) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfBanner.insert(newBanner);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties the table in one transaction; the shared statement is released in finally so later
   * calls can reuse it.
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
   * Returns every banner in no set order, or an empty list when the table is empty.
   */
  @Override
  public List<Banner> getAll() {
    final String _sql = "select * from banner";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfRedirectUrl = _cursor.getColumnIndexOrThrow("redirectUrl");
      final int _cursorIndexOfImageUrl = _cursor.getColumnIndexOrThrow("imageUrl");
      final int _cursorIndexOfDbId = _cursor.getColumnIndexOrThrow("dbId");
      final int _cursorIndexOfScene = _cursor.getColumnIndexOrThrow("scene");
      // The list is sized to the row count up front; moveToNext then walks each row once, starting
      // from before the first.
      final List<Banner> _result = new ArrayList<Banner>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Banner _item;
        _item = new Banner();
        _item.id = _cursor.getString(_cursorIndexOfId);
        _item.redirectUrl = _cursor.getString(_cursorIndexOfRedirectUrl);
        _item.imageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        _item.dbId = _cursor.getInt(_cursorIndexOfDbId);
        _item.scene = _cursor.getInt(_cursorIndexOfScene);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
