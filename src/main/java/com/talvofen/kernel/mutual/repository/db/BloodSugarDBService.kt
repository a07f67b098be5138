/*
 * Forwards blood sugar reads, inserts and updates to the DAO from the shared AppDataBase. Queries
 * either return the rows or post them into a caller's MutableLiveData. The DAO is fetched once
 * during construction and held as a non-null field.
 */
package com.talvofen.kernel.mutual.repository.db

import androidx.lifecycle.MutableLiveData
import com.talvofen.db.AppDataBase
import com.talvofen.db.dao.BloodSugarDao
import com.talvofen.db.entity.BloodSugarEntity

class BloodSugarDBService {

    private val bloodSugarDao: BloodSugarDao

    init {
        val appDataBase = AppDataBase.instance!!
        // Asserting non-null here makes construction fail with NullPointerException when the
        // database or its DAO is missing, so later calls need no null checks.
        this.bloodSugarDao = appDataBase.bloodSugarDao()!!
    }


    fun deleteAll() {
        bloodSugarDao.deleteAll()
    }

    fun findAll(): List<BloodSugarEntity> {
        return bloodSugarDao.findAll()
    }

    fun findByDataList(date: String?): List<BloodSugarEntity> {
        return bloodSugarDao.findByDataList(date)
    }

    fun findByTimestampValue(timestamp: Long): List<BloodSugarEntity> {
        return bloodSugarDao.findByTimestampValue(timestamp)
    }

    fun insert(bloodSugarEntity: BloodSugarEntity) {
        bloodSugarDao.insert(bloodSugarEntity)
    }

    fun updateByData(
        StressLevel: Int,
        BloodSugarConcentration: Int,
        timestamp: Long,
        date: String?,
        time: String?,
        code: Int
    ) {
        bloodSugarDao.updateByData(
            StressLevel,
            BloodSugarConcentration,
            timestamp,
            date,
            time,
            code
        )
    }

    /**
     * postValue may be called off the main thread. If several posts happen before the main thread
     * runs, observers see only the last list.
     */
    fun findAll(liveData: MutableLiveData<List<BloodSugarEntity>>) {
        liveData.postValue(bloodSugarDao.findAll())
    }

    fun findByDataList(date: String?, liveData: MutableLiveData<List<BloodSugarEntity>>) {
        liveData.postValue(bloodSugarDao.findByDataList(date))
    }

    fun findByDataList(
        date: String?,
        bindDeviceMac: String?,
        liveData: MutableLiveData<List<BloodSugarEntity>>
    ) {
        liveData.postValue(bloodSugarDao.findByDataList(date, bindDeviceMac))
    }
}
