/*
 * Describes one selectable camera filter: its name and preview resource ids, type, blend mode,
 * asset path, default volume and VIP flag.
 */
package com.dradario.segmentation.opengl

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class CameraFilter(
    @StringRes val nameRes: Int,
    @DrawableRes val previewRes: Int,
    val type: FilterType = FilterType.EMPTY,
    val blendMode: FilterInfo.BlendMode = FilterInfo.BlendMode.ADD,
    val path: String,
    val volume: Float = 1.0f,
    val isVip: Boolean = false
)
