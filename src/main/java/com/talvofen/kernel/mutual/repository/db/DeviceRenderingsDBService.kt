/*
 * Forwards device rendering reads, inserts and deletes to the DAO from the shared AppDataBase.
 * Deletes and lookups can target a deviceName and pid pair, and findAll can either return rows or
 * post them into a MutableLiveData.
 */
package com.talvofen.kernel.mutual.repository.db

import androidx.lifecycle.MutableLiveData
import com.talvofen.db.AppDataBase
import com.talvofen.db.dao.DeviceRenderingsDao
import com.talvofen.db.entity.DeviceRenderingsEntity

class DeviceRenderingsDBService {

    /**
     * The field is nullable, but each method dereferences it with !!, so a null DAO throws on
     * first use.
     */
    private val deviceRenderingsDao: DeviceRenderingsDao?

    init {
        val appDataBase = AppDataBase.instance!!
        this.deviceRenderingsDao = appDataBase.deviceRenderingsDao()
    }


    fun deleteAll() {
        deviceRenderingsDao!!.deleteAll()
    }

    fun deleteByDeviceNameAndPid(deviceName: String?, pid: Int) {
        deviceRenderingsDao!!.deleteByDeviceNameAndPid(deviceName, pid)
    }

    fun findAll(): List<DeviceRenderingsEntity> {
        return deviceRenderingsDao!!.findAll()
    }

    fun findByDeviceNameAndPid(deviceName: String?, pid: Int): List<DeviceRenderingsEntity> {
        return deviceRenderingsDao!!.findByDeviceNameAndPid(deviceName, pid)
    }

    fun insert(deviceRenderingsEntity: DeviceRenderingsEntity) {
        deviceRenderingsDao!!.insert(deviceRenderingsEntity)
    }


    /**
     * postValue hands the list to observers on the main thread, so this overload can run on a
     * worker thread.
     */
    fun findAll(liveData: MutableLiveData<List<DeviceRenderingsEntity>>) {
        liveData.postValue(deviceRenderingsDao!!.findAll())
    }
}
