/*
 * Runs BLE device scans on a caller-supplied BluetoothAdapter and reports them to a single
 * ScanListener. startScan2 checks the context, the adapter, whether Bluetooth is enabled and the
 * permissions, and reports any failure through onScanFailed with codes 1 to 5. It then stores the
 * adapter and starts either the legacy LeScanCallback scan, which skips repeat addresses and short
 * records, or a BluetoothLeScanner scan that forwards every result. stopScan2 relies on the
 * adapter stored by an earlier successful startScan2. Without a listener, events are only logged,
 * and the legacy path drops its results.
 */
package com.talvofen.bluetooth

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothAdapter.LeScanCallback
import android.bluetooth.BluetoothDevice
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import app.ble.ByteUtils
import util.Logger
import com.talvofen.kernel.callback.ScanCallback as ScanListener

class ScanDeviceManager private constructor() {
    /**
     * Only one listener is kept, and each setCallback replaces it; null means events are only
     * logged.
     */
    private var callback: ScanListener? = null
    /**
     * Set only after startScan2 passes every check; stopScan2 reports code 2 while this is still
     * null.
     */
    private var adapter: BluetoothAdapter? = null

    /**
     * Addresses already reported during the current legacy scan; only that path reads or clears
     * this list.
     */
    private val discoveredAddresses: MutableList<String> = ArrayList()

    fun setCallback(callback: ScanListener?) {
        this.callback = callback
    }

    /**
     * 开始扫描
     */
    fun startScan2(context: Context?, spDis: Boolean, adapter: BluetoothAdapter?) {
        // The checks run in a fixed order and the first failure returns: 1 null context, 2 no
        // adapter, 3 Bluetooth off, 4 missing permission.
        if (context == null) {
            onScanFailed(1, "context is null")
            return
        }
        if (adapter == null) {
            onScanFailed(2, "not support bluetooth")
            return
        }
        if (!adapter.isEnabled) {
            onScanFailed(3, "not open bluetooth")
            return
        }
        // API 31 is Android 12, where BLUETOOTH_CONNECT became a runtime permission; stopScan2
        // makes the same check through VERSION_CODES.S.
        if (Build.VERSION.SDK_INT >= 31) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                onScanFailed(4, "not have BLUETOOTH_CONNECT permission")
                return
            }
        }
        // Fine location is checked on every API level and shares code 4 with the connect
        // permission.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            onScanFailed(4, "not have ACCESS_FINE_LOCATION permission")
            return
        }

        this.adapter = adapter

        if (spDis) {
            this.discoveredAddresses.clear()
            // The list is cleared before this check, so a start rejected with code 5 still forgets
            // earlier addresses.
            if (adapter.isDiscovering) {
                onScanFailed(5, "scanning")
                return
            }
            adapter.startLeScan(mLeScanCallback)
        } else {
            val settings = ScanSettings.Builder()
                .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                .setMatchMode(ScanSettings.MATCH_MODE_AGGRESSIVE)
                .build()

            // 本身添加后，接收到的广播会经过筛选，不匹配的就不给用
            val scanFilter: MutableList<ScanFilter> = ArrayList()

            // An empty filter list applies no filtering, so every advertisement seen reaches
            // mLeScanCallback2.
            adapter.bluetoothLeScanner.startScan(scanFilter, settings, mLeScanCallback2)
        }

        // onScanStart fires only after a scan has been requested and the listener is set.
        if (callback == null) {
            Logger.i(TAG, "请初始化扫描回调")
        } else callback!!.onScanStart()
    }


    /**
     * 停止扫描
     * @param context 上下文对象
     */
    fun stopScan2(context: Context?) {
        // Stopping checks fewer things than starting: there is no Bluetooth-enabled check and no
        // location-permission check.
        if (context == null) {
            onScanFailed(1, "context is null")
            return
        }
        if (adapter == null) {
            onScanFailed(2, "not support bluetooth")
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                onScanFailed(4, "not have BLUETOOTH_CONNECT permission")
                return
            }
        }
        // The start mode is not recorded, so both scan types are always stopped.
        mLeScanCallback?.let {
            adapter!!.stopLeScan(it)
        }

        mLeScanCallback2?.let {
            // getBluetoothLeScanner returns null when Bluetooth is off, so that case is guarded.
            if (adapter!!.bluetoothLeScanner != null) {
                adapter!!.bluetoothLeScanner.stopScan(it)
            }
        }
        if (callback != null) callback!!.onScanStop()
    }

    /**
     * Ignores null devices. Each address is reported at most once per legacy scan and only while a
     * listener is set.
     */
    private var mLeScanCallback: BluetoothAdapter.LeScanCallback? =
        LeScanCallback { device: BluetoothDevice?, rssi: Int, scanRecord: ByteArray? ->
            device?.let {
                val deviceName = device.name
                val deviceAddress = device.address
                // 在这里处理扫描到的 BLE 设备，已添加的不再重复添加
                if (!this.discoveredAddresses.contains(deviceAddress) && callback != null) {
                    val bleEffectiveData = ByteUtils.trimTrailingZeros(scanRecord)
                    Logger.i(TAG, "搜索 bleEffectiveData : " + ByteUtils.toHexString(bleEffectiveData))
                    // Only records longer than 4 bytes are reported. A 4-byte record is dropped
                    // and its address is not stored, so a later, longer record from the same
                    // device can still be reported.
                    if (bleEffectiveData.size > 4) {
                        //采集设备原始广播数据过短,过滤
                        discoveredAddresses.add(deviceAddress)
                        callback!!.onDiscoverDevice(deviceName, deviceAddress, bleEffectiveData)
                    }
                }
            }
        }

    private val mLeScanCallback2: ScanCallback? = object : ScanCallback() {

        // No dedupe here: every result is forwarded with both the device and the full ScanResult,
        // so one device can be reported many times.
        override fun onScanResult(callbackType: Int, result: ScanResult) {
            val device = result.device
            if (callback != null) callback!!.onDiscoverDevice(device, result)
            else {
                Logger.w(TAG, "onScanFail: 请初始化扫描回调")
            }
        }

        override fun onScanFailed(errorCode: Int) {
            // The system error code is carried only in the message; the code given to the listener
            // is 1, the same as for a null context.
            onScanFailed(1, "scan failed: $errorCode")
        }


    }

    /**
     * All failures pass through here; they are always logged, and the listener is told only if one
     * is set.
     */
    private fun onScanFailed(errorCode: Int, msg: String) {
        Logger.i(TAG, "onScanFail: $msg")
        if (callback != null) callback!!.onScanFailed(errorCode, msg)
        else {
            Logger.w(TAG, "onScanFail: 请初始化扫描回调")
        }
    }

    companion object {
        /**
         * 单例，volatile保证，当instance变量被修改的时候，
         * 新的值会立刻同步到主存当中，以及每次使用前立刻从主存刷新
         */
        @Volatile
        private var instance: ScanDeviceManager? = null

        private val TAG = ScanDeviceManager::class.java.name
        fun getInstance(): ScanDeviceManager? {
            if (instance == null) {
                synchronized(ScanDeviceManager::class.java) {
                    if (instance == null) {
                        instance = ScanDeviceManager()
                    }
                }
            }
            return instance
        }
    }
}
