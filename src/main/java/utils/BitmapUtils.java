package utils;

import android.graphics.Bitmap;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.request.RequestOptions;

import java.nio.ByteBuffer;

/**
 * description ：表盘图片处理：缩放到屏幕大小、按选项转换像素格式、取原始像素数据
 */
public abstract class BitmapUtils {

    /**
     * 缩放到手表屏幕大小（圆屏的圆形在裁剪时已处理）
     */
    public static Bitmap fit(Bitmap bitmap, int screenWidth, int screenHeight, int screenShape) {
        return Bitmap.createScaledBitmap(bitmap, screenWidth, screenHeight, true);
    }

    /**
     * 按图片选项的解码格式转换像素格式
     */
    public static Bitmap applyImageOptions(Bitmap bitmap, RequestOptions options) {
        DecodeFormat format = options.getOptions().get(Downsampler.DECODE_FORMAT);
        Bitmap.Config config = format == DecodeFormat.PREFER_RGB_565 ? Bitmap.Config.RGB_565 : Bitmap.Config.ARGB_8888;
        return bitmap.getConfig() == config ? bitmap : bitmap.copy(config, false);
    }

    /**
     * 原始像素数据
     */
    public static byte[] toBytes(Bitmap bitmap) {
        ByteBuffer buffer = ByteBuffer.allocate(bitmap.getByteCount());
        bitmap.copyPixelsToBuffer(buffer);
        return buffer.array();
    }
}
