/*
 * Stores the dial data the device reports and turns its update requests into events. The full and
 * custom dial descriptions are persisted through KernelSpUtils as they arrive, without any event.
 * Each update request becomes one of two event strings chosen by its needUpdate flag.
 */
package com.talvofen.kernel.impl;

import com.talvofen.kernel.KernelSpUtils;
import com.talvofen.protocol.model.DeviceDialBean;
import com.talvofen.protocol.model.DiyDialBean;

import app.callback.DialCallback;

import org.greenrobot.eventbus.EventBus;

public class DialPushCallbackImpl implements DialCallback {
    /**
     * @return void
     * @Description 所有的表盘信息
     */

    @Override
    public void allDialInfo(DeviceDialBean deviceDialBean) {
        // Saved with no event, so readers see the new list only when they next read it from
        // KernelSpUtils.
        KernelSpUtils.saveDeviceDialBean(deviceDialBean);
    }

    /**
     * @return void
     * @Description 当前手表默认表盘信息
     */

    @Override
    public void deviceDefaultDialInfo(String tip) {
    }


    @Override
    public void deviceRequestDialUpdate(boolean needUpdate) {
        // needUpdate selects between a need and a no-need event. The custom-dial handler below
        // posts its own pair, so listeners can tell the two requests apart.
        if (needUpdate) {
            EventBus.getDefault().post("event_device_request_update_dial_need");
        } else {
            EventBus.getDefault().post("event_device_request_update_dial_no_need");
        }
    }

    @Override
    public void deviceRequestDiyDialUpdate(boolean needUpdate) {
        if (needUpdate) {
            EventBus.getDefault().post("event_device_request_diy_dial_need");
        } else {
            EventBus.getDefault().post("event_device_request_diy_dial_no_need");
        }
    }

    /**
     * @return void
     * @Description 自定义表盘信息
     */

    @Override
    public void diyDialInfo(DiyDialBean diyDialBean) {
        KernelSpUtils.saveDiyDialBean(diyDialBean);
    }
}
