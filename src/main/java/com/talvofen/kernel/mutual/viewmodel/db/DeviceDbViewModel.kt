/*
 * Reads and changes the stored device record through a DeviceDBService taken from the repository
 * when it is set. Each action method checks both the repository and the cached service before
 * calling it. The deviceInfo property is a query with a side effect: reading it posts the found
 * device to deviceLiveData.
 */
package com.talvofen.kernel.mutual.viewmodel.db

import androidx.lifecycle.MutableLiveData
import com.talvofen.db.entity.DeviceEntity
import com.talvofen.kernel.mutual.repository.SqDataModelRepository
import com.talvofen.kernel.mutual.repository.db.DeviceDBService
import com.talvofen.kernel.mutual.viewmodel.SingleLiveEvent

/**
 * 设备信息存储的数据表
 */
class DeviceDbViewModel {
    @JvmField
    var deviceLiveData: MutableLiveData<DeviceEntity?> = SingleLiveEvent()
    private var mSqDataModelRepository: SqDataModelRepository? = null
    private var service: DeviceDBService? = null
    /**
     * The parameter is non-null, so the repository cannot be cleared through this setter; the
     * service is cached at the same moment so both fields stay in step.
     */
    fun setSqDataModelRepository(mSqDataModelRepository: SqDataModelRepository) {
        this.mSqDataModelRepository = mSqDataModelRepository
        this.service = mSqDataModelRepository.deviceDBService
    }

    /**
     * 删除设备信息数据表
     */
    fun deleteDeviceRecord() {
        if (mSqDataModelRepository == null) return
        if (service != null) service!!.deleteAllRecord()
    }

    /**
     * 添加设备信息到数据表
     */
    fun addDeviceRecord(
        deviceName: String?,
        macAddress: String?,
        deviceNo: String?,
        softVersion: String?,
        electricity: Int,
        state: Int
    ) {
        if (mSqDataModelRepository == null) return
        if (service != null) service!!.addDeviceRecord(
            deviceName, macAddress, deviceNo, softVersion, electricity, state
        )
    }

    /**
     * 激活设备
     */
    fun activateDevice() {
        if (mSqDataModelRepository == null) return
        if (service != null) service!!.activateDevice()
    }

    /**
     * 修改ota升级状态
     */
    fun setOta(ota: Boolean) {
        if (mSqDataModelRepository == null) return
        if (service != null) service!!.setOta(ota)
    }

    /**
     * 查库拿设备信息
     */
    val deviceInfo: Unit
        get() {
            // The property's value is always Unit; reading it is only useful for the post to
            // deviceLiveData.
            if (mSqDataModelRepository == null) return
            // Only the repository is checked, and service is forced non-null; postValue allows
            // posting from a background thread.
            deviceLiveData.postValue(service!!.find())
        }

    /**
     * 解绑设备或者恢复出厂设置时删除设备表
     */
    fun deleteByUnBindDevice() {
        if (mSqDataModelRepository == null) return
        if (service != null) service!!.deleteByUnBindDevice()
    }
}
