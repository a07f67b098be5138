/*
 * Wraps the blood lipids DAO taken from the shared AppDataBase instance and forwards each call to
 * it unchanged. Each query comes in two forms: one returns the rows directly, and the other posts
 * them into a caller's MutableLiveData so that a worker thread can hand results to observers. The
 * class keeps no state besides the DAO reference, which it fetches once at construction.
 */
package com.talvofen.kernel.mutual.repository.db

import androidx.lifecycle.MutableLiveData
import com.talvofen.db.AppDataBase
import com.talvofen.db.dao.BloodLipidsDao
import com.talvofen.db.entity.BloodLipidsEntity

class BloodLipidsDBService {

    /**
     * The field is nullable, yet every method dereferences it with !!, so a null DAO surfaces as a
     * NullPointerException on the first call rather than at construction.
     */
    private val bloodSugarDao: BloodLipidsDao?

    init {
        // Throws NullPointerException at construction if the database instance has not been set
        // yet.
        val appDataBase = AppDataBase.instance!!
        this.bloodSugarDao = appDataBase.bloodFatDao()
    }

    fun deleteAll() {
        bloodSugarDao!!.deleteAll()
    }

    fun findAll(): List<BloodLipidsEntity> {
        return bloodSugarDao!!.findAll()
    }

    fun findByDataList(date: String?): List<BloodLipidsEntity> {
        return bloodSugarDao!!.findByDataList(date)
    }

    fun findByTimeStampLimitOne(timeStamp: String?): BloodLipidsEntity {
        return bloodSugarDao!!.findByTimeStampLimitOne(timeStamp)
    }

    fun findByTimestampValue(timestamp: Long): List<BloodLipidsEntity> {
        return bloodSugarDao!!.findByTimestampValue(timestamp)
    }


    fun insert(bloodFatBean: BloodLipidsEntity) {
        bloodSugarDao!!.insert(bloodFatBean)
    }


    fun updateByData(
        cholesterol: Int,
        Concentration: Int,
        Triglyceride: Int,
        Lipoprotein: Int,
        Ketone: Int,
        timestamp: Long,
        date: String?,
        bindDeviceMac: String?,
        Uricacid: Int
    ) {
        bloodSugarDao!!.updateByData(
            cholesterol,
            Concentration,
            Triglyceride,
            Lipoprotein,
            Ketone,
            timestamp,
            date,
            bindDeviceMac,
            Uricacid
        )
    }


    fun findAll(liveData: MutableLiveData<List<BloodLipidsEntity>>) {
        liveData.postValue(bloodSugarDao!!.findAll())
    }

    fun findByDataList(date: String?, liveData: MutableLiveData<List<BloodLipidsEntity>>) {
        liveData.postValue(bloodSugarDao!!.findByDataList(date))
    }

    fun findByDataList(
        date: String?,
        bindDeviceMac: String?,
        liveData: MutableLiveData<List<BloodLipidsEntity>>
    ) {
        liveData.postValue(bloodSugarDao!!.findByDataList(date, bindDeviceMac))
    }
}
