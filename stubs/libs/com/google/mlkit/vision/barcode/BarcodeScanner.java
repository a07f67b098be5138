// Stand-in for ML Kit's BarcodeScanner client (see BarcodeScanning): decodes the QR code of an RGBA frame with zxing.
package com.google.mlkit.vision.barcode;

import android.media.Image;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class BarcodeScanner implements AutoCloseable {

    private boolean closed;

    public Task<List<Barcode>> process(InputImage input) {
        if (closed) {
            return Tasks.forException(new IllegalStateException("scanner closed"));
        }
        List<Barcode> barcodes = new ArrayList<>();
        Image image = input.image;
        Image.Plane plane = image.getPlanes()[0];
        ByteBuffer buffer = plane.getBuffer().duplicate();
        int width = image.getWidth();
        int height = image.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int i = y * plane.getRowStride() + x * plane.getPixelStride();
                pixels[y * width + x] = 0xFF000000 | (buffer.get(i) & 0xFF) << 16 | (buffer.get(i + 1) & 0xFF) << 8
                        | (buffer.get(i + 2) & 0xFF);
            }
        }
        try {
            String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(width, height, pixels)))).getText();
            barcodes.add(new Barcode(text));
        } catch (NotFoundException e) {
            // no QR code in this frame
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        return Tasks.forResult(barcodes);
    }

    @Override
    public void close() {
        closed = true;
    }
}
