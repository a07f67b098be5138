/*
 * Wraps the blood-lipid database service of an injected SqDataModelRepository behind one object
 * for deleting, inserting, updating and querying readings. setSqDataModelRepository must run
 * first; until then every method returns at once, giving null, nothing or true. List queries
 * either pass dayAllBloodFatBeanLiveData to the service or, in findByDataListDay, return the rows
 * directly.
 */
package com.talvofen.kernel.mutual.viewmodel.db

import androidx.lifecycle.MutableLiveData
import com.talvofen.db.entity.BloodLipidsEntity
import com.talvofen.kernel.mutual.repository.SqDataModelRepository
import com.talvofen.kernel.mutual.viewmodel.SingleLiveEvent

/**
 * 血脂共用工具类
 */
class BloodLipidsViewModel {
    /**
     * findAll and both findByDataList overloads hand this same holder to the service. It is built
     * as a SingleLiveEvent but exposed through the MutableLiveData type.
     */
    var dayAllBloodFatBeanLiveData: MutableLiveData<List<BloodLipidsEntity>> =
        SingleLiveEvent()
    private var mSqDataModelRepository: SqDataModelRepository? = null
    /**
     * Accepts null, which puts every method back into its no-op state.
     */
    fun setSqDataModelRepository(mSqDataModelRepository: SqDataModelRepository?) {
        this.mSqDataModelRepository = mSqDataModelRepository
    }

    fun deleteAll() {
        if (mSqDataModelRepository == null) return
        mSqDataModelRepository!!.bloodLipidsDBService.deleteAll()
    }

    fun findAll() {
        if (mSqDataModelRepository == null) return
        mSqDataModelRepository!!.bloodLipidsDBService.findAll(dayAllBloodFatBeanLiveData)
    }

    fun findByDataList(date: String?) {
        if (mSqDataModelRepository == null) return
        mSqDataModelRepository!!.bloodLipidsDBService.findByDataList(date, dayAllBloodFatBeanLiveData)
    }

    fun findByDataListDay(date: String?): List<BloodLipidsEntity?>? {
        if (mSqDataModelRepository == null) return null
        return mSqDataModelRepository!!.bloodLipidsDBService.findByDataList(date)
    }

    fun findByDataList(date: String?, date2: String?) {
        if (mSqDataModelRepository == null) return
        mSqDataModelRepository!!.bloodLipidsDBService.findByDataList(date, date2, dayAllBloodFatBeanLiveData)
    }

    fun insert(
        timestamp: Long,
        date: String?,
        time: String?,
        total_cholesterol_value: Int,
        triglycerides_value: Int,
        hdl_cholesterol_value: Int,
        ldl_cholesterol_value: Int,
        heart_rate_value: Int,
        deep_sleep_time: Int,
        data_id: Long
    ) {
        if (mSqDataModelRepository == null) return
        // date and time are asserted with !!, so a null for either throws before the service is
        // reached. The other arguments go to the entity constructor in declared order.
        mSqDataModelRepository!!.bloodLipidsDBService.insert(
            BloodLipidsEntity(
                timestamp,
                date!!,
                time!!,
                total_cholesterol_value,
                triglycerides_value,
                hdl_cholesterol_value,
                ldl_cholesterol_value,
                heart_rate_value,
                deep_sleep_time,
                data_id
            )
        )
    }

    /**
     * The Int values come before timestamp, date and time, and the service call keeps that order.
     * Swapping two Int arguments still compiles but passes the values to the wrong parameters.
     */
    fun updateByData(
        total_cholesterol_value: Int,
        triglycerides_value: Int,
        hdl_cholesterol_value: Int,
        ldl_cholesterol_value: Int,
        heart_rate_value: Int,
        timestamp: Long,
        date: String?,
        time: String?,
        deep_sleep_time: Int
    ) {
        if (mSqDataModelRepository == null) return
        mSqDataModelRepository!!.bloodLipidsDBService.updateByData(
            total_cholesterol_value,
            triglycerides_value,
            hdl_cholesterol_value,
            ldl_cholesterol_value,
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
        // With no repository this returns true, the same answer as a found row.
        if (mSqDataModelRepository == null) return true
        val bloodSpo2s = mSqDataModelRepository!!.bloodLipidsDBService.findByTimestampValue(timestamp)
        // An empty result gives false and one or more rows give true. A null result throws at the
        // !! assertion.
        return !bloodSpo2s!!.isEmpty()
    }

    /**
     * 获取定时的第一条数据
     */
    fun findByTimeStampLimitOne(timestampStr: String?): BloodLipidsEntity? {
        // The timestamp string goes to the service unchanged.
        return if (mSqDataModelRepository == null) null else mSqDataModelRepository!!.bloodLipidsDBService.findByTimeStampLimitOne(timestampStr)
    }
}
