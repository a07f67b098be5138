package com.talvofen.convertlib;

public class NativeLib {

    // Used to load the 'convertlib' library on application startup.
    static {
        System.loadLibrary("convertlib");
    }

    /**
     * bitmap图片压缩为bytes数组
     */
    public native int imageCompress(int[] pixels, int w, int h,int quality, int colorType, byte[] pixBytes);

    /**
     * Takes byte pixels; the parameter order is the same as in imageCompress.
     */
    public native int imageCompressByte(byte[] pixels, int w,int h,int quality,int colorType,byte[] pixBytes);


}
