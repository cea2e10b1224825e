/*
 * A crop delegate that counts a touch as hitting the handle when CropHandler.isBehind accepts the
 * event x minus touchPadding.
 */
package com.dradario.karaoke.views

import android.content.Context

internal class LeftCropDelegate(context: Context) : CropDelegate(context) {
    override fun isTouched(cropHandler: CropHandler, eventX: Float): Boolean {
        return cropHandler.isBehind(eventX - touchPadding)
    }
}
