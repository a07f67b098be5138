package com.talvofen.protocol.model;

/**
 * 勿扰模式的设置：是否开启；是否全天；时间段：开始/结束（时/分）
 */
public class NotDisturbCommonSettingBean extends CommonSettingBean {
}
