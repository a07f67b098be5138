package app.io;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import util.BindCodeUtils;

/**
 * description ：字节与位操作（位号 0 为最低位）、十六进制、UTF-8 截断与 CRC-8
 */
public class ByteUtils {

    public static boolean getBit(byte value, int bit) {
        return ((value >> bit) & 0x01) == 1;
    }

    public static byte setBit(byte value, int bit) {
        return (byte) (value | (1 << bit));
    }

    public static byte clearBit(byte value, int bit) {
        return (byte) (value & ~(1 << bit));
    }

    /**
     * 取第 start 位到第 end 位之前的位（位号从 1 起，start 含、end 不含），如 (b, 1, 8) 为低 7 位
     */
    public static int extractBits(byte value, int start, int end) {
        return ((value & 0xFF) >> (start - 1)) & ((1 << (end - start)) - 1);
    }

    /**
     * 2 字节大端
     */
    public static byte[] shortToBytes(int value) {
        return BindCodeUtils.intToBytes(value, 2);
    }

    public static String bytesToHex(byte[] bytes) {
        StringBuilder builder = new StringBuilder();
        for (byte b : bytes) {
            builder.append(String.format("%02X", b & 0xFF));
        }
        return builder.toString();
    }

    public static byte[] hexToBytes(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return bytes;
    }

    /**
     * 16 字节随机数的十六进制文本
     */
    public static String randomHexString() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static byte[] toUtf8Bytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    /**
     * UTF-8 编码，最多 maxLength 字节，不截断多字节字符
     */
    public static byte[] encodeText(String text, int maxLength) {
        int end = text.length();
        byte[] bytes = toUtf8Bytes(text);
        while (bytes.length > maxLength && end > 0) {
            end = text.offsetByCodePoints(end, -1);
            bytes = toUtf8Bytes(text.substring(0, end));
        }
        return bytes;
    }

    /**
     * CRC-8：多项式 0x07，高位先行，从 init 开始，无输出异或；可分段连续计算
     */
    public static byte crc8(byte init, byte[] data) {
        int crc = init & 0xFF;
        for (byte b : data) {
            crc ^= b & 0xFF;
            for (int i = 0; i < 8; i++) {
                crc = (crc & 0x80) != 0 ? ((crc << 1) ^ 0x07) & 0xFF : (crc << 1) & 0xFF;
            }
        }
        return (byte) crc;
    }
}
