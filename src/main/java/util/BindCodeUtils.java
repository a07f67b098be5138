package util;

import app.io.ByteUtils;

/**
 * description ：协议字段编码（大端，与回包解码一致）
 */
public class BindCodeUtils {

    /**
     * value 的低 length 字节，大端
     */
    public static byte[] intToBytes(int value, int length) {
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) {
            bytes[i] = (byte) (value >> (8 * (length - 1 - i)));
        }
        return bytes;
    }

    /**
     * 温度 1 字节：bit7 为符号位（1 为零下），低 7 位为绝对值
     */
    public static byte toTemperatureByte(int temperature) {
        return (byte) (temperature < 0 ? 0x80 | (-temperature & 0x7F) : temperature & 0x7F);
    }

    /**
     * 日期 2 字节：年(2000 起) 7 位、月 4 位、日 5 位，与 PacketDecoder.parseDate 对应
     */
    public static byte[] dateToBytes(int year, int month, int day) {
        return new byte[]{(byte) ((year << 1) | (month >> 3)), (byte) (((month & 0x07) << 5) | day)};
    }

    public static String toMacAddress(byte... bytes) {
        StringBuilder builder = new StringBuilder();
        for (byte b : bytes) {
            builder.append(builder.length() == 0 ? "" : ":").append(String.format("%02X", b & 0xFF));
        }
        return builder.toString();
    }

    public static String generateBindCode() {
        return ByteUtils.randomHexString().substring(0, 8).toUpperCase();
    }
}
