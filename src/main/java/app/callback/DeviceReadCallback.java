package app.callback;

import com.talvofen.protocol.model.AppCardBean;
import com.talvofen.protocol.model.DeviceSupportFunBean;
import com.talvofen.protocol.model.DialFuncBean;
import com.talvofen.protocol.model.HabitState;
import com.talvofen.protocol.model.NotificationSwitchBean;
import com.talvofen.protocol.model.WalletBean;

import com.talvofen.protocol.model.DeviceLanguageBean;

/**
 * Read results for battery level and the 2A26, 2A27 and 2A28 characteristics, whose standard
 * meanings are firmware, hardware and software revision. readUuidResult reports the outcome for
 * 2A27 or 2A28 before their parsed results arrive. The 2A27 result carries the device limits and
 * supported functions. The 2A28 result carries the version, language, notification, card, wallet,
 * habit and dial settings.
 */
public interface DeviceReadCallback {

    /**
     * 设备电量响应
     *
     * @param battery 电量值
     */
    void deviceBatteryResult(int battery);

    /**
     * 2A26 对应硬件信息
     *
     * @param firmwareVersion 固件版本号
     * @param hardwareVersion 硬件版本号
     */
    void device2A26Result(String firmwareVersion, String hardwareVersion);

    /**
     * 2A27 和 2A28前的返回值判断
     *
     * @param result 读取结果
     * @param uuid   2A27 或 2A28 的short uuid
     * @param value  取到的uuid字符串
     */
    void readUuidResult(int result, String uuid, String value, int flag);

    /**
     * 2A27 的功能支持信息
     *
     * @param notification_length      每一类程序通知会话的最大长度
     * @param contact_max_count        电话联系人最大值
     * @param notification_group_count 通知组的总数
     * @param notification_max_count   通知数的最大值
     * @param lang_num                 主语言个数
     * @param lang_start               起始语言ID
     * @param lang_time                语言时间
     * @param supportFunBean           设备宣称支持的功能集合
     */
    void device2A27Result(int notification_length, int contact_max_count, int notification_group_count, int notification_max_count,
                          int lang_num, int lang_start, int lang_time, DeviceSupportFunBean supportFunBean);

    /**
     * 2A28 功能支持信息
     *
     * @param deviceVersion          设备版本号
     * @param deviceLanguageBean      语言支持情况
     * @param notificationSwitchBean  应用通知开关
     * @param appCardBean             应用卡片
     * @param walletBean              钱包
     * @param habitState               习惯状态
     * @param soundNotificationType   声音通知形式
     * @param lockScreenType          锁屏类型
     * @param sportAppMaxNumber       运动app数量最大值
     * @param dialFuncBean             表盘功能
     */
    void device2A28Result(int deviceVersion, DeviceLanguageBean deviceLanguageBean, NotificationSwitchBean notificationSwitchBean,
                          AppCardBean appCardBean, WalletBean walletBean,HabitState habitState, int soundNotificationType, boolean lockScreenType,
                          int sportAppMaxNumber, DialFuncBean dialFuncBean);
}
