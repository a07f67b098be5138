package com.talvofen.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.LinkedList;
import java.util.UUID;

import app.ble.BleUuids;
import app.ble.ByteUtils;
import bleapi.ConnectResultCallback;
import bleapi.DataCallback;
import util.Logger;

/**
 * description ：BLE 连接核心：扫描、连接、发现服务、打开通知、请求 MTU，读写特征经同一队列逐个执行
 */
public class BleManager {

    private static final String TAG = "BleManager";

    /** 连接状态：未连接、连接中、已连接（正在打开通知），6 = 上层确认连接流程可用 */
    public static final int STATE_DISCONNECTED = 0;
    public static final int STATE_CONNECTING = 1;
    public static final int STATE_CONNECTED = 2;
    public static final int STATE_READY = 6;

    private static final int MTU_REQUEST = 512;
    private static final int MTU_DEFAULT = 23;

    /** 需要打开通知的厂商服务 */
    private static final UUID[] NOTIFY_SERVICES = {BleUuids.CUSTOM_UUID_A, BleUuids.CUSTOM_UUID_D};

    private static volatile BleManager instance;

    public static BleManager getInstance() {
        if (instance == null) {
            synchronized (BleManager.class) {
                if (instance == null) {
                    instance = new BleManager();
                }
            }
        }
        return instance;
    }

    /** 一个 GATT 操作，返回 false 表示没有发起（不等待回调） */
    private interface GattOperation {
        boolean run(BluetoothGatt gatt);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final LinkedList<GattOperation> operations = new LinkedList<>();
    private boolean busy;

    private Context context;
    private BluetoothAdapter adapter;
    private BluetoothDevice device;
    private BluetoothGatt gatt;
    private volatile int connectState = STATE_DISCONNECTED;
    private int mtu = MTU_DEFAULT;
    private int headerLength;

    private DataCallback dataCallback;
    private ConnectResultCallback connectResultCallback;

    public void init(Context context) {
        this.context = context.getApplicationContext();
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        adapter = manager == null ? null : manager.getAdapter();
    }

    public void setDataCallback(DataCallback callback) {
        dataCallback = callback;
    }

    public void setConnectResultCallback(ConnectResultCallback callback) {
        connectResultCallback = callback;
    }

    public void setHeaderLength(int headerLength) {
        this.headerLength = headerLength;
    }

    public void startScan(Context context, boolean spDis) {
        ScanDeviceManager.Companion.getInstance().startScan2(context, spDis, adapter);
    }

    public synchronized void connect(String address) {
        if (adapter == null || !BluetoothAdapter.checkBluetoothAddress(address)) {
            if (connectResultCallback != null) connectResultCallback.onFailure(1, "not support bluetooth or bad address: " + address);
            return;
        }
        if (gatt != null) {
            if (address.equals(device.getAddress())) {
                return; // 正在连接或已连接同一设备
            }
            release();
        }
        Logger.i(TAG, "connect " + address);
        device = adapter.getRemoteDevice(address);
        connectState = STATE_CONNECTING;
        gatt = device.connectGatt(context, false, gattCallback, BluetoothDevice.TRANSPORT_LE);
    }

    /**
     * 断开连接：排在已提交的读写之后，先发完调用方要发的数据（如解绑指令）
     * @param close true 时同时释放 GATT 并立即回调断开
     */
    public void disconnect(boolean close) {
        enqueue(g -> {
            g.disconnect();
            if (close) {
                release();
                if (connectResultCallback != null) connectResultCallback.onDisConnect(0, "disconnect");
            }
            return false;
        });
    }

    public boolean isConnected() {
        return connectState == STATE_READY;
    }

    public void setState(int state) {
        connectState = state;
    }

    /** 单包可写的数据长度（MTU - 3） */
    public int getMtuValue() {
        return mtu - 3;
    }

    public String getDeviceName() {
        return device == null ? null : device.getName();
    }

    public String getConnectedAddress() {
        return device == null ? null : device.getAddress();
    }

    /** 写数据：D2/D3 帧写到 A7CD9282，其余写到 C31E8682 */
    public void enqueueData(byte[] data) {
        UUID[] uuids = ByteUtils.parseServiceUuids(data);
        enqueue(g -> {
            BluetoothGattCharacteristic characteristic = findCharacteristic(g, uuids[0], uuids[1]);
            if (characteristic == null) return false;
            characteristic.setValue(data);
            return g.writeCharacteristic(characteristic);
        });
    }

    public void readCharacteristic(UUID serviceUUID, UUID characteristicUUID) {
        enqueue(g -> {
            BluetoothGattCharacteristic characteristic = findCharacteristic(g, serviceUUID, characteristicUUID);
            return characteristic != null && g.readCharacteristic(characteristic);
        });
    }

    private static BluetoothGattCharacteristic findCharacteristic(BluetoothGatt g, UUID serviceUUID, UUID characteristicUUID) {
        BluetoothGattService service = g.getService(serviceUUID);
        if (service == null) {
            Logger.w(TAG, "service not found: " + serviceUUID);
            return null;
        }
        return service.getCharacteristic(characteristicUUID);
    }

    private void enqueue(GattOperation operation) {
        handler.post(() -> {
            if (gatt == null) {
                return;
            }
            operations.add(operation);
            next();
        });
    }

    /** 执行队列中的下一个操作，同一时间只有一个操作在等待回调 */
    private void next() {
        while (!busy && gatt != null && !operations.isEmpty()) {
            busy = operations.poll().run(gatt);
        }
    }

    private void operationDone() {
        handler.post(() -> {
            busy = false;
            next();
        });
    }

    /** 服务发现后：请求 MTU，打开厂商服务的通知，最后回调连接成功 */
    private void onServicesReady(BluetoothGatt g) {
        operations.add(gt -> gt.requestMtu(MTU_REQUEST));
        for (UUID uuid : NOTIFY_SERVICES) {
            BluetoothGattService service = g.getService(uuid);
            if (service == null) continue;
            for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
                if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
                    operations.add(gt -> enableNotification(gt, characteristic));
                }
            }
        }
        operations.add(gt -> {
            boolean otaMode = gt.getService(BleUuids.DEVICE_INFO_SERVICE) == null;
            if (connectResultCallback != null) connectResultCallback.onSuccess(otaMode ? 1 : 0, otaMode ? "ota mode" : "services discovered");
            return false;
        });
        next();
    }

    private static boolean enableNotification(BluetoothGatt g, BluetoothGattCharacteristic characteristic) {
        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(BleUuids.CLIENT_CHARACTERISTIC_CONFIG);
        if (!g.setCharacteristicNotification(characteristic, true) || descriptor == null) {
            Logger.w(TAG, "enable notification failed: " + characteristic.getUuid());
            return false;
        }
        descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        return g.writeDescriptor(descriptor);
    }

    private void release() {
        operations.clear();
        busy = false;
        gatt.disconnect();
        gatt.close();
        gatt = null;
        connectState = STATE_DISCONNECTED;
        mtu = MTU_DEFAULT;
    }

    private synchronized void onDisconnected(BluetoothGatt g, int status) {
        if (g != gatt) {
            return;
        }
        boolean linked = connectState != STATE_CONNECTING;
        release();
        if (connectResultCallback == null) return;
        if (linked) {
            connectResultCallback.onDisConnect(status, "disconnected");
        } else {
            connectResultCallback.onFailure(status, "connect failed");
        }
    }

    private void receive(BluetoothGattCharacteristic characteristic, byte[] value) {
        if (dataCallback != null && value != null) {
            dataCallback.receive(characteristic.getUuid().toString(), value);
        }
    }

    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            Logger.i(TAG, "onConnectionStateChange status=" + status + " newState=" + newState);
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                connectState = STATE_CONNECTED;
                handler.post(g::discoverServices);
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                handler.post(() -> onDisconnected(g, status));
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            if (status != BluetoothGatt.GATT_SUCCESS) {
                Logger.w(TAG, "onServicesDiscovered failed: " + status);
                handler.post(() -> disconnect(false));
                return;
            }
            handler.post(() -> onServicesReady(g));
        }

        @Override
        public void onMtuChanged(BluetoothGatt g, int value, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                mtu = value;
            }
            operationDone();
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
            operationDone();
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
            operationDone();
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic characteristic, byte[] value, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) receive(characteristic, value);
            operationDone();
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
            onCharacteristicRead(g, characteristic, characteristic.getValue(), status);
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic characteristic, byte[] value) {
            receive(characteristic, value);
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic characteristic) {
            receive(characteristic, characteristic.getValue());
        }
    };
}
