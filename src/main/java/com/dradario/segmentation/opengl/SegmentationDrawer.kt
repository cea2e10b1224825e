/*
 * Contract for a renderer that combines a main image, mask, filter, lookup table and background.
 * Surface callbacks set it up, the change methods update its state, draw renders, and destroy ends
 * its use.
 */
package com.dradario.segmentation.opengl

import android.graphics.Bitmap
import android.view.Surface
import com.dradario.segmentation.recording.DrawData

interface SegmentationDrawer {
    val externalSurface: Surface?
    fun onSurfaceCreated()
    fun onSurfaceChanged(width: Int, height: Int)
    fun scale(newWidth: Float, newHeight: Float, sourceWidth: Float, sourceHeight: Float)
    fun changeFilterVolume(volume: Float)
    fun changeFilter(filterInfo: FilterInfo)
    fun changeLutVolume(volume: Float)
    fun changeLut(lutInfo: LutInfo)
    fun changeBackground(
        newBackground: Bitmap?,
        rotationDegrees: Int,
        sourceWidth: Float,
        sourceHeight: Float
    )

    fun changeMainImageRotation(rotationDegrees: Int, flip: Boolean)
    /**
     * Renders one frame; the flags choose whether segmentation is applied, whether the background
     * comes from the external texture, and whether it is blurred.
     */
    fun draw(
        time: Float, frame: Int, width: Int, height: Int,
        segmentationEnabled: Boolean, useExternalTextureForBg: Boolean,
        drawData: DrawData, blurBackground: Boolean
    )
    fun changeMask(newMask: Bitmap, flip: Boolean)
    fun destroy(force: Boolean)
}
