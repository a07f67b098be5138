/*
 * Declares Room queries over the sleep_record table, matching rows by date text, device address,
 * start time or date_timestamp. Reads come as one-shot Lists or as Flowables that emit again after
 * the table changes. Unlike the record queries, most have no ORDER BY, so row order is left to the
 * database. Writes cover inserts, deletes and one in-place update of a row's end time and three
 * duration columns.
 */
package com.talvofen.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import io.reactivex.rxjava3.core.Flowable;

import com.talvofen.db.entity.SleepRecordEntity;

import java.util.List;

@Dao
public interface SleepRecordDao {

    @Query("select * from sleep_record")
    Flowable<List<SleepRecordEntity>> findAllFlowable();

    @Query("select * from sleep_record")
    List<SleepRecordEntity> findAll();

    @Query("select * from sleep_record where  date =:startDate  and device_address =:deviceMac and start_time =:startTime")
    List<SleepRecordEntity> findByDateList(String startDate,String deviceMac,int startTime);

    @Query("select * from sleep_record where date =:date and device_address =:deviceAddress")
    List<SleepRecordEntity> findByDateMacList(String date, String deviceAddress);

    @Query("select * from sleep_record where date =:date and device_address =:deviceMac")
    Flowable<List<SleepRecordEntity>> findByDateMacListFlowable(String date, String deviceMac);

    @Query("select * from sleep_record where date =:date ")
    List<SleepRecordEntity> findByDateList(String date);

    @Query("select * from sleep_record where  date =:startDate and device_address =:deviceAddress and start_time =:startTime")
    Flowable<List<SleepRecordEntity>> findByDateListFlowable(String startDate,String deviceAddress,int startTime);

    /**
     * Both bounds are inclusive and are compared as text, so the date format must sort lexically
     * in time order.
     */
    @Query("select * from sleep_record where  date >=:startDate   and date <=:endDate")
    Flowable<List<SleepRecordEntity>> findByDateListFlowable(String startDate,String endDate);

    @Query("select * from sleep_record where date =:date")
    Flowable<List<SleepRecordEntity>> findByDateListFlowable(String date);

    @Query("select * from sleep_record where  date >=:startDate   and date <=:endDate")
    List<SleepRecordEntity> findByDateList(String startDate,String endDate);

    @Insert
    void insert(SleepRecordEntity sleepRecordEntity);

    /**
     * Despite the List type, limit 1 yields at most one row: the one with the greatest date text.
     */
    @Query("select * from sleep_record order by date desc limit 1 ")
    Flowable<List<SleepRecordEntity>> findByListFlowable();

    @Query("select * from sleep_record order by date desc limit 1 ")
    List<SleepRecordEntity> findByList();

    /**
     * Adds the three time columns for each row, then sums across rows. For example, rows (120,
     * 200, 30) and (60, 90, 10) give 350 + 160 = 510.
     */
    @Query("select sum(deep_time + light_time + wake_time) from sleep_record where date_timestamp =:timeStamp")
    long findTotalSleepTimeByTimeStamp(long timeStamp);

    @Query("select * from sleep_record where date_timestamp =:timeStamp")
    List<SleepRecordEntity> findByTimeStamp(long timeStamp);

    @Insert
    void insertSleepRecordBeanAndFriends(List<SleepRecordEntity> list);

    @Query("delete from sleep_record")
    void deleteAll();

    @Query("delete from sleep_record where id=:id")
    void deleteById(long id);

    /**
     * Arguments bind by name, so the Java parameter order need not follow the SQL. Every row with
     * this date, device and start time is overwritten.
     */
    @Query("update sleep_record set end_time=:endTime,deep_time =:deepTime,light_time =:lightTime,wake_time =:wakeTime  where date =:date and device_address=:deviceMac and start_time=:startTime")
    void updateByDateStartTime(int endTime, int deepTime, int lightTime, int wakeTime, int startTime, String date, String deviceMac);
}
