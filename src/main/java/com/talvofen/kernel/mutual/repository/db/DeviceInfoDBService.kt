/*
 * Wraps the device-info DAO from the app database singleton. Deletes, inserts, updates and the
 * list-returning queries pass straight through to the DAO. The LiveData queries instead register a
 * flowable with CustomDisposable.addDisposable and post each emitted result to the caller's
 * MutableLiveData, so results reach observers rather than the caller. The month and week variants
 * pad the rows into one slot per calendar day before posting.
 */
package com.talvofen.kernel.mutual.repository.db

import androidx.lifecycle.MutableLiveData
import com.talvofen.db.AppDataBase
import com.talvofen.db.CustomDisposable
import com.talvofen.db.dao.DeviceInfoDao
import com.talvofen.db.entity.DeviceInfoEntity
import app.io.DateUtils

class DeviceInfoDBService {

    private val deviceInfoDao: DeviceInfoDao

    init {
        // The `!!` throws a NullPointerException when AppDataBase.instance is null, so this
        // service can only be constructed after the database singleton has been set.
        val appDataBase = AppDataBase.instance!!
        this.deviceInfoDao = appDataBase.deviceInfoDao()
    }

    /**
     * 删除表所有数据
     */

    fun deleteAll() {
        deviceInfoDao.deleteAll()
    }

    /**
     * 根据id删除
     */

    fun deleteById(id: Long) {
        deviceInfoDao.deleteById(id)
    }


    fun deleteByStorageType(storageType: Int) {
        deviceInfoDao.deleteByStorageType(storageType)
    }

    /**
     * Returns the DAO's rows directly on the calling thread, unlike the overloads below that take
     * a MutableLiveData and deliver results asynchronously.
     */
    fun findByDateList(
        storageType: Int,
        bindDeviceMac: String?
    ): List<DeviceInfoEntity> {
        return deviceInfoDao.findByDateList(storageType, bindDeviceMac)
    }

    fun findByDateMacList(
        storageType: Int, date: String?, bindDeviceMac: String?
    ): List<DeviceInfoEntity> {
        return deviceInfoDao.findByDateMacList(storageType, date, bindDeviceMac)
    }

    fun findByMonthList(
        storageType: Int,
        date: String?,
        bindDeviceMac: String?,
        findDeviceInfoLiveData: MutableLiveData<List<DeviceInfoEntity>>,
    ) {
        val flowable = deviceInfoDao.findByDateListFlowable(storageType, date, bindDeviceMac)
        // The lambda runs on every emission of the flowable, so a later database change rebuilds
        // and reposts the whole padded month list.
        CustomDisposable.addDisposable(flowable) { deviceInfos ->
            // 按当月天数预先填充空数据，再用查询结果覆盖对应日期
            val list = ArrayList<DeviceInfoEntity>()
            // monthDate is the month's first day, from which each slot's date is built by adding i
            // days.
            val monthDate = DateUtils.getMonthStart(date)
            // This sets the slot count, for example 29 for a February in a leap year or 30 for
            // April.
            val daysInMonth = DateUtils.getDaysInMonth(DateUtils.parseDay(date))
            var day: String
            var deviceInfoEntity: DeviceInfoEntity
            // Each placeholder carries only its yyyy-MM-dd date, so days without a stored record
            // still appear in the list with default values.
            for (i in 0 until daysInMonth) {
                day = DateUtils.format(DateUtils.addDays(DateUtils.parseDay(monthDate), i), "yyyy-MM-dd")
                deviceInfoEntity = DeviceInfoEntity()
                deviceInfoEntity.date = day
                list.add(deviceInfoEntity)
            }
            for (lipidsEntity in deviceInfos) {
                // The slot index is the record's day of month minus one, so a record dated the
                // 15th replaces slot 14. If two records share a date, the one that comes later in
                // the query result wins.
                list[DateUtils.getDayOfMonth(DateUtils.parseDay(lipidsEntity.date)) - 1] = lipidsEntity
            }
            // postValue can be called off the main thread, but LiveData may coalesce posts made in
            // quick succession, so observers might only see the latest list.
            findDeviceInfoLiveData.postValue(list)
        }
    }


    fun findByWeekList(
        storageType: Int,
        date: String?,
        bindDeviceMac: String?,
        findDeviceInfoLiveData: MutableLiveData<List<DeviceInfoEntity>>
    ) {
        val flowable = deviceInfoDao.findByDateListFlowable(storageType, date, bindDeviceMac)
        CustomDisposable.addDisposable(flowable) { deviceInfos ->
            val list = ArrayList<DeviceInfoEntity>()
            // weekDate is slot 0's date, and the other six slots are weekDate plus 1 to 6 days.
            val weekDate = DateUtils.getWeekStart(date)
            var day: String
            var deviceInfoEntity: DeviceInfoEntity
            for (i in 0 until 7) {
                day = DateUtils.format(DateUtils.addDays(DateUtils.parseDay(weekDate), i), "yyyy-MM-dd")
                deviceInfoEntity = DeviceInfoEntity()
                deviceInfoEntity.date = day
                list.add(deviceInfoEntity)
            }
            for (lipidsEntity in deviceInfos) {
                // The slot index is getDayOfWeek minus one, so a day value of 1 replaces slot 0,
                // whose date came from weekDate.
                list[DateUtils.getDayOfWeek(DateUtils.parseDay(lipidsEntity.date)) - 1] = lipidsEntity
            }
            findDeviceInfoLiveData.postValue(list)
        }
    }


    fun updateByDateTarget(
        GoalSteps: Int,
        GoalSleep: Int,
        GoalSport: Int,
        Goaldrink: Int,
        GoalSysmp: Int,
        date: String?,
        bindDeviceMac: Int
    ) {
        deviceInfoDao.updateByDateTarget(
            GoalSteps,
            GoalSleep,
            GoalSport,
            Goaldrink,
            GoalSysmp,
            date,
            bindDeviceMac
        )
    }

    fun updateByDateMac(
        `object`: Long,
        number: Int,
        mac: String?
    ) {
        deviceInfoDao.updateByDateMac(
            `object`, number, mac
        )
    }

    fun insert(deviceInfoEntity: DeviceInfoEntity) {
        deviceInfoDao.insert(deviceInfoEntity)
    }

    /**
     * This overload queries without a device MAC filter and posts the emitted list unchanged, with
     * no per-day padding.
     */
    fun findByDateList(
        storageType: Int,
        date: String?,
        findDeviceInfoLiveData: MutableLiveData<List<DeviceInfoEntity>>
    ) {
        val flowable = deviceInfoDao.findByDateListFlowable(storageType, date)
        CustomDisposable.addDisposable(flowable) {
            findDeviceInfoLiveData.postValue(
                it
            )
        }
    }

    /**
     * All fields are passed to the DAO in the same order as the parameters, so swapping same-typed
     * Int arguments at a call site compiles but writes the wrong columns.
     */
    fun updateByDateMac(
        GoalSteps: Int,
        GoalCalorie: Int,
        GoalDistance: Int,
        GoalMoveMinute: Int,
        GoalSleep: Int,
        SleepTime: Int,
        DeepSleepTime: Int,
        LightSleepTime: Int,
        SoberTime: Int,
        sportTime: Int,
        goalLip: Int,
        `object`: Long,
        date: String?,
        bindDeviceMac: String?
    ) {
        deviceInfoDao.updateByDateMac(
            GoalSteps,
            GoalCalorie,
            GoalDistance,
            GoalMoveMinute,
            GoalSleep,
            SleepTime,
            DeepSleepTime,
            LightSleepTime,
            SoberTime,
            sportTime,
            goalLip,
            `object`,
            date,
            bindDeviceMac
        )
    }

    fun updateByDateMac(
        earliestSleepTime: Int,
        latestSleepTime: Int,
        date: String?,
        bindDeviceMac: String?
    ) {
        deviceInfoDao.updateByDateMac(
            earliestSleepTime,
            latestSleepTime,
            date,
            bindDeviceMac
        )
    }

    /**
     * Same as the MAC-filtered month and week queries but without per-day padding, so days without
     * a record are simply absent from the posted list.
     */
    fun findByDateList(
        storageType: Int,
        date: String?,
        bindDeviceMac: String?,
        findDeviceInfoLiveData: MutableLiveData<List<DeviceInfoEntity>>
    ) {
        val flowable = deviceInfoDao.findByDateListFlowable(storageType, date, bindDeviceMac)
        CustomDisposable.addDisposable(flowable
        ) { value ->
            findDeviceInfoLiveData.postValue(
                value
            )
        }
    }

    fun updateByDateMac(
        earlystartSleepTime: Int,
        latesttartSleepTime: Int,
        earlyQuitsleepTime: Int,
        latestQuitsleepTime: Int,
        `object`: Long,
        number: Int,
        date: String?,
        bindDeviceMac: String?
    ) {
        deviceInfoDao.updateByDateMac(
            earlystartSleepTime,
            latesttartSleepTime,
            earlyQuitsleepTime,
            latestQuitsleepTime,
            `object`,
            number,
            date,
            bindDeviceMac
        )
    }

    /**
     * Runs synchronously and returns the DAO's single entity for the given number and
     * timestamp-style date.
     */
    fun findByDateList(number: Int, date: Long): DeviceInfoEntity {
        return deviceInfoDao.findByDateList(number, date)
    }
}
