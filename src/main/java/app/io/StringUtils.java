package app.io;

import java.nio.charset.Charset;
import java.util.Locale;

/**
 * description ：字符串工具
 */
public class StringUtils {

    /**
     * 同 String.format，数字用英文字符
     */
    public static String format(String format, Object... args) {
        return String.format(Locale.ENGLISH, format, args);
    }

    public static int getByteLength(String text, Charset charset) {
        return text == null ? 0 : text.getBytes(charset).length;
    }
}
