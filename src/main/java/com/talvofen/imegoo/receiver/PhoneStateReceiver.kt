/*
 * Forwards phone call state changes to the connected watch over Bluetooth. onReceive accepts only
 * phone-state broadcasts, and only when both the device-supported and the user-set notification
 * switches have calls on, using a default NotificationSwitchBean when either is not saved. It maps
 * ringing, off-hook and idle to the private type codes and passes them with the contact name and
 * number to pushCallState, which writes one call notification packet while the watch is connected.
 */
package com.talvofen.imegoo.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import android.text.TextUtils

import app.graphics.ContactLoader
import util.Logger

import com.talvofen.kernel.BleUtils
import com.talvofen.kernel.KernelSpUtils
import com.talvofen.kernel.ProtocolUtils
import com.talvofen.protocol.model.NotificationSwitchBean

class PhoneStateReceiver : BroadcastReceiver() {
    /**
     * Codes written to the watch as the call state.
     */
    private val typeRinging = 0x01      // 来电响铃
    private val typeOffhook = 0x02      // 通话已接通
    private val typeUnknown = 0x03
    private val typeIdle = 0x04         // 通话已结束


    private fun pushCallState(state: Int, name: String?, number: String?) {
        if (!BleUtils.isConnect()) {
            Logger.log("手表蓝牙已断开，不推送来电状态")
            return
        }
        // The contact name wins over the number; with neither, an empty string is sent so the
        // watch still gets the state change.
        if (name != null && !TextUtils.isEmpty(name)) {
            ProtocolUtils.write(ProtocolUtils.getAppPushFunService().pushCallNotification(state, name))
        } else if (number != null && !TextUtils.isEmpty(number)) {
            ProtocolUtils.write(ProtocolUtils.getAppPushFunService().pushCallNotification(state, number))
        } else {
            ProtocolUtils.write(ProtocolUtils.getAppPushFunService().pushCallNotification(state, ""))
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        // 电话状态广播
        if (intent.action != null && intent.action==TelephonyManager.ACTION_PHONE_STATE_CHANGED) {
            // 设置了手机通知开关，监听电话状态
            if ((KernelSpUtils.getSupportNotificationBean() ?: NotificationSwitchBean()).isCall
                    && (KernelSpUtils.getNotificationSwitchBean() ?: NotificationSwitchBean()).isCall) {
                val state = intent.getStringExtra(TelephonyManager.EXTRA_STATE)
                val number = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER)
                // Without a state extra nothing is sent, and any state other than the three below
                // is ignored.
                if (state != null) {
                    val name = ContactLoader.getContactName(context, number)
                    Logger.logTagged("电话状态变化", "名称: $name, 号码: $number")
                    if (state == TelephonyManager.EXTRA_STATE_RINGING) {
                        Logger.logTagged("电话状态", "来电铃声响起：${number}")
                        pushCallState(typeRinging, name, number)
                    } else if (state == TelephonyManager.EXTRA_STATE_OFFHOOK) {
                        Logger.logTagged("电话状态", "通话已接通：${number}")
                        pushCallState(typeOffhook, name, number)
                    } else if (state == TelephonyManager.EXTRA_STATE_IDLE) {
                        Logger.logTagged("电话状态", "通话已结束：${number}")
                        pushCallState(typeIdle, name, number)
                    }
                }
            }
        }
    }
}
