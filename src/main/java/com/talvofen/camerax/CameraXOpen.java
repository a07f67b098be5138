/*
 * Keeps one shared CameraX helper for the process. The constructor builds the preview,
 * image-analysis and image-capture use cases, and the lazy getters cache them in public fields and
 * return those same objects. The backCamera flag decides which lens the selector asks for and
 * whether saved photos are marked as horizontally mirrored. takePhoto writes a timestamp-named
 * MediaStore image and reports the saved URI, or a failure, to the caller's callback. As a
 * CameraXConfig.Provider it also supplies the Camera2 configuration, with logging limited to
 * errors.
 */
package com.talvofen.camerax;

import android.content.ContentValues;
import android.content.Context;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;
import android.util.Size;

import androidx.camera.camera2.Camera2Config;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.CameraXConfig;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;

import callback.TakePhotoCallback;

import com.google.common.util.concurrent.ListenableFuture;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class CameraXOpen implements CameraXConfig.Provider {

    /**
     * Set on the first call to getInstance and returned by every later call.
     */
    public static CameraXOpen instance;
    /**
     * Holds the first future that ProcessCameraProvider returns, so later calls get that same
     * future whatever context they pass.
     */
    public ListenableFuture cameraProvider;
    public ImageCapture imageCapture;
    public ImageAnalysis imageAnalysis;
    public Preview preview;
    /**
     * When true the selector asks for the back lens; when false photos are flagged as mirrored.
     */
    public boolean backCamera = true;

    /**
     * Fills the preview, analysis and capture fields up front, so the getters return these same
     * objects from then on.
     */
    public CameraXOpen() {
        getPreview();
        buildCameraSelector();
        getImageAnalysis();
        getImageCapture();
    }

    public static CameraXOpen getInstance() {
        if (instance == null) {
            synchronized (CameraXOpen.class) {
                instance = new CameraXOpen();
            }
        }
        return instance;
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    /**
     * Builds a new selector from the current flag on each call, so a change made through
     * setBackCamera applies to the next selector built.
     */
    public CameraSelector buildCameraSelector() {
        return new CameraSelector.Builder()
                .requireLensFacing(backCamera ? CameraSelector.LENS_FACING_BACK : CameraSelector.LENS_FACING_FRONT)
                .build();
    }

    public ListenableFuture getCameraProvider(Context context) {
        if (cameraProvider == null) {
            cameraProvider = ProcessCameraProvider.getInstance(context);
        }
        return cameraProvider;
    }

    /**
     * Does nothing, and never calls the callback, while imageCapture is null.
     */
    public void takePhoto(Context context, TakePhotoCallback callback) {
        if (imageCapture != null) {
            // The millisecond field gives two photos taken within the same second different
            // display names.
            String name = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.ENGLISH)
                    .format(System.currentTimeMillis());
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
            // RELATIVE_PATH exists only from Android 10 (API 29); older versions use the default
            // image location.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/CameraXImage");
            }

            ImageCapture.OutputFileOptions options;
            // Huawei devices are saved without the horizontal-mirror metadata
            if (getManufacturer().toLowerCase(Locale.ROOT).contains("huawei")) {
                options = new ImageCapture.OutputFileOptions
                        .Builder(context.getContentResolver(),
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        contentValues).build();
            } else {
                // A front-camera photo is marked as reversed horizontally, and a back-camera photo
                // is not.
                ImageCapture.Metadata metadata = new ImageCapture.Metadata();
                metadata.setReversedHorizontal(!backCamera);
                options = new ImageCapture.OutputFileOptions
                        .Builder(context.getContentResolver(),
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                        .setMetadata(metadata)
                        .build();
            }

            // Both callbacks run on the main thread through the context's main executor.
            imageCapture.takePicture(options, ContextCompat.getMainExecutor(context), new
                    ImageCapture.OnImageSavedCallback() {
                        @Override
                        public void onImageSaved(ImageCapture.OutputFileResults
                                                         outputFileResults) {
                            // The URI points to the MediaStore row created from contentValues.
                            callback.onSuccess(outputFileResults.getSavedUri());
                        }

                        @Override
                        public void onError(ImageCaptureException exception) {
                            callback.onFailure();
                        }
                    });
        }
    }

    public void setBackCamera(boolean backCamera) {
        this.backCamera = backCamera;
    }

    public boolean isBackCamera() {
        return backCamera;
    }


    public ImageAnalysis getImageAnalysis() {
        if (imageAnalysis == null) {
            // Keeping only the latest frame, with a queue depth of one, drops older frames while
            // the analyzer is busy; rotation is applied so the frames come out upright.
            imageAnalysis = new ImageAnalysis.Builder()
                    .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                    .setImageQueueDepth(1)
                    .setOutputImageRotationEnabled(true)
                    .setTargetResolution(new Size(800, 1280))
                    .build();
        }
        return imageAnalysis;
    }

    public ImageCapture getImageCapture() {
        if (imageCapture == null) {
            // Sets the highest JPEG quality, 100, and asks for about 800x1280.
            imageCapture = new ImageCapture.Builder()
                    .setJpegQuality(100)
                    .setTargetResolution(new Size(800, 1280))
                    .build();
        }
        return imageCapture;
    }

    @Override
    public CameraXConfig getCameraXConfig() {
        // Starts from the Camera2 defaults and raises the minimum log level so that only errors
        // are logged.
        return CameraXConfig.Builder.fromConfig(Camera2Config.defaultConfig())
                .setMinimumLoggingLevel(Log.ERROR)
                .build();
    }

    public Preview getPreview() {
        if (preview == null) {
            // Asks for a preview of about 640x480; CameraX may choose the nearest size the device
            // supports.
            preview = new Preview.Builder()
                    .setTargetResolution(new Size(640, 480))
                    .build();
        }
        return preview;
    }
}
