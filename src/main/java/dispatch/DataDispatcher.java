package dispatch;

import com.talvofen.protocol.comm.enums.HeadFlag;

import java.util.Arrays;

import app.ble.BleUuids;
import app.io.ByteUtils;
import base.BaseCommand;
import commandtype.CommandType;
import device.packet.BigFileEventRouter;
import device.packet.BindEventRouter;
import device.packet.DeviceEventRouter;
import device.packet.DeviceInfoEventRouter;
import device.packet.DevicePacketParser;
import device.packet.DialEventRouter;
import device.packet.HeadphoneEventRouter;
import device.packet.OtaEventRouter;
import device.packet.PacketDecoder;
import device.packet.SettingsEventRouter;
import util.ByteCodec;
import util.Logger;

/**
 * description ：设备数据分发：按 BaseCommand 的帧格式拆帧（一次通知可含多帧，一帧可跨多次通知，按帧头长度拼接），
 * 再按功能分组交给 device.packet 下的路由；特征值读取的数据（0xC0–0xC3、电量）交给 DevicePacketParser。
 */
public class DataDispatcher {

    private static final DataDispatcher instance = new DataDispatcher();

    /**
     * 未收完的帧
     */
    private byte[] pending = new byte[0];

    public static DataDispatcher getInstance() {
        return instance;
    }

    public synchronized void dispatch(String uuid, byte[] data) {
        if (BleUuids.BATTERY_LEVEL.toString().equalsIgnoreCase(uuid) || (pending.length == 0 && (data.length == 0 || !isFrameHead(data[0])))) {
            DevicePacketParser.dispatchNotification(uuid, data);
            return;
        }
        byte[] buffer = Arrays.copyOf(pending, pending.length + data.length);
        System.arraycopy(data, 0, buffer, pending.length, data.length);
        int offset = 0;
        while (buffer.length - offset >= BaseCommand.HEADER_LENGTH) {
            if (!isFrameHead(buffer[offset])) {
                Logger.log("帧头不正确，丢弃：" + ByteUtils.bytesToHex(buffer));
                offset = buffer.length;
                break;
            }
            int end = offset + BaseCommand.HEADER_LENGTH + ByteCodec.toInt(buffer[offset + 4], buffer[offset + 5]);
            if (end > buffer.length) {
                break;
            }
            byte[] payload = Arrays.copyOfRange(buffer, offset + BaseCommand.HEADER_LENGTH, end);
            if (ByteUtils.crc8((byte) 0, payload) == buffer[offset + 6]) {
                route(uuid, buffer[offset], ByteCodec.toUnsigned(buffer[offset + 2]), ByteCodec.toUnsigned(buffer[offset + 3]), payload);
            } else {
                Logger.log("帧校验失败，丢弃：" + ByteUtils.bytesToHex(Arrays.copyOfRange(buffer, offset, end)));
            }
            offset = end;
        }
        pending = Arrays.copyOfRange(buffer, offset, buffer.length);
    }

    private boolean isFrameHead(byte head) {
        return head == (byte) HeadFlag.HEAD_FLAG_D1.getKey() || head == (byte) HeadFlag.HEAD_FLAG_D2.getKey();
    }

    private void route(String uuid, byte head, int group, int key, byte[] payload) {
        if (head == (byte) HeadFlag.HEAD_FLAG_D2.getKey()) {
            BigFileEventRouter.dispatch(uuid, payload);
        } else if (group == CommandType.BIND.getKey()) {
            BindEventRouter.dispatch(uuid, key, payload);
        } else if (group == CommandType.FUNCTION_SET.getKey()) {
            SettingsEventRouter.dispatch(uuid, key, payload);
        } else if (group == CommandType.DEVICE_ACTIVE.getKey()) {
            DeviceEventRouter.dispatch(uuid, key, payload);
        } else if (group == CommandType.APP_DEVICE_IN_TURN.getKey()) {
            DeviceInfoEventRouter.dispatch(uuid, key, payload);
        } else if (group == CommandType.DATA_SYNC.getKey()) {
            PacketDecoder.dispatchResponse(uuid, key, payload);
        } else if (group == CommandType.DIAL_PUSH.getKey()) {
            DialEventRouter.dispatch(uuid, key, payload);
        } else if (group == CommandType.OTA.getKey()) {
            OtaEventRouter.dispatch(uuid, key, payload);
        } else if (group == CommandType.HEAD_PHONE_BOX.getKey()) {
            HeadphoneEventRouter.dispatch(uuid, key, payload);
        }
        // APP_INIT_SET、APP_ACTIVE、PUSH_QR_CODE、E_CIGARETTES 的回包只是应答，不做处理
    }
}
