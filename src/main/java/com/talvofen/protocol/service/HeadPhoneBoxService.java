package com.talvofen.protocol.service;

import com.talvofen.protocol.BaseKeep;

/**
 * Earbud and charging-case settings. This service is not exposed through ProtocolModule.
 */
public interface HeadPhoneBoxService extends BaseKeep {

    public byte[] setHeadPhoneName(String name);
    /**
     * Sets the case name, separate from the earbud name above.
     */
    public byte[] setHeadPhoneBoxName(String value);
    //0：均衡 1：高音 2：重低音
    public byte[]  setEQMode(int value);

    /**
     * @param value
     * 00：原声；
     * 01：低噪声；
     * 02：普通降噪；
     * 03：超级降噪；
     * 04：透传
     */
    public byte[]  setNoiseReductionMode(int value);

    /**
     *
     * 0：关闭 1：开启
     */
    public byte[]  setAudioMode(int value);


    /**
     * 0：自定义均衡 1：普通降噪 2：超级降噪 3：原声 4：透传
     * 高音 重低 均衡的值 是: -6~6的值
     */
    public byte[]  setCustomizeEQMode(String data);


    /**
     * @param on 入耳检测开关 0关闭 1开启
     */
    public byte[]  setInEarCheck(boolean on);


    /**
     * @param isLeftEar 是否是左耳
     * @param on 查找耳机开关 0关闭 1开启
     */
    public byte[]  setFindHeadPhone(boolean isLeftEar,boolean on);


    /**
     * @param isLeftEar true：左耳 false：右耳
     * @param isClick  true：点击事件 false：长按事件
     * 默认值 0x00
     */
    public byte[] setKeyButton(boolean isLeftEar, boolean isClick,int firstAction,int secondAction,int thirdAction,int fourthAction);


    /**
     * Query with no argument for the case's current data.
     */
    public byte[] getHeadPhoneBoxCurrentData();


}
