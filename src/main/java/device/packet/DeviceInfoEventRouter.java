/*
 * Routes replies to device-information queries to the SDK's device-info callback. dispatch matches
 * the reply key against each QueryCommand key plus 0x80 and hands the payload to one decoder,
 * which reads fixed positions and calls the callback once. Keys that match nothing are ignored.
 */
package device.packet;

import sdk.HealthSdk;
import util.BindCodeUtils;
import util.ByteCodec;

/**
 * 设备信息查询回包的分发器。
 */
public abstract class DeviceInfoEventRouter {
    public static int toKey(Enum entryPoint) {
        // Replies carry the request key with 0x80 added, so a query with key 0x05 is answered
        // under 0x85.
        return ((device.command.QueryCommand) entryPoint).getKey() + 0x80;
    }

    public static void dispatch(String mac, int commandKey, byte[] bytes) {
        if (commandKey == toKey(device.command.QueryCommand.GET_DEVICE_STATE)) {
            handleDeviceCurrentState(bytes);
            return;
        }
        if (commandKey == toKey(device.command.QueryCommand.GET_CONTACT_SUPPORT_COUNT)) {
            handleContactMaxCount(bytes);
            return;
        }
        if (commandKey == toKey(device.command.QueryCommand.GET_CONTACT_MD5)) {
            handleContactMd5(bytes);
            return;
        }
        if (commandKey == toKey(device.command.QueryCommand.GET_MESSAGE_NOTIFICATION_MAX_LENGTH)) {
            handleNotificationMaxLength(bytes);
            return;
        }
        if (commandKey == toKey(device.command.QueryCommand.GET_DEVICE_INFO)) {
            handleDeviceInfo(bytes);
            return;
        }
        if (commandKey == toKey(device.command.QueryCommand.GET_DEVICE_BT_STATE)) {
            handleBtConnectState(bytes);
        }
    }

    public static void handleBtConnectState(byte[] bytes) {
        // Only a leading 1 maps to true; any other byte gives false.
        boolean state = bytes[0] == 1;
        HealthSdk.getInstance().getDeviceInfoCallback().btConnectState(state);
    }

    public static void handleContactMaxCount(byte[] devData) {
        // Bytes 0 and 1 form the count, so a payload shorter than two bytes throws
        // ArrayIndexOutOfBoundsException.
        int maxCount = ByteCodec.toInt(devData[0], devData[1]);
        HealthSdk.getInstance().getDeviceInfoCallback().contactMaxCount(maxCount);
    }

    public static void handleContactMd5(byte[] devData) {
        // The whole payload is turned into the string; there is no length check or trimming here.
        String md5 = ByteCodec.bytesToString(devData);
        HealthSdk.getInstance().getDeviceInfoCallback().contactMd5(md5);
    }

    public static void handleDeviceCurrentState(byte[] devData) {
        byte state = devData[0];
        HealthSdk.getInstance().getDeviceInfoCallback().deviceCurrentState(state);
    }

    public static void handleDeviceInfo(byte[] devData) {
        // Bytes 0 to 5 are the MAC address and everything after them is the name. A 10-byte
        // payload leaves a 4-byte name, and exactly 6 bytes gives an empty name. Fewer than 6
        // bytes throws ArrayIndexOutOfBoundsException on this line, before the copy.
        String macAddress = BindCodeUtils.toMacAddress(devData[0], devData[1], devData[2], devData[3], devData[4], devData[5]);
        byte[] byteName = new byte[devData.length - 6];
        System.arraycopy(devData, 6, byteName, 0, devData.length - 6);
        String deviceName = ByteCodec.bytesToString(byteName);
        HealthSdk.getInstance().getDeviceInfoCallback().deviceInfo(macAddress, deviceName);
    }

    public static void handleNotificationMaxLength(byte[] devData) {
        int maxLength = ByteCodec.toInt(devData[0], devData[1]);
        HealthSdk.getInstance().getDeviceInfoCallback().notificationMaxLength(maxLength);
    }
}
