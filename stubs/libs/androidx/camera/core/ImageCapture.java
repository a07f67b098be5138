// Stand-in for CameraX's ImageCapture (see androidx.camera.lifecycle.ProcessCameraProvider): when bound to the stand-in
// camera, takePicture photographs what the camera sees (a blank frame of the target size if nothing was put in front
// of it) and saves it as a PNG where the output options say (MediaStore). The members CameraXOpen calls.
package androidx.camera.core;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Size;

import androidx.camera.lifecycle.ProcessCameraProvider;

import java.io.OutputStream;
import java.util.concurrent.Executor;

public final class ImageCapture {

    public final Builder config;

    private ImageCapture(Builder config) {
        this.config = config;
    }

    public void takePicture(OutputFileOptions options, Executor executor, OnImageSavedCallback callback) {
        if (!ProcessCameraProvider.isBound(this)) {
            executor.execute(() -> callback.onError(new ImageCaptureException(0, "Not bound to a camera", null)));
            return;
        }
        Bitmap photo = ProcessCameraProvider.scene();
        if (photo == null) {
            Size size = config.targetResolution != null ? config.targetResolution : new Size(640, 480);
            photo = Bitmap.createBitmap(size.getWidth(), size.getHeight(), Bitmap.Config.ARGB_8888);
        }
        try {
            Uri uri = options.resolver.insert(options.collection, options.values);
            try (OutputStream out = options.resolver.openOutputStream(uri)) {
                photo.compress(Bitmap.CompressFormat.PNG, config.jpegQuality, out);
            }
            executor.execute(() -> callback.onImageSaved(new OutputFileResults(uri)));
        } catch (Exception e) {
            executor.execute(() -> callback.onError(new ImageCaptureException(0, e.getMessage(), e)));
        }
    }

    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }

    public static final class OutputFileResults {
        private final Uri savedUri;

        public OutputFileResults(Uri savedUri) {
            this.savedUri = savedUri;
        }

        public Uri getSavedUri() {
            return savedUri;
        }
    }

    public static final class Metadata {
        public boolean reversedHorizontal;

        public void setReversedHorizontal(boolean reversedHorizontal) {
            this.reversedHorizontal = reversedHorizontal;
        }
    }

    public static final class OutputFileOptions {
        final ContentResolver resolver;
        final Uri collection;
        final ContentValues values;
        final Metadata metadata;

        OutputFileOptions(Builder builder) {
            resolver = builder.resolver;
            collection = builder.collection;
            values = builder.values;
            metadata = builder.metadata;
        }

        public static final class Builder {
            final ContentResolver resolver;
            final Uri collection;
            final ContentValues values;
            Metadata metadata = new Metadata();

            public Builder(ContentResolver resolver, Uri collection, ContentValues values) {
                this.resolver = resolver;
                this.collection = collection;
                this.values = values;
            }

            public Builder setMetadata(Metadata metadata) {
                this.metadata = metadata;
                return this;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(this);
            }
        }
    }

    public static final class Builder {
        public int jpegQuality = 95;
        public Size targetResolution;

        public Builder setJpegQuality(int quality) {
            jpegQuality = quality;
            return this;
        }

        public Builder setTargetResolution(Size size) {
            targetResolution = size;
            return this;
        }

        public ImageCapture build() {
            return new ImageCapture(this);
        }
    }
}
