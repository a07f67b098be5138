package util;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import app.io.BluetoothPairer;

/**
 * description ：一键连接蓝牙：BLE 连上后与手表的经典蓝牙（通话、音频）配对，系统随后连接它
 */
public class BluetoothConnectHelper {

    private static final BluetoothConnectHelper INSTANCE = new BluetoothConnectHelper();

    public static BluetoothConnectHelper getInstance() {
        return INSTANCE;
    }

    @SuppressLint("MissingPermission")
    public void connect(String bleAddress, int platform) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || bleAddress == null) {
            return;
        }
        BluetoothDevice device = adapter.getRemoteDevice(BluetoothPairer.getInstance().convertAddress(bleAddress));
        if (device.getBondState() == BluetoothDevice.BOND_NONE) {
            Logger.i("经典蓝牙配对 " + device.getAddress() + " platform=" + platform);
            device.createBond();
        }
    }
}
