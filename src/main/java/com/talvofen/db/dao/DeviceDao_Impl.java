/*
 * Stores and reads rows of the `device` table for DeviceDao. It builds one insert adapter, one
 * update adapter and three shared delete statements once, in the constructor, against the same
 * RoomDatabase, and reuses them on each call. The two adapters map the seventeen DeviceEntity
 * fields to the columns in a fixed order, and the two queries map those columns back into a
 * DeviceEntity. Each write runs in its own transaction that commits only if the statement returns
 * without throwing. Each read takes a pooled query, reads at most the first row, then closes the
 * cursor and hands the query back. The order of the bind calls must stay in step with the column
 * lists in the SQL strings.
 */
package com.talvofen.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talvofen.db.entity.DeviceEntity;

import java.util.Collections;
import java.util.List;

/**
 * Every method checks, at the start of its work, that it is not inside a suspending transaction
 * before touching the database.
 */
public final class DeviceDao_Impl implements DeviceDao {
  /**
   * Shared by all five statement holders and by both queries; every transaction in this class is
   * begun and ended on it.
   */
  private final RoomDatabase __db;

  /**
   * Serves only insert; its bind fills placeholders 1 to 17 in the order the INSERT column list
   * names them.
   */
  private final EntityInsertionAdapter<DeviceEntity> __insertionAdapterOfDeviceEntity;

  /**
   * Serves only update; its final placeholder is the entity's id, which picks the row to
   * overwrite.
   */
  private final EntityDeletionOrUpdateAdapter<DeviceEntity> __updateAdapterOfDeviceEntity;

  /**
   * Holds the delete-by-address statement; each call binds the address afresh before running it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByAddress;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByUnBindDevice;

  /**
   * Only builds the statement holders; no SQL runs here, and the SQL text comes from each holder's
   * createQuery.
   */
  public DeviceDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDeviceEntity = new EntityInsertionAdapter<DeviceEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) stores NULL instead of 0 when the entity's id is 0, e.g. id 0 gives NULL
        // and id 5 gives 5. OR ABORT makes a constraint conflict throw and end this one statement.
        return "INSERT OR ABORT INTO `device` (`id`,`user_id`,`device_name`,`address`,`bt_address`,`ota_address`,`version`,`pid`,`agreement_version`,`bind_state`,`bind_code`,`unique_code`,`platform`,`create_time`,`activate`,`ota_state`,`product_type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DeviceEntity value) {
        // The raw id goes to placeholder 1, and the nullif in the SQL handles the 0 case.
        statement.bindLong(1, value.getId());
        // Each String field is checked for null, so a null field stores SQL NULL through bindNull;
        // the same check repeats for every text column below.
        if (value.getUserId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getUserId());
        }
        if (value.getDeviceName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getDeviceName());
        }
        if (value.getAddress() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getAddress());
        }
        if (value.getBtAddress() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getBtAddress());
        }
        if (value.getOtaAddress() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getOtaAddress());
        }
        if (value.getVersion() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getVersion());
        }
        // Numeric fields are bound with bindLong and no null check, so these columns always get a
        // number from the entity.
        statement.bindLong(8, value.getPid());
        statement.bindLong(9, value.getAgreementVersion());
        statement.bindLong(10, value.getBindState());
        if (value.getBindCode() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getBindCode());
        }
        if (value.getUniqueCode() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getUniqueCode());
        }
        statement.bindLong(13, value.getPlatform());
        statement.bindLong(14, value.getCreateTime());
        statement.bindLong(15, value.getActivate());
        statement.bindLong(16, value.getOtaState());
        statement.bindLong(17, value.getProductType());
      }
    };
    this.__updateAdapterOfDeviceEntity = new EntityDeletionOrUpdateAdapter<DeviceEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Rewrites all seventeen columns, the id among them, from the entity. OR ABORT makes a
        // constraint conflict throw instead of applying the change.
        return "UPDATE OR ABORT `device` SET `id` = ?,`user_id` = ?,`device_name` = ?,`address` = ?,`bt_address` = ?,`ota_address` = ?,`version` = ?,`pid` = ?,`agreement_version` = ?,`bind_state` = ?,`bind_code` = ?,`unique_code` = ?,`platform` = ?,`create_time` = ?,`activate` = ?,`ota_state` = ?,`product_type` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DeviceEntity value) {
        // Placeholders 1 to 17 repeat the insert's order exactly, but the id is bound as is here,
        // with no nullif.
        statement.bindLong(1, value.getId());
        if (value.getUserId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getUserId());
        }
        if (value.getDeviceName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getDeviceName());
        }
        if (value.getAddress() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getAddress());
        }
        if (value.getBtAddress() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getBtAddress());
        }
        if (value.getOtaAddress() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getOtaAddress());
        }
        if (value.getVersion() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getVersion());
        }
        statement.bindLong(8, value.getPid());
        statement.bindLong(9, value.getAgreementVersion());
        statement.bindLong(10, value.getBindState());
        if (value.getBindCode() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getBindCode());
        }
        if (value.getUniqueCode() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getUniqueCode());
        }
        statement.bindLong(13, value.getPlatform());
        statement.bindLong(14, value.getCreateTime());
        statement.bindLong(15, value.getActivate());
        statement.bindLong(16, value.getOtaState());
        statement.bindLong(17, value.getProductType());
        // Placeholder 18 is the WHERE id. Because the same id also fills placeholder 1, the key is
        // written back unchanged, e.g. id 7 updates the row with id 7 and sets id to 7.
        statement.bindLong(18, value.getId());
      }
    };
    this.__preparedStmtOfDeleteByAddress = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // A null address binds NULL, and address = NULL is never true in SQL, so that call deletes
        // no rows.
        final String _query = "delete from device where address=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from device";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByUnBindDevice = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only rows whose bind_state is exactly 0 are removed; rows holding 1 or any other value
        // stay.
        final String _query = "delete from device where bind_state=0";
        return _query;
      }
    };
  }

  @Override
  public void insert(final DeviceEntity device) {
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful runs only after the insert returns. If the INSERT aborts, the call
    // skips it, and endTransaction in the finally rolls the work back before the exception
    // propagates.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDeviceEntity.insert(device);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final DeviceEntity deviceEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds this entity and runs the UPDATE; an entity whose id matches no row changes
      // nothing and raises no error.
      __updateAdapterOfDeviceEntity.handle(deviceEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByAddress(final String address) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before binding. The outer finally always releases it, even if the
    // delete throws, so later calls can take it again.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByAddress.acquire();
    int _argIndex = 1;
    // A null address needs bindNull because it cannot go through bindString.
    if (address == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, address);
    }
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of rows removed, but this method discards it, so
        // callers cannot tell whether anything matched.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByAddress.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // With no arguments to bind, the statement runs as acquired; an empty table just deletes zero
    // rows.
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
  public void deleteByUnBindDevice() {
    __db.assertNotSuspendingTransaction();
    // Same acquire, transaction and release shape as deleteAll, differing only in the WHERE
    // bind_state=0 filter.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUnBindDevice.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByUnBindDevice.release(_stmt);
    }
  }

  @Override
  public DeviceEntity find() {
    // There is no ORDER BY, so when several devices are stored the row returned is whichever one
    // SQLite yields first.
    final String _sql = "select * from device limit 1";
    // The 0 is the number of bind arguments. The pooled query goes back through release in the
    // finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query on the shared database with no cancellation signal; the cursor must be closed
    // in the finally below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once per call. getColumnIndexOrThrow throws if the
      // result lacks a column, so the table must keep all seventeen names.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "device_name");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfBtAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "bt_address");
      final int _cursorIndexOfOtaAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ota_address");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
      final int _cursorIndexOfAgreementVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "agreement_version");
      final int _cursorIndexOfBindState = CursorUtil.getColumnIndexOrThrow(_cursor, "bind_state");
      final int _cursorIndexOfBindCode = CursorUtil.getColumnIndexOrThrow(_cursor, "bind_code");
      final int _cursorIndexOfUniqueCode = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_code");
      final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfActivate = CursorUtil.getColumnIndexOrThrow(_cursor, "activate");
      final int _cursorIndexOfOtaState = CursorUtil.getColumnIndexOrThrow(_cursor, "ota_state");
      final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "product_type");
      final DeviceEntity _result;
      // moveToFirst is false when no row matched, which leads to the null return. Otherwise only
      // the first row is mapped.
      if (_cursor.moveToFirst()) {
        _result = new DeviceEntity();
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        // A NULL text column becomes null on the entity, so callers must expect null in any String
        // field.
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _result.setUserId(null);
        } else {
          _result.setUserId(_cursor.getString(_cursorIndexOfUserId));
        }
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _result.setDeviceName(null);
        } else {
          _result.setDeviceName(_cursor.getString(_cursorIndexOfDeviceName));
        }
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _result.setAddress(null);
        } else {
          _result.setAddress(_cursor.getString(_cursorIndexOfAddress));
        }
        if (_cursor.isNull(_cursorIndexOfBtAddress)) {
          _result.setBtAddress(null);
        } else {
          _result.setBtAddress(_cursor.getString(_cursorIndexOfBtAddress));
        }
        if (_cursor.isNull(_cursorIndexOfOtaAddress)) {
          _result.setOtaAddress(null);
        } else {
          _result.setOtaAddress(_cursor.getString(_cursorIndexOfOtaAddress));
        }
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _result.setVersion(null);
        } else {
          _result.setVersion(_cursor.getString(_cursorIndexOfVersion));
        }
        // The integer columns are read with getInt and no null check, the reverse of the
        // unconditional bindLong on write.
        _result.setPid(_cursor.getInt(_cursorIndexOfPid));
        _result.setAgreementVersion(_cursor.getInt(_cursorIndexOfAgreementVersion));
        _result.setBindState(_cursor.getInt(_cursorIndexOfBindState));
        if (_cursor.isNull(_cursorIndexOfBindCode)) {
          _result.setBindCode(null);
        } else {
          _result.setBindCode(_cursor.getString(_cursorIndexOfBindCode));
        }
        if (_cursor.isNull(_cursorIndexOfUniqueCode)) {
          _result.setUniqueCode(null);
        } else {
          _result.setUniqueCode(_cursor.getString(_cursorIndexOfUniqueCode));
        }
        _result.setPlatform(_cursor.getInt(_cursorIndexOfPlatform));
        // create_time is read as a long, matching the bindLong at placeholder 14.
        _result.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
        _result.setActivate(_cursor.getInt(_cursorIndexOfActivate));
        _result.setOtaState(_cursor.getInt(_cursorIndexOfOtaState));
        _result.setProductType(_cursor.getInt(_cursorIndexOfProductType));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, and both happen even when
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DeviceEntity findByAddress(final String deviceAddress) {
    // Only bound devices are matched: a row with this address but bind_state 0 gives null.
    final String _sql = "select * from device where address =? and bind_state=1";
    // The 1 reserves one bind slot for the address.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null address binds NULL. Since address = NULL never matches, this method then returns
    // null.
    if (deviceAddress == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceAddress);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "device_name");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfBtAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "bt_address");
      final int _cursorIndexOfOtaAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ota_address");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
      final int _cursorIndexOfAgreementVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "agreement_version");
      final int _cursorIndexOfBindState = CursorUtil.getColumnIndexOrThrow(_cursor, "bind_state");
      final int _cursorIndexOfBindCode = CursorUtil.getColumnIndexOrThrow(_cursor, "bind_code");
      final int _cursorIndexOfUniqueCode = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_code");
      final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfActivate = CursorUtil.getColumnIndexOrThrow(_cursor, "activate");
      final int _cursorIndexOfOtaState = CursorUtil.getColumnIndexOrThrow(_cursor, "ota_state");
      final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "product_type");
      final DeviceEntity _result;
      // If several bound rows share the address, only the first one the cursor yields is returned.
      if (_cursor.moveToFirst()) {
        _result = new DeviceEntity();
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _result.setUserId(null);
        } else {
          _result.setUserId(_cursor.getString(_cursorIndexOfUserId));
        }
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _result.setDeviceName(null);
        } else {
          _result.setDeviceName(_cursor.getString(_cursorIndexOfDeviceName));
        }
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _result.setAddress(null);
        } else {
          _result.setAddress(_cursor.getString(_cursorIndexOfAddress));
        }
        if (_cursor.isNull(_cursorIndexOfBtAddress)) {
          _result.setBtAddress(null);
        } else {
          _result.setBtAddress(_cursor.getString(_cursorIndexOfBtAddress));
        }
        if (_cursor.isNull(_cursorIndexOfOtaAddress)) {
          _result.setOtaAddress(null);
        } else {
          _result.setOtaAddress(_cursor.getString(_cursorIndexOfOtaAddress));
        }
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _result.setVersion(null);
        } else {
          _result.setVersion(_cursor.getString(_cursorIndexOfVersion));
        }
        _result.setPid(_cursor.getInt(_cursorIndexOfPid));
        _result.setAgreementVersion(_cursor.getInt(_cursorIndexOfAgreementVersion));
        _result.setBindState(_cursor.getInt(_cursorIndexOfBindState));
        if (_cursor.isNull(_cursorIndexOfBindCode)) {
          _result.setBindCode(null);
        } else {
          _result.setBindCode(_cursor.getString(_cursorIndexOfBindCode));
        }
        if (_cursor.isNull(_cursorIndexOfUniqueCode)) {
          _result.setUniqueCode(null);
        } else {
          _result.setUniqueCode(_cursor.getString(_cursorIndexOfUniqueCode));
        }
        _result.setPlatform(_cursor.getInt(_cursorIndexOfPlatform));
        _result.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
        _result.setActivate(_cursor.getInt(_cursorIndexOfActivate));
        _result.setOtaState(_cursor.getInt(_cursorIndexOfOtaState));
        _result.setProductType(_cursor.getInt(_cursorIndexOfProductType));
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
   * Returns an empty list because every column is bound and read as a plain string or number, so
   * no type converter is needed.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
