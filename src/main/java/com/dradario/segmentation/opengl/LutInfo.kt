/*
 * Either a lookup-table bitmap with mutable strength defaulting to 1, or no lookup table.
 */
package com.dradario.segmentation.opengl

import android.graphics.Bitmap

sealed class LutInfo {
    data class Use(val lutBitmap: Bitmap, var lutVolume: Float = 1f) : LutInfo()
    object NotUse : LutInfo()
}
