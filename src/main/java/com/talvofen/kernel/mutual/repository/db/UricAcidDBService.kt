/*
 * Passes uric acid reads, inserts and updates through to the DAO, either returning results
 * directly or posting them to a MutableLiveData for observers. The DAO is assigned in an init
 * block but, as in the sibling services, is resolved only once when the service is constructed.
 */
package com.talvofen.kernel.mutual.repository.db

import androidx.lifecycle.MutableLiveData
import com.talvofen.db.AppDataBase
import com.talvofen.db.dao.UricAcidDao
import com.talvofen.db.entity.UricAcidEntity

class UricAcidDBService {
    private val uricAcidDao: UricAcidDao?

    init {
        // Construction throws if AppDataBase.getInstance() returns null here, and every method
        // afterwards dereferences this field with !!.
        uricAcidDao = AppDataBase.getInstance()!!.uricAcidDao()
    }

    fun deleteAll() {
        uricAcidDao!!.deleteAll()
    }

    fun findAll(): List<UricAcidEntity> {
        return uricAcidDao!!.findAll()
    }

    fun findByDataList(date: String?): List<UricAcidEntity> {
        return uricAcidDao!!.findByDataList(date)
    }

    /**
     * This query takes the timestamp as a String, while findByTimestampValue takes a Long; the two
     * go to different DAO queries.
     */
    fun findByTimeStampLimitOne(timeStamp: String?): UricAcidEntity {
        return uricAcidDao!!.findByTimeStampLimitOne(timeStamp)
    }

    fun findByTimestampValue(timestamp: Long): List<UricAcidEntity> {
        return uricAcidDao!!.findByTimestampValue(timestamp)
    }

    fun insert(uricAcidEntity: UricAcidEntity) {
        uricAcidDao!!.insert(uricAcidEntity)
    }

    /**
     * All eight values are handed to the DAO in the same order they arrive, and the DAO query
     * decides which row they update.
     */
    fun updateByData(
        uricAcid: Int,
        dataType: Int,
        dataSource: Int,
        address: String?,
        timestamp: Long,
        date: String?,
        time: String?,
        timeZone: Int
    ) {
        uricAcidDao!!.updateByData(
            uricAcid,
            dataType,
            dataSource,
            address,
            timestamp,
            date,
            time,
            timeZone
        )
    }

    fun findAll(liveData: MutableLiveData<List<UricAcidEntity>>) {
        liveData.postValue(uricAcidDao!!.findAll())
    }

    fun findByDataList(date: String?, liveData: MutableLiveData<List<UricAcidEntity>>) {
        liveData.postValue(uricAcidDao!!.findByDataList(date))
    }

    /**
     * Range overload that posts the DAO's results for the sDate and eDate bounds, with no per-day
     * filling.
     */
    fun findByDataList(
        sDate: String?,
        eDate: String?,
        liveData: MutableLiveData<List<UricAcidEntity>>
    ) {
        liveData.postValue(uricAcidDao!!.findByDataList(sDate, eDate))
    }
}
