/*
 * Counts a touch as a hit when x lies at most the touch padding before the handle's start.
 */
package com.dradario.karaoke.views

import android.content.Context

internal class RightCropConstraint(context: Context) : WaveformHandler(context) {
    override fun isHit(cropHandler: WaveformCropHandle, x: Float): Boolean {
        return cropHandler.isAfterStart(x + touchPadding)
    }
}
