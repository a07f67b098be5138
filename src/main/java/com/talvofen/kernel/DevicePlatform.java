package com.talvofen.kernel;

/**
 * 判断设备平台类型
 * 0：中科蓝牙中科AI芯片款
 * 1：硅力杰蓝牙手表
 * 2: 中科 AB568x 产品
 * 3: 中科 AB569x 产品
 * 4: 中科 电子烟产品
 */
public class DevicePlatform {

    /**
     * 中科蓝牙中科AI芯片款
     */
    @Deprecated
    public static final int AB8918_ZHONG_KE = 0;

    /**
     * 硅力杰蓝牙手表
     */
    @Deprecated
    public static final int AC701n_JIE_LI = 1;

    /**
     * 中科 AB568x 产品
     */
    public static final int AB568x_ZHONG_KE = 2;

    /**
     * 中科 AB569x 产品
     */
    public static final int AB569x_ZHONG_KE = 3;

    /**
     * 中科 ecigarettes 电子烟
     */
    public static final int ECIGARETTES_ZHONG_KE = 4;
}
