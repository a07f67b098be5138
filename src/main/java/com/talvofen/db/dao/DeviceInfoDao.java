/*
 * Declares the operations on the device_info table. Its rows are filtered by a storage_type
 * number, a date string, a timestamp or a device address, and they carry daily totals and targets
 * for steps, distance, calories, exercise, standing and sleep. Most reads exist twice: once as a
 * plain List and once as a Flowable that runs the same query. Writes insert single rows, delete by
 * id, by storage type or everything, and update totals, targets or date_time on the rows that
 * match their filters.
 */
package com.talvofen.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import io.reactivex.rxjava3.core.Flowable;

import com.talvofen.db.entity.DeviceInfoEntity;

import java.util.List;

@Dao
public interface DeviceInfoDao {

    @Insert
    void insert(DeviceInfoEntity deviceInfo);

    @Query("delete from device_info where id=:id")
    void deleteById(long id);

    @Query("delete from device_info")
    void deleteAll();

    @Query("delete from device_info where storage_type =:storageType")
    void deleteByStorageType(int storageType);

    @Query("select * from device_info")
    List<DeviceInfoEntity> findAll();

    @Query("select * from device_info")
    Flowable<List<DeviceInfoEntity>> findAllFlowable();

    /**
     * The date bounds are inclusive and compared as text, character by character, so startDate and
     * endDate must use the same format as the stored dates for the range to hold.
     */
    @Query("select * from device_info where storage_type =:storageType and  date >=:startDate  and date <=:endDate order by date")
    List<DeviceInfoEntity> findByDateList(int storageType, String startDate, String endDate);

    /**
     * This overload returns one day's rows ordered by date_time with the newest first, unlike the
     * range query above.
     */
    @Query("select * from device_info where storage_type =:storageType and date =:date order by date_time desc")
    List<DeviceInfoEntity> findByDateList(int storageType, String date);

    @Query("select * from device_info where storage_type =:storageType and  date >=:startDate  and date <=:endDate order by date")
    Flowable<List<DeviceInfoEntity>> findByDateListFlowable(int storageType, String startDate, String endDate);

    @Query("select * from device_info where storage_type =:storageType and date =:date")
    Flowable<List<DeviceInfoEntity>> findByDateListFlowable(int storageType, String date);

    /**
     * Matches one exact timestamp, so the order by has only equal values to sort; limit 1 keeps a
     * single matching row.
     */
    @Query("select * from device_info where storage_type =:storageType and timestamp =:timestamp order by timestamp limit 1")
    DeviceInfoEntity findByDateList(int storageType, long timestamp);

    @Query("select * from device_info where storage_type =:storageType and date =:date and device_address =:deviceAddress")
    List<DeviceInfoEntity> findByDateMacList(int storageType, String date, String deviceAddress);

    @Query("select * from device_info where storage_type =:storageType and date =:date and device_address =:deviceAddress")
    Flowable<List<DeviceInfoEntity>> findByDateMacListFlowable(int storageType, String date, String deviceAddress);

    /**
     * The filter covers storage type, date and address together, so this update reaches only the
     * rows for that device and day. Arguments bind by name, not by position.
     */
    @Query("update device_info set total_step=:totalStep,total_distance=:totalDistance,total_calorie=:totalCalorie,total_exercise_duration=:totalExerciseDuration,total_stand=:totalStand,target=:stepTarget,distance_target=:distanceTarget,consumption_target=:consumptionTarget,exercise_target=:exerciseTarget,stand_target=:standTarget, date_time=:dateTime where storage_type=:storageType and date=:date and device_address=:deviceAddress")
    void updateByDateMac(int storageType, int totalStep, int totalDistance, int totalCalorie, int totalExerciseDuration, int totalStand, int stepTarget, int distanceTarget,
                         int consumptionTarget, int exerciseTarget, int standTarget, long dateTime, String date, String deviceAddress);

    /**
     * Writes the sleep totals. In this overload storageType comes after dateTime, so callers must
     * pass the arguments in this order.
     */
    @Query("update device_info set total_sleep_time=:totalSleepTime,total_deep_time=:totalDeepTime,total_light_time =:totalLightTime,total_wake_time =:totalWakeTime,date_time =:dateTime where storage_type =:storageType and date =:date and device_address =:deviceAddress")
    void updateByDateMac(int totalSleepTime, int totalDeepTime, int totalLightTime, int totalWakeTime, long dateTime, int storageType, String date, String deviceAddress);

    @Query("update device_info set target =:target  where storage_type =:storageType and date =:date and device_address =:deviceAddress")
    void updateByDateMac(int storageType, int target, String date, String deviceAddress);

    /**
     * Filters only on storage type and date, so it stamps date_time on that day's rows for every
     * device address.
     */
    @Query("update device_info set date_time=:dateTime where storage_type =:storageType and date =:date ")
    void updateByDateMac(long dateTime, int storageType, String date);

    /**
     * Sets all five targets on every device's rows for that date and storage type, with no address
     * filter.
     */
    @Query("update device_info set target=:stepTarget,distance_target=:distanceTarget,consumption_target=:consumptionTarget,exercise_target=:exerciseTarget,stand_target=:standTarget where storage_type =:storageType and date =:date ")
    void updateByDateTarget(int stepTarget, int distanceTarget, int consumptionTarget, int exerciseTarget, int standTarget, String date, int storageType);
}
