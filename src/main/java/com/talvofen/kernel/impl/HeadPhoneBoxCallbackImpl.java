/*
 * Keeps a persisted snapshot of the headphone box state by read-modify-write. Each setting
 * confirmation loads the saved bean, or a fresh one if none is stored, changes the reported fields
 * and saves it through sava, which also posts the battery-update event. currentData instead
 * replaces the snapshot wholesale and posts nothing. Every handler rewrites the whole bean, so the
 * last saved bean is the state other readers see.
 */
package com.talvofen.kernel.impl;

import com.talvofen.kernel.KernelSpUtils;
import com.talvofen.protocol.model.HeadPhoneBoxCurrentDataBean;

import app.callback.HeadPhoneCallback;

import org.greenrobot.eventbus.EventBus;

public class HeadPhoneBoxCallbackImpl implements HeadPhoneCallback {
    /**
     * Never returns null: when nothing is saved, a new default bean is returned, and the caller's
     * sava later stores it.
     */
    private HeadPhoneBoxCurrentDataBean getHeadPhoneBoxCurrentDataBean() {
        HeadPhoneBoxCurrentDataBean headPhoneBoxCurrentDataBean = KernelSpUtils.getHeadPhoneBoxCurrentDataBean();
        return headPhoneBoxCurrentDataBean == null ? new HeadPhoneBoxCurrentDataBean() : headPhoneBoxCurrentDataBean;
    }

    /**
     * Every partial update goes through here, so the event is posted only after the bean has been
     * saved.
     */
    private void sava(HeadPhoneBoxCurrentDataBean bean) {
        KernelSpUtils.saveHeadPhoneBoxCurrentDataBean(bean);
        EventBus.getDefault().post("event_update_device_battery");
    }

    /**
     * @return void
     * @Description 耳机盒当前数据
     */

    @Override
    public void currentData(HeadPhoneBoxCurrentDataBean headPhoneBoxCurrentDataBean) {
        // Overwrites the whole snapshot with the device's report and posts no event, unlike the
        // single-field handlers below.
        KernelSpUtils.saveHeadPhoneBoxCurrentDataBean(headPhoneBoxCurrentDataBean);
    }

    /**
     * @return void
     * @Description 耳机连接状态
     **/
    @Override
    public void headPhoneConnectedState(boolean isConnected) {
        HeadPhoneBoxCurrentDataBean headPhoneBoxCurrentDataBean = getHeadPhoneBoxCurrentDataBean();
        headPhoneBoxCurrentDataBean.setHeadphoneConnected(isConnected);
        sava(headPhoneBoxCurrentDataBean);
    }

    /**
     * @return void
     * @Description 设置音频模式成功
     **/
    @Override
    public void setAudioModeSuccess(int audioMode) {
        HeadPhoneBoxCurrentDataBean headPhoneBoxCurrentDataBean = getHeadPhoneBoxCurrentDataBean();
        headPhoneBoxCurrentDataBean.setAudioMode(audioMode);
        sava(headPhoneBoxCurrentDataBean);
    }

    /**
     * @return void
     * @Description EQ模式设置成功
     **/
    @Override
    public void setEQModeSuccess(int eqMode) {
        HeadPhoneBoxCurrentDataBean headPhoneBoxCurrentDataBean = getHeadPhoneBoxCurrentDataBean();
        headPhoneBoxCurrentDataBean.setEqMode(eqMode);
        sava(headPhoneBoxCurrentDataBean);
    }

    /**
     * @return void
     * @Description 主动入耳检测设置成功
     **/
    @Override
    public void setInEarCheckSuccess(boolean isOpen) {
        HeadPhoneBoxCurrentDataBean headPhoneBoxCurrentDataBean = getHeadPhoneBoxCurrentDataBean();
        headPhoneBoxCurrentDataBean.setInEarCheck(isOpen);
        sava(headPhoneBoxCurrentDataBean);
    }

    /**
     * @return void
     * @Description 设置左右耳按键功能返回（设置耳机生效）
     **/
    @Override
    public void setKeyButton(boolean isLeftHeadphones, boolean isSynchronize, int singleClick, int doubleClick, int triggerClick, int longPress) {
        HeadPhoneBoxCurrentDataBean headPhoneBoxCurrentDataBean = getHeadPhoneBoxCurrentDataBean();

        // bean refers to a part of the loaded snapshot, so the four setters below change it in
        // place. triggerClick is stored as the triple-click value.
        HeadPhoneBoxCurrentDataBean.HeadPhoneBean bean = isLeftHeadphones ? headPhoneBoxCurrentDataBean.getLeftHeadPhone() : headPhoneBoxCurrentDataBean.getRightHeadPhone();

        headPhoneBoxCurrentDataBean.setSyncHeadPhone(isSynchronize);

        bean.setSingleClick(singleClick);
        bean.setDoubleClick(doubleClick);
        bean.setTripleClick(triggerClick);
        bean.setLongPress(longPress);

        // With sync on, the same edited object is set on both sides. For example, a left-side
        // change of singleClick to 2 is applied to the right as well. With sync off, the object is
        // set back only on its own side and the other side is left as loaded.
        if (isSynchronize) {
            headPhoneBoxCurrentDataBean.setLeftHeadPhone(bean);
            headPhoneBoxCurrentDataBean.setRightHeadPhone(bean);
        } else {
            if (isLeftHeadphones) {
                headPhoneBoxCurrentDataBean.setLeftHeadPhone(bean);
            } else {
                headPhoneBoxCurrentDataBean.setRightHeadPhone(bean);
            }
        }
        sava(headPhoneBoxCurrentDataBean);
    }

    /**
     * @return void
     * @Description 降噪模式设置成功
     **/
    @Override
    public void setNoiseReductionModeSuccess(int noiseReductionMode) {
        HeadPhoneBoxCurrentDataBean headPhoneBoxCurrentDataBean = getHeadPhoneBoxCurrentDataBean();
        headPhoneBoxCurrentDataBean.setNoiseReductionMode(noiseReductionMode);
        sava(headPhoneBoxCurrentDataBean);
    }
}
