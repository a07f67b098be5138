package scan;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import util.Logger;

/**
 * description ：二维码扫描：CameraX 预览 + ML Kit 识别，识别到一个结果后暂停
 */
public class BarcodeScanner {

    public static final BarcodeScanner INSTANCE = new BarcodeScanner();

    public com.google.mlkit.vision.barcode.BarcodeScanner scanner;
    public ProcessCameraProvider cameraProvider;
    public ExecutorService executor;
    public ScanCallback scanCallback;
    public volatile boolean paused;

    public static BarcodeScanner getInstance() {
        return INSTANCE;
    }

    public void setScanCallback(ScanCallback scanCallback) {
        this.scanCallback = scanCallback;
    }

    public void bindViews(View overlay, PreviewView previewView, LifecycleOwner owner) {
        paused = false;
        overlay.setVisibility(View.VISIBLE);
        if (scanner == null) {
            scanner = BarcodeScanning.getClient();
        }
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }
        ListenableFuture<ProcessCameraProvider> future = ProcessCameraProvider.getInstance(previewView.getContext());
        future.addListener(() -> {
            try {
                cameraProvider = future.get();
                Preview preview = new Preview.Builder().build();
                preview.setSurfaceProvider(previewView.getSurfaceProvider());
                ImageAnalysis analysis = new ImageAnalysis.Builder()
                        .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST).build();
                analysis.setAnalyzer(executor, this::analyze);
                cameraProvider.unbindAll();
                cameraProvider.bindToLifecycle(owner, CameraSelector.DEFAULT_BACK_CAMERA, preview, analysis);
            } catch (Exception e) {
                Logger.warn("相机启动失败:" + e.getMessage());
                if (scanCallback != null) {
                    scanCallback.onError();
                }
            }
        }, ContextCompat.getMainExecutor(previewView.getContext()));
    }

    @SuppressLint("UnsafeOptInUsageError")
    public final void analyze(androidx.camera.core.ImageProxy image) {
        com.google.mlkit.vision.barcode.BarcodeScanner client = scanner;
        if (paused || client == null || image.getImage() == null) {
            image.close();
            return;
        }
        InputImage input = InputImage.fromMediaImage(image.getImage(), image.getImageInfo().getRotationDegrees());
        client.process(input)
                .addOnSuccessListener(barcodes -> {
                    for (Barcode barcode : barcodes) {
                        if (!paused && barcode.getRawValue() != null && scanCallback != null) {
                            paused = true;
                            scanCallback.onResult(barcode.getRawValue());
                        }
                    }
                })
                .addOnFailureListener(e -> {
                    if (scanCallback != null) {
                        scanCallback.onError();
                    }
                })
                .addOnCompleteListener(task -> image.close());
    }

    public void pause() {
        paused = true;
    }

    public void release() {
        if (cameraProvider != null) {
            cameraProvider.unbindAll();
            cameraProvider = null;
        }
        if (scanner != null) {
            scanner.close();
            scanner = null;
        }
        if (executor != null) {
            executor.shutdown();
            executor = null;
        }
    }
}
