/*
 * Wraps the blood-sugar database service of an injected SqDataModelRepository behind one object
 * for deleting, inserting, updating and querying readings. Until setSqDataModelRepository supplies
 * a repository, every method returns at once, giving null, nothing or true. List queries either
 * pass dayBloodSugarBeanLiveData to the service or, in findByDataListDay, return the rows
 * directly.
 */
package com.talvofen.kernel.mutual.viewmodel.db

import androidx.lifecycle.MutableLiveData
import com.talvofen.db.entity.BloodSugarEntity
import com.talvofen.kernel.mutual.repository.SqDataModelRepository
import com.talvofen.kernel.mutual.viewmodel.SingleLiveEvent

/**
 * 血糖共用工具类
 */
class BloodSugarViewModel {
    /**
     * findAll and both findByDataList overloads hand this one holder to the service. It is built
     * as a SingleLiveEvent behind the MutableLiveData type.
     */
    var dayBloodSugarBeanLiveData: MutableLiveData<List<BloodSugarEntity>> =
        SingleLiveEvent()
    private var mSqDataModelRepository: SqDataModelRepository? = null
    fun setSqDataModelRepository(mSqDataModelRepository: SqDataModelRepository?) {
        this.mSqDataModelRepository = mSqDataModelRepository
    }

    fun deleteAll() {
        if (mSqDataModelRepository == null) return
        mSqDataModelRepository!!.bloodSugarDBService.deleteAll()
    }

    fun findAll() {
        if (mSqDataModelRepository == null) return
        mSqDataModelRepository!!.bloodSugarDBService.findAll(dayBloodSugarBeanLiveData)
    }

    /**
     * The date parameters here and in the other queries are non-null String, so a Kotlin caller
     * cannot pass null.
     */
    fun findByDataList(date: String) {
        if (mSqDataModelRepository == null) return
        mSqDataModelRepository!!.bloodSugarDBService.findByDataList(date, dayBloodSugarBeanLiveData)
    }

    fun findByDataListDay(date: String): List<BloodSugarEntity?>? {
        if (mSqDataModelRepository == null) return null
        return mSqDataModelRepository!!.bloodSugarDBService.findByDataList(date)
    }

    fun findByDataList(startDate: String, endDate: String) {
        if (mSqDataModelRepository == null) return
        mSqDataModelRepository!!.bloodSugarDBService.findByDataList(startDate, endDate, dayBloodSugarBeanLiveData)
    }

    /**
     * Every argument goes to the BloodSugarEntity constructor in declared order. date and time are
     * non-null types, so no runtime assertion is needed.
     */
    fun insert(
        timestamp: Long,
        date: String,
        time: String,
        blood_sugar_value: Int,
        heart_rate_value: Int,
        deep_sleep_time: Int,
        data_id: Long
    ) {
        if (mSqDataModelRepository == null) return
        mSqDataModelRepository!!.bloodSugarDBService.insert(
            BloodSugarEntity(
                timestamp,
                date,
                time,
                blood_sugar_value,
                heart_rate_value,
                deep_sleep_time,
                data_id
            )
        )
    }

    /**
     * Takes no data_id and lists the two readings before timestamp, date and time. The service
     * call keeps that order.
     */
    fun updateByData(
        blood_sugar_value: Int,
        heart_rate_value: Int,
        timestamp: Long,
        date: String?,
        time: String?,
        deep_sleep_time: Int
    ) {
        if (mSqDataModelRepository == null) return
        mSqDataModelRepository!!.bloodSugarDBService.updateByData(
            blood_sugar_value,
            heart_rate_value,
            timestamp,
            date,
            time,
            deep_sleep_time
        )
    }

    /**
     * 查询是否存在相同的timeStamp
     *
     * @param timestamp
     * @return 存在相同timeStamp的数据时返回true
     */
    fun findByTimestampValue(timestamp: Long): Boolean {
        // No repository yields true, as if a matching row existed. Otherwise a non-empty result
        // gives true and an empty one gives false, and a null result throws at the !! assertion.
        if (mSqDataModelRepository == null) return true
        val list = mSqDataModelRepository!!.bloodSugarDBService.findByTimestampValue(timestamp)
        return !list!!.isEmpty()
    }
}
