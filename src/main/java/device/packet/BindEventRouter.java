package device.packet;

import sdk.HealthSdk;
import util.ByteCodec;

/**
 * 绑定回包的分发器。
 * 绑定回包 [0]：1 首次绑定已在设备上确认，2 绑定码相同的手机回连，其他为设备拒绝；解绑回包：解绑完成。
 */
public abstract class BindEventRouter {
    public static int toKey(Enum entryPoint) {
        return ((device.command.BindCommand) entryPoint).getKey() + 0x80;
    }

    public static void dispatch(String mac, int commandKey, byte[] bytes) {
        if (commandKey == toKey(device.command.BindCommand.BIND)) {
            handleBindResult(bytes);
            return;
        }
        if (commandKey == toKey(device.command.BindCommand.UNBIND)) {
            HealthSdk.getInstance().getBindCallback().unbindSuccess();
        }
    }

    public static void handleBindResult(byte[] bytes) {
        int result = ByteCodec.toUnsigned(bytes[0]);
        if (result == 1) {
            HealthSdk.getInstance().getBindCallback().bindSuccess();
        } else if (result == 2) {
            HealthSdk.getInstance().getBindCallback().reconnectSuccess();
        } else {
            HealthSdk.getInstance().getBindCallback().bindFail();
        }
    }
}
