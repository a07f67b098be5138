package util;

import java.nio.charset.StandardCharsets;

/**
 * description ：回包字段解码（大端、无符号）
 */
public class ByteCodec {

    /**
     * 1–4 字节大端转无符号整数
     */
    public static int toInt(byte... bytes) {
        int value = 0;
        for (byte b : bytes) {
            value = (value << 8) | (b & 0xFF);
        }
        return value;
    }

    public static int toUnsigned(byte b) {
        return b & 0xFF;
    }

    /**
     * UTF-8 文本，去掉末尾补的 0
     */
    public static String bytesToString(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8).trim();
    }
}
