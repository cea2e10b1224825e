/*
 * Fallback look of PlaybackProgressView, used when no attributes are given or one is missing:
 * colors are ARGB ints or strings, sizes are dp multiplied by screen density.
 */
package com.dradario.karaoke.dashboard.playback.view

internal const val DEFAULT_BACKGROUND_COLOR: Int = 0xFFFFFFFF.toInt()
/**
 * String colors go through Color.parseColor on every construction.
 */
internal const val DEFAULT_PROGRESS_COLOR: String = "#aa00ff"
internal const val DEFAULT_PROGRESS_EXPANDED_COLOR: String = "#ffda00"
internal const val DEFAULT_THUMB_COLOR: Int = 0xFFFFFFFF.toInt()
internal const val DEFAULT_THUMB_EXPANDED_COLOR: String = "#ffda00"
internal const val DEFAULT_PROGRESS_HEIGHT_DP: Int = 4
internal const val DEFAULT_THUMB_SIZE_DP: Int = 7
internal const val DEFAULT_EXPANDED_THUMB_SIZE_DP: Int = 28
internal const val DEFAULT_TEXT_COLOR: Int = 0xFFFFFFFF.toInt()
internal const val DEFAULT_TEXT_MARGIN_DP: Int = 8
internal const val DEFAULT_TEXT_SIZE_DP: Int = 12
internal const val DEFAULT_TEXT_SHADOW_SIZE_DP: Int = 6
internal const val DEFAULT_TEXT_SHADOW_DY_DP: Int = 1
