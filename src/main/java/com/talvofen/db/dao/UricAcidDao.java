package com.talvofen.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.talvofen.db.entity.UricAcidEntity;

import java.util.List;

@Dao
public interface UricAcidDao {

    @Query("select * from uric_acid")
    List<UricAcidEntity> findAll();

    @Query("select * from uric_acid where timestamp =:timestamp")
    List<UricAcidEntity> findByTimestampValue(long timestamp);

    @Query("delete from uric_acid")
    void deleteAll();

    @Query("select * from uric_acid where date =:date order by time")
    List<UricAcidEntity> findByDataList(String date);

    @Query("select * from uric_acid where date =:date order by time desc limit 1")
    UricAcidEntity findByTimeStampLimitOne(String date);

    @Query("select * from uric_acid where date >=:startDate and date <=:endDate order by date ")
    List<UricAcidEntity> findByDataList(String startDate, String endDate);

    @Insert
    void insert(UricAcidEntity entity);

    @Query("update uric_acid set value =:value, measurement_status =:measurementStatus, body_status =:bodyStatus, remarks =:remarks, create_time =:createTime where date =:date and time =:time and data_sources =:dataSources")
    void updateByData(int value, int measurementStatus, int bodyStatus, String remarks, long createTime, String date, String time, int dataSources);
}
