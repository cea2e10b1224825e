/*
 * Either an overlay bitmap with mutable strength (default 1) and blend mode (default ADD), or no
 * filter.
 */
package com.dradario.segmentation.opengl

import android.graphics.Bitmap

sealed class FilterInfo {

    enum class BlendMode {
        ADD, MULTIPLY, SCREEN
    }

    data class Use(
        val filterBitmap: Bitmap,
        var filterVolume: Float = 1f,
        val blendMode: BlendMode = BlendMode.ADD
    ) : FilterInfo()

    object NotUse : FilterInfo()
}
