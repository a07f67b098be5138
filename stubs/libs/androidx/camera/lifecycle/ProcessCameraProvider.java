// Stand-in for CameraX's camera (androidx.camera:camera-lifecycle ProcessCameraProvider): no camera can run here, so
// this one films a scene its caller puts in front of it (show), hands each frame to the bound ImageAnalysis analyzers
// and lets a bound ImageCapture photograph it. Compiled with the app in place of the library class; only the members
// the app calls (scan.BarcodeScanner, com.talvofen.camerax.CameraXOpen, PhotographActivity).
package androidx.camera.lifecycle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.media.Image;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public final class ProcessCameraProvider {

    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();
    private static Bitmap scene;
    private final List<Object> bound = new ArrayList<>();

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return CallbackToFutureAdapter.getFuture(completer -> completer.set(INSTANCE));
    }

    /** Puts a picture in front of the camera; the bound analyzers get it as their next frame. */
    public static void show(Bitmap picture) {
        scene = picture;
        INSTANCE.film();
    }

    /** What the camera sees now (null: nothing was put in front of it). */
    public static Bitmap scene() {
        return scene;
    }

    public static boolean isBound(Object useCase) {
        return INSTANCE.bound.contains(useCase);
    }

    public void bindToLifecycle(LifecycleOwner owner, CameraSelector selector, Object... useCases) {
        for (Object useCase : useCases) {
            bound.add(useCase);
        }
        film();
    }

    public void unbindAll() {
        bound.clear();
    }

    private void film() {
        if (scene == null) {
            return;
        }
        for (Object useCase : new ArrayList<>(bound)) {
            if (useCase instanceof ImageAnalysis) {
                ((ImageAnalysis) useCase).deliver(new FrameProxy(new Frame(scene)));
            }
        }
    }

    /** One RGBA frame of the scene. */
    static final class Frame extends Image {
        private final int width;
        private final int height;
        private final ByteBuffer pixels;

        Frame(Bitmap bitmap) {
            width = bitmap.getWidth();
            height = bitmap.getHeight();
            int[] argb = new int[width * height];
            bitmap.getPixels(argb, 0, width, 0, 0, width, height);
            pixels = ByteBuffer.allocate(argb.length * 4);
            for (int c : argb) {
                pixels.put((byte) (c >> 16)).put((byte) (c >> 8)).put((byte) c).put((byte) (c >>> 24));
            }
            pixels.rewind();
        }

        @Override public int getFormat() { return ImageFormat.FLEX_RGBA_8888; }
        @Override public int getWidth() { return width; }
        @Override public int getHeight() { return height; }
        @Override public long getTimestamp() { return System.nanoTime(); }
        @Override public int getTransform() { return 0; }
        @Override public int getScalingMode() { return 0; }
        @Override public void close() { }

        @Override
        public Plane[] getPlanes() {
            return new Plane[]{new Plane() {
                @Override public int getRowStride() { return width * 4; }
                @Override public int getPixelStride() { return 4; }
                @Override public ByteBuffer getBuffer() { return pixels; }
            }};
        }
    }

    static final class FrameProxy implements ImageProxy {
        private final Frame frame;

        FrameProxy(Frame frame) {
            this.frame = frame;
        }

        @Override public Image getImage() { return frame; }
        @Override public ImageInfo getImageInfo() { return () -> 0; }
        @Override public void close() { frame.close(); }
    }
}
