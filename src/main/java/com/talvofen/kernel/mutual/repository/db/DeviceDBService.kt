/*
 * Keeps the stored device record in step with pairing, activation, OTA and version changes.
 * Records are created through addDeviceRecord, which clears the table before inserting, so
 * afterwards the table holds a single row. Every field setter reads that row with find(), changes
 * one field and writes the whole entity back with update. When no row exists, the setter returns
 * without writing.
 */
package com.talvofen.kernel.mutual.repository.db

import com.talvofen.db.AppDataBase
import com.talvofen.db.dao.DeviceDao
import com.talvofen.db.entity.DeviceEntity

/**
 * 详情请看：[DeviceDao]
 */
class DeviceDBService {

    private val deviceDao: DeviceDao? = AppDataBase.instance!!.deviceDao()

    fun activateDevice() {
        val find = find() ?: return
        find.activate = 1
        deviceDao!!.update(find)
    }

    fun addDeviceRecord(
        deviceName: String?,
        address: String?,
        btAddress: String?,
        otaAddress: String?,
        pid: Int,
        productType: Int
    ) {
        // Clearing first keeps at most one record, so find() afterwards returns the one just
        // inserted.
        deleteAllRecord()
        deviceDao!!.insert(
            DeviceEntity().apply {
                this.deviceName = deviceName
                this.address = address
                this.btAddress = btAddress
                this.otaAddress = otaAddress
                this.pid = pid
                this.productType = productType
                // The creation time is stamped in milliseconds since the epoch from the system
                // clock.
                createTime = System.currentTimeMillis()
            }
        )
    }

    fun bindSuccess() {
        val find = find() ?: return
        find.bindState = 1
        deviceDao!!.update(find)
    }

    fun deleteAllRecord() {
        deviceDao!!.deleteAll()
    }

    fun deleteByUnBindDevice() {
        deviceDao!!.deleteByUnBindDevice()
    }

    fun find(): DeviceEntity? {
        return deviceDao!!.find()
    }

    fun isBind(): Boolean {
        val find = find() ?: return false

        // Reports false both when no record exists and when bindState holds any value other than
        // 1, for example 0.
        return find.bindState == 1
    }

    fun setOta(boolean: Boolean) {
        val find = find() ?: return
        // Stored as an integer flag: true becomes 1 and false becomes 0.
        find.otaState = if (boolean) 1 else 0
        deviceDao!!.update(find)
    }

    /**
     * Writes the given entity as is; unlike the field setters, it does not read the current row
     * first.
     */
    fun update(entity: DeviceEntity) {
        deviceDao!!.update(entity)
    }

    /**
     * 协议版本号
     */
    fun updateAgreementVersion(version: Int) {
        val find = find() ?: return
        find.agreementVersion = version
        deviceDao!!.update(find)
    }

    fun updateBindCode(bindCode: String?) {
        val find = find() ?: return
        find.bindCode = bindCode
        deviceDao!!.update(find)
    }

    fun updateBleAddress(address: String?) {
        val find = find() ?: return
        find.address = address
        deviceDao!!.update(find)
    }

    fun updateDeviceName(deviceName: String?) {
        val find = find() ?: return
        find.deviceName = deviceName
        deviceDao!!.update(find)
    }

    fun updateOtaAddress(otaAddress: String?) {
        val find = find() ?: return
        find.otaAddress = otaAddress
        deviceDao!!.update(find)
    }

    fun updatedDeviceVersion(version: String?) {
        val find = find() ?: return
        find.version = version
        deviceDao!!.update(find)
    }

    fun updatedPlatformId(platform: Int) {
        val find = find() ?: return
        find.platform = platform
        deviceDao!!.update(find)
    }

    fun updatedUniqueCode(uniqueCode: String?) {
        val find = find() ?: return
        find.uniqueCode = uniqueCode
        deviceDao!!.update(find)
    }
}
