package app.io;

import java.util.Locale;

/**
 * description ：数字补零
 */
public class NumberUtils {

    public static String padZero(int number, int length) {
        return String.format(Locale.ENGLISH, "%0" + length + "d", number);
    }
}
