/*
 * Contract for changing a SegmentationGlView's background, selected either by marker data or by
 * list position.
 */
package com.dradario.segmentation.android.background

import com.dradario.segmentation.opengl.SegmentationGlView

interface BackgroundController {

    var segmentationGlView: SegmentationGlView

    suspend fun <T : ChangeBackgroundData> changeBackground(changeBackgroundData: T)

    suspend fun changeBackground(position: Int)

    fun destroy()

    /**
     * Call this first, because both implementations shown here throw until the view has been set.
     */
    fun create(segmentationGlView: SegmentationGlView) {
        this.segmentationGlView = segmentationGlView
    }

    interface ChangeBackgroundData
}
