package com.talvofen.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.talvofen.db.entity.DeviceEntity;

/**
 * 设备表（device）：当前连接/绑定的设备，bind_state 1 为已绑定
 */
@Dao
public interface DeviceDao {

    @Insert
    void insert(DeviceEntity device);

    @Update
    void update(DeviceEntity deviceEntity);

    @Query("delete from device where address=:address")
    void deleteByAddress(String address);

    @Query("delete from device")
    void deleteAll();

    @Query("delete from device where bind_state=0")
    void deleteByUnBindDevice();

    @Query("select * from device limit 1")
    DeviceEntity find();

    @Query("select * from device where address =:deviceAddress and bind_state=1")
    DeviceEntity findByAddress(String deviceAddress);
}
