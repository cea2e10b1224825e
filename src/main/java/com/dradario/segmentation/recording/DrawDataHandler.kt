/*
 * Callback contract through which implementers receive each DrawData value to handle.
 */
package com.dradario.segmentation.recording

internal interface DrawDataHandler {
    fun handleDrawData(drawData: DrawData)
}
