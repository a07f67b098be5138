/*
 * Room data-access interface for the blood_lipids table: it reads rows by exact timestamp, by one
 * date or by a date range, inserts rows, deletes all rows and updates rows found by date, time and
 * data source.
 */
package com.talvofen.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.talvofen.db.entity.BloodLipidsEntity;

import java.util.List;

@Dao
public interface BloodLipidsDao {

    @Query("select * from blood_lipids")
    List<BloodLipidsEntity> findAll();

    @Query("select * from blood_lipids where timestamp =:timestamp")
    List<BloodLipidsEntity> findByTimestampValue(long timestamp);


    @Query("delete from blood_lipids")
    void deleteAll();

    @Query("select * from blood_lipids where date =:date order by time")
    List<BloodLipidsEntity> findByDataList(String date);

    /**
     * Sorts the rows for that date by time, newest first, and returns the first one, or null if
     * none exists.
     */
    @Query("select * from blood_lipids where date =:date order by time desc limit 1")
    BloodLipidsEntity findByTimeStampLimitOne(String date);

    /**
     * Both ends are inclusive; because dates are compared as strings, the range is correct only if
     * the date format sorts in the same order as the calendar.
     */
    @Query("select * from blood_lipids where date >=:startDate and date <=:endDate order by date ")
    List<BloodLipidsEntity> findByDataList(String startDate, String endDate);


    @Insert
    void insert(BloodLipidsEntity entity);

    /**
     * Changes every row with the same date, time and data source, but leaves its timestamp
     * unchanged.
     */
    @Query("update blood_lipids set total_cholesterol =:totalCholesterol, triglycerides =:triglycerides,high_density=:highDensity,low_density=:lowDensity,measurement_status=:measurementStatus ,create_time=:createTime where date =:date and time =:time and data_sources=:dataSources")
    void updateByData(int totalCholesterol, int triglycerides, int highDensity, int lowDensity, int measurementStatus, long createTime, String date, String time, int dataSources);

}
