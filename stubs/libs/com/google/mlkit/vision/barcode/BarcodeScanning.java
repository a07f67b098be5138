// Stand-in for ML Kit's barcode scanning (its models and Play services can't run here): getClient gives a scanner
// that reads the QR code in a camera frame with zxing. With the stand-in camera (androidx.camera.lifecycle.
// ProcessCameraProvider) the QR text of what its caller shows reaches scan.BarcodeScanner's ScanCallback.
package com.google.mlkit.vision.barcode;

public final class BarcodeScanning {

    private BarcodeScanning() {
    }

    public static BarcodeScanner getClient() {
        return new BarcodeScanner();
    }
}
