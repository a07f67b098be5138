/*
 * Starts reads of fixed BLE characteristics (three device-information entries, battery level and
 * the OTA characteristic) on the BleManager2 core. Every method returns void, so no value reaches
 * the caller here.
 */
package com.talvofen.kernel;

import androidx.annotation.Keep;

import app.ble.BleUuids;

import com.talvofen.bluetooth.BleManager2;

import java.util.UUID;

@Keep
public class ReadUuidUtils {

    private static void read(UUID service, UUID characteristic) {
        BleManager2.getInstance().getBleCore().readCharacteristic(service, characteristic);
    }

    public static void read2A26() {
        read(BleUuids.DEVICE_INFO_SERVICE, BleUuids.FIRMWARE_REVISION);
    }

    public static void read2A27() {
        read(BleUuids.DEVICE_INFO_SERVICE, BleUuids.HARDWARE_REVISION);
    }

    public static void read2A28() {
        read(BleUuids.DEVICE_INFO_SERVICE, BleUuids.SOFTWARE_REVISION);
    }

    public static void readBattery() {
        read(BleUuids.BATTERY_SERVICE, BleUuids.BATTERY_LEVEL);
    }

    public static void readOtaUuid() {
        BleManager2.getInstance().getBleCore().readCharacteristic(BleUuids.OTA_SERVICE, BleUuids.OTA_CHARACTERISTIC);
    }

}
