/*
 * Segments a camera frame with ML Kit's selfie segmenter and turns the confidence mask into a
 * black bitmap whose alpha follows background confidence. It then crops a centred vertical band
 * from that bitmap. The executor, options and segmenter are built lazily once and shared by all
 * calls. execute suspends until the task's success or failure listener resumes it.
 */
package com.dradario.segmentation.core.executors

import android.graphics.Bitmap
import android.graphics.Color
import androidx.annotation.ColorInt
import com.dradario.segmentation.common.safeRecycle
import com.dradario.segmentation.core.data.SegmentationInput
import com.dradario.segmentation.core.data.SegmentationOutput
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.segmentation.Segmentation
import com.google.mlkit.vision.segmentation.SegmentationMask
import com.google.mlkit.vision.segmentation.selfie.SelfieSegmenterOptions
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Share of the mask width kept when cropping the image obtained after segmentation.
 */
private const val RATIO_SCALE_COEF = 0.78125
private const val MAX_U_BYTE = 255

internal class MlKitSegmentationExecutor : SegmentationExecutor {

    /**
     * Passed into the options, so ML Kit runs segmentation on this one thread.
     */
    private val executor: ExecutorService by lazy { Executors.newSingleThreadExecutor() }
    private val options by lazy {
        // Stream mode targets consecutive frames, and the raw-size mask keeps the model's output
        // size rather than the input's.
        SelfieSegmenterOptions.Builder()
            .setDetectorMode(SelfieSegmenterOptions.STREAM_MODE)
            .enableRawSizeMask()
            .setExecutor(executor)
            .build()
    }

    private val segmenter by lazy {
        Segmentation.getClient(options)
    }

    @ColorInt
    private fun maskColorsFromSegmentationMask(segmentationMask: SegmentationMask): IntArray =
        IntArray(segmentationMask.width * segmentationMask.height).also { maskColors ->
            for (i in 0 until (segmentationMask.width * segmentationMask.height)) {
                // Each read advances the buffer by one float, so pixels fill in row order. For
                // example, foreground confidence 0.75 gives background 0.25 and alpha 63.
                val backgroundConfidence = 1.0f - segmentationMask.buffer.float
                val backgroundColorValue = (MAX_U_BYTE * backgroundConfidence).toInt()
                maskColors[i] = Color.argb(backgroundColorValue, 0, 0, 0)
            }
        }

    override suspend fun execute(input: SegmentationInput): SegmentationOutput = suspendCoroutine { continuation ->
        val image = InputImage.fromMediaImage(input.bitmap, input.rotationDegrees)
        segmenter.process(image)
            .addOnSuccessListener { results ->
                val bitmap = Bitmap.createBitmap(
                    maskColorsFromSegmentationMask(results),
                    results.width, results.height,
                    Bitmap.Config.ARGB_8888
                )
                // For a 256-wide mask, this keeps 200 columns starting at x = 28.
                val ratio: Double = results.width * RATIO_SCALE_COEF
                val scaleWidth = ratio.toInt()
                val posX = (results.width - scaleWidth) / 2
                val croppedMask = Bitmap.createBitmap(bitmap, posX, 0, scaleWidth, results.height, null, true)
                // The full mask is no longer needed once the band has been copied.
                bitmap.safeRecycle()
                continuation.resume(SegmentationOutput.Success(croppedMask))
            }
            .addOnFailureListener { error ->
                continuation.resume(SegmentationOutput.Error(error))
            }
    }
}
