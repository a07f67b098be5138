package com.talvofen.protocol.service;

import com.talvofen.protocol.BaseKeep;

/**
 * Type 1 is the only type the docs name. The status read back ranges from 0 to 6, or is 100.
 */
public interface PushQrCodeService extends BaseKeep {

    /**
     * 设置二维码 type: 1 google pay ,将数据传到设备端
     */
    public byte[] pushQrCode(int type,String str);


    /**
     * 重置二维码： type: 1 google pay,重置二维码状态为未初始化。
     */
    public byte[] resetQrCode(int type);

    /**
     * 获取押金二维码
     * status 是押金二维码状态
     * 0,初始化未生成
     * 1,显示二维码
     * 2,支付成功
     * 3,支付失败
     * 4,支付取消
     * 5,支付中，
     * 6,支付超时
     * 100 ，未绑定 google pay
     */
    public byte[] getQrCode(int type);

}
