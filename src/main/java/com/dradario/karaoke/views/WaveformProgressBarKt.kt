/*
 * Default colours for the waveform progress bar; some are kept as hex strings and others as Color
 * int constants.
 */
package com.dradario.karaoke.views

import android.graphics.Color

private const val DEFAULT_BG_COLOR = "#334abdff"
private const val DEFAULT_BG_CROP_COLOR = "#3d767680"
private const val DEFAULT_PLAYED_AREA_COLOR = "#33d519ff"
private val DEFAULT_THUMB_COLOR = Color.WHITE
private const val DEFAULT_CROP_DEAD_COLOR = Color.TRANSPARENT
private const val DEFAULT_WAVES_COLOR = "#d8d8d8"
private val DEFAULT_TIME_TEXT_COLOR = Color.WHITE
