/*
 * Stand-in for ML Kit's selfie segmenter options: detector mode, raw size mask and executor.
 */
package com.google.mlkit.vision.segmentation.selfie;

import java.util.concurrent.Executor;

/**
 * Unlike ML Kit's class, which also defines SINGLE_IMAGE_MODE, this stub declares only STREAM_MODE
 * as a detector mode constant.
 */
public final class SelfieSegmenterOptions {
    public static final int STREAM_MODE = 1;

    public final int detectorMode;
    public final boolean rawSizeMask;
    public final Executor executor;

    private SelfieSegmenterOptions(Builder builder) {
        detectorMode = builder.detectorMode;
        rawSizeMask = builder.rawSizeMask;
        executor = builder.executor;
    }

    public static final class Builder {
        private int detectorMode = STREAM_MODE;
        private boolean rawSizeMask;
        private Executor executor;

        public Builder setDetectorMode(int detectorMode) {
            this.detectorMode = detectorMode;
            return this;
        }

        public Builder enableRawSizeMask() {
            rawSizeMask = true;
            return this;
        }

        public Builder setExecutor(Executor executor) {
            this.executor = executor;
            return this;
        }

        public SelfieSegmenterOptions build() {
            return new SelfieSegmenterOptions(this);
        }
    }
}
