/*
 * Result of one segmentation: a cropped alpha mask, or an error with an optional cause.
 */
package com.dradario.segmentation.core.data

import android.graphics.Bitmap

sealed class SegmentationOutput {
    data class Error(val ex: Exception? = null) : SegmentationOutput()
    data class Success(val bitmapMaskOnly: Bitmap) : SegmentationOutput()
}
