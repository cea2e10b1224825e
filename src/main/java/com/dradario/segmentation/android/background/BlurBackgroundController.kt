/*
 * Maps the background-change markers onto the view's blur switch: current turns blur on, clear
 * turns it off and next toggles it.
 */
package com.dradario.segmentation.android.background

import com.dradario.segmentation.opengl.SegmentationGlView
import kotlin.properties.Delegates

class BlurBackgroundController : BackgroundController {

    /**
     * Throws if read before create assigns it.
     */
    override var segmentationGlView: SegmentationGlView by Delegates.notNull()

    override suspend fun <T : BackgroundController.ChangeBackgroundData> changeBackground(changeBackgroundData: T) {
        when (changeBackgroundData) {
            CurrentChangeBackgroundData -> segmentationGlView.blurBackground(true)
            ClearChangeBackgroundData -> segmentationGlView.blurBackground(false)
            // Reads the view's current blur state, so repeated calls alternate between on and off.
            NextChangeBackgroundData -> segmentationGlView.blurBackground(!segmentationGlView.blurBackground)
            is BlurDefinedBackgroundData -> segmentationGlView.blurBackground(changeBackgroundData.enableBlur)
            else -> error("Unknown ChangeBackgroundData")
        }
    }

    /**
     * Position has no meaning for blur, so any position simply enables it.
     */
    override suspend fun changeBackground(position: Int) {
        changeBackground(CurrentChangeBackgroundData)
    }

    override fun destroy() {
    }

    private class BlurDefinedBackgroundData(val enableBlur: Boolean) : BackgroundController.ChangeBackgroundData

}
