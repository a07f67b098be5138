/*
 * Static lookups that turn a screen-type index into a pixel size and a shape index into a shape
 * byte.
 */
package com.talvofen.kernel.ble.utils;

public class DeviceUtils {

    /**
     * Returns a new two-element array of dimensions for indexes 0 to 15; for example 4 gives {240,
     * 240} and 13 gives {320, 385}. Callers must null-check, because any other index falls through
     * to null.
     */
    public static int[] getScreenResolution(int item) {
        if (item == 0)
            return new int[]{80, 160};
        else if (item == 1)
            return new int[]{135, 240};
        else if (item == 2)
            return new int[]{128, 160};
        else if (item == 3)
            return new int[]{128, 128};
        else if (item == 4)
            return new int[]{240, 240};
        else if (item == 5)
            return new int[]{240, 280};
        else if (item == 6)
            return new int[]{240, 286};
        else if (item == 7)
            return new int[]{240, 288};
        else if (item == 8)
            return new int[]{240, 292};
        else if (item == 9)
            return new int[]{240, 283};
        else if (item == 10)
            return new int[]{240, 284};
        else if (item == 11)
            return new int[]{240, 297};
        else if (item == 12)
            return new int[]{240, 296};
        else if (item == 13)
            return new int[]{320, 385};
        else if (item == 14)
            return new int[]{360, 360};
        else if (item == 14)
            return new int[]{360, 360};
        else if (item == 15)
            return new int[]{296, 240};
        // Reached for negative indexes or any index above 15.
        return null;
    }

    /**
     * Index 0 yields 0x23 and index 1 yields 0x3C; every other index, negative ones included,
     * returns 0.
     */
    public static int getScreenShape(int item) {
        if (item == 0)
            return 0x23;
        if (item == 1)
            return 0x3C;
        return 0;
    }

}
