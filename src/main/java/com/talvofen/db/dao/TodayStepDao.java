/*
 * Declares Room access to the today_step table: lookup by date as a list or as a single entity,
 * insertion of one row, and clearing the table.
 */
package com.talvofen.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.talvofen.db.entity.TodayStepEntity;

import java.util.List;

@Dao
public interface TodayStepDao {

    @Query("select * from today_step where date =:date")
    List<TodayStepEntity> findByDataList(String date);

    @Query("select * from today_step where date =:date")
    TodayStepEntity findByDateList(String date);


    @Insert
    void insert(TodayStepEntity todayStepEntity);

    @Query("delete from today_step")
    void deleteAll();

}
