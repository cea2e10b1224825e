/*
 * Counts a touch as a hit when x lies at most the touch padding past the handle's end.
 */
package com.dradario.karaoke.views

import android.content.Context

internal class LeftCropConstraint(context: Context) : WaveformHandler(context) {
    override fun isHit(cropHandler: WaveformCropHandle, x: Float): Boolean {
        return cropHandler.isBeforeEnd(x - touchPadding)
    }
}
