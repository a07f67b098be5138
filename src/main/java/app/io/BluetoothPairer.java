package app.io;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import java.util.Locale;

import util.Logger;

/**
 * description ：经典蓝牙配对：由 BLE 地址得到经典蓝牙地址，解绑时解除系统配对
 */
public class BluetoothPairer {

    private static final BluetoothPairer INSTANCE = new BluetoothPairer();

    public static BluetoothPairer getInstance() {
        return INSTANCE;
    }

    /**
     * 手表的经典蓝牙与 BLE 使用同一地址
     */
    public String convertAddress(String bleMac) {
        return bleMac == null ? null : bleMac.toUpperCase(Locale.ENGLISH);
    }

    /**
     * 解除与该地址设备的系统配对
     */
    @SuppressLint("MissingPermission")
    public void unpair(String address) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || address == null) {
            return;
        }
        try {
            for (BluetoothDevice device : adapter.getBondedDevices()) {
                if (device.getAddress().equalsIgnoreCase(convertAddress(address))) {
                    device.getClass().getMethod("removeBond").invoke(device);
                }
            }
        } catch (Exception e) {
            Logger.e("解除配对失败：" + e.getMessage());
        }
    }
}
