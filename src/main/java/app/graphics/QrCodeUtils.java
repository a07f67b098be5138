/*
 * Converts between text and QR-code bitmaps with ZXing. createQrBitmap encodes UTF-8 text at high
 * error correction into a fixed 240×240 black-on-white ARGB_8888 bitmap and returns null when
 * encoding fails. decodeQrBitmap reads every pixel into a luminance source, binarizes it and
 * returns the decoded text, or "" when no readable code is found.
 */
package app.graphics;

import android.graphics.Bitmap;

import util.Logger;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.EncodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;
import java.util.Map;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.NotFoundException;
import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;

/**
 * 功能：二维码处理
 */
public abstract class QrCodeUtils {
    public static Bitmap createQrBitmap(String content) {
        try {
            int width = 240;
            int height = 240;
            //配置参数
            Map map = new Hashtable();
            map.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            //容错级别
            map.put(EncodeHintType.ERROR_CORRECTION, "H");
            //设置空白边距的宽度
            map.put(EncodeHintType.MARGIN, "0");
            //生成二维码
            QRCodeWriter qrCodeWriter = new QRCodeWriter();
            // The writer sizes the module grid to the requested 240×240, and margin 0 asks for no
            // extra quiet zone.
            BitMatrix bitMatrix = qrCodeWriter.encode(content, BarcodeFormat.QR_CODE, width, height, map);
            //设置颜色
            int colorBlack = 0xFF000000;
            int colorWhite = 0xFFFFFFFF;
            // The array is row-major: pixel (x, y) is at index width * y + x, so (5, 2) is at 240
            // * 2 + 5 = 485.
            int[] pixelArray = new int[width * height];
            for (int y = 0; y < height; y++)//行
            {
                for (int x = 0; x < width; x++)//列
                {
                    if (bitMatrix.get(x, y))
                        pixelArray[width * y + x] = colorBlack;//下面这里按照二维码的算法，逐个生成二维码的图片
                    else//两个for循环是图片横列扫描的结果
                        pixelArray[width * y + x] = colorWhite;
                }
            }

            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // The stride equals width because the array has no padding between rows.
            bitmap.setPixels(pixelArray, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        // Only WriterException is caught; null tells the caller that encoding failed.
        return null;
    }

    public static String decodeQrBitmap(Bitmap bitmap) {
        QRCodeReader reader = null;
        try {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();

            int[] pixels = new int[width * height];
            // getPixels fills the array in the same row-major ARGB layout that RGBLuminanceSource
            // reads.
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            RGBLuminanceSource source = new RGBLuminanceSource(width, height, pixels);

            // HybridBinarizer sets its threshold per local block, which copes with uneven lighting
            // in photographed codes.
            BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));
            reader = new QRCodeReader();
            Result result = reader.decode(binaryBitmap);
            return result.getText();
        } catch (NotFoundException e) {
            Logger.log("" + e.getStackTrace());
            e.printStackTrace();
        } catch (ChecksumException e) {
            Logger.log("" + e.getStackTrace());
            e.printStackTrace();
        } catch (FormatException e) {
            Logger.log("" + e.getStackTrace());
            e.printStackTrace();
        }
        // Any of the three decode failures ends here with an empty string, not null.
        return "";
    }
}
