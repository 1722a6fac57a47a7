/*
 * Stand-in for CameraX's ImageAnalysis use case (CameraX is not served; the camera is a device): it keeps
 * the analyzer and its executor; no frames come. Called members only.
 */
package androidx.camera.core;

import java.util.concurrent.Executor;

public final class ImageAnalysis extends UseCase {
    /** Only the newest frame waits while the analyzer is busy. */
    public static final int STRATEGY_KEEP_ONLY_LATEST = 0;

    /** Receives the frames; it must close each one. */
    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    public final int backpressureStrategy;
    private Executor executor;
    private Analyzer analyzer;

    ImageAnalysis(int backpressureStrategy) {
        this.backpressureStrategy = backpressureStrategy;
    }

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    public static final class Builder {
        private int strategy = STRATEGY_KEEP_ONLY_LATEST;

        public Builder setBackpressureStrategy(int strategy) {
            this.strategy = strategy;
            return this;
        }

        public ImageAnalysis build() {
            return new ImageAnalysis(strategy);
        }
    }
}
