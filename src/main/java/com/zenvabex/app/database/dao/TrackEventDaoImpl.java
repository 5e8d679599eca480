/*
 * Persists TrackEvent objects to the TrackEvent table and loads them back through the supplied
 * RoomDatabase. Each event's data map goes through MapConverter, becoming a string before it is
 * bound and turning back into a map when it is read. insert and insertAll use one shared INSERT OR
 * REPLACE adapter, delete matches rows by dbId, and deleteAll runs a reusable statement that
 * clears the table. Every write runs in its own transaction.
 */
package com.zenvabex.app.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenvabex.app.database.converters.MapConverter;
import com.zenvabex.app.model.TrackEvent;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class TrackEventDaoImpl implements TrackEventDao {
  private final RoomDatabase __db;

  /**
   * insert and insertAll both write through this adapter, so the conversion of data and the
   * binding order stay the same for both.
   */
  private final EntityInsertionAdapter __insertionAdapterOfTrackEvent;

  private final EntityDeletionOrUpdateAdapter<TrackEvent> __deletionAdapterOfTrackEvent;

  /**
   * deleteAll acquires this statement and releases it again when done; a statement that is never
   * released cannot be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TrackEventDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTrackEvent = new EntityInsertionAdapter<TrackEvent>(__db) {
      @Override
      public String createQuery() {
        // nullif stores a dbId of 0 as NULL. With OR REPLACE, an event that clashes on a unique
        // key, for example an existing dbId of 7, overwrites that row.
        return "INSERT OR REPLACE INTO `TrackEvent`(`data`,`count`,`event`,`dbId`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrackEvent value) {
        final String _tmp;
        // The map is turned into a string before binding. A null result is stored as SQL NULL
        // through bindNull, and getAll passes that NULL back to stringToMap.
        _tmp = MapConverter.mapToString(value.data);
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        // count, event and dbId are plain ints, so they are always bound as numbers and never as
        // NULL.
        stmt.bindLong(2, value.count);
        stmt.bindLong(3, value.event);
        stmt.bindLong(4, value.dbId);
      }
    };
    this.__deletionAdapterOfTrackEvent = new EntityDeletionOrUpdateAdapter<TrackEvent>(__db) {
      @Override
      public String createQuery() {
        // Deletion ignores data, count and event and matches only on dbId.
        return "DELETE FROM `TrackEvent` WHERE `dbId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrackEvent value) {
        stmt.bindLong(1, value.dbId);
      }
    };
    new EntityDeletionOrUpdateAdapter<TrackEvent>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `TrackEvent` SET `data` = ?,`count` = ?,`event` = ?,`dbId` = ? WHERE `dbId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrackEvent value) {
        final String _tmp;
        _tmp = MapConverter.mapToString(value.data);
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        stmt.bindLong(2, value.count);
        stmt.bindLong(3, value.event);
        stmt.bindLong(4, value.dbId);
        stmt.bindLong(5, value.dbId);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from trackevent";
        return _query;
      }
    };
  }

  @Override
  public void insert(TrackEvent... trackEvent) {
    // The events are written in one transaction. A failure on any of them skips
    // setTransactionSuccessful, so endTransaction discards the whole call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTrackEvent.insert(trackEvent);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The shared statement is acquired outside the transaction, and the finally block ends the
    // transaction and then releases the statement.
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
  public List<TrackEvent> getAll() {
    final String _sql = "select * from trackevent";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The cursor and the pooled query are both closed or released in finally, even if reading a
    // row throws.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfData = _cursor.getColumnIndexOrThrow("data");
      final int _cursorIndexOfCount = _cursor.getColumnIndexOrThrow("count");
      final int _cursorIndexOfEvent = _cursor.getColumnIndexOrThrow("event");
      final int _cursorIndexOfDbId = _cursor.getColumnIndexOrThrow("dbId");
      final List<TrackEvent> _result = new ArrayList<TrackEvent>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TrackEvent _item;
        final String _tmp;
        // The stored string is read first and turned back into a map by MapConverter, the reverse
        // of the conversion done on insert.
        _tmp = _cursor.getString(_cursorIndexOfData);
        _item = new TrackEvent();
        _item.data = MapConverter.stringToMap(_tmp);
        _item.count = _cursor.getInt(_cursorIndexOfCount);
        _item.event = _cursor.getInt(_cursorIndexOfEvent);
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
  public void delete(TrackEvent... obj) {
    __db.beginTransaction();
    try {
      // Each event's dbId is bound and the delete is run, all within one transaction. Events with
      // no matching row have no effect.
      __deletionAdapterOfTrackEvent.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<TrackEvent> list) {
    // The list goes in as one transaction, in the same way as insert, so the batch is stored whole
    // or not at all.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTrackEvent.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
