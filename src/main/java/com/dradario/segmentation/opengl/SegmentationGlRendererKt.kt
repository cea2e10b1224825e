/*
 * Shared constants for the renderer: nanoseconds per second as a float, used to turn nanoTime
 * differences into seconds, and the log tag.
 */
package com.dradario.segmentation.opengl

import java.util.concurrent.TimeUnit

internal val NS_PER_SECOND: Float = TimeUnit.SECONDS.toNanos(1).toFloat()

internal const val TAG = "_GLRenderer"
