/*
 * Reads and writes rows of the device_info table for the DeviceInfoDao interface, using Room on
 * Android. Writes go through one insertion adapter or one of eight reusable prepared statements,
 * and each write runs in its own transaction, so a failure rolls that change back. Reads either
 * run once on the caller's thread and return a list or a single entity, or return an RxJava
 * Flowable. A Flowable re-runs the same bound query whenever Room reports that device_info
 * changed, so writes to the table make open Flowables emit a fresh list. Every read maps each
 * cursor row to a new DeviceInfoEntity, finding each column by name.
 */
package com.talvofen.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talvofen.db.entity.DeviceInfoEntity;

import io.reactivex.rxjava3.core.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Final implementation of DeviceInfoDao bound to one RoomDatabase. Besides the database, it holds
 * only the adapter and the statement objects built in the constructor, and every method reaches
 * SQLite through those. The suppressed warnings cover unchecked generic use and deprecated Room
 * calls made below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DeviceInfoDao_Impl implements DeviceInfoDao {
  // Database every method here works against. It supplies transactions, the query helpers and the
  // change tracking that makes the Flowable reads re-run after writes.
  private final RoomDatabase __db;

  // Builds and binds the INSERT for a whole DeviceInfoEntity. Only insert uses it, inside a
  // transaction that insert opens itself.
  private final EntityInsertionAdapter<DeviceInfoEntity> __insertionAdapterOfDeviceInfoEntity;

  // Reusable statement that sets date_time on every row matching storage_type and date. Unlike the
  // other three statements used by updateByDateMac overloads, its WHERE has no device_address, so
  // it touches the rows of every device for that day.
  private final SharedSQLiteStatement __preparedStmtOfUpdateByDateMac;

  // Reusable statement that rewrites the five activity totals, all five targets and date_time for
  // rows matching one storage_type, date and device_address.
  private final SharedSQLiteStatement __preparedStmtOfUpdateByDateMac_1;

  // Reusable statement that changes only the target column for rows matching one storage_type,
  // date and device_address.
  private final SharedSQLiteStatement __preparedStmtOfUpdateByDateMac_2;

  // Reusable statement that rewrites the four sleep totals and date_time for rows matching one
  // storage_type, date and device_address.
  private final SharedSQLiteStatement __preparedStmtOfUpdateByDateMac_3;

  // Reusable statement that sets all five target columns on every row with one storage_type and
  // date, across all device addresses.
  private final SharedSQLiteStatement __preparedStmtOfUpdateByDateTarget;

  // Reusable statement that removes the row with a given id.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Reusable statement that removes every row with one storage_type.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByStorageType;

  // Reusable statement with no parameters that empties device_info.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds the insertion adapter and the eight shared statements up front. Each createQuery only
  // supplies SQL text. Room compiles a statement the first time it is acquired and reuses it after
  // that, so building these objects here costs no database work.
  public DeviceInfoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The adapter pairs the INSERT text below with a bind method. Room compiles the statement and
    // calls bind with each entity passed to insert.
    this.__insertionAdapterOfDeviceInfoEntity = new EntityInsertionAdapter<DeviceInfoEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL, which lets SQLite assign the row key instead of
        // storing 0, while a nonzero id is written as given. OR ABORT makes a clash with an
        // existing key throw and undo this statement. The 22 placeholders must stay in the column
        // order listed here, because bind fills them by position.
        return "INSERT OR ABORT INTO `device_info` (`id`,`user_id`,`device_name`,`device_address`,`storage_type`,`date`,`timestamp`,`date_time`,`total_step`,`total_distance`,`total_calorie`,`total_exercise_duration`,`total_stand`,`total_sleep_time`,`total_deep_time`,`total_light_time`,`total_wake_time`,`target`,`distance_target`,`consumption_target`,`exercise_target`,`stand_target`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies the entity into the placeholders by position. Slot 1 is id; 2 to 4 are the user,
      // name and address strings; 5 is storage_type; 6 is date; 7 and 8 are the two time values; 9
      // to 17 are the totals; 18 to 22 are the targets. Adding a column means changing both this
      // method and the INSERT text.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final DeviceInfoEntity value) {
        // The id is bound unchanged. The nullif in the SQL, not this code, turns 0 into NULL.
        stmt.bindLong(1, value.getId());
        // String fields may be null. A null goes through bindNull, so the column stores SQL NULL,
        // which the read methods turn back into a Java null.
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        if (value.getDeviceName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDeviceName());
        }
        if (value.getDeviceAddress() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDeviceAddress());
        }
        // Primitive fields cannot be null, so they are bound without checks. bindLong takes int
        // values widened to long without loss.
        stmt.bindLong(5, value.getStorageType());
        if (value.getDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDate());
        }
        // timestamp and dateTime go in as longs, and the reads use getLong for them, so their full
        // 64-bit range survives a round trip.
        stmt.bindLong(7, value.getTimestamp());
        stmt.bindLong(8, value.getDateTime());
        // From here on the totals and targets are ints widened to long. The reads use getInt for
        // them, which matches what this path can store.
        stmt.bindLong(9, value.getTotalStep());
        stmt.bindLong(10, value.getTotalDistance());
        stmt.bindLong(11, value.getTotalCalorie());
        stmt.bindLong(12, value.getTotalExerciseDuration());
        stmt.bindLong(13, value.getTotalStand());
        stmt.bindLong(14, value.getTotalSleepTime());
        stmt.bindLong(15, value.getTotalDeepTime());
        stmt.bindLong(16, value.getTotalLightTime());
        stmt.bindLong(17, value.getTotalWakeTime());
        stmt.bindLong(18, value.getTarget());
        stmt.bindLong(19, value.getDistanceTarget());
        stmt.bindLong(20, value.getConsumptionTarget());
        stmt.bindLong(21, value.getExerciseTarget());
        stmt.bindLong(22, value.getStandTarget());
      }
    };
    // Used by the three-argument updateByDateMac. The placeholders are date_time, storage_type and
    // date, in that order.
    this.__preparedStmtOfUpdateByDateMac = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "update device_info set date_time=? where storage_type =? and date =? ";
        return _query;
      }
    };
    // Used by the fourteen-argument overload. Eleven SET values come before the three WHERE
    // values, so storageType binds at position 12 even though it is the first Java parameter.
    this.__preparedStmtOfUpdateByDateMac_1 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "update device_info set total_step=?,total_distance=?,total_calorie=?,total_exercise_duration=?,total_stand=?,target=?,distance_target=?,consumption_target=?,exercise_target=?,stand_target=?, date_time=? where storage_type=? and date=? and device_address=?";
        return _query;
      }
    };
    // Used by the four-argument overload. target fills the only SET slot, so it binds first even
    // though storageType comes first in the Java signature.
    this.__preparedStmtOfUpdateByDateMac_2 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "update device_info set target =?  where storage_type =? and date =? and device_address =?";
        return _query;
      }
    };
    // Used by the eight-argument overload. The five SET values come before storage_type, date and
    // device_address.
    this.__preparedStmtOfUpdateByDateMac_3 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "update device_info set total_sleep_time=?,total_deep_time=?,total_light_time =?,total_wake_time =?,date_time =? where storage_type =? and date =? and device_address =?";
        return _query;
      }
    };
    // Used by updateByDateTarget. The WHERE has no device_address, so the rows of every device for
    // that date and storage_type get the same five targets.
    this.__preparedStmtOfUpdateByDateTarget = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "update device_info set target=?,distance_target=?,consumption_target=?,exercise_target=?,stand_target=? where storage_type =? and date =? ";
        return _query;
      }
    };
    // Used by deleteById; its single placeholder is the row id.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from device_info where id=?";
        return _query;
      }
    };
    // Used by deleteByStorageType; its single placeholder is the storage_type value.
    this.__preparedStmtOfDeleteByStorageType = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from device_info where storage_type =?";
        return _query;
      }
    };
    // Used by deleteAll. It has no WHERE, so it removes every row whatever its type or date.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from device_info";
        return _query;
      }
    };
  }

  // Inserts one entity in its own transaction and does not return the new row id. A key clash
  // under OR ABORT surfaces as an exception. Because setTransactionSuccessful is then skipped,
  // endTransaction rolls back anything this call wrote.
  @Override
  public void insert(final DeviceInfoEntity entity) {
    // Throws if this thread is inside a suspending Room transaction, where blocking DAO calls like
    // this one must not run.
    __db.assertNotSuspendingTransaction();
    // If the caller already holds a transaction, this one nests inside it, and the insert commits
    // only when the outer transaction does.
    __db.beginTransaction();
    try {
      // Acquires the adapter's cached statement, binds the entity through bind above, executes it
      // and releases the statement.
      __insertionAdapterOfDeviceInfoEntity.insert(entity);
      // Marks success only after the insert has returned. Without this line, endTransaction would
      // roll the row back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and failure alike. It commits or rolls back and lets Room tell the
      // device_info observers about the change.
      __db.endTransaction();
    }
  }

  // Sets date_time on every row with the given storageType and date, whatever its device_address.
  // The changed-row count is not returned, so a call that matches nothing finishes silently.
  @Override
  public void updateByDateMac(final long dateTime, final int storageType, final String date) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the cached compiled statement, or a new one if another caller holds the
    // cached one. The statement must be released in the outer finally.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateByDateMac.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, dateTime);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, storageType);
    _argIndex = 3;
    // A null date binds NULL. Since date = NULL is never true in SQL, such a call updates nothing.
    if (date == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, date);
    }
    // The outer try makes sure the statement is released even when the transaction code throws.
    // The inner try makes sure endTransaction runs.
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of changed rows, which this method discards.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Giving the statement back lets the next call reuse the compiled form. If it were not
      // released, every later caller would have to compile a new one.
      __preparedStmtOfUpdateByDateMac.release(_stmt);
    }
  }

  // Overwrites the activity totals, the five targets and date_time on rows matching storageType,
  // date and deviceAddress. The bind positions differ from the Java parameter order, as noted
  // below. For example, if two devices both have rows for the same date and type, only the row
  // whose address equals deviceAddress changes.
  @Override
  public void updateByDateMac(final int storageType, final int totalStep, final int totalDistance,
      final int totalCalorie, final int totalExerciseDuration, final int totalStand,
      final int target, final int distanceTarget, final int consumptionTarget,
      final int exerciseTarget, final int standTarget, final long dateTime, final String date,
      final String deviceAddress) {
    __db.assertNotSuspendingTransaction();
    // Same acquire, bind, transaction and release sequence as the other writes, using this
    // overload's own cached statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateByDateMac_1.acquire();
    int _argIndex = 1;
    // Positions 1 to 10 follow the SET list: steps, distance, calorie, exercise duration and
    // stand, then target and the distance, consumption, exercise and stand targets. All ten are
    // ints, so a swapped argument compiles and stores a value in the wrong column.
    _stmt.bindLong(_argIndex, totalStep);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, totalDistance);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, totalCalorie);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, totalExerciseDuration);
    _argIndex = 5;
    _stmt.bindLong(_argIndex, totalStand);
    _argIndex = 6;
    _stmt.bindLong(_argIndex, target);
    _argIndex = 7;
    _stmt.bindLong(_argIndex, distanceTarget);
    _argIndex = 8;
    _stmt.bindLong(_argIndex, consumptionTarget);
    _argIndex = 9;
    _stmt.bindLong(_argIndex, exerciseTarget);
    _argIndex = 10;
    _stmt.bindLong(_argIndex, standTarget);
    _argIndex = 11;
    // dateTime is the eleventh SET value even though it is the twelfth Java parameter, and it is
    // bound as a long.
    _stmt.bindLong(_argIndex, dateTime);
    _argIndex = 12;
    // storageType takes the first WHERE slot, 12.
    _stmt.bindLong(_argIndex, storageType);
    _argIndex = 13;
    // A null date binds NULL, which equals no stored value, so the update then changes no rows.
    if (date == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, date);
    }
    _argIndex = 14;
    // A null deviceAddress also binds NULL, and the update then changes no rows.
    if (deviceAddress == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, deviceAddress);
    }
    // Begins this overload's transaction. On failure, setTransactionSuccessful is skipped and
    // endTransaction rolls the update back.
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Returns the statement for reuse by the next call to this overload.
      __preparedStmtOfUpdateByDateMac_1.release(_stmt);
    }
  }

  // Changes only target on rows matching storageType, date and deviceAddress. The other four
  // targets, every total and date_time keep their values.
  @Override
  public void updateByDateMac(final int storageType, final int target, final String date,
      final String deviceAddress) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateByDateMac_2.acquire();
    int _argIndex = 1;
    // target fills the single SET slot, so it binds at 1, ahead of storageType at 2.
    _stmt.bindLong(_argIndex, target);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, storageType);
    _argIndex = 3;
    if (date == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, date);
    }
    _argIndex = 4;
    // As with date, a null deviceAddress matches no row.
    if (deviceAddress == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, deviceAddress);
    }
    try {
      __db.beginTransaction();
      try {
        // A call that matches no row still commits an empty transaction and raises no error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateByDateMac_2.release(_stmt);
    }
  }

  // Overwrites the four sleep totals and date_time on rows matching storageType, date and
  // deviceAddress. Activity totals and targets stay as they were.
  @Override
  public void updateByDateMac(final int totalSleepTime, final int totalDeepTime,
      final int totalLightTime, final int totalWakeTime, final long dateTime,
      final int storageType, final String date, final String deviceAddress) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateByDateMac_3.acquire();
    int _argIndex = 1;
    // Positions 1 to 4 follow the SET order sleep, deep, light, wake. These are all ints, so
    // swapped arguments would silently store values in the wrong columns.
    _stmt.bindLong(_argIndex, totalSleepTime);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, totalDeepTime);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, totalLightTime);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, totalWakeTime);
    _argIndex = 5;
    // dateTime is the fifth and last SET value, bound as a long.
    _stmt.bindLong(_argIndex, dateTime);
    _argIndex = 6;
    // storageType opens the WHERE part at position 6, followed by date at 7 and deviceAddress at
    // 8.
    _stmt.bindLong(_argIndex, storageType);
    _argIndex = 7;
    if (date == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, date);
    }
    _argIndex = 8;
    if (deviceAddress == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, deviceAddress);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateByDateMac_3.release(_stmt);
    }
  }

  // Sets all five targets on every row for one storageType and date, whatever the device. date is
  // the sixth Java parameter but binds last, at 7, after storageType.
  @Override
  public void updateByDateTarget(final int target, final int distanceTarget,
      final int consumptionTarget, final int exerciseTarget, final int standTarget,
      final String date, final int storageType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateByDateTarget.acquire();
    int _argIndex = 1;
    // Positions 1 to 5 follow the SET order target, distance, consumption, exercise and stand.
    _stmt.bindLong(_argIndex, target);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, distanceTarget);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, consumptionTarget);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, exerciseTarget);
    _argIndex = 5;
    _stmt.bindLong(_argIndex, standTarget);
    _argIndex = 6;
    // storageType, the last Java parameter, takes the first WHERE slot at 6.
    _stmt.bindLong(_argIndex, storageType);
    _argIndex = 7;
    // A null date binds NULL, so no row is changed.
    if (date == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, date);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateByDateTarget.release(_stmt);
    }
  }

  // Deletes the row with this id. An id with no row changes nothing and raises no error.
  @Override
  public void deleteById(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    // The id is bound as a long, matching how insert binds it and how the reads fetch it with
    // getLong.
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  // Deletes every row of the given storageType in one statement inside one transaction, so either
  // all of them go or, on failure, none do.
  @Override
  public void deleteByStorageType(final int storageType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByStorageType.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, storageType);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByStorageType.release(_stmt);
    }
  }

  // Empties the table in one transaction. Once Room sees the change, open Flowables on device_info
  // re-query and emit an empty list.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // No arguments to bind, so the acquired statement runs as it is.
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

  // Returns a Flowable listing every row. The SQL has no ORDER BY, so the order is whatever SQLite
  // produces. The query runs on subscription and again after each change Room reports for
  // device_info.
  @Override
  public Flowable<List<DeviceInfoEntity>> findAllFlowable() {
    final String _sql = "select * from device_info";
    // Takes a query object from Room's shared pool. With zero placeholders nothing is bound. The
    // object stays in use for as long as the Callable below exists.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createFlowable runs the Callable on Room's query executor on subscription and again whenever
    // device_info is invalidated. false means the query is not wrapped in a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"device_info"}, new Callable<List<DeviceInfoEntity>>() {
      @Override
      @NonNull
      public List<DeviceInfoEntity> call() {
        // Each call opens a new cursor over the same statement. false and null mean the cursor is
        // not copied and there is no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name rather than by position, so the mapping does not depend on
          // the column order of select *. A missing column makes the lookup throw
          // IllegalArgumentException.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "device_name");
          final int _cursorIndexOfDeviceAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "device_address");
          final int _cursorIndexOfStorageType = CursorUtil.getColumnIndexOrThrow(_cursor, "storage_type");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "date_time");
          final int _cursorIndexOfTotalStep = CursorUtil.getColumnIndexOrThrow(_cursor, "total_step");
          final int _cursorIndexOfTotalDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "total_distance");
          final int _cursorIndexOfTotalCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "total_calorie");
          final int _cursorIndexOfTotalExerciseDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "total_exercise_duration");
          final int _cursorIndexOfTotalStand = CursorUtil.getColumnIndexOrThrow(_cursor, "total_stand");
          final int _cursorIndexOfTotalSleepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "total_sleep_time");
          final int _cursorIndexOfTotalDeepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "total_deep_time");
          final int _cursorIndexOfTotalLightTime = CursorUtil.getColumnIndexOrThrow(_cursor, "total_light_time");
          final int _cursorIndexOfTotalWakeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "total_wake_time");
          final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "target");
          final int _cursorIndexOfDistanceTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "distance_target");
          final int _cursorIndexOfConsumptionTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "consumption_target");
          final int _cursorIndexOfExerciseTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "exercise_target");
          final int _cursorIndexOfStandTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "stand_target");
          // Sizing the list by getCount avoids growth while filling it. An empty table gives an
          // empty list, never null.
          final List<DeviceInfoEntity> _result = new ArrayList<DeviceInfoEntity>(_cursor.getCount());
          // Each row becomes a new entity, so a list emitted after a change shares no objects with
          // earlier lists.
          while (_cursor.moveToNext()) {
            final DeviceInfoEntity _item;
            _item = new DeviceInfoEntity();
            final long _tmpId;
            // id is read as a long, the same width insert binds it with.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpUserId;
            // Text columns are checked with isNull first, so a SQL NULL becomes a Java null rather
            // than being read as a string.
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _item.setUserId(_tmpUserId);
            final String _tmpDeviceName;
            if (_cursor.isNull(_cursorIndexOfDeviceName)) {
              _tmpDeviceName = null;
            } else {
              _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
            }
            _item.setDeviceName(_tmpDeviceName);
            final String _tmpDeviceAddress;
            if (_cursor.isNull(_cursorIndexOfDeviceAddress)) {
              _tmpDeviceAddress = null;
            } else {
              _tmpDeviceAddress = _cursor.getString(_cursorIndexOfDeviceAddress);
            }
            _item.setDeviceAddress(_tmpDeviceAddress);
            final int _tmpStorageType;
            // Numeric columns are read with no null check, straight into primitive setters.
            _tmpStorageType = _cursor.getInt(_cursorIndexOfStorageType);
            _item.setStorageType(_tmpStorageType);
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            _item.setDate(_tmpDate);
            final long _tmpTimestamp;
            // timestamp and date_time use getLong, matching the longs written by insert and the
            // updates.
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _item.setTimestamp(_tmpTimestamp);
            final long _tmpDateTime;
            _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
            _item.setDateTime(_tmpDateTime);
            final int _tmpTotalStep;
            // The totals and targets use getInt, matching the int getters that insert binds from.
            _tmpTotalStep = _cursor.getInt(_cursorIndexOfTotalStep);
            _item.setTotalStep(_tmpTotalStep);
            final int _tmpTotalDistance;
            _tmpTotalDistance = _cursor.getInt(_cursorIndexOfTotalDistance);
            _item.setTotalDistance(_tmpTotalDistance);
            final int _tmpTotalCalorie;
            _tmpTotalCalorie = _cursor.getInt(_cursorIndexOfTotalCalorie);
            _item.setTotalCalorie(_tmpTotalCalorie);
            final int _tmpTotalExerciseDuration;
            _tmpTotalExerciseDuration = _cursor.getInt(_cursorIndexOfTotalExerciseDuration);
            _item.setTotalExerciseDuration(_tmpTotalExerciseDuration);
            final int _tmpTotalStand;
            _tmpTotalStand = _cursor.getInt(_cursorIndexOfTotalStand);
            _item.setTotalStand(_tmpTotalStand);
            final int _tmpTotalSleepTime;
            _tmpTotalSleepTime = _cursor.getInt(_cursorIndexOfTotalSleepTime);
            _item.setTotalSleepTime(_tmpTotalSleepTime);
            final int _tmpTotalDeepTime;
            _tmpTotalDeepTime = _cursor.getInt(_cursorIndexOfTotalDeepTime);
            _item.setTotalDeepTime(_tmpTotalDeepTime);
            final int _tmpTotalLightTime;
            _tmpTotalLightTime = _cursor.getInt(_cursorIndexOfTotalLightTime);
            _item.setTotalLightTime(_tmpTotalLightTime);
            final int _tmpTotalWakeTime;
            _tmpTotalWakeTime = _cursor.getInt(_cursorIndexOfTotalWakeTime);
            _item.setTotalWakeTime(_tmpTotalWakeTime);
            final int _tmpTarget;
            _tmpTarget = _cursor.getInt(_cursorIndexOfTarget);
            _item.setTarget(_tmpTarget);
            final int _tmpDistanceTarget;
            _tmpDistanceTarget = _cursor.getInt(_cursorIndexOfDistanceTarget);
            _item.setDistanceTarget(_tmpDistanceTarget);
            final int _tmpConsumptionTarget;
            _tmpConsumptionTarget = _cursor.getInt(_cursorIndexOfConsumptionTarget);
            _item.setConsumptionTarget(_tmpConsumptionTarget);
            final int _tmpExerciseTarget;
            _tmpExerciseTarget = _cursor.getInt(_cursorIndexOfExerciseTarget);
            _item.setExerciseTarget(_tmpExerciseTarget);
            final int _tmpStandTarget;
            _tmpStandTarget = _cursor.getInt(_cursorIndexOfStandTarget);
            _item.setStandTarget(_tmpStandTarget);
            _result.add(_item);
          }
          // A list built by this call is returned; nothing keeps a reference to it afterwards.
          return _result;
        } finally {
          // Closing in finally keeps the cursor from leaking if a column lookup throws. The
          // statement stays bound for later re-runs.
          _cursor.close();
        }
      }

      // The pooled query is returned only when the Callable is finalized, because the Flowable may
      // re-run it any number of times before then.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Reads every row once on the calling thread, in the order SQLite produces since there is no
  // ORDER BY. An empty table gives an empty list.
  @Override
  public List<DeviceInfoEntity> findAll() {
    final String _sql = "select * from device_info";
    // Pooled query object with no arguments. It is released in the finally block because this read
    // runs only once.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Rejects calls made from inside a suspending Room transaction before any cursor is opened.
    __db.assertNotSuspendingTransaction();
    // Blocking read on the caller's thread, not wrapped in a transaction.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "device_name");
      final int _cursorIndexOfDeviceAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "device_address");
      final int _cursorIndexOfStorageType = CursorUtil.getColumnIndexOrThrow(_cursor, "storage_type");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "date_time");
      final int _cursorIndexOfTotalStep = CursorUtil.getColumnIndexOrThrow(_cursor, "total_step");
      final int _cursorIndexOfTotalDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "total_distance");
      final int _cursorIndexOfTotalCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "total_calorie");
      final int _cursorIndexOfTotalExerciseDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "total_exercise_duration");
      final int _cursorIndexOfTotalStand = CursorUtil.getColumnIndexOrThrow(_cursor, "total_stand");
      final int _cursorIndexOfTotalSleepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "total_sleep_time");
      final int _cursorIndexOfTotalDeepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "total_deep_time");
      final int _cursorIndexOfTotalLightTime = CursorUtil.getColumnIndexOrThrow(_cursor, "total_light_time");
      final int _cursorIndexOfTotalWakeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "total_wake_time");
      final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "target");
      final int _cursorIndexOfDistanceTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "distance_target");
      final int _cursorIndexOfConsumptionTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "consumption_target");
      final int _cursorIndexOfExerciseTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "exercise_target");
      final int _cursorIndexOfStandTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "stand_target");
      // Same row-to-entity mapping as the Flowable reads, but filled once and returned directly.
      final List<DeviceInfoEntity> _result = new ArrayList<DeviceInfoEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DeviceInfoEntity _item;
        _item = new DeviceInfoEntity();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final String _tmpDeviceName;
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _tmpDeviceName = null;
        } else {
          _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        _item.setDeviceName(_tmpDeviceName);
        final String _tmpDeviceAddress;
        if (_cursor.isNull(_cursorIndexOfDeviceAddress)) {
          _tmpDeviceAddress = null;
        } else {
          _tmpDeviceAddress = _cursor.getString(_cursorIndexOfDeviceAddress);
        }
        _item.setDeviceAddress(_tmpDeviceAddress);
        final int _tmpStorageType;
        _tmpStorageType = _cursor.getInt(_cursorIndexOfStorageType);
        _item.setStorageType(_tmpStorageType);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _item.setDate(_tmpDate);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        final long _tmpDateTime;
        _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
        _item.setDateTime(_tmpDateTime);
        final int _tmpTotalStep;
        _tmpTotalStep = _cursor.getInt(_cursorIndexOfTotalStep);
        _item.setTotalStep(_tmpTotalStep);
        final int _tmpTotalDistance;
        _tmpTotalDistance = _cursor.getInt(_cursorIndexOfTotalDistance);
        _item.setTotalDistance(_tmpTotalDistance);
        final int _tmpTotalCalorie;
        _tmpTotalCalorie = _cursor.getInt(_cursorIndexOfTotalCalorie);
        _item.setTotalCalorie(_tmpTotalCalorie);
        final int _tmpTotalExerciseDuration;
        _tmpTotalExerciseDuration = _cursor.getInt(_cursorIndexOfTotalExerciseDuration);
        _item.setTotalExerciseDuration(_tmpTotalExerciseDuration);
        final int _tmpTotalStand;
        _tmpTotalStand = _cursor.getInt(_cursorIndexOfTotalStand);
        _item.setTotalStand(_tmpTotalStand);
        final int _tmpTotalSleepTime;
        _tmpTotalSleepTime = _cursor.getInt(_cursorIndexOfTotalSleepTime);
        _item.setTotalSleepTime(_tmpTotalSleepTime);
        final int _tmpTotalDeepTime;
        _tmpTotalDeepTime = _cursor.getInt(_cursorIndexOfTotalDeepTime);
        _item.setTotalDeepTime(_tmpTotalDeepTime);
        final int _tmpTotalLightTime;
        _tmpTotalLightTime = _cursor.getInt(_cursorIndexOfTotalLightTime);
        _item.setTotalLightTime(_tmpTotalLightTime);
        final int _tmpTotalWakeTime;
        _tmpTotalWakeTime = _cursor.getInt(_cursorIndexOfTotalWakeTime);
        _item.setTotalWakeTime(_tmpTotalWakeTime);
        final int _tmpTarget;
        _tmpTarget = _cursor.getInt(_cursorIndexOfTarget);
        _item.setTarget(_tmpTarget);
        final int _tmpDistanceTarget;
        _tmpDistanceTarget = _cursor.getInt(_cursorIndexOfDistanceTarget);
        _item.setDistanceTarget(_tmpDistanceTarget);
        final int _tmpConsumptionTarget;
        _tmpConsumptionTarget = _cursor.getInt(_cursorIndexOfConsumptionTarget);
        _item.setConsumptionTarget(_tmpConsumptionTarget);
        final int _tmpExerciseTarget;
        _tmpExerciseTarget = _cursor.getInt(_cursorIndexOfExerciseTarget);
        _item.setExerciseTarget(_tmpExerciseTarget);
        final int _tmpStandTarget;
        _tmpStandTarget = _cursor.getInt(_cursorIndexOfStandTarget);
        _item.setStandTarget(_tmpStandTarget);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, and both steps run even when
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Flowable of rows for one storageType and an exact date, with no ORDER BY. The arguments are
  // bound once here, so every later emission repeats the same filter; a different date needs a new
  // call.
  @Override
  public Flowable<List<DeviceInfoEntity>> findByDateListFlowable(final int storageType,
      final String date) {
    final String _sql = "select * from device_info where storage_type =? and date =?";
    // Capacity 2 matches the two placeholders filled just below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, storageType);
    _argIndex = 2;
    // A null date binds NULL. Since date = NULL never matches, the Flowable then emits only empty
    // lists.
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    // Re-queries on each device_info change, like findAllFlowable, using the statement bound
    // above.
    return RxRoom.createFlowable(__db, false, new String[]{"device_info"}, new Callable<List<DeviceInfoEntity>>() {
      @Override
      @NonNull
      public List<DeviceInfoEntity> call() {
        // Each run reads through the same bound arguments, so later emissions reflect new data but
        // never a new filter.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "device_name");
          final int _cursorIndexOfDeviceAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "device_address");
          final int _cursorIndexOfStorageType = CursorUtil.getColumnIndexOrThrow(_cursor, "storage_type");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "date_time");
          final int _cursorIndexOfTotalStep = CursorUtil.getColumnIndexOrThrow(_cursor, "total_step");
          final int _cursorIndexOfTotalDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "total_distance");
          final int _cursorIndexOfTotalCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "total_calorie");
          final int _cursorIndexOfTotalExerciseDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "total_exercise_duration");
          final int _cursorIndexOfTotalStand = CursorUtil.getColumnIndexOrThrow(_cursor, "total_stand");
          final int _cursorIndexOfTotalSleepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "total_sleep_time");
          final int _cursorIndexOfTotalDeepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "total_deep_time");
          final int _cursorIndexOfTotalLightTime = CursorUtil.getColumnIndexOrThrow(_cursor, "total_light_time");
          final int _cursorIndexOfTotalWakeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "total_wake_time");
          final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "target");
          final int _cursorIndexOfDistanceTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "distance_target");
          final int _cursorIndexOfConsumptionTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "consumption_target");
          final int _cursorIndexOfExerciseTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "exercise_target");
          final int _cursorIndexOfStandTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "stand_target");
          // An empty list is emitted when no row has that type and date.
          final List<DeviceInfoEntity> _result = new ArrayList<DeviceInfoEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DeviceInfoEntity _item;
            _item = new DeviceInfoEntity();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _item.setUserId(_tmpUserId);
            final String _tmpDeviceName;
            if (_cursor.isNull(_cursorIndexOfDeviceName)) {
              _tmpDeviceName = null;
            } else {
              _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
            }
            _item.setDeviceName(_tmpDeviceName);
            final String _tmpDeviceAddress;
            if (_cursor.isNull(_cursorIndexOfDeviceAddress)) {
              _tmpDeviceAddress = null;
            } else {
              _tmpDeviceAddress = _cursor.getString(_cursorIndexOfDeviceAddress);
            }
            _item.setDeviceAddress(_tmpDeviceAddress);
            final int _tmpStorageType;
            _tmpStorageType = _cursor.getInt(_cursorIndexOfStorageType);
            _item.setStorageType(_tmpStorageType);
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            _item.setDate(_tmpDate);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _item.setTimestamp(_tmpTimestamp);
            final long _tmpDateTime;
            _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
            _item.setDateTime(_tmpDateTime);
            final int _tmpTotalStep;
            _tmpTotalStep = _cursor.getInt(_cursorIndexOfTotalStep);
            _item.setTotalStep(_tmpTotalStep);
            final int _tmpTotalDistance;
            _tmpTotalDistance = _cursor.getInt(_cursorIndexOfTotalDistance);
            _item.setTotalDistance(_tmpTotalDistance);
            final int _tmpTotalCalorie;
            _tmpTotalCalorie = _cursor.getInt(_cursorIndexOfTotalCalorie);
            _item.setTotalCalorie(_tmpTotalCalorie);
            final int _tmpTotalExerciseDuration;
            _tmpTotalExerciseDuration = _cursor.getInt(_cursorIndexOfTotalExerciseDuration);
            _item.setTotalExerciseDuration(_tmpTotalExerciseDuration);
            final int _tmpTotalStand;
            _tmpTotalStand = _cursor.getInt(_cursorIndexOfTotalStand);
            _item.setTotalStand(_tmpTotalStand);
            final int _tmpTotalSleepTime;
            _tmpTotalSleepTime = _cursor.getInt(_cursorIndexOfTotalSleepTime);
            _item.setTotalSleepTime(_tmpTotalSleepTime);
            final int _tmpTotalDeepTime;
            _tmpTotalDeepTime = _cursor.getInt(_cursorIndexOfTotalDeepTime);
            _item.setTotalDeepTime(_tmpTotalDeepTime);
            final int _tmpTotalLightTime;
            _tmpTotalLightTime = _cursor.getInt(_cursorIndexOfTotalLightTime);
            _item.setTotalLightTime(_tmpTotalLightTime);
            final int _tmpTotalWakeTime;
            _tmpTotalWakeTime = _cursor.getInt(_cursorIndexOfTotalWakeTime);
            _item.setTotalWakeTime(_tmpTotalWakeTime);
            final int _tmpTarget;
            _tmpTarget = _cursor.getInt(_cursorIndexOfTarget);
            _item.setTarget(_tmpTarget);
            final int _tmpDistanceTarget;
            _tmpDistanceTarget = _cursor.getInt(_cursorIndexOfDistanceTarget);
            _item.setDistanceTarget(_tmpDistanceTarget);
            final int _tmpConsumptionTarget;
            _tmpConsumptionTarget = _cursor.getInt(_cursorIndexOfConsumptionTarget);
            _item.setConsumptionTarget(_tmpConsumptionTarget);
            final int _tmpExerciseTarget;
            _tmpExerciseTarget = _cursor.getInt(_cursorIndexOfExerciseTarget);
            _item.setExerciseTarget(_tmpExerciseTarget);
            final int _tmpStandTarget;
            _tmpStandTarget = _cursor.getInt(_cursorIndexOfStandTarget);
            _item.setStandTarget(_tmpStandTarget);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The bound statement must survive for the next re-run.
          _cursor.close();
        }
      }

      // Released on finalization, because the Flowable may run the query again at any time until
      // its Callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Flowable over an inclusive date range for one storageType, sorted by date ascending. The
  // bounds compare as text, so the range follows day order only if the stored strings sort the
  // same way, as fixed-width zero-padded strings do; for example, the text "10" sorts before "9".
  @Override
  public Flowable<List<DeviceInfoEntity>> findByDateListFlowable(final int storageType,
      final String startDate, final String endDate) {
    // Both bounds are inclusive, so rows whose date equals startDate or endDate are included. If
    // startDate sorts after endDate, no row matches and the list is empty.
    final String _sql = "select * from device_info where storage_type =? and  date >=?  and date <=? order by date";
    // Capacity 3 covers storage_type and the two bounds, bound in SQL order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, storageType);
    _argIndex = 2;
    // A null bound makes its comparison unknown, so a null startDate or endDate yields only empty
    // lists.
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startDate);
    }
    _argIndex = 3;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endDate);
    }
    // The bounds are fixed at this point. Each change to device_info re-runs the same range query.
    return RxRoom.createFlowable(__db, false, new String[]{"device_info"}, new Callable<List<DeviceInfoEntity>>() {
      @Override
      @NonNull
      public List<DeviceInfoEntity> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "device_name");
          final int _cursorIndexOfDeviceAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "device_address");
          final int _cursorIndexOfStorageType = CursorUtil.getColumnIndexOrThrow(_cursor, "storage_type");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "date_time");
          final int _cursorIndexOfTotalStep = CursorUtil.getColumnIndexOrThrow(_cursor, "total_step");
          final int _cursorIndexOfTotalDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "total_distance");
          final int _cursorIndexOfTotalCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "total_calorie");
          final int _cursorIndexOfTotalExerciseDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "total_exercise_duration");
          final int _cursorIndexOfTotalStand = CursorUtil.getColumnIndexOrThrow(_cursor, "total_stand");
          final int _cursorIndexOfTotalSleepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "total_sleep_time");
          final int _cursorIndexOfTotalDeepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "total_deep_time");
          final int _cursorIndexOfTotalLightTime = CursorUtil.getColumnIndexOrThrow(_cursor, "total_light_time");
          final int _cursorIndexOfTotalWakeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "total_wake_time");
          final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "target");
          final int _cursorIndexOfDistanceTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "distance_target");
          final int _cursorIndexOfConsumptionTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "consumption_target");
          final int _cursorIndexOfExerciseTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "exercise_target");
          final int _cursorIndexOfStandTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "stand_target");
          // Rows arrive sorted by date text ascending, and the list keeps that order.
          final List<DeviceInfoEntity> _result = new ArrayList<DeviceInfoEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DeviceInfoEntity _item;
            _item = new DeviceInfoEntity();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _item.setUserId(_tmpUserId);
            final String _tmpDeviceName;
            if (_cursor.isNull(_cursorIndexOfDeviceName)) {
              _tmpDeviceName = null;
            } else {
              _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
            }
            _item.setDeviceName(_tmpDeviceName);
            final String _tmpDeviceAddress;
            if (_cursor.isNull(_cursorIndexOfDeviceAddress)) {
              _tmpDeviceAddress = null;
            } else {
              _tmpDeviceAddress = _cursor.getString(_cursorIndexOfDeviceAddress);
            }
            _item.setDeviceAddress(_tmpDeviceAddress);
            final int _tmpStorageType;
            _tmpStorageType = _cursor.getInt(_cursorIndexOfStorageType);
            _item.setStorageType(_tmpStorageType);
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            _item.setDate(_tmpDate);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _item.setTimestamp(_tmpTimestamp);
            final long _tmpDateTime;
            _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
            _item.setDateTime(_tmpDateTime);
            final int _tmpTotalStep;
            _tmpTotalStep = _cursor.getInt(_cursorIndexOfTotalStep);
            _item.setTotalStep(_tmpTotalStep);
            final int _tmpTotalDistance;
            _tmpTotalDistance = _cursor.getInt(_cursorIndexOfTotalDistance);
            _item.setTotalDistance(_tmpTotalDistance);
            final int _tmpTotalCalorie;
            _tmpTotalCalorie = _cursor.getInt(_cursorIndexOfTotalCalorie);
            _item.setTotalCalorie(_tmpTotalCalorie);
            final int _tmpTotalExerciseDuration;
            _tmpTotalExerciseDuration = _cursor.getInt(_cursorIndexOfTotalExerciseDuration);
            _item.setTotalExerciseDuration(_tmpTotalExerciseDuration);
            final int _tmpTotalStand;
            _tmpTotalStand = _cursor.getInt(_cursorIndexOfTotalStand);
            _item.setTotalStand(_tmpTotalStand);
            final int _tmpTotalSleepTime;
            _tmpTotalSleepTime = _cursor.getInt(_cursorIndexOfTotalSleepTime);
            _item.setTotalSleepTime(_tmpTotalSleepTime);
            final int _tmpTotalDeepTime;
            _tmpTotalDeepTime = _cursor.getInt(_cursorIndexOfTotalDeepTime);
            _item.setTotalDeepTime(_tmpTotalDeepTime);
            final int _tmpTotalLightTime;
            _tmpTotalLightTime = _cursor.getInt(_cursorIndexOfTotalLightTime);
            _item.setTotalLightTime(_tmpTotalLightTime);
            final int _tmpTotalWakeTime;
            _tmpTotalWakeTime = _cursor.getInt(_cursorIndexOfTotalWakeTime);
            _item.setTotalWakeTime(_tmpTotalWakeTime);
            final int _tmpTarget;
            _tmpTarget = _cursor.getInt(_cursorIndexOfTarget);
            _item.setTarget(_tmpTarget);
            final int _tmpDistanceTarget;
            _tmpDistanceTarget = _cursor.getInt(_cursorIndexOfDistanceTarget);
            _item.setDistanceTarget(_tmpDistanceTarget);
            final int _tmpConsumptionTarget;
            _tmpConsumptionTarget = _cursor.getInt(_cursorIndexOfConsumptionTarget);
            _item.setConsumptionTarget(_tmpConsumptionTarget);
            final int _tmpExerciseTarget;
            _tmpExerciseTarget = _cursor.getInt(_cursorIndexOfExerciseTarget);
            _item.setExerciseTarget(_tmpExerciseTarget);
            final int _tmpStandTarget;
            _tmpStandTarget = _cursor.getInt(_cursorIndexOfStandTarget);
            _item.setStandTarget(_tmpStandTarget);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query only once the Callable is finalized, as in the other Flowable
      // reads.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot form of the range read: the same SQL, the same inclusive text bounds and date order,
  // run on the caller's thread.
  @Override
  public List<DeviceInfoEntity> findByDateList(final int storageType, final String startDate,
      final String endDate) {
    // Same text comparison as the Flowable version, so the same string-ordering rule applies to
    // the bounds.
    final String _sql = "select * from device_info where storage_type =? and  date >=?  and date <=? order by date";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, storageType);
    _argIndex = 2;
    // A null startDate or endDate binds NULL, and the method then returns an empty list.
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startDate);
    }
    _argIndex = 3;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endDate);
    }
    // Binding touches no database state, so checking the transaction rule after binding is enough
    // before the cursor opens.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "device_name");
      final int _cursorIndexOfDeviceAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "device_address");
      final int _cursorIndexOfStorageType = CursorUtil.getColumnIndexOrThrow(_cursor, "storage_type");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "date_time");
      final int _cursorIndexOfTotalStep = CursorUtil.getColumnIndexOrThrow(_cursor, "total_step");
      final int _cursorIndexOfTotalDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "total_distance");
      final int _cursorIndexOfTotalCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "total_calorie");
      final int _cursorIndexOfTotalExerciseDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "total_exercise_duration");
      final int _cursorIndexOfTotalStand = CursorUtil.getColumnIndexOrThrow(_cursor, "total_stand");
      final int _cursorIndexOfTotalSleepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "total_sleep_time");
      final int _cursorIndexOfTotalDeepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "total_deep_time");
      final int _cursorIndexOfTotalLightTime = CursorUtil.getColumnIndexOrThrow(_cursor, "total_light_time");
      final int _cursorIndexOfTotalWakeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "total_wake_time");
      final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "target");
      final int _cursorIndexOfDistanceTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "distance_target");
      final int _cursorIndexOfConsumptionTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "consumption_target");
      final int _cursorIndexOfExerciseTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "exercise_target");
      final int _cursorIndexOfStandTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "stand_target");
      // The list keeps the cursor's date-ascending order; an empty range gives an empty list.
      final List<DeviceInfoEntity> _result = new ArrayList<DeviceInfoEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DeviceInfoEntity _item;
        _item = new DeviceInfoEntity();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final String _tmpDeviceName;
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _tmpDeviceName = null;
        } else {
          _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        _item.setDeviceName(_tmpDeviceName);
        final String _tmpDeviceAddress;
        if (_cursor.isNull(_cursorIndexOfDeviceAddress)) {
          _tmpDeviceAddress = null;
        } else {
          _tmpDeviceAddress = _cursor.getString(_cursorIndexOfDeviceAddress);
        }
        _item.setDeviceAddress(_tmpDeviceAddress);
        final int _tmpStorageType;
        _tmpStorageType = _cursor.getInt(_cursorIndexOfStorageType);
        _item.setStorageType(_tmpStorageType);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _item.setDate(_tmpDate);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        final long _tmpDateTime;
        _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
        _item.setDateTime(_tmpDateTime);
        final int _tmpTotalStep;
        _tmpTotalStep = _cursor.getInt(_cursorIndexOfTotalStep);
        _item.setTotalStep(_tmpTotalStep);
        final int _tmpTotalDistance;
        _tmpTotalDistance = _cursor.getInt(_cursorIndexOfTotalDistance);
        _item.setTotalDistance(_tmpTotalDistance);
        final int _tmpTotalCalorie;
        _tmpTotalCalorie = _cursor.getInt(_cursorIndexOfTotalCalorie);
        _item.setTotalCalorie(_tmpTotalCalorie);
        final int _tmpTotalExerciseDuration;
        _tmpTotalExerciseDuration = _cursor.getInt(_cursorIndexOfTotalExerciseDuration);
        _item.setTotalExerciseDuration(_tmpTotalExerciseDuration);
        final int _tmpTotalStand;
        _tmpTotalStand = _cursor.getInt(_cursorIndexOfTotalStand);
        _item.setTotalStand(_tmpTotalStand);
        final int _tmpTotalSleepTime;
        _tmpTotalSleepTime = _cursor.getInt(_cursorIndexOfTotalSleepTime);
        _item.setTotalSleepTime(_tmpTotalSleepTime);
        final int _tmpTotalDeepTime;
        _tmpTotalDeepTime = _cursor.getInt(_cursorIndexOfTotalDeepTime);
        _item.setTotalDeepTime(_tmpTotalDeepTime);
        final int _tmpTotalLightTime;
        _tmpTotalLightTime = _cursor.getInt(_cursorIndexOfTotalLightTime);
        _item.setTotalLightTime(_tmpTotalLightTime);
        final int _tmpTotalWakeTime;
        _tmpTotalWakeTime = _cursor.getInt(_cursorIndexOfTotalWakeTime);
        _item.setTotalWakeTime(_tmpTotalWakeTime);
        final int _tmpTarget;
        _tmpTarget = _cursor.getInt(_cursorIndexOfTarget);
        _item.setTarget(_tmpTarget);
        final int _tmpDistanceTarget;
        _tmpDistanceTarget = _cursor.getInt(_cursorIndexOfDistanceTarget);
        _item.setDistanceTarget(_tmpDistanceTarget);
        final int _tmpConsumptionTarget;
        _tmpConsumptionTarget = _cursor.getInt(_cursorIndexOfConsumptionTarget);
        _item.setConsumptionTarget(_tmpConsumptionTarget);
        final int _tmpExerciseTarget;
        _tmpExerciseTarget = _cursor.getInt(_cursorIndexOfExerciseTarget);
        _item.setExerciseTarget(_tmpExerciseTarget);
        final int _tmpStandTarget;
        _tmpStandTarget = _cursor.getInt(_cursorIndexOfStandTarget);
        _item.setStandTarget(_tmpStandTarget);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed, then the pooled query is released, whether mapping succeeds or
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one row whose storage_type and timestamp both equal the arguments, or null when there
  // is none. If several rows share that timestamp, the query leaves open which one is returned.
  @Override
  public DeviceInfoEntity findByDateList(final int storageType, final long timestamp) {
    // Equality on timestamp means the caller must pass the exact stored long; a value differing by
    // one unit finds nothing.
    final String _sql = "select * from device_info where storage_type =? and timestamp =? order by timestamp limit 1";
    // Two placeholders, both numeric, so no null handling is needed in the binding.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, storageType);
    _argIndex = 2;
    _statement.bindLong(_argIndex, timestamp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "device_name");
      final int _cursorIndexOfDeviceAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "device_address");
      final int _cursorIndexOfStorageType = CursorUtil.getColumnIndexOrThrow(_cursor, "storage_type");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "date_time");
      final int _cursorIndexOfTotalStep = CursorUtil.getColumnIndexOrThrow(_cursor, "total_step");
      final int _cursorIndexOfTotalDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "total_distance");
      final int _cursorIndexOfTotalCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "total_calorie");
      final int _cursorIndexOfTotalExerciseDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "total_exercise_duration");
      final int _cursorIndexOfTotalStand = CursorUtil.getColumnIndexOrThrow(_cursor, "total_stand");
      final int _cursorIndexOfTotalSleepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "total_sleep_time");
      final int _cursorIndexOfTotalDeepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "total_deep_time");
      final int _cursorIndexOfTotalLightTime = CursorUtil.getColumnIndexOrThrow(_cursor, "total_light_time");
      final int _cursorIndexOfTotalWakeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "total_wake_time");
      final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "target");
      final int _cursorIndexOfDistanceTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "distance_target");
      final int _cursorIndexOfConsumptionTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "consumption_target");
      final int _cursorIndexOfExerciseTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "exercise_target");
      final int _cursorIndexOfStandTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "stand_target");
      // Declared final and assigned in exactly one of the two branches below.
      final DeviceInfoEntity _result;
      // moveToFirst is false on an empty result, which leads to the null return, so callers must
      // handle null.
      if(_cursor.moveToFirst()) {
        _result = new DeviceInfoEntity();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final String _tmpDeviceName;
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _tmpDeviceName = null;
        } else {
          _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        _result.setDeviceName(_tmpDeviceName);
        final String _tmpDeviceAddress;
        if (_cursor.isNull(_cursorIndexOfDeviceAddress)) {
          _tmpDeviceAddress = null;
        } else {
          _tmpDeviceAddress = _cursor.getString(_cursorIndexOfDeviceAddress);
        }
        _result.setDeviceAddress(_tmpDeviceAddress);
        final int _tmpStorageType;
        _tmpStorageType = _cursor.getInt(_cursorIndexOfStorageType);
        _result.setStorageType(_tmpStorageType);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _result.setDate(_tmpDate);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _result.setTimestamp(_tmpTimestamp);
        final long _tmpDateTime;
        _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
        _result.setDateTime(_tmpDateTime);
        final int _tmpTotalStep;
        _tmpTotalStep = _cursor.getInt(_cursorIndexOfTotalStep);
        _result.setTotalStep(_tmpTotalStep);
        final int _tmpTotalDistance;
        _tmpTotalDistance = _cursor.getInt(_cursorIndexOfTotalDistance);
        _result.setTotalDistance(_tmpTotalDistance);
        final int _tmpTotalCalorie;
        _tmpTotalCalorie = _cursor.getInt(_cursorIndexOfTotalCalorie);
        _result.setTotalCalorie(_tmpTotalCalorie);
        final int _tmpTotalExerciseDuration;
        _tmpTotalExerciseDuration = _cursor.getInt(_cursorIndexOfTotalExerciseDuration);
        _result.setTotalExerciseDuration(_tmpTotalExerciseDuration);
        final int _tmpTotalStand;
        _tmpTotalStand = _cursor.getInt(_cursorIndexOfTotalStand);
        _result.setTotalStand(_tmpTotalStand);
        final int _tmpTotalSleepTime;
        _tmpTotalSleepTime = _cursor.getInt(_cursorIndexOfTotalSleepTime);
        _result.setTotalSleepTime(_tmpTotalSleepTime);
        final int _tmpTotalDeepTime;
        _tmpTotalDeepTime = _cursor.getInt(_cursorIndexOfTotalDeepTime);
        _result.setTotalDeepTime(_tmpTotalDeepTime);
        final int _tmpTotalLightTime;
        _tmpTotalLightTime = _cursor.getInt(_cursorIndexOfTotalLightTime);
        _result.setTotalLightTime(_tmpTotalLightTime);
        final int _tmpTotalWakeTime;
        _tmpTotalWakeTime = _cursor.getInt(_cursorIndexOfTotalWakeTime);
        _result.setTotalWakeTime(_tmpTotalWakeTime);
        final int _tmpTarget;
        _tmpTarget = _cursor.getInt(_cursorIndexOfTarget);
        _result.setTarget(_tmpTarget);
        final int _tmpDistanceTarget;
        _tmpDistanceTarget = _cursor.getInt(_cursorIndexOfDistanceTarget);
        _result.setDistanceTarget(_tmpDistanceTarget);
        final int _tmpConsumptionTarget;
        _tmpConsumptionTarget = _cursor.getInt(_cursorIndexOfConsumptionTarget);
        _result.setConsumptionTarget(_tmpConsumptionTarget);
        final int _tmpExerciseTarget;
        _tmpExerciseTarget = _cursor.getInt(_cursorIndexOfExerciseTarget);
        _result.setExerciseTarget(_tmpExerciseTarget);
        final int _tmpStandTarget;
        _tmpStandTarget = _cursor.getInt(_cursorIndexOfStandTarget);
        _result.setStandTarget(_tmpStandTarget);
      } else {
        // Null here means no matching row, not an error.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the pooled query are released even though at most one row was read.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns rows for one storageType and an exact date, newest date_time first. For example,
  // date_time values 100, 300 and 200 come back as 300, 200, 100, so index 0 holds the latest.
  @Override
  public List<DeviceInfoEntity> findByDateList(final int storageType, final String date) {
    // Unlike findByDateListFlowable with the same filter, this query sorts by date_time
    // descending.
    final String _sql = "select * from device_info where storage_type =? and date =? order by date_time desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, storageType);
    _argIndex = 2;
    // A null date binds NULL and the method returns an empty list.
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "device_name");
      final int _cursorIndexOfDeviceAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "device_address");
      final int _cursorIndexOfStorageType = CursorUtil.getColumnIndexOrThrow(_cursor, "storage_type");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "date_time");
      final int _cursorIndexOfTotalStep = CursorUtil.getColumnIndexOrThrow(_cursor, "total_step");
      final int _cursorIndexOfTotalDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "total_distance");
      final int _cursorIndexOfTotalCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "total_calorie");
      final int _cursorIndexOfTotalExerciseDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "total_exercise_duration");
      final int _cursorIndexOfTotalStand = CursorUtil.getColumnIndexOrThrow(_cursor, "total_stand");
      final int _cursorIndexOfTotalSleepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "total_sleep_time");
      final int _cursorIndexOfTotalDeepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "total_deep_time");
      final int _cursorIndexOfTotalLightTime = CursorUtil.getColumnIndexOrThrow(_cursor, "total_light_time");
      final int _cursorIndexOfTotalWakeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "total_wake_time");
      final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "target");
      final int _cursorIndexOfDistanceTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "distance_target");
      final int _cursorIndexOfConsumptionTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "consumption_target");
      final int _cursorIndexOfExerciseTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "exercise_target");
      final int _cursorIndexOfStandTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "stand_target");
      // An empty list, never null, is returned when nothing matches.
      final List<DeviceInfoEntity> _result = new ArrayList<DeviceInfoEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DeviceInfoEntity _item;
        _item = new DeviceInfoEntity();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final String _tmpDeviceName;
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _tmpDeviceName = null;
        } else {
          _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        _item.setDeviceName(_tmpDeviceName);
        final String _tmpDeviceAddress;
        if (_cursor.isNull(_cursorIndexOfDeviceAddress)) {
          _tmpDeviceAddress = null;
        } else {
          _tmpDeviceAddress = _cursor.getString(_cursorIndexOfDeviceAddress);
        }
        _item.setDeviceAddress(_tmpDeviceAddress);
        final int _tmpStorageType;
        _tmpStorageType = _cursor.getInt(_cursorIndexOfStorageType);
        _item.setStorageType(_tmpStorageType);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _item.setDate(_tmpDate);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        final long _tmpDateTime;
        _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
        _item.setDateTime(_tmpDateTime);
        final int _tmpTotalStep;
        _tmpTotalStep = _cursor.getInt(_cursorIndexOfTotalStep);
        _item.setTotalStep(_tmpTotalStep);
        final int _tmpTotalDistance;
        _tmpTotalDistance = _cursor.getInt(_cursorIndexOfTotalDistance);
        _item.setTotalDistance(_tmpTotalDistance);
        final int _tmpTotalCalorie;
        _tmpTotalCalorie = _cursor.getInt(_cursorIndexOfTotalCalorie);
        _item.setTotalCalorie(_tmpTotalCalorie);
        final int _tmpTotalExerciseDuration;
        _tmpTotalExerciseDuration = _cursor.getInt(_cursorIndexOfTotalExerciseDuration);
        _item.setTotalExerciseDuration(_tmpTotalExerciseDuration);
        final int _tmpTotalStand;
        _tmpTotalStand = _cursor.getInt(_cursorIndexOfTotalStand);
        _item.setTotalStand(_tmpTotalStand);
        final int _tmpTotalSleepTime;
        _tmpTotalSleepTime = _cursor.getInt(_cursorIndexOfTotalSleepTime);
        _item.setTotalSleepTime(_tmpTotalSleepTime);
        final int _tmpTotalDeepTime;
        _tmpTotalDeepTime = _cursor.getInt(_cursorIndexOfTotalDeepTime);
        _item.setTotalDeepTime(_tmpTotalDeepTime);
        final int _tmpTotalLightTime;
        _tmpTotalLightTime = _cursor.getInt(_cursorIndexOfTotalLightTime);
        _item.setTotalLightTime(_tmpTotalLightTime);
        final int _tmpTotalWakeTime;
        _tmpTotalWakeTime = _cursor.getInt(_cursorIndexOfTotalWakeTime);
        _item.setTotalWakeTime(_tmpTotalWakeTime);
        final int _tmpTarget;
        _tmpTarget = _cursor.getInt(_cursorIndexOfTarget);
        _item.setTarget(_tmpTarget);
        final int _tmpDistanceTarget;
        _tmpDistanceTarget = _cursor.getInt(_cursorIndexOfDistanceTarget);
        _item.setDistanceTarget(_tmpDistanceTarget);
        final int _tmpConsumptionTarget;
        _tmpConsumptionTarget = _cursor.getInt(_cursorIndexOfConsumptionTarget);
        _item.setConsumptionTarget(_tmpConsumptionTarget);
        final int _tmpExerciseTarget;
        _tmpExerciseTarget = _cursor.getInt(_cursorIndexOfExerciseTarget);
        _item.setExerciseTarget(_tmpExerciseTarget);
        final int _tmpStandTarget;
        _tmpStandTarget = _cursor.getInt(_cursorIndexOfStandTarget);
        _item.setStandTarget(_tmpStandTarget);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both resources are released here, since this read runs only once.
      _cursor.close();
      _statement.release();
    }
  }

  // One-shot read of rows matching storageType, date and deviceAddress, the same filter used by
  // three of the updateByDateMac overloads. There is no ORDER BY, and an empty list means nothing
  // matched.
  @Override
  public List<DeviceInfoEntity> findByDateMacList(final int storageType, final String date,
      final String deviceAddress) {
    // Exact equality on all three filters, so a row whose device_address is NULL never matches,
    // even when deviceAddress is null.
    final String _sql = "select * from device_info where storage_type =? and date =? and device_address =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, storageType);
    _argIndex = 2;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 3;
    // A null deviceAddress binds NULL and yields an empty list.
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
      final int _cursorIndexOfDeviceAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "device_address");
      final int _cursorIndexOfStorageType = CursorUtil.getColumnIndexOrThrow(_cursor, "storage_type");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "date_time");
      final int _cursorIndexOfTotalStep = CursorUtil.getColumnIndexOrThrow(_cursor, "total_step");
      final int _cursorIndexOfTotalDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "total_distance");
      final int _cursorIndexOfTotalCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "total_calorie");
      final int _cursorIndexOfTotalExerciseDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "total_exercise_duration");
      final int _cursorIndexOfTotalStand = CursorUtil.getColumnIndexOrThrow(_cursor, "total_stand");
      final int _cursorIndexOfTotalSleepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "total_sleep_time");
      final int _cursorIndexOfTotalDeepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "total_deep_time");
      final int _cursorIndexOfTotalLightTime = CursorUtil.getColumnIndexOrThrow(_cursor, "total_light_time");
      final int _cursorIndexOfTotalWakeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "total_wake_time");
      final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "target");
      final int _cursorIndexOfDistanceTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "distance_target");
      final int _cursorIndexOfConsumptionTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "consumption_target");
      final int _cursorIndexOfExerciseTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "exercise_target");
      final int _cursorIndexOfStandTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "stand_target");
      // The list is sized from the cursor and filled in cursor order.
      final List<DeviceInfoEntity> _result = new ArrayList<DeviceInfoEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DeviceInfoEntity _item;
        _item = new DeviceInfoEntity();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final String _tmpDeviceName;
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _tmpDeviceName = null;
        } else {
          _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        _item.setDeviceName(_tmpDeviceName);
        final String _tmpDeviceAddress;
        if (_cursor.isNull(_cursorIndexOfDeviceAddress)) {
          _tmpDeviceAddress = null;
        } else {
          _tmpDeviceAddress = _cursor.getString(_cursorIndexOfDeviceAddress);
        }
        _item.setDeviceAddress(_tmpDeviceAddress);
        final int _tmpStorageType;
        _tmpStorageType = _cursor.getInt(_cursorIndexOfStorageType);
        _item.setStorageType(_tmpStorageType);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _item.setDate(_tmpDate);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        final long _tmpDateTime;
        _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
        _item.setDateTime(_tmpDateTime);
        final int _tmpTotalStep;
        _tmpTotalStep = _cursor.getInt(_cursorIndexOfTotalStep);
        _item.setTotalStep(_tmpTotalStep);
        final int _tmpTotalDistance;
        _tmpTotalDistance = _cursor.getInt(_cursorIndexOfTotalDistance);
        _item.setTotalDistance(_tmpTotalDistance);
        final int _tmpTotalCalorie;
        _tmpTotalCalorie = _cursor.getInt(_cursorIndexOfTotalCalorie);
        _item.setTotalCalorie(_tmpTotalCalorie);
        final int _tmpTotalExerciseDuration;
        _tmpTotalExerciseDuration = _cursor.getInt(_cursorIndexOfTotalExerciseDuration);
        _item.setTotalExerciseDuration(_tmpTotalExerciseDuration);
        final int _tmpTotalStand;
        _tmpTotalStand = _cursor.getInt(_cursorIndexOfTotalStand);
        _item.setTotalStand(_tmpTotalStand);
        final int _tmpTotalSleepTime;
        _tmpTotalSleepTime = _cursor.getInt(_cursorIndexOfTotalSleepTime);
        _item.setTotalSleepTime(_tmpTotalSleepTime);
        final int _tmpTotalDeepTime;
        _tmpTotalDeepTime = _cursor.getInt(_cursorIndexOfTotalDeepTime);
        _item.setTotalDeepTime(_tmpTotalDeepTime);
        final int _tmpTotalLightTime;
        _tmpTotalLightTime = _cursor.getInt(_cursorIndexOfTotalLightTime);
        _item.setTotalLightTime(_tmpTotalLightTime);
        final int _tmpTotalWakeTime;
        _tmpTotalWakeTime = _cursor.getInt(_cursorIndexOfTotalWakeTime);
        _item.setTotalWakeTime(_tmpTotalWakeTime);
        final int _tmpTarget;
        _tmpTarget = _cursor.getInt(_cursorIndexOfTarget);
        _item.setTarget(_tmpTarget);
        final int _tmpDistanceTarget;
        _tmpDistanceTarget = _cursor.getInt(_cursorIndexOfDistanceTarget);
        _item.setDistanceTarget(_tmpDistanceTarget);
        final int _tmpConsumptionTarget;
        _tmpConsumptionTarget = _cursor.getInt(_cursorIndexOfConsumptionTarget);
        _item.setConsumptionTarget(_tmpConsumptionTarget);
        final int _tmpExerciseTarget;
        _tmpExerciseTarget = _cursor.getInt(_cursorIndexOfExerciseTarget);
        _item.setExerciseTarget(_tmpExerciseTarget);
        final int _tmpStandTarget;
        _tmpStandTarget = _cursor.getInt(_cursorIndexOfStandTarget);
        _item.setStandTarget(_tmpStandTarget);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed, then the pooled query is released.
      _cursor.close();
      _statement.release();
    }
  }

  // Flowable form of findByDateMacList. The three filter values are fixed at call time, and each
  // change to device_info produces a fresh list.
  @Override
  public Flowable<List<DeviceInfoEntity>> findByDateMacListFlowable(final int storageType,
      final String date, final String deviceAddress) {
    final String _sql = "select * from device_info where storage_type =? and date =? and device_address =?";
    // Capacity 3 matches the three placeholders, bound in SQL order: storage_type, date,
    // device_address.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, storageType);
    _argIndex = 2;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 3;
    // A null deviceAddress makes every emission an empty list, since device_address = NULL never
    // holds.
    if (deviceAddress == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceAddress);
    }
    // Same re-query mechanism as the other Flowable reads, reusing the statement bound above on
    // every run.
    return RxRoom.createFlowable(__db, false, new String[]{"device_info"}, new Callable<List<DeviceInfoEntity>>() {
      @Override
      @NonNull
      public List<DeviceInfoEntity> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "device_name");
          final int _cursorIndexOfDeviceAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "device_address");
          final int _cursorIndexOfStorageType = CursorUtil.getColumnIndexOrThrow(_cursor, "storage_type");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "date_time");
          final int _cursorIndexOfTotalStep = CursorUtil.getColumnIndexOrThrow(_cursor, "total_step");
          final int _cursorIndexOfTotalDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "total_distance");
          final int _cursorIndexOfTotalCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "total_calorie");
          final int _cursorIndexOfTotalExerciseDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "total_exercise_duration");
          final int _cursorIndexOfTotalStand = CursorUtil.getColumnIndexOrThrow(_cursor, "total_stand");
          final int _cursorIndexOfTotalSleepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "total_sleep_time");
          final int _cursorIndexOfTotalDeepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "total_deep_time");
          final int _cursorIndexOfTotalLightTime = CursorUtil.getColumnIndexOrThrow(_cursor, "total_light_time");
          final int _cursorIndexOfTotalWakeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "total_wake_time");
          final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "target");
          final int _cursorIndexOfDistanceTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "distance_target");
          final int _cursorIndexOfConsumptionTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "consumption_target");
          final int _cursorIndexOfExerciseTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "exercise_target");
          final int _cursorIndexOfStandTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "stand_target");
          // A new list is built on each run, so subscribers never see a list change after it has
          // been emitted.
          final List<DeviceInfoEntity> _result = new ArrayList<DeviceInfoEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DeviceInfoEntity _item;
            _item = new DeviceInfoEntity();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _item.setUserId(_tmpUserId);
            final String _tmpDeviceName;
            if (_cursor.isNull(_cursorIndexOfDeviceName)) {
              _tmpDeviceName = null;
            } else {
              _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
            }
            _item.setDeviceName(_tmpDeviceName);
            final String _tmpDeviceAddress;
            if (_cursor.isNull(_cursorIndexOfDeviceAddress)) {
              _tmpDeviceAddress = null;
            } else {
              _tmpDeviceAddress = _cursor.getString(_cursorIndexOfDeviceAddress);
            }
            _item.setDeviceAddress(_tmpDeviceAddress);
            final int _tmpStorageType;
            _tmpStorageType = _cursor.getInt(_cursorIndexOfStorageType);
            _item.setStorageType(_tmpStorageType);
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            _item.setDate(_tmpDate);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _item.setTimestamp(_tmpTimestamp);
            final long _tmpDateTime;
            _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
            _item.setDateTime(_tmpDateTime);
            final int _tmpTotalStep;
            _tmpTotalStep = _cursor.getInt(_cursorIndexOfTotalStep);
            _item.setTotalStep(_tmpTotalStep);
            final int _tmpTotalDistance;
            _tmpTotalDistance = _cursor.getInt(_cursorIndexOfTotalDistance);
            _item.setTotalDistance(_tmpTotalDistance);
            final int _tmpTotalCalorie;
            _tmpTotalCalorie = _cursor.getInt(_cursorIndexOfTotalCalorie);
            _item.setTotalCalorie(_tmpTotalCalorie);
            final int _tmpTotalExerciseDuration;
            _tmpTotalExerciseDuration = _cursor.getInt(_cursorIndexOfTotalExerciseDuration);
            _item.setTotalExerciseDuration(_tmpTotalExerciseDuration);
            final int _tmpTotalStand;
            _tmpTotalStand = _cursor.getInt(_cursorIndexOfTotalStand);
            _item.setTotalStand(_tmpTotalStand);
            final int _tmpTotalSleepTime;
            _tmpTotalSleepTime = _cursor.getInt(_cursorIndexOfTotalSleepTime);
            _item.setTotalSleepTime(_tmpTotalSleepTime);
            final int _tmpTotalDeepTime;
            _tmpTotalDeepTime = _cursor.getInt(_cursorIndexOfTotalDeepTime);
            _item.setTotalDeepTime(_tmpTotalDeepTime);
            final int _tmpTotalLightTime;
            _tmpTotalLightTime = _cursor.getInt(_cursorIndexOfTotalLightTime);
            _item.setTotalLightTime(_tmpTotalLightTime);
            final int _tmpTotalWakeTime;
            _tmpTotalWakeTime = _cursor.getInt(_cursorIndexOfTotalWakeTime);
            _item.setTotalWakeTime(_tmpTotalWakeTime);
            final int _tmpTarget;
            _tmpTarget = _cursor.getInt(_cursorIndexOfTarget);
            _item.setTarget(_tmpTarget);
            final int _tmpDistanceTarget;
            _tmpDistanceTarget = _cursor.getInt(_cursorIndexOfDistanceTarget);
            _item.setDistanceTarget(_tmpDistanceTarget);
            final int _tmpConsumptionTarget;
            _tmpConsumptionTarget = _cursor.getInt(_cursorIndexOfConsumptionTarget);
            _item.setConsumptionTarget(_tmpConsumptionTarget);
            final int _tmpExerciseTarget;
            _tmpExerciseTarget = _cursor.getInt(_cursorIndexOfExerciseTarget);
            _item.setExerciseTarget(_tmpExerciseTarget);
            final int _tmpStandTarget;
            _tmpStandTarget = _cursor.getInt(_cursorIndexOfStandTarget);
            _item.setStandTarget(_tmpStandTarget);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed, so the bound statement can serve the next emission.
          _cursor.close();
        }
      }

      // Returns the pooled query when the Callable is finalized, after the Flowable can no longer
      // re-run it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list: none of the mapping above uses a type converter, since each column goes
  // straight to a String, int or long.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
