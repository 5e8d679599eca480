/*
 * Stores Stage objects as rows of the Stage table and reads them back, all through the
 * RoomDatabase passed to the constructor. insert and insertAll share one INSERT OR REPLACE
 * adapter, delete removes rows by dbId, and deleteAll runs one shared statement that empties the
 * table. Every write runs inside its own begin, mark-successful and end transaction sequence.
 * getAllStages maps each result row to a new Stage, field by field.
 */
package com.zenvabex.app.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenvabex.app.model.Stage;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class StageDaoImpl implements StageDao {
  /**
   * Every statement in this class runs on this database, and each write method opens and ends its
   * own transaction on it.
   */
  private final RoomDatabase __db;

  /**
   * insert and insertAll both use this adapter, so the two paths share one statement and one
   * binding order.
   */
  private final EntityInsertionAdapter __insertionAdapterOfStage;

  private final EntityDeletionOrUpdateAdapter<Stage> __deletionAdapterOfStage;

  /**
   * This reusable statement clears the table; deleteAll must acquire it before use and release it
   * afterwards.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public StageDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStage = new EntityInsertionAdapter<Stage>(__db) {
      @Override
      public String createQuery() {
        // nullif makes a dbId of 0 go in as NULL instead of 0. OR REPLACE makes a row that clashes
        // on a unique key, such as an existing dbId of 5, be replaced rather than fail the insert.
        return "INSERT OR REPLACE INTO `Stage`(`id`,`name`,`logo`,`screenshot`,`selected`,`color`,`type`,`dbId`) VALUES (?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Stage value) {
        // Placeholders 1 to 8 follow the column order in the query above. Nullable text fields are
        // bound with bindNull instead of being passed to bindString as null.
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
        if (value.logo == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.logo);
        }
        if (value.screenshot == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.screenshot);
        }
        final int _tmp;
        // SQLite has no boolean type, so selected is stored as 1 or 0, and getAllStages reads any
        // non-zero value as true.
        _tmp = value.selected ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.color == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.color);
        }
        stmt.bindLong(7, value.type);
        stmt.bindLong(8, value.dbId);
      }
    };
    this.__deletionAdapterOfStage = new EntityDeletionOrUpdateAdapter<Stage>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched only by dbId, so the other fields of a Stage passed to delete have no
        // effect.
        return "DELETE FROM `Stage` WHERE `dbId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Stage value) {
        stmt.bindLong(1, value.dbId);
      }
    };
    new EntityDeletionOrUpdateAdapter<Stage>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `Stage` SET `id` = ?,`name` = ?,`logo` = ?,`screenshot` = ?,`selected` = ?,`color` = ?,`type` = ?,`dbId` = ? WHERE `dbId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Stage value) {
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
        if (value.logo == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.logo);
        }
        if (value.screenshot == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.screenshot);
        }
        final int _tmp;
        _tmp = value.selected ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.color == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.color);
        }
        stmt.bindLong(7, value.type);
        stmt.bindLong(8, value.dbId);
        stmt.bindLong(9, value.dbId);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from stage";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<Stage> stages) {
    // All stages go in one transaction. If any insert throws, setTransactionSuccessful is skipped
    // and endTransaction rolls back the whole batch.
    __db.beginTransaction();
    try {
      __insertionAdapterOfStage.insert(stages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction and released in finally, so a failed delete
    // still returns it for reuse.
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
  public List<Stage> getAllStages() {
    final String _sql = "select * from stage";
    // The query has no bind arguments, hence the size of 0; this pooled query object is handed
    // back by release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws here
      // rather than inside the loop.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfLogo = _cursor.getColumnIndexOrThrow("logo");
      final int _cursorIndexOfScreenshot = _cursor.getColumnIndexOrThrow("screenshot");
      final int _cursorIndexOfSelected = _cursor.getColumnIndexOrThrow("selected");
      final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("color");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfDbId = _cursor.getColumnIndexOrThrow("dbId");
      // The list is sized to the row count. An empty table gives an empty list, never null.
      final List<Stage> _result = new ArrayList<Stage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Stage _item;
        _item = new Stage();
        _item.id = _cursor.getString(_cursorIndexOfId);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.logo = _cursor.getString(_cursorIndexOfLogo);
        _item.screenshot = _cursor.getString(_cursorIndexOfScreenshot);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSelected);
        _item.selected = _tmp != 0;
        _item.color = _cursor.getString(_cursorIndexOfColor);
        _item.type = _cursor.getInt(_cursorIndexOfType);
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
  public void insert(Stage... obj) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfStage.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(Stage... obj) {
    __db.beginTransaction();
    try {
      // Each Stage's dbId is bound and the delete is run in turn. A Stage whose dbId matches no
      // row changes nothing, and the returned row count is not used.
      __deletionAdapterOfStage.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
