/*
 * Gives the app one shared BleUtils object that forwards each call to the BleManager singleton or
 * to the ScanDeviceManager singleton, and holds no BLE state itself. BleManager handles data, MTU,
 * connecting, reads, header length, init and starting a scan. ScanDeviceManager handles stopping a
 * scan and the scan listener. stopScan goes straight to ScanDeviceManager, which reports error
 * code 2 unless an earlier startScan2 stored an adapter.
 */
package com.talvofen.bluetooth

import android.content.Context
import util.Logger
import bleapi.BleUtils
import bleapi.ConnectResultCallback
import bleapi.DataCallback
import com.talvofen.kernel.callback.ScanCallback as ScanListener
import java.util.UUID

/**
 * 单例，对外提供基于 BleManager 与 ScanDeviceManager 的 BleUtils 实现
 */
class BleManager2 private constructor() {
    /**
     * Assigned once in init and returned by every BleUtils-typed getter below, so all callers
     * share one BleUtilsImpl.
     */
    val delegate: BleUtils

    companion object {
        /**
         * 单例
         * volatile保证，当instance变量被修改的时候，新的值会立刻同步到主存当中，以及每次使用前立刻从主存刷新
         */
        @Volatile
        private var instance: BleManager2? = null

        /**
         * Double-checked locking: the first null check skips the lock once the instance exists.
         * The second check inside the lock stops two racing threads from each creating an
         * instance. instance is private and only ever assigned here, so the returned value is
         * non-null after this block.
         */
        @JvmStatic
        fun getInstance(): BleManager2? {
            if (instance == null) {
                synchronized(BleManager2::class.java) {
                    if (instance == null) {
                        instance = BleManager2()
                    }
                }
            }
            return instance
        }
    }
    init {
        delegate = BleUtilsImpl()
    }

    /** 调用方以不同名称取同一个 BLE 操作对象 */
    fun getClient(): BleUtils = delegate
    /**
     * Returns the same object as getClient; the name is the only difference.
     */
    fun getController(): BleUtils = delegate
    fun getConnector(): BleUtils = delegate
    fun getBleCore(): BleUtils = delegate

    /** 当前连接设备的信息（名称、地址、MTU、连接状态）由 BLE 核心提供 */
    fun getConnectedDevice(): BleManager = BleManager.getInstance()
    /**
     * Each of these returns the BleManager singleton itself rather than a wrapper.
     */
    fun getCurrentDevice(): BleManager = BleManager.getInstance()
    fun getDevice(): BleManager = BleManager.getInstance()
    fun getConnectInfo(): BleManager = BleManager.getInstance()

    /**
     * Has no fields and looks up BleManager.getInstance() on every call; the !! throws
     * NullPointerException whenever that lookup returns null.
     */
    class BleUtilsImpl : BleUtils {

        override fun setDataCallback(callback: DataCallback) {
            BleManager.getInstance()!!.setDataCallback(callback)
        }

        override fun sendData(data: ByteArray) {
            // Hands the bytes to BleManager's queue instead of writing them straight away.
            BleManager.getInstance()!!.enqueueData(data)
        }

        override fun getMtuValue(): Int {
            return BleManager.getInstance()!!.mtuValue
        }

        override fun startScan(context: Context, spDis: Boolean) {
            Logger.i("BleUtils onStartScan")
            BleManager.getInstance()!!.startScan(context, spDis)
        }

        override fun stopScan(context: Context) {
            // The safe call skips the stop without error if ScanDeviceManager.getInstance() yields
            // null.
            ScanDeviceManager.getInstance()?.stopScan2(context)

        }

        override fun isConnected(): Boolean {
            return BleManager.getInstance()!!.isConnected;
        }

        override fun disconnect() {
            BleManager.getInstance()!!.disconnect(true)
        }

        override fun setConnectResultCallback(callback: ConnectResultCallback) {
            BleManager.getInstance()!!.setConnectResultCallback(callback)
        }

        override fun connect(address: String) {
            return BleManager.getInstance()!!.connect(address)

        }

        override fun readCharacteristic(
            serviceUUID: UUID,
            characteristicUUID: UUID
        ) {
            return BleManager.getInstance()!!.readCharacteristic(serviceUUID, characteristicUUID)
        }

        override fun getDeviceName(): String {
            // A null device name becomes an empty string; the BleManager lookup runs twice on the
            // non-null path.
            return if (BleManager.getInstance()!!.getDeviceName() != null) {
                BleManager.getInstance()!!.getDeviceName()!!
            } else ""
        }

        override fun getConnectedAddress(): String {
            // A null address is not mapped to an empty string; the !! throws instead.
            return BleManager.getInstance()!!.getConnectedAddress()!!

        }

        override fun setHeaderLength(headerLength: Int) {
           return BleManager.getInstance()!!.setHeaderLength(headerLength)
        }

        override fun setScanCallback(callback: ScanListener) {
            // The listener goes to ScanDeviceManager, which sends it discovery, start, stop and
            // failure events.
            ScanDeviceManager.getInstance()?.setCallback(callback)
        }

        override fun init(context: Context) {
           return BleManager.getInstance()!!.init(context)
        }


    }

}
