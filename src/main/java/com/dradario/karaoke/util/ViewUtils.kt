/*
 * Reads a dimension in pixels and caps it at 25.
 */
package com.dradario.karaoke.util

import android.content.res.Resources
import androidx.annotation.DimenRes
import kotlin.math.min

fun Resources.getShadowRadius(@DimenRes id: Int): Float = min(getDimension(id), 25f)
