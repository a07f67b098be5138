package bleapi;

import android.content.Context;

import com.talvofen.kernel.callback.ScanCallback;

import java.util.UUID;

/**
 * description ：BLE 操作接口，由 BleManager2 提供实现
 */
public interface BleUtils {

    void init(Context context);

    void setDataCallback(DataCallback callback);

    void setConnectResultCallback(ConnectResultCallback callback);

    void setScanCallback(ScanCallback callback);

    void startScan(Context context, boolean spDis);

    void stopScan(Context context);

    void connect(String address);

    void disconnect();

    boolean isConnected();

    void sendData(byte[] data);

    void readCharacteristic(UUID serviceUUID, UUID characteristicUUID);

    int getMtuValue();

    String getDeviceName();

    String getConnectedAddress();

    void setHeaderLength(int headerLength);
}
