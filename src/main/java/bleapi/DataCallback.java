package bleapi;

/**
 * description ：BLE 数据回调，设备通知与读取特征的数据都经此交给上层
 */
public interface DataCallback {

    void receive(String uuid, byte[] data);
}
