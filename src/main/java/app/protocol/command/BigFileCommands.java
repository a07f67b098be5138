/*
 * Builds the control packets of a multi-step file transfer, namely a run packet, per-group and
 * whole-file CRC checks, and a restart, plus the data frames themselves. Each control method fills
 * a small header and passes it to the inherited buildFilePacket. fileData instead hands its raw
 * chunk straight to buildFileData.
 */
package app.protocol.command;

import com.talvofen.protocol.service.BigFileService;

import util.BindCodeUtils;
import base.BaseCommand;

public class BigFileCommands extends BaseCommand implements BigFileService {

    /**
     * The header layout is byte 0 file type, byte 1 file size (only its low 8 bits survive the
     * cast), byte 2 a step code, bytes 3 to 5 zero, byte 6 the count of data bytes that follow,
     * then the data. Here the step code is 3, and a single data byte holds crcCount.
     */
    @Override
    public byte[] fileCrcCheck(int fileType, int fileSize, int crcCount) {

        byte[] array = new byte[8];
        array[0] = (byte) fileType;
        array[1] = (byte) fileSize;
        //ota02 ota03 ota04 ota05
        array[2] = (byte) 3;
        array[3] = (byte) 0;
        array[4] = (byte) 0;
        array[5] = (byte) 0;
        //文件长度
        array[6] = (byte) (1);
        //文件crc 长度 1 总字节
        array[7] = (byte) crcCount;
        return buildFilePacket(array);
    }


    @Override
    public byte[] fileData(byte[] contents) {
        return buildFileData(contents);
    }


    /**
     * Same layout as fileCrcCheck with step code 2; only the step byte differs.
     */
    @Override
    public byte[] groupCrcCheck(int fileType, int fileSize, int crcCount) {

        byte[] array = new byte[8];
        array[0] = (byte) fileType;
        array[1] = (byte) fileSize;
        //ota02 ota03 ota04 ota05
        array[2] = (byte) 2;
        array[3] = (byte) 0;
        array[4] = (byte) 0;
        array[5] = (byte) 0;
        //文件长度
        array[6] = (byte) (1);
        //文件crc 长度
        array[7] = (byte) crcCount;
        return buildFilePacket(array);
    }


    /**
     * Step code 1 with six data bytes, a 2-byte crc followed by a 4-byte crcAll, so 7 + 6 = 13
     * bytes.
     */
    @Override
    public byte[] runBigFile(int fileType, int fileSize, int crc, int crcAll) {
        byte[] array = new byte[13];
        array[0] = (byte) fileType;
        array[1] = (byte) fileSize;
        //ota01
        array[2] = (byte) 1;
        array[3] = (byte) 0;
        array[4] = (byte) 0;
        array[5] = (byte) 0;
        //文件长度，固定为6
        array[6] = (byte) (6);
        //文件crc 长度
        byte[] crcArr = BindCodeUtils.intToBytes(crc, 2);
        array[7] = crcArr[0];
        array[8] = crcArr[1];
        //文件crc 长度
        byte[] crcAllArr = BindCodeUtils.intToBytes(crcAll, 4);
        array[9] = crcAllArr[0];
        array[10] = crcAllArr[1];
        array[11] = crcAllArr[2];
        array[12] = crcAllArr[3];
        return buildFilePacket(array);
    }

    /**
     * Byte 0 is fixed at 0x01 and fileType moves to byte 1, with step code 4 and zero data bytes,
     * so the packet is the 7-byte header alone.
     */
    @Override
    public byte[] otaRestartDevice(int fileType) {
        byte[] array = new byte[7];
        array[0] = (byte) 0x01;
        array[1] = (byte) fileType;
        array[2] = (byte) 4;
        array[3] = (byte) 0;
        array[4] = (byte) 0;
        array[5] = (byte) 0;
        //文件长度
        array[6] = (byte) (0);
        return buildFilePacket(array);
    }
}
