/*
 * Stores and reads `device_renderings` rows through Room. The constructor builds one insert
 * adapter and three reusable SQL statements once. Each write then acquires its statement, binds
 * arguments, and runs it inside its own transaction before releasing the statement. The two
 * queries bind into a pooled `RoomSQLiteQuery` and turn each cursor row back into a
 * `DeviceRenderingsEntity`. Every method first asserts that it is not running inside a suspending
 * transaction.
 */
package com.talvofen.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talvofen.db.entity.DeviceRenderingsEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class DeviceRenderingsDao_Impl implements DeviceRenderingsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DeviceRenderingsEntity> __insertionAdapterOfDeviceRenderingsEntity;

  /**
   * Shared statements are compiled lazily and reused across calls; each method must pair
   * `acquire()` with `release()` so a later call can reuse the compiled statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateByImageUrl;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByDeviceNameAndPid;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DeviceRenderingsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDeviceRenderingsEntity = new EntityInsertionAdapter<DeviceRenderingsEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // `nullif(?, 0)` turns an id of 0 into NULL, so SQLite chooses the key, while an id such
        // as 7 is written as 7. `OR ABORT` makes any constraint violation undo this statement and
        // throw.
        return "INSERT OR ABORT INTO `device_renderings` (`pid`,`device_name`,`image_url`,`storage_time`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DeviceRenderingsEntity entity) {
        // Bind positions follow the column list above: pid 1, device_name 2, image_url 3,
        // storage_time 4, id 5. Null strings are bound as SQL NULL rather than passed to
        // `bindString`.
        statement.bindLong(1, entity.getPid());
        if (entity.getDeviceName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDeviceName());
        }
        if (entity.getImageUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getImageUrl());
        }
        statement.bindLong(4, entity.getStorageTime());
        statement.bindLong(5, entity.getId());
      }
    };
    this.__preparedStmtOfUpdateByImageUrl = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Placeholder order is image_url, device_name, pid, which differs from the method's
        // argument order (imageUrl, pid, deviceName); the binding code follows the SQL, not the
        // signature.
        final String _query = "update device_renderings set image_url=? where device_name=? and pid =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByDeviceNameAndPid = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from device_renderings where device_name=? and pid =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from device_renderings";
        return _query;
      }
    };
  }

  @Override
  public void insert(final DeviceRenderingsEntity entity) {
    // Throws if called from within a suspending transaction, where blocking calls on this
    // connection are not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, `setTransactionSuccessful` is skipped, so `endTransaction` rolls the
      // row back.
      __insertionAdapterOfDeviceRenderingsEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateByImageUrl(final String imageUrl, final int pid, final String deviceName) {
    __db.assertNotSuspendingTransaction();
    // Arguments are bound before the transaction begins; the outer finally returns the statement
    // to the shared slot even if the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateByImageUrl.acquire();
    int _argIndex = 1;
    // A null imageUrl clears the column to NULL.
    if (imageUrl == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, imageUrl);
    }
    _argIndex = 2;
    // A null deviceName binds NULL, and `device_name=NULL` is never true in SQL, so the update
    // then changes no rows.
    if (deviceName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, deviceName);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, pid);
    try {
      __db.beginTransaction();
      try {
        // The affected-row count is discarded, so matching no rows is silent rather than an error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateByImageUrl.release(_stmt);
    }
  }

  @Override
  public void deleteByDeviceNameAndPid(final String deviceName, final int pid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByDeviceNameAndPid.acquire();
    int _argIndex = 1;
    // As with the update, a null deviceName matches no rows and so deletes nothing.
    if (deviceName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, deviceName);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, pid);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByDeviceNameAndPid.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<DeviceRenderingsEntity> findByDeviceNameAndPid(final String deviceName,
      final int pid) {
    final String _sql = "select * from device_renderings where device_name=? and pid=?";
    // The 2 is the number of placeholders, which sizes the pooled query's argument slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (deviceName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceName);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, pid);
    __db.assertNotSuspendingTransaction();
    // `false` asks for no copied cursor and `null` gives no cancellation signal, so rows are read
    // directly from the database cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name because `select *` order depends on the table definition; a
      // missing column throws instead of reading the wrong field.
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "device_name");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final int _cursorIndexOfStorageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "storage_time");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Capacity comes from the row count; no matches yields an empty list, never null.
      final List<DeviceRenderingsEntity> _result = new ArrayList<DeviceRenderingsEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final int _tmpPid;
        _tmpPid = _cursor.getInt(_cursorIndexOfPid);
        final String _tmpDeviceName;
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _tmpDeviceName = null;
        } else {
          _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        final long _tmpStorageTime;
        _tmpStorageTime = _cursor.getLong(_cursorIndexOfStorageTime);
        final DeviceRenderingsEntity _item;
        // id is not a constructor argument, so it is read separately and set after construction.
        _item = new DeviceRenderingsEntity(_tmpPid,_tmpDeviceName,_tmpImageUrl,_tmpStorageTime);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released back to the pool; neither may be used
      // afterwards.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DeviceRenderingsEntity> findAll() {
    // Same row mapping as `findByDeviceNameAndPid` but with no arguments, so the whole table is
    // loaded into memory.
    final String _sql = "select * from device_renderings";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "device_name");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final int _cursorIndexOfStorageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "storage_time");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<DeviceRenderingsEntity> _result = new ArrayList<DeviceRenderingsEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final int _tmpPid;
        _tmpPid = _cursor.getInt(_cursorIndexOfPid);
        final String _tmpDeviceName;
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _tmpDeviceName = null;
        } else {
          _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        final long _tmpStorageTime;
        _tmpStorageTime = _cursor.getLong(_cursorIndexOfStorageTime);
        final DeviceRenderingsEntity _item;
        _item = new DeviceRenderingsEntity(_tmpPid,_tmpDeviceName,_tmpImageUrl,_tmpStorageTime);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The columns are plain ints, longs and strings, so this DAO declares no type converters.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
