/*
 * Stateless static helpers for BLE bytes: hex text for logs, an argument-checked delayed post to
 * an Android Handler, stripping trailing zero padding, and picking a UUID pair from a payload's
 * first byte.
 */
package app.ble;

import android.os.Handler;

import java.util.Arrays;
import java.util.Locale;
import java.util.UUID;

public abstract class ByteUtils {


    /**
     * Each byte becomes "0xNN " with a trailing space, so {0x01, 0xAB} gives "0x01 0xAB ". Null
     * input yields the text "null" rather than throwing.
     */
    public static String toHexString(byte[] bytes) {
        if (bytes == null) return "null";
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (byte value : bytes) {
            builder.append(String.format(Locale.ENGLISH, "0x%02X ", value));
        }
        return builder.toString();
    }

    public static void postDelayedChecked(Handler handler, Runnable runnable, long delayMillis) {
        if (handler == null) {
            throw new IllegalArgumentException("Handler cannot be null");
        }
        if (runnable == null) {
            throw new IllegalArgumentException("Runnable cannot be null");
        }
        if (delayMillis < 0) {
            throw new IllegalArgumentException("Delay milliseconds cannot be negative");

        }
        handler.postDelayed(runnable, delayMillis);
    }


    /**
     * Returns a copy ending at the last non-zero byte, so {5, 0, 7, 0, 0} becomes {5, 0, 7}. An
     * all-zero array leaves endIndex at -1 and gives an empty array. Null or empty input throws.
     */
    public static byte[] trimTrailingZeros(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            throw new IllegalArgumentException("Input bytes should not be null or empty.");
        }

        int endIndex = bytes.length - 1;

        // Start from the end and find the last non-zero byte
        while (endIndex >= 0 && bytes[endIndex] == 0) {
            endIndex--;
        }

        // Use Arrays.copyOf to efficiently create a new array up to the last non-zero byte
        return Arrays.copyOf(bytes, endIndex + 1);
    }


    public static UUID[] parseServiceUuids(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            throw new IllegalArgumentException("Input data should not be null or empty.");
        }
        UUID[] uuids = new UUID[2];
        // Only the first byte is read; -46 and -45 are 0xD2 and 0xD3 as signed bytes.
        byte firstByte = bytes[0];
        // A first byte of 0xD2 or 0xD3 selects the second UUID set
        if (firstByte == -46 || firstByte == -45) {
            uuids[0] = BleUuids.CUSTOM_UUID_D;
            uuids[1] = BleUuids.CUSTOM_UUID_F;
        } else {
            uuids[0] = BleUuids.CUSTOM_UUID_A;
            uuids[1] = BleUuids.CUSTOM_UUID_C;
        }
        return uuids;
    }

}
