/*
 * Records device-info replies and forwards device state as events. Contact capacity, the contact
 * MD5 and the notification length limit are persisted through KernelSpUtils, and the MD5 is also
 * announced by an event. deviceCurrentState maps a numeric state onto five DeviceState codes.
 */
package com.talvofen.kernel.impl;

import com.talvofen.kernel.KernelSpUtils;
import com.talvofen.kernel.ble.filetransfers.enums.DeviceState;

import app.callback.DeviceInfoCallback;

import org.greenrobot.eventbus.EventBus;

public class GetDeviceInfoCallbackImpl implements DeviceInfoCallback {
    /**
     * @return void
     * @Description 当前连接状态
     */
    @Override
    public void btConnectState(boolean state) {

    }

    /**
     * @return void
     * @Description 设备通信录最大数量
     */

    @Override
    public void contactMaxCount(int count) {
        KernelSpUtils.saveContactMaxCount(count);
    }

    @Override
    public void contactMd5(String md5) {
        // Saved before the event is posted, so a handler reacting to event_read_md5_finish can
        // already read the new value.
        KernelSpUtils.saveContactMd5(md5);
        EventBus.getDefault().post("event_read_md5_finish");
    }

    /**
     * @return void
     * @Description 设备当前状态
     */

    @Override
    public void deviceCurrentState(int state) {
        // Codes are compared in order and the first match posts its event. A state matching none
        // of the five codes posts nothing.
        if (state == DeviceState.NONE.getCode()) {
            EventBus.getDefault().post("event_none");
        } else if (state == DeviceState.STATE_CHARGE.getCode()) {
            EventBus.getDefault().post("event_state_charge");
        } else if (state == DeviceState.LOW_BATTERY.getCode()) {
            EventBus.getDefault().post("event_low_battery");
        } else if (state == DeviceState.CALL.getCode()) { // 通话中(已接/未接/去电/来电)
            EventBus.getDefault().post("event_call");
        } else if (state == DeviceState.PLAY.getCode()) {  // 播放本地音乐
            EventBus.getDefault().post("event_play");
        }
    }

    @Override
    public void deviceInfo(String data, String hardVersion) {

    }

    /**
     * @return void
     * @Description 设备获取通知的最大值
     */

    @Override
    public void notificationMaxLength(int len) {
        KernelSpUtils.saveMessageMaxLen(len);
    }
}
