// Stand-in for CameraX's ImageAnalysis (see androidx.camera.lifecycle.ProcessCameraProvider): the analysis use case
// the stand-in camera hands its frames to; the builder keeps the settings the app makes.
package androidx.camera.core;

import android.util.Size;

import java.util.concurrent.Executor;

public final class ImageAnalysis {

    public static final int STRATEGY_KEEP_ONLY_LATEST = 0;

    public final Builder config;
    private Executor executor;
    private Analyzer analyzer;

    private ImageAnalysis(Builder config) {
        this.config = config;
    }

    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    /** Called by the stand-in camera with each frame. */
    public void deliver(ImageProxy frame) {
        Analyzer a = analyzer;
        if (a == null) {
            frame.close();
            return;
        }
        executor.execute(() -> a.analyze(frame));
    }

    public static final class Builder {
        public int backpressureStrategy;
        public int imageQueueDepth = 6;
        public boolean outputImageRotationEnabled;
        public Size targetResolution;

        public Builder setBackpressureStrategy(int strategy) {
            backpressureStrategy = strategy;
            return this;
        }

        public Builder setImageQueueDepth(int depth) {
            imageQueueDepth = depth;
            return this;
        }

        public Builder setOutputImageRotationEnabled(boolean enabled) {
            outputImageRotationEnabled = enabled;
            return this;
        }

        public Builder setTargetResolution(Size size) {
            targetResolution = size;
            return this;
        }

        public ImageAnalysis build() {
            return new ImageAnalysis(this);
        }
    }
}
