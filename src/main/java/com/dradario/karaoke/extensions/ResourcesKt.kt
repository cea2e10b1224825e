package com.dradario.karaoke.extensions

import android.content.res.Resources
import android.support.annotation.DimenRes
import kotlin.math.min

/**
 * Returns the dimension in pixels, capped at 25
 */
fun Resources.getDimensionClamped(@DimenRes id: Int) = min(getDimension(id), 25f)
