package com.talvofen.kernel.ble.utils;

/**
 * 错误码说明
 */
public class BleErrorCode {
    /**
     * 没有错误
     */
    public static final int ERR_NONE                      = 0;
    /**
     * 数据头不正确
     */
    public static final int ERR_HEADER_INCORRECT          = 1;
    /**
     * 主功能不支持
     */
    public static final int ERR_MAIN_FUNC                 = 2;
    /**
     * 数据主功能接口实现中未找到相应的次功能接口
     */
    public static final int ERR_SECONDARY_FUNC            = 3;
    /**
     * 数据主功能接口实现中，找到相应的次功能接口，但未找到相应子功能处理
     */
    public static final int ERR_SUB_FUNC                  = 4;
    /**
     * 数据中校验和不正确
     */
    public static final int ERR_CHECK_SUM                 = 5;
    /**
     * 协议版本号不兼容
     */
    public static final int ERR_PROTOCOL_VERSION_NUMBER   = 6;
    /**
     * 数据长度不正确
     */
    public static final int ERR_DATA_LENGTH               = 7;
    /**
     * 不支持的通信协议
     */
    public static final int ERR_PROTOCOL                  = 8;
    /**
     * 表盘或固件升级，组认证不通过
     */
    public static final int ERR_GROUP_CHECK               = 9;
    /**
     * 表盘或固件升级，文件认证不通过
     */
    public static final int ERR_FILE_CHECK                = 10;
    /**
     * 手表设备异常，导致蓝牙断开连接（升级过程中）
     */
    public static final int ERR_DEVICE_DISCONNECT         = 11;
    /**
     * 本地与设备同步时间超时
     */
    public static final int ERR_LOCAL_SYNC_TIME_OUT       = 12;
    /**
     * 固件内存方式限制
     */
    public static final int ERR_FIRMWARE_MEMORY_LIMIT     = 13;
    /**
     * 固件升级中，主动停止升级
     */
    public static final int ERR_FIRMWARE_STOPS_ACTIVELY   = 14;
}
