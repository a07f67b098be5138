/*
 * Decodes OTA replies, matched on OtaCommand keys plus 0x80, and passes each result to the SDK's
 * OTA callback. Keys that match nothing are ignored.
 */
package device.packet;

import device.command.OtaCommand;
import sdk.HealthSdk;
import util.ByteCodec;

/**
 * OTA 升级回包的分发器。
 */
public abstract class OtaEventRouter {
    public static int toKey(Enum entryPoint) {
        return ((OtaCommand) entryPoint).getKey() + 0x80;
    }

    public static void dispatch(String mac, int commandKey, byte[] bytes) {
        if (commandKey == toKey(OtaCommand.OTA_UPGRADE_NEGOTIATIONS)) {
            handleOtaNegotiations(bytes);
            return;
        }
        if (commandKey == toKey(OtaCommand.GET_OTA_UPGRADE_STATE)) {
            handleOtaUpgradeState(bytes);
            return;
        }
        if (commandKey == toKey(OtaCommand.INITIATE_OTA_UPGRADE)) {
            handleOtaStartResult(bytes);
        }
    }

    public static void handleOtaNegotiations(byte[] devData) {
        // Joins two signed bytes with a dot, so 1 and 5 give "1.5". A byte above 127 prints as
        // negative, because the int cast keeps its sign.
        String version = (int) devData[0] + ("." + (int) devData[1]);
        // Bytes 2 and 3 form the size.
        int size = ByteCodec.toInt(devData[2], devData[3]);
        HealthSdk.getInstance().getOtaCallback().otaNegotiationsResult(version, size);
    }

    public static void handleOtaUpgradeState(byte[] devData) {
        byte reason = devData[0];
        HealthSdk.getInstance().getOtaCallback().otaUpgradeState(reason);
    }

    public static void handleOtaStartResult(byte[] devData) {
        // The payload is not read; only the arrival of the reply is reported.
        HealthSdk.getInstance().getOtaCallback().runOtaResult();
    }
}
