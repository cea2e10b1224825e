package com.dradario.karaoke.views

import android.content.Context
import com.dradario.karaoke.R

/**
 * Base class for handlers used in [WaveformProgressBar] class for crop functionality
 */
internal sealed class WaveformHandler(context: Context) {

    /**
     * Gets touch padding value in pixels
     */
    val touchPadding: Float = context.resources.getDimension(R.dimen.waveform_crop_handler_touch_padding)

    /**
     * Checks the given x coordinate against the handler
     * @param handler crop handle to check
     * @param x x coordinate
     */
    abstract fun isHit(handler: WaveformCropHandle, x: Float): Boolean

}
