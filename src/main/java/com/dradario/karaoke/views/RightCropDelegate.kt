package com.dradario.karaoke.views

import android.content.Context

internal class RightCropDelegate(context: Context) : CropDelegate(context) {
    override fun isTouched(cropHandler: CropHandler, eventX: Float): Boolean {
        // touchPadding shifts the touch x the other way, giving the right handle that much tolerance.
        return cropHandler.isAhead(eventX + touchPadding)
    }
}
