// Stand-in for CameraX's ImageProxy (a frame of the stand-in camera, see androidx.camera.lifecycle.ProcessCameraProvider):
// the members scan.BarcodeScanner calls.
package androidx.camera.core;

import android.media.Image;

public interface ImageProxy extends AutoCloseable {
    Image getImage();

    ImageInfo getImageInfo();

    @Override
    void close();
}
