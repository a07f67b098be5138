// Stand-in for Bluetrum's ParTool (com.bluetrum.abpartool), the watch vendor's converter of raw pixels to the image
// data its AB56xx watches take; the vendor SDK is not served. This plain version writes "PAR", 0, width and height
// (u16 big-endian), then each pixel as RGB565 (big-endian, or little-endian when reverse). The raw input is
// 4 bytes a pixel (RGBA, as Bitmap.copyPixelsToBuffer gives for ARGB_8888) or 2 (RGB565, little-endian).
// The last flag (no caller sets it) is not used. Compiled with the app.
package com.bluetrum.abpartool;

public final class ParTool {

    private ParTool() {
    }

    public static byte[] rawToPar(byte[] raw, int width, int height, boolean reverse, boolean rgba, boolean compress) {
        int pixels = width * height;
        int bytesPerPixel = pixels == 0 ? 0 : raw.length / pixels;
        byte[] par = new byte[8 + pixels * 2];
        par[0] = 'P';
        par[1] = 'A';
        par[2] = 'R';
        par[4] = (byte) (width >> 8);
        par[5] = (byte) width;
        par[6] = (byte) (height >> 8);
        par[7] = (byte) height;
        for (int i = 0; i < pixels; i++) {
            int rgb565;
            if (bytesPerPixel >= 4) {
                int r = raw[i * bytesPerPixel] & 0xFF;
                int g = raw[i * bytesPerPixel + 1] & 0xFF;
                int b = raw[i * bytesPerPixel + 2] & 0xFF;
                rgb565 = (r >> 3) << 11 | (g >> 2) << 5 | b >> 3;
            } else {
                rgb565 = (raw[i * 2] & 0xFF) | (raw[i * 2 + 1] & 0xFF) << 8;
            }
            par[8 + i * 2] = (byte) (reverse ? rgb565 : rgb565 >> 8);
            par[9 + i * 2] = (byte) (reverse ? rgb565 >> 8 : rgb565);
        }
        return par;
    }
}
