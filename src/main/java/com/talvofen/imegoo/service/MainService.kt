/*
 * Background service that keeps the watch link and its data in step. onStartCommand starts the 101
 * message loop on the main looper, which every 3 seconds classifies Bluetooth as closed,
 * unconnected or connected and updates the notification only when that class changes, and also
 * starts reconnecting. A time-tick receiver registered in onCreate drives the hourly device data
 * sync and weather refresh; weather results come back through two SingleLiveEvents observed
 * forever and are pushed to the watch by the companion functions. EventBus string events start or
 * stop reconnection and phone finding and open the floating overlay.
 */
package com.talvofen.imegoo.service

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.PixelFormat
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager

import app.geo.LocationPoint
import app.graphics.NotificationHelper
import app.io.DateUtils
import util.Logger
import app.io.SpStore
import app.phone.FindPhoneManager

import com.talvofen.imegoo.R
import com.talvofen.kernel.BleUtils
import com.talvofen.kernel.DeviceManager
import com.talvofen.kernel.KernelApplication
import com.talvofen.kernel.KernelSpUtils
import com.talvofen.kernel.ProtocolUtils
import com.talvofen.kernel.ble.BleReconnectTask
import com.talvofen.kernel.broadcast.BroadcastEvent
import com.talvofen.kernel.mutual.repository.SharedModelRepository
import com.talvofen.kernel.mutual.viewmodel.SingleLiveEvent
import com.talvofen.kernel.ota.FirmwareUpgradeViewModel
import com.talvofen.protocol.model.DeviceSupportFunBean
import com.talvofen.protocol.model.WeatherBean
import com.talvofen.protocol.model.WeatherForecastBean

import java.util.Calendar

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainService : Service() {
    companion object {
        /**
         * Used as the log tag in onStartCommand.
         */
        val className: String = MainService::class.java.name
        /**
         * Shared across instances; -1 matches no state, so the first check after onCreate always
         * shows a notification.
         */
        var lastConnectState = -1

        /** 蓝牙未打开 */
        const val STATE_BLUETOOTH_CLOSE = 2

        /** 蓝牙未连接 */
        const val STATE_BLUETOOTH_UNCONNECTED = 1

        /** 蓝牙已连接 */
        const val STATE_BLUETOOTH_CONNECTED = 0
        /**
         * Last classified link state, rewritten by the 101 loop.
         */
        var connectState: Int = STATE_BLUETOOTH_UNCONNECTED

        /**
         * The bean goes on EventBus even when the watch is disconnected; only the last-sync time
         * and the device write depend on the link. Saving that time is what stops the tick
         * receiver from reloading weather within the next hour.
         */
        fun pushWeatherNow(it: WeatherBean?) {
            if (it == null) return
            EventBus.getDefault().post(it)
            if (!BleUtils.isConnect()) {
                return
            }
            Logger.print("刷新设备实时天气")
            SpStore.getInstance("imegoo_data").put("sync_device_weather_last_time", System.currentTimeMillis())
            ProtocolUtils.write(ProtocolUtils.getAppPushFunService().syncWeatherToday(it))
        }

        /**
         * Nothing is written without the saved device-support bean, since it supplies the forecast
         * type.
         */
        fun pushWeatherForecast(list: List<WeatherForecastBean>?) {
            if (list == null) return
            if (!BleUtils.isConnect()) {
                return
            }
            Logger.print("刷新设备天气预报")
            val deviceSupportFunBean = KernelSpUtils.getDeviceSupportFunBean() ?: return
            ProtocolUtils.write(
                ProtocolUtils.getAppPushFunService()
                    .syncWeatherForecast(list, "", deviceSupportFunBean.weatherForecastType)
            )
        }
    }

    private var windowManager: WindowManager? = null
    private var floatingView: View? = null
    /**
     * Set once the overlay is added, so repeated open events add at most one view.
     */
    private var floatingShown = false

    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // 定时同步蓝牙连接状态
            if (msg.what == 101) {
                // 检查蓝牙开关
                if (!BroadcastEvent.getInstance().bluetoothStatus) {
                    connectState = STATE_BLUETOOTH_CLOSE
                } else {
                    if (BleUtils.isConnect()) {
                        // 已连接
                        connectState = STATE_BLUETOOTH_CONNECTED
                    } else {
                        // 未连接
                        connectState = STATE_BLUETOOTH_UNCONNECTED
                    }
                }
                if (lastConnectState != connectState) {
                    lastConnectState = connectState
                    NotificationHelper.getInstance().showNotification(connectState)
                }
                // Dropping pending 101 messages before rescheduling keeps a single loop even when
                // onStartCommand posts 101 again.
                removeMessages(101)
                sendEmptyMessageDelayed(101, 3000)
            }
        }
    }

    private val weatherLiveData = SingleLiveEvent<WeatherBean>()
    private val forecastLiveData = SingleLiveEvent<List<WeatherForecastBean>>()

    /**
     * ACTION_TIME_TICK arrives once a minute, so every check here runs per minute and also after a
     * manual clock change.
     */
    private val timeTickReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val calendar = Calendar.getInstance()
            val hour = calendar.get(Calendar.HOUR_OF_DAY)
            val minute = calendar.get(Calendar.MINUTE)
            // At 00:00 the health page is told to refresh, even when the watch is disconnected.
            if (hour == 0 && minute == 0) {
                EventBus.getDefault().post("event_refresh_health_fragment_data")
            }
            // 蓝牙未连接
            if (!BleUtils.isConnect() || FirmwareUpgradeViewModel.isOta) {
                return
            }
            // 每小时第1分钟同步设备数据
            if (minute == 1) {
                syncDeviceData()
            }
            // 超过1小时或跨天则更新天气数据
            val spStore = SpStore.getInstance("imegoo_data")
            val lastTime = spStore.get("sync_device_weather_last_time", 0L) as Long
            val sameDay = DateUtils.isSameDay(lastTime, System.currentTimeMillis())
            // Example: last sync at 10:00:00 and a tick at 11:00:30 is 3,630,000 ms later, above
            // 3,600,000, so weather reloads; a lastTime of 0 always passes the hour test. A change
            // of day by DateUtils also reloads.
            if (System.currentTimeMillis() - lastTime > 1000 * 60 * 60 || !sameDay) {
                loadWeatherData()
            }
        }
    }

    /**
     * Needs device info and a saved location; a zero latitude or longitude counts as no location
     * and skips the request. Results land in the live data fields, whose observers push them to
     * the watch.
     */
    private fun loadWeatherData() {
        val deviceInfo = DeviceManager.getInstance().deviceInfo ?: return
        val locationInfo =
            SpStore.getInstance("imegoo_data").getObject("key_app_location_info", LocationPoint::class.java) ?: return
        val lng = locationInfo.longitude
        val lat = locationInfo.latitude
        if (lng == 0.0 || lat == 0.0) return
        Logger.print("getWeatherNow1 间隔10分钟，将天气同步到设备")
        val latString = "$lat"
        val lngString = "$lng"
        val token = KernelSpUtils.getToken()
        SharedModelRepository.getInstance().getWeatherNow(
            KernelSpUtils.getToken(),
            true,
            latString,
            lngString,
            deviceInfo.address, weatherLiveData
        )
        // The forecast is only requested while the watch is connected.
        if (BleUtils.isConnect()) {
            SharedModelRepository.getInstance().getWeatherForecast(
                token, true, latString, lngString, forecastLiveData
            )
        }
    }

    /**
     * Writes one request per feature the saved support bean enables, step and sleep getting both
     * current and today's record, then reads the battery.
     */
    private fun syncDeviceData() {
        val bean = SpStore.getInstance("imegoo_data")
            .getObject("key_device_support_fun", DeviceSupportFunBean::class.java) ?: return
        if (bean.isStep) {
            ProtocolUtils.write(ProtocolUtils.getDataSyncService().currentStep)
            ProtocolUtils.write(ProtocolUtils.getDataSyncService().todayStepRecord)
        }
        if (bean.isSleep) {
            ProtocolUtils.write(ProtocolUtils.getDataSyncService().currentSleep)
            ProtocolUtils.write(ProtocolUtils.getDataSyncService().todaySleepRecord)
        }
        if (bean.isSportMode) {
            ProtocolUtils.write(ProtocolUtils.getDataSyncService().todaySportRecord)
        }
        if (bean.isHr) {
            ProtocolUtils.write(ProtocolUtils.getDataSyncService().todayHeartRateRecord)
        }
        if (bean.isBloodPressure) {
            ProtocolUtils.write(ProtocolUtils.getDataSyncService().todayBloodPressureRecord)
        }
        if (bean.isBloodOxygen) {
            ProtocolUtils.write(ProtocolUtils.getDataSyncService().todayBloodOxygenRecord)
        }
        ProtocolUtils.readBattery()
    }

    private fun registerTimeReceiver() {
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_TIME_TICK)
        filter.addAction(Intent.ACTION_TIME_CHANGED)
        // ACTION_TIME_TICK is only delivered to receivers registered at runtime, so it cannot be
        // declared in the manifest.
        registerReceiver(timeTickReceiver, filter)
    }

    private fun showFloatingView() {
        // Without overlay permission the call does nothing, and a later open event can try again.
        if (floatingShown || !Settings.canDrawOverlays(this)) return

        windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
        // Inflated with no parent, so its size and position come from the params below.
        floatingView = LayoutInflater.from(this).inflate(R.layout.floating_voice_trigger, null)

        floatingView?.setOnClickListener {
            onFloatingViewClick(it)
        }

        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        )

        // Pins the overlay to the top-left corner of the screen.
        params.gravity = Gravity.TOP or Gravity.LEFT
        params.x = 0
        params.y = 0

        windowManager!!.addView(floatingView, params)
        floatingShown = true
    }

    private fun onFloatingViewClick(it: View) {
    }

    /**
     * Started only; null means clients cannot bind.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        EventBus.getDefault().register(this)
        // Resetting here forces the next loop pass to show a notification for a fresh service.
        lastConnectState = -1
        registerTimeReceiver()

        // 监听天气数据变化
        weatherLiveData.observeForever {
            pushWeatherNow(it)
        }

        forecastLiveData.observeForever {
            pushWeatherForecast(it)
        }
    }

    override fun onDestroy() {
        unregisterReceiver(timeTickReceiver)
        EventBus.getDefault().unregister(this)
        // Clears pending 101 messages so the status loop stops with the service.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Logger.logTagged(className, "onStartCommand: ProtectService 服务被启动")
        // Starts the 3-second status loop; later start commands reschedule it rather than adding
        // another.
        handler.sendEmptyMessage(101)
        // 重连
        BleReconnectTask.getInstance().start()
        // Asks the system to recreate the service after it is killed.
        return START_STICKY
    }

    /**
     * Delivered on the main thread; strings not listed below are ignored. "sync_ble_state" starts
     * reconnecting and "sync_connect_ble_state" stops the reconnect task.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveEvent(event: String) {
        when (event) {
            "sync_ble_state" -> {
                // 重连
                BleReconnectTask.getInstance().start()
            }
            "sync_connect_ble_state" -> {
                BleReconnectTask.getInstance().stopTask()
            }
            // 开启查找手机
            "event_start_find_phone" -> {
                FindPhoneManager.getInstance().start(KernelApplication.getContext())
            }
            // 停止查找手机
            "event_stop_find_phone" -> {
                FindPhoneManager.getInstance().stop()
            }
            // 显示悬浮窗
            "event_open_floating_view" -> {
                showFloatingView()
            }
        }
    }
}
