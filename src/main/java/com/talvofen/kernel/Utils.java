/*
 * Static helpers that share no state: rounding a double, formatting hours and second counts as
 * zero-padded clock text, trimming a contact name to a UTF-8 byte limit, deriving an OTA address
 * from a colon-separated address, and reading the debug flag.
 */
package com.talvofen.kernel;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

import app.io.ByteUtils;

public class Utils {
    //格式化 double
    public static double formatDouble(double value) {
        // Built from the double's exact binary value, so 2.675, which is stored just below that,
        // rounds to 2.67.
        BigDecimal bd = new BigDecimal(value);
        bd = bd.setScale(2, RoundingMode.HALF_UP);
        return bd.doubleValue();
    }
    public static String formatHour(int hour) {
        return String.format(Locale.ENGLISH, "%02d", hour) + ":00";
    }
    public static String formatSecondsHHmmss(long seconds) {
        long s = Math.max(0, seconds);
        long hours = s / 3600;
        long minutes = (s % 3600) / 60;
        long secs = s % 60;
        // Hours appear only when nonzero: 3725 gives 01:02:05, and 125 gives 02:05.
        if (hours > 0) {
            return String.format(Locale.ENGLISH, "%02d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.ENGLISH, "%02d:%02d", minutes, secs);
    }
    public static String formatSecondsToHHmm(int second){
        int hour = second / 3600;
        int minute = (second % 3600) / 60;
        return String.format(Locale.ENGLISH, "%02d:%02d", hour, minute);
    }
    public static String formatSecondsToMmSs(long second){
        long minute = second / 60;
        long sec = second % 60;
        return String.format(Locale.ENGLISH, "%02d:%02d", minute, sec);
    }

    public static String getContactName(String contactName){
        // 截取不超过 30 字节的联系人名
        byte[] bytes = ByteUtils.toUtf8Bytes(contactName);
        // Removes one trailing char per recursive call until the UTF-8 form is at most 30 bytes.
        if(bytes.length <= 30){
            return contactName;
        }
        return getContactName(contactName.substring(0, contactName.length() - 1));
    }
    public static String getOtaAddress(String address){
        //升级地址为最后一位与 0x66 异或
        String[] addrArray = address.split(":");
        String endStr = addrArray[addrArray.length - 1];
        int end = Integer.parseInt(endStr, 16);
        // Example: a last segment of 0F gives 0x0F ^ 0x66 = 0x69, so the address ends in 69; the
        // 00 prefix keeps results below 0x10 two digits long.
        end = 0x66 ^ end;
        String otaAddress = Integer.toHexString(end).toUpperCase();
        otaAddress = "00" + otaAddress;
        otaAddress = otaAddress.substring(otaAddress.length() - 2, otaAddress.length());
        otaAddress = address.substring(0, address.length() - 2) + otaAddress;
        return otaAddress;
    }
    public static boolean isDebug() {
        // 反射读取 BuildConfig.DEBUG，读取失败时按调试处理
        try {
            return (boolean) BuildConfig.class.getField("DEBUG").get(null);
        } catch (Exception e) {
            // Any reflection failure counts as debug.
            return true;
        }
    }
}
