package base;

import com.talvofen.protocol.comm.enums.HeadFlag;

import app.io.ByteUtils;
import commandtype.CommandType;

/**
 * description ：协议帧封装，各指令编码器共用；接收端 DataDispatcher 按同一格式拆帧。
 * D1 常规帧 / D2 大文件控制帧（帧头 7 字节）：
 * [0] 帧头 0xD1 / 0xD2，[1] 协议版本 0x01，[2] 功能分组 CommandType，[3] 子键（设备回包为子键 + 0x80，设备主动上报为原子键），
 * [4..5] 数据长度 N（大端），[6] 数据的 CRC-8（ByteUtils.crc8，初值 0），[7..7+N) 数据。
 * D2 帧的分组与子键为 0，数据自带字段：[文件功能类型, 文件序号, 命令(1 启动 2 组校验 3 文件校验 4 重启), 0(回包为错误码), 0, 0, 后续长度, 后续…]。
 * D3 大文件数据帧：[0] 0xD3，其后全部为文件数据。
 */
public class BaseCommand {

    public static final int PROTOCOL_VERSION = 0x01;

    public static final int HEADER_LENGTH = 7;

    public byte[] packRequest(CommandType type, int key, byte... data) {
        return pack(HeadFlag.HEAD_FLAG_D1, type.getKey(), key, data);
    }

    public byte[] buildFilePacket(byte[] data) {
        return pack(HeadFlag.HEAD_FLAG_D2, 0, 0, data);
    }

    public byte[] buildFileData(byte[] data) {
        byte[] frame = new byte[data.length + 1];
        frame[0] = (byte) HeadFlag.HEAD_FLAG_D3.getKey();
        System.arraycopy(data, 0, frame, 1, data.length);
        return frame;
    }

    private byte[] pack(HeadFlag flag, int group, int key, byte[] data) {
        byte[] frame = new byte[HEADER_LENGTH + data.length];
        frame[0] = (byte) flag.getKey();
        frame[1] = PROTOCOL_VERSION;
        frame[2] = (byte) group;
        frame[3] = (byte) key;
        frame[4] = (byte) (data.length >> 8);
        frame[5] = (byte) data.length;
        frame[6] = ByteUtils.crc8((byte) 0, data);
        System.arraycopy(data, 0, frame, HEADER_LENGTH, data.length);
        return frame;
    }
}
