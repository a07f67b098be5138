/*
 * Declares queries on the record table for Room to implement; every list query orders rows by
 * timestamp ascending. Most lookups come in pairs: a List variant that reads once, and a Flowable
 * variant that emits again whenever the record table changes. The findByDateList overloads differ
 * in which columns must match exactly, each adding type and date: device and timestamp, timestamp
 * and value, or timestamp and both pressures. One overload matches date and type alone, and
 * another takes a date range.
 */
package com.talvofen.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import io.reactivex.rxjava3.core.Flowable;

import com.talvofen.db.entity.RecordEntity;

import java.util.List;

@Dao
public interface RecordDao {

    @Query("select * from record order by timestamp")
    Flowable<List<RecordEntity>> findAllFlowable();

    @Query("select * from record order by timestamp")
    List<RecordEntity> findAll();

    @Query("select * from record where  date =:startDate  and device_address =:deviceAddress and timestamp =:timestamp and type =:type order by timestamp")
    List<RecordEntity> findByDateList(String startDate, String deviceAddress, long timestamp, int type);

    @Query("select * from record where  date =:startDate and device_address =:deviceAddress and timestamp =:timestamp and type =:type order by timestamp")
    Flowable<List<RecordEntity>> findByDateListFlowable(String startDate, String deviceAddress, long timestamp, int type);

    @Query("select * from record where  date =:date  and timestamp =:timestamp and value =:value and type =:type order by timestamp")
    List<RecordEntity> findByDateList(String date, long timestamp, long value, int type);

    @Query("select * from record where  date =:date  and timestamp =:timestamp and value =:value and type =:type order by timestamp")
    Flowable<List<RecordEntity>> findByDateListFlowable(String date, long timestamp, long value, int type);

    @Query("select * from record where  date =:date  and timestamp =:timestamp and high_pressure =:highPressure and low_pressure =:lowPressure and type =:type order by timestamp")
    List<RecordEntity> findByDateList(String date, long timestamp, long highPressure, int lowPressure, int type);

    @Query("select * from record where  date =:date  and timestamp =:timestamp and high_pressure =:highPressure and low_pressure =:lowPressure and type =:type order by timestamp")
    Flowable<List<RecordEntity>> findByDateListFlowable(String date, long timestamp, long highPressure, int lowPressure, int type);

    @Query("select * from record where  date =:date and type =:type order by timestamp")
    List<RecordEntity> findByDateList(String date, int type);


    /**
     * date is compared as text, so this inclusive range is correct only when stored dates sort
     * lexically in time order, such as fixed-width zero-padded strings.
     */
    @Query("select * from record where date >=:startDate and date <=:endDate order by timestamp")
    List<RecordEntity> findByDateList(String startDate, String endDate);

    @Query("select * from record where  date >=:startDate and date <=:endDate order by timestamp")
    Flowable<List<RecordEntity>> findByDateListFlowable(String startDate, String endDate);

    /**
     * Filters on date_timestamp but orders by timestamp, so among several rows with that value and
     * type it returns the one with the largest timestamp, or null if none match.
     */
    @Query("select * from record where date_timestamp =:timestamp and type =:type order by timestamp desc limit 1")
    RecordEntity findByTimeStampLimitOne(long timestamp, int type);

    @Insert
    void insert(RecordEntity recordEntity);

    /**
     * Room inserts the whole list in one transaction; one failing row rolls back the batch.
     */
    @Insert
    void insertRecordBeanAndFriends(List<RecordEntity> list);

    @Query("delete from record")
    void deleteAll();

    /**
     * Deleting an id that does not exist is a no-op.
     */
    @Query("delete from record where id=:id")
    void deleteById(long id);

}
