package bleapi;

/**
 * description ：BLE 连接结果回调
 * onSuccess 的 reason：0 = 已发现服务（普通模式），1 = 设备处于 OTA 模式
 */
public interface ConnectResultCallback {

    void onSuccess(int reason, String msg);

    void onFailure(int reason, String msg);

    void onDisConnect(int status, String msg);
}
