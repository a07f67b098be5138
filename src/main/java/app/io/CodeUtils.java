package app.io;

/**
 * description ：表盘编号的显示文本，如 "0A 1B 2C 3D"
 */
public class CodeUtils {

    public static String toDisplayCode(byte[] code) {
        StringBuilder builder = new StringBuilder();
        for (byte b : code) {
            builder.append(builder.length() == 0 ? "" : " ").append(String.format("%02X", b & 0xFF));
        }
        return builder.toString();
    }
}
