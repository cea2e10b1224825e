/*
 * Null- and recycle-aware bitmap helpers, a centre-crop scale calculator, and a rotate-then-scale
 * transform that frees its source.
 */
package com.dradario.segmentation.common

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.PointF
import androidx.annotation.WorkerThread

inline fun Bitmap?.safeUse(block: (bitmap: Bitmap) -> Unit) {
    if (this != null && !isRecycled) block(this)
}

fun Bitmap?.safeRecycle() {
    takeIf { it?.isRecycled == false }?.recycle()
}

fun scaleCenterCrop(newWidth: Float, newHeight: Float, sourceWidth: Float, sourceHeight: Float): PointF {
    var widthScaleRatio = 1f
    var heightScaleRatio = widthScaleRatio

    // When the aspect ratios are equal, both ratios stay at 1. For example, a 100x200 target from
    // a 400x400 source gives (0.5, 1).
    if (sourceWidth / sourceHeight != newWidth / newHeight) {
        if (newWidth <= newHeight) {
            val scaledWidth = newHeight * sourceWidth / sourceHeight
            widthScaleRatio = newWidth / scaledWidth
        } else {
            val scaledHeight = newWidth * sourceHeight / sourceWidth
            heightScaleRatio = newHeight / scaledHeight
        }
    }

    return PointF(widthScaleRatio, heightScaleRatio)
}

@WorkerThread
fun Bitmap.transform(degrees: Float = 0f, scaleX: Float = 1f, scaleY: Float = 1f): Bitmap {
    val matrix = Matrix().apply {
        // Rotation is applied before scaling, so scaleX and scaleY act on the rotated axes.
        postRotate(degrees)
        postScale(scaleX, scaleY)
    }
    // When a new bitmap results, the receiver is recycled afterwards, so callers must use only the
    // returned bitmap.
    val bitmapTransformed = Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
    // createBitmap may hand back the source itself when nothing changes
    if (bitmapTransformed !== this) safeRecycle()
    return bitmapTransformed
}
