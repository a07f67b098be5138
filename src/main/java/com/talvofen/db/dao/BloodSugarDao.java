package com.talvofen.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.talvofen.db.entity.BloodSugarEntity;

import java.util.List;

@Dao
public interface BloodSugarDao {

    @Query("select * from blood_sugar")
    List<BloodSugarEntity> findAll();

    @Query("select * from blood_sugar where timestamp =:timestamp")
    List<BloodSugarEntity> findByTimestampValue(long timestamp);

    @Query("delete from blood_sugar")
    void deleteAll();

    @Query("select * from blood_sugar where date =:date order by time")
    List<BloodSugarEntity> findByDataList(String date);

    @Query("select * from blood_sugar where date >=:startDate and date <=:endDate order by date ")
    List<BloodSugarEntity> findByDataList(String startDate, String endDate);

    @Insert
    void insert(BloodSugarEntity entity);

    @Query("update blood_sugar set value =:value, measurement_status =:measurementStatus, create_time =:createTime where date =:date and time =:time and data_sources =:dataSources")
    void updateByData(int value, int measurementStatus, long createTime, String date, String time, int dataSources);
}
