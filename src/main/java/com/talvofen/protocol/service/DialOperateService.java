package com.talvofen.protocol.service;

import com.talvofen.protocol.BaseKeep;

public interface DialOperateService extends BaseKeep {
    /**
     * 获取设备端表盘信息
     */
    public byte[] getAllDialInfo();

    public byte[] appNotifyUpdateDial(boolean need);

    /**
     * @param data 标准0x98标准表盘，   0x9A自定义表盘
     */
    public byte[] setDialCode(byte[] data);

    /**
     * @param dialIndex 表盘Index
     * @param pointSize 表针大小 0默认 1大 2小
     * @param pointColorId 表针颜色ColorId
     * @param scaleIndex 刻度索引：1为一点针、2为双点针 3为三点针、4为四点针
     * @param scaleColorId 刻度颜色
     * @param highlightColorId 高亮色
     * @param backgroundColorId 背景色
     * @param weatherColorIds 天气颜色
     * @param bg 表盘背景
     * @param dialType 表盘类型
     */
    public byte[] setDiyDialElement(byte[] bg
            , int dialIndex
            , int pointSize
            , int pointColorId
            , int scaleIndex
            , int scaleColorId
            , int highlightColorId
            , int backgroundColorId
            , byte[] weatherColorIds
            , int dialType);


    /**
     * 获取自定义表盘信息
     */
    public byte[] getDiyDialInfo();
}
