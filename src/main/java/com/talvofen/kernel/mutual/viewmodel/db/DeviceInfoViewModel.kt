/*
 * Stores and queries per-date device records, keyed by a storage type, through the repository's
 * device info service. Unlike the other wrappers, this class extends ViewModel. Weekly and monthly
 * range queries fill two separate live data holders, while the two findByDateList lookups return
 * their results directly. Every method returns early without a repository except
 * updateByDateTarget, which throws NullPointerException.
 */
package com.talvofen.kernel.mutual.viewmodel.db

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talvofen.db.entity.DeviceInfoEntity
import com.talvofen.kernel.mutual.repository.SqDataModelRepository
import com.talvofen.kernel.mutual.viewmodel.SingleLiveEvent

class DeviceInfoViewModel : ViewModel() {
    /**
     * Public vars so observers can subscribe; findByWeek fills this one and findByMonth fills the
     * month holder below.
     */
    var findByWeekDeviceInfoLiveData: MutableLiveData<List<DeviceInfoEntity>> =
        SingleLiveEvent()
    var findByMonthDeviceInfoLiveData: MutableLiveData<List<DeviceInfoEntity>> =
        SingleLiveEvent()

    private var mSqDataModelRepository: SqDataModelRepository? = null

    fun setSqDataModelRepository(mSqDataModelRepository: SqDataModelRepository?) {
        this.mSqDataModelRepository = mSqDataModelRepository
    }

    fun insert(deviceInfoEntity: DeviceInfoEntity) {
        if (mSqDataModelRepository == null) return
        mSqDataModelRepository!!.deviceInfoDBService.insert(deviceInfoEntity)
    }

    fun deleteAll() {
        if (mSqDataModelRepository == null) return
        mSqDataModelRepository!!.deviceInfoDBService.deleteAll()
    }

    /**
     * Deletes only records of the given storage type, unlike deleteAll.
     */
    fun deleteByStorageType(storageType: Int) {
        if (mSqDataModelRepository == null) return
        mSqDataModelRepository!!.deviceInfoDBService.deleteByStorageType(storageType)
    }

    fun deleteById(id: Long) {
        if (mSqDataModelRepository == null) return
        mSqDataModelRepository!!.deviceInfoDBService.deleteById(id)
    }

    /**
     * Calls the service's findByMonthList with the storage type first, then the start and end
     * dates.
     */
    fun findByMonth(storageType: Int, startDate: String?, endDate: String?) {
        if (mSqDataModelRepository == null) return
        mSqDataModelRepository!!.deviceInfoDBService.findByMonthList(
            storageType,startDate, endDate,findByMonthDeviceInfoLiveData )
    }

    fun findByWeek(storageType: Int, startDate: String?, endDate: String?) {
        if (mSqDataModelRepository == null) return
        mSqDataModelRepository!!.deviceInfoDBService.findByWeekList(
            storageType,startDate, endDate,findByWeekDeviceInfoLiveData )
    }

    /**
     * Looks up by timestamp and returns one entity; null means no repository.
     */
    fun findByDateList(storageType: Int, timestamp: Long): DeviceInfoEntity? {
        if (mSqDataModelRepository == null) return null
        return mSqDataModelRepository!!.deviceInfoDBService.findByDateList(storageType, timestamp)
    }

    /**
     * Looks up by date string and returns a list through the service's findByDateList overload
     * that takes a date.
     */
    fun findByDateList2(storageType: Int, date: String?): List<DeviceInfoEntity?>? {
        if (mSqDataModelRepository == null) return null
        return mSqDataModelRepository!!.deviceInfoDBService.findByDateList(storageType, date)
    }

    /**
     * 更新目标字段
     *
     * @param dateType
     */
    fun updateByDateMac(storageType: Int, dateType: Int, date: String?, mac: String?) {
        // This four-argument overload passes dateType with the date and mac, and differs from the
        // eight-argument one below only in its parameters.
        if (mSqDataModelRepository == null) return
        mSqDataModelRepository!!.deviceInfoDBService.updateByDateMac(
            storageType,dateType,  date, mac
        )
    }

    /**
     * The date here is an Int, unlike the String dates in the other methods.
     */
    fun updateByDateTarget(
        storageType: Int,
        dateType: Int,
        step_target: Int,
        sleep_target: Int,
        mile_target: Int,
        mac: String?,
        date: Int
    ) {
        // There is no repository check here, so a missing repository throws NullPointerException.
        mSqDataModelRepository!!.deviceInfoDBService.updateByDateTarget(
            storageType,
            dateType,
            step_target,
            sleep_target,
            mile_target,
            mac,
            date
        )
    }

    /**
     * 更新步数信息
     */
    fun updateByDateMac(
        storageType: Int,
        step: Int,
        mile: Int,
        calorie: Int,
        timestamp: Long,
        heart: Int,
        date: String?,
        mac: String?
    ) {
        // Passes storage type, step, mile, calorie, timestamp, heart, date and mac to the service
        // unchanged and in this order.
        if (mSqDataModelRepository == null) return
        mSqDataModelRepository!!.deviceInfoDBService.updateByDateMac(
            storageType,
            step,
            mile,
            calorie,
            timestamp,
            heart,
            date,
            mac
        )
    }
}
