// Stand-in for CameraX's ImageInfo (see androidx.camera.lifecycle.ProcessCameraProvider): the rotation scan.BarcodeScanner reads.
package androidx.camera.core;

public interface ImageInfo {
    int getRotationDegrees();
}
