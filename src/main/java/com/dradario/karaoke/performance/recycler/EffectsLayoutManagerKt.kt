/*
 * Scale applied to unselected items; the selected item stays at 1.
 */
package com.dradario.karaoke.performance.recycler

internal const val SCALE_FACTOR = 0.75f
