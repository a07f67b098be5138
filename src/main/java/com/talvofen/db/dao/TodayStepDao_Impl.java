/*
 * Reads and writes today_step rows, each holding a date string with a timestamp and counts for
 * calorie, distance, step, exercise duration and stand. The constructor prepares an insert adapter
 * and a reusable delete statement on the shared RoomDatabase, and insert and deleteAll each run in
 * their own transaction. Both finders run the same date query and build each TodayStepEntity with
 * its seven-argument constructor plus setId. One collects every matching row; the other keeps only
 * the first.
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

import com.talvofen.db.entity.TodayStepEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class TodayStepDao_Impl implements TodayStepDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TodayStepEntity> __insertionAdapterOfTodayStepEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TodayStepDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTodayStepEntity = new EntityInsertionAdapter<TodayStepEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The id is the second placeholder here, so nullif wraps slot 2 and an id of 0 is sent as
        // NULL. OR ABORT makes a conflict throw out of insert, which rolls back its transaction.
        return "INSERT OR ABORT INTO `today_step` (`date`,`id`,`timestamp`,`calorie`,`distance`,`step`,`exercise_duration`,`stand`) VALUES (?,nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TodayStepEntity entity) {
        // date is read as a field while the other values go through getters; a null date binds SQL
        // NULL.
        if (entity.date == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.date);
        }
        // Slot 2 must hold the id to line up with nullif in createQuery, and slots 3 to 8 follow
        // the column list.
        statement.bindLong(2, entity.getId());
        statement.bindLong(3, entity.getTimestamp());
        statement.bindLong(4, entity.getCalorie());
        statement.bindLong(5, entity.getDistance());
        statement.bindLong(6, entity.getStep());
        statement.bindLong(7, entity.getExerciseDuration());
        statement.bindLong(8, entity.getStand());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from today_step";
        return _query;
      }
    };
  }

  @Override
  public void insert(final TodayStepEntity todayStepEntity) {
    // The insert commits only if the adapter returns normally; on an exception, endTransaction in
    // finally rolls it back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTodayStepEntity.insert(todayStepEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // Removes every today_step row in one statement; the outer finally returns the statement
        // to its pool.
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
  public List<TodayStepEntity> findByDataList(final String date) {
    final String _sql = "select * from today_step where date =?";
    // Pooled query with one bind argument; it is released together with the cursor in the finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null date binds NULL, which no row can equal, so the result is then an empty list.
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once; a missing column throws before any row is
      // read.
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
      final int _cursorIndexOfExerciseDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "exercise_duration");
      final int _cursorIndexOfStand = CursorUtil.getColumnIndexOrThrow(_cursor, "stand");
      // Presized to the row count; no matches gives an empty list, not null.
      final List<TodayStepEntity> _result = new ArrayList<TodayStepEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final int _tmpCalorie;
        _tmpCalorie = _cursor.getInt(_cursorIndexOfCalorie);
        final int _tmpDistance;
        _tmpDistance = _cursor.getInt(_cursorIndexOfDistance);
        final int _tmpStep;
        _tmpStep = _cursor.getInt(_cursorIndexOfStep);
        final int _tmpExerciseDuration;
        _tmpExerciseDuration = _cursor.getInt(_cursorIndexOfExerciseDuration);
        final int _tmpStand;
        _tmpStand = _cursor.getInt(_cursorIndexOfStand);
        final TodayStepEntity _item;
        // The id is not a constructor argument and is copied in with setId afterwards.
        _item = new TodayStepEntity(_tmpDate,_tmpTimestamp,_tmpCalorie,_tmpDistance,_tmpStep,_tmpExerciseDuration,_tmpStand);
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

  @Override
  public TodayStepEntity findByDateList(final String date) {
    // Same SQL as findByDataList. With no ORDER BY, which matching row comes first is up to the
    // database.
    final String _sql = "select * from today_step where date =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
      final int _cursorIndexOfExerciseDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "exercise_duration");
      final int _cursorIndexOfStand = CursorUtil.getColumnIndexOrThrow(_cursor, "stand");
      final TodayStepEntity _result;
      // Only the first row is mapped and any further matches are ignored. No match returns null.
      if(_cursor.moveToFirst()) {
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final int _tmpCalorie;
        _tmpCalorie = _cursor.getInt(_cursorIndexOfCalorie);
        final int _tmpDistance;
        _tmpDistance = _cursor.getInt(_cursorIndexOfDistance);
        final int _tmpStep;
        _tmpStep = _cursor.getInt(_cursorIndexOfStep);
        final int _tmpExerciseDuration;
        _tmpExerciseDuration = _cursor.getInt(_cursorIndexOfExerciseDuration);
        final int _tmpStand;
        _tmpStand = _cursor.getInt(_cursorIndexOfStand);
        _result = new TodayStepEntity(_tmpDate,_tmpTimestamp,_tmpCalorie,_tmpDistance,_tmpStep,_tmpExerciseDuration,_tmpStand);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
