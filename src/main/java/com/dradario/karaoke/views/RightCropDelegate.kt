package com.dradario.karaoke.views

import android.content.Context

internal class RightCropDelegate(context: Context) : CropDelegate(context) {
    override fun isTouched(cropHandler: CropHandler, eventX: Float): Boolean {
        // Mirrors LeftCropDelegate: the touch x is shifted towards the handle by touchPadding.
        return cropHandler.isAhead(eventX + touchPadding)
    }
}
