/*
 * Declares Room queries over the step_record table, whose rows are found mostly by a date string
 * plus an integer time. Range and single-date reads are sorted by time. Writes insert new rows,
 * delete by date, device and time, or overwrite the counters of matching rows.
 */
package com.talvofen.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import io.reactivex.rxjava3.core.Flowable;

import com.talvofen.db.entity.StepRecordEntity;

import java.util.List;

@Dao
public interface StepRecordDao {

    @Query("select * from step_record")
    Flowable<List<StepRecordEntity>> findAllFlowable();

    @Query("select * from step_record")
    List<StepRecordEntity> findAll();

    /**
     * Inclusive text range on date; it gives time order only if the stored format sorts lexically.
     */
    @Query("select * from step_record where date >=:startDate  and date <=:endDate order by time")
    List<StepRecordEntity> findByDateList(String startDate, String endDate);

    @Query("select * from step_record where date >=:startDate and date <=:endDate order by time")
    Flowable<List<StepRecordEntity>> findByDateListFlowable(String startDate, String endDate);

    @Query("select * from step_record where date =:date order by time")
    List<StepRecordEntity> findByDateList(String date);


    @Query("select * from step_record where date =:startDate and time =:time")
    List<StepRecordEntity> findByDateList(String startDate,int time);

    @Query("delete from step_record where date =:startDate and device_address =:deviceAddress and time =:time")
    void deleteByDateList(String startDate,String deviceAddress,int time);

    /**
     * Unlike deleteByDateList, this ignores the device, so rows from every device at that date and
     * time are removed.
     */
    @Query("delete from step_record where date =:startDate and time =:time")
    void deleteByDateTime(String startDate,int time);

    @Insert
    void insert(StepRecordEntity stepRecordEntity);

    @Insert
    void insertStepRecordBeanAndFriends(List<StepRecordEntity> list);

    @Query("delete from step_record")
    void deleteAll();

    @Query("delete from step_record where id=:id")
    void deleteById(long id);

    @Query("delete from step_record where date=:date and device_address =:deviceAddress")
    void deleteByDateAndMac(String date,String deviceAddress);

    /**
     * Matches on date and time only, so a row saved under another device is overwritten too,
     * including its device_address.
     */
    @Query("update step_record set calorie=:calorie,distance=:distance,step =:step,device_address=:deviceAddress where  date =:date and time =:time")
    void updateByDateTime(int calorie,int distance,int step,String deviceAddress,String date,int time);

    /**
     * Same match as the shorter overload, but it also sets exercise_duration and stand.
     */
    @Query("update step_record set calorie=:calorie,distance=:distance,step =:step,exercise_duration=:exerciseDuration,stand=:stand,device_address=:deviceMac where  date =:date and time =:time")
    void updateByDateTime(int calorie,int distance,int step,int exerciseDuration,int stand,String deviceMac,String date,int time);

}
