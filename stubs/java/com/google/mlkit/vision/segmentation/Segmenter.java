/*
 * Stand-in for ML Kit's selfie segmenter. The segmentation model is not available, so every pixel
 * is given full foreground confidence: the whole picture counts as the person. The mask has the
 * input's size (raw size masks) and is delivered through a Task, on the options' executor when one
 * is set, as the real segmenter does.
 */
package com.google.mlkit.vision.segmentation;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.segmentation.selfie.SelfieSegmenterOptions;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.Executor;

public final class Segmenter {
    private final SelfieSegmenterOptions options;

    Segmenter(SelfieSegmenterOptions options) {
        this.options = options;
    }

    public Task<SegmentationMask> process(InputImage image) {
        int width = image.getWidth();
        int height = image.getHeight();
        if (!options.rawSizeMask) {
            width = Math.max(1, width / 2);
            height = Math.max(1, height / 2);
        }
        final int maskWidth = width;
        final int maskHeight = height;
        Executor executor = options.executor;
        if (executor == null) {
            return Tasks.forResult(foreground(maskWidth, maskHeight));
        }
        return Tasks.call(executor, () -> foreground(maskWidth, maskHeight));
    }

    private static SegmentationMask foreground(int width, int height) {
        ByteBuffer buffer = ByteBuffer.allocateDirect(width * height * 4).order(ByteOrder.nativeOrder());
        for (int i = 0; i < width * height; i++) {
            buffer.putFloat(1f);
        }
        buffer.rewind();
        return new SegmentationMask(buffer, width, height);
    }
}
