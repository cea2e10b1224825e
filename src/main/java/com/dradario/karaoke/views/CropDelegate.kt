/*
 * Sealed base for strategies that decide whether a touch at an x coordinate hits a crop handler,
 * sharing touchPadding.
 */
package com.dradario.karaoke.views

import android.content.Context
import com.dradario.karaoke.R

internal sealed class CropDelegate(context: Context) {

    val touchPadding: Float = context.resources.getDimension(R.dimen.waveform_crop_handler_touch_padding)

    abstract fun isTouched(cropHandler: CropHandler,
                           eventX: Float): Boolean
}
