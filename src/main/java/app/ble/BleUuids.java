/*
 * Fixed Bluetooth LE UUIDs the app addresses. They come in two custom families, each differing
 * only in the last digit of its first group, plus standard 16-bit assigned numbers expanded onto
 * the Bluetooth base UUID. Every value is a static final constant.
 */
package app.ble;

import java.util.UUID;

public abstract class BleUuids {

    public static final UUID CUSTOM_UUID_A = UUID.fromString("C31E8680-A811-C431-F594-E1BB2E387E68");
    public static final UUID CUSTOM_UUID_B = UUID.fromString("C31E8681-A811-C431-F594-E1BB2E387E68");
    public static final UUID CUSTOM_UUID_C = UUID.fromString("C31E8682-A811-C431-F594-E1BB2E387E68");

    /**
     * D and F are the pair ByteUtils.parseServiceUuids picks for a 0xD2 or 0xD3 first byte, while
     * A and C are its default pair.
     */
    public static final UUID CUSTOM_UUID_D = UUID.fromString("A7CD9280-ED4F-C1B2-A0E2-2E2045270D0E");
    public static final UUID CUSTOM_UUID_E = UUID.fromString("A7CD9281-ED4F-C1B2-A0E2-2E2045270D0E");
    public static final UUID CUSTOM_UUID_F = UUID.fromString("A7CD9282-ED4F-C1B2-A0E2-2E2045270D0E");
    public static final UUID CUSTOM_UUID_G = UUID.fromString("A7CD9283-ED4F-C1B2-A0E2-2E2045270D0E");

    // OTA 读取特征（0xC3 回复）在大文件服务 A7CD9280 下
    public static final UUID OTA_SERVICE = CUSTOM_UUID_D;
    public static final UUID OTA_CHARACTERISTIC = CUSTOM_UUID_G;

    /**
     * Standard descriptor that a client writes to turn notifications or indications on for a
     * characteristic.
     */
    public static final UUID CLIENT_CHARACTERISTIC_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");


    public static final UUID DEVICE_INFO_SERVICE = UUID.fromString("0000180A-0000-1000-8000-00805F9B34FB");

    public static final UUID FIRMWARE_REVISION = UUID.fromString("00002A26-0000-1000-8000-00805F9B34FB");
    public static final UUID HARDWARE_REVISION = UUID.fromString("00002A27-0000-1000-8000-00805F9B34FB");
    public static final UUID SOFTWARE_REVISION = UUID.fromString("00002A28-0000-1000-8000-00805F9B34FB");

    /**
     * Standard Battery Service, and its Battery Level characteristic holding a percentage.
     */
    public static final UUID BATTERY_SERVICE = UUID.fromString("0000180F-0000-1000-8000-00805F9B34FB");
    public static final UUID BATTERY_LEVEL = UUID.fromString("00002A19-0000-1000-8000-00805F9B34FB");


}
