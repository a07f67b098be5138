/*
 * Declares access to the device_renderings table, whose rows are matched by device name together
 * with pid. It can insert rows, delete all rows or those for one name and pid, set image_url for
 * that pair, and read all rows or the rows for the pair.
 */
package com.talvofen.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.talvofen.db.entity.DeviceRenderingsEntity;

import java.util.List;

@Dao
public interface DeviceRenderingsDao {

    @Insert
    void insert(DeviceRenderingsEntity deviceRenderings);

    @Query("delete from device_renderings")
    void deleteAll();

    @Query("delete from device_renderings where device_name=:deviceName and pid =:pid")
    void deleteByDeviceNameAndPid(String deviceName, int pid);

    /**
     * Changes every row with that name and pid. The arguments come in the order imageUrl, pid,
     * deviceName.
     */
    @Query("update device_renderings set image_url=:imageUrl where device_name=:deviceName and pid =:pid")
    void updateByImageUrl(String imageUrl, int pid, String deviceName);

    @Query("select * from device_renderings")
    List<DeviceRenderingsEntity> findAll();

    @Query("select * from device_renderings where device_name=:deviceName and pid=:pid")
    List<DeviceRenderingsEntity> findByDeviceNameAndPid(String deviceName, int pid);
}
