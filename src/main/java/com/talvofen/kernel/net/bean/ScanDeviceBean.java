/*
 * Holds what is kept about one scanned device: address, name, product type, pid and image path,
 * each with a getter and setter. It implements Serializable so instances can go through Java
 * serialization. The BluetoothDevice field has no getter or setter in this class.
 */
package com.talvofen.kernel.net.bean;

import android.bluetooth.BluetoothDevice;

import java.io.Serializable;

public class ScanDeviceBean implements Serializable {
    private String deviceAddress;
    private String deviceName;
    /**
     * productType and pid are plain ints that stay 0 until their setters are called.
     */
    private int productType;
    private int pid;
    private String imagePath;
    private BluetoothDevice bluetoothPeripheral;

    public String getDeviceAddress() {
        return deviceAddress;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getImagePath() {
        return imagePath;
    }

    public int getPid() {
        return pid;
    }

    public int getProductType() {
        return productType;
    }

    public void setDeviceAddress(String deviceAddress) {
        this.deviceAddress = deviceAddress;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }
}
