package device.packet;

import app.callback.CrcCheckCallback;
import sdk.HealthSdk;
import util.ByteCodec;

/**
 * 大文件（D2）回包的分发器。
 * 数据：[0] 文件功能类型，[1] 文件序号，[2] 命令（1 启动，2 组校验，3 文件校验），[3] 错误码（0 无错误），[4..5] 0，[6] 后续长度，
 * 启动回包后续为 4 个 u16：每包最大字节数、保留、每组包数、最大传输长度。
 */
public abstract class BigFileEventRouter {

    public static void dispatch(String mac, byte[] bytes) {
        CrcCheckCallback callback = HealthSdk.getInstance().getBigFileCallback();
        if (callback == null) {
            return;
        }
        int fileType = ByteCodec.toUnsigned(bytes[0]);
        int command = ByteCodec.toUnsigned(bytes[2]);
        int error = ByteCodec.toUnsigned(bytes[3]);
        if (error != 0) {
            callback.onError(error);
        } else if (command == 1) {
            callback.onRunResult(ByteCodec.toInt(bytes[7], bytes[8]), ByteCodec.toInt(bytes[9], bytes[10]),
                    ByteCodec.toInt(bytes[11], bytes[12]), ByteCodec.toInt(bytes[13], bytes[14]), fileType);
        } else if (command == 2) {
            callback.onCheckGroupCrcResult(fileType);
        } else if (command == 3) {
            callback.onCheckFileCrcFinish(fileType);
        }
    }
}
